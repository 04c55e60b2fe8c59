/*
 * Binds one profile email row to a ProfileItemEmailBinding model, pushing its border, selection
 * image, email text, default label, edit icon tint and ripple background into the row's views. It
 * observes three objects: the model itself and the two text sub-models it returns for the email
 * and the default label. Property changes set bits in mDirtyFlags, and the later call to
 * executeBindings reads and updates only the views whose bits are set. Two click callbacks forward
 * taps on the plain views to the model's clickListener and editClickListener.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.generated.callback.OnClickListener;

public class ItemProfileEmailBindingImpl extends ItemProfileEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout supplies the other views, and only the guideline and empty view are
        // registered here by id, as binding slots 7 and 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_guideline, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ItemProfileEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must match the number of slots read from bindings in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the default label sub-model, 1 is the
        // model and 2 is the email sub-model. The slot order here is fixed: the root is 0,
        // selection image 1, email 2, pencil 3, default label 4, the two clickable views 5 and 6,
        // guideline 7 and empty view 8.
        super(bindingComponent, root, 3
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that were used only to find each view in the bindings array.
        this.defaultLabel.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.pencil.setTag(null);
        this.selectionDrawable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback42 = new OnClickListener(this, 1);
        // Replaces the field's all-ones start value with just 0x100, so the first pass binds every
        // view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this forces a full rebind
                // of all views.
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

    /**
     * Returns false for any id other than componentBinding, so callers can tell that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding ComponentBinding) {
        // Moves the observer at local field 1 onto the new model, so its property changes reach
        // onFieldChange case 0 through 2 dispatch as 1.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x2 is in every per-view mask, so a new model re-reads every property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. It returns true only when the
        // change marked something dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingDefaultLabel((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingEmail((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingDefaultLabel(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDefaultLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each changed property id to its own bit: border 0x8, selectedDrawable 0x10, email 0x4,
     * editIconTint 0x20, defaultLabelVisibility 0x40, defaultLabel 0x1 and rippleBackground 0x80.
     * Any property not listed is ignored.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.border) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.editIconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rippleBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingEmail(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingEmail, int fieldId) {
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
        co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding componentBinding = mComponentBinding;
        android.graphics.drawable.Drawable componentBindingBorder = null;
        int componentBindingDefaultLabelVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDefaultLabel = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingEmail = null;
        android.graphics.drawable.Drawable componentBindingSelectedDrawable = null;
        int componentBindingEditIconTint = 0;
        android.graphics.drawable.Drawable componentBindingRippleBackground = null;

        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask below is the property's own bit OR 0x2 (new model) OR 0x100 (full rebind). For
        // example, a border change sets only 0x8, so 0x8 & 0x10a is nonzero while the other masks
        // miss, and only the root background is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // With a null model the locals keep their defaults: null drawables, visibility 0 and
            // tint 0.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.border
                        componentBindingBorder = componentBinding.getBorder();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.selectedDrawable
                        componentBindingSelectedDrawable = componentBinding.getSelectedDrawable();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.editIconTint
                        componentBindingEditIconTint = componentBinding.getEditIconTint();
                    }
            }
            // Re-registering slot 0 here moves the observer to whichever default label sub-model
            // the model now returns, or clears it when that sub-model is null.
            if ((dirtyFlags & 0x103L) != 0) {


                // read ComponentBinding.defaultLabel
                componentBindingDefaultLabel = (componentBinding != null) ? componentBinding.getDefaultLabel() : null;
                updateRegistration(0, componentBindingDefaultLabel);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.rippleBackground
                        componentBindingRippleBackground = componentBinding.getRippleBackground();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.defaultLabelVisibility
                        componentBindingDefaultLabelVisibility = componentBinding.getDefaultLabelVisibility();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {


                // read ComponentBinding.email
                componentBindingEmail = (componentBinding != null) ? componentBinding.getEmail() : null;
                // This does the same for slot 2 and the email sub-model.
                updateRegistration(2, componentBindingEmail);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x142L) != 0) {

            // Visibility and content are applied in separate blocks because they are driven by
            // different bits.
            this.defaultLabel.setVisibility(componentBindingDefaultLabelVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.defaultLabel, componentBindingDefaultLabel);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.email, componentBindingEmail);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingBorder);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, componentBindingRippleBackground);
        }
        // Listeners are attached only on a full rebind. They read mComponentBinding at click time,
        // so a new model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView5.setOnClickListener(mCallback42);
            this.mboundView6.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.pencil, componentBindingEditIconTint);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionDrawable, componentBindingSelectedDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the view in slot 5 and source 2 from the view in slot 6.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding componentBinding = mComponentBinding;
                // componentBinding.clickListener()
                boolean componentBindingJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call both use the
                // same model even if it is replaced at the same moment.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.clickListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding componentBinding = mComponentBinding;
                // componentBinding.editClickListener()
                boolean componentBindingJavaLangObjectNull = false;



                // A tap made while no model is set does nothing.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.editClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
