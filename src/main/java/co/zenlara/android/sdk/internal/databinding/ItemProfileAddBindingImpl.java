/*
 * Binds a ProfileItemAddComponentBinding model to an "add" row made of one text component inside a
 * clickable root layout. Dirty bits record what changed: the model (0x1), its addLabel (0x2), its
 * border (0x4) and a full invalidation (0x8). executeBindings uses those bits to rebind the label,
 * the background and, on a full pass only, the click listener. A click goes through mCallback47
 * into _internalCallbackOnClick, which calls clickListener on whichever model is set at that
 * moment.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddComponentBinding;
import co.zenlara.android.sdk.internal.BR;

public class ItemProfileAddBindingImpl extends ItemProfileAddBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor. It is attached only when bit 0x8 is set, and only
     * invalidateAll sets that bit, so it is not re-attached on ordinary model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ItemProfileAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two view slots: 0 is the root layout, 1 is the text component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            );
        this.addText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both update masks (0xb and 0xd) and is also the listener
                // bit, so this refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.componentBinding == variableId) {
            setComponentBinding((ProfileItemAddComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable ProfileItemAddComponentBinding ComponentBinding) {
        // Here the model uses slot 0; its addLabel binding uses slot 1.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so a new model refreshes the label and the background,
            // but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((ProfileItemAddComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingAddLabel((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, BR.addLabel sets 0x2. 0x2 & 0xb is nonzero and 0x2 & 0xd is 0, so only the
     * label is re-read and rebound.
     */
    private boolean onChangeComponentBinding(ProfileItemAddComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.border) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.addLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingAddLabel(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingAddLabel, int fieldId) {
        // Only a whole-object change on the label binding counts. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are snapshotted and cleared under the lock, so changes during this pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable componentBindingBorder = null;
        ProfileItemAddComponentBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingAddLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines model, border and full-invalidation bits.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.border
                            componentBindingBorder = componentBinding.getBorder();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (componentBinding != null) {
                            // read componentBinding.addLabel
                            componentBindingAddLabel = componentBinding.getAddLabel();
                        }
                        // Moves slot 1 observation onto the current label binding, or stops it
                        // when the label binding is null.
                        updateRegistration(1, componentBindingAddLabel);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.addText, componentBindingAddLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, componentBindingBorder);
        }
        // Runs on a full pass only, such as the one the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback47);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // componentBinding
        ProfileItemAddComponentBinding componentBinding = mComponentBinding;
        // componentBinding != null
        boolean componentBindingJavaLangObjectNull = false;



        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {









            componentBinding.clickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding
        flag 1 (0x2L): componentBinding.addLabel
        flag 2 (0x4L): componentBinding.border
        flag 3 (0x8L): null
    flag mapping end*/
}
