/*
 * Throwable subclass whose message is required, unlike UnauthenticatedException's optional one.
 */
package co.zenlara.android.sdk.internal.common.utils.exceptions

internal class UserUnauthorizedException(message: String) : Throwable(message)
