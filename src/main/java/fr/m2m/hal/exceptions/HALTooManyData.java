package fr.m2m.hal.exceptions;

/**
 * The `HALTooManyData` class is a specialized exception that represents an issue related to processing too many data, typically exceeding a specified maximum size.
 * It extends the `HALSettingsGeneratorDataInvalidException` class.
 */
public class HALTooManyData extends HALSettingsGeneratorDataInvalidException {



	/**
	 * Constructor for creating a HALTooManyData exception instance.
	 *
	 * @param size    The size of the data causing the exception.
	 * @param maxSize The maximum allowed size for the data.
	 */
	public HALTooManyData(int size, int maxSize) {
		// The range notation marks zero as excluded and maxSize as included, for example Frame
		// size invalid : 0 Byte(s) (Validity ]0;512]).
		super("Frame size invalid : " + size + " Byte(s) (Validity ]0;" + maxSize + "])");
	}
}
