/*
 * Routes each view-model effect straight to the challenge fragment's onViewModelEffect handler.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal class ChallengeEffectHandler(
    private val fragment: ChallengeFragment
) : (ChallengeEffect) -> Unit {

    override fun invoke(effect: ChallengeEffect) {
        fragment.onViewModelEffect(effect)
    }
}
