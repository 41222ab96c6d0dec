package fr.m2m.hal.access;

import java.nio.ByteBuffer;

/**
 * Decodes the records read from the acquired frames.
 */
public interface IFrameExtractor {

	/**
	 * The trigger record of a frame: its timer and its coder values.
	 */
	interface ITrigger {

		/**
		 * @return The timer of the frame.
		 */
		float getTime();

		/**
		 * @return The number of coders.
		 */
		int getCoderCount();

		/**
		 * @param index The coder index, from 0 to the coder count less one.
		 * @return The value of that coder.
		 */
		int getCoderValue(int index);
	}

	/**
	 * @param buffer The buffer holding the trigger record read from a frame.
	 * @return The decoded trigger.
	 */
	ITrigger extractTrigger(ByteBuffer buffer);
}
