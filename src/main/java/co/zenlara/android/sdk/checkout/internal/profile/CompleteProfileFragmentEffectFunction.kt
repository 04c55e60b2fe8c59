/*
 * Wraps a fragment as a plain function, so effects can be handed on wherever a
 * CompleteProfileEffect callback is expected.
 */
package co.zenlara.android.sdk.checkout.internal.profile

internal class CompleteProfileFragmentEffectFunction(
    private val receiver: CompleteProfileFragment
) : Function1<CompleteProfileEffect, Unit> {

    override fun invoke(
        effect: CompleteProfileEffect
    ) {
        receiver.onViewModelEffect(
            effect
        )
    }
}
