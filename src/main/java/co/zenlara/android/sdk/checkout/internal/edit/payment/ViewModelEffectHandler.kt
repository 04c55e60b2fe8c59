/*
 * Exposes the fragment's onViewModelEffect as a function value, forwarding each EditPaymentEffect
 * to that fragment unchanged.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

private class ViewModelEffectHandler(private val fragment: EditPaymentFragment) : ((EditPaymentEffect) -> Unit) {
    override fun invoke(viewModelEffect: EditPaymentEffect) {
        fragment.onViewModelEffect(viewModelEffect)
    }
}
