/*
 * Poses the product of two numbers from 10 to 14.
 */
package com.solsazo.mathchallenge.problems;

public class SmallTeensProduct extends Problem {
	@Override
	public String generate() {
		int a = random.nextInt(5) + 10;
		int b = random.nextInt(5) + 10;
		String equation = b + " × " + a;
		// Results range from 100 to 196.
		answer = (a*b) + "";
		return equation;
	}
}
