package fr.m2m.hal.exceptions;

import java.io.File;

/**
 * The HALDataFileCorruptedException class is an abstract exception representing issues related to corrupted HAL data files.
 * It extends RuntimeException and is used as a base class for more specific exceptions related to data file corruption.
 */
public abstract class HALDataFileCorruptedException extends RuntimeException {

	/**
	 * Kept so aggregation can collect the affected files without parsing messages.
	 */
	private final File file; //!< File object associated with the exception.

	/**
	 * Constructor to create a HALDataFileCorruptedException instance with the specified file.
	 *
	 * @param file The File object associated with the exception.
	 */
	public HALDataFileCorruptedException(File file) {
		// The message uses the absolute path, so a relative File still names its full location. A
		// null file throws NullPointerException here.
		super("File \"" + file.getAbsolutePath() + "\" is corrupted.");

		this.file = file;
	}

	/**
	 * Constructor to create a HALDataFileCorruptedException instance with the specified file and cause.
	 *
	 * @param file  The File object associated with the exception.
	 * @param cause The cause of the exception.
	 */
	public HALDataFileCorruptedException(File file, Throwable cause) {
		// Same message as the single-argument constructor, with the cause kept for chained stack
		// traces.
		super("File \"" + file.getAbsolutePath() + "\" is corrupted.", cause);

		this.file = file;
	}

	/**
	 * Get the File object associated with the exception.
	 *
	 * @return The File object associated with the exception.
	 */
	public File getFile() {
		return this.file;
	}
}
