package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Coder settings, handed in by the library's caller.
 */
public interface ICoder {

    /**
     * The ATFM settings copy holds a different coder object from its source.
     */
    ICoder cloneSettings();
}
