/*
 * Adds the sampling, averaging and TOFD settings to the active channels, and narrows cloneSettings
 * to return a reception.
 */
package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Reception settings of a transducer.
 */
public interface ITransducerReception extends ITransducer {

    double getSamplingFrequency();

    EAverageMode getAverageMode();

    boolean isTofd();

    ITransducerReception cloneSettings();
}
