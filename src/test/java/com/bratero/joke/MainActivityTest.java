/*
 * Drives MainActivity through its splash, paging, typed page numbers, back-to-exit, the ad bar and
 * asset reading. start() builds the activity from the launcher intent, and waitForPage() pumps the
 * main looper until the page counter fills in. Helpers read views by id and work out the expected
 * joke independently. They take record 0 as a base64 table of two-byte entries, one per page, that
 * maps each page to a record. Within one test, the saved page index and database edits persist
 * across launches, which several tests rely on.
 */
package com.bratero.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts MainActivity from the launcher intent and waits out the splash until a page shows. */
	static MainActivity launch() throws InterruptedException {
		// The returned activity is past its splash, unless the 30-second wait ran out.
		return waitForPage(start());
	}

	/** Starts MainActivity from the launcher intent; its splash is still up. */
	static MainActivity start() {
		Context app = RuntimeEnvironment.getApplication();
		// The intent comes from the package manager, so the activity starts with the same action
		// and category that the launcher uses.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start, resume and makes the activity visible, all before returning.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static MainActivity waitForPage(MainActivity activity) throws InterruptedException {
		// The activity is returned even on timeout, with the counter still empty, so the caller's
		// assertions catch it.
		long end = System.currentTimeMillis() + 30000;
		while (text(activity, R.id.editText1).isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			// The sleep lets background loading progress, and idling the main looper runs whatever
			// it has posted to the UI.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int total(MainActivity activity) {
		// The counter reads "page/total"; for "12/3456", split("/") gives ["12", "3456"], so the
		// result is 3456.
		return Integer.parseInt(text(activity, R.id.editText1).split("/")[1]);
	}

	/** The record that record 0's stored order puts on the given 1-based page. */
	static int recordOnPage(MainActivity activity, int page) {
		// Record 0's data is base64 holding one big-endian 16-bit entry per page.
		byte[] order = Base64.decode(new dataResourse(activity).getResource(0).data, Base64.DEFAULT);
		// Page p uses bytes 2(p-1) and 2(p-1)+1. Masking with 0xff stops sign extension before
		// they are joined as high<<8|low. Adding 1 skips record 0; for example, bytes 0x01 and
		// 0x02 give 258, so the page holds record 259.
		return (((order[(page - 1) * 2] & 0xff) << 8) | (order[(page - 1) * 2 + 1] & 0xff)) + 1;
	}

	static String jokeOnPage(MainActivity activity, int page) {
		return new dataResourse(activity).getResource(recordOnPage(activity, page)).data;
	}

	static void click(MainActivity activity, int id) {
		// performClick runs the view's click listener at once, on the test thread.
		activity.findViewById(id).performClick();
	}

	@Test
	public void launchShowsFirstPageOfStoredOrder() throws Exception {
		MainActivity activity = launch();
		// The splash image is hidden once the first page is shown.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageView).getVisibility());
		int n = total(activity);
		// The range bounds the page count that the bundled data produces.
		assertTrue(n >= 3400 && n < 3500);
		assertEquals("1/" + n, text(activity, R.id.editText1));
		String joke = jokeOnPage(activity, 1);
		assertEquals(joke, text(activity, R.id.textView1));
		// The header shows the first 30 characters plus "...". substring throws if the page-1 joke
		// is shorter than 30 characters.
		assertEquals(joke.substring(0, 30) + "...", text(activity, R.id.headtext));
		System.out.println("Page " + text(activity, R.id.editText1) + ": " + joke);
	}

	@Test
	public void pageButtonsMoveOnePageWithinOneToN() throws Exception {
		MainActivity activity = launch();
		int n = total(activity);
		// button1 goes back one page. On page 1 it stays at 1, the lower bound.
		click(activity, R.id.button1);
		assertEquals("1/" + n, text(activity, R.id.editText1));
		click(activity, R.id.button2);
		assertEquals("2/" + n, text(activity, R.id.editText1));
		assertEquals(jokeOnPage(activity, 2), text(activity, R.id.textView1));
		click(activity, R.id.button1);
		assertEquals("1/" + n, text(activity, R.id.editText1));
		assertEquals(jokeOnPage(activity, 1), text(activity, R.id.textView1));
		// Saving page n makes the next launch open on the last page. button2 there stays at n, the
		// upper bound.
		new SharePreferenceUtil(activity, "setting").setPageIndex(n);
		MainActivity last = launch();
		click(last, R.id.button2);
		assertEquals(n + "/" + n, text(last, R.id.editText1));

		// A tap on the previous button during the splash, before the pages are loaded, does nothing.
		new SharePreferenceUtil(activity, "setting").setPageIndex(5);
		// start() skips the wait, so the click lands while the pages are still loading.
		MainActivity early = start();
		click(early, R.id.button1);
		assertEquals("5/" + n, text(waitForPage(early), R.id.editText1));
	}

	@Test
	public void typedPageIsOpenedAndClamped() throws Exception {
		MainActivity activity = launch();
		int n = total(activity);
		TextView field = activity.findViewById(R.id.editText1);
		// The field is clicked before each edit. The assertions below show button2 then opens the
		// typed page instead of advancing.
		field.performClick();
		field.setText("25");
		click(activity, R.id.button2);
		assertEquals("25/" + n, field.getText().toString());
		assertEquals(jokeOnPage(activity, 25), text(activity, R.id.textView1));
		field.performClick();
		// Empty input opens page 1, and n+1 is clamped down to n.
		field.setText("");
		click(activity, R.id.button2);
		assertEquals("1/" + n, field.getText().toString());
		field.performClick();
		field.setText("" + (n + 1));
		click(activity, R.id.button2);
		assertEquals(n + "/" + n, field.getText().toString());
	}

	@Test
	public void backTwiceSavesPageAndNextLaunchResumesIt() throws Exception {
		MainActivity activity = launch();
		click(activity, R.id.button2);
		String page = text(activity, R.id.editText1);
		String joke = text(activity, R.id.textView1);
		// Only ACTION_DOWN is sent. The first back press shows the again_exit toast and keeps the
		// activity open.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(activity.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());

		// Relaunching shows the page and joke that were current before the second back press, so
		// that exit saved the page.
		MainActivity again = launch();
		assertEquals(page, text(again, R.id.editText1));
		assertEquals(joke, text(again, R.id.textView1));
	}

	@Test
	public void adShowRevealsBarAndClickOnlyAnswersTheFixedMessage() throws Exception {
		MainActivity activity = launch();
		ViewGroup bar = activity.findViewById(R.id.adslineaer);
		// Idling runs AdView's posted callback, which reports ready and shown so the activity
		// reveals the bar.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, bar.getVisibility());
		View buttons = activity.findViewById(R.id.buttombar);
		assertTrue(bar.getHeight() > 0 && buttons.getHeight() > 0);
		// The page content sits above the button bar, which sits above the ad bar, with no
		// overlap.
		assertTrue(buttons.getBottom() <= bar.getTop());
		assertTrue(activity.findViewById(R.id.linearLayout1).getBottom() <= buttons.getTop());

		View ad = bar.getChildAt(0);
		String joke = text(activity, R.id.textView1);
		// On a page with a normal joke, an ad click leaves the text unchanged.
		ad.performClick();
		assertEquals(joke, text(activity, R.id.textView1));

		// Page 2's record made too short: the fixed message shows, and a click on the ad answers it.
		DataInfo shortRecord = new DataInfo();
		// Saving under the record index that page 2 maps to overwrites that record in place with a
		// one-character text.
		shortRecord.index = recordOnPage(activity, 2);
		shortRecord.data = "短";
		new dataResourse(activity).saveResource(shortRecord);
		click(activity, R.id.button2);
		// A too-short record shows the fixed message, and only then does an ad click swap in the
		// other message.
		assertTrue(text(activity, R.id.textView1).startsWith("我会告诉你"));
		ad.performClick();
		assertEquals("好吧，我欺骗了你T_T！！！", text(activity, R.id.textView1));
	}

	@Test
	public void getFromAssetsReadsTextOrGivesEmpty() throws Exception {
		MainActivity activity = launch();
		// The path is resolved against the test's working directory, which must be the module
		// root, and the file is decoded as UTF-8.
		byte[] bytes = Files.readAllBytes(Paths.get("src/main/assets/resourseDB"));
		assertEquals(new String(bytes, StandardCharsets.UTF_8), activity.getFromAssets("resourseDB"));
		// A missing asset gives an empty string instead of an exception.
		assertEquals("", activity.getFromAssets("missing"));
	}
}
