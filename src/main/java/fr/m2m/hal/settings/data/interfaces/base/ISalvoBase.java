/*
 * Holds the settings common to ISalvo and ISalvoTFM. FullSettingsDataGeneric keeps a list of this
 * type.
 */
package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Settings shared by both kinds of salvo.
 */
public interface ISalvoBase {

    ITransducerEmission getTransducerEmission();

    ITransducerReception getTransducerReception();

    double getPRF();

    IFIR getFIR();

    boolean isIirFilterEnabled();

    double getSamplingDelay();

    double getSamplingDepth();

    double getSamplingDelayOffset();

    double getAnalogicGainOnElementaryChannel();

    double getFirstNumericGainOnSum();

    double getSecondNumericGainOnSum();

    /**
     * ASalvoBase returns and copies the array itself instead of a copy.
     */
    double[] getBeamBalancingGains();

    boolean isAnaFirst();

    int getTimeslotCount();

    /**
     * Narrowed to ISalvo and ISalvoTFM by the two subinterfaces.
     */
    ISalvoBase cloneSettings();
}
