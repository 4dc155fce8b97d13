package com.solsazo.mathchallenge.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.ChallengeItem;
import com.solsazo.mathchallenge.LessonRegistry;
import com.solsazo.mathchallenge.R;

public class TutorialActivity extends Activity implements View.OnClickListener
{
	private Button previousButton, nextButton;
	private ImageView pageImage;
	private TextView pageText;
	private String lessonName;
	private ChallengeItem lessonInfo;
	private String[] pageTexts;
	/**
	 * pageIndex ranges from 0 to pageImages.length-1; the buttons are enabled so it never leaves that
	 * range.
	 */
	private int pageIndex=0;
	
	private void showPage()
	{
		// fill text for this page
		pageText.setText(pageTexts[pageIndex]);
		
		// Each page needs both a text and an image, so pageTexts must have at least as many
		// entries as pageImages.
		pageImage.setImageResource(lessonInfo.pageImages[pageIndex]);
		
		// disable next if last page
		nextButton.setEnabled(pageIndex<lessonInfo.pageImages.length-1);
		
		// disable previous if first page
		previousButton.setEnabled(pageIndex>0);
		
	}
	
	private void startChallenge()
	{
		Intent intent= new Intent(this, ChallengeActivity.class);
		// Reuses the lesson name, so ChallengeActivity opens in practice mode.
		intent.putExtra("NAME", lessonName);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) 
	{
		if(v==nextButton)
		{
			pageIndex++;
			showPage();
		}
		
		if(v==previousButton)
		{
			pageIndex--;
			showPage();
		}			
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tutorial);
		
		// get intent extras with lesson name
		lessonName = getIntent().getExtras().getString("NAME");
				
		// get lesson info for selected item
		lessonInfo = LessonRegistry.findLesson(lessonName);
		
		// get array containing all pages of tutorial
		pageTexts = getResources().getStringArray(lessonInfo.pageTextsRes);
		
		// get buttons
		previousButton = (Button) findViewById(R.id.btnPrevious);
		nextButton = (Button) findViewById(R.id.btnNext);
		pageImage = (ImageView) findViewById(R.id.imageView1);
		pageText = (TextView) findViewById(R.id.TextView2);
		
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		
		// set action bar title
		getActionBar().setTitle(getString(R.string.tutorial));
		
		// Both buttons start disabled, and showPage then enables whichever ones apply to page 0.
		previousButton.setEnabled(false);
		nextButton.setEnabled(false);
		
		showPage();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tutorial, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId()) 
		{			
			case R.id.menuPractice:
				startChallenge();
				return true;
			case R.id.menuExit:
				finish();
				return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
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
