/*
 * Throwable subclass with an optional message that defaults to null.
 */
package co.zenlara.android.sdk.internal.common.utils.exceptions

internal class UnauthenticatedException(message: String? = null) : Throwable(message)
