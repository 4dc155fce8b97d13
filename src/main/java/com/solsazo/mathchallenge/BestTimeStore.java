/*
 * Keeps each challenge's best time, in seconds, in SharedPreferences.
 */
package com.solsazo.mathchallenge;

import android.content.Context;
import android.content.SharedPreferences;

public class BestTimeStore {
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences("best_times", Context.MODE_PRIVATE);
	}

	/** The best time of a challenge, or null when it has none yet. */
	public static Integer getTime(String name) {
		return prefs.contains(name) ? prefs.getInt(name, 0) : null;
	}

	/** Keeps the new time only when it beats the stored one. */
	public static void saveTime(String name, int seconds) {
		Integer best = getTime(name);
		if (best == null || seconds < best)
			prefs.edit().putInt(name, seconds).apply();
	}

	public static void clear() {
		prefs.edit().clear().apply();
	}
}
