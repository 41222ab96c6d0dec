/*
 * Adds pulse and frequency settings to the active channels, and narrows cloneSettings to return an
 * emission.
 */
package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Emission settings of a transducer.
 */
public interface ITransducerEmission extends ITransducer {

    double getPulseTension();

    double getPulseWidth();

    double getCentralFrequency();

    ITransducerEmission cloneSettings();
}
