/*
 * Binds an address list item layout to a ProfileItemAddressBinding model. The constructor maps
 * eleven views, creates two click callbacks and marks everything dirty. Property changes on the
 * model, or on its four nested text bindings, reach onFieldChange, which sets bits in mDirtyFlags
 * and returns true so that ViewDataBinding schedules executeBindings. executeBindings takes and
 * clears the flags in one step, re-reads only the model properties whose bits are set,
 * re-registers the nested text bindings for observation and pushes the values into the views.
 * Clicks on the two overlay views go through _internalCallbackOnClick to the model's listener
 * methods.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two per-view callbacks created in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class ItemProfileAddressBindingImpl extends ItemProfileAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 and 10 are views that have ids but no bound values, so mapBindings places them
        // in the bindings array by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_guideline, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
    }

    /**
     * Bitmask of pending changes, with one bit per observed value as listed in the flag mapping at
     * the end. It starts with every bit set, and the constructor's invalidateAll then narrows it
     * to 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemProfileAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the tagged views and the id-mapped views of
        // sViewsWithIds, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemProfileAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, matching registration ids 0 to 4 used by
        // updateRegistration and onFieldChange. Slots 0, 7 and 8 stay in this class; the others
        // become base-class fields.
        super(bindingComponent, root, 5, (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3], (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4], (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[9], (android.view.View) bindings[10], (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.defaultLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.pencil.setTag(null);
        this.selectionDrawable.setTag(null);
        // Associates this binding with the root view, so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        // Must run last, because the rebind it requests reads the view fields and callbacks
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x400, so
                // this single bit makes every block run, including the one-time listener setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not been consumed by executeBindings yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the componentBinding variable belongs to this layout. Any other id returns false
        // and changes nothing.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding ComponentBinding) {
        // Moves registration slot 3 to the new model, so its property notifications arrive in
        // onFieldChange as localFieldId 3. This happens before the field is assigned.
        updateRegistration(3, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings except the listener block, so a new
            // model refreshes every view value but does not re-set the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 1, 2 and 4 are the nested text
        // bindings registered in executeBindings, and 3 is the model. Returning true requests a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingAddressLineOne((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingAddressLineTwo((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingDefaultLabel((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingName((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) dirties addressLine1. Any specific field id
     * returns false and requests no rebind.
     */
    private boolean onChangeComponentBindingAddressLineOne(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingAddressLineOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingAddressLineTwo(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingAddressLineTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingDefaultLabel(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDefaultLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each model property id to its own flag bit. A whole-object change sets only 0x8, which
     * every view-update mask in executeBindings already covers.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.border) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.addressLineOne) {
            // Shares bit 0x1 with the nested object's own notification, so a new addressLineOne
            // object or a change inside it both rebind addressLine1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.addressLineTwo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editIconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabel) {
            synchronized(this) {
                    // Shares bit 0x4 with onChangeComponentBindingDefaultLabel, so both sources
                    // rebind the defaultLabel text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rippleBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingName(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingName, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null. For example, a
        // visibility of 0 equals View.VISIBLE, so with no model the default label stays shown.
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingAddressLineOne = null;
        android.graphics.drawable.Drawable componentBindingBorder = null;
        android.graphics.drawable.Drawable componentBindingSelectedDrawable = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingAddressLineTwo = null;
        int componentBindingEditIconTint = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDefaultLabel = null;
        android.graphics.drawable.Drawable componentBindingRippleBackground = null;
        int componentBindingDefaultLabelVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingName = null;
        co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding ComponentBinding = mComponentBinding;

        // Example: a change to addressLineOne sets 0x1. Since 0x1 & 0x409 is nonzero, this block
        // and the addressLine1 update run, while 0x1 & 0x428 is 0, so border is skipped.
        if ((dirtyFlags & 0x409L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.addressLineOne
                    componentBindingAddressLineOne = ComponentBinding.getAddressLineOne();
                }
                // Re-registering slot 0 with the current nested object, even null, moves
                // observation to it, so a replaced object is watched and the old one no longer
                // triggers rebinds.
                updateRegistration(0, componentBindingAddressLineOne);
        }
        if ((dirtyFlags & 0x428L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.border
                    componentBindingBorder = ComponentBinding.getBorder();
                }
        }
        if ((dirtyFlags & 0x448L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.selectedDrawable
                    componentBindingSelectedDrawable = ComponentBinding.getSelectedDrawable();
                }
        }
        if ((dirtyFlags & 0x40aL) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.addressLineTwo
                    componentBindingAddressLineTwo = ComponentBinding.getAddressLineTwo();
                }
                updateRegistration(1, componentBindingAddressLineTwo);
        }
        if ((dirtyFlags & 0x488L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.editIconTint
                    componentBindingEditIconTint = ComponentBinding.getEditIconTint();
                }
        }
        if ((dirtyFlags & 0x40cL) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.defaultLabel
                    componentBindingDefaultLabel = ComponentBinding.getDefaultLabel();
                }
                updateRegistration(2, componentBindingDefaultLabel);
        }
        // The mask 0x608 is bit 9 (rippleBackground), the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x608L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.rippleBackground
                    componentBindingRippleBackground = ComponentBinding.getRippleBackground();
                }
        }
        if ((dirtyFlags & 0x508L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.defaultLabelVisibility
                    componentBindingDefaultLabelVisibility = ComponentBinding.getDefaultLabelVisibility();
                }
        }
        if ((dirtyFlags & 0x418L) != 0) {


                if (ComponentBinding != null) {
                    // read ComponentBinding.name
                    componentBindingName = ComponentBinding.getName();
                }
                updateRegistration(4, componentBindingName);
        }
        // All reads finish before any view is touched, so every view in this pass gets values from
        // the same model reference.
        if ((dirtyFlags & 0x409L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.addressLine1, componentBindingAddressLineOne);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.addressLine2, componentBindingAddressLineTwo);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.defaultLabel.setVisibility(componentBindingDefaultLabelVisibility);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.defaultLabel, componentBindingDefaultLabel);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            // The border drawable goes on the root ConstraintLayout, and the ripple background
            // goes on mboundView7.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingBorder);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, componentBindingRippleBackground);
        }
        // This runs only on full invalidation. The callbacks read mComponentBinding at click time,
        // so replacing the model needs no new listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView7.setOnClickListener(mCallback18);
            this.mboundView8.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.name, componentBindingName);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // With a null model the tint passed is 0.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.pencil, componentBindingEditIconTint);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionDrawable, componentBindingSelectedDrawable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView7 and 2 from mboundView8. With no model set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local keeps the null check and the call on the same
                // reference, even if setComponentBinding runs in between.
                co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding ComponentBinding = mComponentBinding;
                // ComponentBinding != null
                boolean ComponentBindingJavaLangObjectNull = false;



                ComponentBindingJavaLangObjectNull = (ComponentBinding) != (null);
                if (ComponentBindingJavaLangObjectNull) {


                    ComponentBinding.clickListener();
                }
                break;
            }
            case 2: {
                co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding ComponentBinding = mComponentBinding;
                // ComponentBinding != null
                boolean ComponentBindingJavaLangObjectNull = false;



                ComponentBindingJavaLangObjectNull = (ComponentBinding) != (null);
                if (ComponentBindingJavaLangObjectNull) {


                    ComponentBinding.editClickListener();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): componentBinding.addressLineOne
        flag 1 (0x2L): componentBinding.addressLineTwo
        flag 2 (0x4L): componentBinding.defaultLabel
        flag 3 (0x8L): componentBinding
        flag 4 (0x10L): componentBinding.name
        flag 5 (0x20L): componentBinding.border
        flag 6 (0x40L): componentBinding.selectedDrawable
        flag 7 (0x80L): componentBinding.editIconTint
        flag 8 (0x100L): componentBinding.defaultLabelVisibility
        flag 9 (0x200L): componentBinding.rippleBackground
        flag 10 (0x400L): null
    flag mapping end*/
}
