/*
 * Lists the challenges through ChallengeListAdapter and opens ChallengeActivity for a tapped
 * entry. The tapped list position is used directly as an index into AchievementRegistry, so the
 * adapter's rows must line up with the registry entries one to one, section headers included.
 */
package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solsazo.mathchallenge.AchievementRegistry;
import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.ChallengeListAdapter;
import com.solsazo.mathchallenge.R;

public class ChallengeMenuActivity extends Activity implements AdapterView.OnItemClickListener
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menu);
		getActionBar().setTitle(getString(R.string.challenges));
		
		ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ChallengeListAdapter(this));
		listView.setOnItemClickListener(this);
	}
	
	/**
	 * Taps on header rows do nothing; any other row starts one challenge.
	 */
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{
		// if item is not a section header
		if(!AchievementRegistry.getAchievement(position).isHeader)
		{
			// start the ChallengeActivity and pass the lesson name
			Intent intent = new Intent(this, ChallengeActivity.class);
			// NAME selects the problem in ChallengeActivity. DESCRIPTION is used only in the share
			// text.
			intent.putExtra("NAME", AchievementRegistry.getAchievement(position).id);
			// nameRes is resolved to text here, so ChallengeActivity receives a ready string
			// rather than a resource id.
			intent.putExtra("DESCRIPTION", getString(AchievementRegistry.getAchievement(position).nameRes));	
			startActivity(intent);
		}
	}	
	
	@Override
	public void onStart() 
	{
		super.onStart();
		// Each start and stop pair reports this screen to AnalyticsHelper, always after the
		// superclass callback has run.
		AnalyticsHelper.activityStart(this);
	}
	
	@Override
	public void onStop() 
	{
		super.onStop();
		AnalyticsHelper.activityStop(this);
	}
}
