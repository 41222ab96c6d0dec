/*
 * Holds the full settings of an ATFM acquisition in public fields that callers set directly and
 * that the interface getters read back unchanged. The copy constructor reads every value through
 * another IFullSettingsDataATFM's getters and stores the cloneSettings result of the trigger,
 * coder, transducer and zone objects rather than the references it was handed. cloneSettings
 * passes this object to that constructor, so a filled instance can be duplicated before it is
 * changed. Only three fields get values other than Java defaults. isAlwaysRxModeEnabled has no
 * backing field and returns a constant.
 */
package fr.m2m.hal.settings.data.implementations.full;

import fr.m2m.hal.settings.data.interfaces.base.ICoder;
import fr.m2m.hal.settings.data.interfaces.base.ICoderSimu;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerCalibration;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerEmission;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerReception;
import fr.m2m.hal.settings.data.interfaces.base.ITrigger;
import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMMaterial;
import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMWater;
import fr.m2m.hal.settings.data.interfaces.full.IFullSettingsDataATFM;

/**
 * @see IFullSettingsDataATFM
 */
public class FullSettingsDataATFM implements IFullSettingsDataATFM {

    // Generic
    public double prf;
    public boolean acquisitionAutoStop;
    public ITrigger trigger;
    public ICoder coder;
    public ICoderSimu coderSimu;

    // Transducer
    public ITransducerCalibration transducerCalibration;
    public ITransducerEmission transducerEmission;
    public ITransducerReception transducerReception;
    public double transducer_pitch;

    // Sampling
    public double samplingDelay;
    public double samplingDepth;

    // Zones
    public IZoneATFMWater waterZone;
    public IZoneATFMMaterial materialZone;

    // Processing
    public int profiler_polynom_order;
    public int profiler_polynom_range;
    public double profiler_amplitude_threshold;
    public double profiler_bypass_depth;

    public double transducer_tilt;
    public double analogicGainOnElementaryChannel;
    public double firstNumericGainOnSum;
    public double secondNumericGainOnSum;
    public double numericGainOnSumOfProfil;
    public int signal_interpolation;
    public double tof_epsilon;

    /**
     * Constructor.
     */
    public FullSettingsDataATFM() {
        // NaN instead of the 0.0 a double field would otherwise get; any numeric comparison with
        // NaN is false, and the copy constructor carries NaN over unchanged through
        // getProfilerBypassDepth.
        this.profiler_bypass_depth = Double.NaN;
        // Every field not set here keeps its Java default, so a new instance has null trigger,
        // coder, calibration, emission, reception and zone objects. Calling cloneSettings on such
        // an instance throws a NullPointerException until they are assigned, because the copy
        // constructor calls cloneSettings on each of them.
        this.signal_interpolation = 2;
        this.tof_epsilon = 0.1;
    }

    /**
     * Copy constructor.
     *
     * @param settings Settings to copy.
     */
    public FullSettingsDataATFM(IFullSettingsDataATFM settings) {
        this.prf = settings.getPRF();
        this.acquisitionAutoStop = settings.isAcquisitionAutoStopped();
        // cloneSettings is called directly on each nested object from here down to the material
        // zone, so the source must return non-null values for all of them; unlike
        // FullSettingsDataGeneric, a null coder is not accepted.
        this.trigger = settings.getTrigger().cloneSettings();
        this.coder = settings.getCoder().cloneSettings();
        this.transducerCalibration = settings.getTransducerCalibration().cloneSettings();
        this.transducerEmission = settings.getTransducerEmission().cloneSettings();
        this.transducerReception = settings.getTransducerReception().cloneSettings();
        this.transducer_pitch = settings.getTransducerPitch();
        this.samplingDelay = settings.getSamplingDelay();
        this.samplingDepth = settings.getSamplingDepth();
        this.waterZone = settings.getWaterZone().cloneSettings();
        this.materialZone = settings.getMaterialZone().cloneSettings();
        this.profiler_polynom_order = settings.getProfilerPolynomeOrder();
        this.profiler_polynom_range = settings.getProfilerPolynomRange();
        this.profiler_amplitude_threshold = settings.getProfilerAmplitudeThreshold();
        this.profiler_bypass_depth = settings.getProfilerBypassDepth();
        this.transducer_tilt = settings.getTransducerTilt();
        this.analogicGainOnElementaryChannel = settings.getAnalogicGainOnElementaryChannel();
        this.firstNumericGainOnSum = settings.getFirstNumericGainOnSum();
        this.secondNumericGainOnSum = settings.getSecondNumericGainOnSum();
        this.numericGainOnSumOfProfil = settings.getNumericGainOnSumOfProfil();
        // These two overwrite the defaults the no-argument constructor would set, so a copy keeps
        // the source's values even when they differ from 2 and 0.1.
        this.signal_interpolation = settings.getSignalInterpolation();
        this.tof_epsilon = settings.getTofEpsilonInMillimeters();
        this.coderSimu = settings.getCoderSimu();
    }

    @Override
    public double getTransducerPitch() {
        return this.transducer_pitch;
    }

    @Override
    public int getSignalInterpolation() {
        return this.signal_interpolation;
    }

    @Override
    public double getTofEpsilonInMillimeters() {
        return this.tof_epsilon;
    }


    @Override
    public double getAnalogicGainOnElementaryChannel() {
        return analogicGainOnElementaryChannel;
    }

    @Override
    public double getFirstNumericGainOnSum() {
        return firstNumericGainOnSum;
    }

    @Override
    public double getSecondNumericGainOnSum() {
        return secondNumericGainOnSum;
    }

    @Override
    public double getNumericGainOnSumOfProfil() {
        return numericGainOnSumOfProfil;
    }

    @Override
    public ITransducerEmission getTransducerEmission() {
        return this.transducerEmission;
    }

    @Override
    public ITransducerReception getTransducerReception() {
        return transducerReception;
    }

    @Override
    public ITrigger getTrigger() {
        return this.trigger;
    }

    @Override
    public boolean isAcquisitionAutoStopped() {
        return this.acquisitionAutoStop;
    }

    @Override
    public ICoder getCoder() {
        return this.coder;
    }

    @Override
    public double getSamplingDelay() {
        return this.samplingDelay;
    }

    @Override
    public double getSamplingDepth() {
        return this.samplingDepth;
    }

    @Override
    public ITransducerCalibration getTransducerCalibration() {
        return this.transducerCalibration;
    }

    @Override
    public double getPRF() {
        return this.prf;
    }

    @Override
    public IZoneATFMWater getWaterZone() {
        return this.waterZone;
    }

    @Override
    public IZoneATFMMaterial getMaterialZone() {
        return this.materialZone;
    }

    @Override
    public double getTransducerTilt() {
        return this.transducer_tilt;
    }

    @Override
    public int getProfilerPolynomeOrder() {
        return this.profiler_polynom_order;
    }

    @Override
    public int getProfilerPolynomRange() {
        return this.profiler_polynom_range;
    }

    @Override
    public double getProfilerAmplitudeThreshold() {
        return this.profiler_amplitude_threshold;
    }

    @Override
    public double getProfilerBypassDepth() {
        return this.profiler_bypass_depth;
    }

    /**
     * Fixed at false with no field behind it, unlike FullSettingsDataGeneric, so new instances and
     * copies all report the same value.
     */
    @Override
    public boolean isAlwaysRxModeEnabled() {
        return false;
    }

    @Override
    public ICoderSimu getCoderSimu() {
        return this.coderSimu;
    }

    /**
     * Returns the concrete type so callers can keep writing the copy's public fields; it goes
     * through the copy constructor, so the same non-null requirements on nested settings apply.
     */
    @Override
    public FullSettingsDataATFM cloneSettings() {
        return new FullSettingsDataATFM(this);
    }

}
