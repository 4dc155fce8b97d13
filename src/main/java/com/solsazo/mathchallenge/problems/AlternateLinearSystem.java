package com.solsazo.mathchallenge.problems;

public class AlternateLinearSystem extends LinearSystem {
	@Override
	public String generate() {
		// 50% of the time, pick the super easy one
		if (!random.nextBoolean()) {
			String equation = "";
			// With x = 0, both right-hand sides depend on y alone.
			int x = 0;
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

			String termA1 = a1 > 1 ? a1 + "" : " ";
			String termB1 = b1 > 1 ? b1 + "" : " ";
			String termA2 = a2 > 1 ? a2 + "" : " ";
			String termB2 = b2 > 1 ? b2 + "" : " ";
			equation += termA1 + "x" + " + " + termB1 + "y" + " = " + c1 + "\n\n";
			equation += termA2 + "x" + " + " + termB2 + "y" + " = " + c2;

			answer = "x = " + x;
			return equation;
		} else {
			// Otherwise fall back to the general system, where x is 1..5.
			return super.generate();
		}
	}
}
