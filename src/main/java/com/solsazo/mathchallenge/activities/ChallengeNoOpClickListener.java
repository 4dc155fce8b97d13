package com.solsazo.mathchallenge.activities;

import android.content.DialogInterface;

class ChallengeNoOpClickListener implements DialogInterface.OnClickListener
{
	ChallengeNoOpClickListener(ChallengeActivity activity)
	{
		// The activity is not needed here.
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The dialog closes by itself and the drill goes on.
	}
}
