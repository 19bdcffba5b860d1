// Stand-in for Google Analytics' EasyTracker: each call only writes a log line, as nothing
// collects analytics here.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class EasyTracker {
	private static final String TAG = "EasyTracker";
	private static EasyTracker sInstance;

	private EasyTracker() {
	}

	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	/**
	 * Only logs, unlike the real EasyTracker, which reports the activity to Google Analytics.
	 */
	public void activityStart(Activity activity) {
		Log.i(TAG, "activityStart " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "activityStop " + activity.getLocalClassName());
	}
}
