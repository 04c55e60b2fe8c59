/*
 * Member-less marker implemented by ProfileResponseSuccess, SessionResponseSuccess and
 * ShippingResponseSuccess.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface SuccessResponse
