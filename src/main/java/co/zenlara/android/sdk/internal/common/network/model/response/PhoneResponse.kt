/*
 * Empty marker interface implemented here by PhoneResponseSuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface PhoneResponse
