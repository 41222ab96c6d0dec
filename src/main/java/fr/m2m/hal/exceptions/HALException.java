package fr.m2m.hal.exceptions;

/**
 * The HALException class is the unchecked base of the exceptions raised by HAL operations on invalid values and
 * settings.
 */
public class HALException extends RuntimeException {

	/**
	 * Constructor for creating a HALException instance with a message.
	 *
	 * @param message The error message.
	 */
	public HALException(String message) {
		super(message);
	}

	/**
	 * Constructor for creating a HALException instance with a message and a cause.
	 *
	 * @param message The error message.
	 * @param cause   The cause of the exception.
	 */
	public HALException(String message, Throwable cause) {
		// Keeps the cause so the failure underneath stays in the stack trace.
		super(message, cause);
	}
}
