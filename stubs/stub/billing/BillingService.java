/*
 * Stand-in for the app store's billing service, which can't be had here. It answers unpaid: no
 * product is owned, and every purchase is declined.
 */
package stub.billing;

import android.app.Activity;

public class BillingService {
	public boolean isOwned(String productId) {
		return false;
	}

	/** Returns whether the purchase went through. */
	public boolean purchase(Activity activity, String productId) {
		return false;
	}
}
