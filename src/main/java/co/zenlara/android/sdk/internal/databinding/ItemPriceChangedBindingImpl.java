/*
 * Binds a PriceChangedItemBinding model to a row holding an image, three text components and a
 * root ConstraintLayout, and redraws only the parts that changed. Setting the model, or a change
 * reported by it or its nested text bindings, sets bits in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then snapshots and clears the flags, calls only the getters
 * those flags select, and pushes the values to the views through binding adapters. Four observable
 * slots are tracked by local field id: the model in slot 1 and its price, quantity and title text
 * bindings in slots 0, 2 and 3. Each nested slot is re-registered whenever its value is read
 * again.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.complete.pricechanged.PriceChangedItemBinding;
import co.zenlara.android.sdk.internal.BR;

public class ItemPriceChangedBindingImpl extends ItemPriceChangedBinding {

    /**
     * Null includes and a null id map mean mapBindings finds no included layouts and no views
     * looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriceChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot view array. Going by the casts below, slot 0 is the root
        // layout, 1 the image, 2 the title, 3 the price and 4 the quantity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPriceChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, local field ids 0 to 3, that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            );
        this.itemImage.setTag(null);
        this.itemPrice.setTag(null);
        this.itemQuantity.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Sets every view-update bit so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask in executeBindings (0x52, 0x43, 0x46, 0x62, 0x4a)
                // contains it, so this forces all five view updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including bits set by a change
            // that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the componentBinding id is accepted; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.componentBinding == variableId) {
            setComponentBinding((PriceChangedItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable PriceChangedItemBinding ComponentBinding) {
        // Moves the slot 1 listener to the new model, or removes it when the model is null, before
        // the field is replaced.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x2 appears in every update mask, so replacing the model refreshes the image, all
            // three texts and the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that the change affects this binding. Unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingPriceBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((PriceChangedItemBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingQuantityBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingTitleBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingPriceBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingPriceBinding, int fieldId) {
        // Only a whole-object change (BR._all) on the price binding marks it dirty. Other property
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each reported model property to its own bit. For example, BR.image sets 0x20, which
     * only the 0x62 mask contains, so only the image is re-read and reloaded. Ids not listed here
     * return false.
     */
    private boolean onChangeComponentBinding(PriceChangedItemBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.border) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.titleBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.quantityBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingQuantityBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingQuantityBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTitleBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that lands during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable componentBindingBorder = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingPriceBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingQuantityBinding = null;
        java.lang.String componentBindingImage = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTitleBinding = null;
        // The model is read once into a local. With a null model every value below stays null and
        // is still pushed to the views.
        PriceChangedItemBinding componentBinding = mComponentBinding;

        // 0x7f covers flags 0 to 6, which is every bit in use.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Border is read for its own bit (0x10), a model swap (0x2) or a full invalidation
                // (0x40).
                if ((dirtyFlags & 0x52L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.border
                            componentBindingBorder = componentBinding.getBorder();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.priceBinding
                            componentBindingPriceBinding = componentBinding.getPriceBinding();
                        }
                        // Re-registers slot 0 on the current price binding. With null, the price
                        // binding is no longer observed. For example, if only the quantity binding
                        // fires, the flags are 0x4: 0x4 & 0x43 is 0, so this block is skipped,
                        // while 0x4 & 0x46 is nonzero and the quantity block runs.
                        updateRegistration(0, componentBindingPriceBinding);
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.quantityBinding
                            componentBindingQuantityBinding = componentBinding.getQuantityBinding();
                        }
                        updateRegistration(2, componentBindingQuantityBinding);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.image
                            componentBindingImage = componentBinding.getImage();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.titleBinding
                            componentBindingTitleBinding = componentBinding.getTitleBinding();
                        }
                        updateRegistration(3, componentBindingTitleBinding);
                }
        }
        // Views are written only after every read is done, and each write uses the same mask as
        // its read, so a view is never given a value that was not fetched in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.loadImage(this.itemImage, componentBindingImage);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.itemPrice, componentBindingPriceBinding);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.itemQuantity, componentBindingQuantityBinding);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.itemTitle, componentBindingTitleBinding);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The root layout's background takes the border drawable, or null when the model is
            // null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingBorder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding.priceBinding
        flag 1 (0x2L): componentBinding
        flag 2 (0x4L): componentBinding.quantityBinding
        flag 3 (0x8L): componentBinding.titleBinding
        flag 4 (0x10L): componentBinding.border
        flag 5 (0x20L): componentBinding.image
        flag 6 (0x40L): null
    flag mapping end*/
}
