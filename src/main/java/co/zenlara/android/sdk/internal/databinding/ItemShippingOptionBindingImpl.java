/*
 * Binds one shipping option row, a radio button plus a title text component and a price text
 * component, all fed from a single ShippingOptionsItemComponentBinding. Setters and change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later swaps those flags to zero and pushes only the values whose bits are set.
 * The nested description and price bindings are observed in their own slots and re-registered each
 * time they are re-read, so replacing either object moves observation to the new one.
 * Checked-state changes from the radio button flow back out through mCallback40 to the component
 * binding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;

import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsItemComponentBinding;
import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.design.component.BindingAdapters;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding;

public class ItemShippingOptionBindingImpl extends ItemShippingOptionBinding implements co.zenlara.android.sdk.internal.generated.callback.OnCheckedChangeListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;

    public ItemShippingOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to collect: the root layout at index 0, the radio button at
        // 1, the title at 2 and the price at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShippingOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange: the item
        // binding, its description and its price.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been captured in a field.
        this.mboundView0.setTag(null);
        this.optionSelector.setTag(null);
        this.shippingPrice.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new co.zenlara.android.sdk.internal.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only bit 0x10, so the first executeBindings pass also attaches the checked-change
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x10, which every mask in
                // executeBindings includes, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.componentBinding returns false and leaves the state untouched.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((ShippingOptionsItemComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable ShippingOptionsItemComponentBinding ComponentBinding) {
        // Moves slot 0's observer to the new object before storing it, so later property changes
        // on it reach onChangeComponentBinding.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x1 falls inside every value mask, so all four view values are re-read on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and fieldId is the property that
        // changed; returning true means a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((ShippingOptionsItemComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingShippingOptionDescription((FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingShippingOptionPrice((FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(ShippingOptionsItemComponentBinding ComponentBinding, int fieldId) {
        // BR._all means the whole object changed and maps to the same bit as replacing the
        // variable; each named property maps to its own bit, and any other id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shippingOptionDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shippingOptionPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingOptionDescription(FastTextComponentBinding ComponentBindingShippingOptionDescription, int fieldId) {
        // Only whole-object notifications from the nested description are acted on; any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingOptionPrice(FastTextComponentBinding ComponentBindingShippingOptionPrice, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when componentBinding is null: the selector is unchecked, the tint
        // is 0 and both text components are bound to null.
        boolean componentBindingSelected = false;
        ShippingOptionsItemComponentBinding componentBinding = mComponentBinding;
        int componentBindingButtonTint = 0;
        FastTextComponentBinding componentBindingShippingOptionDescription = null;
        FastTextComponentBinding componentBindingShippingOptionPrice = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The checked state has no bit of its own, so it is re-read only when the whole item
            // changes (0x1) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x11L) != 0) {
                    if (componentBinding != null) {
                        componentBindingSelected = componentBinding.getSelected();
                    }
            }
            // 0x19 = 0x10 | 0x8 | 0x1. Example: a buttonTint notification sets only 0x8, so this
            // block runs, the 0x11, 0x13 and 0x15 blocks are skipped, and only the tint is
            // reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (componentBinding != null) {
                        componentBindingButtonTint = componentBinding.getButtonTint();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (componentBinding != null) {
                        componentBindingShippingOptionDescription = componentBinding.getShippingOptionDescription();
                    }
                    // Re-registers slot 1 on whatever description object was just read, so its
                    // later whole-object changes set 0x2 through onFieldChange case 1.
                    updateRegistration(1, componentBindingShippingOptionDescription);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (componentBinding != null) {
                        componentBindingShippingOptionPrice = componentBinding.getShippingOptionPrice();
                    }
                    updateRegistration(2, componentBindingShippingOptionPrice);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionSelector, componentBindingSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setButtonTintList is only available from API 21
            if (getBuildSdkInt() >= 21) {
                this.optionSelector.setButtonTintList(Converters.convertColorToColorStateList(componentBindingButtonTint));
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers; no
        // inverse listener is given, so checked changes are not written back through two-way
        // binding.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.optionSelector, mCallback40, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.bindComponentBinding(this.shippingPrice, componentBindingShippingOptionPrice);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.bindComponentBinding(this.title, componentBindingShippingOptionDescription);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean componentBindingJavaLangObjectNull = false;
        ShippingOptionsItemComponentBinding componentBinding = mComponentBinding;

        // The checked change is forwarded only while a component binding is set; otherwise it is
        // dropped.
        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {
            componentBinding.radioCheckListener(callbackArg_0, callbackArg_1);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): componentBinding
        flag 1 (0x2L): componentBinding.shippingOptionDescription
        flag 2 (0x3L): componentBinding.shippingOptionPrice
        flag 3 (0x4L): componentBinding.buttonTint
        flag 4 (0x5L): null
    flag mapping end*/
}
