/*
 * Sharing the app and asking the user to rate it in the store.
 */
package com.solsazo.mathchallenge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public class SupportHelper {
	public static void shareApp(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
	}

	/** Asks until the user answers yes or no; yes opens the app's store page. */
	public static void showRatingDialog(Activity activity) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		if (prefs.getBoolean("rating_answered", false))
			return;
		DialogInterface.OnClickListener answered = (dialog, which) -> {
			prefs.edit().putBoolean("rating_answered", true).apply();
			if (which == DialogInterface.BUTTON_POSITIVE)
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
		};
		new AlertDialog.Builder(activity)
				.setTitle(R.string.rate_title)
				.setMessage(R.string.rate_message)
				.setPositiveButton(R.string.yes, answered)
				.setNegativeButton(R.string.no, answered)
				.show();
	}
}
