/*
 * Poses the cube of a random base from 11 to 19 inclusive, storing its exact value as the answer.
 */
package com.solsazo.mathchallenge.problems;

public class CubeTeens extends Problem {
	@Override
	public String generate() {
		int base = randomInt(11, 19);
		String equation = base + "³";
		answer = (base * base * base) + "";
		return equation;
	}
}
