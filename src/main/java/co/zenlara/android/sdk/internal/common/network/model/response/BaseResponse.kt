/*
 * Empty marker interface for payload-free results, also implemented by InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface BaseResponse
