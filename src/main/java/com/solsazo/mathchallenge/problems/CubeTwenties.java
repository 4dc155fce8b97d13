package com.solsazo.mathchallenge.problems;

public class CubeTwenties extends Problem {
	@Override
	public String generate() {
		// The base is 20..29, so the cube is at most 24389.
		int base = randomInt(20, 29);
		String equation = base + "³";
		answer = (base * base * base) + "";
		return equation;
	}
}
