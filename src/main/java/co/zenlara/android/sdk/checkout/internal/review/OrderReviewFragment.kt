/*
 * Runs the order review screen: it shows the order summary from a fragment-scoped view model,
 * sends the user's edits back as actions and turns the view model's one-shot effects into
 * navigation, dialogs and messages. On resume it either asks the view model to load the page type
 * passed in its arguments or draws the summary already in state. Each summary the view model emits
 * rebuilds the summary component, whose callbacks show a shimmer overlay before sending an action.
 * The next summary or any effect hides the shimmer again. The binding, the shimmer container and
 * the summary binding are fields shared across these paths, so `shimmerContainer` must be set in
 * `onViewCreated` before any shimmer call.
 */
package co.zenlara.android.sdk.checkout.internal.review

import android.app.AlertDialog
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
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragment
import co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderFragment
import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentCallbacks
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.FragmentOrderReviewBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Fragment for reviewing an order; the view model it exposes through `viewModel` comes from the
 * lazy field below.
 */
internal class OrderReviewFragment : FastFragment<OrderReviewViewModel>() {
	/**
	 * Scoped to this fragment's own `viewModelStore`; the lazy itself is kept so the `init` block
	 * can reach the view model before `viewModel` is read anywhere else.
	 */
	private val viewModelLazy = createViewModelLazy(OrderReviewViewModel::class, { viewModelStore })
	override val viewModel: OrderReviewViewModel by viewModelLazy
	private lateinit var shimmerContainer: ShimmerFrameLayout
	lateinit var binding: FragmentOrderReviewBinding
	private lateinit var orderSummaryComponentBinding: OrderSummaryComponentBinding

	init {
		// Delivers view model effects while the fragment is at least started.
		lifecycleScope.launch {
			lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// Reading `.value` creates the view model on the first STARTED state if nothing
				// else has created it yet.
				viewModelLazy.value.effectFlow.collect {
					onViewModelEffect(it)
				}
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentOrderReviewBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)
		binding.componentBinding = OrderReviewComponentBinding(binding, viewModel)
		initToolbar()
		shimmerContainer = binding.orderSummary.shimmerLayout
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
				// Collects only while RESUMED; each non-null summary ends the pending shimmer,
				// starts the view model's timer and rebuilds the summary component.
				viewModel.stateFlow.map { it.orderSummary }.filterNotNull().collect {
					stopAndHideShimmer()
					viewModel.startTimer()
					createOrderSummaryComponentBinding(it)
				}
			}
		}
		// Sent once per view creation, so a returning back-stack entry that recreates its view
		// sends it again.
		viewModel.onAction(OrderReviewActions.OrderReviewViewedEvent)
	}

	private fun initToolbar() {
		// The colours are read on every call, which is what lets `onThemeChanged` repaint the
		// toolbar by calling this again.
		val colors = DesignSystem.instance.currentTheme.colors
		Extensions.run {
			binding.toolbar.setupToolbar(
				titleRes = R.string.formTitlereviewOrder,
				titleTextColorRes = colors.onBackground.value,
				titleStyleRes = R.style.H3Style,
				navigationIconRes = R.drawable.ic_back_24,
				navigationIconTintColorRes = colors.onBackground.value,
			) { requireActivity().onBackPressed() }
		}
	}

	override fun onThemeChanged(
		theme: ThemeCurrentMode,
		themeStyle: ThemeStyle,
	) {
		binding.componentBinding?.updateTheme(themeStyle)
		// The theme can change before the first summary arrives, and the summary binding does not
		// exist until then.
		if (::orderSummaryComponentBinding.isInitialized) {
			orderSummaryComponentBinding.theme = themeStyle
			binding.orderSummary.setComponentBinding(orderSummaryComponentBinding)
		}
		initToolbar()
	}

	internal fun createOrderSummaryComponentBinding(data: OrderSummaryData) {
		// A new binding replaces the previous one on every call, so the callbacks and theme always
		// act on the latest summary data.
		orderSummaryComponentBinding = OrderSummaryComponentBinding(
			resources, data, object : OrderSummaryComponentCallbacks {
				override fun onOrderItemRemoveClick(
					itemId: String,
					size: Int,
					itemPosition: Int,
				) {
					showAlertDialog(itemId, size, itemPosition)
				}

				override fun onOrderItemQuantityChange(itemId: String, quantity: Int) {
					// The shimmer stays up until the resulting summary or an effect arrives.
					showAndStartShimmer()
					viewModel.onAction(OrderReviewActions.ChangeQuantityClicked(itemId, quantity))
				}

				override fun applyCouponTextClicked() {
					binding.orderSummary.couponTextInput.requestFocus()
					Extensions.apply {
						requireActivity().showSoftKeyboard()
					}
				}

				override fun applyCoupon(couponCode: String) {
					showAndStartShimmer()
					viewModel.onAction(OrderReviewActions.AddCouponClicked(couponCode))
				}

				override fun onCouponRemove(couponCode: String) {
					showAndStartShimmer()
					viewModel.onAction(OrderReviewActions.RemoveCouponClicked(couponCode))
				}
			})
		binding.orderSummary.setComponentBinding(orderSummaryComponentBinding)
		// Handing it on re-reads the cancel and review sections' visibility for the summary's page type.
		binding.componentBinding?.orderSummaryComponentBinding = orderSummaryComponentBinding
	}

	override fun onResume() {
		super.onResume()
		// `create()` always stores an enum name, so the empty case is reached only when the
		// arguments lack the key; for example, the default `create()` leads to
		// `load("REVIEW_ORDER")`.
		val pageType = arguments?.getString(ARGUMENT_PAGE_TYPE) ?: ""
		if (pageType.isEmpty()) {
			val state = viewModel.stateFlow.value
			createOrderSummaryComponentBinding(state.orderSummary)
		} else {
			viewModel.load(pageType)
		}
	}

	internal fun onViewModelEffect(effect: OrderReviewEffects) {
		// Every effect, whatever its kind, ends the shimmer and the purchase loading before it is
		// handled, so no spinner outlives a finished request.
		stopAndHideShimmer()
		binding.componentBinding?.hideCompletePurchaseLoading()
		when (effect) {
			OrderReviewEffects.NavigateToOrderPlacedEffect -> {
				handleNavigateToOrderPlacedEffect()
			}
			OrderReviewEffects.NavigateBackEffect -> {
				handleNavigateBackEffect()
			}
			is OrderReviewEffects.InvalidCouponEffect -> {
				handleInvalidCouponEffect(effect)
			}
			is OrderReviewEffects.ShowCheckoutErrorEffect -> {
				handleShowCheckoutErrorEffect(effect.requestId)
			}
			OrderReviewEffects.ShowIncompleteProfileErrorEffect -> {
				handleIncompleteProfileEffect()
			}
			OrderReviewEffects.NavigateCancelOrderEffect -> {
				handleOrderCancelEffect()
			}
			OrderReviewEffects.OrderCancelledEffect -> showMessage(SDKMessageType.OrderCancelled)
			OrderReviewEffects.ShowNetworkError -> {
				// The refused change left the state as it was, which the collector does not draw
				// again; drawing it here shows the order's quantities with the buttons back on.
				createOrderSummaryComponentBinding(viewModel.stateFlow.value.orderSummary)
				showMessage(SDKMessageType.BaseError)
			}
		}
	}

	private fun showMessage(type: SDKMessageType) {
		SDKMessageFragment.create(type)
			.showOrNot(parentFragmentManager, requireActivity())
	}

	/**
	 * Covers the summary while a quantity, coupon or item-removal request is pending.
	 */
	internal fun showAndStartShimmer() {
		shimmerContainer.visibility = View.VISIBLE
		shimmerContainer.startShimmer()
	}

	internal fun stopAndHideShimmer() {
		shimmerContainer.stopShimmer()
		shimmerContainer.visibility = View.GONE
	}

	/**
	 * Added to the back stack, so going back from the cancel screen returns to this review.
	 */
	private fun handleOrderCancelEffect() =
		parentFragmentManager.apply {
			commit {
				replace(R.id.fragment_content, CancelOrderFragment.create())
				addToBackStack(null)
			}
		}

	private fun handleIncompleteProfileEffect() {
		SDKMessageFragment.create(SDKMessageType.MissingFieldsError)
			.showOrNot(parentFragmentManager, requireActivity())
	}


	private fun handleNavigateToOrderPlacedEffect() =
		parentFragmentManager.apply {
			// Clears every back-stack entry first, so back from the order-placed screen cannot
			// return to the review or earlier checkout steps.
			popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
			commit {
				replace(R.id.fragment_content, OrderPlacedLoaderFragment())
				setReorderingAllowed(true)
				addToBackStack(null)
			}
		}

	private fun handleShowCheckoutErrorEffect(requestId: String?) {
		binding.componentBinding?.hideCompletePurchaseLoading()
		SDKMessageFragment.create(SDKMessageType.ErrorProcessingOrder(requestId))
			.showOrNot(parentFragmentManager, requireActivity(),)
	}

	private fun handleNavigateBackEffect() {
		// Removes only the top entry.
		parentFragmentManager.popBackStack()
	}

	companion object {
		/**
		 * Argument key that `create` writes and `onResume` reads.
		 */
		private const val ARGUMENT_PAGE_TYPE = "PAGE_TYPE"

		/**
		 * Stores the enum's name as a string; `onResume` hands that string to `load`.
		 */
		fun create(pageType: OrderDetailPageType = OrderDetailPageType.REVIEW_ORDER) =
			OrderReviewFragment().apply {
				arguments = Bundle().apply {
					putString(ARGUMENT_PAGE_TYPE, pageType.name)
				}
			}
	}

	private fun handleInvalidCouponEffect(effect: OrderReviewEffects.InvalidCouponEffect) {
		// A null error text becomes an empty message, and the coupon code is still marked as
		// failed.
		orderSummaryComponentBinding.getCouponComponentBinding().applyError(
			effect.couponCode, effect.errorMessage.getErrorText(requireContext()) ?: ""
		)
	}

	internal fun showAlertDialog(itemId: String, size: Int, itemPosition: Int) {
		// Picks the message by size: for example, a size of 3 gives the multiple-item text, while
		// 1 or 0 gives the single-item text.
		val alertMessage = if (size > 1) {
			resources.getString(R.string.remove_multiple_order_item)
		} else {
			resources.getString(R.string.remove_single_order_item)
		}
		AlertDialog.Builder(requireContext()).apply {
			setTitle(R.string.remove_item_title)
			setMessage(alertMessage)
			// The row leaves the adapter at once, before the view model confirms the removal; the
			// shimmer covers the summary until the new state or an effect arrives.
			setPositiveButton(R.string.yes_label) { _, _ ->
				showAndStartShimmer()
				(binding.orderSummary.orderItemAdapter)?.removeItem(itemPosition)
				viewModel.onAction(OrderReviewActions.RemoveItemClicked(itemId))
			}
			// Cancelling only closes the dialog, so no action is sent and the list is left as it
			// was.
			setNegativeButton(R.string.cancel_label) { dialog, _ ->
				dialog.dismiss()
			}
			show()
		}
	}
}
