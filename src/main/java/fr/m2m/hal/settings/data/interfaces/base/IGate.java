/*
 * In Gate, each timeslot has a start and a length, and its end is their sum. The minimum and
 * maximum values are taken across all timeslots.
 */
package fr.m2m.hal.settings.data.interfaces.base;

import java.util.Set;

/**
 * Gate of a salvo: start and length for each timeslot, threshold, peak detection and decimation factors.
 */
public interface IGate {

    int getId();

    int getSynchroId();

    boolean isReferentGateForSynchro();

    boolean isSynchronized();

    int getTimeslotCount();

    double getStart(int timeslot);

    double getMinStart();

    double getMaxStart();

    double getLength(int timeslot);

    double getMinLength();

    double getMaxLength();

    /**
     * In GateTest, a start of 2 and a length of 3.5 give an end of 5.5.
     */
    double getEnd(int timeslot);

    /**
     * Gate takes the smallest end over all timeslots, which can differ from the smallest start
     * plus the smallest length.
     */
    double getMinEnd();

    double getMaxEnd();

    EThresholdType getThresholdType();

    double getThreshold();

    EPeakDetectionMode getPeakDetectionMode();

    Set<Integer> getDecimationFactors();

    /**
     * Gate returns -1 when no factor is set.
     */
    int getMinDecimationFactor();

    int getMaxDecimationFactor();

    boolean isPeakEnabled();

    boolean isSignalEnabled(int decimationFactor);

    IGate cloneSettings();
}
