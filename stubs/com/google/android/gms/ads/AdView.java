// Stand-in for Google Mobile Ads' AdView: there is no ad network here, so every loadAd tells the
// listener that no ad was loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener mAdListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (mAdListener != null) {
			mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	/**
	 * These are empty, unlike the real AdView, which pauses, resumes or releases its ad.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
