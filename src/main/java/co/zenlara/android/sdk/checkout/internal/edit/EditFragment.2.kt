/*
 * Shows the saved profile items of one kind (payment, address, email or phone) and lets the user
 * pick one, add one or open one for editing. The kind is stored as a string argument by create,
 * read back in onResume and handed to the view model's load. While the view is resumed, each
 * non-empty state from the view model's state flow redraws the adapter. Clicks become view model
 * actions. One-off effects return through onViewModelEffect, which clears the progress overlay and
 * then shows a message, opens an editor screen or opens a PIN challenge.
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
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.FragmentBase
import co.zenlara.android.sdk.internal.databinding.FragmentEditBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class EditFragment : FragmentBase<EditViewModel>(), ChallengeListener {

    override val viewModel: EditViewModel by fastViewModels(onViewModelEffect = ::onViewModelEffect)

    private lateinit var itemAdapter: ProfileItemAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: FragmentEditBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditBinding.inflate(inflater, container, false)
        recyclerView = binding.profileItemList
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)
        super.onViewCreated(view, savedInstanceState)
        // The adapter's three callbacks are, in order: selecting a different item, editing an item
        // and adding a new item.
        itemAdapter = ProfileItemAdapter(::onProfileItemClicked, ::onEditItemClicked, ::onAddItemClicked)

        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
        }

        binding.done.setOnClickListener {
            // The event is tagged with the current item kind before the screen is popped.
            viewModel.onAction(EditViewModelActions.DoneButtonClickEvent(viewModel.stateFlow.value.type))
            requireActivity().onBackPressed()
        }

        // Skip the empty placeholder state and only push actual changes to the list
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection stops when the view drops below RESUMED and restarts from the current
                // state each time it resumes again.
                viewModel.stateFlow.filter { it.editState != EmptyState() }.distinctUntilChanged().collect {
                    itemAdapter.updateItems(it.editState, it.type)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no argument the type is an empty string. load is still called with it, but no
        // screen-viewed event is sent.
        val type = arguments?.getString(TYPE) ?: ""
        viewModel.load(type)
        if (type.isNotEmpty()) {
            // The type is read from the state right after load, so it reflects whatever the state
            // holds at that moment.
            viewModel.onAction(EditViewModelActions.EditItemScreenViewed(viewModel.stateFlow.value.type))
        }

        val theme = DesignSystem.instance.currentTheme.colors

        with(Extensions) {
            // The toolbar is rebuilt on every resume, so its title and theme colours are refreshed
            // each time. Tapping its back icon reports ScreenCloseEvent before popping.
            binding.toolbar.setupToolbar(
                viewModel.getNavTitleId(),
                R.style.H3Style,
                theme.onBackground.value,
                R.drawable.ic_back_24,
                theme.onBackground.value
            ) {
                viewModel.onAction(EditViewModelActions.ScreenCloseEvent(viewModel.stateFlow.value.type))
                requireActivity().onBackPressed()
            }
        }
        binding.progressCircular.indeterminateTintList = ColorStateList.valueOf(theme.onSecondary.value)
    }

    private fun onViewModelEffect(effect: EditEffect) {
        // The overlay is hidden for every effect, including ItemUpdated, so the overlay shown by
        // onProfileItemClicked is cleared whichever effect comes back first.
        hideProgress()

        when (effect) {
            EditEffect.ItemUpdated -> {}
            EditEffect.ShowNetworkError -> showMessage(R.string.errorissuesAtTheMoment)
            EditEffect.OrderUpdatedProfileFetchFailed -> showMessage(R.string.order_updated_profile_not_fetched)
            is EditEffect.ShowOrderUpdateBackendError -> showMessage(effect.resId)
            is EditEffect.NavigateToEdit -> navigateToEditItem(effect.itemId)
            is EditEffect.ShowPinChallenge -> ChallengeFragment.create(effect.challengeId, email = effect.email)
                .apply { setChallengeListener(this@EditFragment) }
                .show(parentFragmentManager)
        }
    }

    private fun showMessage(@StringRes messageResId: Int) {
        // The message gets an empty title resource, and only the body carries text. showOrNot
        // decides whether it is actually displayed.
        val messageFragment = SDKMessageFragment.createCloseActionMessage(R.string.empty_string, messageResId)
        messageFragment.showOrNot(parentFragmentManager, requireActivity())
    }

    private fun showProgress() {
        binding.actionBackground.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.actionBackground.visibility = View.GONE
    }

    /**
     * The overlay stays visible until the view model emits its next effect.
     */
    private fun onProfileItemClicked(currentSelectedId: String, newSelectedId: String) {
        showProgress()
        viewModel.onAction(
            EditViewModelActions.ProfileItemClicked(
                currentSelectedId,
                newSelectedId,
                viewModel.stateFlow.value.type
            )
        )
    }

    private fun onAddItemClicked() {
        viewModel.onAction(EditViewModelActions.AddNewItemClickEvent(viewModel.stateFlow.value.type))
        // An empty item id asks the editor screen to create a new item instead of loading an
        // existing one.
        navigateToEditItem("")
    }

    private fun onEditItemClicked(itemId: String) {
        viewModel.onAction(EditViewModelActions.ItemClickToEditEvent(viewModel.stateFlow.value.type))
        navigateToEditItem(itemId)
    }

    private fun navigateToEditItem(itemId: String) {
        // Because this when is an expression over ProfileItemType, every enum value must have a
        // branch, so adding a kind will not compile until an editor is mapped here.
        val childFragment = when (viewModel.stateFlow.value.type) {
            ProfileItemType.PAYMENT -> EditPaymentFragment.create(itemId)
            ProfileItemType.ADDRESS -> EditAddressFragment.create(itemId)
            ProfileItemType.EMAIL -> EditEmailFragment.create(itemId)
            ProfileItemType.PHONE -> EditPhoneNumberFragment.create(itemId)
        }

        // The editor replaces this fragment in the shared content container. The back-stack entry
        // makes back navigation return to this list.
        parentFragmentManager.commit {
            replace(R.id.fragment_content, childFragment)
            setReorderingAllowed(true)
            addToBackStack(null)
        }
    }

    /**
     * Both challenge outcomes are forwarded to the view model, which decides the next effect.
     */
    override fun onChallengeSucceeded() {
        viewModel.onAction(EditViewModelActions.PinChallengeSucceeded)
    }

    override fun onChallengeCancelled() {
        viewModel.onAction(EditViewModelActions.PinChallengeCancelled)
    }

    companion object {

        private const val TYPE = "type"

        fun create(type: ProfileItemType): EditFragment {
            return EditFragment().apply {
                arguments = Bundle().apply {
                    // The enum's name is stored, and onResume passes that string to load
                    // unchanged.
                    putString(TYPE, type.name)
                }
            }
        }
    }
}
