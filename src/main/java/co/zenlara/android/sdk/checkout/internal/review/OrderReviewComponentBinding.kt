/*
 * Connects the order review layout to OrderReviewViewModel through data binding. Click handlers
 * turn taps into OrderReviewActions, and bindable getters derive the colors and the visibility of
 * each section. The visibility getters read the view model's current state each time they run
 * instead of observing it, so they refresh only when notifyPropertyChanged fires, as the summary
 * setter does. Theme changes go through updateTheme, which also pushes the theme into the nested
 * summary binding.
 */
package co.zenlara.android.sdk.checkout.internal.review

import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.databinding.FragmentOrderReviewBinding
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

internal class OrderReviewComponentBinding(
    val binding: FragmentOrderReviewBinding,
    val viewModel: OrderReviewViewModel
) : BaseComponentBinding() {

    @get:Bindable("theme")
    val backgroundColor: Int
        get() = theme.colors.backgroundPrimary.value

    @get:Bindable("theme")
    val borderColor: Int
        get() = theme.colors.borderPrimary.value

    @get:Bindable("theme")
    var orderSummaryComponentBinding: OrderSummaryComponentBinding? = null
        set(value) {
            field = value
            // Visibility of the cancel and review sections depends on the summary
            notifyPropertyChanged(BR.orderSummaryComponentBinding)
            notifyPropertyChanged(BR.cancelVisibility)
            notifyPropertyChanged(BR.reviewVisibility)
        }

    /**
     * Shows the button spinner before dispatching, so it appears at once; it stays until
     * hideCompletePurchaseLoading is called.
     */
    fun onCompletePurchaseClicked() {
        showCompletePurchaseLoading()
        viewModel.onAction(OrderReviewActions.CompletePurchaseClicked)
    }

    fun onDoneClicked() {
        viewModel.onAction(OrderReviewActions.DoneClicked)
    }

    fun onCancelOrderClicked() {
        viewModel.onAction(OrderReviewActions.CancelOrder)
    }

    @get:Bindable
    val cancelVisibility: Int
        get() {
            val summary = viewModel.stateFlow.value.orderSummary
            // A summary with pageType CANCEL passes true here and false to reviewVisibility, so
            // the two sections never both get true.
            return Extensions.showOrGoneVisibility(summary.pageType == OrderDetailPageType.CANCEL)
        }

    @get:Bindable
    val reviewVisibility: Int
        get() {
            val summary = viewModel.stateFlow.value.orderSummary
            return Extensions.showOrGoneVisibility(summary.pageType == OrderDetailPageType.REVIEW_ORDER)
        }

    private fun showCompletePurchaseLoading() {
        binding.completePurchase.setLoading(true)
        binding.completePurchase.requestLayout()
    }

    fun hideCompletePurchaseLoading() {
        binding.completePurchase.setLoading(false)
        binding.completePurchase.requestLayout()
    }

    fun updateTheme(theme: ThemeStyle) {
        this.theme = theme
        // A null summary binding is skipped, and a summary binding set later does not get the
        // theme from this call.
        orderSummaryComponentBinding?.theme = theme
    }
}
