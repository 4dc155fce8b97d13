/*
 * Robolectric tests for the timed challenges. They cover the challenge menu's rows, how each
 * challenge's problem pool is built from its section's lessons, a full timed run with penalties,
 * results, sharing, restart and quitting, and the best-time store with its reset from the
 * achievements screen. Helpers open a challenge the way a user does: tap a menu row, then start
 * the activity from the intent the menu fired.
 */
package com.solsazo.mathchallenge.problems;

import static com.solsazo.mathchallenge.Drill.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsazo.mathchallenge.AchievementRegistry;
import com.solsazo.mathchallenge.BestTimeStore;
import com.solsazo.mathchallenge.ChallengeItem;
import com.solsazo.mathchallenge.Drill;
import com.solsazo.mathchallenge.LessonListAdapter;
import com.solsazo.mathchallenge.LessonRegistry;
import com.solsazo.mathchallenge.R;
import com.solsazo.mathchallenge.activities.AchievementsActivity;
import com.solsazo.mathchallenge.activities.ChallengeActivity;
import com.solsazo.mathchallenge.activities.ChallengeMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {
	/**
	 * Captured once when the class loads, so that one test's zone change can be undone after each
	 * test.
	 */
	static final TimeZone ZONE = TimeZone.getDefault();

	@Before
	public void loadBestTimes() {
		// Loads stored best times before each test; saveTime and getTime below depend on it.
		BestTimeStore.init(RuntimeEnvironment.getApplication());
	}

	@After
	public void restoreTimeZone() {
		TimeZone.setDefault(ZONE);
	}

	/**
	 * Inflates the adapter row fresh, with no view to recycle, and reads one TextView's text, so
	 * it works for rows that are not on screen.
	 */
	static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/**
	 * Clicks the menu row at position, takes the intent the menu started, and runs the
	 * ChallengeActivity lifecycle with that intent.
	 */
	static ChallengeActivity startChallenge(int position) {
		ChallengeMenuActivity menu = Robolectric.setupActivity(ChallengeMenuActivity.class);
		ListView list = menu.findViewById(R.id.listView1);
		list.performItemClick(null, position, position);
		Intent started = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(ChallengeActivity.class, started).setup().get();
	}

	@Test
	public void challengeMenuListsEachSectionsChallengeWithItsBestTime() {
		BestTimeStore.saveTime("challenge1", 83);
		ChallengeMenuActivity menu = Robolectric.setupActivity(ChallengeMenuActivity.class);
		ListView list = menu.findViewById(R.id.listView1);
		// Row 0 is disabled, and clicking it starts nothing; rows 1 to 4 are the four challenges.
		// 83 seconds formats as 01:23.
		assertEquals(5, list.getAdapter().getCount());
		assertFalse(list.getAdapter().isEnabled(0));
		assertEquals("Addition and subtraction", row(list, 1, R.id.desc));
		assertEquals("Best time: 01:23", row(list, 1, R.id.time));
		assertEquals("Algebra", row(list, 4, R.id.desc));
		assertEquals("No best time yet", row(list, 4, R.id.time));

		list.performItemClick(null, 0, 0);
		assertNull(shadowOf(menu).getNextStartedActivity());
		ChallengeActivity challenge = startChallenge(2);
		assertEquals("Question 1 of 5", text(challenge, R.id.TextViewB4));
		assertEquals(View.VISIBLE, challenge.findViewById(R.id.chronometer1).getVisibility());
	}

	@Test
	public void challengesDrawOnlyOnTheirSectionsFreeLessons() {
		List<ChallengeItem> lessons = new ArrayList<>();
		for (int i = 0; i < new LessonListAdapter(RuntimeEnvironment.getApplication()).getCount(); i++)
			lessons.add(LessonRegistry.getLesson(i));
		int challenge = 1;
		for (int i = 0; i < lessons.size(); i++) {
			List<Problem> free = new ArrayList<>();
			// Walks forward from a header row until the next header, collecting the problems of
			// lessons whose unlocked flag is false.
			for (int j = i + 1; lessons.get(i).isHeader && j < lessons.size() && !lessons.get(j).isHeader; j++)
				if (!lessons.get(j).unlocked)
					free.add(lessons.get(j).problem);
			if (free.isEmpty())
				continue;
			// Achievements are numbered from 1 in section order, one for each section that yields
			// any problems.
			ChallengeItem item = AchievementRegistry.getAchievement(challenge++);
			assertEquals(lessons.get(i).titleRes, item.nameRes);
			assertNull(LessonRegistry.findLesson(item.id));
			// The challenge's RandomProblem must draw from exactly these problems, in the same
			// order.
			assertEquals(free, Arrays.asList(((RandomProblem) AchievementRegistry.findProblemById(item.id)).problems));
		}
		// Four sections produced a challenge, so the counter ends at 5.
		assertEquals(5, challenge);
	}

	@Test
	public void timedChallengeEndsWithResultsAndKeepsTheBestTime() throws Exception {
		// A zone with a half-hour offset; the mm:ss checks below then hold only if elapsed times
		// are formatted without the default zone.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		List<DataSource> played = Drill.recordSounds();
		ChallengeActivity challenge = startChallenge(1);
		// Forty seconds pass before the first answer. Answers happen without advancing the clock,
		// so these 40 seconds are all the clock time the run uses.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		int wrong = Drill.answer(challenge);
		assertEquals("Question 2 of 5", text(challenge, R.id.TextViewB4));

		// Back opens a confirmation dialog; its negative button keeps the challenge running.
		challenge.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Drill.idle();
		assertFalse(challenge.isFinishing());

		for (int i = 0; i < 4; i++)
			wrong += Drill.answer(challenge);
		// Each wrong answer adds a 45-second penalty. With 2 wrong answers: penalty 90 shows as
		// 01:30, total 130 as 02:10, and the average 130/5 = 26 as 00:26.
		int total = 40 + 45 * wrong;
		assertEquals(wrong + "", text(challenge, R.id.TextViewB1));
		assertEquals(String.format("%02d:%02d", wrong * 45 / 60, wrong * 45 % 60), text(challenge, R.id.TextViewB2));
		assertEquals(String.format("%02d:%02d", total / 60, total % 60), text(challenge, R.id.TextViewB3));
		assertEquals(String.format("%02d:%02d", total / 5 / 60, total / 5 % 60), text(challenge, R.id.TextViewB4));
		assertEquals(total, (int) BestTimeStore.getTime("challenge1"));
		// The last sound played is the end-of-drill sound.
		assertEquals(Drill.sound("drillend.mp3"), played.get(played.size() - 1));

		challenge.findViewById(R.id.imgTwitter).performClick();
		// Sharing starts an intent that wraps the real share intent in EXTRA_INTENT; its text
		// names the challenge and the total time.
		Intent shared = shadowOf(challenge).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("\"Addition and subtraction\" in " + text(challenge, R.id.TextViewB3)));

		// Starts the challenge over at question 1.
		challenge.findViewById(R.id.button1).performClick();
		assertEquals("Question 1 of 5", text(challenge, R.id.TextViewB4));
		Drill.answer(challenge);
		challenge.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// This time the positive button confirms quitting, so the activity finishes.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Drill.idle();
		assertTrue(challenge.isFinishing());
	}

	@Test
	public void bestTimeStoreKeepsTheLowerTime() {
		BestTimeStore.saveTime("challenge2", 100);
		// 120 is higher than 100, so it is not stored.
		BestTimeStore.saveTime("challenge2", 120);
		assertEquals(100, (int) BestTimeStore.getTime("challenge2"));
		BestTimeStore.saveTime("challenge2", 90);
		// Re-initialising reads the stored value again, which shows that 90 was persisted.
		BestTimeStore.init(RuntimeEnvironment.getApplication());
		assertEquals(90, (int) BestTimeStore.getTime("challenge2"));
	}

	@Test
	public void achievementsResetClearsEveryBestTime() {
		BestTimeStore.saveTime("challenge2", 75);
		AchievementsActivity achievements = Robolectric.setupActivity(AchievementsActivity.class);
		ListView list = achievements.findViewById(R.id.listView1);
		// 75 seconds shows as 01:15 in the challenge2 row, child 2 of the list.
		assertEquals("Best time: 01:15", ((TextView) list.getChildAt(2).findViewById(R.id.time)).getText().toString());

		// The reset menu item asks for confirmation. After the positive button, every best time is
		// gone, and the visible row updates.
		shadowOf(achievements).clickMenuItem(R.id.menu_reset);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Drill.idle();
		assertNull(BestTimeStore.getTime("challenge2"));
		assertEquals("No best time yet", ((TextView) list.getChildAt(2).findViewById(R.id.time)).getText().toString());
	}
}
