/*
 * Connects a complete-profile screen's views to a CompleteProfileFragmentBinding model and keeps
 * them current. Setting the model, or a change to one of its observed properties, sets bits in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values to the views. Local field 0 observes the model
 * itself, and local field 1 observes its fastDisclaimer, which is re-registered each time the
 * disclaimer is read. The two click listeners made in the constructor call back into
 * _internalCallbackOnClick with source ids 1 and 2, which reach the model's view-order and
 * complete-purchase handlers.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

/**
 * Implementing Listener lets the two callback objects built in the constructor report clicks back
 * here, each with its own source id.
 */
public class FragmentCompleteProfileBindingImpl extends FragmentCompleteProfileBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here fill slots 6 to 16 of the bindings array and have no bound values.
        // Slots 0 to 5 hold the six views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_form, 6);
        sViewsWithIds.put(R.id.store_order_view, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.first_name, 10);
        sViewsWithIds.put(R.id.last_name, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.credit_card, 13);
        sViewsWithIds.put(R.id.shipping_options, 14);
        sViewsWithIds.put(R.id.order_summary, 15);
        sViewsWithIds.put(R.id.button_holder, 16);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16, matching the highest index in sViewsWithIds and the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed objects handled in onFieldChange: the
        // model (0) and its fastDisclaimer (1).
        super(bindingComponent, root, 2
            , (co.zenlara.android.sdk.checkout.internal.components.ui.view.SimplifiedAddressComponent) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[5]
            , (co.zenlara.android.sdk.checkout.internal.components.ui.view.SimplifiedCreditCardComponent) bindings[13]
            , (android.view.View) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[8]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[10]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (co.zenlara.android.sdk.checkout.internal.components.ui.view.OrderSummaryComponent) bindings[15]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionsComponent) bindings[14]
            , (co.zenlara.android.sdk.checkout.internal.components.ui.view.TopOrderComponent) bindings[7]
            , (android.view.View) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[1]
            );
        // Only the six views in slots 0 to 5 have their tags reset here; the views listed in
        // sViewsWithIds are left as they are.
        this.completePurchase.setTag(null);
        this.divider.setTag(null);
        this.fastText.setTag(null);
        this.nestedContent.setTag(null);
        this.topDivider.setTag(null);
        this.viewOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes to viewOrder and id 2 to completePurchase when executeBindings attaches
        // them. The ids pick the branch in _internalCallbackOnClick.
        mCallback31 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x20 bit, so the first executeBindings attaches the listeners and reads
        // every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because every mask tested in
                // executeBindings includes 0x20, so all other pending bits become redundant.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false so the caller can
        // tell the id was not handled.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding ComponentBinding) {
        // Registering under local field 0 moves observation from the previous model to the new
        // one, so the new model's property changes reach onFieldChange case 0.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // The 0x1 bit is part of every value mask (0x23, 0x25, 0x29, 0x31), so a new model
            // re-reads all four values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed. A true result means a dirty bit was set
        // and a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingFastDisclaimer((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding ComponentBinding, int fieldId) {
        // A change reported for all fields is treated like a new model, which re-reads every
        // value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.viewBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fastDisclaimer) {
            // Bit 0x2 re-reads the disclaimer, re-registers its observer and reapplies it to
            // fastText.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.completePurchaseInProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingFastDisclaimer(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingFastDisclaimer, int fieldId) {
        // Only a change to all of the disclaimer's fields is acted on; a change to any single
        // field returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. Any change that arrives while views
        // are being updated sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null. For example, both background values stay
        // 0 and are then turned into drawables from color 0.
        int componentBindingViewBackground = 0;
        int componentBindingBackground = 0;
        co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingFastDisclaimer = null;
        boolean componentBindingCompletePurchaseInProgress = false;

        // Mask 0x3f covers all six bits, so the model is read whenever any bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is invalidate-all (0x20), viewBackground (0x4) and the model (0x1); the same
            // mask guards the nestedContent update below.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.viewBackground
                        componentBindingViewBackground = componentBinding.getViewBackground();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.background
                        componentBindingBackground = componentBinding.getBackground();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.fastDisclaimer
                        componentBindingFastDisclaimer = componentBinding.getFastDisclaimer();
                    }
                    // This runs even when the model is null. The null value then replaces the old
                    // disclaimer under local field 1, so the old disclaimer's changes stop
                    // reaching onFieldChange.
                    updateRegistration(1, componentBindingFastDisclaimer);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.completePurchaseInProgress
                        componentBindingCompletePurchaseInProgress = componentBinding.getCompletePurchaseInProgress();
                    }
            }
        }
        // Listeners are attached only on a full invalidation; property changes never re-set them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.completePurchase.setOnClickListener(mCallback31);
            this.viewOrder.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // For example, if only completePurchaseInProgress changes, the flags are 0x10, which
            // matches 0x31, so only setLoading runs among the view updates.
            this.completePurchase.setLoading(componentBindingCompletePurchaseInProgress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // divider and topDivider always get the same color, both taken from the model's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackground));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.fastText, componentBindingFastDisclaimer);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nestedContent, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingViewBackground));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each branch reads mComponentBinding once; if no model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {



                    // Source id 1 comes from the listener attached to viewOrder.
                    componentBinding.onViewOrderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {



                    // Source id 2 comes from the listener attached to completePurchase. setLoading
                    // reflects completePurchaseInProgress only after the model reports that
                    // property as changed.
                    componentBinding.onCompletePurchaseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding
        flag 1 (0x2L): componentBinding.fastDisclaimer
        flag 2 (0x4L): componentBinding.viewBackground
        flag 3 (0x8L): componentBinding.background
        flag 4 (0x10L): componentBinding.completePurchaseInProgress
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
