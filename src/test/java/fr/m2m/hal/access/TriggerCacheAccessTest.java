/*
 * Checks that TriggerCacheAccess decodes each frame's timer and coders, and keeps values of
 * earlier frames intact when it reads another. It also checks that it reads a frame's trigger from
 * the device only once, and retries after a failed read. CountingDevice wraps the device reads to
 * count them and to inject one IOException.
 */
package fr.m2m.hal.access;

import device.FrameDeviceStandIn;
import fr.m2m.capture.collection.list.tools.IntListTools;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Reading the trigger of acquired frames through the device stand-in.
 */
class TriggerCacheAccessTest {

	/**
	 * Counts the reads of the device, and fails the next one when asked.
	 */
	private static final class CountingDevice extends FrameDeviceStandIn {

		/**
		 * Counts every call to readFramePart, including the one that fails.
		 */
		private int reads;
		/**
		 * Cleared when it fires, so only the next read fails.
		 */
		private boolean failNextRead;

		@Override
		public void readFramePart(final int p_frameId, final long p_address, final int p_size, final ByteBuffer p_buffer) throws IOException {
			this.reads++;
			if (this.failNextRead) {
				this.failNextRead = false;
				throw new IOException("read failed");
			}
			super.readFramePart(p_frameId, p_address, p_size, p_buffer);
		}
	}

	@Test
	void readsTimerAndCodersOfEachFrame() throws IOException {
		final FrameDeviceStandIn device = new FrameDeviceStandIn();
		// The arguments are the frame id, the timer, then any number of coder values.
		device.addFrame(7, 1.5f, 10, 20, 30);
		device.addFrame(9, 2.5f, 40);
		final TriggerCacheAccess access = new TriggerCacheAccess(device);

		// IntListTools.copy turns the IntList into an int array so that assertArrayEquals can
		// compare it.
		assertArrayEquals(new int[] { 10, 20, 30 }, IntListTools.copy(access.getCoders(7)));
		// Frame 9 is read into the buffer that held frame 7: the cached values of 7 must not change.
		assertEquals(2.5f, access.getTimer(9));
		assertArrayEquals(new int[] { 40 }, IntListTools.copy(access.getCoders(9)));
		assertEquals(1.5f, access.getTimer(7));
		assertArrayEquals(new int[] { 10, 20, 30 }, IntListTools.copy(access.getCoders(7)));
	}

	@Test
	void readsEachTriggerOnceFromTheDevice() throws IOException {
		final CountingDevice device = new CountingDevice();
		device.addFrame(3, 0.5f, 1);
		final TriggerCacheAccess access = new TriggerCacheAccess(device);

		access.getTimer(3);
		access.getCoders(3);
		access.getTimer(3);
		// Two timer calls and one coder call need a single device read, so the timer and coders of
		// a frame are cached together.
		assertEquals(1, device.reads);
	}

	@Test
	void failedReadLeavesTheFrameUnloaded() throws IOException {
		final CountingDevice device = new CountingDevice();
		device.addFrame(3, 0.5f, 1);
		final TriggerCacheAccess access = new TriggerCacheAccess(device);

		device.failNextRead = true;
		// The failed read escapes as IOException and caches nothing for frame 3.
		assertThrows(IOException.class, () -> access.getCoders(3));
		assertEquals(0.5f, access.getTimer(3));
		// The second read comes from getTimer after the failure, which shows the frame was read
		// again, not served from cache.
		assertEquals(2, device.reads);
	}
}
