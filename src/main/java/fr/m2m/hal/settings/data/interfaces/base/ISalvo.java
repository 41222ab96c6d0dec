package fr.m2m.hal.settings.data.interfaces.base;

import java.util.List;
import java.util.Set;

/**
 * Conventional or phased-array salvo: timeslots, gates and signal type.
 */
public interface ISalvo extends ISalvoBase {

    ITimeslot getTimeslot(int slotId);

    List<IGate> getGates();

    Set<Integer> getGateIdUsedForCScan();

    ESignalType getSignalType();

    /**
     * In the generic settings copy, timeslots, gates and C-scan gate ids are copied independently.
     */
    ISalvo cloneSettings();
}
