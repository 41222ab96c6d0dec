package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.IZoneATFM;

/**
 * Centre and water height shared by the zones of an ATFM acquisition.
 */
public abstract class AZoneATFM implements IZoneATFM {

	public double centerZ;
	public double waterHeight;

	public AZoneATFM() {
	}

	/**
	 * Both values are plain doubles, so the copy is independent of its source.
	 */
	public AZoneATFM(final IZoneATFM p_other) {
		this.centerZ = p_other.getCenterZ();
		this.waterHeight = p_other.getWaterHeight();
	}

	@Override
	public double getCenterZ() {
		return this.centerZ;
	}

	@Override
	public double getWaterHeight() {
		return this.waterHeight;
	}
}
