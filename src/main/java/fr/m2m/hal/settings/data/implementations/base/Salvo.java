/*
 * Holds the settings of a salvo on top of the ASalvoBase fields: one timeslot per slot, the list
 * of gates, the ids of the gates used for C-scan, and the signal type. The copy constructor calls
 * the base copy first, then clones every timeslot and gate through cloneSettings so the copy
 * shares no timeslot or gate object with the source. The getters hand out read-only views of the
 * gate list and the id set.
 */
package fr.m2m.hal.settings.data.implementations.base;

import fr.cea.impact.core.utils.maths.MathUtil;
import fr.m2m.hal.settings.data.interfaces.base.ESignalType;
import fr.m2m.hal.settings.data.interfaces.base.IGate;
import fr.m2m.hal.settings.data.interfaces.base.ISalvo;
import fr.m2m.hal.settings.data.interfaces.base.ITimeslot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class Salvo extends ASalvoBase implements ISalvo {

	public final ITimeslot[] timeslots;
	public final List<IGate> gates = new ArrayList<>();
	/**
	 * A TreeSet, so the ids are kept in ascending order and each id appears at most once.
	 */
	public final Set<Integer> gateIdUsedForCScan = new TreeSet<>();
	public ESignalType signalType;

	public Salvo(final int p_slotsCount) {
		// Every slot starts as null until a caller fills it; the array's runtime type is
		// Timeslot[], so storing any other ITimeslot implementation throws ArrayStoreException.
		this.timeslots = new Timeslot[p_slotsCount];
	}

	public Salvo(final ISalvo p_other) {
		super(p_other);

		// The array size comes from the source's timeslot count, and each clone stored here must
		// be a Timeslot at run time for the same ArrayStoreException reason as in the other
		// constructor.
		this.timeslots = new Timeslot[p_other.getTimeslotCount()];
		for (final int i : MathUtil.count(p_other.getTimeslotCount())) {
			this.timeslots[i] = p_other.getTimeslot(i).cloneSettings();
		}

		for (final IGate gate : p_other.getGates()) {
			this.gates.add(gate.cloneSettings());
		}

		this.gateIdUsedForCScan.addAll(p_other.getGateIdUsedForCScan());

		this.signalType = p_other.getSignalType();
	}

	@Override
	public int getTimeslotCount() {
		return this.timeslots.length;
	}

	@Override
	public ITimeslot getTimeslot(final int p_slotId) {
		return this.timeslots[p_slotId];
	}

	@Override
	public List<IGate> getGates() {
		return Collections.unmodifiableList(this.gates);
	}

	@Override
	public Set<Integer> getGateIdUsedForCScan() {
		return Collections.unmodifiableSet(this.gateIdUsedForCScan);
	}

	@Override
	public ESignalType getSignalType() {
		return this.signalType;
	}

	@Override
	public Salvo cloneSettings() {
		return new Salvo(this);
	}
}
