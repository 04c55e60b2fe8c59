/*
 * Shows the saved profile entries of one kind (payment, address, email or phone) in a
 * RecyclerView, with one add row after them. The caller passes a new EditState and ProfileItemType
 * to updateItems, which also takes the highlighted index from that state and rebinds every row.
 * getItemViewType gives the last position the add layout and every other position one shared
 * layout, and onCreateViewHolder inflates the matching holder. onBindViewHolder then wraps the
 * list entry in a component binding whose click lambdas call back out through the three
 * constructor callbacks.
 */
package co.zenlara.android.sdk.checkout.internal.edit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.edit.EditAddressState
import co.zenlara.android.sdk.checkout.internal.edit.EditEmailState
import co.zenlara.android.sdk.checkout.internal.edit.EditPaymentState
import co.zenlara.android.sdk.checkout.internal.edit.EditPhoneState
import co.zenlara.android.sdk.checkout.internal.edit.EditState
import co.zenlara.android.sdk.checkout.internal.edit.EmptyState
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddComponentBinding
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.internal.databinding.ItemProfileAddBinding
import co.zenlara.android.sdk.internal.databinding.ItemProfileAddressBinding
import co.zenlara.android.sdk.internal.databinding.ItemProfileEmailBinding
import co.zenlara.android.sdk.internal.databinding.ItemProfilePaymentBinding
import co.zenlara.android.sdk.internal.databinding.ItemProfilePhoneBinding

/**
 * The three callbacks are the adapter's only output. A row tap calls updateDefaultItemClicked
 * through updateItemByMode, an edit tap passes that row's id to editItemClicked, and the add row
 * calls addItemClicked with no arguments.
 */
@SuppressWarnings("MagicNumber")
internal class ProfileItemAdapter(
    private val updateDefaultItemClicked: (
        previousId: String,
        currentId: String
    ) -> Unit,
    private val editItemClicked: (itemId: String) -> Unit,
    private val addItemClicked: () -> Unit
) : RecyclerView.Adapter<ProfileItemAdapter.BaseViewHolder>() {

    /**
     * Replaced only through updateItems, together with `type` and `selectedIndex`, so the three
     * stay consistent.
     */
    private var items: EditState = EmptyState()
    /**
     * These defaults hold until the first updateItems call. getItemViewType reads `type` for every
     * row except the add row.
     */
    private var type: ProfileItemType = ProfileItemType.EMAIL

    /**
     * Index into the current list of the highlighted row. Binding compares it with each position
     * to set `selected`, and a row tap reads it to find the previous id. Tapping a row never
     * changes it here, so the highlight moves only when updateItems delivers a new state.
     */
    @VisibleForTesting
    internal var selectedIndex = 0

    /**
     * One extra row for the trailing add item. For example, 3 stored items give 4 rows: positions
     * 0 to 2 are items and 3 is the add row.
     */
    private val ITEMS_SIZE get() = items.getSize() + 1

    companion object {
        /**
         * These values only need to be distinct, and ADD_TYPE must differ from every profile type.
         */
        private const val PAYMENT_TYPE = 1
        private const val ADDRESS_TYPE = 2
        private const val EMAIL_TYPE = 3
        private const val PHONE_TYPE = 4
        private const val ADD_TYPE = 5
    }

    /**
     * Counts the add row as well, so the list never has zero rows, even when the state holds no
     * items.
     */
    override fun getItemCount(): Int = ITEMS_SIZE

    /**
     * The row after the last profile item is always the add row. Every other row shares one view
     * type chosen by `type`, so one list never mixes profile kinds.
     */
    override fun getItemViewType(position: Int): Int {
        /*
        * The last position is the add item, the others are profile items
        * */
        if (position == items.getSize()) {
            // With 3 items, position 3 lands here and gets the add layout, while positions 0 to 2
            // fall through to the `when` below.
            return ADD_TYPE
        }
        // The `when` covers every ProfileItemType value, so each profile row gets a view type.
        return when (type) {
            ProfileItemType.PAYMENT -> PAYMENT_TYPE
            ProfileItemType.ADDRESS -> ADDRESS_TYPE
            ProfileItemType.EMAIL -> EMAIL_TYPE
            ProfileItemType.PHONE -> PHONE_TYPE
        }
    }

    /**
     * Maps each view type from getItemViewType to its holder. attachToRoot is false because
     * RecyclerView adds the inflated view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            PAYMENT_TYPE -> {
                val itemPaymentBinding = ItemProfilePaymentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ProfileItemPaymentHolder(itemPaymentBinding)
            }
            ADDRESS_TYPE -> {
                val itemAddressBinding = ItemProfileAddressBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ProfileItemAddressHolder(itemAddressBinding)
            }
            PHONE_TYPE -> {
                val itemPhoneBinding = ItemProfilePhoneBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ProfileItemPhoneHolder(itemPhoneBinding)
            }
            EMAIL_TYPE -> {
                val itemEmailBinding = ItemProfileEmailBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ProfileItemEmailHolder(itemEmailBinding)
            }
            ADD_TYPE -> {
                val itemAddBinding = ItemProfileAddBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ProfileItemAddViewHolder(itemAddBinding)
            }
            else -> {
                val itemAddBinding = ItemProfileAddBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ProfileItemAddViewHolder(itemAddBinding)
            }
        }
    }

    /**
     * Each branch builds a new component binding on every bind, so its click lambdas hold the list
     * taken from `items` at bind time.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions outside the item rows plus the add row are skipped, whether they come from the
        // bind position or from the holder's current adapter position.
        if (position < 0 || position >= ITEMS_SIZE ||
            holder.adapterPosition < 0 || holder.adapterPosition >= ITEMS_SIZE
        ) {
            return
        }
        when (holder) {
            is ProfileItemAddViewHolder -> {
                // The add row only reacts to a tap on the row itself; its edit action does
                // nothing.
                val itemComponentBinding = ProfileItemAddComponentBinding(
                    resources = holder.itemView.resources,
                    type = type,
                    itemClicked = {
                        addItemClicked()
                    },
                    editClicked = {}
                )
                holder.bind(itemComponentBinding)
            }
            is ProfileItemPaymentHolder -> {
                // This cast holds only if updateItems received a payment state together with
                // ProfileItemType.PAYMENT. The same pairing of state and type applies to the
                // email, address and phone branches below.
                val cardList = (items as EditPaymentState).paymentDetails
                // The displayed entry comes from the bind position, but the click lambdas below
                // read holder.adapterPosition when the tap happens. This way they use the row's
                // position at that moment rather than the one it had when bound.
                val itemComponentBinding = ProfileItemPaymentBinding(
                    resources = holder.itemView.resources,
                    item = cardList[position],
                    selected = selectedIndex == position,
                    itemClicked = {
                        val previousId = cardList[selectedIndex].paymentInfoId
                        val currentId = cardList[holder.adapterPosition].paymentInfoId
                        updateItemByMode(
                            previousId = previousId,
                            currentId = currentId
                        )
                    },
                    editClicked = {
                        editItemClicked(cardList[holder.adapterPosition].paymentInfoId)
                    }
                )
                holder.bind(itemComponentBinding)
            }
            is ProfileItemEmailHolder -> {
                // Same pattern as the payment branch, but entries are identified by `id`.
                val emailList = (items as EditEmailState).emails
                val itemComponentBinding = ProfileItemEmailBinding(
                    resources = holder.itemView.resources,
                    emailDetails = emailList[position],
                    selected = selectedIndex == position,
                    itemClicked = {
                        val previousId = emailList[selectedIndex].id
                        val currentId = emailList[holder.adapterPosition].id
                        updateItemByMode(
                            previousId = previousId,
                            currentId = currentId
                        )
                    },
                    editClicked = {
                        editItemClicked(emailList[holder.adapterPosition].id)
                    }
                )
                holder.bind(itemComponentBinding)
            }
            is ProfileItemAddressHolder -> {
                // Addresses are identified by `addressId` in both the selection and the edit
                // callbacks.
                val addressList = (items as EditAddressState).addresses
                val itemComponentBinding = ProfileItemAddressBinding(
                    resources = holder.itemView.resources,
                    address = addressList[position],
                    selected = selectedIndex == position,
                    itemClicked = {
                        val previousId = addressList[selectedIndex].addressId
                        val currentId = addressList[holder.adapterPosition].addressId
                        updateItemByMode(
                            previousId = previousId,
                            currentId = currentId
                        )
                    },
                    editClicked = {
                        editItemClicked(addressList[holder.adapterPosition].addressId)
                    }
                )
                holder.bind(itemComponentBinding)
            }
            is ProfileItemPhoneHolder -> {
                // Phones are identified by `id`, as emails are.
                val phoneList = (items as EditPhoneState).phones
                val itemComponentBinding = ProfileItemPhoneBinding(
                    resources = holder.itemView.resources,
                    item = phoneList[position],
                    selected = selectedIndex == position,
                    itemClicked = {
                        val previousId = phoneList[selectedIndex].id
                        val currentId = phoneList[holder.adapterPosition].id
                        updateItemByMode(
                            previousId = previousId,
                            currentId = currentId
                        )
                    },
                    editClicked = {
                        editItemClicked(phoneList[holder.adapterPosition].id)
                    }
                )
                holder.bind(itemComponentBinding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(editState: EditState, itemType: ProfileItemType) {
        items = editState
        type = itemType
        // The highlighted row comes from the incoming state, so any earlier local selection is
        // discarded.
        selectedIndex = items.getSelectedIndex()
        // The row count, the view type and every row's selection can all change at once, so
        // everything is rebound instead of notifying single rows.
        notifyDataSetChanged()
    }

    /**
     * Common base type, so one adapter can hold the add row and the profile rows.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each holder keeps its generated layout binding and only swaps in a new component binding per
     * bind. Views are created once per holder and reused as rows scroll.
     */
    class ProfileItemPaymentHolder(
        private val binding: ItemProfilePaymentBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(componentBinding: ProfileItemPaymentBinding) {
            binding.componentBinding = componentBinding
            // Applies the binding immediately, so the row is drawn with this item's data instead
            // of waiting for the next frame. The other holders do the same.
            binding.executePendingBindings()
        }
    }

    class ProfileItemAddressHolder(
        private val binding: ItemProfileAddressBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(componentBinding: ProfileItemAddressBinding) {
            binding.componentBinding = componentBinding
            binding.executePendingBindings()
        }
    }

    class ProfileItemPhoneHolder(
        private val binding: ItemProfilePhoneBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(componentBinding: ProfileItemPhoneBinding) {
            binding.componentBinding = componentBinding
            binding.executePendingBindings()
        }
    }

    class ProfileItemEmailHolder(
        private val binding: ItemProfileEmailBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(componentBinding: ProfileItemEmailBinding) {
            binding.componentBinding = componentBinding
            binding.executePendingBindings()
        }
    }

    /**
     * Shown once, after the last profile row. It receives a component binding built from the
     * current `type`, so its content follows the kind of list being shown.
     */
    class ProfileItemAddViewHolder(
        private val binding: ItemProfileAddBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(componentBinding: ProfileItemAddComponentBinding) {
            binding.componentBinding = componentBinding
            binding.executePendingBindings()
        }
    }

    @VisibleForTesting
    internal fun updateItemByMode(previousId: String, currentId: String) {
        if (previousId != currentId) updateDefaultItemClicked(
            previousId,
            currentId
        )
    }
}
