/*
 * Stores one TCG point as a time and a gain, with a copy constructor that cloneSettings uses.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITCGPoint;

public final class TCGPoint implements ITCGPoint {

	public double gain;
	public double time;

	public TCGPoint() {
	}

	public TCGPoint(final ITCGPoint p_other) {
		this.time = p_other.getTime();
		this.gain = p_other.getGain();
	}

	@Override
	public double getGain() {
		return this.gain;
	}

	@Override
	public double getTime() {
		return this.time;
	}

	@Override
	public TCGPoint cloneSettings() {
		return new TCGPoint(this);
	}
}
