/*
 * Checks that a list of ModuleDetails written to a Parcel reads back with the same size, order and
 * field values. Two modules are used, so values from the first cannot pass for those of the
 * second.
 */
package com.dev.smart_craft.app;

import static com.dev.smart_craft.app.MoreActivityTest.module;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Modules cross between screens as a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleDetailsTest {

	@Test
	public void everyFieldComesBackInItsPlace() {
		ArrayList<ModuleDetails> core_list = new ArrayList<ModuleDetails>(Arrays.asList(
				module("Gallery", "gallery", "core", 3), module("Notes", "notepad", "utility", 8)));
		Parcel parcel = Parcel.obtain();
		// The list is written and the position is rewound to 0 before reading, because a Parcel
		// reads from its current position, which is at the end right after writing.
		parcel.writeTypedList(core_list);
		parcel.setDataPosition(0);

		// createTypedArrayList rebuilds each element through ModuleDetails.CREATOR.
		ArrayList<ModuleDetails> read = parcel.createTypedArrayList(ModuleDetails.CREATOR);

		assertEquals(2, read.size());
		ModuleDetails notes = read.get(1);
		assertEquals("Notes", notes.getModule_name());
		// module() derives the image from the identifier, so "notepad" gives "notepad.png".
		assertEquals("notepad.png", notes.getModule_image());
		assertEquals("notepad", notes.getModuel_identifier());
		assertEquals("utility", notes.getModule_type());
		assertEquals(8, notes.getSort_order());
	}
}
