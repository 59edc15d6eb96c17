/*
 * Checks under Robolectric that pausing MainActivity makes the analytics SDK write into the
 * "umeng_general_config" shared preferences. It polls for up to ten seconds, because the write is
 * not awaited by the test.
 */
package com.bratero.joke;

import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/** Given no app key, the SDK leaves a trace of the session only when the activity pauses. */
	@Test
	public void lifecycleReportsToUmengAnalytics() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The preferences are fetched before the pause so that the same instance can be read
		// afterwards; mode 0 is MODE_PRIVATE.
		SharedPreferences umeng = controller.get().getSharedPreferences("umeng_general_config", 0);
		controller.pause();
		long end = System.currentTimeMillis() + 10000;
		// The loop ends on the first entry or at the deadline. On timeout the assert below reports
		// the failure.
		while (umeng.getAll().isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertFalse(umeng.getAll().isEmpty());
	}
}
