/*
 * Empty marker interface implemented here by PaymentMethodsSuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface PaymentMethodsResponse
