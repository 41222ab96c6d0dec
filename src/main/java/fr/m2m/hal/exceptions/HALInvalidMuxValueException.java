package fr.m2m.hal.exceptions;

/**
 * The HALInvalidMuxValueException class is a specialized exception that represents an issue with an invalid
 * multiplexer (MUX) value encountered during the HAL operations.
 * It extends the HALException class.
 */

public class HALInvalidMuxValueException extends HALException

{
	/**
	 * Instantiates a new hal invalid mux value exception.
	 *
	 * @param message the message
	 */
	public HALInvalidMuxValueException(String message)

	{
		super(message);
	}

	/**
	 * Instantiates a new hal invalid mux value exception.
	 *
	 * @param name  the name of the invalid value
	 * @param value the invalid value
	 */
	public HALInvalidMuxValueException(String name, int value)

	{
		// Message format matches HALInvalidValueException, for example Invalid value (gain=7).
		super("Invalid value ("+name+"="+value+ ")");
	}

	/**
	 * Instantiates a new hal invalid mux value exception.
	 *
	 * @param name  the name of the invalid value
	 * @param value the invalid value
	 */
	public HALInvalidMuxValueException(String name, double value)

	{
		// A double is printed through string concatenation, so 2.0 appears as "2.0" and NaN as
		// "NaN".
		super("Invalid value ("+name+"="+value+ ")");
	}

	/**
	 * Constructor for creating a HALInvalidMuxValueException instance with a cause (another HALException).
	 *
	 * @param name  The name of the invalid MUX value.
	 * @param value The invalid MUX value.
	 * @param cause The cause of the exception (another HALException).
	 */
	public HALInvalidMuxValueException(String name, int value, HALException cause)

	{
		// The cause is restricted to HALException, unlike the Throwable causes accepted by
		// HALInvalidValueException.
		super("Invalid value ("+name+"="+value+ ")", cause);
	}

	
	/**
	 * Constructor for creating a HALInvalidMuxValueException instance with a formatted error message.
	 *
	 * @param serializedName The serialized name of the invalid MUX value.
	 * @param value          The invalid MUX value as a string.
	 */
	public HALInvalidMuxValueException(String serializedName, String value)
	{
		// The value arrives already as text, so its formatting is up to the caller.
		super("Invalid value ("+ serializedName +"="+value+ ")");
	}
	
	/**
	 * Constructor for creating a HALInvalidMuxValueException instance with a cause (another HALException).
	 *
	 * @param serializedName The serialized name of the invalid MUX value.
	 * @param value          The invalid MUX value as a string.
	 * @param cause          The cause of the exception (another HALException).
	 */
	public HALInvalidMuxValueException(String serializedName, String value, HALException cause)
	{
		super("Invalid value ("+ serializedName +"="+value+ ")", cause);
	}

}
