/*
 * Adds an envelope-enabled flag to the zone settings of the AZoneATFM base; the copy constructor
 * runs the base copy first and then copies the flag.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMMaterial;

public class ZoneATFMMaterial extends AZoneATFM implements IZoneATFMMaterial {

	public boolean envelopEnabled;

	public ZoneATFMMaterial() {
		super();
	}

	public ZoneATFMMaterial(final IZoneATFMMaterial p_other) {
		super(p_other);

		this.envelopEnabled = p_other.isEnvelopEnabled();
	}

	@Override
	public boolean isEnvelopEnabled() {
		return this.envelopEnabled;
	}

	@Override
	public ZoneATFMMaterial cloneSettings() {
		return new ZoneATFMMaterial(this);
	}

}
