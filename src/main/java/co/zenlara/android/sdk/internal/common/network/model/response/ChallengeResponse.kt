/*
 * Empty marker interface implemented here by ChallengeResponseSuccess and InvalidResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

interface ChallengeResponse
