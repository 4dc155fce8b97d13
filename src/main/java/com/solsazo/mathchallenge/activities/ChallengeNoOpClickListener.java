package com.solsazo.mathchallenge.activities;

import android.content.DialogInterface;

class ChallengeNoOpClickListener implements DialogInterface.OnClickListener
{
	final ChallengeActivity activity;

	ChallengeNoOpClickListener(ChallengeActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The dialog closes by itself and the drill goes on.
	}
}
