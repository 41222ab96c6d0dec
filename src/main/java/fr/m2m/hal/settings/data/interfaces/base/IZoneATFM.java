package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Settings shared by the zones of an ATFM acquisition.
 */
public interface IZoneATFM {

    /**
     * The absolute centre. The zone overrides report it minus the water height.
     */
    double getCenterZ();

    double getWaterHeight();
}
