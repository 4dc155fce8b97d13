/*
 * Shows every challenge row with its best time through ChallengeListAdapter, under the
 * achievements title. The reset item of the menu opens a yes/no dialog whose yes is handed to
 * ResetDialogListener. onStart and onStop bracket the screen's visible span for AnalyticsHelper.
 */
package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.ChallengeListAdapter;
import com.solsazo.mathchallenge.R;

/**
 * Lists the challenges with their best times; the menu clears them after a confirmation.
 */
public class AchievementsActivity extends Activity
{
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menu);
		getActionBar().setTitle(getString(R.string.achievements));

		listView = (ListView) findViewById(R.id.listView1);
		// The adapter reads BestTimeStore, whose preferences must have been set by
		// BestTimeStore.init before this list draws its rows.
		listView.setAdapter(new ChallengeListAdapter(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_achievements, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Any item other than reset goes to the default handling.
		if (item.getItemId() != R.id.menu_reset)
			return super.onOptionsItemSelected(item);
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setTitle(getString(R.string.reset_best_times));
		bld.setMessage(getString(R.string.reset_confirm));
		// A null listener, so No only closes the dialog.
		bld.setNegativeButton(getString(R.string.no), null);
		bld.setPositiveButton(getString(R.string.yes), new ResetDialogListener(this));
		bld.create().show();
		return true;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		AnalyticsHelper.activityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		AnalyticsHelper.activityStop(this);
	}
}
