/*
 * Drill asking for a square in the twenties. A base of 23 gives the question "23²" and sets answer
 * to "529".
 */
package com.solsazo.mathchallenge.problems;

public class SquareTwenties extends Problem {
	@Override
	public String generate() {
		// The base is 20..29.
		int base = randomInt(20, 29);
		String equation = base + "²";
		answer = (base * base) + "";
		return equation;
	}
}
