/*
 * Poses the sum of four two-digit numbers stacked vertically, with a plus sign and a rule under
 * the last.
 */
package com.solsazo.mathchallenge.problems;

public class FourTermAddition extends Problem {
	@Override
	public String generate() {
		int a = random.nextInt(90) + 10;
		int b = random.nextInt(90) + 10;
		int c = random.nextInt(90) + 10;
		int d = random.nextInt(90) + 10;

		String equation = a + "\n" + b + "\n" + c + "\n" + d + " +\n" + "──";
		// The sum ranges from 40 to 396.
		answer = (a+b+c+d) + "";
		return equation;
	}
}
