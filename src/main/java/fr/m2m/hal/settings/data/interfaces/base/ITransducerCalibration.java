package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Calibration of a transducer: a balancing gain for each channel.
 */
public interface ITransducerCalibration extends ITransducer {

    double getBalancingGain(int channelId);

    /**
     * The generic settings copy keeps as many calibrations as its source.
     */
    ITransducerCalibration cloneSettings();
}
