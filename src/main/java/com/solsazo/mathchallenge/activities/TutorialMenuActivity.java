/*
 * Lists lessons through LessonListAdapter and opens TutorialActivity for the tapped one, passing
 * its id as NAME. Lessons carrying the unlocked flag open only for premium users; other users get
 * PurchaseManager's upgrade dialog. onCreate registers this activity with PurchaseManager, whose
 * premium updates arrive in onPremiumChanged and redraw the visible rows.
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

public class TutorialMenuActivity extends Activity
		implements AdapterView.OnItemClickListener, PremiumStatusListener {

	private ListView listView;
	
	@Override
	public void onPremiumChanged(boolean isPremium) 
	{
		listView.invalidateViews();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menu);

		// set title of action bar
		getActionBar().setTitle(getString(R.string.library));

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new LessonListAdapter(this));
		listView.setOnItemClickListener(this);

		// init in app billing
		PurchaseManager.init(this, this);
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{
		// check if lesson is unlocked
		ChallengeItem item = LessonRegistry.getLesson(position);

		// if item is not a section header
		if (!item.isHeader) 
		{
			// This is the same gate as in the practice menu: when the flag is set and the user is
			// not premium, the dialog is shown and nothing opens.
			if (item.unlocked && !PurchaseManager.isPremium())
			{
				// lesson not unlocked
				PurchaseManager.showUpgradeDialog(this);
			} 
			else
			{
				// start the TutorialActivity and pass the lesson name
				Intent intent = new Intent(this, TutorialActivity.class);
				// The position is looked up again here, which yields the same lesson as item
				// above.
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
