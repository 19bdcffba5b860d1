// Stand-in for Google Mobile Ads' AdListener: the callback the stand-in AdView calls.
package com.google.android.gms.ads;

/**
 * Only the failure callback exists, unlike the real class.
 */
public abstract class AdListener {
	public void onAdFailedToLoad(int errorCode) {
	}
}
