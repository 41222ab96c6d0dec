/*
 * Builds a salvo of one or more timeslots from the emission and reception transducers' active
 * channels, or from a custom scan list. createSalvo sizes the salvo with getTimeslotCount for the
 * current mode, adds the shared values from ASalvoGenerator and an optional peak gate, then lets
 * the mode's initializer fill the slots. Each initializer gives every channel its delay from
 * emissionDelays or receptionDelays, falling back to 0.0 when the map has no entry. The count and
 * the initializer must agree: the per-channel initializers call next() once per slot, so a larger
 * count would run out of channels.
 */
package fr.m2m.hal.settings.data.implementations.generator;

import fr.m2m.hal.exceptions.HALSettingsGeneratorDataInvalidException;
import fr.m2m.hal.settings.data.implementations.base.Salvo;
import fr.m2m.hal.settings.data.implementations.base.Timeslot;
import fr.m2m.hal.settings.data.interfaces.base.ESignalType;
import fr.m2m.hal.settings.data.interfaces.base.IGate;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoBase;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslot;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @see ASalvoGenerator
 */
public class SalvoPAAllChannelsGenerator extends ASalvoGenerator {

    /**
     * SalvoPAAllChannelsGenerator's mode
     */
    public enum ModePA {
        /**
         * Going by the initializers, 1 means one channel per slot and ALL means one slot with
         * every active channel, for emission (E) or reception (R). E1_R1 and EALL_R1 pair emission
         * with one reception channel per slot, and CUSTOM takes its slots from setCustomScan.
         */
        E1_ONLY,
        EALL_ONLY,
        E1_R1,
        EALL_R1,
        RALL_ONLY,
        R1_ONLY,
        CUSTOM
    }


    public ESignalType signalType;
    public IGate peakGate;
    public ModePA mode;
    /**
     * Delays by channel number, final and filled through the field; entries for channels that are
     * not active are never read, and active channels without an entry get 0.0.
     */
    public final Map<Integer, Double> emissionDelays;
    public final Map<Integer, Double> receptionDelays;
    /**
     * One entry per timeslot; within it, set 0 holds the emission channels and set 1 the reception
     * channels. Stays null until setCustomScan is called, and CUSTOM mode then fails with a
     * NullPointerException in getTimeslotCount.
     */
    private List<List<Set<Integer>>> customScan;

    /**
     * Constructor.
     */
    public SalvoPAAllChannelsGenerator() {
        this.emissionDelays = new HashMap<>();
        this.receptionDelays = new HashMap<>();
    }

    @Override
    public ISalvoBase createSalvo() {
        // The count is taken for the same mode the switch below uses, so a null mode already fails
        // here with a NullPointerException.
        Salvo salvo = new Salvo(this.getTimeslotCount(this.mode));
        this.initializeSalvoBase(salvo);
        if (this.peakGate != null) {
            salvo.gates.add(this.peakGate);
        }
        salvo.signalType = this.signalType;
        switch (this.mode) {
            case E1_ONLY:
                this.initializeTimeslots_E1_ONLY(salvo.timeslots);
                break;
            case EALL_ONLY:
                this.initializeTimeslots_EALL_ONLY(salvo.timeslots);
                break;
            case E1_R1:
                this.initializeTimeslots_E1_R1(salvo.timeslots);
                break;
            case EALL_R1:
                this.initializeTimeslots_EALL_R1(salvo.timeslots);
                break;
            case RALL_ONLY:
                this.initializeTimeslots_RALL_ONLY(salvo.timeslots);
                break;
            case R1_ONLY:
                this.initializeTimeslots_R1_ONLY(salvo.timeslots);
                break;
            case CUSTOM:
                this.initializeTimeslots_CUSTOM(salvo.timeslots);
                break;
            default:
                // Reached only by a ModePA constant with no case above.
                throw new HALSettingsGeneratorDataInvalidException("Unknown mode");
        }
        return salvo;
    }

    /** Getter. */
    public int getTimeslotCount(ModePA mode) {
        // For example, four active emission and three active reception channels give 4 slots for
        // E1_ONLY, 3 for E1_R1, EALL_R1 and R1_ONLY, and 1 for EALL_ONLY and RALL_ONLY.
        switch (mode) {
            case E1_ONLY:
                return this.transducerEmission.getActiveChannels().size();
            case EALL_ONLY:
                return 1;
            case E1_R1:
                // The E1_R1 initializer advances both channel iterators once per timeslot, so the
                // count is the smaller channel count; surplus channels of the other side are left
                // unused.
                return Math.min(this.transducerEmission.getActiveChannels().size(), this.transducerReception.getActiveChannels().size());
            case EALL_R1:
                return this.transducerReception.getActiveChannels().size();
            case RALL_ONLY:
                return 1;
            case R1_ONLY:
                return this.transducerReception.getActiveChannels().size();
            case CUSTOM:
                // Each element of the custom scan is one slot, whatever its sets contain.
                return this.getCustomScan().size();
            default:
                throw new HALSettingsGeneratorDataInvalidException("Unknown mode");
        }
    }

    /**
     * Pairs channels by position in the iteration order of the two active channel collections:
     * emission 1, 2, 3 with reception 5, 6 gives slots (1, 5) and (2, 6).
     */
    private void initializeTimeslots_E1_R1(ITimeslot[] timeslots) {
        Iterator<Integer> emissionChannelIterator = this.transducerEmission.getActiveChannels().iterator();
        Iterator<Integer> receptionChannelIterator = this.transducerReception.getActiveChannels().iterator();
        for (int tsIdx = 0; tsIdx < timeslots.length; tsIdx++) {
            Timeslot timeslot = new Timeslot();
            int chanEmission = emissionChannelIterator.next();
            timeslot.emissionActiveChannels.add(chanEmission);
            //If no explicit delay given for this channel, default delay is 0
            if(this.emissionDelays.containsKey(chanEmission)) {
                timeslot.emissionDelays.put(chanEmission, this.emissionDelays.get(chanEmission));
            } else {
                timeslot.emissionDelays.put(chanEmission, 0.0);
            }
            int chanReception = receptionChannelIterator.next();
            timeslot.receptionActiveChannels.add(chanReception);
            //If no explicit delay given for this channel, default delay is 0
            if(this.receptionDelays.containsKey(chanReception)) {
                timeslot.receptionDelays.put(chanReception, this.receptionDelays.get(chanReception));
            } else {
                timeslot.receptionDelays.put(chanReception, 0.0);
            }
            timeslots[tsIdx] = timeslot;
        }
    }

    /**
     * Each slot emits on every active emission channel and receives on the next reception channel:
     * emission 0, 1 with reception 4, 5, 6 gives three slots that all fire 0 and 1, receiving on
     * 4, 5 and 6 in turn.
     */
    private void initializeTimeslots_EALL_R1(ITimeslot[] timeslots) {
        Iterator<Integer> receptionChannelIterator = this.transducerReception.getActiveChannels().iterator();
        for (int tsIdx = 0; tsIdx < timeslots.length; tsIdx++) {
            Timeslot timeslot = new Timeslot();
            timeslot.emissionActiveChannels.addAll(this.transducerEmission.getActiveChannels());
            for(Integer channel : this.transducerEmission.getActiveChannels()){
                //If no explicit delay given for this channel, default delay is 0
                if(this.emissionDelays.containsKey(channel)) {
                    timeslot.emissionDelays.put(channel, this.emissionDelays.get(channel));
                } else {
                    timeslot.emissionDelays.put(channel, 0.0);
                }
            }
            int chanReception = receptionChannelIterator.next();
            timeslot.receptionActiveChannels.add(chanReception);
            //If no explicit delay given for this channel, default delay is 0
            if(this.receptionDelays.containsKey(chanReception)) {
                timeslot.receptionDelays.put(chanReception, this.receptionDelays.get(chanReception));
            } else {
                timeslot.receptionDelays.put(chanReception, 0.0);
            }
            timeslots[tsIdx] = timeslot;
        }
    }

    /**
     * One slot per active emission channel in iteration order, with reception left empty; the
     * count from getTimeslotCount equals the number of channels, so next() never runs out.
     */
    private void initializeTimeslots_E1_ONLY(ITimeslot[] timeslots) {
        Iterator<Integer> channelIterator = this.transducerEmission.getActiveChannels().iterator();
        for (int tsIdx = 0; tsIdx < timeslots.length; tsIdx++) {
            Timeslot timeslot = new Timeslot();
            int channel = channelIterator.next();
            timeslot.emissionActiveChannels.add(channel);
            //If no explicit delay given for this channel, default delay is 0
            if(this.emissionDelays.containsKey(channel)) {
                timeslot.emissionDelays.put(channel, this.emissionDelays.get(channel));
            } else {
                timeslot.emissionDelays.put(channel, 0.0);
            }
            timeslots[tsIdx] = timeslot;
        }
    }

    /**
     * Fills only index 0, matching the count of 1; every active emission channel fires together,
     * each with its own delay.
     */
    private void initializeTimeslots_EALL_ONLY(ITimeslot[] timeslots) {
        Timeslot timeslot = new Timeslot();
        timeslot.emissionActiveChannels.addAll(this.transducerEmission.getActiveChannels());
        for(Integer channel : this.transducerEmission.getActiveChannels()){
            //If no explicit delay given for this channel, default delay is 0
            if(this.emissionDelays.containsKey(channel)) {
                timeslot.emissionDelays.put(channel, this.emissionDelays.get(channel));
            } else {
                timeslot.emissionDelays.put(channel, 0.0);
            }
        }
        timeslots[0] = timeslot;
    }

    /**
     * Reception counterpart of EALL_ONLY: one slot listening on every active reception channel,
     * with no emission.
     */
    private void initializeTimeslots_RALL_ONLY(ITimeslot[] timeslots) {
        Timeslot timeslot = new Timeslot();
        timeslot.receptionActiveChannels.addAll(this.transducerReception.getActiveChannels());
        for(Integer channel : this.transducerReception.getActiveChannels()){
            //If no explicit delay given for this channel, default delay is 0
            if(this.receptionDelays.containsKey(channel)) {
                timeslot.receptionDelays.put(channel, this.receptionDelays.get(channel));
            } else {
                timeslot.receptionDelays.put(channel, 0.0);
            }
        }
        timeslots[0] = timeslot;
    }

    /**
     * Reception counterpart of E1_ONLY: one slot per active reception channel, with no emission.
     */
    private void initializeTimeslots_R1_ONLY(ITimeslot[] timeslots) {
        Iterator<Integer> channelIterator = this.transducerReception.getActiveChannels().iterator();
        for (int tsIdx = 0; tsIdx < timeslots.length; tsIdx++) {
            Timeslot timeslot = new Timeslot();
            int channel = channelIterator.next();
            timeslot.receptionActiveChannels.add(channel);
            //If no explicit delay given for this channel, default delay is 0
            if(this.receptionDelays.containsKey(channel)) {
                timeslot.receptionDelays.put(channel, this.receptionDelays.get(channel));
            } else {
                timeslot.receptionDelays.put(channel, 0.0);
            }
            timeslots[tsIdx] = timeslot;
        }
    }

    /**
     * Each scan entry must hold at least two sets, read with get(0) and get(1). Sets beyond those
     * are ignored, and an empty set leaves that side of the slot empty. Example: [[{0, 1}, {2}],
     * [{3}, {}]] gives slot 0 emitting on 0 and 1 while receiving on 2, then slot 1 emitting on 3
     * with no reception.
     */
    private void initializeTimeslots_CUSTOM(ITimeslot[] timeslots) {
        // The list must keep the size it had when createSalvo counted slots, since tsIdx walks it
        // against that count.
        List<List<Set<Integer>>> customScan = this.getCustomScan();
        int tsIdx = 0;
        for(List<Set<Integer>> tsSetting : customScan){
            Iterator<Integer> emissionChannelIterator = tsSetting.get(0).iterator();
            Iterator<Integer> receptionChannelIterator = tsSetting.get(1).iterator();
            Timeslot timeslot = new Timeslot();
            while(emissionChannelIterator.hasNext()){
                // Unboxing to int means a null channel in a set throws a NullPointerException.
                int chanEmission = emissionChannelIterator.next();
                timeslot.emissionActiveChannels.add(chanEmission);
                if(this.emissionDelays.containsKey(chanEmission)) {
                    timeslot.emissionDelays.put(chanEmission, this.emissionDelays.get(chanEmission));
                } else {
                    timeslot.emissionDelays.put(chanEmission, 0.0);
                }
            }
            while(receptionChannelIterator.hasNext()){
                int chanReception = receptionChannelIterator.next();
                timeslot.receptionActiveChannels.add(chanReception);
                if(this.receptionDelays.containsKey(chanReception)) {
                    timeslot.receptionDelays.put(chanReception, this.receptionDelays.get(chanReception));
                } else {
                    timeslot.receptionDelays.put(chanReception, 0.0);
                }
            }
            // Slots are written in scan order, starting at 0.
            timeslots[tsIdx++] = timeslot;
        }
    }

    /** Setter. */
    public void setCustomScan(List<List<Set<Integer>>> customScan){
        // Keeps the caller's list itself, not a copy, so later changes to it show up in the next
        // createSalvo.
        this.customScan = customScan;
    }

    /** Getter. */
    private List<List<Set<Integer>>> getCustomScan() {
        return this.customScan;
    }
}
