package fr.m2m.hal.settings.data.interfaces.base;

import java.util.Set;

/**
 * Settings shared by every transducer: its active channels.
 */
public interface ITransducer {

    /**
     * ATransducer returns a read-only view in ascending channel order.
     */
    Set<Integer> getActiveChannels();
}
