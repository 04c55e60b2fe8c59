/*
 * Empty marker type with no members; ShippingResponseSuccess implements it.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface ShippingOptionsResponse
