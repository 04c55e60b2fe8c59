/*
 * Creates the child component bindings of the order-complete screen, attaches them to the views of
 * a FragmentOrderCompleteBinding, and passes one theme to all of them. All seven children are
 * built at construction from the same Resources, so they exist before bindItems runs. The order
 * summary receives the coupon code and the ORDER_COMPLETE page type. Shipping options start with
 * an empty list and collapsed. updateTheme stores the theme here and on each child.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import android.content.res.Resources

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentCallbacks
import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionSelectedListener
import co.zenlara.android.sdk.internal.databinding.FragmentOrderCompleteBinding
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

internal class OrderCompleteComponentBinding(
    resources: Resources,
    orderSummaryCallbacks: OrderSummaryComponentCallbacks,
    shippingOptionsListener: ShippingOptionSelectedListener,
    couponCode: String
    ): BaseComponentBinding() {
    val headerComponentBinding = OrderCompleteHeaderComponentBinding(
        resources
    )

    val checkoutTimerComponentBinding = OrderCompleteCheckoutTimerComponentBinding(
        resources
    )

    val addressReviewComponentBinding = OrderCompleteAddressReviewComponentBinding(
        resources
    )

    val paymentMethodComponentBinding = OrderCompletePaymentMethodReviewComponentBinding(
        resources
    )

    val phoneNumberComponentBinding = OrderCompletePhoneNumberReviewComponentBinding(
        resources
    )

    /**
     * The couponCode constructor argument is used only here, as the initial coupon in
     * OrderSummaryData.
     */
    val orderSummaryComponentBinding = OrderSummaryComponentBinding(
        resources,
        OrderSummaryData(
            pageType = OrderDetailPageType.ORDER_COMPLETE,
            couponCode = couponCode
        ),
        orderSummaryCallbacks
    )

    /**
     * Built with ShippingData(emptyList()), so no options exist at construction; collapsed is set
     * before the binding is attached.
     */
    val shippingOptions = ShippingOptionsComponentBinding(
        resources,
        ShippingData(emptyList()), shippingOptionsListener, true
    ).apply {
        collapsed = true
    }

    fun bindItems(binding: FragmentOrderCompleteBinding) = with(binding) {
        orderSummary.setComponentBinding(orderSummaryComponentBinding)

        addressSummary.setComponentBinding(addressReviewComponentBinding)
        countdown.setComponentBinding(checkoutTimerComponentBinding)
        phoneNumberSummary.setComponentBinding(phoneNumberComponentBinding)
        paymentMethodSummary.setComponentBinding(paymentMethodComponentBinding)

        // Inside with(binding), a bare shippingOptions resolves to the layout's view. The label
        // selects this class's field, and dropping it would pass the view to itself.
        shippingOptions.setComponentBinding(this@OrderCompleteComponentBinding.shippingOptions)

        header.setComponentBinding(headerComponentBinding)
    }

    /**
     * The same instance goes to this binding and each child. A child added to this class must also
     * be added here, or it will not get theme changes.
     */
    fun updateTheme(theme: ThemeStyle) {
        this.theme = theme

        headerComponentBinding.theme = theme
        checkoutTimerComponentBinding.theme = theme
        addressReviewComponentBinding.theme = theme
        paymentMethodComponentBinding.theme = theme
        phoneNumberComponentBinding.theme = theme
        orderSummaryComponentBinding.theme = theme
        shippingOptions.theme = theme

    }
}
