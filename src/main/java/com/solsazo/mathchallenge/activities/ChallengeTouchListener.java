/*
 * Gives a view a press animation. On touch down the view shrinks to 75% over animDuration
 * milliseconds, and on release or cancel it grows back to full size. Only a release calls the
 * view's click listener.
 */
package com.solsazo.mathchallenge.activities;

import android.view.MotionEvent;
import android.view.View;

class ChallengeTouchListener implements View.OnTouchListener 
{
	final ChallengeActivity activity;
	final int animDuration;
	
	ChallengeTouchListener(ChallengeActivity activity)
	{
		this.activity=activity;
		// 75 ms for each half of the press animation.
		animDuration=75;
	}
	
   @Override
   public boolean onTouch(View v, MotionEvent event) 
   {
	   boolean result = false;
	   if (event.getAction() == MotionEvent.ACTION_DOWN) 
	   {
		   // set scale
	        v.setScaleX(1);
	        v.setScaleY(1);
	        
	        // animate
	        v.animate().scaleX(0.75f).scaleY(0.75f).setDuration(animDuration).start();
	        result = true;
	    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
	        v.setScaleX(0.75f);
	        v.setScaleY(0.75f);
	        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(animDuration).start();
	        
	        result = true;
	        if(event.getAction() == MotionEvent.ACTION_UP)
	        	v.performClick(); // call click listener	             
	    }

	   return result;
   }
}
