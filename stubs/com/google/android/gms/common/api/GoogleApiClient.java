// Stand-in for Google Play services' GoogleApiClient: there are no Play services here, so the
// client connects to nothing.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
	private GoogleApiClient() {
	}

	/**
	 * Both do nothing; the real client connects to Play services.
	 */
	public void connect() {
	}

	public void disconnect() {
	}

	public static final class Builder {
		public Builder(Context context) {
		}

		public Builder addApi(Object api) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
