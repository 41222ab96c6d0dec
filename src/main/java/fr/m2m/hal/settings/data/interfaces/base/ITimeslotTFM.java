package fr.m2m.hal.settings.data.interfaces.base;

/**
 * Timeslot of a TFM salvo, with its indexes in the time-of-flight grid.
 */
public interface ITimeslotTFM extends ITimeslotBase {

    int getEmissionTofGridIndex();

    /**
     * Keyed by reception channel. A salvo copy keeps the value held when it was taken.
     */
    int getReceptionTofGridIndex(int channelId);

    ITimeslotTFM cloneSettings();
}
