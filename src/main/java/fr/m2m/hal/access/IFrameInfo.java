package fr.m2m.hal.access;

/**
 * Layout of the records within the acquired frames.
 */
public interface IFrameInfo {

	/**
	 * @param frameId The id of the frame.
	 * @return The address of the trigger record within the frame.
	 */
	long getTriggerAddress(int frameId);

	/**
	 * @param frameId The id of the frame.
	 * @return The size of the trigger record in bytes.
	 */
	int getTriggerSize(int frameId);
}
