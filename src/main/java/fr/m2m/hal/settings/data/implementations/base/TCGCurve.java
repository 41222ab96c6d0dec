/*
 * Describes a TCG curve as a synchronisation flag, a gain offset and a list of points. The copy
 * constructor clones every point through cloneSettings, so a copy shares no point with its source,
 * and getPoints exposes the list only as a read-only view.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITCGCurve;
import fr.m2m.hal.settings.data.interfaces.base.ITCGPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TCGCurve implements ITCGCurve {

	public boolean isSynchronized;
	public double gainOffset;
	/**
	 * Points are kept in insertion order; nothing here sorts them by time.
	 */
	public final List<ITCGPoint> points = new ArrayList<>();

	public TCGCurve() {
	}

	public TCGCurve(final ITCGCurve p_other) {
		this.isSynchronized = p_other.isSynchronized();
		this.gainOffset = p_other.getGainOffset();

		for (final ITCGPoint point : p_other.getPoints()) {
			this.points.add(point.cloneSettings());
		}
	}

	@Override
	public boolean isSynchronized() {
		return this.isSynchronized;
	}

	@Override
	public List<ITCGPoint> getPoints() {
		return Collections.unmodifiableList(this.points);
	}

	@Override
	public double getGainOffset() {
		return this.gainOffset;
	}

	@Override
	public TCGCurve cloneSettings() {
		return new TCGCurve(this);
	}
}
