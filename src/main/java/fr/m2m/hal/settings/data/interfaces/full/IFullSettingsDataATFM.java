/*
 * Gathers everything one ATFM acquisition needs in a single set: PRF, trigger, coders, calibration
 * and transducers, sampling window, water and material zones, profiler settings, gains and
 * interpolation. Unlike the generic set, it holds one transducer and no salvo list.
 * SettingsCopyTest shows FullSettingsDataATFM cloning its parts while keeping the simulated coder
 * shared.
 */
package fr.m2m.hal.settings.data.interfaces.full;

import fr.m2m.hal.settings.data.interfaces.base.ICoder;
import fr.m2m.hal.settings.data.interfaces.base.ICoderSimu;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerCalibration;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerEmission;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerReception;
import fr.m2m.hal.settings.data.interfaces.base.ITrigger;
import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMMaterial;
import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMWater;

/**
 * Full settings set of an ATFM acquisition: transducer, sampling, zones, profiler and gains.
 */
public interface IFullSettingsDataATFM {

    double getPRF();

    boolean isAcquisitionAutoStopped();

    ITrigger getTrigger();

    ICoder getCoder();

    ICoderSimu getCoderSimu();

    ITransducerCalibration getTransducerCalibration();

    ITransducerEmission getTransducerEmission();

    ITransducerReception getTransducerReception();

    double getTransducerPitch();

    double getSamplingDelay();

    double getSamplingDepth();

    IZoneATFMWater getWaterZone();

    IZoneATFMMaterial getMaterialZone();

    int getProfilerPolynomeOrder();

    int getProfilerPolynomRange();

    double getProfilerAmplitudeThreshold();

    /**
     * A FullSettingsDataATFM copy whose source never set this value reports NaN.
     */
    double getProfilerBypassDepth();

    double getTransducerTilt();

    double getAnalogicGainOnElementaryChannel();

    double getFirstNumericGainOnSum();

    double getSecondNumericGainOnSum();

    double getNumericGainOnSumOfProfil();

    /**
     * A FullSettingsDataATFM copy whose source never set this value reports 2.
     */
    int getSignalInterpolation();

    double getTofEpsilonInMillimeters();

    boolean isAlwaysRxModeEnabled();

    /**
     * FullSettingsDataATFM clones the coder, transducers and zones, but returns the same simulated
     * coder object.
     */
    IFullSettingsDataATFM cloneSettings();
}
