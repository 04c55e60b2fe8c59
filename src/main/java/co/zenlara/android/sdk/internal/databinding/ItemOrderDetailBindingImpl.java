/*
 * Binds one order item row to an OrderItemBinding. It keeps the row's views, listens for property
 * changes on the item and on eight nested component bindings, and records each change as a bit in
 * mDirtyFlags. setComponentBinding and the change callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the properties whose masks match,
 * re-registers listeners on any nested binding it re-read, and writes the values into the views.
 * Bit 0x1000, set by invalidateAll, matches every mask and so forces a full refresh.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderItemBinding;
import co.zenlara.android.sdk.internal.BR;

public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates every view through its binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout fills slot 0 of the mapped views; the super constructor receives
     * only slots 1 to 10, so the root is cast and stored here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots that mapBindings fills, indices 0 to 10, and it matches
        // the array indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots (local field ids 0 to 7) that updateRegistration and
        // onFieldChange use. Each bindings[i] cast must match the view type the layout placed in
        // slot i, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponent) bindings[10]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[7]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so none of them keeps a
        // leftover binding marker.
        this.dot.setTag(null);
        this.incrementer.setTag(null);
        this.itemOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productPriceProfile.setTag(null);
        this.productPriceReview.setTag(null);
        this.productQuantity.setTag(null);
        this.productTitle.setTag(null);
        this.remove.setTag(null);
        this.reviewPriceBlock.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x1000 alone is enough because every mask in
     * executeBindings includes it, so all properties are re-read and all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count. Any nonzero bit means a bind is still pending, and that
     * includes the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.componentBinding is accepted; any other id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((OrderItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration(3, ...) moves the change listener from the previous
     * item to the new one, or just removes it when given null, so later property changes reach
     * onFieldChange case 3. Bit 0x8 then makes every mask in executeBindings match, and
     * requestRebind schedules the pass instead of binding at once.
     */
    @Override
    public void setComponentBinding(@Nullable OrderItemBinding ComponentBinding) {
        updateRegistration(3, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by the slot it was registered in. Slots 0-2 and
     * 4-7 are the nested text and incrementer bindings, and slot 3 is the item itself. Returning
     * true tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingProductQuantityTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingProductPriceReviewTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingRemoveTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.OrderItemBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingProductTitleTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBindingOptions((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 6 :
                return onChangeComponentBindingIncrementerComponentBinding((co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding) object, fieldId);
            case 7 :
                return onChangeComponentBindingProductPriceProfileTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id BR._all marks the quantity bit 0x1. Any other field id
     * from the nested binding is ignored and returns false.
     */
    private boolean onChangeComponentBindingProductQuantityTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductQuantityTextComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingProductPriceReviewTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductPriceReviewTextComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingRemoveTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingRemoveTextComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each item property to its own bit, so executeBindings re-reads just that property. A
     * swapped nested binding shares the bit that its own _all change uses: for example, both
     * productQuantityTextComponentBinding and slot 0's _all set 0x1. BR._all sets 0x8, which every
     * mask contains, so all properties refresh. Property ids not listed here return false.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.OrderItemBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.productTitleTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.options) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.profileVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.productQuantityTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productPriceProfileTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.reviewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.productPriceReviewTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.onBackgroundVariant1Color) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.removeTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.incrementerComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingProductTitleTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductTitleTextComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingOptions(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingIncrementerComponentBinding(co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding ComponentBindingIncrementerComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingProductPriceProfileTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductPriceProfileTextComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the item is null, because each value is applied
        // under the same mask that reads it. In that case the nested bindings become null, both
        // visibilities become 0 (View.VISIBLE), and the color becomes 0, which is fully
        // transparent.
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductQuantityTextComponentBinding = null;
        java.lang.String ComponentBindingImageUrl = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductPriceReviewTextComponentBinding = null;
        int ComponentBindingReviewVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingRemoveTextComponentBinding = null;
        co.zenlara.android.sdk.checkout.internal.components.databinding.OrderItemBinding ComponentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductTitleTextComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingOptions = null;
        int ComponentBindingOnBackgroundVariant1Color = 0;
        int ComponentBindingProfileVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding ComponentBindingIncrementerComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingProductPriceProfileTextComponentBinding = null;

        // 0x1fff covers all 13 bits in use, 0x1 through 0x1000. Each inner mask is the property's
        // own bit plus 0x8 (item replaced) and 0x1000 (invalidateAll). Example: a reviewVisibility
        // change sets 0x400, and 0x400 & 0x1408 is nonzero, so only reviewVisibility is re-read
        // and only the incrementer and reviewPriceBlock visibilities are rewritten.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1009L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.productQuantityTextComponentBinding
                        ComponentBindingProductQuantityTextComponentBinding = ComponentBinding.getProductQuantityTextComponentBinding();
                    }
                    // Re-registering each time the nested binding is read moves the listener to
                    // the current object, so a replaced quantity binding stops reporting into slot
                    // 0; a null argument drops the listener.
                    updateRegistration(0, ComponentBindingProductQuantityTextComponentBinding);
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.imageUrl
                        ComponentBindingImageUrl = ComponentBinding.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.productPriceReviewTextComponentBinding
                        ComponentBindingProductPriceReviewTextComponentBinding = ComponentBinding.getProductPriceReviewTextComponentBinding();
                    }
                    updateRegistration(1, ComponentBindingProductPriceReviewTextComponentBinding);
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.reviewVisibility
                        ComponentBindingReviewVisibility = ComponentBinding.getReviewVisibility();
                    }
            }
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.removeTextComponentBinding
                        ComponentBindingRemoveTextComponentBinding = ComponentBinding.getRemoveTextComponentBinding();
                    }
                    updateRegistration(2, ComponentBindingRemoveTextComponentBinding);
            }
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.productTitleTextComponentBinding
                        ComponentBindingProductTitleTextComponentBinding = ComponentBinding.getProductTitleTextComponentBinding();
                    }
                    updateRegistration(4, ComponentBindingProductTitleTextComponentBinding);
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.options
                        ComponentBindingOptions = ComponentBinding.getOptions();
                    }
                    updateRegistration(5, ComponentBindingOptions);
            }
            // This value is read only for the dot's text color, under mask 0x1808.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.onBackgroundVariant1Color
                        ComponentBindingOnBackgroundVariant1Color = ComponentBinding.getOnBackgroundVariant1Color();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.profileVisibility
                        ComponentBindingProfileVisibility = ComponentBinding.getProfileVisibility();
                    }
            }
            if ((dirtyFlags & 0x1048L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.incrementerComponentBinding
                        ComponentBindingIncrementerComponentBinding = ComponentBinding.getIncrementerComponentBinding();
                    }
                    updateRegistration(6, ComponentBindingIncrementerComponentBinding);
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.productPriceProfileTextComponentBinding
                        ComponentBindingProductPriceProfileTextComponentBinding = ComponentBinding.getProductPriceProfileTextComponentBinding();
                    }
                    updateRegistration(7, ComponentBindingProductPriceProfileTextComponentBinding);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {

            this.dot.setTextColor(ComponentBindingOnBackgroundVariant1Color);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // The incrementer's visibility follows reviewVisibility, the same as the review price
            // block. The profile price and the quantity follow profileVisibility further down.
            this.incrementer.setVisibility(ComponentBindingReviewVisibility);
            this.reviewPriceBlock.setVisibility(ComponentBindingReviewVisibility);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            this.incrementer.setComponentBinding(ComponentBindingIncrementerComponentBinding);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            // itemOptions, a FastTextComponent, receives the options text binding through the
            // shared adapter, in the same way as the other text views below.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.itemOptions, ComponentBindingOptions);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            // The adapter receives the URL string, which is null when the item is null.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.loadImage(this.productImage, ComponentBindingImageUrl);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.productPriceProfile.setVisibility(ComponentBindingProfileVisibility);
            this.productQuantity.setVisibility(ComponentBindingProfileVisibility);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.productPriceProfile, ComponentBindingProductPriceProfileTextComponentBinding);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.productPriceReview, ComponentBindingProductPriceReviewTextComponentBinding);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.productQuantity, ComponentBindingProductQuantityTextComponentBinding);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.productTitle, ComponentBindingProductTitleTextComponentBinding);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.remove, ComponentBindingRemoveTextComponentBinding);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
