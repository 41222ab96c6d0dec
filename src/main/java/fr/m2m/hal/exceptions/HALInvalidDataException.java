package fr.m2m.hal.exceptions;

import java.io.File;

/**
 * The HALInvalidDataException class is a specialized Exception that represents issues related to invalid data in the HAL library.
 * This exception is thrown when there are problems encountered with data access or validation in the context of the HAL library.
 */
public class HALInvalidDataException extends HALDataFileCorruptedException {

	/**
	 * Constructor to create a HALInvalidDataException instance with the specified file.
	 *
	 * @param file The File object associated with the exception.
	 */
	public HALInvalidDataException(File file) {
		// Shares the generic corrupted-file message; callers distinguish bad content from access
		// errors by type.
		super(file);
	}

	/**
	 * Constructor to create a HALInvalidDataException instance with the specified file and cause.
	 *
	 * @param file  The File object associated with the exception.
	 * @param cause The cause of the exception.
	 */
	public HALInvalidDataException(File file, Throwable cause) {
		// The cause keeps the parse or validation failure behind the generic message.
		super(file, cause);
	}
}
