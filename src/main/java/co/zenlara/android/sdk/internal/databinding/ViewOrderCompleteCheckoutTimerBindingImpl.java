/*
 * Binds the checkout timer views to an OrderCompleteCheckoutTimerComponentBinding, redrawing only
 * what a bit mask marks as changed. setComponentBinding and the onChange handlers set bits under a
 * lock, and requestRebind leads to executeBindings. That method snapshots and clears the mask and
 * re-reads the summary text, time-remaining text and card background. It then applies them to the
 * two text views and the root layout. Slots 0 to 2 observe the summary text binding, the component
 * itself and the time-remaining text binding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;

/**
 * Bits in mDirtyFlags are 0x1 summary text, 0x2 component object, 0x4 time-remaining text, 0x8
 * card background, 0x10 which only gates the theme read, and 0x20 full refresh from invalidateAll.
 */
public class ViewOrderCompleteCheckoutTimerBindingImpl extends ViewOrderCompleteCheckoutTimerBinding  {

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

    public ViewOrderCompleteCheckoutTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root ConstraintLayout at 0, timeRemaining at 1 and summary
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOrderCompleteCheckoutTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's lookup tag now that the fields hold direct references.
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.timeRemaining.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask in executeBindings contains 0x20, so this rebinds the background
                // and both texts.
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
        // Only componentBinding is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding ComponentBinding) {
        // Slot 1 observes the component so its property changes arrive in onFieldChange; null
        // stops observing and later binds null into every view.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x2 is in each mask (0x23, 0x26, 0x2a, 0x32), so a new component re-reads
            // everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingSummaryTextBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingTimeRemainingBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Text bindings are tracked only for whole-object notifications (BR._all).
     */
    private boolean onChangeComponentBindingSummaryTextBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSummaryTextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // A theme change marks summary, time remaining and background (0x1|0x4|0x8 =
                    // 0xd), so all three visible outputs rebind.
                    mDirtyFlags |= 0xdL;
            }
            return true;
        }
        else if (fieldId == BR.cardBackground) {
            synchronized(this) {
                    // The card background is a plain Drawable with no slot of its own, so only
                    // this notification from the component marks it. 0x8 & 0x2a = 0x8 re-reads and
                    // sets it, while 0x8 & 0x23 and 0x8 & 0x26 are zero, so the texts stay as they
                    // are.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeRemainingBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.summaryTextBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTimeRemainingBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTimeRemainingBinding, int fieldId) {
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
            // Copy and clear under the lock so a change raised during binding sets fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingSummaryTextBinding = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding ComponentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        android.graphics.drawable.Drawable componentBindingCardBackground = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTimeRemainingBinding = null;

        // 0x3f covers every bit; with a null component each getter is skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.theme
                    componentBindingTheme = ComponentBinding.getTheme();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.summaryTextBinding
                    componentBindingSummaryTextBinding = ComponentBinding.getSummaryTextBinding();
                }
                // Moves the slot-0 listener to the current summary binding, or drops it when that
                // is null.
                updateRegistration(0, componentBindingSummaryTextBinding);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.timeRemainingBinding
                    componentBindingTimeRemainingBinding = ComponentBinding.getTimeRemainingBinding();
                }
                // Likewise moves slot 2 to the current time-remaining binding.
                updateRegistration(2, componentBindingTimeRemainingBinding);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (ComponentBinding != null) {
                    // read componentBinding.cardBackground
                    componentBindingCardBackground = ComponentBinding.getCardBackground();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The background goes on the root layout, so a null drawable, from a null component or
            // getter, clears it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingCardBackground);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.summary, componentBindingSummaryTextBinding);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.timeRemaining, componentBindingTimeRemainingBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
