package co.zenlara.android.sdk.internal.design.ktx

import android.content.res.Resources

import androidx.annotation.VisibleForTesting

import kotlin.jvm.JvmStatic

/**
 * Helpers (used mainly with unit tests) to mock extension functions that rely on other methods.
 */
internal object DesignExtensionsHelpers {

    /**
     * Returns the display density of the current system.
     * @return The display density value.
     */
    @JvmStatic
    @VisibleForTesting
    fun getDisplayDensity(): Float = Resources.getSystem().displayMetrics.density
}
