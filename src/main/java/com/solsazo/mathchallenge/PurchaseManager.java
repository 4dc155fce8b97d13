/*
 * Knows whether the premium upgrade is owned, asking the store's billing service, and buys it.
 */
package com.solsazo.mathchallenge;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import stub.billing.BillingService;

public class PurchaseManager {
	static final String PREMIUM_UPGRADE = "premium_upgrade";
	/**
	 * Static and not final, so tests can swap in another BillingService. PremiumTest puts in a
	 * store that sells the upgrade.
	 */
	static BillingService billing = new BillingService();
	private static boolean premium;
	private static PremiumStatusListener listener;

	public static void init(Activity activity, PremiumStatusListener aListener) {
		// Each init replaces the single listener, so only the screen that called init last is told
		// of a later purchase. init must come before startPurchase, which tells this listener.
		listener = aListener;
		premium = billing.isOwned(PREMIUM_UPGRADE);
		listener.onPremiumChanged(premium);
	}

	public static boolean isPremium() {
		return premium;
	}

	public static void startPurchase(Activity activity) {
		// A declined purchase leaves premium as it was and only shows a toast.
		if (billing.purchase(activity, PREMIUM_UPGRADE)) {
			premium = true;
			listener.onPremiumChanged(true);
		}
		else
			Toast.makeText(activity, R.string.purchase_declined, Toast.LENGTH_LONG).show();
	}

	public static void showUpgradeDialog(Activity activity) {
		// The Unlock button runs startPurchase on the same activity. No passes a null listener and
		// just closes the dialog.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.premium_lesson)
				.setMessage(R.string.upgrade_message)
				.setPositiveButton(R.string.unlock, (dialog, which) -> startPurchase(activity))
				.setNegativeButton(R.string.no, null)
				.show();
	}
}
