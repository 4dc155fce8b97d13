/*
 * Robolectric checks of the home screen and the screens around it. Launching through the launcher
 * intent must land on HomeActivity, whose four buttons start the four menus. The rating dialog
 * opens the store page and doesn't come back once answered. About links open, the settings for
 * sounds and question count take effect in a challenge, the share icon offers the invitation, and
 * every screen logs its start and stop. launch() is shared by the tests that start from home.
 */
package com.solsazo.mathchallenge;

import static com.solsazo.mathchallenge.Drill.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.solsazo.mathchallenge.activities.AboutActivity;
import com.solsazo.mathchallenge.activities.AchievementsActivity;
import com.solsazo.mathchallenge.activities.ChallengeActivity;
import com.solsazo.mathchallenge.activities.ChallengeMenuActivity;
import com.solsazo.mathchallenge.activities.HomeActivity;
import com.solsazo.mathchallenge.activities.PracticeMenuActivity;
import com.solsazo.mathchallenge.activities.SettingsActivity;
import com.solsazo.mathchallenge.activities.TutorialActivity;
import com.solsazo.mathchallenge.activities.TutorialMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Reads the launcher activity's class from the manifest's launch intent and runs create, start
	 * and resume through setup.
	 */
	static Activity launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, launch).setup().get();
	}

	@Test
	public void launcherOpensHomeWhoseButtonsOpenTheirScreens() throws Exception {
		Activity home = launch();
		assertEquals(HomeActivity.class, home.getClass());
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
		Class<?>[] screens = {TutorialMenuActivity.class, PracticeMenuActivity.class, ChallengeMenuActivity.class, AchievementsActivity.class};
		for (int i = 0; i < 4; i++) {
			home.findViewById(buttons[i]).performClick();
			// Runs the main looper for 100 ms of clock time before checking, so a start that is
			// posted or delayed within that time is seen.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}

		// The launch showed the rating dialog. Yes stores the answer and opens the market page for
		// this package.
		AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rating.isShowing());
		rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Drill.idle();
		assertEquals("market://details?id=com.solsazo.mathchallenge", shadowOf(home).getNextStartedActivity().getDataString());
		// Once answered, a second launch must not show the rating dialog again, so the shown
		// dialogs stay at one.
		launch();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void aboutLinksOpen() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		// Each of the three texts must be clickable through LinkMovementMethod, and clicking its
		// first URLSpan must start a view of that span's URL.
		for (int id : new int[] {R.id.TextView01, R.id.TextView02, R.id.TextView04}) {
			TextView view = about.findViewById(id);
			assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
			URLSpan link = ((Spanned) view.getText()).getSpans(0, view.getText().length(), URLSpan.class)[0];
			link.onClick(view);
			assertEquals(link.getURL(), shadowOf(about).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void settingsTurnSoundsOffAndSetTheQuestionCount() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		ListView list = settings.getListView();
		// Row 0 is the sounds switch, which this click must leave off.
		list.performItemClick(null, 0, 0);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_sounds", true));
		assertEquals("5", settings.findPreference("pref_challenge_questions").getSummary());
		// Row 1 opens the question-count choices. The summary goes from "5" to "10" when the
		// choice at index 1 is picked.
		list.performItemClick(null, 1, 1);
		AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
		choices.getListView().performItemClick(null, 1, 1);
		// The preference closes its dialog through a post to the dialog's view, which Robolectric never attaches.
		choices.dismiss();
		Drill.idle();
		assertEquals("10", settings.findPreference("pref_challenge_questions").getSummary());

		// The recorder is installed before the challenge opens, so any sound it plays is captured.
		// BestTimeStore gets its preferences, as getTime and saveTime need them.
		List<DataSource> played = Drill.recordSounds();
		BestTimeStore.init(settings);
		// "challenge1" is the first timed challenge. AchievementRegistry names each challenge
		// "challenge" plus its position, and the header holds position 0.
		ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class,
				new Intent().putExtra("NAME", "challenge1")).setup().get();
		// The counter carries the chosen total of 10 and moves on after one answer, while no sound
		// plays because sounds are off.
		assertEquals("Question 1 of 10", text(challenge, R.id.TextViewB4));
		Drill.answer(challenge);
		assertEquals("Question 2 of 10", text(challenge, R.id.TextViewB4));
		assertTrue(played.isEmpty());
	}

	@Test
	public void shareIconOffersTheInvitation() throws Exception {
		Activity home = launch();
		home.findViewById(R.id.imgTwitter).performClick();
		// The share icon must start a chooser wrapping a text/plain send whose text opens with the
		// invitation.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Are you up for a Math Challenge!?"));
	}

	@Test
	public void everyScreenReportsItsStartAndStop() {
		// Prepares BestTimeStore, since AchievementsActivity's list reads best times while it is
		// set up.
		BestTimeStore.init(RuntimeEnvironment.getApplication());
		Class<?>[] screens = {HomeActivity.class, TutorialMenuActivity.class, TutorialActivity.class, PracticeMenuActivity.class,
				ChallengeMenuActivity.class, ChallengeActivity.class, AchievementsActivity.class, AboutActivity.class, SettingsActivity.class};
		for (Class<?> screen : screens) {
			// Every screen gets NAME "add1", so screens that need a lesson find a free one.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class),
					new Intent().putExtra("NAME", "add1")).setup();
			// Pause then stop brings onStop, so the last two Analytics log entries must be this
			// screen's start and stop.
			controller.pause().stop();
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
			assertEquals(screen.getSimpleName() + " start", logs.get(logs.size() - 2).msg);
			assertEquals(screen.getSimpleName() + " stop", logs.get(logs.size() - 1).msg);
		}
	}
}
