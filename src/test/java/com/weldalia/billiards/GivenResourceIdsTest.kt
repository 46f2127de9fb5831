/*
 * Checks under Robolectric that fixed numeric ids still equal the generated R constants and
 * resolve to the same entry names and working values: a density-scaled dimension, a loadable
 * drawable and the app-name string.
 */
package com.weldalia.billiards

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ids that the first commit's R names still resolve to the same resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GivenResourceIdsTest {

    @Test
    fun givenDimenDrawableAndStringResolveAtTheirIds() {
        val context = RuntimeEnvironment.getApplication()
        val res = context.resources
        assertEquals(0x7f07022f, R.dimen.dp_18)
        assertEquals("dp_18", res.getResourceEntryName(0x7f07022f))
        // getDimension answers in pixels, so the dp value is scaled by density: at density 2.0 the
        // expected value is 36, within 0.01.
        assertEquals(18f * res.displayMetrics.density, res.getDimension(0x7f07022f), 0.01f)
        assertEquals(0x7f0800b2, R.drawable.bg_white_radius100)
        assertEquals("bg_white_radius100", res.getResourceEntryName(0x7f0800b2))
        assertNotNull(context.getDrawable(0x7f0800b2))
        assertEquals(0x7f13005d, R.string.app_name)
        assertEquals(res.getString(R.string.app_name), res.getString(0x7f13005d))
    }
}
