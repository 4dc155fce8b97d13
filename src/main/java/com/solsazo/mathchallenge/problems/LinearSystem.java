package com.solsazo.mathchallenge.problems;

public class LinearSystem extends Problem {
	@Override
	public String generate() {
		String equation = "";
		int x = random.nextInt(5) + 1; // can't be 0
		int y = random.nextInt(5) + 1; // can't be 0

		// first equation
		int a1 = random.nextInt(5) + 1;
		int b1 = random.nextInt(5) + 1;
		int c1 = a1 * x + b1 * y;

		// second equation, same x and y values, different combo
		int a2 = random.nextInt(5) + 1;
		int b2 = random.nextInt(5) + 1;

		// if a2 and b2 are just a scalar multiple
		while (b2 == (b1 * a2 / a1)) {
			b2 = random.nextInt(5) + 1;
		}

		int c2 = a2 * x + b2 * y;

		// A coefficient of 1 prints as a space, so "1x" appears as " x".
		String termA1 = a1 > 1 ? a1 + "" : " ";
		String termB1 = b1 > 1 ? b1 + "" : " ";
		String termA2 = a2 > 1 ? a2 + "" : " ";
		String termB2 = b2 > 1 ? b2 + "" : " ";

		equation += termA1 + "x" + " + " + termB1 + "y" + " = " + c1 + "\n\n";
		equation += termA2 + "x" + " + " + termB2 + "y" + " = " + c2;
		// Only x is reported, even though y is generated as well.
		answer = "x = " + x;
		return equation;
	}
}
