/*
 * Extends Throwable directly, so handlers catching only Exception let it pass.
 */
package co.zenlara.android.sdk.internal.common.utils.exceptions

internal class InvalidArgumentException(message: String? = null) : Throwable(message)
