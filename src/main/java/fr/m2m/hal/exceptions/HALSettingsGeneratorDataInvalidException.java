package fr.m2m.hal.exceptions;

/**
 * The `HALSettingsGeneratorDataInvalidException` class is a specialized exception that represents an issue specifically related to invalid data used in the HAL Settings Generator.
 * It extends the `HALException` class.
 */

public class HALSettingsGeneratorDataInvalidException extends HALException

{

	/**
	 * Constructor for creating a `HALSettingsGeneratorDataInvalidException` instance.
	 *
	 * @param message A descriptive message providing details about the exception.
	 */
	public HALSettingsGeneratorDataInvalidException(String message)
	
	{
		super(message);
		
	}

}
