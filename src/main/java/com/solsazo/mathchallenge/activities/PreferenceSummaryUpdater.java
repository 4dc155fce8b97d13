package com.solsazo.mathchallenge.activities;

import android.preference.Preference;

/** Shows a preference's new value as its summary. */
class PreferenceSummaryUpdater implements Preference.OnPreferenceChangeListener
{
	@Override
	public boolean onPreferenceChange(Preference preference, Object value)
	{
		preference.setSummary(value.toString());
		return true;
	}
}
