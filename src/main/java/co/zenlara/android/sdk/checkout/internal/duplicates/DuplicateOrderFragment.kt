/*
 * A checkout screen that lists earlier orders and lets the user either buy again or cancel. The
 * arguments built by create carry the OrderItems, and onViewCreated turns them into view data
 * through the view model. That data feeds both the data binding, which wires the two actions, and
 * a RecyclerView adapter. Buying again clears the back stack and swaps in the order-placed loader.
 * Cancelling finishes the whole host activity. The view model is bound to the activity's checkout
 * component before any view model call is made.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.databinding.FragmentDuplicateOrderBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

internal class DuplicateOrderFragment : FastFragment<DuplicateOrderViewModel>() {
  /**
   * EmptyEffects gives this screen no effects to react to, so the handler passed here does
   * nothing.
   */
  override val viewModel: DuplicateOrderViewModel by fastViewModels(::onViewModelEffect)

  private lateinit var binding: FragmentDuplicateOrderBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Passing false leaves attaching the root to the container up to the fragment framework.
    binding = FragmentDuplicateOrderBinding.inflate(inflater, container, false)
    return binding.root
  }

  private fun onViewModelEffect(effect: EmptyEffects) {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

    super.onViewCreated(view, savedInstanceState)

    // The data is rebuilt from the fragment arguments each time the view is created.
    val data = viewModel.fetchData(arguments)

    val duplicateBinding =
        DuplicateOrderFragmentBinding(
            duplicateOrderData = data,
            actions = DuplicateOrderActions(this::continueCheckout, this::cancelOrder),
        )
    this.binding.componentBinding = duplicateBinding

    // The adapter gets only each order's metadata, in the same order as duplicateOrders.
    binding.duplicateList.adapter = DuplicateOrderAdapter(data.duplicateOrders.map { it.metadata })
    ViewCompat.setNestedScrollingEnabled(binding.duplicateList, false)

    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // The divider colour is taken once from the binding's borderColor when the view is created.
    dividerItemDecoration.setDrawable(ColorDrawable(duplicateBinding.borderColor))
    binding.duplicateList.addItemDecoration(dividerItemDecoration)

    viewModel.sendEvent(V1EventName.EVENT_NAME_FE_ADD_DUPLICATE_ITEM_SCREEN_VIEWED)
  }

  private fun cancelOrder() {
    viewModel.sendEvent(V1EventName.EVENT_NAME_FE_DUPLICATE_ITEM_CANCELLED)
    // Cancelling closes the whole activity, not just this fragment.
    requireActivity().finish()
  }

  private fun continueCheckout() {
    viewModel.sendEvent(V1EventName.EVENT_NAME_FE_BUY_IT_AGAIN_CLICKED)

    val mgr = parentFragmentManager
    // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so Back cannot return
    // to this screen once the loader is shown.
    mgr.popBackStack(
        null,
        FragmentManager.POP_BACK_STACK_INCLUSIVE,
    )

    // The pop is queued, so this replace commits after it.
    mgr
        .beginTransaction()
        .replace(R.id.fragment_content, OrderPlacedLoaderFragment())
        .commit()
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
    // The safe call skips the theme update if no component binding has been set.
    binding.componentBinding?.theme = themeStyle
    // Every row is rebound because the theme change is not tied to any single item.
    binding.duplicateList.adapter?.notifyDataSetChanged()
  }

  companion object {
    const val EXTRA_ORDERS = "EXTRA_ORDERS"

    /**
     * The orders are stored as a Parcelable array under EXTRA_ORDERS. An empty list gives an empty
     * array.
     */
    fun create(orderItems: List<OrderItem>): DuplicateOrderFragment =
        DuplicateOrderFragment().also {
          // Arguments are kept by the fragment framework, so the orders are still there after the
          // fragment is recreated.
          it.arguments =
              Bundle().apply { putParcelableArray(EXTRA_ORDERS, orderItems.toTypedArray()) }
        }
  }
}
