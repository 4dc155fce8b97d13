package com.solsazo.mathchallenge;

/** Told by PurchaseManager whether the premium upgrade is owned. */
public interface PremiumStatusListener {
	void onPremiumChanged(boolean isPremium);
}
