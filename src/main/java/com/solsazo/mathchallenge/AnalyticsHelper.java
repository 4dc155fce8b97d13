/*
 * Reports each screen's visible span, from onStart to onStop, to the analytics service.
 */
package com.solsazo.mathchallenge;

import android.app.Activity;

import stub.analytics.AnalyticsService;

public class AnalyticsHelper {
	public static void activityStart(Activity activity) {
		AnalyticsService.report(activity.getClass().getSimpleName(), "start");
	}

	public static void activityStop(Activity activity) {
		AnalyticsService.report(activity.getClass().getSimpleName(), "stop");
	}
}
