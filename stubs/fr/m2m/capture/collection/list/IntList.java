package fr.m2m.capture.collection.list;

/**
 * Stand-in for the outside list of primitive ints, which no registry serves: only the members that
 * the library calls.
 */
public interface IntList {

	int size();

	int get(int p_index);
}
