package fr.m2m.hal.access;

import fr.cea.impact.core.utils.maths.MathUtil;
import fr.m2m.capture.collection.list.IntList;
import fr.m2m.capture.collection.list.adapted.IntAdaptedList;
import fr.m2m.capture.collection.list.array.IntArrayList;
import fr.m2m.capture.collection.list.tools.IntListTools;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The TriggerCacheAccess class is responsible for efficiently reading trigger information
 * from frames. It uses the provided IFrameAccess to access frame data and
 * manages caching to optimize performance.
 */
public class TriggerCacheAccess {

	private final IFrameAccess frameAccess;        //!< Access to the frame data.
	private final IFrameExtractor frameExtractor;  //!< Extractor for frame data.
	private final IFrameInfo frameInfo;            //!< Information about the frame.
	private final Map<Integer, Integer> frameIndexMap;  //!< Mapping of available frame IDs to indexes.
	private final float[] timerCache;               //!< Cache for trigger timers.
	private final AtomicReferenceArray<int[]> coderCache;  //!< Cache for trigger coders.

	private final ReentrantLock lock = new ReentrantLock();  //!< Lock for synchronization.
	private ByteBuffer triggerBuffer;               //!< Buffer for trigger data.

	/**
	 * Constructor for the TriggerCacheAccess class.
	 *
	 * @param frameAccess The IFrameAccess instance used to access frame data.
	 */
	public TriggerCacheAccess(IFrameAccess frameAccess) {
		this.frameAccess = frameAccess;
		this.frameExtractor = frameAccess.createFrameExtractor();
		this.frameInfo = frameAccess.getFrameInfo();

		int availableFrameCount = frameAccess.getAvailableFrameCount();
		// Each available frame ID maps to its position 0..count-1, which is also its slot in both
		// cache arrays. A duplicate ID would keep only the last index.
		this.frameIndexMap = new HashMap<>(availableFrameCount);
		for (int index : MathUtil.count(availableFrameCount)) {
			this.frameIndexMap.put(frameAccess.getAvailableFrameId(index), index);
		}
		// Both caches are sized once from the available frame count and never grow, so the set of
		// readable frames is fixed at construction.
		this.timerCache = new float[availableFrameCount];
		this.coderCache = new AtomicReferenceArray<>(availableFrameCount);
	}

	/**
	 * Gets the timer for the specified frame ID.
	 *
	 * @param availableId The available frame ID for which to retrieve the timer.
	 * @return The timer associated with the specified frame ID.
	 * @throws IOException If an I/O error occurs while reading the trigger data.
	 */
	public float getTimer(int availableId) throws IOException {
		// An ID not in the map makes get return null, and unboxing it into int throws
		// NullPointerException rather than returning a default.
		int index = this.frameIndexMap.get(availableId);
		// A null coder array is the "not loaded yet" marker; the timer slot is only meaningful
		// once the coder slot for the same index is set. The slot is read with volatile semantics,
		// so a set slot also makes the timer stored before it visible without the lock.
		if (this.coderCache.get(index) == null) {
			this.readTrigger(availableId, index);
		}

		return this.timerCache[index];
	}

	/**
	 * Gets the list of coders for the specified frame ID.
	 *
	 * @param availableId The available frame ID for which to retrieve the coders.
	 * @return The list of coders associated with the specified frame ID.
	 * @throws IOException If an I/O error occurs while reading the trigger data.
	 */
	public IntList getCoders(int availableId) throws IOException {
		int index = this.frameIndexMap.get(availableId);
		if (this.coderCache.get(index) == null) {
			this.readTrigger(availableId, index);
		}

		// The cached array is wrapped in a new list per call so callers never hold the cache array
		// itself through this method.
		return new IntArrayList(this.coderCache.get(index));
	}

	/**
	 * Reads the trigger data for the specified frame ID and updates the cache.
	 * This method is thread-safe.
	 *
	 * @param availableId The available frame ID for which to read the trigger.
	 * @param index       The index in the cache arrays where data will be stored.
	 * @throws IOException If an I/O error occurs while reading the trigger data.
	 */
	private void readTrigger(int availableId, int index) throws IOException {
		// Block the following part (with internal state changes)
		this.lock.lock();
		try {
			// Avoid thread concurrency reentry : check if data is already loaded
			if (this.coderCache.get(index) == null) {
				// Read trigger from frame
				long triggerAddress = this.frameInfo.getTriggerAddress(availableId);
				int triggerSize = this.frameInfo.getTriggerSize(availableId);

				// The shared buffer is reused across reads and only replaced when too small, so a
				// smaller trigger is read into a larger buffer. This reuse is why the read must
				// stay under the lock.
				if (this.triggerBuffer == null || this.triggerBuffer.capacity() < triggerSize) {
					this.triggerBuffer = this.frameAccess.allocateBuffer(triggerSize);
				}

				this.frameAccess.readFramePart(availableId, triggerAddress, triggerSize, this.triggerBuffer);

				// Extract trigger timer and coders
				IFrameExtractor.ITrigger trigger = this.frameExtractor.extractTrigger(this.triggerBuffer);
				// The timer is stored before the coder array because the coder slot is what marks
				// the entry complete; storing coders first would let a reader see a loaded entry
				// with an unset timer.
				this.timerCache[index] = trigger.getTime();
				// The coders are copied out of the extracted trigger so the cache does not depend
				// on the shared buffer, which the next read overwrites.
				this.coderCache.set(index, IntListTools.copy(new IntAdaptedList(trigger.getCoderCount(), trigger::getCoderValue)));
			}
		} finally {
			// Released in finally so an IOException from the read or extraction leaves the lock
			// free and the entry unloaded, letting a later call retry.
			this.lock.unlock();
		}
	}
}
