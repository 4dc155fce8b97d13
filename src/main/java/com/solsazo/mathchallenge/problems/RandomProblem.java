/*
 * Delegates to one of the given problems, picked uniformly on each generate, and keeps the choice
 * so takeAnswer reads that problem's answer.
 */
package com.solsazo.mathchallenge.problems;

public class RandomProblem extends Problem {
	Problem[] problems;
	private int index;

	public RandomProblem(Problem[] problems) {
		this.problems = problems;
	}

	@Override
	public String generate() {
		// An empty array makes nextInt throw IllegalArgumentException.
		index = random.nextInt(problems.length);
		return problems[index].generate();
	}

	@Override
	public String takeAnswer() {
		// Before any generate, index is 0, so the first problem answers.
		return problems[index].takeAnswer();
	}
}
