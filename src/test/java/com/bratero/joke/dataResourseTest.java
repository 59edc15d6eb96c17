/*
 * Exercises dataResourse on a database named "test": saving and reading a record, updating it in
 * place by index, and the fixed message returned for a missing or too-short record.
 */
package com.bratero.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class dataResourseTest {
	/**
	 * MainActivityTest checks only this message's prefix.
	 */
	static final String FIXED = "我会告诉你点击一下广告它就会永久消失么？？？";

	static DataInfo record(int index, String text) {
		DataInfo info = new DataInfo();
		info.index = index;
		// nextIndex is derived from index, so the read-back value 8 proves the field is stored.
		info.nextIndex = index + 1;
		info.data = text;
		return info;
	}

	@Test
	public void savesUpdatesInPlaceAndAnswersMissingOrShortWithFixedMessage() {
		dataResourse db = new dataResourse(RuntimeEnvironment.getApplication(), "test");
		db.saveResource(record(7, "第七条：一条足够长的笑话。"));
		DataInfo read = db.getResource(7);
		assertEquals("第七条：一条足够长的笑话。", read.data);
		assertEquals(8, read.nextIndex);
		assertFalse(read.special);

		db.saveResource(record(7, "第七条改过了，仍然足够长。"));
		// A second save with index 7 still leaves one item, so index acts as the key.
		assertEquals(1, db.getNumberItem());
		assertEquals("第七条改过了，仍然足够长。", db.getResource(7).data);

		DataInfo missing = db.getResource(8);
		assertEquals(FIXED, missing.data);
		assertTrue(missing.special);

		// This two-character text is short enough to fall back, flagged special.
		db.saveResource(record(9, "太短"));
		DataInfo tooShort = db.getResource(9);
		assertEquals(FIXED, tooShort.data);
		assertTrue(tooShort.special);
		db.close();
	}
}
