/*
 * Poses a four-digit number from 1000 to 9999 times a single digit from 1 to 9.
 */
package com.solsazo.mathchallenge.problems;

public class MultiplyByDigit extends Problem {
	@Override
	public String generate() {
		int factor1 = random.nextInt(9) + 1;
		int factor2 = random.nextInt(9000) + 1000;
		String equation = factor2 + " × " + factor1;
		answer = (factor2*factor1) + "";
		return equation;
	}
}
