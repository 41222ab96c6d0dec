package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Time and gain pair of a TCG curve.
 */
public interface ITCGPoint {

    double getGain();

    double getTime();

    /**
     * Changing the source's gain after a settings copy leaves the copy's value alone.
     */
    ITCGPoint cloneSettings();
}
