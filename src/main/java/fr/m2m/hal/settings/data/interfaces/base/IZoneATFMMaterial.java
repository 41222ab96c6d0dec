package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Material zone of an ATFM acquisition.
 */
public interface IZoneATFMMaterial extends IZoneATFM {

    boolean isEnvelopEnabled();

    /**
     * The ATFM settings copy holds a separate material zone from its source.
     */
    IZoneATFMMaterial cloneSettings();
}
