package fr.m2m.hal.exceptions;

/**
 * The `HALInvalidValueException` class is a specialized exception that represents an issue caused by an invalid value during HAL operations.
 * It extends the HALException class.
 */
public class HALInvalidValueException extends HALException {

	/**
	 * Constructor for creating a HALInvalidValueException instance with a custom error message.
	 *
	 * @param message The custom error message.
	 */
	public HALInvalidValueException(String message) {
		super(message);
	}

	/**
	 * Constructor for creating a HALInvalidValueException instance with the name of the variable and an invalid integer value.
	 *
	 * @param name  The name of the variable causing the invalid value.
	 * @param value The invalid integer value.
	 */
	public HALInvalidValueException(String name, int value) {
		// Example message: Invalid value (count=-1).
		super("Invalid value (" + name + "=" + value + ")");
	}

	/**
	 * Constructor for creating a HALInvalidValueException instance with the name of the variable and an invalid double value.
	 *
	 * @param name  The name of the variable causing the invalid value.
	 * @param value The invalid double value.
	 */
	public HALInvalidValueException(String name, double value) {
		// A double is printed by string concatenation, so 3.0 shows as "3.0".
		super("Invalid value (" + name + "=" + value + ")");
	}

	/**
	 * Constructor for creating a HALInvalidValueException instance with the name of the variable and an invalid string value.
	 *
	 * @param name  The name of the variable causing the invalid value.
	 * @param value The invalid string value.
	 */
	public HALInvalidValueException(String name, String value) {
		// A null value is printed as "null" by concatenation rather than failing.
		super("Invalid value (" + name + "=" + value + ")");
	}
	
	/**
	 * Constructor for creating a HALInvalidValueException instance with the name of the variable, an invalid integer value, and a cause (another Throwable).
	 *
	 * @param name  The name of the variable causing the invalid value.
	 * @param value The invalid integer value.
	 * @param cause The cause of the exception (another Throwable).
	 */
	public HALInvalidValueException(String name, int value, Throwable cause) {
		// The cause may be any Throwable, not only a HAL exception.
		super("Invalid value (" + name + "=" + value + ")", cause);
	}

	/**
	 * Constructor for creating a HALInvalidValueException instance with the name of the variable, an invalid string value, and a cause (another Throwable).
	 *
	 * @param name  The name of the variable causing the invalid value.
	 * @param value The invalid string value.
	 * @param cause The cause of the exception (another Throwable).
	 */
	public HALInvalidValueException(String name, String value, Throwable cause) {
		// Same message layout as the two-argument string form, with the cause attached.
		super("Invalid value (" + name + "=" + value + ")", cause);
	}

}
