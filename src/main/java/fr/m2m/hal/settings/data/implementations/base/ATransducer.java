/*
 * Keeps a transducer's active channels in a TreeSet, so duplicates collapse and channels iterate
 * in ascending order.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.m2m.hal.settings.data.interfaces.base.ITransducer;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Active channels of a transducer, kept in channel order.
 */
public abstract class ATransducer implements ITransducer {

	public final Set<Integer> activeChannels = new TreeSet<>();

	public ATransducer() {
	}

	public ATransducer(final ITransducer p_other) {
		this.activeChannels.addAll(p_other.getActiveChannels());
	}

	@Override
	public Set<Integer> getActiveChannels() {
		// The returned view rejects writes but reflects later changes made through activeChannels.
		return Collections.unmodifiableSet(this.activeChannels);
	}
}
