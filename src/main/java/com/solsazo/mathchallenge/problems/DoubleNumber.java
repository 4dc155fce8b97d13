/*
 * Poses doubling a three-digit number, shown as "2 × a".
 */
package com.solsazo.mathchallenge.problems;

public class DoubleNumber extends Problem {
	@Override
	public String generate() {
		int a = randomInt(100, 999);
		int b = 2;
		String equation = b + " × " + a;
		answer = (a*b) + "";
		return equation;
	}
}
