/*
 * FastLogger must write to logcat only the calls made with localOnly = true, all under the tag
 * FAST_LOGGER, and keep a passed throwable on its entry.
 */
package co.zenlara.android.sdk.internal.common.logging

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FastLoggerTest {

    @Test
    fun writesToLogcatUnderOneTagOnlyWhenLocalOnly() {
        // Clears earlier captured logs so only this test's calls are counted.
        ShadowLog.clear()
        FastLogger.e("hidden")
        FastLogger.d("shown", localOnly = true)
        FastLogger.e("also shown", IllegalStateException("x"), localOnly = true)

        val logs = ShadowLog.getLogsForTag("FAST_LOGGER")
        assertEquals(listOf("shown", "also shown"), logs.map { it.msg })
        assertEquals("x", logs[1].throwable.message)
    }
}
