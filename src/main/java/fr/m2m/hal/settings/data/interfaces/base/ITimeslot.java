package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Timeslot of a salvo, with an optional TCG curve.
 */
public interface ITimeslot extends ITimeslotBase {

    /**
     * In a settings copy, the curve and its points are cloned, not shared.
     */
    ITCGCurve getTCGCurve();

    ITimeslot cloneSettings();
}
