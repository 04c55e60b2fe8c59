/*
 * Binds a row layout to a ProfileItemPhoneBinding model. It observes the model and its two nested
 * text bindings, and records each change as a bit in mDirtyFlags. The next executeBindings pass
 * reads only the changed properties and pushes them onto the views. Construction maps the inflated
 * views, creates two click callbacks and marks everything dirty, so the first pass sets every
 * view. setComponentBinding registers the model as local field 2, while executeBindings
 * re-registers the nested label and phone-number bindings as fields 0 and 1 whenever they may have
 * been replaced. Clicks route back through _internalCallbackOnClick to the model's listener
 * methods.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

public class ItemProfilePhoneBindingImpl extends ItemProfilePhoneBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed to their slots in the bindings
        // array: the guideline goes to slot 7 and the empty view to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_guideline, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a nine-slot array, slots 0 to 8, which the private
     * constructor then unpacks into typed view fields.
     */
    public ItemProfilePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProfilePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the nested default-label binding, 1
        // is the nested phone-number binding and 2 is the model itself.
        super(bindingComponent, root, 3
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each bound view's tag is cleared to null, and setRootTag then tags the root with this
        // binding.
        this.defaultLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.pencil.setTag(null);
        this.phone.setTag(null);
        this.selectionDrawable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        mCallback6 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings pass sets every view and attaches both
        // listeners.
        invalidateAll();
    }

    /**
     * Bit 0x100 stands for a full rebind. Every mask tested in executeBindings includes it, so
     * setting it alone refreshes every view, and it is the only bit that also attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every other access to mDirtyFlags. Any set bit, for example 0x8 after a
        // border change, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.componentBinding is accepted. Any other id returns false and changes nothing,
        // while a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding ComponentBinding) {
        // Registering first moves the observer for local field 2 onto the new model, so its later
        // property changes arrive in onFieldChange as case 2.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x4 is part of every property mask, so a new model re-reads all seven properties
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots. A true result tells the base class a rebind
        // is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingDefaultLabel((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingPhoneNumber((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the nested label binding counts; any specific field id returns
     * false and triggers no rebind.
     */
    private boolean onChangeComponentBindingDefaultLabel(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDefaultLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPhoneNumber(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each model property to its own bit: border 0x8, selectedDrawable 0x10, editIconTint
     * 0x20, defaultLabelVisibility 0x40, rippleBackground 0x80. phoneNumber and defaultLabel reuse
     * bits 0x2 and 0x1, the same bits set when the nested bindings change, so either path
     * refreshes the same view.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or 0 when the model is null. The views then receive a null
        // background, a tint of 0 and a visibility of 0, which is View.VISIBLE.
        android.graphics.drawable.Drawable componentBindingBorder = null;
        android.graphics.drawable.Drawable componentBindingSelectedDrawable = null;
        int componentBindingEditIconTint = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDefaultLabel = null;
        co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding componentBinding = mComponentBinding;
        int componentBindingDefaultLabelVisibility = 0;
        android.graphics.drawable.Drawable componentBindingRippleBackground = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingPhoneNumber = null;

        // Each mask is the property's own bit plus 0x4 for a new model and 0x100 for a full
        // rebind. For example, a border change sets 0x8: 0x8 & 0x10c is non-zero while 0x8 & 0x114
        // is zero, so only the border is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x10cL) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.border
                            componentBindingBorder = componentBinding.getBorder();
                        }
                }
                if ((dirtyFlags & 0x114L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.selectedDrawable
                            componentBindingSelectedDrawable = componentBinding.getSelectedDrawable();
                        }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.editIconTint
                            componentBindingEditIconTint = componentBinding.getEditIconTint();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.defaultLabel
                            componentBindingDefaultLabel = componentBinding.getDefaultLabel();
                        }
                        // Runs even when the model is null, so the observer on local field 0
                        // follows the current label object or is released when there is none.
                        updateRegistration(0, componentBindingDefaultLabel);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.rippleBackground
                            componentBindingRippleBackground = componentBinding.getRippleBackground();
                        }
                }
                if ((dirtyFlags & 0x106L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.phoneNumber
                            componentBindingPhoneNumber = componentBinding.getPhoneNumber();
                        }
                        // Same re-registration for the phone-number binding on local field 1.
                        updateRegistration(1, componentBindingPhoneNumber);
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.defaultLabelVisibility
                            componentBindingDefaultLabelVisibility = componentBinding.getDefaultLabelVisibility();
                        }
                }
        }
        // The write phase reuses the read phase's masks, so a view is only touched when its value
        // was just read.
        if ((dirtyFlags & 0x144L) != 0) {
            this.defaultLabel.setVisibility(componentBindingDefaultLabelVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.defaultLabel, componentBindingDefaultLabel);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // The border becomes the background of the root ConstraintLayout, while the ripple
            // background goes on the slot 5 view, the first click target.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingBorder);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, componentBindingRippleBackground);
        }
        // Only a full rebind attaches the listeners. They are fixed objects created in the
        // constructor, so property changes never need to touch them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.pencil, componentBindingEditIconTint);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.phone, componentBindingPhoneNumber);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectionDrawable, componentBindingSelectedDrawable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time rather than captured when the listener was set, so a
        // click reaches whichever model is current. With no model, the click does nothing.
        switch(sourceId) {
            case 1: {
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    // Clicks on the slot 5 view land here.
                    componentBinding.clickListener();
                }
                break;
            }
            case 2: {
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    // Clicks on the slot 6 view land here.
                    componentBinding.editClickListener();
                }
                break;
            }
        }
    }
}
