package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Water zone of an ATFM acquisition.
 */
public interface IZoneATFMWater extends IZoneATFM {

    /**
     * Cloned by the ATFM settings copy, so later height changes on the source stay out.
     */
    IZoneATFMWater cloneSettings();
}
