/*
 * Poses the product of two numbers from 100 to 109.
 */
package com.solsazo.mathchallenge.problems;

public class HundredsProduct extends Problem {
	@Override
	public String generate() {
		int a = random.nextInt(10) + 100;
		int b = random.nextInt(10) + 100;
		String equation = b + " × " + a;
		// Results range from 10000 to 11881.
		answer = (a*b) + "";
		return equation;
	}
}
