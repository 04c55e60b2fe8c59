/*
 * Routes log calls at five severity levels to android.util.Log under one shared tag. Each call
 * writes to Logcat only when its caller passes localOnly = true; otherwise it returns without
 * logging.
 */
package co.zenlara.android.sdk.internal.common.logging

import android.util.Log

internal object FastLogger {

    /**
     * Every method logs under this tag, so all of this object's output can be filtered in Logcat
     * by this single string.
     */
    private const val FAST_LOGGER_TAG = "FAST_LOGGER"

    fun d(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
        localOnly: Boolean = false
    ) {
        // Because localOnly defaults to false, a plain call such as d("started") writes nothing.
        if (localOnly) Log.d(FAST_LOGGER_TAG, message, throwable)
    }

    fun i(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
        localOnly: Boolean = false
    ) {
        if (localOnly) Log.i(FAST_LOGGER_TAG, message, throwable)
    }

    fun w(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
        localOnly: Boolean = false
    ) {
        if (localOnly) Log.w(FAST_LOGGER_TAG, message, throwable)
    }

    fun e(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
        localOnly: Boolean = false
    ) {
        // A null throwable, the default, logs just the message with no stack trace.
        if (localOnly) Log.e(FAST_LOGGER_TAG, message, throwable)
    }

    fun wtf(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
        localOnly: Boolean = false
    ) {
        if (localOnly) Log.wtf(FAST_LOGGER_TAG, message, throwable)
    }
}
