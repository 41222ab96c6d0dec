package fr.cea.impact.core.utils.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside collection utilities, which no registry serves: only the members that
 * the library calls.
 */
public final class CollectionUtil {

	/**
	 * An operation that combines two elements into one.
	 */
	public interface IOperation<T> {

		T compute(T p_left, T p_right);
	}

	private CollectionUtil() {
	}

	/**
	 * @return A new list whose i-th element combines the i-th elements of both lists, as long as
	 *         the left list.
	 */
	public static <T> List<T> merge(final List<T> p_left, final List<T> p_right, final IOperation<T> p_operation) {
		final List<T> l_result = new ArrayList<>(p_left.size());
		for (int i = 0; i < p_left.size(); i++) {
			l_result.add(p_operation.compute(p_left.get(i), p_right.get(i)));
		}
		return l_result;
	}
}
