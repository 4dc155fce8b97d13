package com.solsazo.mathchallenge.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsazo.mathchallenge.AchievementRegistry;
import com.solsazo.mathchallenge.AnalyticsHelper;
import com.solsazo.mathchallenge.BestTimeStore;
import com.solsazo.mathchallenge.ChallengeItem;
import com.solsazo.mathchallenge.LessonRegistry;
import com.solsazo.mathchallenge.R;
import com.solsazo.mathchallenge.SupportHelper;
import com.solsazo.mathchallenge.problems.Problem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Runs one drill: in challenge mode a timed set of totalQuestions questions, in practice mode an
 * endless series with no timer.
 */
public class ChallengeActivity extends Activity implements View.OnClickListener, View.OnTouchListener
{
	/**
	 * Set in onCreate from either the lessons or the achievements registry, depending on the
	 * challenge name.
	 */
	Problem questionSource;
	private int questionNumber;
	private int correctIndex;
	private int wrongCount;
	private int totalQuestions;
	
	private Chronometer timer;
		
	// sound
	private AudioManager audioManager;
	private boolean soundsEnabled;
	
	// challenge info
	private String challengeName;
	private String challengeDescription;
	
	// buttons and textfields
	private Button restartButton;
	private TextView questionCounterView,questionView;
	private ImageView twitterButton;
	
	// array of buttons
	private Button[] answerButtons;
	
	// time penalty per wrong answer	
	private final int secondsPerWrongAnswer = 45;
	
	// last question used
	private String lastQuestion = "";
	
	// challenge mode vs practice mode
	private boolean challengeMode = true;
	
	// score
	private String shareText = "";
	
	// returns the index of the correct answer
	private int shuffleAnswers(ArrayList answers)
	{
		// Swaps the correct answer, which is always added at index 0, into a random slot from 0 to
		// 3. If the slot is 0 the list does not change.
		Random r = new Random();
		int correctIndex = r.nextInt(4);
				
		String temp = (String) answers.get(0);
		answers.set(0, answers.get(correctIndex));
		answers.set(correctIndex, temp);
		
		return correctIndex;
	}

	// configures the screen for the challenge interface
	private void setupScreen()
	{
		// show the screen for main exercise
		setContentView(R.layout.layout_challenge);
		
		// find views of level counter, question and answers
		questionCounterView =(TextView) findViewById(R.id.TextViewB4);
		questionView = (TextView)findViewById(R.id.textView2);
		
		// initialize buttons array
		answerButtons = new Button[4];

		// setup listener for clicking each button
		answerButtons[0] = (Button)findViewById(R.id.button1);
		answerButtons[1] = (Button)findViewById(R.id.button2);
		answerButtons[2] = (Button)findViewById(R.id.button3);
		answerButtons[3] = (Button)findViewById(R.id.button4);
		// Answers use touch, not click, so a tap is judged as soon as the finger goes down.
		for (int i=0;i<4;i++)		
			answerButtons[i].setOnTouchListener(this);
		
		// find view of timer
		timer = (Chronometer) findViewById(R.id.chronometer1);
		
		// in practice mode no timer
		if(challengeMode)
		{
			// set chronometer format
			timer.setFormat("%s");
			// start timer		
			timer.start();
		}
		else
			timer.setVisibility(View.INVISIBLE);
		
		// first question
		questionNumber=0;
		// Resetting here lets the restart button and menu item start a new run with zero mistakes.
		wrongCount=0;
		nextQuestion();
	}
	
	// check if the user has tapped the correct answer
	private void checkAnswer(int tappedIndex)
	{
		// check answer
		if(tappedIndex==correctIndex) 
			nextQuestion();
		else
		{
			// Disabling the wrong button stops the same mistake from being counted again.
			wrongCount++;
			answerButtons[tappedIndex].setEnabled(false);			
		}
	}
	
	private void bindTouchEffect(ImageView view)
	{
		view.setOnTouchListener(new ChallengeTouchListener(this));
	}
	
	// displays the next question in the exercise
	private void nextQuestion()
	{
		// next question
		questionNumber ++;
		// Practice mode never reaches the results screen because this check requires
		// challengeMode.
		if (questionNumber>totalQuestions && challengeMode)
		{
			// there are no more questions. Show results
			showResults();
			
			// play sound
			playSound("drillend.mp3");
			return;
		}
		
		// play next question sound
		if (questionNumber>1)
			playSound("yes1.mp3");
		
		// show counter 
		if(challengeMode)
			questionCounterView.setText(String.format(getString(R.string.question_x_of_y), questionNumber,totalQuestions));
		else
			questionCounterView.setText(String.format(getString(R.string.question), questionNumber));
		
		String question;
		
		// Generates questions until one differs from the last. This assumes the source can produce
		// more than one distinct question.
		do{
			question = questionSource.generate();
		} while(question.equals(lastQuestion));
		
		// display question
		questionView.setText(question);
		lastQuestion=question;
		
		ArrayList answers = new ArrayList();
		
		// add correct answer first
		answers.add(questionSource.takeAnswer());
			
		// add other wrong (without repetition)
		while(answers.size() < 4)
		{
			// The loop only ends after four distinct answers, so the source must be able to
			// produce at least four different values.
			String answer = questionSource.takeAnswer();
			if(!answers.contains(answer))
				answers.add(answer);
		}
			
		// shuffle so order is random
		correctIndex = shuffleAnswers(answers);
 		
		// display random answers (exactly one of them is correct)
		for (int i=0;i<4;i++)
		{
			// Re-enables buttons disabled by wrong taps on the previous question.
			answerButtons[i].setText((CharSequence) answers.get(i));
			answerButtons[i].setEnabled(true);
		}
	}
	
	private void showResults() 
	{
		// stop timer
		timer.stop();

		// show exercise results
		setContentView(R.layout.layout_challenge_end);
		
		restartButton = (Button)findViewById(R.id.button1);
		restartButton.setOnClickListener(this);
		
		TextView tvWrong= (TextView) findViewById(R.id.TextViewB1);
		TextView tvPenalty= (TextView) findViewById(R.id.TextViewB2);
		TextView tvTimeTotal= (TextView) findViewById(R.id.TextViewB3);
		TextView tvTimeAvg= (TextView) findViewById(R.id.TextViewB4);
		
		twitterButton= (ImageView) findViewById(R.id.imgTwitter);
		
		// bind touch effect to twitter button
		bindTouchEffect(twitterButton);		
		
		// bind click event to twitter button
		twitterButton.setOnClickListener(this);
		
		tvWrong.setText(wrongCount + "");
		
		
		// The mm:ss format measured from time zero wraps every hour. For example, 2 wrong answers
		// give 90 s, shown as "01:30".
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss",Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		Date date= new Date(0);
		Calendar c = Calendar.getInstance();
		c.setTime(date);

		
		// calculate penalty
		c.add(Calendar.SECOND, wrongCount* secondsPerWrongAnswer);
		tvPenalty.setText(sdf.format(c.getTime()));
		
		// calculate total time
		int millis = (int) (SystemClock.elapsedRealtime()-timer.getBase());
		c.setTime(date);
		// The total is real seconds plus the penalty. For example, 40 s plus 2 wrong answers gives
		// 40 + 90 = 130 s, which is what is stored as the best time.
		int seconds = millis/1000 + wrongCount* secondsPerWrongAnswer;
		c.add(Calendar.SECOND, seconds);
		
		String strTotalTime=sdf.format(c.getTime());
		tvTimeTotal.setText(strTotalTime);
		
		// calculate avg
		c.setTime(new Date(0));
		// Integer division, so 130 s over 5 questions shows "00:26".
		c.add(Calendar.SECOND,seconds/totalQuestions);
		tvTimeAvg.setText(sdf.format(c.getTime()));
		
		// save best time
		BestTimeStore.saveTime(challengeName, seconds);
		
		// share score
		shareText = "I finished the challenge \"" + challengeDescription +"\" in " + strTotalTime + " http://link.example/app #Math #app @BrightpathApps";
	}
	
	private void confirmExit() 
	{
		// special case: if in practice mode, just close
		if(!challengeMode || questionNumber>=totalQuestions || questionNumber==1)
		{
			finish();
		}
		else
		{
			// in challenge mode confirm
			AlertDialog.Builder bld = new AlertDialog.Builder(this);
		    bld.setMessage(getString(R.string.end_exercise_confirm));
	    	bld.setTitle(getString(R.string.confirm_exit));
	    	bld.setCancelable(false);
	    	bld.setNegativeButton(getString(R.string.no), new ChallengeNoOpClickListener(this));
	    	bld.setPositiveButton(getString(R.string.yes), new ChallengeFinishClickListener(this));
	    	AlertDialog dlg = bld.create();
	    	dlg.show();
		}		
	}
	
	protected void playSound(String strFile)
	{
		// only play sounds if enabled
		if(!soundsEnabled)
			return;
		
		// only play sounds when device is in normal mode
		if(audioManager.getRingerMode()!= AudioManager.RINGER_MODE_NORMAL)
			return;
		
		try
		{
			AssetFileDescriptor afd;
			afd = getAssets().openFd("sounds/" + strFile);

			MediaPlayer player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(),
			afd.getStartOffset(),afd.getLength());
			afd.close();
			player.prepare();
			player.start();
			
			// Releases the player when playback ends. Any failure opening or playing the sound is
			// ignored silently.
			player.setOnCompletionListener(new SoundReleaseCompletionListener(this));
		}
		catch (Exception ex)
		{
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		// The restart button exists only after showResults, so a null value never matches before
		// then.
		if(v==restartButton)
			setupScreen();
		else if (v==twitterButton)
			SupportHelper.shareApp(this, shareText);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// get intent extras with challenge name
		challengeName = getIntent().getExtras().getString("NAME");
		
		// get intent extras with challenge description
		challengeDescription = getIntent().getExtras().getString("DESCRIPTION");
		
		// check if it is a practice lesson
		ChallengeItem lessonItem = LessonRegistry.findLesson(challengeName);
		
		// if found in practice lessons
		if(lessonItem != null)
		{
			// A name found among lessons means practice mode. Any other name is looked up as an
			// achievement challenge.
			questionSource = lessonItem.problem;
			challengeMode=false;
			getActionBar().setTitle(getString(R.string.practice));
		}
		else
		{
			questionSource = AchievementRegistry.findProblemById(challengeName);
			getActionBar().setTitle(getString(R.string.challenges));
		}
		
		// get audio manager
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		soundsEnabled=sharedPref.getBoolean("pref_sounds", true);		
		// The preference is stored as a string and must parse as an integer. The default is 5
		// questions.
		totalQuestions = Integer.valueOf(sharedPref.getString("pref_challenge_questions", "5"));		
		
		setupScreen();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_challenge, menu);
		return true;
	}
	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Back is handled on key release so that the exit confirmation replaces the default
		// finish.
		if(event.getAction() == KeyEvent.ACTION_UP)
		{
			switch(keyCode)
			{
				// back button
				case KeyEvent.KEYCODE_BACK:
					confirmExit();
					return true;
			}
		}

		return super.onKeyUp(keyCode, event);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId()) 
		{
			case R.id.menuRestart:
				setupScreen();
				return true;
			case R.id.menuExit:
				confirmExit();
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
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{		
		if(event.getAction()== MotionEvent.ACTION_DOWN)
		{
			// search for view
			for(int i=0;i<4;i++)
			{
				// if found check answer
				if(v == answerButtons[i])
				{
					checkAnswer(i);
				}
			}
		}
		
		// consume the event
		return true;
	}
}
