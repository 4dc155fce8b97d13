/*
 * Poses the square of a base from 80 to 120 inclusive.
 */
package com.solsazo.mathchallenge.problems;

public class SquareEighties extends Problem {
	@Override
	public String generate() {
		int base = random.nextInt(41) + 80;
		String equation = base + "²";
		answer = (base*base) + "";
		return equation;
	}
}
