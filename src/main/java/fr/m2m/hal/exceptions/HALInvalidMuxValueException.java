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
	 * @param name_err  the name err
	 * @param value_err the value err
	 */
	public HALInvalidMuxValueException(String name_err, int value_err)

	{
		// Message format matches HALInvalidValueException, for example Invalid value (gain=7).
		super("Invalid value ("+name_err+"="+value_err+ ")");
	}

	/**
	 * Instantiates a new hal invalid mux value exception.
	 *
	 * @param name_err  the name err
	 * @param value_err the value err
	 */
	public HALInvalidMuxValueException(String name_err, double value_err)

	{
		// A double is printed through string concatenation, so 2.0 appears as "2.0" and NaN as
		// "NaN".
		super("Invalid value ("+name_err+"="+value_err+ ")");
	}

	/**
	 * Constructor for creating a HALInvalidMuxValueException instance with a cause (another HALException).
	 *
	 * @param name_err  The name of the invalid MUX value.
	 * @param value_err The invalid MUX value.
	 * @param cause     The cause of the exception (another HALException).
	 */
	public HALInvalidMuxValueException(String name_err, int value_err, HALException cause)

	{
		// The cause is restricted to HALException, unlike the Throwable causes accepted by
		// HALInvalidValueException.
		super("Invalid value ("+name_err+"="+value_err+ ")", cause);
	}

	
	/**
	 * Constructor for creating a HALInvalidMuxValueException instance with a formatted error message.
	 *
	 * @param serializedName_err The serialized name of the invalid MUX value.
	 * @param string_Err         The invalid MUX value as a string.
	 */
	public HALInvalidMuxValueException(String serializedName_err, String string_Err)
	{
		// The value arrives already as text, so its formatting is up to the caller.
		super("Invalid value ("+ serializedName_err +"="+string_Err+ ")");
	}
	
	/**
	 * Constructor for creating a HALInvalidMuxValueException instance with a cause (another HALException).
	 *
	 * @param serializedName_err The serialized name of the invalid MUX value.
	 * @param string_Err         The invalid MUX value as a string.
	 * @param cause              The cause of the exception (another HALException).
	 */
	public HALInvalidMuxValueException(String serializedName_err, String string_Err, HALException cause)
	{
		super("Invalid value ("+ serializedName_err +"="+string_Err+ ")", cause);
	}

}
