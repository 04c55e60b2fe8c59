/*
 * Empty marker interface implemented here by AppResponseSuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface AppResponse
