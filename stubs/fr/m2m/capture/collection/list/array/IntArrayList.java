package fr.m2m.capture.collection.list.array;

import fr.m2m.capture.collection.list.IntList;

/**
 * Stand-in for the outside int list over an array, which no registry serves: the array is wrapped,
 * not copied.
 */
public final class IntArrayList implements IntList {

	private final int[] values;

	public IntArrayList(final int[] p_values) {
		this.values = p_values;
	}

	@Override
	public int size() {
		return this.values.length;
	}

	@Override
	public int get(final int p_index) {
		return this.values[p_index];
	}
}
