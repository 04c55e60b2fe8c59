/*
 * Drives the order review screen from an observable OrderReviewComponentBinding. Model changes and
 * changes in its nested order-summary binding reach onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings then takes and clears the bits, rereads only the flagged properties and pushes
 * them to the button visibilities, the root background and the summary view. Four click wrappers
 * are created once in the constructor and attached only on a full invalidation. They route button
 * taps back through _internalCallbackOnClick to the model's handlers, and a tap with no model set
 * does nothing.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.review.OrderReviewComponentBinding;
import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

public class FragmentOrderReviewBindingImpl extends FragmentOrderReviewBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, review container and guideline are found by id rather than by binding tag
        // and land in slots 6, 7 and 8; slots 0 to 5 hold the tagged root, summary and four
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.review_container, 7);
        sViewsWithIds.put(R.id.horizontal_guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener wrapper carries the number that _internalCallbackOnClick switches on: 1
     * complete purchase, 2 done, 3 cancel order, 4 cancel done.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOrderReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the six tagged views plus the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches the model, 1 its order-summary binding. Only the tagged
        // views have their tags cleared below.
        super(bindingComponent, root, 2
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (co.zenlara.android.sdk.checkout.internal.components.ui.view.OrderSummaryComponent) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.cancelDone.setTag(null);
        this.cancelOrder.setTag(null);
        this.completePurchase.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 3);
        // The wrappers are built before invalidateAll, so the first pass has them ready to attach.
        mCallback4 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 4);
        mCallback1 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x40 alone, which every read mask includes, so the whole screen is
                // reread. It is also the only bit that attaches the click listeners, so they are
                // set on full invalidation and not on ordinary property changes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((OrderReviewComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable OrderReviewComponentBinding ComponentBinding) {
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((OrderReviewComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingOrderSummaryComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits for the model: 0x1 whole model, 0x2 order summary, 0x4 background, 0x8 review
     * visibility, 0x10 cancel visibility. A theme change sets 0x6, refreshing the summary and
     * background but not the visibilities.
     */
    private boolean onChangeComponentBinding(OrderReviewComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.orderSummaryComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reviewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.cancelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change inside the nested summary binding marks 0x2, so the next pass hands the summary
     * object to the summary view again.
     */
    private boolean onChangeComponentBindingOrderSummaryComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding componentBindingOrderSummaryComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so changes arriving mid-pass schedule another
     * pass. With a null model both visibilities read as 0, which is View.VISIBLE, the background
     * becomes color 0 and the summary view gets null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentBindingBackgroundColor = 0;
        int componentBindingReviewVisibility = 0;
        int componentBindingCancelVisibility = 0;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding componentBindingOrderSummaryComponentBinding = null;

        OrderReviewComponentBinding componentBinding = mComponentBinding;

        if ((dirtyFlags & 0x7fL) != 0) {



            if (((dirtyFlags & 0x45L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.backgroundColor
                        componentBindingBackgroundColor = componentBinding.getBackgroundColor();
                    }
            }
            // Example: a reviewVisibility change sets 0x8, which passes 0x49 but not 0x51, so only
            // the review value is read and only completePurchase and done change.
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.reviewVisibility
                        componentBindingReviewVisibility = componentBinding.getReviewVisibility();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.cancelVisibility
                        componentBindingCancelVisibility = componentBinding.getCancelVisibility();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.theme
                        componentBindingTheme = componentBinding.getTheme();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.orderSummaryComponentBinding
                        componentBindingOrderSummaryComponentBinding = componentBinding.getOrderSummaryComponentBinding();
                    }
                    // Points slot 1 at the summary binding the model now holds, so later changes
                    // inside it reach onFieldChange as localFieldId 1.
                    updateRegistration(1, componentBindingOrderSummaryComponentBinding);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelDone.setOnClickListener(mCallback4);
            this.cancelOrder.setOnClickListener(mCallback3);
            this.completePurchase.setOnClickListener(mCallback1);
            this.done.setOnClickListener(mCallback2);
        }
        // Cancel order and cancel done share one value and complete purchase and done share the
        // other, so each pair shows or hides together.
        if ((dirtyFlags & 0x51L) != 0) {

            this.cancelDone.setVisibility(componentBindingCancelVisibility);
            this.cancelOrder.setVisibility(componentBindingCancelVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.completePurchase.setVisibility(componentBindingReviewVisibility);
            this.done.setVisibility(componentBindingReviewVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackgroundColor));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.orderSummary.setComponentBinding(componentBindingOrderSummaryComponentBinding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reached through the wrappers with their number; the done and cancel-done buttons both
        // end in onDoneClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // componentBinding
                OrderReviewComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                // With no model set, the tap is dropped.
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.onCompletePurchaseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // componentBinding
                OrderReviewComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.onDoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // componentBinding
                OrderReviewComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.onCancelOrderClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // componentBinding
                OrderReviewComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
