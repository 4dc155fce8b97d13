/*
 * Poses a two-digit subtraction with a positive result, stacked over a rule.
 */
package com.solsazo.mathchallenge.problems;

public class TwoNumberSubtraction extends Problem {
	@Override
	public String generate() {
		int minuend = 0;
		int subtrahend = 0;

		// Both start at 0, so the loop runs at least once and repeats until minuend exceeds
		// subtrahend, giving answers from 1 to 89.
		while (minuend <= subtrahend) {
			minuend = random.nextInt(90) + 10;
			subtrahend = random.nextInt(90) + 10;
		}

		String equation = minuend + "\n" + subtrahend + " -\n" + "──";
		answer = (minuend - subtrahend) + "";
		return equation;
	}
}
