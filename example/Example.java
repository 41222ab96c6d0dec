/*
 * Builds a phased-array salvo with SalvoPAAllChannelsGenerator from emission channels 0 to 3,
 * reception channels 4 to 7 and a one-timeslot gate. It prints, for each timeslot, the first
 * emission and reception channel with their delays, then the salvo's sampling delay and depth. It
 * then loads three frames into a FrameDeviceStandIn and reads each frame's timer and coder values
 * through a TriggerCacheAccess. The two halves share no state.
 */
import device.FrameDeviceStandIn;
import fr.m2m.capture.collection.list.IntList;
import fr.m2m.hal.access.TriggerCacheAccess;
import fr.m2m.hal.settings.data.implementations.base.Gate;
import fr.m2m.hal.settings.data.implementations.base.Salvo;
import fr.m2m.hal.settings.data.implementations.base.TransducerEmission;
import fr.m2m.hal.settings.data.implementations.base.TransducerReception;
import fr.m2m.hal.settings.data.implementations.generator.SalvoPAAllChannelsGenerator;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslot;

import java.io.IOException;
import java.util.Arrays;

/**
 * Builds a phased-array salvo, then reads the trigger of three frames of the device stand-in.
 */
public class Example {

    public static void main(String[] args) throws IOException {
        TransducerEmission emission = new TransducerEmission();
        TransducerReception reception = new TransducerReception();
        emission.activeChannels.addAll(Arrays.asList(0, 1, 2, 3));
        reception.activeChannels.addAll(Arrays.asList(4, 5, 6, 7));

        // Gate(1) sizes the gate for one timeslot; setAllDelays and setAllDepths set its start to
        // 10 and its length to 50, so getEnd(0) would give 60.
        Gate numerisationGate = new Gate(1);
        numerisationGate.setAllDelays(10.0);
        numerisationGate.setAllDepths(50.0);

        SalvoPAAllChannelsGenerator generator = new SalvoPAAllChannelsGenerator();
        generator.transducerEmission = emission;
        generator.transducerReception = reception;
        generator.numerisationGate = numerisationGate;
        generator.mode = SalvoPAAllChannelsGenerator.ModePA.E1_R1;
        generator.emissionDelays.put(1, 0.5);

        // createSalvo is declared to return ISalvoBase, so this cast fails with ClassCastException
        // if the generator returns any other kind of salvo.
        Salvo salvo = (Salvo) generator.createSalvo();
        for (int i = 0; i < salvo.getTimeslotCount(); i++) {
            ITimeslot timeslot = salvo.getTimeslot(i);
            // iterator().next() throws NoSuchElementException on a timeslot with no active
            // channel, and reads only the first channel the set yields.
            int emissionChannel = timeslot.getEmissionActiveChannels().iterator().next();
            int receptionChannel = timeslot.getReceptionActiveChannels().iterator().next();
            System.out.println("timeslot " + i + ": emission " + emissionChannel + " (delay " + timeslot.getEmissionDelay(emissionChannel)
                    + "), reception " + receptionChannel + " (delay " + timeslot.getReceptionDelay(receptionChannel) + ")");
        }
        System.out.println("sampling delay " + salvo.getSamplingDelay() + ", depth " + salvo.getSamplingDepth());

        FrameDeviceStandIn device = new FrameDeviceStandIn();
        // The arguments are the frame id, its timer, then its coder values, so frame 100 prints
        // "timer 0.25, coders 12 340".
        device.addFrame(100, 0.25f, 12, 340);
        device.addFrame(101, 0.50f, 13, 341);
        device.addFrame(102, 0.75f, 14, 342);
        TriggerCacheAccess triggers = new TriggerCacheAccess(device);
        for (int frameId = 100; frameId <= 102; frameId++) {
            IntList coders = triggers.getCoders(frameId);
            StringBuilder text = new StringBuilder();
            for (int coder = 0; coder < coders.size(); coder++) {
                // Each value gets a leading space, which is why the printed label "coders" has
                // none after it.
                text.append(' ').append(coders.get(coder));
            }
            System.out.println("frame " + frameId + ": timer " + triggers.getTimer(frameId) + ", coders" + text);
        }
    }
}
