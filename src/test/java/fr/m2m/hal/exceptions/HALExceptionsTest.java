/*
 * Checks the messages of the HAL exceptions and how the corrupted-files exception is built from
 * several others. The expected strings fix the exact spacing and bracket style.
 */
package fr.m2m.hal.exceptions;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Reporting bad data.
 */
class HALExceptionsTest {

	@Test
	void aggregateGathersTheFilesOfEachException() {
		final File l_first = new File("a.dat");
		final File l_second = new File("b.dat");

		// aggregate collects one file from each exception and keeps the order in which they are
		// passed.
		final HALDataFileMultipleCorruptedException l_aggregate = HALDataFileMultipleCorruptedException.aggregate(new HALInvalidDataException(l_first), new HALFileAccessException(l_second));
		assertEquals(Arrays.asList(l_first, l_second), l_aggregate.getFiles());
		// The message wraps the list's toString in quotes.
		assertEquals("Files \"[a.dat, b.dat]\" are corrupted.", l_aggregate.getMessage());
	}

	@Test
	void valueExceptionsNameTheValueAndItsBounds() {
		assertEquals("Invalid value (count=-1)", new HALInvalidValueException("count", -1).getMessage());
		// Two spaces come before "Expected", and the range is written [min;max].
		assertEquals("Invalid value (x=12)  Expected range: [0;10]", new HALInvalidValueRangeException("x", 12, 0, 10).getMessage());
		assertEquals("Invalid value (gain=7)", new HALInvalidMuxValueException("gain", 7).getMessage());
		// The bracket "]0" shows that zero is outside the valid frame sizes.
		assertEquals("Frame size invalid : 0 Byte(s) (Validity ]0;512])", new HALTooManyData(0, 512).getMessage());
	}
}
