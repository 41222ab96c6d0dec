/*
 * Builds conventional and phased-array salvo generators over shared fixtures and checks the
 * timeslots each mode produces. The fixtures are an emission transducer with channels 0 to 3, a
 * reception transducer with channels 4 to 6 and a numerisation gate with two entries. describe
 * flattens a salvo into comparable text, and paGenerator wires the fixtures into a phased-array
 * generator with one delay override per side. Each test compares that text with literal
 * expectations and checks the sampling window the gate yields.
 */
package fr.m2m.hal.settings.data.implementations.generator;

import fr.m2m.hal.settings.data.implementations.base.Gate;
import fr.m2m.hal.settings.data.implementations.base.TransducerEmission;
import fr.m2m.hal.settings.data.implementations.base.TransducerReception;
import fr.m2m.hal.settings.data.interfaces.base.ISalvo;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslot;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The conventional and phased-array salvo generators, in every mode.
 */
class SalvoGeneratorsTest {

    /**
     * JUnit creates a new test instance per method, so these fixtures start fresh in each test.
     */
    private final TransducerEmission emission = new TransducerEmission();
    private final TransducerReception reception = new TransducerReception();
    private final Gate numerisationGate = new Gate(2);

    SalvoGeneratorsTest() {
        // Four emission against three reception channels makes pairing modes stop at three and
        // leave channel 3 unpaired.
        this.emission.activeChannels.addAll(Arrays.asList(0, 1, 2, 3));
        this.reception.activeChannels.addAll(Arrays.asList(4, 5, 6));
        // Ends 52 and 55: the sampling spans from the smallest start to the largest end.
        this.numerisationGate.delayTable[0] = 12;
        this.numerisationGate.delayTable[1] = 10;
        this.numerisationGate.depthTable[0] = 40;
        this.numerisationGate.depthTable[1] = 45;
    }

    /** Each timeslot as its emission and reception channels with their delays. */
    private static String describe(ISalvo salvo) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < salvo.getTimeslotCount(); i++) {
            ITimeslot timeslot = salvo.getTimeslot(i);
            // TreeMap orders the channels, so the text does not depend on the iteration order of
            // the channel sets.
            Map<Integer, Double> emissionDelays = new TreeMap<>();
            Map<Integer, Double> receptionDelays = new TreeMap<>();
            timeslot.getEmissionActiveChannels().forEach(channel -> emissionDelays.put(channel, timeslot.getEmissionDelay(channel)));
            timeslot.getReceptionActiveChannels().forEach(channel -> receptionDelays.put(channel, timeslot.getReceptionDelay(channel)));
            // Map text is "{k=v, ...}", or "{}" for a side with no channels, so a timeslot reads
            // like "{0=1.5}>{}".
            text.append(emissionDelays).append('>').append(receptionDelays).append(' ');
        }
        // Trimming drops the space after the last timeslot; a salvo without timeslots gives an
        // empty string.
        return text.toString().trim();
    }

    private SalvoPAAllChannelsGenerator paGenerator(SalvoPAAllChannelsGenerator.ModePA mode) {
        SalvoPAAllChannelsGenerator generator = new SalvoPAAllChannelsGenerator();
        generator.transducerEmission = this.emission;
        generator.transducerReception = this.reception;
        generator.numerisationGate = this.numerisationGate;
        generator.mode = mode;
        // Only emission channel 1 and reception channel 5 get overrides, so every other channel
        // reads 0.0 in the expectations.
        generator.emissionDelays.put(1, 0.5);
        generator.receptionDelays.put(5, 2.0);
        return generator;
    }

    @Test
    void convGeneratorMakesOneTimeslotWithBothGatesInEachMode() {
        Gate peakGate = new Gate(1);
        // Indexed by ordinal, so this order must follow the declaration order of ModeConv.
        String[] expected = {
            "{0=1.5}>{0=2.5}",
            "{0=1.5}>{}",
            "{}>{0=2.5}",
            "{0=1.5, 1=1.5, 2=1.5, 3=1.5}>{0=2.5}" };
        for (SalvoOneConvGenerator.ModeConv mode : SalvoOneConvGenerator.ModeConv.values()) {
            SalvoOneConvGenerator generator = new SalvoOneConvGenerator();
            generator.transducerEmission = this.emission;
            generator.numerisationGate = this.numerisationGate;
            generator.peakGate = peakGate;
            generator.mode = mode;
            generator.delayEmission = 1.5;
            generator.delayReception = 2.5;

            ISalvo salvo = (ISalvo) generator.createSalvo();
            assertEquals(expected[mode.ordinal()], describe(salvo), mode.name());
            // The numerisation gate comes first, then the peak gate.
            assertEquals(Arrays.asList(this.numerisationGate, peakGate), salvo.getGates());
            // The delay is the smaller start, min(12, 10) = 10, and the depth runs to the larger
            // end, 55 - 10 = 45.
            assertEquals(10, salvo.getSamplingDelay());
            assertEquals(45, salvo.getSamplingDepth());
        }
    }

    @Test
    void paGeneratorMakesTheTimeslotsOfEachMode() {
        String all = "{0=0.0, 1=0.5, 2=0.0, 3=0.0}";
        // Enum keys sort by declaration order, so modes are checked in that order.
        Map<SalvoPAAllChannelsGenerator.ModePA, String> expected = new TreeMap<>();
        expected.put(SalvoPAAllChannelsGenerator.ModePA.E1_ONLY, "{0=0.0}>{} {1=0.5}>{} {2=0.0}>{} {3=0.0}>{}");
        expected.put(SalvoPAAllChannelsGenerator.ModePA.EALL_ONLY, all + ">{}");
        expected.put(SalvoPAAllChannelsGenerator.ModePA.E1_R1, "{0=0.0}>{4=0.0} {1=0.5}>{5=2.0} {2=0.0}>{6=0.0}");
        // One timeslot per reception channel, each firing all four emission channels.
        expected.put(SalvoPAAllChannelsGenerator.ModePA.EALL_R1, all + ">{4=0.0} " + all + ">{5=2.0} " + all + ">{6=0.0}");
        expected.put(SalvoPAAllChannelsGenerator.ModePA.RALL_ONLY, "{}>{4=0.0, 5=2.0, 6=0.0}");
        expected.put(SalvoPAAllChannelsGenerator.ModePA.R1_ONLY, "{}>{4=0.0} {}>{5=2.0} {}>{6=0.0}");
        for (Map.Entry<SalvoPAAllChannelsGenerator.ModePA, String> entry : expected.entrySet()) {
            SalvoPAAllChannelsGenerator generator = this.paGenerator(entry.getKey());
            ISalvo salvo = (ISalvo) generator.createSalvo();
            assertEquals(entry.getValue(), describe(salvo), entry.getKey().name());
            // The generator must predict its timeslot count before building, for example 4 for
            // E1_ONLY and 1 for EALL_ONLY.
            assertEquals(salvo.getTimeslotCount(), generator.getTimeslotCount(entry.getKey()));
            assertEquals(10, salvo.getSamplingDelay());
            assertEquals(45, salvo.getSamplingDepth());
        }
    }

    @Test
    void e1R1PairsChannelsUpToTheSmallerSide() {
        SalvoPAAllChannelsGenerator generator = this.paGenerator(SalvoPAAllChannelsGenerator.ModePA.E1_R1);
        TransducerEmission twoChannels = new TransducerEmission();
        twoChannels.activeChannels.addAll(Arrays.asList(0, 1));
        // Only this generator gets the two-channel transducer, so pairing stops at two and
        // reception channel 6 drops out.
        generator.transducerEmission = twoChannels;

        assertEquals("{0=0.0}>{4=0.0} {1=0.5}>{5=2.0}", describe((ISalvo) generator.createSalvo()));
    }

    @Test
    void customModeTakesEmissionAndReceptionSetsFromEachScanEntry() {
        SalvoPAAllChannelsGenerator generator = this.paGenerator(SalvoPAAllChannelsGenerator.ModePA.CUSTOM);
        // In each entry the first set is emission and the second is reception; the expected text
        // shows nothing of the extra set {9}.
        generator.setCustomScan(Arrays.asList(
            Arrays.asList(new TreeSet<>(Arrays.asList(1, 3)), Collections.singleton(5)),
            Arrays.asList(Collections.singleton(0), new TreeSet<>(Arrays.asList(4, 6)), Collections.singleton(9))));

        // One timeslot per scan entry.
        assertEquals(2, generator.getTimeslotCount(SalvoPAAllChannelsGenerator.ModePA.CUSTOM));
        assertEquals("{1=0.5, 3=0.0}>{5=2.0} {0=0.0}>{4=0.0, 6=0.0}", describe((ISalvo) generator.createSalvo()));
    }
}
