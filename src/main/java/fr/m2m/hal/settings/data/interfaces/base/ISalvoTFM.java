/*
 * Adds time-of-flight data, a pixel grid, TCG curves, envelope and filter settings, and processing
 * flags to the common salvo settings.
 */
package fr.m2m.hal.settings.data.interfaces.base;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * TFM salvo: timeslots, TCG curves, time-of-flight table, pixel grid and processing flags.
 */
public interface ISalvoTFM extends ISalvoBase {

    /**
     * Returns the TFM timeslot, which carries time-of-flight grid indexes.
     */
    ITimeslotTFM getTimeslot(int slotId);

    int getTCGFirstColumn();

    List<ITCGCurve> getTCGCurves();

    double getDt();

    int getTofXCount();

    int getTofYCount();

    int getPixelXCount();

    int getPixelYCount();

    /**
     * SalvoTFM copies share this buffer with their source, so a change to its content shows in
     * both.
     */
    ByteBuffer getTof();

    boolean isTofERIdentical();

    boolean isEnabled();

    boolean isEchoDynXEnabled();

    boolean isEchoDynZEnabled();

    boolean isPixelDataEnabled();

    boolean isFMCEnabled();

    boolean isBoostEnabled();

    boolean isPCIEnabled();

    boolean isPitchCatch();

    ETfmEnvelopeMode getEnvelopeMode();

    float[] getEnvelopeFilterCoef();

    EFilterMode getFilterMode();

    float[] getColummHighPassFilterCoeff();

    /**
     * SalvoTFM clones its timeslots but keeps the same tof buffer and column filter coefficients.
     */
    ISalvoTFM cloneSettings();
}
