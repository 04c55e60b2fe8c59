/*
 * Connects a TopOrderComponentBinding to a layout that has a LinearLayoutCompat root and two
 * FastTextComponent views, the order total label and the price. Setting the component binding, or
 * a change reported by it or by either of its two text sub-bindings, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * only the sub-bindings whose bits are set, re-registers listeners on them, and hands each one to
 * BindingAdapters.bindComponentBinding for its view. Bit 0x1 tracks the price component, 0x2 the
 * component binding, 0x4 the label component, and 0x8 a full invalidation.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding;
import co.zenlara.android.sdk.internal.BR;

public class ViewTopOrderBindingImpl extends ViewTopOrderBinding {

    /**
     * Both static tables are null, so mapBindings finds only the three views it maps by index and
     * no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewTopOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers 3 views from the roots into the array read below: index 0 is the
        // root layout, 1 the order total label and 2 the price.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewTopOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The count 3 matches the three local field ids, 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, roots[0], 3
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags that mapBindings matched on are cleared, so these views carry no tag once
        // bound.
        this.mboundView0.setTag(null);
        this.orderTotalLabel.setTag(null);
        this.price.setTag(null);
        // Attaches this binding to the root views so it can be looked up from them.
        setRootTag(roots);
        // Queues a first full bind so both text views are filled even if no component binding is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches both views: 0x8 & 0xb and 0x8
                // & 0xe are both nonzero, so executeBindings rereads both sub-bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The all-ones field initializer is replaced by 0x8
            // when the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.componentBinding is accepted. Other ids return false and change nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((TopOrderComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable TopOrderComponentBinding ComponentBinding) {
        // Moves the change listener for local id 1 onto the new value, so its later notifications
        // reach onChangeComponentBinding.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x2 is in both read masks, so the new component's label and price sub-bindings
            // are both reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for the price component, 1 for
        // the component binding, 2 for the label component. Returning true marks the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingPriceTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingOrderTotalLabelComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingPriceTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingPriceTextComponent, int fieldId) {
        // Only a whole-object change (BR._all) matters, because the adapter is handed the entire
        // FastTextComponentBinding and never a single property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding ComponentBinding, int fieldId) {
        // A whole-object change on the component rereads both sub-bindings through bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderTotalLabelComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.priceTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingOrderTotalLabelComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingOrderTotalLabelComponent, int fieldId) {
        // Same rule as the price listener, but it rebinds only the label through bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // componentBinding.orderTotalLabelComponent
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingOrderTotalLabelComponent = null;
        // componentBinding.priceTextComponent
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingPriceTextComponent = null;
        // componentBinding
        co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding componentBinding = mComponentBinding;

        // 0xf covers all four bits, so an empty set skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8. For example, a label-only change (0x4) gives 0x4 & 0xb = 0, so
            // the price is neither reread nor rebound.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no component binding set, the sub-binding stays null. Registration 0 is
                    // then cleared and the adapter receives null.
                    if (componentBinding != null) {
                        // read componentBinding.priceTextComponent
                        componentBindingPriceTextComponent = componentBinding.getPriceTextComponent();
                    }
                // Re-registering keeps the id 0 listener on whichever price component is current.
                updateRegistration(0, componentBindingPriceTextComponent);
            }
            // 0xe is 0x2|0x4|0x8, the label counterpart of the price mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.orderTotalLabelComponent
                        componentBindingOrderTotalLabelComponent = componentBinding.getOrderTotalLabelComponent();
                    }
                updateRegistration(2, componentBindingOrderTotalLabelComponent);
            }
        }
        // Uses the same mask as the read above. The local is still null unless it was read in this
        // pass, so a different mask would bind null.
        if ((dirtyFlags & 0xeL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.orderTotalLabel, componentBindingOrderTotalLabelComponent);
        }
        // Mirrors the read mask 0xb, so the price adapter gets only a value freshly read in this
        // pass.
        if ((dirtyFlags & 0xbL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.price, componentBindingPriceTextComponent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding.priceTextComponent
        flag 1 (0x2L): componentBinding
        flag 2 (0x4L): componentBinding.orderTotalLabelComponent
        flag 3 (0x8L): null
    flag mapping end*/
}
