/*
 * Renders the checkout screen shown when an order's price has changed, letting the user buy the
 * item or decline. The fragment inflates its binding, binds its view model to the host activity's
 * checkout component, and wires both buttons to view-model actions. Each resume calls load on the
 * view model. While the view is resumed, every emitted state refreshes the store image, the price
 * summary and the item list. Effects are collected separately, whenever the fragment is started.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.databinding.FragmentPriceChangedBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle
import coil.load
import coil.transform.RoundedCornersTransformation
import kotlinx.coroutines.launch

private typealias Effect = PriceChangedEffect

internal class PriceChangedFragment : FastFragment<PriceChangedViewModel>() {

    /**
     * Resolved lazily from this fragment's own view model store, so the instance is created on
     * first access and outlives configuration changes along with that store.
     */
    private val viewModelDelegate = createViewModelLazy(PriceChangedViewModel::class, { this.viewModelStore })
    override val viewModel: PriceChangedViewModel
        get() = viewModelDelegate.value

    private lateinit var binding: FragmentPriceChangedBinding

    init {
        // Forward view model effects while the fragment is started
        lifecycleScope.launch {
            // The lazy view model is first read here only once the fragment reaches STARTED, so
            // launching in init does not create it during construction; collection is cancelled on
            // stop and restarted on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.value.effectFlow.collect {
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
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        binding = FragmentPriceChangedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

        binding.buyItem.setOnClickListener {
            viewModel.onAction(BuyItem)
        }

        binding.cancelButton.setOnClickListener {
            viewModel.onAction(DontBuy)
        }

        setPriceTitle()

        // Launch a coroutine that is bound to the viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collect state only while the view is resumed
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Scoped to the view lifecycle so a destroyed view is never touched; each state
                // emission reapplies the image, the summary text and a fresh adapter.
                viewModel.stateFlow.collect {state ->
                    setImage(state.orderDetails.order.storeImageUrl)
                    setPriceSubtitle("$100.00", "$120.00")
                    setItems(state.orderDetails.order.items)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads, and the RESUMED-scoped
        // collector above receives the resulting state.
        viewModel.load()
    }

    private fun setImage(logoUrl: String) {
        val logoImageView = binding.appIdLogo
        val cornerRadiusInPx =
            TypedValue().apply {
                // Resolves any resource references and then uses the TypedValue's float field
                // directly as the radius, with no dimension-to-pixel conversion step.
                logoImageView.resources.getValue(
                    R.dimen.image_corner_radius,
                    this,
                    true
                )
            }.float

        logoImageView.load(logoUrl) {
            transformations(
                RoundedCornersTransformation(
                    cornerRadiusInPx
                )
            )
        }
    }

    private fun setPriceTitle() {
        binding.priceChangedTitle.setComponentBinding(
            ComponentBindingFactory.fastTextComponentBinding {
                textRes = R.string.price_has_changed_label
                colorCategory = ColorCategory.ON_BACKGROUND
                variant = TypographyStyle.HEADING2
            })
    }

    private fun setPriceSubtitle(originalPrice: String, newPrice: String) {
        binding.priceChangedSummary.setComponentBinding(ComponentBindingFactory.fastTextComponentBinding {
            // The format string receives the original price as its first argument and the new
            // price as its second.
            text = resources.getString(R.string.price_update_label, originalPrice, newPrice)
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
            variant = TypographyStyle.BODY3
        })
    }

    private fun setItems(items: List<OrderItem>) {
        // A new adapter replaces the previous one on each state emission rather than updating its
        // items in place.
        binding.itemList.adapter = PriceChangedAdapter(items)
    }

    private fun onViewModelEffect(effect: Effect) {
    }
}
