package com.solsazo.mathchallenge.activities;

import android.media.MediaPlayer;

class SoundReleaseCompletionListener implements MediaPlayer.OnCompletionListener
{
	final ChallengeActivity activity;

	SoundReleaseCompletionListener(ChallengeActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onCompletion(MediaPlayer player)
	{
		player.release();
	}
}
