/*
 * Robolectric checks of the premium lock. With the default BillingService, premium lessons stay
 * locked in the tutorial and practice menus, and every way to buy ends in the declined toast. With
 * PaidStore swapped into PurchaseManager.billing, buying from home hides the unlock button for
 * good and opens premium lessons in both menus. The @After method puts the default store back,
 * because billing is static and would otherwise carry into later tests.
 */
package com.solsazo.mathchallenge;

import static com.solsazo.mathchallenge.LessonsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.solsazo.mathchallenge.activities.ChallengeActivity;
import com.solsazo.mathchallenge.activities.HomeActivity;
import com.solsazo.mathchallenge.activities.PracticeMenuActivity;
import com.solsazo.mathchallenge.activities.TutorialActivity;
import com.solsazo.mathchallenge.activities.TutorialMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.billing.BillingService;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
	/**
	 * Row positions in the lesson lists: a premium lesson, a free lesson, and the
	 * squares-of-twenties drill.
	 */
	static final int PREMIUM_LESSON = 8, FREE_LESSON = 1, SQUARES_OF_TWENTIES = 18;

	/** A store that sells the upgrade: it lies among the tests alone. */
	static class PaidStore extends BillingService {
		/**
		 * Starts false, so a home screen set up first sees no upgrade until purchase sets it.
		 */
		boolean owned;

		@Override
		public boolean isOwned(String productId) {
			return owned;
		}

		@Override
		public boolean purchase(Activity activity, String productId) {
			owned = true;
			return true;
		}
	}

	@After
	public void backToTheStandIn() {
		PurchaseManager.billing = new BillingService();
	}

	static int lockMark(Activity menu, int position) {
		// The visibility of the row's lock image, which the tests expect VISIBLE on a locked
		// lesson and INVISIBLE on an open one.
		ListView list = menu.findViewById(R.id.listView1);
		return list.getAdapter().getView(position, null, list).findViewById(R.id.imageView1).getVisibility();
	}

	@Test
	public void withoutPremiumLessonsStayLockedAndThePurchaseIsDeclined() {
		TutorialMenuActivity tutorials = Robolectric.setupActivity(TutorialMenuActivity.class);
		assertEquals(View.VISIBLE, lockMark(tutorials, PREMIUM_LESSON));
		assertEquals(View.INVISIBLE, lockMark(tutorials, FREE_LESSON));
		// The locked row starts nothing. Its upgrade dialog's Unlock runs startPurchase, which the
		// default store declines.
		assertNull(tapRow(tutorials, PREMIUM_LESSON));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Drill.idle();
		assertEquals(tutorials.getString(R.string.purchase_declined), ShadowToast.getTextOfLatestToast());

		PracticeMenuActivity practice = Robolectric.setupActivity(PracticeMenuActivity.class);
		assertEquals(View.VISIBLE, lockMark(practice, PREMIUM_LESSON));
		assertNull(tapRow(practice, PREMIUM_LESSON));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// Home still offers unlock after the declines, and clicking it gives another declined
		// toast without changing premium.
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		View unlock = home.findViewById(R.id.btnUnlock);
		assertEquals(View.VISIBLE, unlock.getVisibility());
		ShadowToast.reset();
		unlock.performClick();
		assertEquals(home.getString(R.string.purchase_declined), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, unlock.getVisibility());
		assertFalse(PurchaseManager.isPremium());
	}

	@Test
	public void boughtPremiumUnlocksEveryLesson() {
		// Set before HomeActivity so PurchaseManager.init asks this store, which owns nothing yet.
		PurchaseManager.billing = new PaidStore();
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		View unlock = home.findViewById(R.id.btnUnlock);
		assertEquals(View.VISIBLE, unlock.getVisibility());
		unlock.performClick();
		assertEquals(View.GONE, unlock.getVisibility());
		// A new home screen also hides the button, because isOwned now answers true.
		assertEquals(View.GONE, Robolectric.setupActivity(HomeActivity.class).findViewById(R.id.btnUnlock).getVisibility());

		PracticeMenuActivity practice = Robolectric.setupActivity(PracticeMenuActivity.class);
		assertEquals(View.INVISIBLE, lockMark(practice, PREMIUM_LESSON));
		assertEquals(ChallengeActivity.class.getName(), tapRow(practice, PREMIUM_LESSON).getComponent().getClassName());
		// The squares row's intent opens the drill, whose question must look like "23²" with 529
		// among the four choices.
		ChallengeActivity squares = Robolectric.buildActivity(ChallengeActivity.class, tapRow(practice, SQUARES_OF_TWENTIES)).setup().get();
		String square = Drill.text(squares, R.id.textView2);
		assertTrue(square, square.matches("2\\d²"));
		int base = Integer.parseInt(square.substring(0, 2));
		assertTrue(Arrays.stream(Drill.ANSWERS).anyMatch(id -> Drill.text(squares, id).equals(base * base + "")));
		TutorialMenuActivity tutorials = Robolectric.setupActivity(TutorialMenuActivity.class);
		assertEquals(View.INVISIBLE, lockMark(tutorials, PREMIUM_LESSON));
		assertEquals(TutorialActivity.class.getName(), tapRow(tutorials, PREMIUM_LESSON).getComponent().getClassName());
	}
}
