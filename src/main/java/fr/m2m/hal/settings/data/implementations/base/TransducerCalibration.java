/*
 * Adds a balancing gain per channel to the ATransducer base. The copy constructor stores one gain
 * for each active channel of the source, keyed by channel id in a TreeMap.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITransducerCalibration;

import java.util.Map;
import java.util.TreeMap;

public final class TransducerCalibration extends ATransducer implements ITransducerCalibration {

	public Map<Integer, Double> balancingGains = new TreeMap<>();

	public TransducerCalibration() {
	}

	public TransducerCalibration(final ITransducerCalibration p_other) {
		super(p_other);

		for (final int channelId : p_other.getActiveChannels()) {
			this.balancingGains.put(channelId, p_other.getBalancingGain(channelId));
		}
	}

	@Override
	public double getBalancingGain(final int p_channelId) {
		// A channel without an entry yields null, so unboxing it to int throws
		// NullPointerException.
		return this.balancingGains.get(p_channelId);
	}

	@Override
	public TransducerCalibration cloneSettings() {
		return new TransducerCalibration(this);
	}
}
