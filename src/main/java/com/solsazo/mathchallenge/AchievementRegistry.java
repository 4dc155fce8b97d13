/*
 * Holds the timed challenges, as rows like LessonRegistry's: a header, then one challenge for each
 * of LessonRegistry's sections. A challenge asks questions drawn at random from the drills of its
 * section's free lessons; premium lessons (flagged unlocked) are left out.
 */
package com.solsazo.mathchallenge;

import com.solsazo.mathchallenge.problems.Problem;
import com.solsazo.mathchallenge.problems.RandomProblem;

import java.util.ArrayList;

public class AchievementRegistry {
	static ChallengeItem[] achievements = build();

	private static ChallengeItem[] build() {
		ChallengeItem[] lessons = LessonRegistry.lessons;
		ArrayList<ChallengeItem> items = new ArrayList<>();
		items.add(new ChallengeItem(R.string.timed_challenges));
		for (int i = 0; i < lessons.length; ++i) {
			if (!lessons[i].isHeader)
				continue;
			ArrayList<Problem> problems = new ArrayList<>();
			for (int j = i + 1; j < lessons.length && !lessons[j].isHeader; ++j) {
				if (!lessons[j].unlocked)
					problems.add(lessons[j].problem);
			}
			// The ids differ from every lesson id, so ChallengeActivity does not take them for lessons.
			if (!problems.isEmpty())
				items.add(new ChallengeItem("challenge" + items.size(), lessons[i].titleRes, 0,
						new RandomProblem(problems.toArray(new Problem[0])), false, null, 0));
		}
		return items.toArray(new ChallengeItem[0]);
	}

	public static ChallengeItem getAchievement(int position) {
		return achievements[position];
	}

	/** Returns the problem of the challenge with the given id, or null when there is none. */
	public static Problem findProblemById(String id) {
		for (ChallengeItem item : achievements) {
			if (!item.isHeader && item.id.equals(id))
				return item.problem;
		}
		return null;
	}
}
