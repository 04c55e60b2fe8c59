/*
 * Two error kinds, network and backend, that DisplayErrorEffect can carry.
 */
package co.zenlara.android.sdk.checkout.internal

internal enum class DisplayErrorType { NETWORK, BACKEND }
