/*
 * Poses the product of two numbers from 20 to 24.
 */
package com.solsazo.mathchallenge.problems;

public class TwentiesProduct extends Problem {
	@Override
	public String generate() {
		int a = random.nextInt(5) + 20;
		int b = random.nextInt(5) + 20;
		String equation = b + " × " + a;
		// Results range from 400 to 576.
		answer = (a*b) + "";
		return equation;
	}
}
