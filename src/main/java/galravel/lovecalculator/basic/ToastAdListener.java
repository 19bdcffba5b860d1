/*
 * Reports each failed ad load as a short toast showing the numeric error code, on the Context kept
 * from the constructor; LoveCalculatorTest expects code 3 there right after launch.
 */
package galravel.lovecalculator.basic;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the ad view and shows a short toast naming each ad event, with the error code when
 * an ad fails to load.
 */
public class ToastAdListener extends AdListener {
	private Context mContext;

	public ToastAdListener(Context context) {
		this.mContext = context;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Toast.makeText(mContext, "onAdFailedToLoad: error code " + errorCode, Toast.LENGTH_SHORT)
				.show();
	}
}
