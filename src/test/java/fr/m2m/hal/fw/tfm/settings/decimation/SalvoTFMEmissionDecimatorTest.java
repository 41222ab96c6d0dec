package fr.m2m.hal.fw.tfm.settings.decimation;

import fr.m2m.hal.settings.data.implementations.base.SalvoTFM;
import fr.m2m.hal.settings.data.implementations.base.TimeslotTFM;
import fr.m2m.hal.settings.data.interfaces.base.ISalvoTFM;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * Decimating the emissions of a TFM salvo.
 */
class SalvoTFMEmissionDecimatorTest {

	/** A TFM salvo whose i-th timeslot has the emission grid index i. */
	private static SalvoTFM salvo(final int p_timeslotCount) {
		final SalvoTFM l_salvo = new SalvoTFM(p_timeslotCount);
		for (int i = 0; i < p_timeslotCount; i++) {
			final TimeslotTFM l_timeslot = new TimeslotTFM();
			// The grid index records each slot's source position, so kept() lists which source
			// slots survive.
			l_timeslot.emissionTofGridIndex = i;
			l_salvo.timeslots[i] = l_timeslot;
		}
		return l_salvo;
	}

	/** The source indexes of the timeslots kept. */
	private static List<Integer> kept(final ISalvoTFM p_salvo) {
		final List<Integer> l_kept = new ArrayList<>();
		for (int i = 0; i < p_salvo.getTimeslotCount(); i++) {
			l_kept.add(p_salvo.getTimeslot(i).getEmissionTofGridIndex());
		}
		return l_kept;
	}

	@Test
	void keepsEveryFactorthTimeslotAndTheRestOfTheSalvo() {
		final SalvoTFM l_salvo = salvo(6);
		l_salvo.prf = 1000;
		l_salvo.dt = 0.01;
		l_salvo.tof = ByteBuffer.allocate(4);
		l_salvo.envelopeFilterCoef = new float[] { 1f };

		// Six slots with factor 2 keep 6 / 2 = 3 slots, at source positions 0, 2 and 4.
		final SalvoTFMEmissionDecimator l_decimator = new SalvoTFMEmissionDecimator(l_salvo, 2);
		assertEquals(Arrays.asList(0, 2, 4), kept(l_decimator));
		// Scalars are carried over, while the tof buffer and the filter array are the source's own
		// objects.
		assertEquals(1000, l_decimator.getPRF());
		assertEquals(0.01, l_decimator.getDt());
		assertSame(l_salvo.tof, l_decimator.getTof());
		assertSame(l_salvo.envelopeFilterCoef, l_decimator.getEnvelopeFilterCoef());
	}

	@Test
	void keepsAtLeastTwoTimeslotsAndDropsTheRemainder() {
		// Fewer timeslots than the factor, or as many: the first two.
		assertEquals(Arrays.asList(0, 1), kept(new SalvoTFMEmissionDecimator(salvo(3), 5)));
		// 3 / 3 gives one slot, which is raised to two.
		assertEquals(Arrays.asList(0, 1), kept(new SalvoTFMEmissionDecimator(salvo(3), 3)));
		// A single-slot salvo keeps its only slot.
		assertEquals(Arrays.asList(0), kept(new SalvoTFMEmissionDecimator(salvo(1), 1)));
		// 10 / 3 keeps 3 slots; the remainder is dropped.
		assertEquals(Arrays.asList(0, 3, 6), kept(new SalvoTFMEmissionDecimator(salvo(10), 3)));
		// 5 / 3 gives one slot, raised to two.
		assertEquals(Arrays.asList(0, 3), kept(new SalvoTFMEmissionDecimator(salvo(5), 3)));
	}
}
