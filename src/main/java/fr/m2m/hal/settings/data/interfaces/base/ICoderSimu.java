package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Simulated coder settings, handed in by the library's caller.
 */
public interface ICoderSimu {

    /**
     * It has a single method, so a lambda can implement it. The ATFM settings copy shares it.
     */
    ICoderSimu cloneSettings();
}
