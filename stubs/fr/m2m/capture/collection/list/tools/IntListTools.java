package fr.m2m.capture.collection.list.tools;

import fr.m2m.capture.collection.list.IntList;

/**
 * Stand-in for the outside int list tools, which no registry serves: only the members that the
 * library calls.
 */
public final class IntListTools {

	private IntListTools() {
	}

	/**
	 * @return A new array holding the elements of the list in order.
	 */
	public static int[] copy(final IntList p_list) {
		final int[] l_values = new int[p_list.size()];
		for (int i = 0; i < l_values.length; i++) {
			l_values[i] = p_list.get(i);
		}
		return l_values;
	}
}
