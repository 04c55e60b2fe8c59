/*
 * Keeps one image view in step with an observable icon model, showing the model's background
 * drawable, icon drawable and icon tint. Setting the model, or any change the model reports, sets
 * bits in mDirtyFlags under the object's lock and calls requestRebind. The androidx data binding
 * framework later calls executeBindings, which copies and clears the bits, reads only the
 * properties whose bits are set and passes each value to the view through a binding adapter. The
 * model is watched in local field 0, so its property notifications arrive through onFieldChange.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

public class ViewOrderCompleteIconWithCircularBackgroundBindingImpl extends ViewOrderCompleteIconWithCircularBackgroundBinding {

    /**
     * Both are null when handed to mapBindings, so no included layouts and no id-only views are
     * looked up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ViewOrderCompleteIconWithCircularBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 1 view, with index 0
        // the root image view. The private constructor then takes its fields from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewOrderCompleteIconWithCircularBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class reserve one observable slot, local field 0, which holds the
        // component binding model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // Clears the marker tag the view carried so mapBindings could find it. setRootTag then
        // stores this binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x10, which every mask in executeBindings includes, so the first pass
        // reads and applies all three properties even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the 0x10 bit alone already selects every
                // property and other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the bare 0x10 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only componentBinding is accepted. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not taken. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding ComponentBinding) {
        // Moves the change listener from the previous model to this one before the field is
        // replaced, or drops it for null, so later changes to the old model no longer reach this
        // binding.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x1 is in all three property masks (0x13, 0x15, 0x19), so a new model refreshes
            // the background, the icon and the tint.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its componentBinding property changed.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable. Any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding ComponentBinding, int fieldId) {
        // BR._all means the whole model changed, so the model bit is set and every property is
        // read again. A named property sets only its own bit. Returning true reports that the
        // change affects this binding, and an unknown field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconTint) {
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
            // Copies and clears the bits under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable componentBindingBackgroundDrawable = null;
        android.graphics.drawable.Drawable componentBindingIconDrawable = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding componentBinding = mComponentBinding;
        // With no model these defaults reach the view: null drawables and a tint of 0.
        int componentBindingIconTint = 0;

        // Example: an iconTint change sets 0x8. Since 0x8 & 0x13 and 0x8 & 0x15 are 0 but 0x8 &
        // 0x19 is 0x8, only the tint is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x13L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.backgroundDrawable
                            componentBindingBackgroundDrawable = componentBinding.getBackgroundDrawable();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.iconDrawable
                            componentBindingIconDrawable = componentBinding.getIconDrawable();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.iconTint
                            componentBindingIconTint = componentBinding.getIconTint();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingBackgroundDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView0, componentBindingIconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.mboundView0, componentBindingIconTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding
        flag 1 (0x2L): componentBinding.backgroundDrawable
        flag 2 (0x4L): componentBinding.iconDrawable
        flag 3 (0x8L): componentBinding.iconTint
        flag 4 (0x10L): null
    flag mapping end*/
}
