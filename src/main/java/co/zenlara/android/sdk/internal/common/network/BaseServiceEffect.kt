/*
 * Sealed root type whose shown cases are all stateless singleton objects.
 */
package co.zenlara.android.sdk.internal.common.network

sealed class BaseServiceEffect
