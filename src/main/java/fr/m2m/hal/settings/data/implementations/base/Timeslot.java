/*
 * Extends the base timeslot with one optional TCG curve; copying clones that curve, so a copy
 * shares no curve with its source.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITCGCurve;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslot;

public class Timeslot extends ATimeslotBase implements ITimeslot {

	public ITCGCurve tcgCurve;

	public Timeslot() {
	}

	public Timeslot(final ITimeslot p_other) {
		super(p_other);

		// A null curve in the source is left as null in the copy rather than cloned.
		if (p_other.getTCGCurve() != null) {
			this.tcgCurve = p_other.getTCGCurve().cloneSettings();
		}
	}

	@Override
	public ITCGCurve getTCGCurve() {
		return this.tcgCurve;
	}

	@Override
	public Timeslot cloneSettings() {
		return new Timeslot(this);
	}
}
