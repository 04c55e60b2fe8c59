/*
 * A data-binding model for an order summary card. It keeps the current OrderSummaryData and
 * exposes, for each price line, a visibility flag and styled text components, plus the border, the
 * action label and the coupon section's visibility. It owns one coupon sub-binding whose state is
 * worked out once when built and changed again whenever new data arrives. Layouts read the
 * @Bindable getters, and setOrderSummaryData swaps the data and then notifies both the coupon
 * binding and this binding so every bound getter is read again. Getters tagged "theme" also read
 * designSystem from the base class.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

/**
 * The same callbacks object is passed to the coupon binding, so coupon events and edit or cancel
 * clicks reach one receiver.
 */
internal class OrderSummaryComponentBinding(
    private val resources: Resources,
    orderSummaryData: OrderSummaryData,
    val orderSummaryUpdate: OrderSummaryComponentCallbacks
) : BaseComponentBinding() {

    /**
     * Kept as a var so setOrderSummaryData can replace it; every getter reads this field, so the
     * views show new data only after notifyChange runs.
     */
    private var orderSummaryData = orderSummaryData

    /**
     * Built once per instance, and getCouponState() reads orderSummaryData, so this must stay
     * below that property.
     */
    private val _couponComponentBinding =
        CouponComponentBinding(
            resources,
            orderSummaryUpdate,
            orderSummaryData.couponCode,
            getCouponState()
        )

    /**
     * Unlike getCouponState, this picks the coupon state only from whether couponCode is empty and
     * ignores the discount amount. A non-empty code gives COMPLETE with that code. An empty code
     * gives EDITING with the code cleared, unless the coupon is still IDLE, in which case it is
     * left alone. For example, going from code "SAVE" to "" yields EDITING with "".
     */
    fun setOrderSummaryData(orderSummaryData: OrderSummaryData) {
        this.orderSummaryData = orderSummaryData
        if (orderSummaryData.couponCode.isNotEmpty()) {
            getCouponComponentBinding().couponState = CouponState.COMPLETE
            getCouponComponentBinding().setCouponCode(orderSummaryData.couponCode)
        } else if (getCouponComponentBinding().couponState != CouponState.IDLE) {
            getCouponComponentBinding().couponState = CouponState.EDITING
            getCouponComponentBinding().setCouponCode(EMPTY_STRING)
        }
        // The coupon binding is a separate observable, so without its own notifyChange its views
        // would keep showing the old state and code.
        getCouponComponentBinding().notifyChange()
        notifyChange()
    }

    @Bindable("theme", "borderWidth", "borderColor")
    fun getBorder(): Drawable {
        // mutate() gives this drawable its own state, so setStroke does not restyle other users of
        // the same resource. A null result or a drawable that is not a GradientDrawable makes the
        // cast throw.
        val background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rounded_square_border_drawable,
            null
        )?.mutate() as GradientDrawable
        background.setStroke(getBorderWidth(), getBorderColor())
        return background
    }
    @Bindable("theme")
    fun getBorderColor() = designSystem.currentTheme.colors.borderPrimary.value


    /**
     * The width is taken from the secondary button's default enabled border, so the card border
     * follows that button style.
     */
    @Bindable("theme")
    fun getBorderWidth() = designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width


    /**
     * This always returns the one instance built at construction, so a theme change re-reads it
     * without replacing it.
     */
    @Bindable("theme")
    fun getCouponComponentBinding() = _couponComponentBinding

    /**
     * The coupon row shows only on PROFILE, REVIEW_ORDER and ORDER_COMPLETE pages; every other
     * page type makes it gone.
     */
    @Bindable
    fun getCouponVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.pageType == OrderDetailPageType.PROFILE ||
            orderSummaryData.pageType == OrderDetailPageType.REVIEW_ORDER ||
            orderSummaryData.pageType == OrderDetailPageType.ORDER_COMPLETE)

    /**
     * A null subtotal and an empty formatted amount both hide the row.
     */
    @Bindable
    fun getSubtotalVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.subtotal?.formattedAmount?.isNotEmpty() == true)

    /**
     * This uses the same test as getSubtotalVisibility, so the shimmer and the subtotal show and
     * hide together.
     */
    @Bindable
    fun getSubtotalShimmerVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.subtotal?.formattedAmount?.isNotEmpty() == true)

    @Bindable
    fun getTotalVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.total?.formattedAmount?.isNotEmpty() == true)

    @Bindable
    fun getShippingVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.shipping?.formattedAmount?.isNotEmpty() == true)

    @Bindable
    fun getDiscountVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.discount?.formattedAmount?.isNotEmpty() == true)

    @Bindable
    fun getTaxVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.tax?.formattedAmount?.isNotEmpty() == true)

    @Bindable
    fun getCreditsVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.orderAmount.credits?.formattedAmount?.isNotEmpty() == true)

    fun getPageType() = orderSummaryData.pageType

    /**
     * REVIEW_ORDER shows the coupon row but not this action; only PROFILE and ORDER_COMPLETE show
     * it.
     */
    @Bindable
    fun getEditOrCancelVisibility() = Extensions.showOrGoneVisibility(orderSummaryData.pageType == OrderDetailPageType.PROFILE ||
            orderSummaryData.pageType == OrderDetailPageType.ORDER_COMPLETE)

    fun getOrderItems() = orderSummaryData.orderItems

    @Bindable("theme")
    fun getSubTotalTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.lineItemsubtotal
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getSubTotalAmountTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            // A missing amount gives empty text, and getSubtotalVisibility hides the row in that
            // case.
            text = orderSummaryData.orderAmount.subtotal?.formattedAmount ?: EMPTY_STRING
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getDiscountTitleTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.lineItemdiscounts
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getDiscountAmountTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            text = orderSummaryData.orderAmount.discount?.formattedAmount ?: EMPTY_STRING
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getCreditTitleTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.lineItemstoreCredit
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.SUCCESS_PRIMARY
        }

    @Bindable("theme")
    fun getCreditAmountTextComponent() =
        orderSummaryData.orderAmount.credits?.formattedAmount.let { credit ->
            ComponentBindingFactory.fastTextComponentBinding {
                // The credit is shown as a deduction, so "$5.00" becomes "-$5.00"; null gives
                // empty text.
                text = credit?.let { "-$it" } ?: EMPTY_STRING
                variant = TypographyStyle.BODY3
                colorCategory = ColorCategory.SUCCESS_PRIMARY
            }
        }

    @Bindable("theme")
    fun getShippingTitleTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.lineItemshipping
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getShippingAmountTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            text = orderSummaryData.orderAmount.shipping?.formattedAmount ?: EMPTY_STRING
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getTaxTitleTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.lineItemtaxes
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getTaxAmountTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            text = orderSummaryData.orderAmount.tax?.formattedAmount ?: EMPTY_STRING
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    @Bindable("theme")
    fun getTotalTitleTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.lineItemtotal
            variant = TypographyStyle.LABEL2
            colorCategory = ColorCategory.ON_SURFACE
        }

    @Bindable("theme")
    fun getTotalAmountTextComponent() =
        ComponentBindingFactory.fastTextComponentBinding {
            text = orderSummaryData.orderAmount.total?.formattedAmount ?: EMPTY_STRING
            variant = TypographyStyle.LABEL2
            colorCategory = ColorCategory.ON_SURFACE
        }

    /**
     * This returns a string resource id, not text: PROFILE pages get the edit-only label and all
     * other pages get the edit-or-cancel label.
     */
    @Bindable
    fun getActionItemTitle() =
        if (orderSummaryData.pageType == OrderDetailPageType.PROFILE)
            R.string.ctaeditOrder
        else R.string.ctaeditOrCancel

    fun onEditOrCancelClick() {
        orderSummaryUpdate.onEditOrCancelClick()
    }

    /**
     * The discount counts as present only when its amount or decimals parse to a value above zero.
     * A coupon code with no discount gives EDITING, a code with a discount gives COMPLETE, and no
     * code gives IDLE. For example, amount "10" with code "X" gives COMPLETE, while amount "0"
     * with decimals null and code "X" gives EDITING. A negative amount with a code falls to else
     * and gives IDLE.
     */
    private fun getCouponState(): CouponState {
        val couponCode = orderSummaryData.couponCode
        val amount = orderSummaryData.orderAmount.discount
        try {
            // toIntOrNull returns null instead of throwing, so text such as "5.5" or a missing
            // part counts as 0.
            val amountInt = amount?.amount?.toIntOrNull() ?: 0
            val decimalInt = amount?.decimals?.toIntOrNull() ?: 0
            return when {
                amountInt == 0 && decimalInt == 0 && couponCode.isNotEmpty() -> CouponState.EDITING
                amountInt == 0 && decimalInt == 0 && couponCode.isEmpty() -> CouponState.IDLE
                (amountInt > 0 || decimalInt > 0) && couponCode.isNotEmpty() -> CouponState.COMPLETE
                (amountInt > 0 || decimalInt > 0) && couponCode.isEmpty() -> CouponState.IDLE
                else -> CouponState.IDLE
            }
        } catch (ex: Exception) {
            // After the local log, control falls through to the IDLE return below.
            FastLogger.d("Coupon amount conversion exception", localOnly = true)
        }
        return CouponState.IDLE
    }

    companion object {
        /**
         * This is used for absent amounts and for a cleared coupon code.
         */
        private const val EMPTY_STRING = ""
    }
}
