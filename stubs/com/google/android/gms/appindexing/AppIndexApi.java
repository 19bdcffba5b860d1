// Stand-in for Google's App Indexing API: each call only writes a log line, as nothing indexes
// the app here.
package com.google.android.gms.appindexing;

import java.util.List;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndexApi {
	private static final String TAG = "AppIndexApi";

	AppIndexApi() {
	}

	/**
	 * Returns nothing and only logs, while the real call returns a PendingResult.
	 */
	public void view(GoogleApiClient client, Activity activity, Uri appUri, String title,
			Uri webUrl, List<?> outLinks) {
		Log.i(TAG, "view " + appUri + " " + webUrl);
	}

	public void viewEnd(GoogleApiClient client, Activity activity, Uri appUri) {
		Log.i(TAG, "viewEnd " + appUri);
	}
}
