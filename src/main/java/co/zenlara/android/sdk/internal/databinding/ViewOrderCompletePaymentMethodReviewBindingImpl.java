/*
 * Drives the payment method review layout from one observable
 * OrderCompletePaymentMethodReviewComponentBinding model. It fills the card icon drawable, hands
 * child models to the header, last4 and icon views, and sends edit button clicks to the model.
 * Slot 2 watches the model itself. Slots 0, 1 and 3 watch the header, icon and last4 child models,
 * which executeBindings reads and registers on each pass. Changes set bits in mDirtyFlags under
 * the lock, and executeBindings later copies and clears them and touches only the views whose
 * masks match.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

public class ViewOrderCompletePaymentMethodReviewBindingImpl extends ViewOrderCompletePaymentMethodReviewBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the edit button, created once in the constructor with source id 1 and
     * attached only on a full refresh. Clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ViewOrderCompletePaymentMethodReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: index 0 is the root ConstraintLayout, 1 icon, 2 header, 3
        // cardIcon, 4 last4 and 5 edit. The private constructor hands these to the superclass in
        // field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOrderCompletePaymentMethodReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, for the model and its three child models.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            );
        // Clears each mapped view's marker tag now that it has been found. setRootTag then stores
        // this binding on the root view.
        this.cardIcon.setTag(null);
        this.edit.setTag(null);
        this.header.setTag(null);
        this.icon.setTag(null);
        this.last4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Sets only 0x40, which every mask in executeBindings includes. The first pass therefore
        // reads and registers all child models and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already selects every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only componentBinding is accepted. Other ids return false without side effects, and a
        // value of the wrong type fails the cast.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding ComponentBinding) {
        // Moves the listener in slot 2 from the previous model to the new one before the field
        // changes. For null the listener is simply dropped.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x4 is in every property mask (0x45, 0x54, 0x46, 0x4c, 0x64) but not in the bare
            // 0x40 check. A new model therefore refreshes all child views but does not reattach
            // the click listener, which reads mComponentBinding at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 2 in setComponentBinding, and 0, 1 and
        // 3 in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingHeaderComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingIconComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingLast4ComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingHeaderComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingHeaderComponentBinding, int fieldId) {
        // The header child model reacts only to BR._all, marked with 0x1. A notice about one of
        // its own fields returns false, so it is not treated as affecting this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingIconComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding ComponentBindingIconComponentBinding, int fieldId) {
        // The icon child model also reacts only to whole-object changes. Bit 0x2 makes
        // executeBindings read iconComponentBinding again and hand it to the icon view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding ComponentBinding, int fieldId) {
        // BR._all sets the model bit 0x4, which reads everything again. Each named property sets
        // only the bits of the views that depend on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
                    mDirtyFlags |= 0x1bL;
            }
            return true;
        }
        else if (fieldId == BR.headerComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cardIconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.last4ComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingLast4ComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingLast4ComponentBinding, int fieldId) {
        // The last4 child model reacts only to whole-object changes, marked with 0x8.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so changes that arrive during the update
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingHeaderComponentBinding = null;
        android.graphics.drawable.Drawable componentBindingCardIconDrawable = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding componentBindingIconComponentBinding = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingLast4ComponentBinding = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Each mask joins the property's own bit with 0x4 (new model) and 0x40 (full
                // refresh). Header uses 0x1, card icon 0x10, icon 0x2 and last4 0x8.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.headerComponentBinding
                            componentBindingHeaderComponentBinding = componentBinding.getHeaderComponentBinding();
                        }
                        // Registers slot 0 even when the child model is null. A replaced or
                        // removed header model then stops notifying this binding, and the new one
                        // starts.
                        updateRegistration(0, componentBindingHeaderComponentBinding);
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.cardIconDrawable
                            componentBindingCardIconDrawable = componentBinding.getCardIconDrawable();
                        }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.iconComponentBinding
                            componentBindingIconComponentBinding = componentBinding.getIconComponentBinding();
                        }
                        // Same for the icon child model, in slot 1.
                        updateRegistration(1, componentBindingIconComponentBinding);
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.last4ComponentBinding
                            componentBindingLast4ComponentBinding = componentBinding.getLast4ComponentBinding();
                        }
                        // Same for the last4 child model, in slot 3.
                        updateRegistration(3, componentBindingLast4ComponentBinding);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (componentBinding != null) {
                            // read ComponentBinding.theme
                            componentBindingTheme = componentBinding.getTheme();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // With no model, the card icon receives a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardIcon, componentBindingCardIconDrawable);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh (0x40). The listener object never changes, so it is
            // attached once per invalidateAll.
            this.edit.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Hands the header child model to the header view through the shared adapter. The
            // value is null when there is no model.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.header, componentBindingHeaderComponentBinding);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The icon view takes its child model through its own setter, which starts that view's
            // own binding cycle.
            this.icon.setComponentBinding(componentBindingIconComponentBinding);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.last4, componentBindingLast4ComponentBinding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding componentBinding = mComponentBinding;
        kotlin.Unit componentBindingOnEditClicked = null;
        // componentBinding != null
        boolean componentBindingJavaLangObjectNull = false;


        // The null check and the call below both use the one local copy of mComponentBinding. A
        // click with no model therefore does nothing, and sourceId is not checked because edit
        // carries the only listener.
        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {




            // Forwards the edit click to the model.
            componentBindingOnEditClicked = componentBinding.onEditClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding.headerComponentBinding
        flag 1 (0x2L): componentBinding.iconComponentBinding
        flag 2 (0x4L): componentBinding
        flag 3 (0x8L): componentBinding.last4ComponentBinding
        flag 4 (0x10L): componentBinding.cardIconDrawable
        flag 5 (0x20L): componentBinding.theme
        flag 6 (0x40L): null
    flag mapping end*/
}
