/*
 * Checks that Gate computes its extremes over its delay and depth tables, its decimation factors
 * and signal flags. It also covers the edge cases with no factor and with a factor below one.
 */
package fr.m2m.hal.settings.data.implementations.base;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Measuring a gate.
 */
class GateTest {

	@Test
	void measuresStartsLengthsEndsFactorsAndSignalFlags() {
		final Gate l_gate = new Gate(3);
		// delayTable holds the starts [2, 1, 4].
		System.arraycopy(new double[] { 2, 1, 4 }, 0, l_gate.delayTable, 0, 3);
		// depthTable holds the lengths [3.5, 5, 0.5].
		System.arraycopy(new double[] { 3.5, 5, 0.5 }, 0, l_gate.depthTable, 0, 3);
		// The factors are added out of order, so the minimum and maximum do not depend on
		// insertion order.
		l_gate.decimationFactors.addAll(Arrays.asList(4, 1, 2));
		l_gate.setSignalEnabled(4, true);
		l_gate.setSignalEnabled(1, true);
		// Disabling factor 1 undoes the line above, so the map ends as if only factor 4 had been
		// enabled.
		l_gate.setSignalEnabled(1, false);

		assertEquals(1, l_gate.getMinStart());
		assertEquals(4, l_gate.getMaxStart());
		assertEquals(0.5, l_gate.getMinLength());
		assertEquals(5, l_gate.getMaxLength());
		// The end of timeslot 0 is its start plus its length: 2 + 3.5 = 5.5.
		assertEquals(5.5, l_gate.getEnd(0));
		// The ends are 5.5, 6 and 4.5: not the smallest start plus the smallest length.
		assertEquals(4.5, l_gate.getMinEnd());
		assertEquals(6, l_gate.getMaxEnd());
		assertEquals(1, l_gate.getMinDecimationFactor());
		assertEquals(4, l_gate.getMaxDecimationFactor());
		assertEquals(4, l_gate.signalEnabledMap);
		assertTrue(l_gate.isSignalEnabled(4));
		assertFalse(l_gate.isSignalEnabled(1));
	}

	@Test
	void noFactorGivesMinusOneAndAFactorBelowOneIsRefused() {
		final Gate l_gate = new Gate(1);
		assertEquals(-1, l_gate.getMinDecimationFactor());
		assertEquals(-1, l_gate.getMaxDecimationFactor());
		// Factor 0 is refused with UnsupportedOperationException, not ignored.
		assertThrows(UnsupportedOperationException.class, () -> l_gate.setSignalEnabled(0, true));
		l_gate.signalEnabledMap = -1;
		// With every bit of the map set, factor -1 still reads as disabled.
		assertFalse(l_gate.isSignalEnabled(-1));
	}
}
