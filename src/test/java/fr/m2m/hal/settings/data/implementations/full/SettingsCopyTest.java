/*
 * Each test builds a settings object, clones it, then changes the source. The assertions then show
 * what the copy kept, and so what was cloned. assertSame marks what stays shared: the beam
 * balancing gains, the tof buffer, the column filter coefficients and the simulated coder. Null
 * coders and transducers stay null in the copy.
 */
package fr.m2m.hal.settings.data.implementations.full;

import fr.m2m.hal.settings.data.implementations.base.Gate;
import fr.m2m.hal.settings.data.implementations.base.Salvo;
import fr.m2m.hal.settings.data.implementations.base.SalvoTFM;
import fr.m2m.hal.settings.data.implementations.base.TCGCurve;
import fr.m2m.hal.settings.data.implementations.base.TCGPoint;
import fr.m2m.hal.settings.data.implementations.base.Timeslot;
import fr.m2m.hal.settings.data.implementations.base.TimeslotTFM;
import fr.m2m.hal.settings.data.implementations.base.TransducerCalibration;
import fr.m2m.hal.settings.data.implementations.base.TransducerEmission;
import fr.m2m.hal.settings.data.implementations.base.TransducerReception;
import fr.m2m.hal.settings.data.implementations.base.Trigger;
import fr.m2m.hal.settings.data.implementations.base.ZoneATFMMaterial;
import fr.m2m.hal.settings.data.implementations.base.ZoneATFMWater;
import fr.m2m.hal.settings.data.interfaces.base.ICoder;
import fr.m2m.hal.settings.data.interfaces.base.ICoderSimu;
import fr.m2m.hal.settings.data.interfaces.base.ISalvo;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoTFM;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * Copying settings: what is cloned is independent of the source, what is shared stays shared.
 */
class SettingsCopyTest {

    /** A coder as a caller hands one in. */
    private static final class Coder implements ICoder {
        /**
         * Returns a new instance, so assertNotSame can show that the ATFM copy called
         * cloneSettings on it.
         */
        @Override
        public ICoder cloneSettings() {
            return new Coder();
        }
    }

    @Test
    void genericSettingsCopyClonesTheSalvoesDeeply() {
        Timeslot timeslot = new Timeslot();
        timeslot.emissionActiveChannels.add(2);
        timeslot.emissionDelays.put(2, 1.5);
        TCGPoint point = new TCGPoint();
        point.gain = 6;
        TCGCurve curve = new TCGCurve();
        curve.points.add(point);
        timeslot.tcgCurve = curve;
        Gate gate = new Gate(1);
        gate.setAllDelays(3);
        TransducerEmission emission = new TransducerEmission();
        emission.activeChannels.add(2);
        Salvo salvo = new Salvo(1);
        salvo.timeslots[0] = timeslot;
        salvo.gates.add(gate);
        salvo.gateIdUsedForCScan.add(7);
        salvo.transducerEmission = emission;
        salvo.samplingDelayOffset = 0.25;
        salvo.beamBalancingGains = new double[] { 1 };
        FullSettingsDataGeneric settings = new FullSettingsDataGeneric();
        settings.salvoes.add(salvo);
        settings.transducerCalibrations.add(new TransducerCalibration());
        settings.trigger = new Trigger();

        // The copy is taken before any of the changes below, so each assertion compares it with
        // the values from before the change.
        FullSettingsDataGeneric copy = settings.cloneSettings();
        // The source delay becomes 9, but the copy must still report 1.5.
        timeslot.emissionDelays.put(2, 9.0);
        // The source gain becomes 9; the copy still reading 6 shows the TCG curve and its points
        // were cloned.
        point.gain = 9;
        // The source gate start becomes 9; the copy still reading 3 shows the gate was cloned.
        gate.setAllDelays(9);
        // Adding 8 to the source set leaves the copy with only 7.
        salvo.gateIdUsedForCScan.add(8);
        // Adding channel 3 to the source leaves the copy with only channel 2.
        emission.activeChannels.add(3);

        ISalvo copied = (ISalvo) copy.getSalvoes().get(0);
        assertEquals(1.5, copied.getTimeslot(0).getEmissionDelay(2));
        assertEquals(6, copied.getTimeslot(0).getTCGCurve().getPoints().get(0).getGain());
        assertEquals(3, copied.getGates().get(0).getStart(0));
        assertEquals(Collections.singleton(7), copied.getGateIdUsedForCScan());
        assertEquals(Collections.singleton(2), copied.getTransducerEmission().getActiveChannels());
        // The source never set a reception transducer, so the copy has none.
        assertNull(copied.getTransducerReception());
        assertEquals(0.25, copied.getSamplingDelayOffset());
        // The gains are the same array object, not equal copies.
        assertSame(salvo.beamBalancingGains, copied.getBeamBalancingGains());
        // The trigger is a new object in the copy.
        assertNotSame(settings.trigger, copy.getTrigger());
        assertEquals(1, copy.getTransducerCalibrations().size());
        // Coders that were null in the source stay null in the copy.
        assertNull(copy.getCoder());
        assertNull(copy.getCoderSimu());
    }

    @Test
    void tfmSalvoCopyClonesTimeslotsAndSharesTheTofBuffer() {
        TimeslotTFM timeslot = new TimeslotTFM();
        timeslot.receptionActiveChannels.add(4);
        timeslot.receptionDelays.put(4, 0.0);
        timeslot.receptionTofGridIndices.put(4, 11);
        SalvoTFM salvo = new SalvoTFM(1);
        salvo.timeslots[0] = timeslot;
        salvo.tof = ByteBuffer.allocate(8);
        salvo.colummHighPassFilterCoeff = new float[] { 1 };

        ISalvoTFM copy = salvo.cloneSettings();
        // The source grid index becomes 12; the copy keeps 11, so the timeslot's index map was
        // copied.
        timeslot.receptionTofGridIndices.put(4, 12);

        assertEquals(11, copy.getTimeslot(0).getReceptionTofGridIndex(4));
        // The tof buffer is the same object in source and copy.
        assertSame(salvo.tof, copy.getTof());
        assertSame(salvo.colummHighPassFilterCoeff, copy.getColummHighPassFilterCoeff());
    }

    @Test
    void atfmSettingsCopyClonesAllButTheSimulatedCoder() {
        FullSettingsDataATFM settings = new FullSettingsDataATFM();
        settings.trigger = new Trigger();
        settings.coder = new Coder();
        // This lambda's cloneSettings would return null, so the copy holding the same object shows
        // it was shared, not cloned.
        ICoderSimu coderSimu = () -> null;
        settings.coderSimu = coderSimu;
        settings.transducerCalibration = new TransducerCalibration();
        settings.transducerEmission = new TransducerEmission();
        settings.transducerReception = new TransducerReception();
        ZoneATFMWater water = new ZoneATFMWater();
        water.waterHeight = 4;
        settings.waterZone = water;
        settings.materialZone = new ZoneATFMMaterial();
        settings.transducer_pitch = 0.6;

        FullSettingsDataATFM copy = settings.cloneSettings();
        // The water height is changed only after the copy was taken; the copy's 4 shows the water
        // zone was cloned.
        water.waterHeight = 5;

        assertEquals(4, copy.getWaterZone().getWaterHeight());
        assertNotSame(settings.coder, copy.getCoder());
        assertNotSame(settings.transducerEmission, copy.getTransducerEmission());
        assertNotSame(settings.materialZone, copy.getMaterialZone());
        assertSame(settings.coderSimu, copy.getCoderSimu());
        // The source never set signal interpolation or profiler bypass depth, so these assertions
        // check what the copy reports for unset values.
        assertEquals(0.6, copy.getTransducerPitch());
        assertEquals(2, copy.getSignalInterpolation());
        // JUnit's double assertEquals treats two NaN values as equal, so this passes.
        assertEquals(Double.NaN, copy.getProfilerBypassDepth());
    }
}
