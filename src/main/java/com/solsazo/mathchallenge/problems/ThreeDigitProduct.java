/*
 * Poses the product of two three-digit numbers, stacked over a rule.
 */
package com.solsazo.mathchallenge.problems;

public class ThreeDigitProduct extends Problem {
	@Override
	public String generate() {
		int a = random.nextInt(900) + 100;
		int b = random.nextInt(900) + 100;
		String equation = a + "\n" + b + " ×\n" + "───";
		// The largest product, 999 × 999 = 998001, fits in an int.
		answer = (a*b) + "";
		return equation;
	}
}
