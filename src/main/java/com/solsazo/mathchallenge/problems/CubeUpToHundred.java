/*
 * Poses the cube of a base from 1 to 100; the largest answer, 1000000, still fits in an int.
 */
package com.solsazo.mathchallenge.problems;

public class CubeUpToHundred extends Problem {
	@Override
	public String generate() {
		int base = random.nextInt(100) + 1;
		String equation = base + "³";
		answer = (base*base*base) + "";
		return equation;
	}
}
