/*
 * Copy of a water zone whose getCenterZ is shifted down by the water height; cloneSettings is
 * inherited and builds a plain ZoneATFMWater.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.IZoneATFMWater;

public class ZoneATFMWaterOverride extends ZoneATFMWater {

	public ZoneATFMWaterOverride(final IZoneATFMWater p_other) {
		super(p_other);
	}

	@Override
	public final double getCenterZ() {
		// For example, a center Z of 50 with a water height of 20 gives 30.
		return super.getCenterZ() - super.getWaterHeight();
	}
}
