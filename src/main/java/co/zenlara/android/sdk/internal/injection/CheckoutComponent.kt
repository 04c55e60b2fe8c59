/*
 * Declares the singleton-scoped Dagger graph for checkout, built from the context, fast, checkout
 * and coroutine modules. Callers pass the checkout activity, each screen view model and the
 * sign-out helper to its methods, and Dagger fills their injected members from that graph. Every
 * object passed to the same component instance gets the same instances of the singleton bindings,
 * such as the checkout state and the shared effects flow.
 */
package co.zenlara.android.sdk.internal.injection

import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityViewModel
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderViewModel
import co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderViewModel
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeViewModel
import co.zenlara.android.sdk.checkout.internal.complete.OrderCompleteViewModel
import co.zenlara.android.sdk.checkout.internal.complete.pricechanged.PriceChangedViewModel
import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderViewModel
import co.zenlara.android.sdk.checkout.internal.edit.EditViewModel
import co.zenlara.android.sdk.checkout.internal.edit.address.EditAddressViewModel
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailViewModel
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentViewModel
import co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberViewModel
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageViewModel
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileViewModel
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewViewModel
import co.zenlara.android.sdk.internal.FastSignOutUtil
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton bindings in the listed modules live as long as one component instance, and building a
 * second component gives a separate set of them.
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        FastModule::class,
        CheckoutModule::class,
        CoroutinesModule::class
    ]
)
internal interface CheckoutComponent {
    fun inject(activity: FastCheckoutActivity)

    /**
     * Each bind overload is a members-injection method that Dagger picks by the argument's static
     * type, so a subclass passed as its parent type only receives the parent's injected fields.
     */
    fun bind(viewModel: FastCheckoutActivityViewModel)
    fun bind(viewModel: CompleteProfileViewModel)
    fun bind(viewModel: OrderReviewViewModel)
    fun bind(viewModel: DuplicateOrderViewModel)
    fun bind(viewModel: CancelOrderViewModel)
    fun bind(viewModel: OrderCompleteViewModel)
    fun bind(viewModel: OrderPlacedLoaderViewModel)
    fun bind(viewModel: EditViewModel)
    fun bind(viewModel: ChallengeViewModel)

    /*Edits*/
    fun bind(viewModel: EditPhoneNumberViewModel)
    fun bind(viewModel: EditEmailViewModel)
    fun bind(viewModel: EditPaymentViewModel)
    fun bind(viewModel: EditAddressViewModel)
    fun bind(viewModel: PriceChangedViewModel)
    fun bind(viewModel: SDKMessageViewModel)

    fun bind(signout: FastSignOutUtil)
}
