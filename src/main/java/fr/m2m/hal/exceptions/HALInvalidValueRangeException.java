package fr.m2m.hal.exceptions;

/**
 * The `HALInvalidValueRangeException` class is a specialized exception that represents an issue caused by an invalid value within a specified range during HAL operations.
 * It extends the `HALInvalidValueException` class.
 */

public class HALInvalidValueRangeException extends HALInvalidValueException
	
{

	/**
	 * Constructor for creating a `HALInvalidValueRangeException` instance.
	 *
	 * @param name   The name of the variable causing the invalid value.
	 * @param value  The invalid integer value.
	 * @param min    The lower bound of the expected valid range.
	 * @param max    The upper bound of the expected valid range.
	 */
	public HALInvalidValueRangeException(String name, int value, int min, int max)
	
	{
		// Bounds are shown inclusive, for example Invalid value (x=12)  Expected range: [0;10].
		super("Invalid value ("+name+"="+value+ ")  Expected range: ["+min+";"+max+"]");
	}

	}
