/*
 * Lets any () -> Unit callback slot trigger the fragment's complete-purchase handler, calling it
 * on the held fragment each time it is invoked.
 */
package co.zenlara.android.sdk.checkout.internal.profile

/** Function reference to [CompleteProfileFragment.onCompletePurchaseClick]. */
internal class OnCompletePurchaseClickRef(private val receiver: CompleteProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        this.receiver.onCompletePurchaseClick()
    }
}
