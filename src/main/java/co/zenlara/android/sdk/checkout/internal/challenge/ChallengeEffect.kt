/*
 * Roots challenge effects in a sealed hierarchy that implements ViewModelEffect, allowing
 * exhaustive when-checks.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class ChallengeEffect : ViewModelEffect
