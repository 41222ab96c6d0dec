package fr.m2m.hal.settings.data.interfaces.base;

import java.util.Set;

/**
 * Settings shared by every timeslot: the active channels and their delays, in emission and reception.
 */
public interface ITimeslotBase {

    Set<Integer> getEmissionActiveChannels();

    /**
     * In ATimeslotBase, a channel with no stored delay makes this throw NullPointerException.
     */
    double getEmissionDelay(int channel);

    Set<Integer> getReceptionActiveChannels();

    double getReceptionDelay(int channel);
}
