/*
 * Shows the completed-order screen and lets the shopper change the order or its details
 * afterwards. The fragment resolves its view model lazily, binds it to the host activity's
 * checkoutComponent, and collects one-shot effects and UI state from it. Each state refills the
 * component bindings (header, address, payment, phone, order summary, shipping options) and
 * restarts the countdown timer. Shopper actions coming back through the bindings are forwarded to
 * the view model as actions, often with a shimmer shown over the order summary until an answer
 * arrives. Effects either finish the activity, open a message dialog or show a snackbar, while
 * edit buttons swap the content container to an EditFragment.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentCallbacks
import co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionSelectedListener
import co.zenlara.android.sdk.checkout.internal.edit.EditFragment
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentListener
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.databinding.FragmentOrderCompleteBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Implements the three listener interfaces so that the component bindings and the message dialog
 * call straight back into this fragment; it is handed to OrderCompleteComponentBinding twice as
 * those receivers.
 */
internal class OrderCompleteFragment : FastFragment<OrderCompleteViewModel>(),
    OrderSummaryComponentCallbacks,
    ShippingOptionSelectedListener,
    SDKMessageFragmentListener {

    /**
     * binding and componentBinding are set in onCreateView and shimmerContainer in onViewCreated,
     * so any method touching them must run after those callbacks or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderCompleteBinding
    private lateinit var componentBinding: OrderCompleteComponentBinding
    private lateinit var shimmerContainer: ShimmerFrameLayout

    /**
     * Kept as a field so the init block can read the Lazy directly; the value is first resolved
     * inside a coroutine that only runs once the lifecycle reaches STARTED, when the fragment is
     * attached and viewModelStore can be read.
     */
    private val viewModelDelegate = createViewModelLazy(
        OrderCompleteViewModel::class,
        { viewModelStore })

    init {
        // Effects are collected while started, state changes while resumed
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection whenever the fragment drops below STARTED
            // and starts a fresh one when it gets back there.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.value.effectFlow.collect { onViewModelEffect(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Because collection stops below RESUMED, updateUI only runs between onResume and
                // onPause, when the view and componentBinding exist.
                viewModelDelegate.value.stateFlow.collect { onViewModelStateChanged(it) }
            }
        }
    }

    override val viewModel: OrderCompleteViewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)
        // Sent from onCreate, so once per fragment instance, including an instance the system
        // recreates.
        viewModel.onAction(SendOrderCompleteCheckoutEvent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderCompleteBinding.inflate(inflater)
        // A new component binding is made for every view, so bindings never outlive the view they
        // were bound to.
        componentBinding = OrderCompleteComponentBinding(
            resources,
            this,
            this,
            ""
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // componentBinding and shimmerContainer are both ready before super.onViewCreated runs.
        componentBinding.bindItems(binding)
        shimmerContainer = binding.orderSummary.shimmerLayout
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so again whenever the view is rebuilt, not only the first
        // time.
        viewModel.onAction(OrderSuccessEvent)
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        // The style is applied first and the items rebound afterwards so that the views pick up
        // the new theme.
        componentBinding.updateTheme(theme = themeStyle)
        componentBinding.bindItems(binding)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after coming back from another app.
        viewModel.onLoad()
    }

    override fun onPause() {
        super.onPause()
        // The timer is cleared while paused; the next state in updateUI sets it again from the
        // view model's remaining seconds.
        componentBinding.checkoutTimerComponentBinding.clearTimer()
    }

    private fun onViewModelStateChanged(uiState: OrderCompleteState) {
        updateUI(uiState)
    }

    private fun onViewModelEffect(effect: OrderCompleteEffect) {
        // Only InvalidCouponEffect and OrderUpdateError hide the shimmer here; the other effects
        // leave it as it is.
        when (effect) {
            NavigateToStoreEffect -> {
                handleNavigateToStore()
            }
            NavigateToViewOrderMessageEffect -> {
                handleNavigateToViewOrderMessage()
            }
            is InvalidCouponEffect -> {
                stopAndHideShimmer()
                handleInvalidCouponError(effect.couponCode, effect.errorMessage)
            }
            OrderRemovedError -> {
                handleRequestError()
            }
            OrderUpdateError -> {
                stopAndHideShimmer()
                handleRequestError()
            }
        }
    }

    private fun showAndStartShimmer() {
        shimmerContainer.visibility = View.VISIBLE
        shimmerContainer.startShimmer()
    }

    private fun stopAndHideShimmer() {
        shimmerContainer.stopShimmer()
        shimmerContainer.visibility = View.GONE
    }

    private fun handleRequestError() {
        // A long snackbar anchored to the root view with a fixed string resource, whatever the
        // cause of the failure.
        Snackbar.make(
            binding.root,
            R.string.errorissuesAtTheMoment,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun handleInvalidCouponError(couponCode: String, errorMessage: ErrorMessage) {
        // A null error text becomes an empty string, so applyError always gets a non-null message.
        componentBinding.orderSummaryComponentBinding.getCouponComponentBinding().applyError(
            couponCode,
            errorMessage.getErrorText(requireContext()) ?: ""
        )
    }

    private fun updateUI(uiState: OrderCompleteState) {
        // The shimmer is hidden and the view-model timer started for every state, even one without
        // order details; in that case the early return leaves the previous bindings on screen.
        stopAndHideShimmer()
        viewModel.startTimer()
        if (uiState.orderDetails == null) return

        val order = uiState.orderDetails.order

        // The remaining seconds come from the view model, so the on-screen countdown continues
        // from the view model's timer instead of starting again at a fixed value.
        componentBinding.checkoutTimerComponentBinding.timeRemainingSeconds =
            viewModel.getSecondsLeft()
        componentBinding.checkoutTimerComponentBinding.startTimer()

        componentBinding.headerComponentBinding.transactionId = order.shortOrderId
        // With no address the email and phone fields fall back to empty strings.
        componentBinding.headerComponentBinding.email = order.address?.email ?: ""
        // These lambdas are assigned afresh on every state, replacing the ones from the previous
        // state.
        componentBinding.headerComponentBinding.onChangeEmailCallback = {
            handleNavigateToEditEmailAddress()
        }
        componentBinding.headerComponentBinding.returnToStoreClickListener.set {
            viewModel.onAction(ReturnToStoreClicked)
        }
        componentBinding.addressReviewComponentBinding.address = order.address
        componentBinding.addressReviewComponentBinding.editClickListener = {
            viewModel.onAction(EditAddressClickEvent)
            handleNavigateToEditShippingAddress()
        }
        // Only the first payment method is shown; an empty list gives null.
        componentBinding.paymentMethodComponentBinding.paymentMethod =
            order.paymentMethods.firstOrNull()
        componentBinding.paymentMethodComponentBinding.editClickListener = {
            viewModel.onAction(EditPaymentClickEvent)
            handleNavigateToEditPaymentMethod()
        }
        componentBinding.phoneNumberComponentBinding.phoneNum =
            order.address?.phoneNum ?: ""
        componentBinding.phoneNumberComponentBinding.editClickListener = {
            viewModel.onAction(EditPhoneClickEvent)
            handleNavigateToPhoneNumber()
        }

        // The ORDER_COMPLETE page type tells the summary which page it is being composed for.
        val orderSummaryData =
            OrderSummaryData.composeFromCart(
                orderDetails = uiState.orderDetails,
                pageType = OrderDetailPageType.ORDER_COMPLETE
            )

        componentBinding.orderSummaryComponentBinding.setOrderSummaryData(orderSummaryData)
        // The summary data is set before the binding is attached, so the view binds already-filled
        // data.
        binding.orderSummary.setComponentBinding(
            componentBinding.orderSummaryComponentBinding)

        // Pairs the offered options with the desired option id so the shipping component can mark
        // the chosen one.
        componentBinding.shippingOptions.shippingData =
            ShippingData(
                order.shippingOptions,
                order.desiredShippingOptionId
            )
        binding.shippingOptions.setComponentBinding(componentBinding.shippingOptions)

    }

    /**
     * Pops every back-stack entry, then replaces the content container with the address editor and
     * records only that replace, so Back from the editor just undoes this swap; reordering lets
     * the pop and the commit be run together.
     */
    private fun handleNavigateToEditShippingAddress(): FragmentManager {
        return parentFragmentManager.apply {
            popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            commit {
                replace(
                    R.id.fragment_content,
                    EditFragment.create(type = ProfileItemType.ADDRESS)
                )
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }

    }

    /**
     * Same clear-and-replace pattern as the address editor, for the email item.
     */
    private fun handleNavigateToEditEmailAddress(): FragmentManager {
        return parentFragmentManager.apply {
            popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            commit {
                replace(
                    R.id.fragment_content,
                    EditFragment.create(type = ProfileItemType.EMAIL)
                )
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }
    }

    /**
     * Same clear-and-replace pattern, for the payment item.
     */
    private fun handleNavigateToEditPaymentMethod(): FragmentManager {
        return parentFragmentManager.apply {
            popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            commit {
                replace(
                    R.id.fragment_content,
                    EditFragment.create(type = ProfileItemType.PAYMENT)
                )
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }
    }

    /**
     * Same clear-and-replace pattern, for the phone item.
     */
    private fun handleNavigateToPhoneNumber(): FragmentManager {
        return parentFragmentManager.apply {
            popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            commit {
                replace(
                    R.id.fragment_content,
                    EditFragment.create(type = ProfileItemType.PHONE)
                )
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }
    }

    /**
     * Unlike the edit routes, nothing is popped first, so this screen stays below the cancel page
     * and Back returns here.
     */
    private fun handleNavigateToOrderCancel(): FragmentManager {
        return parentFragmentManager.apply {
            commit {
                replace(
                    R.id.fragment_content,
                    OrderReviewFragment.create(
                        OrderDetailPageType.CANCEL
                    )
                )
                addToBackStack(null)
            }
        }
    }

    private fun handleNavigateToStore() {
        // Finishing the host activity ends the whole checkout UI, not just this screen.
        requireActivity().finish()
    }

    private fun handleNavigateToViewOrderMessage() {
        // Registering this fragment as close listener is what routes the dialog's close to
        // onSDKClosed below.
        SDKMessageFragment.create(
            type = SDKMessageType.CheckoutComplete(
                appWebsite = getString(R.string.fast_url)
            )
        ).addCloseListener(this)
            .showOrNot(
                parentFragmentManager,
                requireActivity()
            )
    }

    /**
     * Navigate to the order cancel page
     */
    override fun onEditOrCancelClick() {
        handleNavigateToOrderCancel()
    }

    /**
     * Remove item from cart view model
     */
    override fun onOrderItemRemoveClick(itemId: String, size: Int, itemPosition: Int) {
        viewModel.onAction(OrderItemRemoved(itemId))
    }

    /**
     * Update the view model on quantity update
     */
    override fun onOrderItemQuantityChange(itemId: String, quantity: Int) {
        viewModel.onAction(OrderQuantityChanged(itemId, quantity))
    }

    /**
     * Request focus on coupon input and show the keyboard
     */
    override fun applyCouponTextClicked() {
        // The coupon field takes focus before the soft keyboard opens, so typing goes into it.
        binding.orderSummary.couponTextInput.requestFocus()
        with(Extensions) { requireActivity().showSoftKeyboard() }
    }

    /**
     * Apply coupon on CTA clicked
     */
    override fun applyCoupon(couponCode: String) {
        // The shimmer stays up until the next state arrives or an InvalidCouponEffect or
        // OrderUpdateError hides it.
        showAndStartShimmer()
        viewModel.onAction(CouponAdded(couponCode))
    }

    /**
     * On coupon removed
     */
    override fun onCouponRemove(couponCode: String) {
        // Same shimmer-then-action order as applyCoupon.
        showAndStartShimmer()
        viewModel.onAction(CouponRemoved(couponCode))
    }

    /**
     * Update view model on shipping options
     */
    override fun onShippingOptionSelected(option: ShippingOption) {
        // Same shimmer-then-action order as applyCoupon, carrying the whole chosen option.
        showAndStartShimmer()
        viewModel.onAction(ShippingOptionSelected(option))
    }

    override fun onSDKClosed(type: String) {
        // Matches only when type equals the Java Class.toString() form of CheckoutComplete, which
        // begins with "class " before the class name; closes of any other message type do nothing.
        if (type == SDKMessageType.CheckoutComplete::class.java.toString()) {
            val webpage = Uri.parse("https://www.checkout.example/")
            val intent = Intent(Intent.ACTION_VIEW, webpage)

            // Starts the browser only if some activity resolves the VIEW intent, which avoids
            // ActivityNotFoundException.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun onWindowClosed(type: String) {
        super.onWindowClosed(type)
    }

    override fun onAdditionalCtaClicked(view: View) {
        super.onAdditionalCtaClicked(view)
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all its data through the view model.
         */
        fun create() = OrderCompleteFragment()
    }

}
