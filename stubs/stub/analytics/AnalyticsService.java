/*
 * Stand-in for the analytics service, which can't be had here: it receives the screens' reports
 * and logs each one, under the tag "Analytics", as the screen's name and start or stop.
 */
package stub.analytics;

import android.util.Log;

public class AnalyticsService {
	public static void report(String screen, String event) {
		Log.i("Analytics", screen + " " + event);
	}
}
