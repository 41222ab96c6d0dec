/*
 * Builds a salvo with exactly one timeslot: the shared values and numerisation gate from
 * ASalvoGenerator, an optional peak gate, then slot 0 filled by the initializer chosen by mode.
 * The single emission or reception uses channel 0, with delayEmission and delayReception as the
 * delays. Ex_R is the exception: it emits on all active emission channels at the same delay.
 */
package fr.m2m.hal.settings.data.implementations.generator;

import fr.m2m.hal.settings.data.implementations.base.Salvo;
import fr.m2m.hal.settings.data.implementations.base.Timeslot;
import fr.m2m.hal.settings.data.interfaces.base.ESignalType;
import fr.m2m.hal.settings.data.interfaces.base.IGate;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoBase;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslot;

/**
 * @see ASalvoGenerator
 */
public class SalvoOneConvGenerator extends ASalvoGenerator {

    /**
     * SalvoOneConvGenerator's mode.
     */
    public enum ModeConv {
        E_R,
        E_ONLY,
        R_ONLY,
        Ex_R
    }

    /**
     * peakGate is optional; leaving it null keeps only the numerisation gate in the salvo.
     */
    public ESignalType signalType;
    public IGate peakGate;
    public ModeConv mode;
    public double delayEmission;
    public double delayReception;

    @Override
    public ISalvoBase createSalvo() {
        // Count 1 matches the initializers, which only write index 0.
        Salvo salvo = new Salvo(1);
        this.initializeSalvoBase(salvo);
        if (this.peakGate != null) {
            salvo.gates.add(this.peakGate);
        }
        salvo.signalType = this.signalType;
        // A null mode throws a NullPointerException here; the default branch only fires for a
        // ModeConv constant without a case.
        switch (this.mode) {
            case E_ONLY:
                this.initializeTimeslots_E_ONLY(salvo.timeslots);
                break;
            case R_ONLY:
                this.initializeTimeslots_R_ONLY(salvo.timeslots);
                break;
            case E_R:
                this.initializeTimeslots_E_R(salvo.timeslots);
                break;
            case Ex_R:
                this.initializeTimeslots_Ex_R(salvo.timeslots);
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return salvo;
    }

    private void initializeTimeslots_E_R(ITimeslot[] timeslots) {
        Timeslot timeslot = new Timeslot();
        timeslot.emissionActiveChannels.add(0);
        timeslot.emissionDelays.put(0, this.delayEmission);
        timeslot.receptionActiveChannels.add(0);
        timeslot.receptionDelays.put(0, this.delayReception);
        timeslots[0] = timeslot;
    }

    /**
     * With active emission channels 0, 1 and 2 and delayEmission 5, the slot emits on all three,
     * each delayed by 5, and receives on channel 0 only.
     */
    private void initializeTimeslots_Ex_R(ITimeslot[] timeslots) {
        Timeslot timeslot = new Timeslot();
        timeslot.emissionActiveChannels.addAll(this.transducerEmission.getActiveChannels());
        for(Integer channel : this.transducerEmission.getActiveChannels()){
            timeslot.emissionDelays.put(channel, this.delayEmission);
        }
        timeslot.receptionActiveChannels.add(0);
        timeslot.receptionDelays.put(0, this.delayReception);
        timeslots[0] = timeslot;
    }

    /**
     * Reception stays empty, so the slot only emits; R_ONLY below is the mirror case with no
     * emission.
     */
    private void initializeTimeslots_E_ONLY(ITimeslot[] timeslots) {
        Timeslot timeslot = new Timeslot();
        timeslot.emissionActiveChannels.add(0);
        timeslot.emissionDelays.put(0, this.delayEmission);
        timeslots[0] = timeslot;
    }

    private void initializeTimeslots_R_ONLY(ITimeslot[] timeslots) {
        Timeslot timeslot = new Timeslot();
        timeslot.receptionActiveChannels.add(0);
        timeslot.receptionDelays.put(0, this.delayReception);
        timeslots[0] = timeslot;
    }
}
