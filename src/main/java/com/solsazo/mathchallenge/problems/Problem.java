/*
 * Sets the contract for every problem: generate returns the question text and stores its answer,
 * which takeAnswer hands out once and then clears.
 */
package com.solsazo.mathchallenge.problems;

import java.util.Random;

public abstract class Problem {
	protected String answer = "";
	protected Random random = new Random();

	/**
	 * Both bounds are inclusive, so randomInt(2, 9) draws from 8 values.
	 */
	protected int randomInt(int min, int max) {
		return random.nextInt(max - min + 1) + min;
	}

	public abstract String generate();
	/**
	 * With no answer pending, generate runs only to fill it and its question text is dropped.
	 */
	public String takeAnswer() {
		if (answer.isEmpty())
			generate();

		String a = answer;
		answer = "";
		return a;
	}
}
