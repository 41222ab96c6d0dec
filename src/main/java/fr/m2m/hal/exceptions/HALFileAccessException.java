package fr.m2m.hal.exceptions;

import java.io.File;

/**
 * The HALFileAccessException class is a specialized Exception that represents issues related to file access in the HAL library.
 * This exception is thrown when there are problems accessing or reading files associated with the HAL library.
 */
public class HALFileAccessException extends HALDataFileCorruptedException {

	/**
	 * Constructor to create a HALFileAccessException instance with the specified file.
	 *
	 * @param file The File object associated with the exception.
	 */
	public HALFileAccessException(File file) {
		// Same message as any corrupted file; only the subtype tells an access failure apart from
		// invalid content.
		super(file);
	}

	/**
	 * Constructor to create a HALFileAccessException instance with the specified file and cause.
	 *
	 * @param file  The File object associated with the exception.
	 * @param cause The cause of the exception.
	 */
	public HALFileAccessException(File file, Throwable cause) {
		// The cause carries the underlying access error since the message only names the file.
		super(file, cause);
	}
}
