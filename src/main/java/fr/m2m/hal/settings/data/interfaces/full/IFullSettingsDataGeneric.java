/*
 * Holds a list of calibrations and a list of salvoes of either kind, plus the trigger, coders and
 * acquisition flags.
 */
package fr.m2m.hal.settings.data.interfaces.full;

import fr.m2m.hal.settings.data.interfaces.base.ICoder;
import fr.m2m.hal.settings.data.interfaces.base.ICoderSimu;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoBase;
import fr.m2m.hal.settings.data.interfaces.base.ITransducerCalibration;
import fr.m2m.hal.settings.data.interfaces.base.ITrigger;

import java.util.List;

/**
 * Full settings set of a generic acquisition: calibrations, salvoes, trigger and coders.
 */
public interface IFullSettingsDataGeneric {

    List<ITransducerCalibration> getTransducerCalibrations();

    /**
     * Elements are typed ISalvoBase, so callers cast them to ISalvo or ISalvoTFM to reach
     * timeslots.
     */
    List<ISalvoBase> getSalvoes();

    boolean isSaturationDetectionEnabled();

    ITrigger getTrigger();

    boolean isAcquisitionAutoStopped();

    ICoder getCoder();

    ICoderSimu getCoderSimu();

    boolean isAlwaysRxModeEnabled();

    /**
     * FullSettingsDataGeneric clones salvoes deeply, and coders left null stay null.
     */
    IFullSettingsDataGeneric cloneSettings();
}
