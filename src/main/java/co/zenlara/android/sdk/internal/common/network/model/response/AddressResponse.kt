/*
 * Empty marker interface implemented here by AddressResponseSuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface AddressResponse
