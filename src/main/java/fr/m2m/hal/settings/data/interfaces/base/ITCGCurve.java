package fr.m2m.hal.settings.data.interfaces.base;

import java.util.List;

/**
 * TCG curve: a gain offset and an ordered list of points.
 */
public interface ITCGCurve {

    boolean isSynchronized();

    List<ITCGPoint> getPoints();

    double getGainOffset();

    /**
     * A settings copy clones the points too, so later gain changes stay out of it.
     */
    ITCGCurve cloneSettings();
}
