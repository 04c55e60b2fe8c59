/*
 * Empty marker type with no members; ProfileResponseSuccess implements it.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface ProfileResponse
