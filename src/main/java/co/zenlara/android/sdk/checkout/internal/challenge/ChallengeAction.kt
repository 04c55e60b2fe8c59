/*
 * Roots challenge actions in a sealed hierarchy that implements ViewAction, allowing exhaustive
 * when-checks.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

internal sealed class ChallengeAction : ViewAction
