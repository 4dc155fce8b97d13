/*
 * Runs the home screen. Four menu buttons open the tutorial, practice, challenge and achievements
 * lists, the unlock button starts a purchase, and the image button shares a fixed message. Each of
 * these views shrinks while pressed and springs back on release in onTouch, which then calls
 * performClick so that onClick carries out the action. Launches from menu buttons are posted 100
 * ms later so the release animation can play first. onCreate registers this activity with
 * PurchaseManager, whose premium updates arrive in onPremiumChanged, and loads saved best times.
 */
package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.BestTimeStore;
import com.solsazo.mathchallenge.PremiumStatusListener;
import com.solsazo.mathchallenge.PurchaseManager;
import com.solsazo.mathchallenge.R;
import com.solsazo.mathchallenge.SupportHelper;

import java.util.Arrays;
import java.util.List;

public class HomeActivity extends Activity implements View.OnClickListener, View.OnTouchListener, PremiumStatusListener
{
	private Button tutorialButton, practiceButton, challengeButton, achievementsButton;
	private Button unlockButton;
	private ImageView twitterButton;	
	
	// butons to be animated
	private List menuButtons;
	
	// interpolator reference
	private DecelerateInterpolator interpolator;
	
	@Override
	public void onPremiumChanged(boolean isPremium) 
	{		
		// Premium users have nothing to unlock, so the button is removed from the layout (GONE)
		// rather than just hidden.
		unlockButton.setVisibility(isPremium? View.GONE:View.VISIBLE);
	}

	@Override
	public void onClick(View v) 
	{
		// Stays null for the unlock and share buttons. Those branches return early, so a null
		// intent never reaches the delayed task.
		Intent intent = null;
		
		if(v==tutorialButton)
			intent = new Intent(this, TutorialMenuActivity.class);
		else if(v==practiceButton)
			intent = new Intent(this, PracticeMenuActivity.class);
		else if(v==challengeButton)
			intent = new Intent(this, ChallengeMenuActivity.class);
		else if(v==achievementsButton)
			intent = new Intent(this, AchievementsActivity.class);
		else if(v==unlockButton)
		{
			PurchaseManager.startPurchase(this);
			return;
		}
		else if(v==twitterButton)
		{
			SupportHelper.shareApp(this, "Are you up for a Math Challenge!? http://link.example/app #Math #app @BrightpathApps");
			return;
		}
		
		// if clicked a menu button only
		if(menuButtons.contains(v))
		{
			// run the intent with delay (run after button animation)
			Handler handler = new Handler();
			handler.postDelayed(new HomeStartActivityTask(this, intent), 100);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home);
		
		tutorialButton = (Button) findViewById(R.id.button1);
		practiceButton = (Button) findViewById(R.id.button2);
		challengeButton = (Button) findViewById(R.id.button3);
		achievementsButton = (Button) findViewById(R.id.button4);
		
		unlockButton = (Button) findViewById(R.id.btnUnlock);
		
		twitterButton = (ImageView) findViewById(R.id.imgTwitter);
		
		// add buttons to list for click animation
		View[] buttons = { tutorialButton,practiceButton,challengeButton, achievementsButton, unlockButton };
		
		// save buttons to list
		menuButtons = Arrays.asList(buttons);
		
		// initialize interpolator reference
		interpolator = new DecelerateInterpolator();
		
		// register click listener
		for(View b:buttons)
		{
			// Every button gets both listeners: the touch listener animates and calls performClick
			// on release, and the click listener then runs the action.
			b.setOnClickListener(this);
			b.setOnTouchListener(this);
		}
		
		twitterButton.setOnClickListener(this);
		twitterButton.setOnTouchListener(this);
		
		// init google play helper
		PurchaseManager.init(this, this);

		// load best time objects from shared prefs
		BestTimeStore.init(this);

		SupportHelper.showRatingDialog(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_home, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.menu_about:
	            // About and settings open at once from the options menu, without the delay used
	            // for the animated buttons.
	            startActivity(new Intent(this, AboutActivity.class));
	            return true;
			case R.id.menu_settings:
				startActivity(new Intent(this, SettingsActivity.class));	
				return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
		// Reports this screen to AnalyticsHelper each time it becomes visible; onStop reports it
		// leaving.
		AnalyticsHelper.activityStart(this);
	}
	
	@Override
	public void onStop() 
	{
		super.onStop();
		AnalyticsHelper.activityStop(this);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		if(menuButtons.contains(v) || v==twitterButton)
		{
			// get view animator
			ViewPropertyAnimator anim = v.animate();
			
			if(event.getAction() == MotionEvent.ACTION_DOWN) // on touch down (scale down)
			{
		        // Duration, target and interpolator are set again on each event because
		        // v.animate() returns the view's one shared animator.
		        anim.setDuration(100);
				anim.scaleX(0.8f);
		        anim.scaleY(0.8f);
		        anim.setInterpolator(interpolator);
				anim.start();		        
			}
			// on release up or cancel
			else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_HOVER_EXIT) 
			{
		        // HOVER_EXIT also restores full scale, so a pointer leaving the view does not
		        // leave it shrunk.
		        anim.setDuration(100);
				anim.scaleX(1.0f);
		        anim.scaleY(1.0f);		
		        anim.setInterpolator(interpolator);
				anim.start();
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					// Returning true after performClick consumes the release, so the view's own
					// touch handling does not fire a second onClick.
					v.performClick();
					return true;
				}
			}
			
			// let the event propagate
			return false;
		}
		else
			return false;
	}	
}
