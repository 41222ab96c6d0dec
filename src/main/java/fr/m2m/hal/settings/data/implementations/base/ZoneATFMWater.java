/*
 * Water zone with no fields of its own beyond AZoneATFM; copying and cloneSettings only go through
 * the base copy constructor.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMWater;

public class ZoneATFMWater extends AZoneATFM implements IZoneATFMWater {

	public ZoneATFMWater() {
		super();
	}

	public ZoneATFMWater(final IZoneATFMWater p_other) {
		super(p_other);
	}

	@Override
	public ZoneATFMWater cloneSettings() {
		return new ZoneATFMWater(this);
	}

}
