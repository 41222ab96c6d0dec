package fr.m2m.hal.settings.data.interfaces.generator;

import fr.m2m.hal.settings.data.interfaces.base.ISalvoBase;

/**
 * Builds a salvo from a few settings.
 */
public interface ISalvoGenerator {

    /**
     * Returns the base type, so callers cast to the concrete salvo, as the example does.
     */
    ISalvoBase createSalvo();
}
