/*
 * Connects a text-input layout made of a title text view, an outlined text field and its edit text
 * to one FastInputComponentBinding model, and pushes the model's values into those views. Changes
 * reach the class through setComponentBinding or through property-change events, which arrive via
 * onFieldChange and onChangeComponentBinding. Each change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the getters whose bits are set and calls only the
 * matching view setters. Text typed into the edit text goes back to the current model through the
 * two callback methods near the end of the class.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.design.BR;

/**
 * Implements both text-callback listener interfaces so that the two callback objects built in the
 * constructor can report edit-text events back to this instance.
 */
public class FastInputBindingImpl extends FastInputBinding implements co.zenlara.android.sdk.internal.design.generated.callback.AfterTextChanged.Listener, co.zenlara.android.sdk.internal.design.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the views tagged for binding in the layout,
        // with no included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor with this object as its listener and source id 1; it is
     * attached to the edit text only when bit 19 is set in executeBindings.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    /**
     * Same as mCallback6 but for text changes, with source id 2.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;

    public FastInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Asks mapBindings for three views. Their order in the array is fixed by the private
        // constructor below: 0 is the title, 1 is the outlined field, 2 is the edit text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private FastInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Passes a local field count of 1 because only one observable, the component binding at
        // local id 0, is ever registered.
        super(bindingComponent, roots[0], 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tags that the layout used to locate these views during mapping.
        this.editText.setTag(null);
        this.outlineTextField.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback6 = new co.zenlara.android.sdk.internal.design.generated.callback.AfterTextChanged(this, 1);
        mCallback7 = new co.zenlara.android.sdk.internal.design.generated.callback.OnTextChanged(this, 2);
        // Schedules the first full binding pass so the views reflect the model, or the defaults if
        // no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 19 alone makes every guard in executeBindings
                // true, so any other pending bits are redundant.
                mDirtyFlags = 0x80000L;
        }
        // Requests that executeBindings run later; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the bit 19 left by the
            // constructor until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than componentBinding, so a caller can tell that this
        // layout does not use that variable.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBinding) {
        // Moves the property-change listener from the old model to this one under local id 0;
        // later property changes on the model then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0 means the whole model was replaced, and it is part of every getter guard, so
            // every property is read again; with a null model every view gets its default value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        // Schedules the pass; the views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so every other id is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBinding, int fieldId) {
        // BR._all means an unspecified change, so it is treated like replacing the model and sets
        // bit 0, which re-reads every property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // A theme change marks bits 1, 4, 6, 9, 10 and 17, so the title, error icon,
                    // error text color, prefix text color, start icon and input text are read and
                    // applied again. For example, 0x20652 is 0x20000 + 0x400 + 0x200 + 0x40 + 0x10
                    // + 0x2.
                    mDirtyFlags |= 0x20652L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorIconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.errorTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hintTopSpacing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.prefixText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.prefixTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.startIconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.hintMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.imeOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.maxLines) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.inputText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // A property that no view depends on returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // while the views are being updated sets new bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentBindingTitle = null;
        android.graphics.drawable.Drawable componentBindingErrorIconDrawable = null;
        int componentBindingInputType = 0;
        boolean componentBindingErrorEnabled = false;
        android.graphics.drawable.Drawable componentBindingStartIconDrawable = null;
        java.lang.String componentBindingHintMessage = null;
        int componentBindingMaxLines = 0;
        java.lang.String componentBindingErrorMessage = null;
        android.view.View.OnClickListener componentBindingStartIconDrawableListener = null;
        int componentBindingIconPadding = 0;
        android.content.res.ColorStateList componentBindingErrorTextColor = null;
        // Reads the field once so the whole pass uses one model even if setComponentBinding runs
        // at the same time.
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBinding = mComponentBinding;
        int componentBindingImeOptions = 0;
        int componentBindingMaxLength = 0;
        int componentBindingTitleVisibility = 0;
        java.lang.String componentBindingInputText = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        java.lang.String componentBindingPrefixText = null;
        int componentBindingHintTopSpacing = 0;
        int componentBindingPrefixTextColor = 0;
        boolean componentBindingEnabled = false;

        // 0xfffff covers flags 0 to 19, so this is true whenever any tracked flag is set.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each guard combines bit 19 (full invalidate), bit 0 (model replaced) and that
            // property's own bit. For example, 0x90001 is 0x80000 + 0x10000 + 0x1, where 0x10000
            // is maxLines. If the model is null the local keeps its default of 0, null or false.
            if ((dirtyFlags & 0x90001L) != 0 && ComponentBinding != null) {
                // read componentBinding.maxLines
                componentBindingMaxLines = ComponentBinding.getMaxLines();
            }
            if ((dirtyFlags & 0x80005L) != 0 && ComponentBinding != null) {
                // read componentBinding.titleVisibility
                componentBindingTitleVisibility = ComponentBinding.getTitleVisibility();
            }
            if ((dirtyFlags & 0x80201L) != 0 && ComponentBinding != null) {
                // read componentBinding.prefixTextColor
                componentBindingPrefixTextColor = ComponentBinding.getPrefixTextColor();
            }
            if ((dirtyFlags & 0x80801L) != 0 && ComponentBinding != null) {
                // read componentBinding.enabled
                componentBindingEnabled = ComponentBinding.getEnabled();
            }
            if ((dirtyFlags & 0xa0001L) != 0 && ComponentBinding != null) {
                // read componentBinding.inputText
                componentBindingInputText = ComponentBinding.getInputText();
            }
            // The three values are read together under 0x800a9, which includes the errorEnabled,
            // errorMessage and hintTopSpacing bits, because one adapter call below needs all three
            // whenever any of them changes.
            if ((dirtyFlags & 0x800a9L) != 0 && ComponentBinding != null) {
                // read componentBinding.errorEnabled
                componentBindingErrorEnabled = ComponentBinding.getErrorEnabled();
                // read componentBinding.hintTopSpacing
                componentBindingHintTopSpacing = ComponentBinding.getHintTopSpacing();
                // read componentBinding.errorMessage
                componentBindingErrorMessage = ComponentBinding.getErrorMessage();
            }
            if ((dirtyFlags & 0xc0001L) != 0 && ComponentBinding != null) {
                // read componentBinding.theme
                componentBindingTheme = ComponentBinding.getTheme();
            }
            if ((dirtyFlags & 0x80401L) != 0 && ComponentBinding != null) {
                // read componentBinding.startIconDrawableListener
                componentBindingStartIconDrawableListener = ComponentBinding.getStartIconDrawableListener();
                // read componentBinding.startIconDrawable
                componentBindingStartIconDrawable = ComponentBinding.getStartIconDrawable();
            }
            if ((dirtyFlags & 0x82001L) != 0 && ComponentBinding != null) {
                // read componentBinding.imeOptions
                componentBindingImeOptions = ComponentBinding.getImeOptions();
            }
            if ((dirtyFlags & 0x81001L) != 0 && ComponentBinding != null) {
                // read componentBinding.hintMessage
                componentBindingHintMessage = ComponentBinding.getHintMessage();
            }
            if ((dirtyFlags & 0x80011L) != 0 && ComponentBinding != null) {
                // read componentBinding.errorIconDrawable
                componentBindingErrorIconDrawable = ComponentBinding.getErrorIconDrawable();
            }
            if ((dirtyFlags & 0x88001L) != 0 && ComponentBinding != null) {
                // read componentBinding.maxLength
                componentBindingMaxLength = ComponentBinding.getMaxLength();
            }
            if ((dirtyFlags & 0x80041L) != 0 && ComponentBinding != null) {
                // read componentBinding.errorTextColor
                componentBindingErrorTextColor = ComponentBinding.getErrorTextColor();
            }
            if ((dirtyFlags & 0x80101L) != 0 && ComponentBinding != null) {
                // read componentBinding.prefixText
                componentBindingPrefixText = ComponentBinding.getPrefixText();
            }
            if ((dirtyFlags & 0x84001L) != 0 && ComponentBinding != null) {
                // read componentBinding.inputType
                componentBindingInputType = ComponentBinding.getInputType();
            }
            if ((dirtyFlags & 0x80003L) != 0 && ComponentBinding != null) {
                // read componentBinding.title
                componentBindingTitle = ComponentBinding.getTitle();
            }
            // No property event sets a bit for iconPadding, so it is refreshed only when the model
            // is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x80001L) != 0 && ComponentBinding != null) {
                // read componentBinding.iconPadding
                componentBindingIconPadding = ComponentBinding.getIconPadding();
            }
        }
        // Each setter below uses the same mask as its getter block above. A view is therefore
        // written exactly when its value was re-read, and reset to the default when the model is
        // null.
        if ((dirtyFlags & 0x80001L) != 0) {
            // api target 1

            this.editText.setCompoundDrawablePadding(componentBindingIconPadding);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            // api target 1

            this.editText.setEnabled(componentBindingEnabled);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            // api target 1

            this.editText.setHint(componentBindingHintMessage);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(componentBindingImeOptions);
            }
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(componentBindingInputType);
            }
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, componentBindingMaxLength);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            // api target 1

            this.editText.setMaxLines(componentBindingMaxLines);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, componentBindingInputText);
        }
        // Attached only on bit 19, that is, on the first pass or after invalidateAll. Replacing
        // the model does not need a new watcher, because the callbacks look up mComponentBinding
        // each time they fire.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            // api target 1

            this.outlineTextField.setErrorIconDrawable(componentBindingErrorIconDrawable);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            // api target 1

            this.outlineTextField.setErrorTextColor(componentBindingErrorTextColor);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            // api target 1

            this.outlineTextField.setPrefixText(componentBindingPrefixText);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // api target 1

            this.outlineTextField.setPrefixTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingPrefixTextColor));
        }
        if ((dirtyFlags & 0x800a9L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindErrorMessage(this.outlineTextField, componentBindingErrorMessage, componentBindingErrorEnabled, componentBindingHintTopSpacing);
        }

        if ((dirtyFlags & 0x80401L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindStartDrawable(this.outlineTextField, componentBindingStartIconDrawable, componentBindingStartIconDrawableListener);
        }
        if ((dirtyFlags & 0x80003L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, componentBindingTitle);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            // api target 1

            this.title.setVisibility(componentBindingTitleVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBinding = mComponentBinding;
        // ComponentBinding != null
        boolean componentBindingJavaLangObjectNull = false;



        // If no model is set, the edited text is dropped and nothing is reported.
        componentBindingJavaLangObjectNull = (ComponentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {




            // Hands the model both the Editable and the edit text view that produced it.
            ComponentBinding.afterTextChanged(callbackArg_0, editText);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding ComponentBinding = mComponentBinding;
        // ComponentBinding != null
        boolean componentBindingJavaLangObjectNull = false;



        // The same null check as in the after-text callback, on a model read once into a local.
        componentBindingJavaLangObjectNull = (ComponentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {




            // Forwards the view, the text and the three position and count ints exactly as the
            // text watcher supplies them.
            ComponentBinding.onTextChanged(editText, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding
        flag 1 (0x2L): componentBinding.title
        flag 2 (0x4L): componentBinding.titleVisibility
        flag 3 (0x8L): componentBinding.errorEnabled
        flag 4 (0x10L): componentBinding.errorIconDrawable
        flag 5 (0x20L): componentBinding.errorMessage
        flag 6 (0x40L): componentBinding.errorTextColor
        flag 7 (0x80L): componentBinding.hintTopSpacing
        flag 8 (0x100L): componentBinding.prefixText
        flag 9 (0x200L): componentBinding.prefixTextColor
        flag 10 (0x400L): componentBinding.startIconDrawable
        flag 11 (0x800L): componentBinding.enabled
        flag 12 (0x1000L): componentBinding.hintMessage
        flag 13 (0x2000L): componentBinding.imeOptions
        flag 14 (0x4000L): componentBinding.inputType
        flag 15 (0x8000L): componentBinding.maxLength
        flag 16 (0x10000L): componentBinding.maxLines
        flag 17 (0x20000L): componentBinding.inputText
        flag 18 (0x40000L): componentBinding.theme
        flag 19 (0x80000L): null
    flag mapping end*/
}
