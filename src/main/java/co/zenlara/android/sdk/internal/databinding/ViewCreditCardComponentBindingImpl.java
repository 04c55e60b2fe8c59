/*
 * Keeps the six credit-card views in step with a SimplifiedCreditCardComponentBinding and the
 * nested bindings it exposes. Changes arrive through setComponentBinding or onFieldChange, which
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected values and pushes them to the views. Bits 0x1 to 0x40 match observed
 * slots 0 to 6 (tokenized number, component binding, card number, tokenized CVC, zip, CVV,
 * expiry). 0x80 and 0x100 stand for the two visibility properties, and 0x200 for a full refresh.
 * Every read and write of mDirtyFlags after construction happens under the object's lock.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

public class ViewCreditCardComponentBindingImpl extends ViewCreditCardComponentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewCreditCardComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 6 views indexed by their tag numbers, and the private
        // constructor hands them to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewCreditCardComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The array order differs from the parameter order. Index 0 is the card number, 1 the
        // tokenized number, 2 expiration, 3 CVV, 4 tokenized CVC and 5 zip. The 7 counts the
        // observed slots, one for each updateRegistration index from 0 to 6.
        super(bindingComponent, roots[0]
            , 7
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[0]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[5]
            );
        // The tags served mapBindings in finding the views. They are cleared before setRootTag
        // stores this binding on the root.
        this.creditCardNumber.setTag(null);
        this.cvv.setTag(null);
        this.expiration.setTag(null);
        this.tokenizedCardNumber.setTag(null);
        this.tokenizedCvc.setTag(null);
        this.zipCode.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones start value with 0x200, so the first executeBindings reads and
        // applies every value, even when the component binding is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 falls inside every mask executeBindings tests, so
                // this one bit forces each read and each view update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views, and executeBindings clears
            // the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.componentBinding is accepted. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding ComponentBinding) {
        // Moves observed slot 1 to the new object, so its property changes arrive in onFieldChange
        // case 1. Passing null drops the old observer.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x2 is part of every per-value mask, so a new component binding re-reads all six
            // nested bindings and both visibilities.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own componentBinding property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the object is cast to the type
        // registered there. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingTokenizedCardNumberBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingCreditCardNumberBinding((co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingTokenizedCardCvcBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingCreditCardZipBinding((co.zenlara.android.sdk.checkout.internal.input.CountryFastInputComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBindingCreditCardCvvBinding((co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding) object, fieldId);
            case 6 :
                return onChangeComponentBindingCreditCardExpiryBinding((co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all on the tokenized number binding marks bit 0x1. Any other
     * id returns false.
     */
    private boolean onChangeComponentBindingTokenizedCardNumberBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTokenizedCardNumberBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding ComponentBinding, int fieldId) {
        // Each property of the component binding maps to its own bit. For example, a
        // BR.placeholderVisibility change sets 0x80, and executeBindings then updates only the two
        // tokenized views. BR._all sets 0x2 and refreshes everything read from this object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardNumberBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tokenizedCardNumberBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.placeholderVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.additionalFieldsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardExpiryBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardCvvBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tokenizedCardCvcBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardZipBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrecognized property returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeComponentBindingCreditCardNumberBinding(co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding ComponentBindingCreditCardNumberBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTokenizedCardCvcBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTokenizedCardCvcBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds a CountryFastInputComponentBinding. As with the other nested bindings, only
     * BR._all counts as a change.
     */
    private boolean onChangeComponentBindingCreditCardZipBinding(co.zenlara.android.sdk.checkout.internal.input.CountryFastInputComponentBinding ComponentBindingCreditCardZipBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditCardCvvBinding(co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding ComponentBindingCreditCardCvvBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditCardExpiryBinding(co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding ComponentBindingCreditCardExpiryBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null and 0. With a null componentBinding, each matching view gets a
        // null binding and visibility 0, which is View.VISIBLE.
        int componentBindingPlaceholderVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTokenizedCardNumberBinding = null;
        co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBindingCreditCardNumberBinding = null;
        int componentBindingAdditionalFieldsVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTokenizedCardCvcBinding = null;
        co.zenlara.android.sdk.checkout.internal.input.CountryFastInputComponentBinding componentBindingCreditCardZipBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBindingCreditCardCvvBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBindingCreditCardExpiryBinding = null;

        // 0x3ff covers all ten bits. If none is set, the reads are skipped, and no update block
        // below matches either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block tests the value's own bit plus 0x2 for a new component binding and
            // 0x200 for a full refresh. For example, 0x203 is 0x200 | 0x2 | 0x1.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.tokenizedCardNumberBinding
                        componentBindingTokenizedCardNumberBinding = componentBinding.getTokenizedCardNumberBinding();
                    }
                // Re-registering slot 0 on the value just read moves the observer to the new
                // nested binding, or drops it when the value is null.
                updateRegistration(0, componentBindingTokenizedCardNumberBinding);
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.creditCardNumberBinding
                        componentBindingCreditCardNumberBinding = componentBinding.getCreditCardNumberBinding();
                    }
                updateRegistration(2, componentBindingCreditCardNumberBinding);
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.tokenizedCardCvcBinding
                        componentBindingTokenizedCardCvcBinding = componentBinding.getTokenizedCardCvcBinding();
                    }
                updateRegistration(3, componentBindingTokenizedCardCvcBinding);
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.creditCardZipBinding
                        componentBindingCreditCardZipBinding = componentBinding.getCreditCardZipBinding();
                    }
                updateRegistration(4, componentBindingCreditCardZipBinding);
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.creditCardCvvBinding
                        componentBindingCreditCardCvvBinding = componentBinding.getCreditCardCvvBinding();
                    }
                updateRegistration(5, componentBindingCreditCardCvvBinding);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.creditCardExpiryBinding
                        componentBindingCreditCardExpiryBinding = componentBinding.getCreditCardExpiryBinding();
                    }
                updateRegistration(6, componentBindingCreditCardExpiryBinding);
            }
            // The visibility values are plain ints rather than observed objects, so they are read
            // without any updateRegistration.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.placeholderVisibility
                        componentBindingPlaceholderVisibility = componentBinding.getPlaceholderVisibility();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.additionalFieldsVisibility
                        componentBindingAdditionalFieldsVisibility = componentBinding.getAdditionalFieldsVisibility();
                    }
            }
        }
        // The update blocks reuse the read masks, so a view is written only when its value was
        // just read. Without that match, the block would push the default null or 0.
        if ((dirtyFlags & 0x206L) != 0) {

            this.creditCardNumber.setComponentBinding(componentBindingCreditCardNumberBinding);
        }
        // additionalFieldsVisibility drives CVV, expiration and zip together, while
        // placeholderVisibility below drives the two tokenized views.
        if ((dirtyFlags & 0x302L) != 0) {

            this.cvv.setVisibility(componentBindingAdditionalFieldsVisibility);
            this.expiration.setVisibility(componentBindingAdditionalFieldsVisibility);
            this.zipCode.setVisibility(componentBindingAdditionalFieldsVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.cvv.setComponentBinding(componentBindingCreditCardCvvBinding);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.expiration.setComponentBinding(componentBindingCreditCardExpiryBinding);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The tokenized views receive their binding through
            // BindingAdapters.bindComponentBinding rather than through a setter on the view.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.tokenizedCardNumber, componentBindingTokenizedCardNumberBinding);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.tokenizedCardNumber.setVisibility(componentBindingPlaceholderVisibility);
            this.tokenizedCvc.setVisibility(componentBindingPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.tokenizedCvc, componentBindingTokenizedCardCvcBinding);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // Zip reacts to bit 0x10 from slot 4, to 0x2 and to 0x200. A change to
            // additionalFieldsVisibility alone (0x100) does not reach this block.
            this.zipCode.setComponentBinding(componentBindingCreditCardZipBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
