/*
 * Poses a monic quadratic built from two integer roots and gives those roots back.
 */
package com.solsazo.mathchallenge.problems;

public class QuadraticFactoring extends Problem {
	@Override
	public String generate() {
		int r1, r2, b, c;

		// Picks r1 and r2 from -9 to 9 so that x² + bx + c = (x + r1)(x + r2); the loop rejects
		// any draw where b or c is zero.
		do {
			r1 = randomInt(-9, 9);
			r2 = randomInt(-9, 9);

			b = r1 + r2;
			c = r1 * r2;
		} while (b * c == 0);

		String equation = "x²";

		// Since b is never zero, the else branch only formats negatives, e.g. r1 3 and r2 -5 give
		// "x² -2x -15 = 0".
		if (b > 0) {
			equation += " +" + b;
		} else {
			equation += " -" + (-b);
		}

		equation += "x";

		if (c > 0) {
			equation += " +" + c;
		} else {
			equation += " -" + (-c);
		}

		equation += " = 0";
		// The roots are the negated factors, e.g. x = [ -3 , 5 ].
		answer = "x = [ " + (-r1) + " , " + (-r2) + " ]";
		return equation;
	}
}
