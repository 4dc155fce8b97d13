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
	public Problem problem;
	/** Set on premium entries, which open only once the upgrade is bought. */
	public boolean unlocked;
	/** The tutorial's page drawables, one per page. */
	public Integer[] pageImages;
	/** The string-array resource that holds one text per tutorial page. */
	public int pageTextsRes;

	public ChallengeItem(int titleRes) {
		this.isHeader = true;
		this.titleRes = titleRes;
	}

	public ChallengeItem(String id, int nameRes, int iconRes, Problem problem, boolean unlocked, Integer[] pageImages, int pageTextsRes) {
		this.id = id;
		this.nameRes = nameRes;
		this.iconRes = iconRes;
		this.problem = problem;
		this.unlocked = unlocked;
		this.pageImages = pageImages;
		this.pageTextsRes = pageTextsRes;
	}
}
