/*
 * Checks that both zone overrides report the centre minus the water height.
 */
package fr.m2m.hal.settings.data.implementations.base;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The centre of a TFM zone relative to the water.
 */
class ZoneATFMOverrideTest {

	@Test
	void zoneOverridesGiveTheCentreRelativeToTheWater() {
		final ZoneATFMMaterial l_material = new ZoneATFMMaterial();
		l_material.centerZ = 10;
		l_material.waterHeight = 4;
		final ZoneATFMWater l_water = new ZoneATFMWater();
		l_water.centerZ = 3;
		l_water.waterHeight = 5;

		// The material zone gives 10 - 4 = 6.
		assertEquals(6, new ZoneATFMMaterialOverride(l_material).getCenterZ());
		// The water zone gives 3 - 5 = -2, so the result may be negative.
		assertEquals(-2, new ZoneATFMWaterOverride(l_water).getCenterZ());
	}
}
