/*
 * A runner rather than a check: it starts the launcher activity and shows what the home screen
 * holds. It prints the title, then every visible text and content description in tree order, and
 * notes the rating dialog when one is up. It then draws the window with native graphics into
 * target/home.png. It asserts nothing, so it fails only when the launch or the file write throws.
 */
package com.solsazo.mathchallenge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, on Robolectric's stand-in phone: prints what the home screen
 * shows and saves its picture as target/home.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Follows the manifest's launch intent, so whichever activity is the launcher is the one
		// started.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(screen, launch).setup().get();

		System.out.println("Started " + screen.getSimpleName() + ": " + home.getActionBar().getTitle());
		print(home.findViewById(android.R.id.content));
		// The printed line takes the title from the rate_title resource, not from the dialog
		// itself.
		if (ShadowAlertDialog.getLatestAlertDialog() != null)
			System.out.println("Dialog on top: " + app.getString(R.string.rate_title));

		View root = home.getWindow().getDecorView();
		// The decor view's size comes from the layout done by setup. NATIVE graphics mode makes
		// drawing produce real pixels.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			// PNG is lossless and ignores the quality of 100. The target directory must exist, or
			// opening the stream throws.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/home.png");
	}

	/**
	 * Depth-first walk where an invisible view hides its whole subtree. A TextView prints its text
	 * in brackets, and any other view with a content description prints that in parentheses.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println("  [" + ((TextView) view).getText() + "]");
		else if (view.getContentDescription() != null)
			System.out.println("  (" + view.getContentDescription() + ")");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
