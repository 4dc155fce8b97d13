/*
 * One row of the lesson and challenge lists: either a section header, which carries only its title,
 * or an entry with its drill and, for lessons, the tutorial's pages.
 */
package com.solsazo.mathchallenge;

import com.solsazo.mathchallenge.problems.Problem;

public class ChallengeItem {
	public boolean isHeader;
	public int titleRes;
	public String id;
	public int nameRes;
	public int iconRes;
	public Problem rule;
	/** Set on premium entries, which open only once the upgrade is bought. */
	public boolean unlocked;
	/** The tutorial's page drawables, one per page. */
	public Integer[] levels;
	/** The string-array resource that holds one text per tutorial page. */
	public int points;

	public ChallengeItem(int titleRes) {
		this.isHeader = true;
		this.titleRes = titleRes;
	}

	public ChallengeItem(String id, int nameRes, int iconRes, Problem rule, boolean unlocked, Integer[] levels, int points) {
		this.id = id;
		this.nameRes = nameRes;
		this.iconRes = iconRes;
		this.rule = rule;
		this.unlocked = unlocked;
		this.levels = levels;
		this.points = points;
	}
}
