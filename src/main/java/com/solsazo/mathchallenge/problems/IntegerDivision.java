/*
 * Poses a four-digit division that always comes out even.
 */
package com.solsazo.mathchallenge.problems;

public class IntegerDivision extends Problem {
	@Override
	public String generate() {
		int divisor = randomInt(2, 9);
		// Rounds down to a multiple of the divisor, e.g. 5000 with divisor 7 gives quotient 714
		// and shows "4998 ÷ 7".
		int quotient = randomInt(1000, 9999) / divisor;
		String equation = (quotient * divisor) + " ÷ " + divisor;
		answer = quotient + "";
		return equation;
	}
}
