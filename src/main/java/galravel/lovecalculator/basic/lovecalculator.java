/*
 * Runs a single-screen name-compatibility calculator in which names are entered only through 26
 * on-screen letter buttons. Each button adds a fixed value from 1 to 9 to the focused person's
 * running score and refreshes the combined total. The result and answer buttons check that both
 * names are present, replace the total with the sum of its digits, and colour a verdict taken from
 * the total modulo 3. Backspace removes the last letter and subtracts its value again. The text
 * size comes from a label that a popup saves in private shared preferences, and saving it restarts
 * the activity so onCreate applies the new size. Lifecycle callbacks drive the ad view, app
 * indexing and analytics tracking, and the back key, a close button and a menu item each ask
 * before sending the user to the home screen.
 */
package galravel.lovecalculator.basic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds all of the screen's behaviour. onCreate attaches every listener as an anonymous class that
 * closes over final local view references, so those views are reached only through the listeners
 * and are not kept in fields.
 */
public class lovecalculator extends Activity {
	/**
	 * Client for the app indexing API. It is built in onCreate, connected in onStart and
	 * disconnected in onStop, and the indexing calls are made only between connect and disconnect.
	 */
	private GoogleApiClient mClient;
	/**
	 * Default text size chosen from the screen size class in onCreate. It is used only when no
	 * font label has been stored.
	 */
	int ssize;
	/**
	 * Text size applied to labels, inputs and buttons. onCreate sets it from the stored label or,
	 * when none exists, copies it from ssize.
	 */
	int fsize;
	/**
	 * Name of the private preferences file that getfontName reads and the font popup writes.
	 */
	public static final String MyPREFERENCES = "MyPrefs";
	/**
	 * Preference key that holds the chosen font label, for example "Large"; it is the same key in
	 * both the read and the write paths.
	 */
	public static final String name = "fontsize";
	/**
	 * Shared between getfontName and initiatePopupWindow. Each reassigns it before use, and the
	 * popup's Display listener writes through the instance fetched when the popup opened.
	 */
	public static SharedPreferences sharedpreferences;
	/**
	 * Assigned in onCreate. onStart and onStop fetch the tracker again through getInstance instead
	 * of using this field.
	 */
	private EasyTracker easyTracker = null;
	/**
	 * Banner ad view. onPause, onResume and onDestroy all forward to it, so onCreate must find it
	 * before any of those callbacks can run.
	 */
	private AdView mAdView;
	/**
	 * Script face loaded from assets, used only for the verdict text.
	 */
	private static Typeface mTypeface1;
	/**
	 * Plain face loaded from assets, used for every label, input and button.
	 */
	private static Typeface mTypeface2;

	// App Indexing URIs for this screen
	static final Uri APP_URI = Uri
			.parse("android-app://galravel.lovecalculator.basic/http/love.stars-portal.example/love.htm");
	/**
	 * Web address passed together with APP_URI when onStart records that this screen is being
	 * viewed.
	 */
	static final Uri WEB_URL = Uri
			.parse("http://love.stars-portal.example/love.htm");
	static final Uri EMPTY_WEB_URL = Uri.parse("");

	/**
	 * Builds the whole screen in one pass: it loads the fonts and the ad, picks the text size,
	 * styles each view and attaches all listeners. No view is styled or wired anywhere else, so a
	 * new view must be handled here too.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise the
		// platform throws. Both calls here ask for the action bar, which holds the options menu.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);


		// Keeps the soft keyboard hidden when the screen opens, because names are typed with the
		// on-screen letter buttons and not with the keyboard.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Builds the indexing client without connecting it; onStart performs the connection.
		mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build();
		setContentView(R.layout.activity_main);
		final AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// Fonts are loaded from assets each time onCreate runs, including after the font popup
		// restarts the activity, and they are kept in static fields.
		mTypeface1 = Typeface.createFromAsset(getAssets(), "fonts/SEGOEPR.TTF");
		mTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		// Fetches the analytics tracker for this activity context.
		easyTracker = EasyTracker.getInstance(lovecalculator.this);
		mAdView = (AdView) findViewById(R.id.adView);
		// Attaches an ad listener and starts loading an ad. From here on the ad view is paused,
		// resumed and destroyed by the lifecycle methods below.
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		// The size class sits in the masked bits of screenLayout, so the value is masked before
		// the switch. For example, a normal-size screen yields 15 and an extra-large one yields
		// 20.
		int screenLayout = getResources().getConfiguration().screenLayout;
		switch (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			ssize = 12;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			ssize = 15;
			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			ssize = 18;
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			ssize = 20;
			break;
		// An undefined or unrecognised size class falls back to 14.
		default:
			ssize = 14;

		}
		// A null result means no label was ever saved, which selects the screen-based default in
		// the else branch.
		String key_settings = getfontName();// get the value from shared
											// preferences
		if (key_settings != null) {
			// Each stored label maps to a fixed size: Small 13, Medium 15, Large 18, Larger 20 and
			// X-Large 21. A stored string that matches none of these leaves fsize at its field
			// default of 0. The popup saves the radio button text, so those texts must equal these
			// labels for the mapping to apply.
			if (key_settings.equals("Small"))// set small font
			{
				fsize = 13;
			} else if (key_settings.equals("Medium"))// set medium font
			{
				fsize = 15;
			} else if (key_settings.equals("Large"))// set large font
			{
				fsize = 18;
			}
			if (key_settings.equals("Larger"))// set larger font
			{
				fsize = 20;
			}
			if (key_settings.equals("X-Large"))// set extra large font
			{
				fsize = 21;
			}

		} else {
			// No stored label, so the screen-based size chosen by the switch is used; a normal
			// screen gives 15.
			fsize = ssize;
		}

		// set the text font size and style
		final TextView val = (TextView) findViewById(R.id.val);
		final TextView uname = (TextView) findViewById(R.id.uname);
		final TextView pname = (TextView) findViewById(R.id.pname);
		final TextView total = (TextView) findViewById(R.id.total);
		// The total label and both name labels are set in italics, like the input fields below.
		total.setTextSize(fsize);
		total.setTypeface(mTypeface2, Typeface.ITALIC);
		uname.setTextSize(fsize);
		uname.setTypeface(mTypeface2, Typeface.ITALIC);
		pname.setTextSize(fsize);
		pname.setTypeface(mTypeface2, Typeface.ITALIC);
		val.setTextSize(fsize);
		val.setTypeface(mTypeface2, Typeface.ITALIC);
		final EditText your_name = (EditText) findViewById(R.id.yourname);
		your_name.setTextSize(fsize);
		your_name.setTypeface(mTypeface2, Typeface.ITALIC);
		final EditText partner_name = (EditText) findViewById(R.id.partnername);
		partner_name.setTextSize(fsize);
		partner_name.setTypeface(mTypeface2, Typeface.ITALIC);
		final EditText your_score = (EditText) findViewById(R.id.score1);
		your_score.setTextSize(fsize);
		your_score.setTypeface(mTypeface2, Typeface.ITALIC);
		final EditText partner_score = (EditText) findViewById(R.id.score2);
		partner_score.setTextSize(fsize);
		partner_score.setTypeface(mTypeface2, Typeface.ITALIC);
		final EditText total_score = (EditText) findViewById(R.id.totalscore);
		total_score.setTextSize(fsize);
		total_score.setTypeface(mTypeface2, Typeface.ITALIC);
		// The verdict text uses a fixed size of 25 and the bold italic script face, whatever font
		// label is stored.
		final TextView love_result = (TextView) findViewById(R.id.loveresult);
		love_result.setTextSize(25);
		love_result.setTypeface(mTypeface1, Typeface.BOLD_ITALIC);
		// The 26 letter buttons are fetched in alphabetical order: ButtonNN is the NNth letter,
		// and that is the letter its listener below appends.
		final Button button1 = (Button) findViewById(R.id.Button01);
		final Button button2 = (Button) findViewById(R.id.Button02);
		final Button button3 = (Button) findViewById(R.id.Button03);
		final Button button4 = (Button) findViewById(R.id.Button04);
		final Button button5 = (Button) findViewById(R.id.Button05);
		final Button button6 = (Button) findViewById(R.id.Button06);
		final Button button7 = (Button) findViewById(R.id.Button07);
		final Button button8 = (Button) findViewById(R.id.Button08);
		final Button button9 = (Button) findViewById(R.id.Button09);
		final Button button10 = (Button) findViewById(R.id.Button10);
		final Button button11 = (Button) findViewById(R.id.Button11);
		final Button button12 = (Button) findViewById(R.id.Button12);
		final Button button13 = (Button) findViewById(R.id.Button13);
		final Button button14 = (Button) findViewById(R.id.Button14);
		final Button button15 = (Button) findViewById(R.id.Button15);
		final Button button16 = (Button) findViewById(R.id.Button16);
		final Button button17 = (Button) findViewById(R.id.Button17);
		final Button button18 = (Button) findViewById(R.id.Button18);
		final Button button19 = (Button) findViewById(R.id.Button19);
		final Button button20 = (Button) findViewById(R.id.Button20);
		final Button button21 = (Button) findViewById(R.id.Button21);
		final Button button22 = (Button) findViewById(R.id.Button22);
		final Button button23 = (Button) findViewById(R.id.Button23);
		final Button button24 = (Button) findViewById(R.id.Button24);
		final Button button25 = (Button) findViewById(R.id.Button25);
		final Button button26 = (Button) findViewById(R.id.Button26);
		// Letter buttons use the plain face in normal style, unlike the italic inputs.
		button1.setTextSize(fsize);
		button1.setTypeface(mTypeface2, Typeface.NORMAL);
		button2.setTextSize(fsize);
		button2.setTypeface(mTypeface2, Typeface.NORMAL);
		button3.setTextSize(fsize);
		button3.setTypeface(mTypeface2, Typeface.NORMAL);
		button4.setTextSize(fsize);
		button4.setTypeface(mTypeface2, Typeface.NORMAL);
		button5.setTextSize(fsize);
		button5.setTypeface(mTypeface2, Typeface.NORMAL);
		button6.setTextSize(fsize);
		button6.setTypeface(mTypeface2, Typeface.NORMAL);
		button7.setTextSize(fsize);
		button7.setTypeface(mTypeface2, Typeface.NORMAL);
		button8.setTextSize(fsize);
		button8.setTypeface(mTypeface2, Typeface.NORMAL);
		button9.setTextSize(fsize);
		button9.setTypeface(mTypeface2, Typeface.NORMAL);
		button10.setTextSize(fsize);
		button10.setTypeface(mTypeface2, Typeface.NORMAL);
		button11.setTextSize(fsize);
		button11.setTypeface(mTypeface2, Typeface.NORMAL);
		button12.setTextSize(fsize);
		button12.setTypeface(mTypeface2, Typeface.NORMAL);
		button13.setTextSize(fsize);
		button13.setTypeface(mTypeface2, Typeface.NORMAL);
		button14.setTextSize(fsize);
		button14.setTypeface(mTypeface2, Typeface.NORMAL);
		button15.setTextSize(fsize);
		button15.setTypeface(mTypeface2, Typeface.NORMAL);
		button16.setTextSize(fsize);
		button16.setTypeface(mTypeface2, Typeface.NORMAL);
		button17.setTextSize(fsize);
		button17.setTypeface(mTypeface2, Typeface.NORMAL);
		button18.setTextSize(fsize);
		button18.setTypeface(mTypeface2, Typeface.NORMAL);
		button19.setTextSize(fsize);
		button19.setTypeface(mTypeface2, Typeface.NORMAL);
		button20.setTextSize(fsize);
		button20.setTypeface(mTypeface2, Typeface.NORMAL);
		button21.setTextSize(fsize);
		button21.setTypeface(mTypeface2, Typeface.NORMAL);
		button22.setTextSize(fsize);
		button22.setTypeface(mTypeface2, Typeface.NORMAL);
		button23.setTextSize(fsize);
		button23.setTypeface(mTypeface2, Typeface.NORMAL);
		button24.setTextSize(fsize);
		button24.setTypeface(mTypeface2, Typeface.NORMAL);
		button25.setTextSize(fsize);
		button25.setTypeface(mTypeface2, Typeface.NORMAL);
		button26.setTextSize(fsize);
		button26.setTypeface(mTypeface2, Typeface.NORMAL);
		// Control buttons: backspace, answer, clear, try again, close and result. The answer
		// button is not given the size and face that the others get here.
		final Button back_space = (Button) findViewById(R.id.delete);
		final Button ans = (Button) findViewById(R.id.answer);
		final Button clr = (Button) findViewById(R.id.clear);
		final Button try_again = (Button) findViewById(R.id.tryagain);
		final Button close_app = (Button) findViewById(R.id.close);
		// The result and answer buttons get identical listeners below.
		final Button result = (Button) findViewById(R.id.result);
		back_space.setTextSize(fsize);
		back_space.setTypeface(mTypeface2, Typeface.NORMAL);
		clr.setTextSize(fsize);
		clr.setTypeface(mTypeface2, Typeface.NORMAL);
		try_again.setTextSize(fsize);
		try_again.setTypeface(mTypeface2, Typeface.NORMAL);
		close_app.setTextSize(fsize);
		close_app.setTypeface(mTypeface2, Typeface.NORMAL);
		result.setTextSize(fsize);
		result.setTypeface(mTypeface2, Typeface.NORMAL);
		// Link line with a fixed size of 18. Its HTML is rendered by Html.fromHtml into white text
		// with an anchor.
		final TextView fyf_connect = (TextView) findViewById(R.id.fyfconnect);
		fyf_connect.setTextSize(18);
		fyf_connect.setTypeface(mTypeface2, Typeface.ITALIC);
		fyf_connect
				.setText(Html
						.fromHtml("<font color=\"#ffffff\">For Zodiac compatibility visit "
								+ "<a href=\"http://www.stars-portal.example\"> www.stars-portal.example" + "</a></font>"
								+ "<br>"));
		// LinkMovementMethod is what makes the rendered anchor respond to taps and open the link.
		fyf_connect.setMovementMethod(LinkMovementMethod.getInstance());
		// Returning true consumes the touch, so the field's own handling never runs. A touch only
		// moves focus and does not open the keyboard. Focus is what the letter buttons and
		// backspace check to decide which name to edit.
		your_name.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				your_name.requestFocus();
				return true;
			}
		});
		// The same focus-only touch handling for the partner field. Whenever your_name lacks
		// focus, the letter buttons write here.
		partner_name.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				partner_name.requestFocus();
				return true;
			}
		});
		// Returning true from onKey consumes every hardware key on this field. The name therefore
		// changes only through the letter buttons, backspace and the reset buttons, which keeps it
		// in step with its score.
		your_name.setOnKeyListener(new OnKeyListener() {

			public boolean keyPressed(KeyEvent keyEvent) {
				return false;
			}

			@Override
			public boolean onKey(View arg0, int arg1, KeyEvent arg2) {

				return true;
			}
		});

		// Consumes every hardware key on the partner field for the same reason, so its letters
		// always have matching score values.
		partner_name.setOnKeyListener(new OnKeyListener() {

			public boolean keyPressed(KeyEvent keyEvent) {
				return false;
			}

			@Override
			public boolean onKey(View arg0, int arg1, KeyEvent arg2) {

				return true;
			}
		});
		// Hides the soft keyboard if a click reaches the field.
		your_name.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(your_name.getWindowToken(), 0);
			}
		});
		// Hides the soft keyboard if a click reaches the partner field.
		partner_name.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(partner_name.getWindowToken(), 0);
			}
		});
		button1.setOnClickListener(new OnClickListener() {
			// val1 is this button's letter value; val2, score1 and score2 hold the scores read
			// back from the screen on each click.
			int val2, val1 = 1, score1, score2;

			@Override
			public void onClick(View v) {
				// The focused name receives the letter. If your_name is not focused, the partner
				// side is updated, even when neither name field has focus.
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "A");
					// An empty score field counts as 0, so the first letter starts the score at
					// that letter's own value.
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					// The partner score is read only so it can be added into the total; an empty
					// field counts as 0.
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					// The new score is the old score plus the letter value, and the total is the
					// sum of both scores. For example, with your score 12 and partner 7, pressing
					// A gives 13 and 20.
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					// The total is rebuilt from the two score fields on every letter press, which
					// replaces any digit sum that the result button left on screen.
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					// The mirror of the branch above with the roles swapped: the partner score
					// gains the value, and your score is read only for the total.
					partner_name.setText(partner_name.getText() + "A");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					// For example, with partner score 4 and your score 9, pressing A on the
					// partner side gives partner 5 and total 14.
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter B, worth 2, using the same steps as the A listener. For example, with both scores
		// empty and your name focused, the result is your score 2 and total 2.
		button2.setOnClickListener(new OnClickListener() {
			int val2, val1 = 2, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "B");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "B");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter C, worth 3. For example, with your score empty and partner 5, pressing it on your
		// side gives your score 3 and total 8.
		button3.setOnClickListener(new OnClickListener() {
			int val2, val1 = 3, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "C");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "C");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter D, worth 4. For example, with partner score 10 and your score 6, pressing it on
		// the partner side gives partner 14 and total 20.
		button4.setOnClickListener(new OnClickListener() {
			int val2, val1 = 4, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "D");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "D");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter E, worth 5. For example, with your score 5 from an earlier E, pressing it again
		// gives 10, and with partner 0 the total is 10.
		button5.setOnClickListener(new OnClickListener() {
			int val2, val1 = 5, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "E");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "E");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter F, worth 6, using the same read, add and refresh steps as the A listener.
		button6.setOnClickListener(new OnClickListener() {
			int val2, val1 = 6, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "F");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "F");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter G, worth 7. For example, with your score 3 and partner 8, pressing it on your
		// side gives 10 and total 18.
		button7.setOnClickListener(new OnClickListener() {
			int val2, val1 = 7, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "G");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "G");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter H, worth 8. For example, with both scores empty and the partner field focused,
		// the partner score becomes 8 and the total 8.
		button8.setOnClickListener(new OnClickListener() {
			int val2, val1 = 8, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "H");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "H");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter I, worth 9, the highest value and the end of the first cycle. For example, with
		// your score 11 and partner 2, it gives 20 and total 22.
		button9.setOnClickListener(new OnClickListener() {
			int val2, val1 = 9, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "I");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "I");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter J, the tenth letter, starts the second cycle: (10 - 1) mod 9 + 1 = 1, so its
		// value equals A's.
		button10.setOnClickListener(new OnClickListener() {
			int val2, val1 = 1, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "J");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					// For example, with your score 9 and partner 0, pressing J gives 10 and total
					// 10.
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "J");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					// On the partner side J also adds 1. For example, with partner 7 and your
					// score 4, the result is partner 8 and total 12.
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter K, worth 2 by the same cycle as B: (11 - 1) mod 9 + 1.
		button11.setOnClickListener(new OnClickListener() {
			int val2, val1 = 2, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "K");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "K");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter L, worth 3, the same as C. For example, with your score 2 and partner 6, pressing
		// it on your side gives 5 and total 11.
		button12.setOnClickListener(new OnClickListener() {
			int val2, val1 = 3, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "L");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "L");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter M, worth 4, the same as D.
		button13.setOnClickListener(new OnClickListener() {
			int val2, val1 = 4, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "M");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "M");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter N, worth 5, the same as E. For example, with your score empty and partner 15, it
		// gives your score 5 and total 20.
		button14.setOnClickListener(new OnClickListener() {
			int val2, val1 = 5, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "N");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "N");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter O, worth 6, the same as F.
		button15.setOnClickListener(new OnClickListener() {
			int val2, val1 = 6, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "O");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "O");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter P, worth 7, the same as G. For example, with partner 1 and your score 1, pressing
		// it on the partner side gives 8 and total 9.
		button16.setOnClickListener(new OnClickListener() {
			int val2, val1 = 7, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "P");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "P");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter Q, worth 8, the same as H.
		button17.setOnClickListener(new OnClickListener() {
			int val2, val1 = 8, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "Q");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "Q");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter R, worth 9, which closes the second cycle: (18 - 1) mod 9 + 1 = 9.
		button18.setOnClickListener(new OnClickListener() {
			int val2, val1 = 9, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "R");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "R");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter S, the nineteenth letter, starts the third cycle with value 1: (19 - 1) mod 9 +
		// 1.
		button19.setOnClickListener(new OnClickListener() {
			int val2, val1 = 1, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "S");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					// For example, with your score 20 and partner 13, pressing S gives 21 and
					// total 34.
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "S");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter T, worth 2, the same as B and K.
		button20.setOnClickListener(new OnClickListener() {
			int val2, val1 = 2, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "T");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "T");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter U, worth 3, the same as C and L.
		button21.setOnClickListener(new OnClickListener() {
			int val2, val1 = 3, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "U");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "U");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter V, worth 4. For example, with your score 0 and partner 0, pressing it on the
		// partner side gives partner 4 and total 4.
		button22.setOnClickListener(new OnClickListener() {
			int val2, val1 = 4, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "V");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "V");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter W, worth 5, the same as E and N.
		button23.setOnClickListener(new OnClickListener() {
			int val2, val1 = 5, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "W");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "W");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter X, worth 6, the same as F and O.
		button24.setOnClickListener(new OnClickListener() {
			int val2, val1 = 6, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "X");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "X");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter Y, worth 7, the same as G and P.
		button25.setOnClickListener(new OnClickListener() {
			int val2, val1 = 7, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "Y");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "Y");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Letter Z, the twenty-sixth letter, is worth 8: (26 - 1) mod 9 + 1. The third cycle stops
		// one short of 9 because the alphabet ends.
		button26.setOnClickListener(new OnClickListener() {
			int val2, val1 = 8, score1, score2;

			@Override
			public void onClick(View v) {
				if (your_name.isFocused()) {
					your_name.setText(your_name.getText() + "Z");
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ys = (your_score).getText().toString();

							val2 = Integer.parseInt(ys);
						}
					} else {
						val2 = 0;
					}
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							score2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							score2 = Integer.parseInt(ps);
						}
					} else {
						score2 = 0;
					}
					// For example, with your score 12 and partner 10, pressing Z gives 20 and
					// total 30.
					score1 = val1 + val2;
					your_score.setText(Integer.toString(score1));
					int total = val1 + val2 + score2;
					total_score.setText(Integer.toString(total));

				} else {
					partner_name.setText(partner_name.getText() + "Z");
					if (partner_score.getText().length() != 0) {
						if ((partner_score).getText().toString() == " ") {
							val2 = 0;
						} else {
							String ps = (partner_score).getText().toString();

							val2 = Integer.parseInt(ps);
						}
					} else {
						val2 = 0;
					}
					if (your_score.getText().length() != 0) {
						if ((your_score).getText().toString() == " ") {
							score1 = 0;
						} else {
							String ys = (your_score).getText().toString();

							score1 = Integer.parseInt(ys);
						}
					} else {
						score1 = 0;
					}
					// On the partner side, with partner 2 and your score 5, pressing Z gives
					// partner 10 and total 15.
					score2 = val1 + val2;
					partner_score.setText(Integer.toString(score2));
					int total = score1 + val1 + val2;
					total_score.setText(Integer.toString(total));
				}
			}
		});
		// Result button: it checks both names, then shows a verdict and the digit sum of the
		// total. The single dialog builder alt_bld serves every alert in onCreate. Each use sets
		// the title, message and OK action again before create(), so the dialog shows the message
		// set just before it.
		result.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// A missing name shows an alert that cannot be cancelled. Its OK button returns
				// focus to the name field, so the next letter button writes there.
				if (your_name.getText().length() == 0) {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Enter Your  Name ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											your_name.requestFocus();
										}
									});
					// The title is set again on the created dialog, and the alert icon is added
					// before it is shown.
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else if (your_name.getText().toString() == " ") {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Enter Your  Name ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											your_name.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else {
					// The partner name is checked only after your name has passed, so at most one
					// alert appears per press.
					if (partner_name.getText().length() == 0) {
						alt_bld.setTitle("Alert Message");
						alt_bld.setMessage("Enter Your Partner Name ?")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												partner_name.requestFocus();
											}
										});
						AlertDialog alert = alt_bld.create();
						alert.setTitle("Alert Message");
						alert.setIcon(R.drawable.alert);
						alert.show();
					} else if (partner_name.getText().toString() == " ") {
						alt_bld.setTitle("Alert Message");
						alt_bld.setMessage("Enter Your Partner Name ?")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												partner_name.requestFocus();
											}
										});
						AlertDialog alert = alt_bld.create();
						alert.setTitle("Alert Message");
						alert.setIcon(R.drawable.alert);
						alert.show();
					} else {
						// The total is read back from the screen, not from listener state. res1 is
						// the whole number and res2 to res4 are its first three digits; for
						// example, "47" gives res1 47, res2 4, res3 7 and res4 0.
						String sc = total_score.getText().toString();
						int res1 = Integer.parseInt(sc);
						String extn = sc.substring(0, 1);
						int res2 = Integer.parseInt(extn);
						int res3 = 0;
						if (total_score.getText().length() >= 2) {
							String extn1 = sc.substring(1, 2);
							res3 = Integer.parseInt(extn1);
						}
						int res4 = 0;
						// The third digit is added only when the total has exactly three digits. A
						// four-digit total such as 1234 therefore adds just 1 and 2.
						if (total_score.getText().length() == 3) {
							String extn2 = sc.substring(2, 3);
							res4 = Integer.parseInt(extn2);
						}

						// show the digit sum; the verdict depends on the total modulo 3
						int tot = res2 + res3 + res4;
						// The digit sum replaces the total on screen, so pressing again works on
						// the sum: 47 shows 11, and then 2. For totals of up to three digits the
						// digit sum keeps the remainder modulo 3, so repeated presses keep the
						// same verdict (47, 11 and 2 all leave 2).
						total_score.setText(Integer.toString(tot));
						// The verdict comes from the whole total, not the digit sum. A remainder
						// of 0 shows 50 : 50 in cyan, 1 shows Compatible in green and 2 shows
						// In-Compatible in red. For example, 47 mod 3 = 2 gives In-Compatible.
						int result = res1 % 3;

						// Each of the remainders 0, 1 and 2 selects exactly one of the three
						// blocks, setting both the colour and the text.
						if (result == 0) {
							love_result.setTextColor(Color
									.parseColor("#13cff7"));
							love_result.setText("50 : 50");
						}
						if (result == 1) {
							love_result.setTextColor(Color
									.parseColor("#39e185"));
							love_result.setText("Compatible");
						}
						if (result == 2) {
							love_result.setTextColor(Color
									.parseColor("#ff0000"));
							love_result.setText("In-Compatible");
						}
					}
				}
			}
		});
		// The answer button runs the same name checks, digit sum and verdict as the result button.
		// A change to either listener has to be copied to the other to keep the two buttons alike.
		ans.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				if (your_name.getText().length() == 0) {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Enter Your  Name ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											your_name.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else if (your_name.getText().toString() == " ") {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Enter Your  Name ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											your_name.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else {
					if (partner_name.getText().length() == 0) {
						alt_bld.setTitle("Alert Message");
						alt_bld.setMessage("Enter Your Partner Name ?")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												partner_name.requestFocus();
											}
										});
						AlertDialog alert = alt_bld.create();
						alert.setTitle("Alert Message");
						alert.setIcon(R.drawable.alert);
						alert.show();
					} else if (partner_name.getText().toString() == " ") {
						alt_bld.setTitle("Alert Message");
						alt_bld.setMessage("Enter Your Partner Name ?")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												partner_name.requestFocus();
											}
										});
						AlertDialog alert = alt_bld.create();
						alert.setTitle("Alert Message");
						alert.setIcon(R.drawable.alert);
						alert.show();
					} else {
						// As in the result listener, "125" gives res1 125 and digits 1, 2 and 5,
						// so the screen shows 8 and 125 mod 3 = 2 gives In-Compatible.
						String sc = total_score.getText().toString();
						int res1 = Integer.parseInt(sc);
						String extn = sc.substring(0, 1);
						int res2 = Integer.parseInt(extn);
						int res3 = 0;
						if (total_score.getText().length() >= 2) {
							String extn1 = sc.substring(1, 2);
							res3 = Integer.parseInt(extn1);
						}
						int res4 = 0;
						if (total_score.getText().length() == 3) {
							String extn2 = sc.substring(2, 3);
							res4 = Integer.parseInt(extn2);
						}

						// show the digit sum; the verdict depends on the total modulo 3
						int tot = res2 + res3 + res4;
						total_score.setText(Integer.toString(tot));
						// The remainder of the full total selects the verdict, exactly as in the
						// result listener.
						int result = res1 % 3;

						if (result == 0) {
							love_result.setTextColor(Color
									.parseColor("#13cff7"));
							love_result.setText("50 : 50");
						}
						if (result == 1) {
							love_result.setTextColor(Color
									.parseColor("#39e185"));
							love_result.setText("Compatible");
						}
						if (result == 2) {
							love_result.setTextColor(Color
									.parseColor("#ff0000"));
							love_result.setText("In-Compatible");
						}
					}
				}
			}
		});
		// Clear empties both names, both scores, the total and the verdict, then gives focus back
		// to your name so the next letter goes there. The empty scores count as 0 on the next
		// letter press.
		clr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				your_name.setText("");
				your_score.setText("");
				partner_name.setText("");
				partner_score.setText("");
				total_score.setText("");
				love_result.setText("");
				your_name.requestFocus();

			}
		});
		// Try again performs the same reset as clear, field for field.
		try_again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				your_name.setText("");
				your_score.setText("");
				partner_name.setText("");
				partner_score.setText("");
				total_score.setText("");
				love_result.setText("");
				your_name.requestFocus();

			}
		});
		// Close asks for confirmation first. Yes starts the home screen as a new task, which moves
		// this app to the background without finishing the activity; No only cancels the dialog.
		close_app.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final AlertDialog.Builder alt_close_app = new AlertDialog.Builder(
						lovecalculator.this);
				alt_close_app
						.setMessage("Are you sure you want to leave this App.")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										Intent intent = new Intent(
												Intent.ACTION_MAIN);
										intent.addCategory(Intent.CATEGORY_HOME);
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
				AlertDialog alert3 = alt_close_app.create();
				alert3.setTitle("Alert Message");
				alert3.setIcon(R.drawable.alert);
				alert3.show();

			}
		});
		// Backspace removes the last letter of the focused name and subtracts its value from that
		// person's score. val1 holds the current score and val2 the removed letter's value; both
		// are fields of this listener and keep their values between clicks.
		back_space.setOnClickListener(new OnClickListener() {
			int val2, val1, score1, score2, tot_len, tot_str;

			@Override
			public void onClick(View v) {

				// Your name must be non-empty before anything else happens, even when the partner
				// name is the one being edited.
				if (your_name.getText().length() == 0) {

					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Enter Your  Name ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											your_name.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else if (your_name.getText().toString() == " ") {

					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Enter Your  Name ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											your_name.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else {
					// Your side is edited only while your name has focus; otherwise control moves
					// to the partner checks.
					if (your_name.isFocused()) {
						String get_name = your_name.getText().toString();
						// For example, with the name "ABC", tot_len is 3 and tot_str is 2, so the
						// kept part is "AB" and the removed letter is "C".
						tot_len = your_name.getText().length();
						tot_str = tot_len-1;

						String total = get_name.substring(0, tot_str);
						your_name.setText(total);
						String total1 = get_name.substring(tot_str, tot_len);
						String score = your_score.getText().toString();
						// The score is read from the screen. The letter buttons set it every time
						// they add a letter, so it reflects the letters in the name.
						val1 = Integer.parseInt(score);

						// value of the removed letter
						if (total1.equals("A")) {
							val2 = 1;
						} else if (total1.equals("B")) {
							val2 = 2;
						} else if (total1.equals("C")) {
							val2 = 3;
						} else if (total1.equals("D")) {
							val2 = 4;
						} else if (total1.equals("E")) {
							val2 = 5;
						} else if (total1.equals("F")) {
							val2 = 6;
						} else if (total1.equals("G")) {
							val2 = 7;
						} else if (total1.equals("H")) {
							val2 = 8;
						} else if (total1.equals("I")) {
							val2 = 9;
						} else if (total1.equals("J")) {
							val2 = 1;
						} else if (total1.equals("K")) {
							val2 = 2;
						} else if (total1.equals("L")) {
							val2 = 3;
						} else if (total1.equals("M")) {
							val2 = 4;
						} else if (total1.equals("N")) {
							val2 = 5;
						} else if (total1.equals("O")) {
							val2 = 6;
						} else if (total1.equals("P")) {
							val2 = 7;
						} else if (total1.equals("Q")) {
							val2 = 8;
						} else if (total1.equals("R")) {
							val2 = 9;
						} else if (total1.equals("S")) {
							val2 = 1;
						} else if (total1.equals("T")) {
							val2 = 2;
						} else if (total1.equals("U")) {
							val2 = 3;
						} else if (total1.equals("V")) {
							val2 = 4;
						} else if (total1.equals("W")) {
							val2 = 5;
						} else if (total1.equals("X")) {
							val2 = 6;
						} else if (total1.equals("Y")) {
							val2 = 7;
						} else if (total1.equals("Z")) {
							// This chain holds the same values as the letter buttons' val1. If a
							// button's value changes, the matching branch here and the one in the
							// partner chain below must change too.
							val2 = 8;
						}

						// For example, after "ABC" your score is 6; removing C, worth 3, leaves 3.
						// With partner 4, the total becomes 7.
						score1 = val1 - val2;
						your_score.setText(Integer.toString(score1));
						// The partner score is read only to rebuild the total, and an empty field
						// counts as 0.
						if (partner_score.getText().length() != 0) {
							if ((partner_score).getText().toString() == " ") {
								score2 = 0;
							} else {
								String ps = partner_score.getText().toString();

								score2 = Integer.parseInt(ps);
							}
						} else {
							score2 = 0;
						}

						int total2 = score1 + score2;
						total_score.setText(Integer.toString(total2));

					} else {
						// Partner side: with your name not focused, the partner name must be
						// non-empty. If neither field has focus, nothing is removed after these
						// checks.
						if (partner_name.getText().length() == 0) {

							alt_bld.setTitle("Alert Message");
							alt_bld.setMessage("Enter Your Partner Name ?")
									.setCancelable(false)
									.setPositiveButton("OK",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													partner_name
															.requestFocus();
												}
											});
							AlertDialog alert = alt_bld.create();
							alert.setTitle("Alert Message");
							alert.setIcon(R.drawable.alert);
							alert.show();
						} else if (partner_name.getText().toString() == " ") {

							alt_bld.setTitle("Alert Message");
							alt_bld.setMessage("Enter Your Partner Name ?")
									.setCancelable(false)
									.setPositiveButton("OK",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													partner_name
															.requestFocus();
												}
											});
							AlertDialog alert = alt_bld.create();
							alert.setTitle("Alert Message");
							alert.setIcon(R.drawable.alert);
							alert.show();
						} else {
							// Only a focused partner field is edited, using the same cut, look-up
							// and subtract steps as your side.
							if (partner_name.isFocused()) {
								String get_name = partner_name.getText().toString();
								tot_len = partner_name.getText().length();
								tot_str = tot_len-1;

								String total = get_name.substring(0, tot_str);
								partner_name.setText(total);
								String total1 = get_name.substring(tot_str, tot_len);
								String score = partner_score.getText().toString();
								val1 = Integer.parseInt(score);

								// The same letter-to-value table as your side, in the same
								// alphabetical order.
								if (total1.equals("A")) {
									val2 = 1;
								} else if (total1.equals("B")) {
									val2 = 2;
								} else if (total1.equals("C")) {
									val2 = 3;
								} else if (total1.equals("D")) {
									val2 = 4;
								} else if (total1.equals("E")) {
									val2 = 5;
								} else if (total1.equals("F")) {
									val2 = 6;
								} else if (total1.equals("G")) {
									val2 = 7;
								} else if (total1.equals("H")) {
									val2 = 8;
								} else if (total1.equals("I")) {
									val2 = 9;
								} else if (total1.equals("J")) {
									val2 = 1;
								} else if (total1.equals("K")) {
									val2 = 2;
								} else if (total1.equals("L")) {
									val2 = 3;
								} else if (total1.equals("M")) {
									val2 = 4;
								} else if (total1.equals("N")) {
									val2 = 5;
								} else if (total1.equals("O")) {
									val2 = 6;
								} else if (total1.equals("P")) {
									val2 = 7;
								} else if (total1.equals("Q")) {
									val2 = 8;
								} else if (total1.equals("R")) {
									val2 = 9;
								} else if (total1.equals("S")) {
									val2 = 1;
								} else if (total1.equals("T")) {
									val2 = 2;
								} else if (total1.equals("U")) {
									val2 = 3;
								} else if (total1.equals("V")) {
									val2 = 4;
								} else if (total1.equals("W")) {
									val2 = 5;
								} else if (total1.equals("X")) {
									val2 = 6;
								} else if (total1.equals("Y")) {
									val2 = 7;
								} else if (total1.equals("Z")) {
									val2 = 8;
								}
								// For example, with partner name "BZ" scoring 10, removing Z,
								// worth 8, leaves 2. With your score 5, the total becomes 7.
								score2 = val1 - val2;
								partner_score.setText(Integer.toString(score2));
								if (your_score.getText().length() != 0) {
									if ((your_score).getText().toString() == " ") {
										score1 = 0;
									} else {
										String ys = your_score.getText().toString();

										score1 = Integer.parseInt(ys);
									}
								} else {
									score1 = 0;
								}
								// As with the letter buttons, the total is rebuilt from both
								// scores, which replaces any digit sum left by the result button.
								int total2 = score1 + score2;
								total_score.setText(Integer.toString(total2));
							}
						}
					}
				}
			}
		});

	}

	/**
	 * Returns the stored font label, or null when the key was never written. Because of the
	 * contains check, the default passed to getString is never returned. It also reassigns the
	 * shared preferences field.
	 */
	protected String getfontName() {
		String restoredText = null;
		sharedpreferences = getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		if (sharedpreferences.contains(name)) {
			restoredText = sharedpreferences.getString(name, name);// retrieving key value
		}
		return restoredText;
	}

	/**
	 * The ad view is paused before the activity's own pause and, in onResume, resumed after it, so
	 * the ad runs only while the activity is in the foreground.
	 */
	@Override
	protected void onPause() {
		mAdView.pause();
		super.onPause();
	}

	/**
	 * Resumes the ad view once the activity is back in the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}

	/**
	 * Destroys the ad view before the activity goes; mAdView was set in onCreate, which always
	 * runs before this.
	 */
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	/**
	 * Connects the indexing client, then records that this screen is being viewed under its app
	 * and web addresses and its title. Analytics tracking for the activity starts at the same
	 * point.
	 */
	@Override
	public void onStart() {
		super.onStart();
		mClient.connect();


		AppIndex.AppIndexApi.view(mClient, this, APP_URI, "Love Calculator", WEB_URL, null);
		EasyTracker.getInstance(this).activityStart(this);
		// Start the view of every activity
	}

	@Override
	public void onStop() {
		super.onStop();
		// Ends the indexing view while the client is still connected, then disconnects it, and
		// stops analytics tracking for the activity.
		AppIndex.AppIndexApi.viewEnd(mClient, this, APP_URI);
		mClient.disconnect();
		EasyTracker.getInstance(this).activityStop(this);
		// Stop the view of every activity
	}

	/**
	 * The back key is sent to the confirmation dialog and consumed here, so that its key up does
	 * not ask again; other keys go through the default key handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Overrides back handling without calling super, so back never finishes the activity. It only
	 * shows the leave dialog, whose Yes button opens the home screen.
	 */
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to leave this App.")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(Intent.ACTION_MAIN);
								intent.addCategory(Intent.CATEGORY_HOME);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.alert);
		alert.show();
	}

	/**
	 * Inflates the action bar menu from the menu resource; returning true makes it shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);

		return true;
	}

	/**
	 * Checks each menu id in turn and returns true for every item, including ids that match none
	 * of the branches.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle presses on the action bar items
		if (item.getItemId() == android.R.id.home) {
			// With CLEAR_TOP and no single-top flag, the running instance is finished and a new
			// one is created. The screen is therefore rebuilt by onCreate with empty fields.
			Intent int_home = new Intent(this, lovecalculator.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}
		else if(item.getItemId() == R.id.horoscop) {
			// Offers a companion app. Never/Already and Later both only cancel the dialog; Open
			// tries the store link.
			final AlertDialog.Builder alt_compat = new AlertDialog.Builder(lovecalculator.this);

			String desc="Find out how compatible you are with your partner based on your zodiac signs with this app";
			alt_compat.setMessage(desc)
					.setCancelable(false)
					.setPositiveButton("Never/Already",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							})
					.setNegativeButton("Later", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					})
					.setNeutralButton("Open",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// Opens the store page through the market scheme. If no
									// installed app handles that scheme, the user is told so.
									Intent marketIntent = new Intent(Intent.ACTION_VIEW,
											Uri.parse("market://details?id=compatibility.galravel.com"));
									try {
										startActivity(marketIntent);
									} catch (ActivityNotFoundException e) {
										Toast.makeText(lovecalculator.this, "No app can open the store page.",
												Toast.LENGTH_SHORT).show();
									}
								}
							});
			AlertDialog alert2 = alt_compat.create();
			alert2.show();
		}
		else if(item.getItemId() == R.id.cfont){
			// Opens the font size popup; choosing a size there restarts this activity.
			initiatePopupWindow();
		}
		else if(item.getItemId() == R.id.icon_exit){
			// The same leave confirmation as the close button and the back key: Yes opens the home
			// screen and No cancels.
			AlertDialog.Builder alt_close = new AlertDialog.Builder(lovecalculator.this);

			alt_close
					.setMessage("Are you sure you want to leave this App.")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									Intent intent = new Intent(Intent.ACTION_MAIN);
									intent.addCategory(Intent.CATEGORY_HOME);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
								}
							})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			AlertDialog alert3 = alt_close.create();
			alert3.setTitle("Alert Message");
			alert3.setIcon(R.drawable.alert);
			alert3.show();
		}
		else if(item.getItemId() == R.id.share) {
			// Shares a plain-text suggestion through the system chooser, which lists the apps that
			// accept ACTION_SEND with text/plain.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Love Calculator - stars-portal.example");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Love Calculator Basic App to you. " +
					"Click this link to download App http://goo.gl/1wN7BT" + "\n\n" + " Regards");
			startActivity(Intent.createChooser(shareIntent, "Share via"));
		}
		return true;
	}
	/**
	 * Shows the font size popup. It preselects the stored choice; Display saves the checked label
	 * and restarts the activity so onCreate applies it, while Cancel only dismisses the popup.
	 */
	private void initiatePopupWindow() {
		LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.fontchange,
				null);
		// The popup wraps its content, and its buttons are looked up in the inflated layout below.
		final PopupWindow popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		Button btnDismiss = (Button)popupView.findViewById(R.id.btncancel);
		final RadioGroup radioFontGroup=(RadioGroup) popupView.findViewById(R.id.rgOpinion);
		Button btnDisplay = (Button)popupView.findViewById(R.id.btnDisplay);
		final RadioButton s= (RadioButton)popupView.findViewById(R.id.small);
		final RadioButton m= (RadioButton)popupView.findViewById(R.id.normal);
		final RadioButton l= (RadioButton)popupView.findViewById(R.id.large);
		final RadioButton ll= (RadioButton)popupView.findViewById(R.id.larger);
		final RadioButton xl= (RadioButton)popupView.findViewById(R.id.xlarge);
		// Reassigns the shared preferences field; the Display listener later writes through this
		// instance.
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		// The preselection uses the same five labels as onCreate. Any other stored label checks
		// Medium, and when nothing is stored the code checks no button.
		if (sharedpreferences.contains(name)){
			String vname = sharedpreferences.getString(name, "fontsize");//retrieving key value
			if (vname.equals("Small")) {// set small font
				s.setChecked(true);
			}else if (vname.equals("Medium"))// set medium font
			{
				m.setChecked(true);
			} else if (vname.equals("Large"))// set large font
			{
				l.setChecked(true);
			}else if(vname.equals("Larger"))// set larger font
			{
				ll.setChecked(true);
			}else if(vname.equals("X-Large"))// set extra large font
			{
				xl.setChecked(true);
			}
			else{
				m.setChecked(true);
			}
		}
		btnDismiss.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}});
		btnDisplay.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Stores the checked button's text, so the radio labels are exactly what onCreate
				// compares against. commit writes synchronously, so the restart below already sees
				// the new value.
				int selectedId=radioFontGroup.getCheckedRadioButtonId();
				RadioButton radioFontButton=(RadioButton)popupView.findViewById(selectedId);
				String fontsize = radioFontButton.getText().toString();
				SharedPreferences.Editor editor = sharedpreferences.edit();// put key value
				editor.putString(name,fontsize);
				editor.commit();// save key value
				popupWindow.dismiss();
				// Restarting with CLEAR_TOP finishes this instance and creates a new one, whose
				// onCreate applies the saved size to every view.
				final Intent icon_home = new Intent(lovecalculator.this, lovecalculator.class);
				icon_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(icon_home);
			}});


		// Places the popup at the centre of the window.
		popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
		popupWindow.showAsDropDown(popupView, 50, -30);
	}
}
