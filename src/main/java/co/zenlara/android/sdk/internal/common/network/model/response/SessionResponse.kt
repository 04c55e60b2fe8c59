/*
 * Empty marker type with no members; SessionResponseSuccess implements it.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface SessionResponse
