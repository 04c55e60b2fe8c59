/*
 * Carries no message; extends Throwable directly, so Exception handlers miss it.
 */
package co.zenlara.android.sdk.internal.common.utils.exceptions

internal class TimeoutException : Throwable()
