/*
 * Shows a fraction with an even denominator and asks for its percentage.
 */
package com.solsazo.mathchallenge.problems;

public class PercentOfProblem extends Problem {
	@Override
	public String generate() {
		// Each of three draws adds one of these six steps, so the sum lies between -30 and 30.
		int[] percentAdjustments = new int[]{-1, 1, -5, 5, -10, 10};
		int percentage = 0;

		for (int i = 0; i < 3; i++) {
			percentage += percentAdjustments[randomInt(0, percentAdjustments.length - 1)];
		}

		// shift up by 50 when not positive, otherwise half of the time
		if (percentage < 1 || random.nextBoolean()) {
			// Non-positive sums land in 20 to 50; shifted positive ones land in 51 to 80.
			percentage += 50;
		}

		// An even denominator from 20 to 100.
		int divisor = randomInt(10, 50) * 2;
		// The cast truncates, e.g. 55% of 40 gives 22.0, shown as "22/40" with answer "55%".
		int numerator = (int) (percentage * divisor / 100.0);
		String equation = numerator + "/" + divisor;
		answer = percentage + "%";
		return equation;
	}
}
