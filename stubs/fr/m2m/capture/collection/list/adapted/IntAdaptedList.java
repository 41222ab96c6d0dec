package fr.m2m.capture.collection.list.adapted;

import fr.m2m.capture.collection.list.IntList;

import java.util.function.IntUnaryOperator;

/**
 * Stand-in for the outside computed int list, which no registry serves: each element is computed
 * from its index on every get.
 */
public final class IntAdaptedList implements IntList {

	private final int size;
	private final IntUnaryOperator values;

	public IntAdaptedList(final int p_size, final IntUnaryOperator p_values) {
		this.size = p_size;
		this.values = p_values;
	}

	@Override
	public int size() {
		return this.size;
	}

	@Override
	public int get(final int p_index) {
		return this.values.applyAsInt(p_index);
	}
}
