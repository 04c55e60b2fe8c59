package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.checkout.internal.components.address.SimplifiedAddressComponentBinding;
import co.zenlara.android.sdk.checkout.internal.input.CountryFastInputComponentBinding;
import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding;
import co.zenlara.android.sdk.internal.design.model.ThemeStyle;

public class ViewAddressComponentBindingImpl extends ViewAddressComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewAddressComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the number of views to collect, the five inputs in bindings[0] to bindings[4];
        // roots[0] serves as the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewAddressComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 6
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[0]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent) bindings[4]
            );
        this.addressField1.setTag(null);
        this.addressField2.setTag(null);
        this.city.setTag(null);
        this.state.setTag(null);
        this.zipCode.setTag(null);
        // Records this binding on every root view, not just the first.
        setRootTag(roots);
        // Sets only bit 0x100, which every mask in executeBindings includes, so the first pass
        // fills all five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x100 alone is enough because it is part of every
                // mask.
                mDirtyFlags = 0x100L;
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
        // Only BR.componentBinding is accepted; any other id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((SimplifiedAddressComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable SimplifiedAddressComponentBinding ComponentBinding) {
        // Slot 4 now observes the new object, so its property notifications reach
        // onChangeComponentBinding.
        updateRegistration(4, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x10 is in every value mask, so each nested binding and the visibility are read
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingAddressLine2ComponentBinding((SimplifiedFastInputComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingStateComponentBinding((SimplifiedFastInputComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingZipCodeComponentBinding((SimplifiedFastInputComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingCityComponentBinding((SimplifiedFastInputComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBinding((SimplifiedAddressComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBindingAddressLine1ComponentBinding((CountryFastInputComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingAddressLine2ComponentBinding(SimplifiedFastInputComponentBinding ComponentBindingAddressLine2ComponentBinding, int fieldId) {
        // Like the other nested handlers, only a whole-object notification marks its bit; any
        // other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingStateComponentBinding(SimplifiedFastInputComponentBinding ComponentBindingStateComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingZipCodeComponentBinding(SimplifiedFastInputComponentBinding ComponentBindingZipCodeComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCityComponentBinding(SimplifiedFastInputComponentBinding ComponentBindingCityComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(SimplifiedAddressComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            // a theme change also invalidates the properties that depend on it
            synchronized(this) {
                    mDirtyFlags |= 0x6fL;
            }
            return true;
        }
        else if (fieldId == BR.addressLine1ComponentBinding) {
            // Each named property sets the same bit that its nested object uses for its own
            // whole-object change, so replacing a nested binding and mutating it are handled by
            // one block.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.additionalFieldsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.addressLine2ComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cityComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.stateComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.zipCodeComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and marks no bit.
        return false;
    }
    private boolean onChangeComponentBindingAddressLine1ComponentBinding(CountryFastInputComponentBinding ComponentBindingAddressLine1ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so bits set by a change during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or 0 and stays that way when componentBinding is null; 0
        // equals View.VISIBLE, so with no address object the four extra fields are shown and bound
        // to null.
        SimplifiedFastInputComponentBinding componentBindingAddressLine2ComponentBinding = null;
        SimplifiedFastInputComponentBinding componentBindingStateComponentBinding = null;
        SimplifiedFastInputComponentBinding componentBindingZipCodeComponentBinding = null;
        SimplifiedFastInputComponentBinding componentBindingCityComponentBinding = null;
        SimplifiedAddressComponentBinding componentBinding = mComponentBinding;
        ThemeStyle componentBindingTheme = null;
        CountryFastInputComponentBinding componentBindingAddressLine1ComponentBinding = null;
        int componentBindingAdditionalFieldsVisibility = 0;

        // 0x1ff covers bits 0 through 8, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                    if (componentBinding != null) {
                        componentBindingAddressLine2ComponentBinding = componentBinding.getAddressLine2ComponentBinding();
                    }
                    // Re-registering slot 0 on the object just read moves observation onto it, so
                    // its whole-object changes set 0x1.
                    updateRegistration(0, componentBindingAddressLine2ComponentBinding);
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (componentBinding != null) {
                        componentBindingStateComponentBinding = componentBinding.getStateComponentBinding();
                    }
                    updateRegistration(1, componentBindingStateComponentBinding);
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (componentBinding != null) {
                        componentBindingZipCodeComponentBinding = componentBinding.getZipCodeComponentBinding();
                    }
                    updateRegistration(2, componentBindingZipCodeComponentBinding);
            }
            if ((dirtyFlags & 0x118L) != 0) {
                    if (componentBinding != null) {
                        componentBindingCityComponentBinding = componentBinding.getCityComponentBinding();
                    }
                    updateRegistration(3, componentBindingCityComponentBinding);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (componentBinding != null) {
                        componentBindingTheme = componentBinding.getTheme();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    if (componentBinding != null) {
                        componentBindingAddressLine1ComponentBinding = componentBinding.getAddressLine1ComponentBinding();
                    }
                    updateRegistration(5, componentBindingAddressLine1ComponentBinding);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (componentBinding != null) {
                        componentBindingAdditionalFieldsVisibility = componentBinding.getAdditionalFieldsVisibility();
                    }
            }
        }
        // 0x130 = 0x100 | 0x20 | 0x10; addressField1 receives no visibility value, so this class
        // never hides it.
        if ((dirtyFlags & 0x130L) != 0) {
            this.addressField1.setComponentBinding(componentBindingAddressLine1ComponentBinding);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.addressField2.setVisibility(componentBindingAdditionalFieldsVisibility);
            this.city.setVisibility(componentBindingAdditionalFieldsVisibility);
            this.state.setVisibility(componentBindingAdditionalFieldsVisibility);
            this.zipCode.setVisibility(componentBindingAdditionalFieldsVisibility);
        }
        // Each remaining field is rebound only when its own bit, the whole object or a full
        // invalidation is set; for example, a zip code change (0x4) reaches only the block that
        // tests 0x114.
        if ((dirtyFlags & 0x111L) != 0) {
            this.addressField2.setComponentBinding(componentBindingAddressLine2ComponentBinding);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            this.city.setComponentBinding(componentBindingCityComponentBinding);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            this.state.setComponentBinding(componentBindingStateComponentBinding);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            this.zipCode.setComponentBinding(componentBindingZipCodeComponentBinding);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): componentBinding.addressLine2ComponentBinding
        flag 1 (0x2L): componentBinding.stateComponentBinding
        flag 2 (0x3L): componentBinding.zipCodeComponentBinding
        flag 3 (0x4L): componentBinding.cityComponentBinding
        flag 4 (0x5L): componentBinding
        flag 5 (0x6L): componentBinding.addressLine1ComponentBinding
        flag 6 (0x7L): componentBinding.additionalFieldsVisibility
        flag 7 (0x8L): componentBinding.theme
        flag 8 (0x9L): null
    flag mapping end*/
}
