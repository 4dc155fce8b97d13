/*
 * Poses a four-digit number times a factor from 11 to 19, stacked.
 */
package com.solsazo.mathchallenge.problems;

public class MultiplyByTwoDigit extends Problem {
	@Override
	public String generate() {
		int factor1 = random.nextInt(9000) + 1000;
		int factor2 = random.nextInt(9) + 11;
		// Two spaces pad the two-digit factor so it lines up under the right of the four-digit
		// number.
		String equation = factor1 + "\n" + "  " + factor2 + " ×\n" + "────";
		answer = (factor1*factor2) + "";
		return equation;
	}
}
