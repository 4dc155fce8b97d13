/*
 * Poses a whole percentage of an even number.
 */
package com.solsazo.mathchallenge.problems;

public class PercentOfNumber extends Problem {
	@Override
	public String generate() {
		int percentage = randomInt(1, 100);
		// An even value from 20 to 1000.
		int number = randomInt(10, 500) * 2;
		String equation = percentage + "% of " + number;
		// Kept as a double string, e.g. 37% of 250 gives "92.5" and 50% of 20 gives "10.0".
		answer = (percentage * number / 100.0) + "";
		return equation;
	}
}
