/*
 * Shows a confirmation screen for cancelling an order, with a title, the store logo, the list of
 * order items and a summary text that a countdown from the view model keeps rewriting. While the
 * view is resumed, each state from stateFlow fills the list, the logo and the summary. Effects
 * from effectFlow clear the loading state of the cancel button and open a message fragment. Each
 * onResume asks the view model to fetch data and starts a new timer LiveData, first detaching the
 * observers of the previous one. Cancel sets loading and sends CancelOrder, continue pops the back
 * stack, and a theme change rebuilds the texts and redraws the list.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.databinding.FragmentCancelOrderBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.ktx.loadImage
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle
import kotlinx.coroutines.launch

internal class CancelOrderFragment : FastFragment<CancelOrderViewModel>() {
    // Effects of the view model are collected while the fragment is started.
    override val viewModel: CancelOrderViewModel by createViewModelLazy(
        CancelOrderViewModel::class,
        { viewModelStore },
    ).also { lazyVM ->
        lifecycleScope.launch {
            // Collection runs in the fragment's own scope, so it stops below STARTED and starts
            // again on each return to STARTED. Reading lazyVM.value inside the block creates the
            // view model on first use.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.effectFlow.collect { effect -> onViewModelEffect(effect) }
            }
        }
    }
    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCancelOrderBinding

    private lateinit var cancelOrderAdapter: CancelOrderItemAdapter

    /**
     * Holds the latest LiveData from startTimer, so onThemeChanged can read its last value and
     * listenForTimerUpdates can detach it before starting another.
     */
    private var timerUpdates: LiveData<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancelOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

        binding.cancel.setOnClickListener { cancelOrder() }
        binding.continueButton.setOnClickListener { continueOrder() }
        binding.cancelOrderTitle.setComponentBinding(createConfirmationTitle())
        ViewCompat.setNestedScrollingEnabled(binding.orderList, false)
        cancelOrderAdapter = CancelOrderItemAdapter()
        binding.orderList.adapter = cancelOrderAdapter
        binding.mainContainer.setBackgroundColor(
            DesignSystem.instance.currentTheme.colors.backgroundSecondary.value,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only between onResume and onPause of the view. StateFlow hands over its current
            // value on each restart, so the views are rebound after every resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { state ->
                    val items = state.orders
                    val logo = state.storeLogo
                    val summary = state.summary

                    bindOrderItems(items)
                    binding.appIdLogo.loadImage(logo)
                    binding.cancelOrderSummary.setComponentBinding(createConfirmationSummary(summary))
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        binding.cancelOrderTitle.setComponentBinding(createConfirmationTitle())
        binding.cancelOrderSummary.setComponentBinding(
            createConfirmationSummary(viewModel.stateFlow.value.summary),
        )
        // Once the timer has a value, its summary replaces the state summary set just above, so
        // the timer text is what stays on screen.
        val timer = timerUpdates?.value
        if (timer != null) {
            val text = String.format(
                getString(R.string.cancel_order_summary),
                timer,
            )
            binding.cancelOrderSummary.setComponentBinding(createConfirmationSummary(text))
        }
        // Rebinds every row so the rows are drawn again under the new theme.
        cancelOrderAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The summary template is read from resources here and passed in, since the view model
        // gets no context.
        viewModel.fetchData(
            getString(R.string.cancel_order_summary),
        )
        listenForTimerUpdates()
    }

    private fun listenForTimerUpdates() {
        // Without this, the previous timer would stay observed on the same view lifecycle and both
        // timers would write the summary.
        timerUpdates?.removeObservers(viewLifecycleOwner)
        val updates = viewModel.startTimer()
        timerUpdates = updates
        // Each timer value is formatted into the template and replaces whatever summary the last
        // state emission set, until the next state arrives.
        updates.observe(viewLifecycleOwner) { timer ->
            val text = String.format(
                getString(R.string.cancel_order_summary),
                timer,
            )
            binding.cancelOrderSummary.setComponentBinding(createConfirmationSummary(text))
        }
    }

    private fun bindOrderItems(orderItems: List<OrderItem>) {
        cancelOrderAdapter.submitList(orderItems)
    }

    private fun createConfirmationTitle(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.formTitleduplicateProductPurchaseCheck
            variant = TypographyStyle.HEADING2
            colorCategory = ColorCategory.ON_BACKGROUND
        }
    }

    private fun createConfirmationSummary(summary: String): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            text = summary
            variant = TypographyStyle.LABEL2
            colorCategory = ColorCategory.ON_BACKGROUND
        }
    }

    private fun onViewModelEffect(effect: CancelOrderEffect) {
        // Loading is cleared before dispatch, so it ends for any effect, whether success or error.
        binding.cancel.setLoading(false)
        when (effect) {
            CancelOrderEffect.OrderCancelled ->
                showMessage(SDKMessageType.OrderCancelled)
            CancelOrderEffect.ShowNetworkError ->
                showMessage(SDKMessageType.BaseError)
        }
    }

    private fun showMessage(type: SDKMessageType) {
        val fragment = SDKMessageFragment.create(type)
        fragment.showOrNot(parentFragmentManager, requireActivity())
    }

    private fun continueOrder() {
        // Leaves the screen without sending any action to the view model.
        parentFragmentManager.popBackStack()
    }

    private fun cancelOrder() {
        // Loading stays on until an effect reaches onViewModelEffect.
        binding.cancel.setLoading(true)
        viewModel.onAction(CancelOrderAction.CancelOrder)
    }

    companion object {
        /**
         * Takes no arguments. All content comes from the view model once the fragment resumes.
         */
        fun create() = CancelOrderFragment()
    }
}
