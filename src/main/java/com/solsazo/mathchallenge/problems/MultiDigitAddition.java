/*
 * Poses the sum of six single digits from 1 to 9 written inline with plus signs.
 */
package com.solsazo.mathchallenge.problems;

public class MultiDigitAddition extends Problem {
	@Override
	public String generate() {
		String equation = "";
		int sum = 0;

		for (int i = 0; i < 6; i++) {
			// The check keeps the plus out in front of the first digit.
			if (!equation.isEmpty()) {
				equation += "+";
			}

			int addend = random.nextInt(9) + 1;
			equation += addend;
			sum += addend;
		}

		// The sum ranges from 6 to 54.
		answer = sum + "";
		return equation;
	}
}
