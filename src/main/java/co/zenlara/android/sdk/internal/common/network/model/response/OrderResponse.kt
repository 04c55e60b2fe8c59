/*
 * Empty marker interface implemented here by OrderResponseSuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface OrderResponse
