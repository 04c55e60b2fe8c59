/*
 * Shows a list of profile items of one type (payment, address, email or phone) and passes user
 * taps to the view model as actions. create() stores the type name in the arguments, onResume
 * reads it back and calls load, and the state collected while resumed is pushed into the adapter.
 * Every effect first hides the progress overlay, then may show a message, open the edit screen for
 * that type, or open a PIN challenge. The challenge result comes back through the listener methods
 * and is forwarded as an action.
 */
package co.zenlara.android.sdk.checkout.internal.edit

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeListener
import co.zenlara.android.sdk.checkout.internal.edit.adapter.ProfileItemAdapter
import co.zenlara.android.sdk.checkout.internal.edit.address.EditAddressFragment
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailFragment
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentFragment
import co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Extensions.setupToolbar
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import co.zenlara.android.sdk.internal.databinding.FragmentEditBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements ChallengeListener so that the challenge dialog opened from an effect reports its
 * outcome to this fragment.
 */
internal class EditFragment : FastFragment<EditViewModel>(), ChallengeListener {

    /**
     * Effects emitted by the view model are delivered to onViewModelEffect.
     */
    override val viewModel: EditViewModel by fastViewModels(onViewModelEffect = ::onViewModelEffect)

    private lateinit var binding: FragmentEditBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned in onViewCreated, and onThemeChanged reads it, so that callback must not arrive
     * before onViewCreated has run.
     */
    internal lateinit var itemAdapter: ProfileItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditBinding.inflate(inflater, container, false)
        recyclerView = binding.profileItemList
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)
        super.onViewCreated(view, savedInstanceState)

        itemAdapter = ProfileItemAdapter(
            ::onProfileItemClicked,
            ::onEditItemClicked,
            ::onAddItemClicked
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = itemAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on every resume and is cancelled when the view drops below
            // RESUMED; on restart the state flow hands over its latest value, so the list catches
            // up after a pause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.onEach { uiState ->
                    itemAdapter.updateItems(uiState.editState, uiState.type)
                }.launchIn(this)

            }
        }
    }

    private fun initToolbar() {
        val theme = DesignSystem.instance.currentTheme
        val colors = theme.colors

        binding.apply {
            toolbar.setupToolbar(
                titleRes = viewModel.getNavTitleId(),
                titleStyleRes = R.style.H3Style,
                titleTextColorRes = colors.onBackground.value,
                navigationIconRes = R.drawable.ic_back_24,
                navigationIconTintColorRes = colors.onBackground.value
            ) {
                // The close action carries the current item type and is sent before the back press
                // pops this screen.
                viewModel.onAction(EditViewModelActions.ScreenCloseEvent(viewModel.stateFlow.value.type))
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initProgressCircular() {
        val theme = DesignSystem.instance.currentTheme
        val colors = theme.colors

        binding.apply {
            // Tints the indeterminate spinner with the theme's onSecondary colour, which is why
            // this must be reapplied on theme changes.
            progressCircular.indeterminateTintList = ColorStateList.valueOf(colors.onSecondary.value)
        }
    }

    /**
     * Repaints from the current state, without waiting for a new emission, and reapplies the
     * themed toolbar and spinner.
     */
    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        val uiState = viewModel.stateFlow.value
        itemAdapter.updateItems(uiState.editState, uiState.type)
        initToolbar()
        initProgressCircular()
    }

    override fun onResume() {
        super.onResume()

        // Becomes an empty string when no arguments or no type were given; load is still called
        // with it.
        val type = arguments?.getString(TYPE).orEmpty()
        // Runs on every resume, so returning from a child edit screen reloads the list.
        viewModel.load(type)
        // The viewed action uses the type now in state, not the raw string, and is sent only when
        // a type was supplied.
        if (type.isNotEmpty()) {
            viewModel.onAction(EditViewModelActions.EditItemScreenViewed(viewModel.stateFlow.value.type))
        }

        initToolbar()
        initProgressCircular()
    }

    private fun onViewModelEffect(effect: EditEffect) {
        // Any effect ends the overlay started by a profile item click, including ItemUpdated,
        // which otherwise does nothing.
        hideProgress()

        when (effect) {
            EditEffect.ItemUpdated -> {
                /* no-op */
            }
            EditEffect.ShowNetworkError -> {
                showMessage(R.string.errorissuesAtTheMoment)
            }
            EditEffect.OrderUpdatedProfileFetchFailed -> {
                showMessage(R.string.order_updated_profile_not_fetched)
            }
            is EditEffect.ShowOrderUpdateBackendError -> {
                showMessage(effect.resId)
            }
            is EditEffect.NavigateToEdit -> {
                navigateToEditItem(effect.itemId)
            }
            is EditEffect.ShowPinChallenge -> {
                // The challenge is shown through the parent fragment manager, with this fragment
                // as its listener.
                ChallengeFragment
                    .create(effect.challengeId, email = effect.email)
                    .apply { setChallengeListener(this@EditFragment) }
                    .show(parentFragmentManager)
            }
        }
    }

    private fun showMessage(@StringRes messageResId: Int) {
        // Uses an empty title with the message as the body; showOrNot decides whether the dialog
        // is actually shown.
        SDKMessageFragment
            .createCloseActionMessage(R.string.empty_string, messageResId)
            .showOrNot(parentFragmentManager, requireActivity())

    }

    private fun showProgress() {
        binding.actionBackground.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.actionBackground.visibility = View.GONE
    }

    private fun onProfileItemClicked(previouslySelectedId: String, currentSelectedId: String) {
        // The overlay stays visible until the view model emits its next effect.
        showProgress()
        viewModel.onAction(
            EditViewModelActions.ProfileItemClicked(
                previouslySelectedId,
                currentSelectedId,
                viewModel.stateFlow.value.type
            )
        )
    }

    private fun onAddItemClicked() {
        viewModel.onAction(EditViewModelActions.AddNewItemClickEvent(viewModel.stateFlow.value.type))
    }

    private fun onEditItemClicked(editItemId: String) {
        viewModel.onAction(EditViewModelActions.ItemClickToEditEvent(viewModel.stateFlow.value.type, editItemId))
    }

    private fun navigateToEditItem(editItemId: String) {
        // The target screen depends on the type in current state; for example, ADDRESS opens
        // EditAddressFragment with the tapped item's id.
        val edit = when (viewModel.stateFlow.value.type) {
            ProfileItemType.PAYMENT -> EditPaymentFragment.create(editItemId)
            ProfileItemType.ADDRESS -> EditAddressFragment.create(editItemId)
            ProfileItemType.EMAIL -> EditEmailFragment.create(editItemId)
            ProfileItemType.PHONE -> EditPhoneNumberFragment.create(editItemId)
        }
        // Replaces the shared content container and adds the change to the back stack, so back
        // returns here and onResume reloads the list.
        parentFragmentManager.commit {
            replace(R.id.fragment_content, edit)
            setReorderingAllowed(true)
            addToBackStack(null)
        }
    }

    override fun onChallengeSucceeded() {
        viewModel.onAction(EditViewModelActions.PinChallengeSucceeded)
    }

    override fun onChallengeCancelled() {
        viewModel.onAction(EditViewModelActions.PinChallengeCancelled)
    }

    companion object {

        private const val TYPE = "type"

        /**
         * Stores the enum name, so an EMAIL screen later passes "EMAIL" to load.
         */
        fun create(type: ProfileItemType): EditFragment {
            return EditFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type.name)
                }
            }
        }
    }
}
