// Stand-in for Google's App Indexing entry point: the API name and the AppIndexApi calls.
package com.google.android.gms.appindexing;

public final class AppIndex {
	/**
	 * A plain String, not the real Api object.
	 */
	public static final Object APP_INDEX_API = "AppIndex.API";
	public static final AppIndexApi AppIndexApi = new AppIndexApi();

	private AppIndex() {
	}
}
