package com.solsazo.mathchallenge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** What the tests do as a user in a drill, and the sounds that the drill plays. */
public class Drill {
	public static final int[] ANSWERS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

	public static void touch(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps the answers in turn until the question changes; returns how many taps were wrong. */
	public static int answer(Activity activity) {
		String counter = text(activity, R.id.TextViewB4);
		Button[] buttons = new Button[4];
		for (int i = 0; i < 4; i++)
			buttons[i] = activity.findViewById(ANSWERS[i]);
		for (int i = 0; i < 4; i++) {
			touch(buttons[i]);
			if (activity.findViewById(R.id.TextViewB1) != null || !counter.equals(text(activity, R.id.TextViewB4)))
				return i;
		}
		throw new AssertionError("no answer was taken");
	}

	/** The assets whose sound a MediaPlayer was given, in order. */
	public static List<DataSource> recordSounds() {
		List<DataSource> played = new ArrayList<>();
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
		return played;
	}

	public static DataSource sound(String name) throws Exception {
		return DataSource.toDataSource("asset@" + RuntimeEnvironment.getApplication().getAssets().openFd("sounds/" + name).getStartOffset());
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
