/*
 * Extends the base timeslot with the time-of-flight grid index used for emission and a map from
 * channel id to the grid index used for reception. The copy constructor fills that map only for
 * the channels the source reports as active in reception.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITimeslotTFM;

import java.util.HashMap;
import java.util.Map;

public final class TimeslotTFM extends ATimeslotBase implements ITimeslotTFM {

	public int emissionTofGridIndex;
	public Map<Integer, Integer> receptionTofGridIndices = new HashMap<>();

	public TimeslotTFM() {
	}

	public TimeslotTFM(final ITimeslotTFM p_other) {
		super(p_other);

		this.emissionTofGridIndex = p_other.getEmissionTofGridIndex();
		for (final int channel : p_other.getReceptionActiveChannels()) {
			this.receptionTofGridIndices.put(channel, p_other.getReceptionTofGridIndex(channel));
		}
	}

	@Override
	public int getEmissionTofGridIndex() {
		return this.emissionTofGridIndex;
	}

	@Override
	public int getReceptionTofGridIndex(final int p_channelId) {
		// A channel absent from the map gives null, and unboxing it to int throws
		// NullPointerException.
		return this.receptionTofGridIndices.get(p_channelId);
	}

	@Override
	public TimeslotTFM cloneSettings() {
		return new TimeslotTFM(this);
	}
}
