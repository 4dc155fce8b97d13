/*
 * Dialog button handler that finishes the ChallengeActivity it was built with, whichever button it
 * is set on.
 */
package com.solsazo.mathchallenge.activities;

import android.content.DialogInterface;

class ChallengeFinishClickListener implements DialogInterface.OnClickListener
{
	final ChallengeActivity activity;

	ChallengeFinishClickListener(ChallengeActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
