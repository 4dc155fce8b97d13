/*
 * Lists practice lessons through LessonListAdapter and opens ChallengeActivity for the tapped
 * lesson. Lessons carrying the unlocked flag open only for premium users; for other users an
 * upgrade dialog appears instead. PurchaseManager reports premium changes through
 * onPremiumChanged, which redraws the rows for the new status.
 */
package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.ChallengeItem;
import com.solsazo.mathchallenge.LessonListAdapter;
import com.solsazo.mathchallenge.LessonRegistry;
import com.solsazo.mathchallenge.PremiumStatusListener;
import com.solsazo.mathchallenge.PurchaseManager;
import com.solsazo.mathchallenge.R;

public class PracticeMenuActivity extends Activity
		implements AdapterView.OnItemClickListener, PremiumStatusListener {
	
	private ListView listView;
	
	@Override
	public void onPremiumChanged(boolean isPremium)
	{
		// invalidateViews redraws the visible rows without replacing the adapter.
		listView.invalidateViews();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menu);

		getActionBar().setTitle(getString(R.string.practice));

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new LessonListAdapter(this));
		listView.setOnItemClickListener(this);

		// init in app billing
		PurchaseManager.init(this, this);
		
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		// check if lesson is unlocked
		ChallengeItem lesson = LessonRegistry.getLesson(position);

		// if item is not a section header
		if (!lesson.isHeader) 
		{
			// The dialog appears only when the unlocked flag is set and the user is not premium;
			// lessons without the flag always open.
			if (lesson.unlocked && !PurchaseManager.isPremium()) 
			{
				// lesson not unlocked
				PurchaseManager.showUpgradeDialog(this);
			} 
			else
			{
				// start the ChallengeActivity and pass the lesson name
				Intent intent = new Intent(this, ChallengeActivity.class);
				// Only NAME is passed. ChallengeActivity finds this id in LessonRegistry and
				// switches to practice mode, which shows no timer and has no question limit.
				intent.putExtra("NAME", LessonRegistry.getLesson(position).id);
				startActivity(intent);
			}
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		AnalyticsHelper.activityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		AnalyticsHelper.activityStop(this);
	}
}
