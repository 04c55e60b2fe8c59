/*
 * Stateless singleton ViewAction: every dispatch shares one payload-free instance.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

object AnimationStartedAction : ViewAction
