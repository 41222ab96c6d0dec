/*
 * Holds the settings of one acquisition gate: identity and synchronisation flags, a start (delay)
 * and a length (depth) per timeslot, threshold and peak detection settings, a sorted set of
 * decimation factors, and an int whose bits record which factors have their signal enabled. The
 * copy constructor reads any IGate through its interface and fills new arrays and a new set, and
 * cloneSettings goes through it. The min, max and end values are not stored but recomputed from
 * the two tables on each call. Decimation factors must be known before their enabled bits are
 * copied, because only factors present in the set are transferred.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.cea.impact.core.utils.collection.CollectionUtil;
import fr.cea.impact.core.utils.maths.MathUtil;
import fr.m2m.hal.settings.data.interfaces.base.EPeakDetectionMode;
import fr.m2m.hal.settings.data.interfaces.base.EThresholdType;
import fr.m2m.hal.settings.data.interfaces.base.IGate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class Gate implements IGate {

	public int id;
	public int synchroId;
	public boolean isReferentGateForSynchro;
	public boolean isSynchronized;
	public final int timeslotCount;
	/**
	 * Indexed by timeslot; its length is fixed at construction to the timeslot count, so getStart
	 * with an index outside 0..timeslotCount-1 throws ArrayIndexOutOfBoundsException.
	 */
	public final double[] delayTable;
	/**
	 * Paired index by index with delayTable: a slot ends at its delay plus its depth.
	 */
	public final double[] depthTable;
	public EThresholdType thresholdType;
	public double threshold;
	public EPeakDetectionMode peakDetectionMode;

	// decimation factor
	public final SortedSet<Integer> decimationFactors = new TreeSet<>();
	// "infinite" signal :
	public boolean peakEnabled;
	/**
	 * Bit field written by setSignalEnabled using the decimation factor itself as the mask, so
	 * enabling factor 4 sets the value 4 and leaves bits 1 and 2 as they were.
	 */
	public int signalEnabledMap;

	/**
	 * Only the two tables are allocated, and they start zero-filled; the enums stay null, the
	 * decimation set empty and every flag false until a caller sets them.
	 */
	public Gate(final int p_slotsCount) {
		this.timeslotCount = p_slotsCount;
		this.delayTable = new double[p_slotsCount];
		this.depthTable = new double[p_slotsCount];
	}

	public Gate(final IGate p_other) {
		this.id = p_other.getId();
		this.synchroId = p_other.getSynchroId();
		this.isReferentGateForSynchro = p_other.isReferentGateForSynchro();
		this.isSynchronized = p_other.isSynchronized();

		this.timeslotCount = p_other.getTimeslotCount();
		this.delayTable = new double[this.timeslotCount];
		this.depthTable = new double[this.timeslotCount];
		// Each slot is read through getStart and getLength, so the new arrays hold copies of the
		// values rather than sharing the source's storage.
		for (final int i : MathUtil.count(this.timeslotCount)) {
			this.delayTable[i] = p_other.getStart(i);
			this.depthTable[i] = p_other.getLength(i);
		}

		this.thresholdType = p_other.getThresholdType();
		this.threshold = p_other.getThreshold();
		this.peakDetectionMode = p_other.getPeakDetectionMode();

		// Must run before the loop below, which walks this set to copy the enabled bits; a bit set
		// in the source for a factor that is not in its set is not carried over.
		this.decimationFactors.addAll(p_other.getDecimationFactors());

		this.setPeakEnabled(p_other.isPeakEnabled());
		for (final int decimationFactor : this.decimationFactors) {
			this.setSignalEnabled(decimationFactor, p_other.isSignalEnabled(decimationFactor));
		}
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public int getSynchroId() {
		return this.synchroId;
	}

	@Override
	public boolean isReferentGateForSynchro() {
		return this.isReferentGateForSynchro;
	}

	@Override
	public boolean isSynchronized() {
		return this.isSynchronized;
	}

	@Override
	public int getTimeslotCount() {
		return this.timeslotCount;
	}

	public void setAllDelays(final double p_delay) {
		Arrays.fill(this.delayTable, p_delay);
	}

	@Override
	public double getStart(final int p_timeslot) {
		return this.delayTable[p_timeslot];
	}

	@Override
	public double getMinStart() {
		return MathUtil.min(this.delayTable);
	}

	@Override
	public double getMaxStart() {
		return MathUtil.max(this.delayTable);
	}

	public void setAllDepths(final double p_depth) {
		Arrays.fill(this.depthTable, p_depth);
	}

	@Override
	public double getLength(final int p_timeslot) {
		return this.depthTable[p_timeslot];
	}

	@Override
	public double getMinLength() {
		return MathUtil.min(this.depthTable);
	}

	@Override
	public double getMaxLength() {
		return MathUtil.max(this.depthTable);
	}

	@Override
	public double getEnd(final int p_timeslot) {
		// For example, a delay of 10 and a depth of 5 in the same slot give an end of 15.
		return this.delayTable[p_timeslot] + this.depthTable[p_timeslot];
	}

	@Override
	public double getMinEnd() {
		// The two tables are combined with an addition into a list of per-slot ends before taking
		// the minimum, because the earliest end is not the smallest delay plus the smallest depth:
		// delays [0, 10] and depths [20, 1] give ends [20, 11], so the result is 11 and not 1.
		final List<Double> l_ends = CollectionUtil.merge(MathUtil.asList(this.delayTable), MathUtil.asList(this.depthTable), new CollectionUtil.IOperation<Double>() {

			@Override
			public Double compute(final Double p_left, final Double p_right) {
				return p_left + p_right;
			}
		});
		return Collections.min(l_ends);
	}

	@Override
	public double getMaxEnd() {
		// Same per-slot sums as getMinEnd, with the largest one returned; with the example there,
		// it gives 20.
		final List<Double> l_ends = CollectionUtil.merge(MathUtil.asList(this.delayTable), MathUtil.asList(this.depthTable), new CollectionUtil.IOperation<Double>() {

			@Override
			public Double compute(final Double p_left, final Double p_right) {
				return p_left + p_right;
			}
		});
		return Collections.max(l_ends);
	}

	@Override
	public EThresholdType getThresholdType() {
		return this.thresholdType;
	}

	@Override
	public double getThreshold() {
		return this.threshold;
	}

	@Override
	public EPeakDetectionMode getPeakDetectionMode() {
		return this.peakDetectionMode;
	}

	@Override
	public Set<Integer> getDecimationFactors() {
		// A read-only view backed by the field, so later changes to decimationFactors show through
		// it.
		return Collections.unmodifiableSet(this.decimationFactors);
	}

	@Override
	public int getMinDecimationFactor() {
		// Returns -1 for an empty set; otherwise the TreeSet keeps its elements in ascending
		// order, so first() is the smallest factor.
		if (this.decimationFactors.isEmpty()) {
			return -1;
		}
		return this.decimationFactors.first();
	}

	@Override
	public int getMaxDecimationFactor() {
		if (this.decimationFactors.isEmpty()) {
			return -1;
		}
		return this.decimationFactors.last();
	}

	public void setPeakEnabled(final boolean p_enabled) {
		this.peakEnabled = p_enabled;
	}

	@Override
	public boolean isPeakEnabled() {
		return this.peakEnabled;
	}

	public void setSignalEnabled(final int p_decimationFactor, final boolean p_enabled) {
		// the decimation factor itself is used as the bit mask
		if (p_decimationFactor >= 1) {
			if (p_enabled) {
				// OR sets every bit of the mask, so with a map of 0b0010, enabling factor 4 gives
				// 0b0110.
				this.signalEnabledMap |= p_decimationFactor;
			} else {
				// AND with the complement clears only the mask's bits: 0b0110 with factor 2
				// disabled becomes 0b0100.
				this.signalEnabledMap &= ~p_decimationFactor;
			}
		} else {
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public boolean isSignalEnabled(final int p_decimationFactor) {

		// Unlike the setter, a factor of zero or below does not throw but reports false.
		if (p_decimationFactor >= 1) {
			// The factor counts as enabled if any one of its mask bits is set in the map.
			return (this.signalEnabledMap & p_decimationFactor) != 0;
		} else {
			return false;
		}
	}

	@Override
	public Gate cloneSettings() {
		return new Gate(this);
	}
}
