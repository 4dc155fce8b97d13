/*
 * Robolectric checks of the lesson screens. They cover the tutorial list's headers and rows,
 * paging through a tutorial and on to practice, one text per tutorial page, the practice menu, and
 * a practice drill's handling of wrong and right taps. open() starts a screen for a lesson id
 * passed as the NAME extra. tapRow clicks a list row and returns the screen it started.
 */
package com.solsazo.mathchallenge;

import static com.solsazo.mathchallenge.Drill.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solsazo.mathchallenge.activities.ChallengeActivity;
import com.solsazo.mathchallenge.activities.PracticeMenuActivity;
import com.solsazo.mathchallenge.activities.TutorialActivity;
import com.solsazo.mathchallenge.activities.TutorialMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
	static <T extends Activity> T open(Class<T> screen, String name) {
		// NAME carries the lesson id that TutorialActivity and ChallengeActivity read.
		return Robolectric.buildActivity(screen, new Intent().putExtra("NAME", name)).setup().get();
	}

	/** Taps a row of a lesson list and returns the screen that it starts, or null. */
	static Intent tapRow(Activity menu, int position) {
		ListView list = menu.findViewById(R.id.listView1);
		// The adapter builds the row first, so the click carries a real view.
		// getNextStartedActivity gives null when nothing started, such as for a header or a locked
		// lesson.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void tutorialLibraryShowsSectionsAndOpensAFreeLesson() {
		TutorialMenuActivity menu = Robolectric.setupActivity(TutorialMenuActivity.class);
		ListView list = menu.findViewById(R.id.listView1);
		// One list row for each LessonRegistry row, headers included.
		assertEquals(LessonRegistry.lessons.length, list.getAdapter().getCount());

		TextView header = list.getAdapter().getView(0, null, list).findViewById(R.id.textView1);
		assertEquals("Addition and subtraction", header.getText().toString());
		// The last row's text must be italic.
		TextView last = list.getAdapter().getView(LessonRegistry.lessons.length - 1, null, list).findViewById(R.id.textView1);
		assertEquals(Typeface.ITALIC, last.getTypeface().getStyle());
		View lesson = list.getAdapter().getView(1, null, list);
		assertEquals("Add six single digits", ((TextView) lesson.findViewById(R.id.desc)).getText().toString());
		assertNotNull(((ImageView) lesson.findViewById(R.id.icon)).getDrawable());

		// The header at row 0 is disabled and starts nothing. Row 1 is add1 and opens its
		// tutorial.
		assertFalse(list.getAdapter().isEnabled(0));
		assertNull(tapRow(menu, 0));
		Intent started = tapRow(menu, 1);
		assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("add1", started.getStringExtra("NAME"));
	}

	@Test
	public void tutorialPagesMoveBothWaysAndLeadToPractice() {
		TutorialActivity tutorial = open(TutorialActivity.class, "add1");
		Button previous = tutorial.findViewById(R.id.btnPrevious), next = tutorial.findViewById(R.id.btnNext);
		ImageView image = tutorial.findViewById(R.id.imageView1);
		String[] texts = tutorial.getResources().getStringArray(R.array.add1_arr);
		// The first page shows the first text with the blank drawable, and previous is off.
		assertEquals(texts[0], text(tutorial, R.id.TextView2));
		assertEquals(R.drawable.blank, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertFalse(previous.isEnabled());

		// Three clicks reach page 3, the last one, where next turns off and the image is add1_p2.
		for (int i = 0; i < 3; i++)
			next.performClick();
		assertEquals(texts[3], text(tutorial, R.id.TextView2));
		assertEquals(R.drawable.add1_p2, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertFalse(next.isEnabled());
		previous.performClick();
		assertEquals(texts[2], text(tutorial, R.id.TextView2));
		assertTrue(next.isEnabled());

		// Practice starts the drill for the same lesson, and exit finishes the tutorial.
		shadowOf(tutorial).clickMenuItem(R.id.menuPractice);
		Intent started = shadowOf(tutorial).getNextStartedActivity();
		assertEquals(ChallengeActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("add1", started.getStringExtra("NAME"));
		shadowOf(tutorial).clickMenuItem(R.id.menuExit);
		assertTrue(tutorial.isFinishing());
	}

	@Test
	public void everyLessonHasOneTextForEachPage() {
		for (ChallengeItem item : LessonRegistry.lessons) {
			if (!item.isHeader)
				assertEquals(item.id, item.pageImages.length,
						RuntimeEnvironment.getApplication().getResources().getStringArray(item.pageTextsRes).length);
		}
	}

	@Test
	public void practiceMenuOpensAFreeLessonsDrill() {
		// Row 2 is add2, after the header and add1.
		Intent started = tapRow(Robolectric.setupActivity(PracticeMenuActivity.class), 2);
		assertEquals(ChallengeActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("add2", started.getStringExtra("NAME"));
	}

	@Test
	public void practiceDrillAsksUntilTheRightAnswerIsTapped() throws Exception {
		// Installed before the drill opens, so each sound given to a MediaPlayer is recorded.
		List<DataSource> played = Drill.recordSounds();
		ChallengeActivity drill = open(ChallengeActivity.class, "add1");
		assertEquals("Question 1", text(drill, R.id.TextViewB4));
		// A practice drill counts without a total and hides the clock, unlike a timed challenge's
		// "Question 1 of 10".
		assertEquals(View.INVISIBLE, drill.findViewById(R.id.chronometer1).getVisibility());

		// The question is digits joined by "+". "1+2+3+4+5+6" gives an expected answer of 21.
		int sum = 0;
		for (String digit : text(drill, R.id.textView2).split("\\+"))
			sum += Integer.parseInt(digit);
		HashSet<String> answers = new HashSet<>();
		Button right = null, wrong = null;
		for (int id : Drill.ANSWERS) {
			Button button = drill.findViewById(id);
			answers.add(button.getText().toString());
			if (button.getText().toString().equals(sum + ""))
				right = button;
			else
				wrong = button;
		}
		// The four choices must differ, so only one can equal the sum.
		assertEquals(4, answers.size());
		// A wrong tap disables its button, keeps the question and plays nothing.
		Drill.touch(wrong);
		assertFalse(wrong.isEnabled());
		assertEquals("Question 1", text(drill, R.id.TextViewB4));
		assertTrue(played.isEmpty());
		// A right tap moves to question 2 and plays yes1.mp3 once.
		Drill.touch(right);
		assertEquals("Question 2", text(drill, R.id.TextViewB4));
		assertEquals(List.of(Drill.sound("yes1.mp3")), played);

		// Restart returns the counter to question 1, and releasing back finishes the drill.
		shadowOf(drill).clickMenuItem(R.id.menuRestart);
		assertEquals("Question 1", text(drill, R.id.TextViewB4));
		drill.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(drill.isFinishing());
	}
}
