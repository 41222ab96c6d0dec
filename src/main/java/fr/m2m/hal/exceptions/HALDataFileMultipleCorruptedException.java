package fr.m2m.hal.exceptions;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The HALDataFileMultipleCorruptedException class is a specialized Exception that represents multiple HAL data file corruption issues.
 * This exception can be thrown when multiple HAL data files are found to be corrupted.
 */
public class HALDataFileMultipleCorruptedException extends RuntimeException {

	/**
	 * Aggregates multiple HALDataFileCorruptedException instances into a single HALDataFileMultipleCorruptedException.
	 *
	 * @param exceptions The HALDataFileCorruptedException instances to be aggregated.
	 * @return A HALDataFileMultipleCorruptedException instance containing information about the corrupted files.
	 */
	public static HALDataFileMultipleCorruptedException aggregate(HALDataFileCorruptedException... exceptions) {
		// Arrays.asList is a fixed-size view of the varargs array; aggregate only reads it.
		return aggregate(Arrays.asList(exceptions));
	}

	/**
	 * Aggregates multiple HALDataFileCorruptedException instances into a single HALDataFileMultipleCorruptedException.
	 *
	 * @param exceptions A list of HALDataFileCorruptedException instances to be aggregated.
	 * @return A HALDataFileMultipleCorruptedException instance containing information about the corrupted files.
	 */
	public static HALDataFileMultipleCorruptedException aggregate(List<HALDataFileCorruptedException> exceptions) {
		// One file per exception in input order, duplicates kept; an empty list gives an exception
		// with no files.
		List<File> files = exceptions.stream().map(HALDataFileCorruptedException::getFile).collect(Collectors.toList());
		return new HALDataFileMultipleCorruptedException(files);
	}

	private final List<File> files; //!< List of files with data corruption issues.

	/**
	 * Constructor to create a HALDataFileMultipleCorruptedException instance with a list of corrupted files.
	 *
	 * @param files The array of File objects representing corrupted HAL data files.
	 */
	public HALDataFileMultipleCorruptedException(File... files) {
		this(Arrays.asList(files));
	}

	/**
	 * Constructor to create a HALDataFileMultipleCorruptedException instance with a list of corrupted files.
	 *
	 * @param files The list of File objects representing corrupted HAL data files.
	 */
	public HALDataFileMultipleCorruptedException(List<File> files) {
		// The message embeds the list's toString, for example Files "[a.dat, b.dat]" are
		// corrupted. For an empty list it reads "[]".
		super("Files \"" + files + "\" are corrupted.");

		// The list is stored as given, not copied, so later changes by the caller's list show
		// through getFiles.
		this.files = files;
	}

	/**
	 * Get the list of corrupted files represented by this exception.
	 *
	 * @return An unmodifiable list of files with data corruption issues.
	 */
	public List<File> getFiles() {
		// Callers get a read-only view; the underlying list can still change if the caller of the
		// constructor changes it.
		return Collections.unmodifiableList(this.files);
	}
}
