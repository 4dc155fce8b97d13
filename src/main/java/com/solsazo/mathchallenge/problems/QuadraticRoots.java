/*
 * Poses a quadratic with leading coefficient 2 or 3 as a(x + r1)(x + r2), with small integer
 * roots.
 */
package com.solsazo.mathchallenge.problems;

public class QuadraticRoots extends Problem {
	@Override
	public String generate() {
		int a, r1, r2, b, c;

		do {
			a = randomInt(2, 3);
			r1 = randomInt(-2, 2);
			r2 = randomInt(-2, 2);

			b = a * r1 + a * r2;
			// The division is exact, giving a·r1·r2.
			c = (a*r1) * (a*r2) / a;
		} while (b * c == 0);

		String equation = a + "x²";

		// For example a 2, r1 1 and r2 2 give "2x² +6x +4 = 0" with roots -1 and -2.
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
		answer = "x = [ " + (-r1) + " , " + (-r2) + " ]";
		return equation;
	}
}
