package fr.m2m.hal.access;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Access to the frames acquired by the device, handed in by the library's caller.
 */
public interface IFrameAccess {

	/**
	 * @return A new extractor that decodes the records read from the frames.
	 */
	IFrameExtractor createFrameExtractor();

	/**
	 * @return Where each record lies within a frame.
	 */
	IFrameInfo getFrameInfo();

	/**
	 * @return The number of frames available.
	 */
	int getAvailableFrameCount();

	/**
	 * @param index The position of the frame, from 0 to the available frame count less one.
	 * @return The id of the available frame at that position.
	 */
	int getAvailableFrameId(int index);

	/**
	 * @param size The capacity in bytes.
	 * @return A buffer that readFramePart can fill.
	 */
	ByteBuffer allocateBuffer(int size);

	/**
	 * Copies a part of a frame into the buffer.
	 *
	 * @param frameId The id of the frame.
	 * @param address The address of the part within the frame.
	 * @param size    The size of the part in bytes.
	 * @param buffer  The buffer that receives the bytes.
	 * @throws IOException If the frame cannot be read.
	 */
	void readFramePart(int frameId, long address, int size, ByteBuffer buffer) throws IOException;
}
