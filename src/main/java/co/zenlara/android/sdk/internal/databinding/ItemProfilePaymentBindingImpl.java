/*
 * Binds a saved-payment row to a ProfileItemPaymentBinding model. The constructor maps the
 * inflated views into a ten-slot array. setComponentBinding and observed property changes set bits
 * in mDirtyFlags, and executeBindings later reads only the model getters whose bits are set and
 * pushes those values into the card icon, labels, backgrounds and edit tint. The model and two
 * nested FastTextComponentBinding objects are observed in slots 0–2, so their change events arrive
 * through onFieldChange and mark the matching bits. Taps on the ripple and edit views go through
 * _internalCallbackOnClick to the model's clickListener or editClickListener. mDirtyFlags is only
 * read or written inside synchronized(this).
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

public class ItemProfilePaymentBindingImpl extends ItemProfilePaymentBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; 8 and 9 are their slots in the
        // bindings array, read back as the guideline and empty view in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_guideline, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View rippleView;
    @NonNull
    private final android.view.View editView;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemProfilePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the bindings array: slots 0–7 hold the tagged views and 8–9 the two id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProfilePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[9]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The layout tags used to locate each view are cleared once the view has been captured.
        this.cardIcon.setTag(null);
        this.defaultLabel.setTag(null);
        this.last4.setTag(null);
        // Slot 0 is the root ConstraintLayout, and slots 6 and 7 are the ripple and edit views,
        // kept in private fields of this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rippleView = (android.view.View) bindings[6];
        this.rippleView.setTag(null);
        this.editView = (android.view.View) bindings[7];
        this.editView.setTag(null);
        this.pencil.setTag(null);
        this.selectionDrawable.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        // Source id 1 marks a row tap and 2 an edit tap; _internalCallbackOnClick switches on
        // these ids.
        clickListener = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the field's all-ones start value with the single full-refresh
        // bit, so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so setting it alone
                // forces every read and every view update, including attaching the click
                // listeners.
                mDirtyFlags = 0x200L;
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
        // componentBinding is the only variable this layout holds; any other id changes nothing
        // and returns false so the caller can tell it was not accepted.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding ComponentBinding) {
        // Slot 1 now observes the new model, so its property notifications reach onFieldChange as
        // localFieldId 1.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x2 is in every getter mask, so swapping the model re-reads all its properties
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the swap, and the rebind is queued rather than run
        // here.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the default-label text
        // binding, 1 the model and 2 the last-4 text binding; any other slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingDefaultLabel((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingLast4ComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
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
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding ComponentBinding, int fieldId) {
        // Each named property maps to one bit. For example, a border change sets 0x8, which lies
        // in the mask 0x20a, so executeBindings re-reads getBorder and resets only the root
        // background. A property id not listed returns false and leaves the flags unchanged.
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
        else if (fieldId == BR.cardIconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.last4ComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.editIconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLabelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingLast4ComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingLast4ComponentBinding, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults reach a view only when the model is null, because each read and its view
        // update share one mask: null drawables, tint 0 and visibility 0, which is View.VISIBLE.
        android.graphics.drawable.Drawable componentBindingBorder = null;
        android.graphics.drawable.Drawable componentBindingSelectedDrawable = null;
        int componentBindingEditIconTint = 0;
        android.graphics.drawable.Drawable componentBindingCardIconDrawable = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDefaultLabel = null;
        android.graphics.drawable.Drawable componentBindingRippleBackground = null;
        co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding ComponentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingLast4ComponentBinding = null;
        int componentBindingDefaultLabelVisibility = 0;

        // 0x3ff covers all ten bits. Each inner mask is one property bit plus 0x2 (model replaced)
        // and 0x200 (full refresh); for example, 0x20a = 0x200 | 0x8 | 0x2 for border.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x20aL) != 0 && ComponentBinding != null) {
                    // read ComponentBinding.border
                    componentBindingBorder = ComponentBinding.getBorder();
                }
                if ((dirtyFlags & 0x212L) != 0 && ComponentBinding != null) {
                    // read ComponentBinding.selectedDrawable
                    componentBindingSelectedDrawable = ComponentBinding.getSelectedDrawable();
                }
                if ((dirtyFlags & 0x242L) != 0 && ComponentBinding != null) {
                    // read ComponentBinding.editIconTint
                    componentBindingEditIconTint = ComponentBinding.getEditIconTint();
                }
                if ((dirtyFlags & 0x222L) != 0 && ComponentBinding != null) {
                    // read ComponentBinding.cardIconDrawable
                    componentBindingCardIconDrawable = ComponentBinding.getCardIconDrawable();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (ComponentBinding != null) {
                        // read ComponentBinding.defaultLabel
                        componentBindingDefaultLabel = ComponentBinding.getDefaultLabel();
                    }
                    // Slot 0 is pointed at the label object the model now returns, so later
                    // changes inside it arrive as localFieldId 0.
                    updateRegistration(0, componentBindingDefaultLabel);
                }
                if ((dirtyFlags & 0x302L) != 0 && ComponentBinding != null) {
                    // read ComponentBinding.rippleBackground
                    componentBindingRippleBackground = ComponentBinding.getRippleBackground();
                }
                if ((dirtyFlags & 0x206L) != 0) {
                    if (ComponentBinding != null) {
                        // read ComponentBinding.last4ComponentBinding
                        componentBindingLast4ComponentBinding = ComponentBinding.getLast4ComponentBinding();
                    }
                    // Likewise, slot 2 follows the current last-4 text binding.
                    updateRegistration(2, componentBindingLast4ComponentBinding);
                }
                if ((dirtyFlags & 0x282L) != 0 && ComponentBinding != null) {
                    // read ComponentBinding.defaultLabelVisibility
                    componentBindingDefaultLabelVisibility = ComponentBinding.getDefaultLabelVisibility();
                }
        }
        // Each block below uses the same mask as its read above, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardIcon, componentBindingCardIconDrawable);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.defaultLabel.setVisibility(componentBindingDefaultLabelVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.defaultLabel, componentBindingDefaultLabel);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.last4, componentBindingLast4ComponentBinding);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, componentBindingBorder);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rippleView, componentBindingRippleBackground);
        }
        // The listeners read mComponentBinding only at tap time and never depend on its values, so
        // they are attached only on the full-refresh bit, at construction or after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.rippleView.setOnClickListener(clickListener);
            this.editView.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.pencil, componentBindingEditIconTint);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectionDrawable, componentBindingSelectedDrawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ComponentBinding
        co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding ComponentBinding = mComponentBinding;
        // ComponentBinding != null
        boolean ComponentBindingJavaLangObjectNull = false;

        // The model is copied to a local first so that a setComponentBinding from another thread
        // cannot turn it null between the check and the call; a tap while no model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // ComponentBinding != null
                ComponentBindingJavaLangObjectNull = (ComponentBinding) != (null);
                if (ComponentBindingJavaLangObjectNull) {

                    ComponentBinding.clickListener();
                }
                break;
            }
            case 2: {
                // ComponentBinding != null
                ComponentBindingJavaLangObjectNull = (ComponentBinding) != (null);
                if (ComponentBindingJavaLangObjectNull) {

                    ComponentBinding.editClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding.defaultLabel
        flag 1 (0x2L): componentBinding
        flag 2 (0x4L): componentBinding.last4ComponentBinding
        flag 3 (0x8L): componentBinding.border
        flag 4 (0x10L): componentBinding.selectedDrawable
        flag 5 (0x20L): componentBinding.cardIconDrawable
        flag 6 (0x40L): componentBinding.editIconTint
        flag 7 (0x80L): componentBinding.defaultLabelVisibility
        flag 8 (0x100L): componentBinding.rippleBackground
        flag 9 (0x200L): null
    flag mapping end*/
}
