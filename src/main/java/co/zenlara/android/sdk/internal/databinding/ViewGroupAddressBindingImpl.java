/*
 * Connects an address form's six views to an AddressComponentBinding so that the views follow the
 * model's state. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, reads only the model properties whose
 * masks match, and pushes the values into the views. Nested FastInputComponentBinding objects are
 * registered as local observable fields 0–4, and the model itself as field 5, so their changes
 * come back through onFieldChange. A click on expandAddressField2 goes through mCallback39 to
 * _internalCallbackOnClick.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGroupAddressBindingImpl extends ViewGroupAddressBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the bound views only by their binding tags and
     * has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Shared click listener for expandAddressField2. The constructor wires it to
     * _internalCallbackOnClick with source id 1, and it is attached during the full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ViewGroupAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 6 is how many tagged views mapBindings collects into the array passed to the
        // private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewGroupAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The array slots are passed by position, so their order must match the superclass
        // constructor's parameters: slot 1 is the button link and the other slots are input
        // components. The 6 after the root is the number of local observable fields, ids 0–5, used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, roots[0]
            , 6
            , (co.zenlara.android.sdk.internal.design.component.input.FastInputComponent) bindings[0]
            , (co.zenlara.android.sdk.internal.design.component.input.FastInputComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.input.FastInputComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButtonLink) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.input.FastInputComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.input.FastInputComponent) bindings[5]
            );
        // The tags that mapBindings used to locate the views are cleared so they do not stay on
        // the views after binding.
        this.addressField1.setTag(null);
        this.addressField2.setTag(null);
        this.city.setTag(null);
        this.expandAddressField2.setTag(null);
        this.state.setTag(null);
        this.zipCode.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback39 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x400, replacing the all-ones start value of mDirtyFlags,
        // so the first executeBindings reads every property and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 appears in every mask in executeBindings, so this one bit forces every
                // read and every view update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than componentBinding is rejected with false, and nothing is
        // stored.
        boolean variableSet = true;
        if (co.zenlara.android.sdk.internal.BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding ComponentBinding) {
        // Registers the new model as local field 5, which moves the property-change listener off
        // any earlier model and sends later changes to onChangeComponentBinding.
        updateRegistration(5, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x20 is part of every mask except the click-listener one, so a new model
            // re-reads all five nested bindings and all four visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(co.zenlara.android.sdk.internal.BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration: 0 state, 1 optional address, 2
        // zip code, 3 street address, 4 city, 5 the model. A true result means a bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingStateComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingOptionalAddressComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingZipCodeComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingStreetAddressComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingCityComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingStateComponentBinding(co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBindingStateComponentBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the state view's binding dirty. Other
        // property ids on the nested object are ignored here.
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingOptionalAddressComponentBinding(co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBindingOptionalAddressComponentBinding, int fieldId) {
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingZipCodeComponentBinding(co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBindingZipCodeComponentBinding, int fieldId) {
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingStreetAddressComponentBinding(co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBindingStreetAddressComponentBinding, int fieldId) {
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCityComponentBinding(co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBindingCityComponentBinding, int fieldId) {
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding ComponentBinding, int fieldId) {
        // A whole-object change marks everything that depends on the model. A change to a single
        // property sets only that property's bit. For example, cityVisibility sets 0x80, which
        // matches only mask 0x4a0, so only city.setVisibility runs.
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.streetAddressComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.optionalAddressVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.optionalAddressComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.cityVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.cityComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.stateVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.stateComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.zipCodeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.zipCodeComponentBinding) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits, and those are handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, the visibilities stay 0, which is View.VISIBLE, and the nested
        // bindings stay null, so every field is shown with no binding.
        int componentBindingZipCodeVisibility = 0;
        int componentBindingCityVisibility = 0;
        int componentBindingStateVisibility = 0;
        int componentBindingOptionalAddressVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingStateComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingOptionalAddressComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingZipCodeComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingStreetAddressComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding componentBindingCityComponentBinding = null;
        co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding componentBinding = mComponentBinding;

        // Mask 0x7ff covers bits 0x1 through 0x400. If only bits outside it were set, nothing is
        // read, but the view updates below still check their own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x421 means the full rebind, a new model, or a state binding change. For
            // example, dirtyFlags 0x20 matches here because 0x20 & 0x421 = 0x20.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.stateComponentBinding
                        componentBindingStateComponentBinding = componentBinding.getStateComponentBinding();
                    }
                // Re-registering field 0 on every read keeps the listener on whichever nested
                // object the model now returns, and drops the listener from the one it replaced.
                updateRegistration(0, componentBindingStateComponentBinding);
            }
            // Visibility values are plain ints with no registration. Their changes arrive only
            // through property ids on the model, which onChangeComponentBinding turns into bits.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.zipCodeVisibility
                        componentBindingZipCodeVisibility = componentBinding.getZipCodeVisibility();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.optionalAddressComponentBinding
                        componentBindingOptionalAddressComponentBinding = componentBinding.getOptionalAddressComponentBinding();
                    }
                updateRegistration(1, componentBindingOptionalAddressComponentBinding);
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.cityVisibility
                        componentBindingCityVisibility = componentBinding.getCityVisibility();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.zipCodeComponentBinding
                        componentBindingZipCodeComponentBinding = componentBinding.getZipCodeComponentBinding();
                    }
                updateRegistration(2, componentBindingZipCodeComponentBinding);
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.streetAddressComponentBinding
                        componentBindingStreetAddressComponentBinding = componentBinding.getStreetAddressComponentBinding();
                    }
                updateRegistration(3, componentBindingStreetAddressComponentBinding);
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.cityComponentBinding
                        componentBindingCityComponentBinding = componentBinding.getCityComponentBinding();
                    }
                updateRegistration(4, componentBindingCityComponentBinding);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.stateVisibility
                        componentBindingStateVisibility = componentBinding.getStateVisibility();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.optionalAddressVisibility
                        componentBindingOptionalAddressVisibility = componentBinding.getOptionalAddressVisibility();
                    }
            }
        }
        // Each view update uses the same mask as the read of its value, so a view is changed only
        // when the local holding its value was filled in above.
        if ((dirtyFlags & 0x428L) != 0) {

            this.addressField1.setComponentBinding(componentBindingStreetAddressComponentBinding);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            this.addressField2.setVisibility(componentBindingOptionalAddressVisibility);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.addressField2.setComponentBinding(componentBindingOptionalAddressComponentBinding);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.city.setVisibility(componentBindingCityVisibility);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            this.city.setComponentBinding(componentBindingCityComponentBinding);
        }
        // The listener is attached only on a full rebind, because mCallback39 never changes after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.expandAddressField2.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.state.setVisibility(componentBindingStateVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.state.setComponentBinding(componentBindingStateComponentBinding);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.zipCode.setVisibility(componentBindingZipCodeVisibility);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.zipCode.setComponentBinding(componentBindingZipCodeComponentBinding);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ComponentBinding != null
        boolean componentBindingJavaLangObjectNull = false;
        // ComponentBinding
        co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding componentBinding = mComponentBinding;



        // The model is read once into a local, so a concurrent setComponentBinding cannot swap it
        // out between the null check and the call. A click with no model does nothing. The
        // sourceId is not checked, because this binding has only one callback.
        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {


            componentBinding.onAddressLineTwoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
