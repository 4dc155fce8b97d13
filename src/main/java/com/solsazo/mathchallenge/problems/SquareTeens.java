/*
 * Poses the square of a base from 10 to 19.
 */
package com.solsazo.mathchallenge.problems;

public class SquareTeens extends Problem {
	@Override
	public String generate() {
		int base = random.nextInt(10) + 10;
		String equation = base + "²";
		answer = (base*base) + "";
		return equation;
	}
}
