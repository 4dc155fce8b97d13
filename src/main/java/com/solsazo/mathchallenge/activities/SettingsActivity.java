/*
 * Shows the app settings from pref_general in a single-pane PreferenceActivity. Preferences are
 * added in onPostCreate, after the base class has set up its screen. The question-count preference
 * gets a listener that keeps its summary in step with its value. Because isMultiPane returns
 * false, useLegacyPreferences is always true here, so the header-based path is never taken.
 */
package com.solsazo.mathchallenge.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.R;

import java.util.List;

public class SettingsActivity extends PreferenceActivity 
{

	@SuppressWarnings("deprecation")
	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		addPreferences();
	}

	@SuppressWarnings("deprecation")
	private void addPreferences()
	{
		if (useLegacyPreferences(this))
		{
			// add necessary preferences
			addPreferencesFromResource(R.xml.pref_general);
			Preference questions = findPreference("pref_challenge_questions");
			questions.setOnPreferenceChangeListener(preferenceChangeListener);
			// Calling the listener once by hand with the stored value (default "5", the same
			// default ChallengeActivity reads) fills in the summary at start, before any change.
			preferenceChangeListener.onPreferenceChange(questions,
					PreferenceManager.getDefaultSharedPreferences(this).getString(questions.getKey(), "5"));
		}
	}

	/**
	 * A preference value change listener that updates the preference's summary
	 * to reflect its new value.
	 */
	private static Preference.OnPreferenceChangeListener preferenceChangeListener = new PreferenceSummaryUpdater();

	private static boolean useLegacyPreferences(Context context)
	{
		return (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || !isMultiPane(context));
	}

	private static boolean isMultiPane(Context context)
	{
		// multi pane layout is never used
		return false;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onBuildHeaders(List target) 
	{
		useLegacyPreferences(this);
	}	

	@Override
	public boolean onIsMultiPane() 
	{
		// Always false, because isMultiPane returns false.
		return isMultiPane(this) && !useLegacyPreferences(this);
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
