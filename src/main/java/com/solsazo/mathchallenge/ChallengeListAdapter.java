/*
 * Supplies the rows of the challenge lists from AchievementRegistry: header rows that can't be
 * clicked, and challenges with their best time from BestTimeStore.
 */
package com.solsazo.mathchallenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Extends ArrayAdapter only for its row count. Every row's content is looked up by position in
 * AchievementRegistry, so list positions and registry indexes match one for one.
 */
public class ChallengeListAdapter extends ArrayAdapter {
	private final Context context;

	public ChallengeListAdapter(Context aContext) {
		// An array of nulls whose length sets getCount to the number of registry rows, the header
		// included. getView never reads its entries.
		super(aContext, R.layout.rowlayout, new String[AchievementRegistry.achievements.length]);
		context = aContext;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row and ignores convertView.
		LayoutInflater inflater = LayoutInflater.from(context);
		ChallengeItem item = AchievementRegistry.getAchievement(position);
		if (item.isHeader) {
			View rowView = inflater.inflate(R.layout.rowlayout4, parent, false);
			((TextView) rowView.findViewById(R.id.textView1)).setText(item.titleRes);
			return rowView;
		}
		View rowView = inflater.inflate(R.layout.rowlayout2, parent, false);
		((TextView) rowView.findViewById(R.id.desc)).setText(item.nameRes);
		// A stored 75 seconds gives best / 60 = 1 and best % 60 = 15, which fill the best_time
		// format as minutes and seconds.
		Integer best = BestTimeStore.getTime(item.id);
		((TextView) rowView.findViewById(R.id.time)).setText(best == null ? context.getString(R.string.no_time_yet)
				: context.getString(R.string.best_time, best / 60, best % 60));
		return rowView;
	}

	@Override
	public boolean isEnabled(int position) {
		// A false value for header rows keeps the list from handing their clicks on.
		return !AchievementRegistry.getAchievement(position).isHeader;
	}
}
