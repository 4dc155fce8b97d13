/*
 * Poses a division whose quotient has exactly one decimal digit.
 */
package com.solsazo.mathchallenge.problems;

public class DecimalDivision extends Problem {
	@Override
	public String generate() {
		int divisor;
		int dividend;

		// Retries until dividend × divisor ends in 0, e.g. divisor 4 and dividend 235 give 940,
		// shown as "94 ÷ 4", answer 23.5.
		do {
			divisor = randomInt(2, 9);
			// Three digits with a nonzero last digit, read as a tenths value from 10.1 to 99.9.
			dividend = randomInt(10, 99) * 10 + randomInt(1, 9);
		} while ((dividend * divisor) % 10 != 0);

		String equation = (dividend * divisor / 10) + " ÷ " + divisor;
		answer = (float) (dividend / 10.0) + "";
		return equation;
	}
}
