/*
 * Checks that EAverageMode and ECoderInput convert back and forth between constants and numbers,
 * and that lookups outside the valid values throw.
 */
package fr.m2m.hal.settings.data.interfaces.base;

import fr.m2m.hal.exceptions.HALInvalidValueException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Conversions of average modes and coder inputs.
 */
class ConversionsTest {

    @Test
    void everyValueRoundTrips() {
        for (EAverageMode mode : EAverageMode.values()) {
            // A step is 1 shifted by the ordinal, so the first mode has step 1 and the third has
            // step 4.
            assertEquals(1 << mode.ordinal(), mode.getStep());
            assertEquals(mode, EAverageMode.getModeFromPower(mode.getPower()));
            assertEquals(mode, EAverageMode.getModeFromStep(mode.getStep()));
        }
        for (ECoderInput input : ECoderInput.values()) {
            assertEquals(input.ordinal(), input.getIdx());
            assertEquals(input, ECoderInput.getInputFromIdx(input.getIdx()));
        }
    }

    @Test
    void valuesOutOfRangeThrow() {
        // 3 is not a power of two, so no mode has that step.
        assertThrows(HALInvalidValueException.class, () -> EAverageMode.getModeFromStep(3));
        assertThrows(HALInvalidValueException.class, () -> EAverageMode.getModeFromPower(7));
        // The coder lookup throws a different exception type than the average mode lookups.
        assertThrows(UnsupportedOperationException.class, () -> ECoderInput.getInputFromIdx(5));
    }
}
