/*
 * Dialog click handler that clears the best times in BestTimeStore and redraws the owning
 * activity's list to show the change.
 */
package com.solsazo.mathchallenge.activities;

import android.content.DialogInterface;

import com.solsazo.mathchallenge.BestTimeStore;

class ResetDialogListener implements DialogInterface.OnClickListener
{
	final AchievementsActivity activity;
	
	ResetDialogListener(AchievementsActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		BestTimeStore.clear();
		
		// refresh list, rebind adapter
		activity.listView.invalidateViews();
	}
}
