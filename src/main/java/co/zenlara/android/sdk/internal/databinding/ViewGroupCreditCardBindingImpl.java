/*
 * Connects the credit card layout's four input views to a CreditCardComponentBinding model. It
 * sets each view's child input binding and, for cvv, expiration and zip code, their visibility.
 * Model replacements and observer callbacks only set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings then takes and clears the bits, re-reads only what changed and applies
 * it. Slot 0 observes the model and slots 1 to 4 its input models. The three visibility values are
 * plain ints that change only through property notices on the model.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.zenlara.android.sdk.checkout.internal.components.databinding.CreditCardComponentBinding;
import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding;
import co.zenlara.android.sdk.internal.design.model.ThemeStyle;

/* This class is responsible to connect layout elements with logic and viewmodels. */
public class ViewGroupCreditCardBindingImpl extends ViewGroupCreditCardBinding {

    /**
     * Null tables: mapBindings needs no included layouts or extra id lookups to find the four
     * bound views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewGroupCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the four bound views, which the private constructor then casts into
        // fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewGroupCreditCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Five local field slots: 0 for the model, and 1 to 4 for its number, zip, cvv and expiry
        // input models. Array order differs from field order: index 2 is cvv and index 1 is
        // expiration.
        super(bindingComponent, roots[0], 5
            , (FastInputComponent) bindings[0]
            , (FastInputComponent) bindings[2]
            , (FastInputComponent) bindings[1]
            , (FastInputComponent) bindings[3]
            );
        this.creditCardNumber.setTag(null);
        this.cvv.setTag(null);
        this.expiration.setTag(null);
        this.zipCode.setTag(null);
        // Tags the roots with this binding, then schedules a first full pass, so all four views
        // are bound and their visibility applied before any model is set.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone suffices because every mask in executeBindings contains it.
                // Assigning also drops any older bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.componentBinding, casting the value to CreditCardComponentBinding. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((CreditCardComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable CreditCardComponentBinding ComponentBinding) {
        // Moves the slot 0 observer to the new model before storing it, so notices from a replaced
        // model stop arriving.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding; 
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all four inputs and all
            // three visibilities on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * Routes a callback by registration slot: slot 0 goes to the model handler, and slots 1 to 4
     * to the number, zip, cvv and expiry input handlers. True asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((CreditCardComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingCreditCardNumberBinding((FastInputComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingCreditCardZipBinding((FastInputComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingCreditCardCvvBinding((FastInputComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingCreditCardExpiryBinding((FastInputComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property to the bits of the views that use it. For example, BR.cvvVisibility
     * sets 0x40, so only mask 0x241 matches and only cvv.setVisibility runs.
     * BR.creditCardCvvBinding sets 0x8, so mask 0x209 re-reads and rebinds the cvv input.
     */
    private boolean onChangeComponentBinding(CreditCardComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // 0x1e is bits 0x2, 0x4, 0x8 and 0x10, the four input-model bits, so a theme
                    // notice re-reads and re-applies all four input bindings.
                    mDirtyFlags |= 0x1eL;
            }
            return true;
        }
        else if (fieldId == BR.creditCardNumberBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.expiryVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardExpiryBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cvvVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardCvvBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.zipCodeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.creditCardZipBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Input handlers react only to BR._all from their input model, setting the same bit the model
     * handler uses for that input (0x2 for the number field here). Narrower notices return false.
     */
    private boolean onChangeComponentBindingCreditCardNumberBinding(FastInputComponentBinding ComponentBindingCreditCardNumberBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditCardZipBinding(FastInputComponentBinding ComponentBindingCreditCardZipBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditCardCvvBinding(FastInputComponentBinding ComponentBindingCreditCardCvvBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditCardExpiryBinding(FastInputComponentBinding ComponentBindingCreditCardExpiryBinding, int fieldId) {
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
        // Takes and clears the bits in one locked step, so notices arriving mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility locals default to 0, which is View.VISIBLE. With a null model the cvv,
        // expiration and zip code fields are therefore shown, and all input bindings are null.
        int componentBindingZipCodeVisibility = 0;
        ThemeStyle componentBindingTheme = null;
        co.zenlara.android.sdk.checkout.internal.components.databinding.CreditCardComponentBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingCreditCardNumberBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingCreditCardZipBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingCreditCardCvvBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingCreditCardExpiryBinding = null;
        int componentBindingExpiryVisibility = 0;
        int componentBindingCvvVisibility = 0;

        // 0x3ff covers all ten bits, so reading runs whenever anything is dirty. Each inner mask
        // combines 0x200, 0x1 and the item's own bit, for example 0x281 for zip code visibility.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x281L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.zipCodeVisibility
                            componentBindingZipCodeVisibility = componentBinding.getZipCodeVisibility();
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.creditCardNumberBinding
                            componentBindingCreditCardNumberBinding = componentBinding.getCreditCardNumberBinding();
                        }
                        // Visibility values need no registration, but each input model is
                        // observed. Slot 1 now follows the number model just read, or nothing when
                        // it is null.
                        updateRegistration(1, componentBindingCreditCardNumberBinding);
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.theme
                            componentBindingTheme = componentBinding.getTheme();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.creditCardZipBinding
                            componentBindingCreditCardZipBinding = componentBinding.getCreditCardZipBinding();
                        }
                        updateRegistration(2, componentBindingCreditCardZipBinding);
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.creditCardCvvBinding
                            componentBindingCreditCardCvvBinding = componentBinding.getCreditCardCvvBinding();
                        }
                        updateRegistration(3, componentBindingCreditCardCvvBinding);
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.creditCardExpiryBinding
                            componentBindingCreditCardExpiryBinding = componentBinding.getCreditCardExpiryBinding();
                        }
                        updateRegistration(4, componentBindingCreditCardExpiryBinding);
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.expiryVisibility
                            componentBindingExpiryVisibility = componentBinding.getExpiryVisibility();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.cvvVisibility
                            componentBindingCvvVisibility = componentBinding.getCvvVisibility();
                        }
                }
        }
        // Writes happen after all reads, and each view receives only the values whose masks
        // matched. For example, a cvv visibility change leaves the cvv binding untouched.
        if ((dirtyFlags & 0x203L) != 0) {

            this.creditCardNumber.setComponentBinding(componentBindingCreditCardNumberBinding);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.cvv.setVisibility(componentBindingCvvVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.cvv.setComponentBinding(componentBindingCreditCardCvvBinding);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.expiration.setVisibility(componentBindingExpiryVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.expiration.setComponentBinding(componentBindingCreditCardExpiryBinding);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.zipCode.setVisibility(componentBindingZipCodeVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.zipCode.setComponentBinding(componentBindingCreditCardZipBinding);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding
        flag 1 (0x2L): componentBinding.creditCardNumberBinding
        flag 2 (0x4L): componentBinding.creditCardZipBinding
        flag 3 (0x8L): componentBinding.creditCardCvvBinding
        flag 4 (0x10L): componentBinding.creditCardExpiryBinding
        flag 5 (0x20L): componentBinding.expiryVisibility
        flag 6 (0x40L): componentBinding.cvvVisibility
        flag 7 (0x80L): componentBinding.zipCodeVisibility
        flag 8 (0x100L): componentBinding.theme
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
