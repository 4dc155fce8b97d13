/*
 * Runnable that starts the held intent from the held activity when run, so a screen start can be
 * posted and happen later.
 */
package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.content.Intent;

class HomeStartActivityTask implements Runnable
{
	final Activity activity;
	final Intent intent;

	HomeStartActivityTask(Activity activity, Intent intent)
	{
		this.activity=activity;
		this.intent=intent;
	}

	@Override
	public void run()
	{
		activity.startActivity(intent);
	}
}
