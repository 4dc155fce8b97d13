/*
 * Poses a four-digit number times 11 in a stacked layout.
 */
package com.solsazo.mathchallenge.problems;

public class MultiplyByEleven extends Problem {
	@Override
	public String generate() {
		int factor1 = random.nextInt(9000) + 1000;
		int factor2 = 11;
		// Two spaces pad "11" so it lines up under the right of the four-digit number.
		String equation = factor1 + "\n" + "  " + factor2 + " ×\n" + "────";
		answer = (factor1*factor2) + "";
		return equation;
	}
}
