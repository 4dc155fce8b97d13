/*
 * Shows the about screen from layout_about and makes the links inside three of its text views
 * respond to taps, while onStart and onStop report the screen's visibility to AnalyticsHelper.
 */
package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.widget.TextView;

import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.R;

public class AboutActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// load layout of this activity
		setContentView(R.layout.layout_about);

		// shared link clickable
		TextView tv1= (TextView) findViewById(R.id.TextView01);
		TextView tv2= (TextView) findViewById(R.id.TextView02);
		TextView tv3= (TextView) findViewById(R.id.TextView04);
		// LinkMovementMethod makes taps on link spans in the text open them; without it the links
		// are drawn but do nothing.
		tv1.setMovementMethod(LinkMovementMethod.getInstance());		
		tv2.setMovementMethod(LinkMovementMethod.getInstance());
		tv3.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returns true without inflating anything, so the options menu has no items.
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
