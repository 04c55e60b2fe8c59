/*
 * Adapts the fragment's view-order click handler into a () -> Unit callback.
 */
package co.zenlara.android.sdk.checkout.internal.profile

internal class OnViewOrderClickRef(private val receiver: CompleteProfileFragment) : Function0<Unit> {
    override fun invoke() {
        this.receiver.onViewOrderClick()
    }
}
