/*
 * Connects an order-complete phone-number review layout to an
 * OrderCompletePhoneNumberReviewComponentBinding, showing its header, icon and phone-number
 * sub-bindings and passing taps on the edit button to it. Changes are kept as bits in mDirtyFlags:
 * setComponentBinding and onFieldChange set bits and requestRebind schedules work, then
 * executeBindings reads and clears the bits and pushes only the affected values into the views.
 * The component binding and its three sub-bindings are each registered as an observed field, with
 * local ids 0 to 3, so their property changes come back through onFieldChange. A click on the edit
 * button reaches _internalCallbackOnClick, which calls onEditClicked on the current component
 * binding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

/**
 * Dirty bits used throughout: 0x1 header sub-binding, 0x2 icon sub-binding, 0x4 phone-number
 * sub-binding, 0x8 the component binding itself, 0x20 full invalidation that also reattaches the
 * click listener; 0x10 is tested only in the theme read.
 */
public class ViewOrderCompletePhoneNumberReviewBindingImpl extends ViewOrderCompletePhoneNumberReviewBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no extra views looked up by id,
     * so every view comes from the bindings array.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root view and fills an array of 5 views: index 0 is the root
     * ConstraintLayout, and 1 to 4 are the icon, title, phone number and edit button, in the order
     * the private constructor reads them.
     */
    public ViewOrderCompletePhoneNumberReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderCompletePhoneNumberReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of observed fields, matching local ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[4]
            , (co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            );
        // Each mapped view's tag is cleared, and setRootTag then stores this binding on the root
        // view so it can be found from that view later.
        this.edit.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with exactly 0x20 and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x20 alone is enough: every mask in executeBindings
     * includes 0x20, so all sub-bindings are re-read and the listener is reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has not yet consumed the last
     * change; this layout has no child bindings to check.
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
     * Only BR.componentBinding is accepted; any other id leaves state untouched and returns false,
     * so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.componentBinding == variableId) {
                setComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration(3, ...) moves observation to the new object (null stops it), so its later
     * property changes reach onFieldChange as local field 3. Bit 0x8 then makes the next pass
     * re-read all three sub-bindings, for example 0x8 & 0x29 != 0 for the header, while 0x8 & 0x20
     * == 0 leaves the click listener alone.
     */
    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding ComponentBinding) {
        updateRegistration(3, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * Routes a change by the local id the object was registered under. A true result means a dirty
     * bit was set and a rebind is due; false, including for unknown ids, means the change is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingHeaderComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingIconComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingPhoneNumberComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingHeaderComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding HeaderComponentBinding, int fieldId) {
        // BR._all signals that any property of the header sub-binding may have changed; narrower
        // property ids are ignored because only the whole object is handed to the title view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingIconComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding IconComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPhoneNumberComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding PhoneNumberComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property of the component binding to the dirty bits of the views that depend on
     * it.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.iconComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    mDirtyFlags |= 0x7L;
            }
            return true;
        }
        else if (fieldId == BR.headerComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumberComponentBinding) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingHeaderComponentBinding = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding componentBindingIconComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingPhoneNumberComponentBinding = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        // Reading the field once keeps the whole pass on one object even if setComponentBinding
        // runs at the same time.
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding componentBinding = mComponentBinding;

        // 0x3f covers all six bits. Each inner mask adds 0x20 and 0x8 to one sub-binding bit, so a
        // full invalidation or a new component binding refreshes everything.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.theme
                        componentBindingTheme = componentBinding.getTheme();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.headerComponentBinding
                        componentBindingHeaderComponentBinding = componentBinding.getHeaderComponentBinding();
                    }
                    // Re-registers field 0 to the header just read. When componentBinding is null
                    // this passes null, which stops observing the previous header, and the title
                    // is later bound to null.
                    updateRegistration(0, componentBindingHeaderComponentBinding);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.iconComponentBinding
                        componentBindingIconComponentBinding = componentBinding.getIconComponentBinding();
                    }
                    updateRegistration(1, componentBindingIconComponentBinding);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.phoneNumberComponentBinding
                        componentBindingPhoneNumberComponentBinding = componentBinding.getPhoneNumberComponentBinding();
                    }
                    updateRegistration(2, componentBindingPhoneNumberComponentBinding);
            }
        }
        // Only a full invalidation (0x20) reattaches the listener; the listener object never
        // changes, so other passes skip this step.
        if ((dirtyFlags & 0x20L) != 0) {

            this.edit.setOnClickListener(mCallback41);
        }
        // Views are updated under the same masks used to fetch their values, so a view is touched
        // only when its value was re-read.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.icon.setComponentBinding(componentBindingIconComponentBinding);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.phoneNumber, componentBindingPhoneNumberComponentBinding);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.title, componentBindingHeaderComponentBinding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentBinding != null
        boolean componentBindingJavaLangObjectNull = false;
        // componentBinding.onEditClicked()
        kotlin.Unit componentBindingOnEditClicked = null;
        // componentBinding
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding componentBinding = mComponentBinding;



        // Uses the local copy so the null check and the call see the same object; with no
        // component binding set, the tap does nothing.
        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {


            // The returned kotlin.Unit carries no value.
            componentBindingOnEditClicked = componentBinding.onEditClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
