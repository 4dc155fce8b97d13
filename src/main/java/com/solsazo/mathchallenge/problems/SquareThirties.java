/*
 * Poses the square of a base from 30 to 70 inclusive.
 */
package com.solsazo.mathchallenge.problems;

public class SquareThirties extends Problem {
	@Override
	public String generate() {
		int base = random.nextInt(41) + 30;
		String equation = base + "²";
		answer = (base*base) + "";
		return equation;
	}
}
