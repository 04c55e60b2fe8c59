/*
 * Keeps a PIN entry field, a Material TextInputEditText inside a TextInputLayout, in step with a
 * PinComponentBinding object. The object's property notifications reach onFieldChange, which sets
 * one bit in mDirtyFlags for each changed property. requestRebind then leads to executeBindings,
 * which takes a copy of the bits, clears them, re-reads only the affected getters and pushes those
 * values onto the two views. Text typed into the field goes the other way, through an
 * after-text-changed callback into the bound object. mDirtyFlags is the shared state, and it is
 * read and written under the object's monitor.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.design.BR;

/**
 * Dirty bits are 0x1 for the whole bound object, 0x2 errorEnabled, 0x4 contextualError, 0x8
 * boxStrokeErrorColor, 0x10 pinEnabled, 0x20 backgroundColor, 0x40 borderStrokeWidth, 0x80
 * borderStrokeWidthFilled, 0x100 imeOptions, 0x200 nextFocusId and 0x400 full invalidation. Each
 * view update tests its own bit together with 0x1 and 0x400.
 */
public class FastPinBindingImpl extends FastPinBinding implements co.zenlara.android.sdk.internal.design.generated.callback.AfterTextChanged.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id; both
     * are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with this object as its listener and source id 1. It is
     * attached to the EditText only on the full pass (0x400), so replacing the bound object needs
     * no new watcher.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;

    public FastPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the number of bound views mapBindings collects. Index 0 becomes outlineTextField
        // and index 1 becomes editText in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private FastPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 1 is the count of observed local fields: only the bound PinComponentBinding, registered
        // as local field 0 in setComponentBinding.
        super(bindingComponent, roots[0], 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // mapBindings has already located these views, so their tags are cleared and the root is
        // tagged with this binding instead.
        this.editText.setTag(null);
        this.outlineTextField.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback1 = new co.zenlara.android.sdk.internal.design.generated.callback.AfterTextChanged(this, 1);
        // Leaves only bit 0x400 set, so the first executeBindings applies every value and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x400 alone already selects every block in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter call or property notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic variable id to the typed setter. Any id other than BR.componentBinding
     * returns false and changes nothing, and a value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBinding) {
        // Moves observation of local field 0 to the new object before storing it, so that object's
        // later property notifications reach onFieldChange.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x1 is in every view mask of executeBindings, so a new object, or null,
            // refreshes all nine bound properties. The text watcher, keyed on 0x400 alone, is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so notifications for any other id return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBinding, int fieldId) {
        // BR._all means the whole object changed; it is handled like a new object through bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorEnabled) {
            synchronized(this) {
                    // 0xe sets the errorEnabled, contextualError and boxStrokeErrorColor bits
                    // together. Toggling error mode therefore also reapplies the error text and
                    // the error stroke color, both after setErrorEnabled.
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == BR.contextualError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.boxStrokeErrorColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pinEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.borderStrokeWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.borderStrokeWidthFilled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.imeOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nextFocusId) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what get applied when the bound object is null.
        android.content.res.ColorStateList componentBindingBoxStrokeErrorColor = null;
        java.lang.Integer componentBindingNextFocusId = null;
        int componentBindingBackgroundColor = 0;
        boolean componentBindingPinEnabled = false;
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding componentBinding = mComponentBinding;
        java.lang.String componentBindingContextualError = null;
        int componentBindingBorderStrokeWidthFilled = 0;
        boolean componentBindingErrorEnabled = false;
        int componentBindingBorderStrokeWidth = 0;
        int componentBindingImeOptions = 0;
        int javaLangIntegerNextFocusIdUnboxed = 0;

        // 0x7ff covers all eleven bits. A getter runs only when its own bit, 0x1 or 0x400 is set.
        // Example: a nextFocusId notification sets 0x200, which matches only 0x601, so only
        // getNextFocusId is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x409L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.boxStrokeErrorColor
                        componentBindingBoxStrokeErrorColor = componentBinding.getBoxStrokeErrorColor();
                    }
            }
            // safeUnbox turns a null Integer, whether from a null object or a null getter result,
            // into 0 before it reaches setNextFocusRightId.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.nextFocusId
                        componentBindingNextFocusId = componentBinding.getNextFocusId();
                    }

                    // read safe_unbox(componentBinding.nextFocusId)
                    javaLangIntegerNextFocusIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(componentBindingNextFocusId);
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.backgroundColor
                        componentBindingBackgroundColor = componentBinding.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.pinEnabled
                        componentBindingPinEnabled = componentBinding.getPinEnabled();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.contextualError
                        componentBindingContextualError = componentBinding.getContextualError();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.borderStrokeWidthFilled
                        componentBindingBorderStrokeWidthFilled = componentBinding.getBorderStrokeWidthFilled();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.errorEnabled
                        componentBindingErrorEnabled = componentBinding.getErrorEnabled();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.borderStrokeWidth
                        componentBindingBorderStrokeWidth = componentBinding.getBorderStrokeWidth();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.imeOptions
                        componentBindingImeOptions = componentBinding.getImeOptions();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its value was just re-read.
        if ((dirtyFlags & 0x501L) != 0) {

            // setImeOptions is applied only when getBuildSdkInt reports 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(componentBindingImeOptions);
            }
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // pinEnabled drives both the inner EditText and the outer layout, so with no bound
            // object both are disabled.
            this.editText.setEnabled(componentBindingPinEnabled);
            this.outlineTextField.setEnabled(componentBindingPinEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.editText.setNextFocusRightId(javaLangIntegerNextFocusIdUnboxed);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Installed only on the full pass, with only the after-text-changed slot filled. The
            // before, on-change and inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.outlineTextField.setErrorEnabled(componentBindingErrorEnabled);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // A null contextualError, which includes the case where no object is bound, passes
            // null to setError.
            this.outlineTextField.setError(componentBindingContextualError);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.outlineTextField.setBoxStrokeErrorColor(componentBindingBoxStrokeErrorColor);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.outlineTextField.setBoxBackgroundColor(componentBindingBackgroundColor);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.outlineTextField.setBoxStrokeWidth(componentBindingBorderStrokeWidth);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // borderStrokeWidthFilled feeds the layout's focused-state stroke width.
            this.outlineTextField.setBoxStrokeWidthFocused(componentBindingBorderStrokeWidthFilled);
        }
    }

    /**
     * Copies mComponentBinding into a local once, so the null check and the call see the same
     * object. sourceId is not consulted, and text changes made while nothing is bound are dropped.
     * The bound object receives both views and the Editable.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // componentBinding != null
        boolean componentBindingJavaLangObjectNull = false;
        // componentBinding
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding componentBinding = mComponentBinding;



        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {




            componentBinding.afterTextChanged(editText, outlineTextField, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
