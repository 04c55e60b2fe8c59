/*
 * Sealed base class, so every subclass must share this package and module.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

sealed class NetworkResponse
