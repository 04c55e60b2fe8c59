/*
 * Keeps the address review views in step with an OrderCompleteAddressReviewComponentBinding, using
 * a bit mask of what changed so only affected views are redrawn. setComponentBinding and the
 * onChange handlers set bits under a lock, then requestRebind leads to executeBindings. That
 * method snapshots and clears the mask, re-reads each child binding whose bits are set,
 * re-registers it and pushes it to its view. Observable slots 0 to 4 hold the header, icon,
 * component, display name and display address objects, so a change in any of them returns through
 * onFieldChange. Taps on edit are forwarded to the component's onEditClicked.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;

/**
 * Bits in mDirtyFlags are 0x1 header, 0x2 icon, 0x4 component object, 0x8 display name, 0x10
 * display address, 0x20 which only gates the theme read, and 0x40 full refresh from invalidateAll.
 */
public class ViewOrderCompleteAddressReviewBindingImpl extends ViewOrderCompleteAddressReviewBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance reused for edit; it routes every click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ViewOrderCompleteAddressReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root ConstraintLayout, then icon 1, title 2, name
        // 3, address 4 and edit 5, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOrderCompleteAddressReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the cases in onFieldChange and the indices
        // given to updateRegistration.
        super(bindingComponent, root, 5
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[5]
            , (co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            );
        // Clears the lookup tags that mapBindings used to find each view, now that the fields hold
        // direct references.
        this.address.setTag(null);
        this.edit.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback44 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this call, because the first executeBindings (bit
        // 0x40) attaches it to edit; the 1 passed above is the source id handed back to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every read mask in executeBindings contains 0x40, so
                // this rebinds all views and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist here, so this object's own mask alone decides the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only componentBinding belongs to this layout; false tells the caller any other id went
        // unused, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding ComponentBinding) {
        // Slot 2 starts watching the new object and stops watching the previous one; with null
        // nothing is watched and executeBindings later hands null to every view.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x4 is in every child mask (0x45, 0x46, 0x4c, 0x54), so a new component causes every
            // child binding to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.componentBinding);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingHeaderComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingIconComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingDisplayNameComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingDisplayAddressComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child binding is tracked only for whole-object notifications (BR._all); its individual
     * property ids are not distinguished here.
     */
    private boolean onChangeComponentBindingHeaderComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingHeaderComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingIconComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding ComponentBindingIconComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // A theme change marks all four children, since 0x1|0x2|0x8|0x10 = 0x1b. In
                    // executeBindings, 0x1b & 0x45 = 0x1, & 0x46 = 0x2, & 0x4c = 0x8 and & 0x54 =
                    // 0x10. So title, icon, name and address rebind, while the edit listener,
                    // gated only by 0x40, is untouched.
                    mDirtyFlags |= 0x1bL;
            }
            return true;
        }
        else if (fieldId == BR.iconComponentBinding) {
            synchronized(this) {
                    // Each remaining id marks only the one child whose getter now returns a
                    // different object.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headerComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayNameComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.displayAddressComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingDisplayNameComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDisplayNameComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingDisplayAddressComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDisplayAddressComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use, so a change
            // raised while views are being bound sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingHeaderComponentBinding = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding componentBindingIconComponentBinding = null;
        // The field is read once so every branch below works with the same component object.
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding ComponentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDisplayNameComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDisplayAddressComponentBinding = null;

        // 0x7f covers every bit, so any dirty state enters the read phase; when the component is
        // null the getters are skipped and the locals stay null.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.headerComponentBinding
                    componentBindingHeaderComponentBinding = ComponentBinding.getHeaderComponentBinding();
                }
                // Re-registering on each read moves the slot-0 listener to whatever header object
                // the component now returns, or drops it when that is null.
                updateRegistration(0, componentBindingHeaderComponentBinding);
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.iconComponentBinding
                    componentBindingIconComponentBinding = ComponentBinding.getIconComponentBinding();
                }
                updateRegistration(1, componentBindingIconComponentBinding);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.theme
                    componentBindingTheme = ComponentBinding.getTheme();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.displayNameComponentBinding
                    componentBindingDisplayNameComponentBinding = ComponentBinding.getDisplayNameComponentBinding();
                }
                updateRegistration(3, componentBindingDisplayNameComponentBinding);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.displayAddressComponentBinding
                    componentBindingDisplayAddressComponentBinding = ComponentBinding.getDisplayAddressComponentBinding();
                }
                updateRegistration(4, componentBindingDisplayAddressComponentBinding);
            }
        }
        // This second phase applies what was read, using the same masks, so a view is touched only
        // when its value was just re-read.
        if ((dirtyFlags & 0x54L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.address, componentBindingDisplayAddressComponentBinding);
        }
        // Only a full refresh sets the listener; it needs no later update because mCallback44 is
        // final.
        if ((dirtyFlags & 0x40L) != 0) {

            this.edit.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.icon.setComponentBinding(componentBindingIconComponentBinding);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.name, componentBindingDisplayNameComponentBinding);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.title, componentBindingHeaderComponentBinding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once and the tap is ignored while no component is set; sourceId is not
        // checked because edit is the only callback source.
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding componentBinding = mComponentBinding;
        // componentBinding != null
        boolean componentBindingJavaLangObjectNull = false;

        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {

            componentBinding.onEditClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
