package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITimeslotBase;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Active channels and their delays, in emission and reception, kept in channel order. The copy
 * takes the delay of each active channel of the source.
 */
public abstract class ATimeslotBase implements ITimeslotBase {

	public final Set<Integer> emissionActiveChannels = new TreeSet<>();
	public final Map<Integer, Double> emissionDelays = new TreeMap<>();
	public final Set<Integer> receptionActiveChannels = new TreeSet<>();
	public final Map<Integer, Double> receptionDelays = new TreeMap<>();

	public ATimeslotBase() {
	}

	public ATimeslotBase(final ITimeslotBase p_other) {
		// Only active channels are visited, so delays the source holds for inactive channels are
		// not carried over.
		for (final int channel : p_other.getEmissionActiveChannels()) {
			this.emissionActiveChannels.add(channel);
			this.emissionDelays.put(channel, p_other.getEmissionDelay(channel));
		}
		for (final int channel : p_other.getReceptionActiveChannels()) {
			this.receptionActiveChannels.add(channel);
			this.receptionDelays.put(channel, p_other.getReceptionDelay(channel));
		}
	}

	@Override
	public Set<Integer> getEmissionActiveChannels() {
		// This view is read-only and adding through it throws UnsupportedOperationException, so
		// callers fill the public field instead.
		return Collections.unmodifiableSet(this.emissionActiveChannels);
	}

	@Override
	public double getEmissionDelay(final int p_channel) {
		// Throws NullPointerException for a channel that has no stored delay.
		return this.emissionDelays.get(p_channel);
	}

	@Override
	public Set<Integer> getReceptionActiveChannels() {
		return Collections.unmodifiableSet(this.receptionActiveChannels);
	}

	@Override
	public double getReceptionDelay(final int p_channel) {
		// Unboxing also throws NullPointerException here when the channel has no stored delay.
		return this.receptionDelays.get(p_channel);
	}
}
