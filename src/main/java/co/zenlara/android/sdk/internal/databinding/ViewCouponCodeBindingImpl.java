/*
 * Drives the coupon-code views from a CouponComponentBinding: the constructor takes the ten views
 * found by mapBindings, creates three click callbacks and requests a full bind. A 13-bit dirty
 * mask records what needs refreshing, with one bit for each bound property, one for each of the
 * two nested bindings, one for replacing the component object and 0x1000 for a full refresh.
 * setComponentBinding and onFieldChange set bits under the object lock and request a rebind;
 * executeBindings takes and clears the mask, reads only the marked properties and writes them to
 * the views. Clicks are routed by source id to methods on whatever component binding is current at
 * click time.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.generated.callback.OnClickListener;

public class ViewCouponCodeBindingImpl extends ViewCouponCodeBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags and there
     * are no included layouts to bind.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 3; attached to applyButton and forwarded to onApplyButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Source id 1; attached to addCoupon and forwarded to onAddCouponClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ViewCouponCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root ConstraintLayout and indexes 1 to 9 are the nine views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observed objects, matching local field ids
     * 0, 1 and 2 used by updateRegistration and onFieldChange.
     */
    private ViewCouponCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (co.zenlara.android.sdk.internal.design.component.button.FastButtonLink) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[7]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.addCoupon.setTag(null);
        this.appliedCoupon.setTag(null);
        this.applyButton.setTag(null);
        this.blank.setTag(null);
        this.couponClear.setTag(null);
        this.couponInput.setTag(null);
        this.couponText.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        // Source id 2 belongs to the couponClear callback, which calls onValidCouponCleared; the
        // ids only need to match the cases in _internalCallbackOnClick.
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listeners and pushes
        // every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving just the full-refresh bit; every mask tested in
                // executeBindings contains 0x1000, so this one bit makes all branches run, e.g.
                // 0x1000 & 0x1024 is non-zero.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's mask; pending work in the nested views' bindings is not
            // consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // componentBinding is the only variable accepted; any other id returns false so the caller
        // knows it was not handled.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding ComponentBinding) {
        // Moves observation for local field 2 to the new object, so its property changes reach
        // onFieldChange case 2.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x4 appears in every property mask in executeBindings, so swapping the component
            // object refreshes every bound property but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the componentBinding property changed.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration for the object that
        // changed; a true result tells ViewDataBinding a rebind is needed, and an unknown id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingCouponInputComponentBinding((co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingAppliedCouponTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingCouponInputComponentBinding(co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding ComponentBindingCouponInputComponentBinding, int fieldId) {
        // Only a whole-object change of the nested input binding marks bit 0x1; notifications for
        // its individual properties are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingAppliedCouponTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingAppliedCouponTextComponentBinding, int fieldId) {
        // Same rule as above for the applied-coupon text binding, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each component property to its own bit; the two nested-binding properties reuse 0x1 and
     * 0x2, so replacing a nested binding and a change reported by that binding trigger the same
     * refresh.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.initialComponentsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.borderColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.couponBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bannerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.appliedCouponTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.couponCloseDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.inputAndButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.couponInputComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.buttonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock so that changes arriving while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBindingCouponInputComponentBinding = null;
        int componentBindingInitialComponentsVisibility = 0;
        int componentBindingBannerVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingAppliedCouponTextComponentBinding = null;
        int componentBindingInputAndButtonVisibility = 0;
        boolean componentBindingButtonLoading = false;
        boolean componentBindingButtonEnabled = false;
        int componentBindingBorderColor = 0;
        // Read once so the whole pass uses the same component even if setComponentBinding runs
        // meanwhile.
        co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding componentBinding = mComponentBinding;
        int componentBindingAccentColor = 0;
        android.graphics.drawable.Drawable componentBindingCouponBackground = null;
        android.graphics.drawable.Drawable componentBindingCouponCloseDrawable = null;

        // 0x1fff covers all 13 bits; properties are read from the component only inside this
        // block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1005 means full refresh, component swap or a change of the nested input binding.
            if ((dirtyFlags & 0x1005L) != 0) {

                    // With no component the locals keep their defaults, so views receive 0 for
                    // visibility (View.VISIBLE) and colour, false for the flags and null for
                    // drawables and nested bindings.
                    if (componentBinding != null) {
                        // read ComponentBinding.couponInputComponentBinding
                        componentBindingCouponInputComponentBinding = componentBinding.getCouponInputComponentBinding();
                    }
                    // Re-points observation for local field 0 to the current nested binding, or
                    // drops it when that is null, so later whole-object changes set bit 0x1.
                    updateRegistration(0, componentBindingCouponInputComponentBinding);
            }
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.initialComponentsVisibility
                        componentBindingInitialComponentsVisibility = componentBinding.getInitialComponentsVisibility();
                    }
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.bannerVisibility
                        componentBindingBannerVisibility = componentBinding.getBannerVisibility();
                    }
            }
            if ((dirtyFlags & 0x1006L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.appliedCouponTextComponentBinding
                        componentBindingAppliedCouponTextComponentBinding = componentBinding.getAppliedCouponTextComponentBinding();
                    }
                    // Same re-registration for local field 1, the applied-coupon text binding.
                    updateRegistration(1, componentBindingAppliedCouponTextComponentBinding);
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.inputAndButtonVisibility
                        componentBindingInputAndButtonVisibility = componentBinding.getInputAndButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.buttonLoading
                        componentBindingButtonLoading = componentBinding.getButtonLoading();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.buttonEnabled
                        componentBindingButtonEnabled = componentBinding.getButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.borderColor
                        componentBindingBorderColor = componentBinding.getBorderColor();
                    }
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.accentColor
                        componentBindingAccentColor = componentBinding.getAccentColor();
                    }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.couponBackground
                        componentBindingCouponBackground = componentBinding.getCouponBackground();
                    }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.couponCloseDrawable
                        componentBindingCouponCloseDrawable = componentBinding.getCouponCloseDrawable();
                    }
            }
        }
        // Listeners are set only on a full refresh; they need no update on a component swap
        // because each callback reads mComponentBinding when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.addCoupon.setOnClickListener(mCallback34);
            this.applyButton.setOnClickListener(mCallback36);
            this.couponClear.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            this.addCoupon.setTextColor(componentBindingAccentColor);
        }
        // A single visibility value drives four views, so they always show or hide together.
        if ((dirtyFlags & 0x100cL) != 0) {
            this.addCoupon.setVisibility(componentBindingInitialComponentsVisibility);
            this.blank.setVisibility(componentBindingInitialComponentsVisibility);
            this.dividerBottom.setVisibility(componentBindingInitialComponentsVisibility);
            this.dividerTop.setVisibility(componentBindingInitialComponentsVisibility);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            // A null drawable clears the banner's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appliedCoupon, componentBindingCouponBackground);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            this.appliedCoupon.setVisibility(componentBindingBannerVisibility);
        }
        // The input field and its apply button share one visibility value.
        if ((dirtyFlags & 0x1204L) != 0) {
            this.applyButton.setVisibility(componentBindingInputAndButtonVisibility);
            this.couponInput.setVisibility(componentBindingInputAndButtonVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.applyButton.setLoading(componentBindingButtonLoading);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.applyButton.setEnabled(componentBindingButtonEnabled);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponClear, componentBindingCouponCloseDrawable);
        }
        // Passed on to the input component, including null when there is no component.
        if ((dirtyFlags & 0x1005L) != 0) {
            this.couponInput.setComponentBinding(componentBindingCouponInputComponentBinding);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            // The text component receives its binding through the project's own binding adapter.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.couponText, componentBindingAppliedCouponTextComponentBinding);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            // The border colour is wrapped in a ColorDrawable and used for both dividers; with no
            // component the colour is 0, giving a transparent fill.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBorderColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerTop, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBorderColor));
        }
    }
    /**
     * sourceId is the number given to each OnClickListener in the constructor; the component is
     * copied to a local so the null check and the call use the same object, and unknown ids do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ComponentBinding
        co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding componentBinding = mComponentBinding;
        // ComponentBinding != null
        boolean componentBindingJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // A click made before any component is set is dropped silently.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {
                    componentBinding.onValidCouponCleared();
                }
                break;
            }
            case 3: {
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {
                    componentBinding.onApplyButtonClicked();
                }
                break;
            }
            case 1: {
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {
                    componentBinding.onAddCouponClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
