package device;

import fr.m2m.hal.access.IFrameAccess;
import fr.m2m.hal.access.IFrameExtractor;
import fr.m2m.hal.access.IFrameInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the acquisition device, which is not rebuilt here: it holds its frames in memory.
 * Each frame starts with its int id; its trigger record follows at TRIGGER_ADDRESS: a float time,
 * an int coder count, then the int coder values.
 */
public class FrameDeviceStandIn implements IFrameAccess, IFrameInfo, IFrameExtractor {

	public static final int TRIGGER_ADDRESS = Integer.BYTES;

	private final List<Integer> frameIds = new ArrayList<>();
	private final Map<Integer, byte[]> frames = new HashMap<>();

	/**
	 * Acquires a frame with the given trigger record.
	 */
	public void addFrame(final int p_frameId, final float p_time, final int... p_coders) {
		final ByteBuffer l_frame = ByteBuffer.allocate(TRIGGER_ADDRESS + Float.BYTES + Integer.BYTES * (1 + p_coders.length));
		l_frame.putInt(p_frameId).putFloat(p_time).putInt(p_coders.length);
		for (final int coder : p_coders) {
			l_frame.putInt(coder);
		}
		this.frameIds.add(p_frameId);
		this.frames.put(p_frameId, l_frame.array());
	}

	@Override
	public IFrameExtractor createFrameExtractor() {
		return this;
	}

	@Override
	public IFrameInfo getFrameInfo() {
		return this;
	}

	@Override
	public int getAvailableFrameCount() {
		return this.frameIds.size();
	}

	@Override
	public int getAvailableFrameId(final int p_index) {
		return this.frameIds.get(p_index);
	}

	@Override
	public ByteBuffer allocateBuffer(final int p_size) {
		return ByteBuffer.allocate(p_size);
	}

	@Override
	public void readFramePart(final int p_frameId, final long p_address, final int p_size, final ByteBuffer p_buffer) throws IOException {
		p_buffer.clear();
		p_buffer.put(this.frames.get(p_frameId), (int) p_address, p_size);
		p_buffer.flip();
	}

	@Override
	public long getTriggerAddress(final int p_frameId) {
		return TRIGGER_ADDRESS;
	}

	@Override
	public int getTriggerSize(final int p_frameId) {
		return this.frames.get(p_frameId).length - TRIGGER_ADDRESS;
	}

	/**
	 * Decodes the record in place, so it reads whatever the buffer holds when it is asked.
	 */
	@Override
	public ITrigger extractTrigger(final ByteBuffer p_buffer) {
		return new ITrigger() {

			@Override
			public float getTime() {
				return p_buffer.getFloat(0);
			}

			@Override
			public int getCoderCount() {
				return p_buffer.getInt(Float.BYTES);
			}

			@Override
			public int getCoderValue(final int p_index) {
				return p_buffer.getInt(Float.BYTES + Integer.BYTES * (1 + p_index));
			}
		};
	}
}
