package fr.cea.impact.core.utils.maths;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Stand-in for the outside maths utilities, which no registry serves: only the members that the
 * library calls.
 */
public final class MathUtil {

	private MathUtil() {
	}

	/**
	 * @return 0 to p_count - 1, in order.
	 */
	public static Iterable<Integer> count(final int p_count) {
		return () -> IntStream.range(0, p_count).iterator();
	}

	/**
	 * @return The smallest value, NaN for an empty array.
	 */
	public static double min(final double[] p_values) {
		return Arrays.stream(p_values).min().orElse(Double.NaN);
	}

	/**
	 * @return The largest value, NaN for an empty array.
	 */
	public static double max(final double[] p_values) {
		return Arrays.stream(p_values).max().orElse(Double.NaN);
	}

	/**
	 * @return A new list holding the values in order.
	 */
	public static List<Double> asList(final double[] p_values) {
		return Arrays.stream(p_values).boxed().collect(Collectors.toList());
	}
}
