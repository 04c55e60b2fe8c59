/*
 * Empty marker interface implemented here by OrderHistorySuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface OrderHistoryResponse
