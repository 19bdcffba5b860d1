/*
 * Launches the lovecalculator activity under Robolectric and drives it as a user would: it touches
 * a name field to give it focus, clicks letter buttons, dialog buttons and menu items, then reads
 * the fields, dialogs, toasts, logs and started intents left behind. Every launch replaces the
 * controller and activity fields, so the helpers always act on the latest screen. Started intents
 * are taken one at a time from a queue, so each call of started() consumes what it reads.
 */
package galravel.lovecalculator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

/** Each job of the love calculator, driven through its screen as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {
	private static final String PACKAGE = "galravel.lovecalculator.basic";
	/**
	 * A letter at index i in this string labels the button with id Button and i+1 in two digits,
	 * e.g. K at index 10 is Button11.
	 */
	private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Kept so a test can step the lifecycle on, with pause, stop and destroy, after checking the
	 * launched screen.
	 */
	private ActivityController<lovecalculator> controller;
	private lovecalculator activity;

	private lovecalculator launch(Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible, so
		// menus, dialogs and the ad listener have already run before any assertion.
		controller = Robolectric.buildActivity(lovecalculator.class, intent).setup();
		activity = controller.get();
		return activity;
	}

	private lovecalculator launch() {
		// Uses the intent the launcher would send, so the manifest's launcher entry is checked as
		// well.
		return launch(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(PACKAGE));
	}

	private TextView view(int id) {
		return (TextView) activity.findViewById(id);
	}

	private String text(int id) {
		return view(id).getText().toString();
	}

	private void touch(int id) {
		// A bare ACTION_DOWN at (0,0) is all the tests use to move focus to that name field;
		// letters then go to whichever field is focused.
		view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	private void click(int id) {
		view(id).performClick();
	}

	/** Clicks the letter buttons that show the letters of name. */
	private void type(String name) {
		for (char letter : name.toCharArray()) {
			// Ids are looked up by name, so only the capitals A to Z map to a button.
			click(activity.getResources().getIdentifier(
					String.format("Button%02d", LETTERS.indexOf(letter) + 1), "id", PACKAGE));
		}
	}

	private void names(String yours, String partners) {
		touch(R.id.yourname);
		type(yours);
		touch(R.id.partnername);
		type(partners);
	}

	private AlertDialog dialog() {
		// The most recently shown dialog, so message() and press() always act on the last one
		// opened.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	private void press(int which) {
		dialog().getButton(which).performClick();
		// Idling the main looper runs the work the click posted, such as a dismissal or a started
		// activity, before the next assertion looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One press of the back key, down and then up. */
	private void backPress() {
		// Both events are needed, since back is handled on the key up that follows a tracked key
		// down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private Intent started() {
		// Returns null when nothing was started since the last call.
		return shadowOf(activity).getNextStartedActivity();
	}

	private float sp(int size) {
		// getTextSize reports pixels, so the expected sp size goes through the same display
		// metrics and is compared with a 0.01 tolerance.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				activity.getResources().getDisplayMetrics());
	}

	private void assertHome(Intent intent) {
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
	}

	private void assertRestart(Intent intent) {
		assertEquals(lovecalculator.class.getName(), intent.getComponent().getClassName());
		// A restart is this activity started on itself with CLEAR_TOP, so the old instance is
		// cleared instead of stacking a new one on it.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	// Start
	@Test
	public void launcherOpensMainScreenAtScreenDefaultSize() {
		launch();
		assertEquals(lovecalculator.class.getName(),
				activity.getIntent().getComponent().getClassName());
		assertTrue(activity.getActionBar().isShowing());
		assertEquals("Love Calculator", activity.getActionBar().getTitle().toString());
		for (int i = 0; i < 26; i++) {
			assertEquals(LETTERS.substring(i, i + 1), text(activity.getResources()
					.getIdentifier(String.format("Button%02d", i + 1), "id", PACKAGE)));
		}
		// With no saved font label the text comes up at the Medium size, 15 sp.
		assertEquals(sp(15), view(R.id.uname).getTextSize(), 0.01f);
		assertEquals(sp(15), view(R.id.Button26).getTextSize(), 0.01f);
		assertTrue(text(R.id.fyfconnect).contains("www.stars-portal.example"));
		assertTrue(activity.findViewById(R.id.adView).isShown());
	}

	// Letters
	@Test
	public void letterGoesToTouchedNameAndScore() {
		launch();
		touch(R.id.yourname);
		type("AB");
		touch(R.id.partnername);
		assertTrue(view(R.id.partnername).isFocused());
		type("K");
		assertEquals("AB", text(R.id.yourname));
		assertEquals("K", text(R.id.partnername));
		// Letters score 1 to 9 from A, again from J and again from S: AB is 1+2=3, K is 2, total
		// 5.
		assertEquals("3", text(R.id.score1));
		assertEquals("2", text(R.id.score2));
		assertEquals("5", text(R.id.totalscore));
	}

	@Test
	public void everyLetterAddsItsRangeValue() {
		launch();
		touch(R.id.yourname);
		int score = 0;
		for (int i = 0; i < 26; i++) {
			type(LETTERS.substring(i, i + 1));
			// For example J (i=9) adds 1 and Z (i=25) adds 8, so all 26 letters sum to
			// 45+45+36=126.
			score += i < 9 ? i + 1 : i < 18 ? i - 8 : i - 17;
			assertEquals(LETTERS.substring(i, i + 1), Integer.toString(score), text(R.id.score1));
		}
		assertEquals(LETTERS, text(R.id.yourname));
		assertEquals(Integer.toString(score), text(R.id.totalscore));
	}

	// Result / Answer
	@Test
	public void resultGivesVerdictAndDigitSum() {
		launch();
		names("IIIII", "B");
		// IIIII is 5×9=45, plus B's 2 gives 47; Result then shows the verdict and replaces the
		// total by its digit sum, 4+7=11.
		assertEquals("47", text(R.id.totalscore));
		click(R.id.result);
		assertEquals("In-Compatible", text(R.id.loveresult));
		assertEquals(Color.parseColor("#ff0000"), view(R.id.loveresult).getCurrentTextColor());
		assertEquals("11", text(R.id.totalscore));
	}

	@Test
	public void answerGivesEachVerdictWithItsColour() {
		String[] verdicts = { "50 : 50", "Compatible", "In-Compatible" };
		String[] colours = { "#13cff7", "#39e185", "#ff0000" };
		// A with B, C or D totals 3, 4 or 5, one total for each verdict.
		String[] partners = { "B", "C", "D" };
		launch();
		for (int i = 0; i < 3; i++) {
			// Clearing first keeps each round's total to the two letters just typed.
			click(R.id.clear);
			names("A", partners[i]);
			click(R.id.answer);
			assertEquals(verdicts[i], text(R.id.loveresult));
			assertEquals(Color.parseColor(colours[i]), view(R.id.loveresult).getCurrentTextColor());
		}
	}

	@Test
	public void threeDigitTotalShowsItsDigitSum() {
		launch();
		names("IIIIIIIIIIII", "IIIIII");
		// Twelve I's make 108 and six make 54, total 162; Answer adds all three digits, 1+6+2=9.
		assertEquals("162", text(R.id.totalscore));
		click(R.id.answer);
		assertEquals("9", text(R.id.totalscore));
		assertEquals("50 : 50", text(R.id.loveresult));
	}

	// Empty names
	@Test
	public void resultWithoutYourNameAsksForIt() {
		launch();
		touch(R.id.partnername);
		click(R.id.result);
		// The double space is part of the expected text, as the match is exact.
		assertEquals("Enter Your  Name ?", message());
		press(AlertDialog.BUTTON_POSITIVE);
		// After OK the missing name gets focus and no verdict is written.
		assertTrue(view(R.id.yourname).isFocused());
		assertEquals("", text(R.id.loveresult));
	}

	@Test
	public void answerAndDeleteWithoutPartnerNameAskForIt() {
		launch();
		touch(R.id.yourname);
		type("A");
		click(R.id.answer);
		assertEquals("Enter Your Partner Name ?", message());
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(view(R.id.partnername).isFocused());
		// Delete on an empty focused partner name asks for it and leaves your name untouched.
		click(R.id.delete);
		assertEquals("Enter Your Partner Name ?", message());
		assertEquals("A", text(R.id.yourname));
		click(R.id.clear);
		touch(R.id.partnername);
		// With both names empty, your name is asked for first.
		click(R.id.delete);
		assertEquals("Enter Your  Name ?", message());
	}

	// Delete
	@Test
	public void deleteRemovesFocusedNamesLastLetter() {
		launch();
		names("AB", "KE");
		// KE scores 2+5=7; Delete drops E from the focused partner name, so score2 falls to 2 and
		// the total to 3+2=5.
		click(R.id.delete);
		assertEquals("K", text(R.id.partnername));
		assertEquals("2", text(R.id.score2));
		assertEquals("5", text(R.id.totalscore));
		touch(R.id.yourname);
		// Deleting from your name AB leaves A, score 1, total 1+2=3.
		click(R.id.delete);
		assertEquals("A", text(R.id.yourname));
		assertEquals("1", text(R.id.score1));
		assertEquals("3", text(R.id.totalscore));
	}

	// Clear and Try Again
	@Test
	public void clearAndTryAgainEmptyEveryField() {
		launch();
		// Clear and Try Again must both empty all six fields and refocus your name, so names are
		// retyped for each round.
		for (int button : new int[] { R.id.clear, R.id.tryagain }) {
			names("A", "B");
			click(R.id.result);
			click(button);
			for (int id : new int[] { R.id.yourname, R.id.partnername, R.id.score1, R.id.score2,
					R.id.totalscore, R.id.loveresult }) {
				assertEquals("", text(id));
			}
			assertTrue(view(R.id.yourname).isFocused());
		}
	}

	// Leaving
	@Test
	public void closeAsksAndYesGoesHome() {
		launch();
		names("A", "B");
		click(R.id.close);
		assertEquals("Are you sure you want to leave this App.", message());
		// No keeps the screen and the typed names; only Yes starts the home intent.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(started());
		assertEquals("A", text(R.id.yourname));
		click(R.id.close);
		press(AlertDialog.BUTTON_POSITIVE);
		assertHome(started());
	}

	@Test
	public void exitMenuItemAsksAndYesGoesHome() {
		launch();
		shadowOf(activity).clickMenuItem(R.id.icon_exit);
		assertEquals("Are you sure you want to leave this App.", message());
		press(AlertDialog.BUTTON_POSITIVE);
		assertHome(started());
	}

	@Test
	public void backKeyAsksAndYesGoesHome() {
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		launch();
		backPress();
		// Exactly one dialog may be showing: a single back press must not open a second one.
		assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count());
		assertEquals("Are you sure you want to leave this App.", message());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
		assertNull(started());
		backPress();
		press(AlertDialog.BUTTON_POSITIVE);
		assertHome(started());
		// Going home leaves this activity alive rather than finishing it.
		assertFalse(activity.isFinishing());
	}

	// Font size
	@Test
	public void fontPopupSavesCheckedSizeAndRestarts() {
		launch();
		shadowOf(activity).clickMenuItem(R.id.cfont);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View content = popup.getContentView();
		// Cancel closes the popup without saving or restarting.
		content.findViewById(R.id.btncancel).performClick();
		assertFalse(popup.isShowing());
		assertNull(started());
		shadowOf(activity).clickMenuItem(R.id.cfont);
		content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView();
		content.findViewById(R.id.large).performClick();
		content.findViewById(R.id.btnDisplay).performClick();
		// Display saves the checked size and restarts; relaunching with that same intent must show
		// Large, 18 sp.
		Intent restart = started();
		assertRestart(restart);
		launch(restart);
		assertEquals(sp(18), view(R.id.yourname).getTextSize(), 0.01f);
	}

	@Test
	public void savedLabelSetsSizeAndPreselectsPopup() {
		String[] labels = { "Small", "Medium", "Large", "Larger", "X-Large", "Huge" };
		int[] sizes = { 13, 15, 18, 20, 21, 0 };
		int[] checked = { R.id.small, R.id.normal, R.id.large, R.id.larger, R.id.xlarge, R.id.normal };
		for (int i = 0; i < labels.length; i++) {
			// commit() writes synchronously, so the label is stored before the launch reads it.
			RuntimeEnvironment.getApplication()
					.getSharedPreferences(lovecalculator.MyPREFERENCES, Context.MODE_PRIVATE).edit()
					.putString(lovecalculator.name, labels[i]).commit();
			launch();
			// Each label must size the text and also preselect its own radio button, with every
			// other one unchecked.
			assertEquals(labels[i], sp(sizes[i]), view(R.id.total).getTextSize(), 0.01f);
			shadowOf(activity).clickMenuItem(R.id.cfont);
			View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
					.getContentView();
			for (int id : checked) {
				assertEquals(labels[i], id == checked[i],
						((RadioButton) content.findViewById(id)).isChecked());
			}
			// Tearing each activity down makes the next launch a fresh instance that reads the new
			// label.
			controller.pause().stop().destroy();
		}
	}

	// Zodiac compatibility
	@Test
	public void zodiacDialogOpensMarketPage() {
		launch();
		shadowOf(activity).clickMenuItem(R.id.horoscop);
		assertTrue(dialog().isShowing());
		// The negative button only closes the dialog and starts nothing; the neutral button opens
		// the market page.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertNull(started());
		shadowOf(activity).clickMenuItem(R.id.horoscop);
		press(AlertDialog.BUTTON_NEUTRAL);
		Intent market = started();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=compatibility.galravel.com", market.getDataString());
		// With no app for the market scheme, Open tells the user so instead of crashing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(activity).clickMenuItem(R.id.horoscop);
		press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("No app can open the store page.", ShadowToast.getTextOfLatestToast());
	}

	// Share
	@Test
	public void shareOffersChooserForTextMessage() {
		launch();
		shadowOf(activity).clickMenuItem(R.id.share);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Love Calculator"));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Love Calculator"));
	}

	// Action bar home
	@Test
	public void actionBarHomeRestartsScreen() {
		launch();
		assertTrue((activity.getActionBar().getDisplayOptions()
				& ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// The home icon's grandparent is the clickable up area of the action bar;
		// checkedPerformClick fails unless that view is shown and enabled.
		View up = (View) activity.getWindow().getDecorView().findViewById(android.R.id.home)
				.getParent().getParent();
		assertTrue(shadowOf(up).checkedPerformClick());
		assertRestart(started());
	}

	// Footer link
	@Test
	public void footerLinkOpensBrowser() {
		launch();
		TextView footer = view(R.id.fyfconnect);
		assertTrue(footer.getMovementMethod() instanceof LinkMovementMethod);
		// The first link span in the footer text is the one clicked; URLSpan.onClick starts a VIEW
		// intent for its URL.
		URLSpan[] links = ((Spanned) footer.getText()).getSpans(0, footer.length(), URLSpan.class);
		links[0].onClick(footer);
		Intent browser = started();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.stars-portal.example", browser.getDataString());
	}

	// The screen's link
	@Test
	public void screenLinkOpensThisActivity() {
		Intent link = new Intent(Intent.ACTION_VIEW, lovecalculator.WEB_URL)
				.addCategory(Intent.CATEGORY_BROWSABLE);
		// The browsable web link must resolve to this activity through its manifest filter.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(link, 0);
		assertEquals(lovecalculator.class.getName(), info.activityInfo.name);
		assertEquals("android-app://" + PACKAGE + "/http/" + lovecalculator.WEB_URL.getHost()
				+ lovecalculator.WEB_URL.getPath(), lovecalculator.APP_URI.toString());
		launch(link.setClassName(PACKAGE, info.activityInfo.name));
		assertTrue(activity.getActionBar().isShowing());
	}

	// Outside services
	@Test
	public void adAndTrackingFollowTheLifecycle() {
		launch();
		// Code 3 is what the ad view reports on loadAd during launch, shown through
		// ToastAdListener.
		assertEquals("onAdFailedToLoad: error code 3", ShadowToast.getTextOfLatestToast());
		controller.pause().stop().destroy();
		// Logs are read only after teardown, so the lines from both the start and the stop of the
		// lifecycle are present.
		String log = ShadowLog.getLogs().toString();
		assertTrue(log.contains("view " + lovecalculator.APP_URI));
		assertTrue(log.contains("viewEnd " + lovecalculator.APP_URI));
		assertTrue(log.contains("activityStart"));
		assertTrue(log.contains("activityStop"));
	}
}
