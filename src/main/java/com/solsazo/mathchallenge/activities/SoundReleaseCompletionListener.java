/*
 * Releases each MediaPlayer as soon as its sound ends, freeing the player's resources. After
 * release the player can't be used again.
 */
package com.solsazo.mathchallenge.activities;

import android.media.MediaPlayer;

class SoundReleaseCompletionListener implements MediaPlayer.OnCompletionListener
{
	SoundReleaseCompletionListener(ChallengeActivity activity)
	{
		// The activity is not needed here.
	}

	@Override
	public void onCompletion(MediaPlayer player)
	{
		player.release();
	}
}
