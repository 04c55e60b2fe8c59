/*
 * Keeps the title, outlined field and edit text of one input widget in step with a
 * SimplifiedFastInputComponentBinding, and sends typing back to it. A property event from the
 * bound object sets one bit in mDirtyFlags, setComponentBinding sets bit 0 and invalidateAll sets
 * bit 20; each of these asks for a rebind. executeBindings then takes and clears the bits, calls
 * only the getters whose masks match and applies only the matching setters. In the other
 * direction, the text watcher forwards text events to the bound object and writes edited text back
 * through setInputText.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.zenlara.android.sdk.internal.design.BR;
import co.zenlara.android.sdk.internal.design.generated.callback.AfterTextChanged;
import co.zenlara.android.sdk.internal.design.generated.callback.OnTextChanged;

/**
 * Implements both listener interfaces so the AfterTextChanged and OnTextChanged callback objects
 * built in the constructor can route their events back into this instance.
 */
public class SimplifiedFastInputBindingImpl extends SimplifiedFastInputBinding implements AfterTextChanged.Listener, OnTextChanged.Listener {

  /**
   * Both are null because the layout has no included layouts and no views mapped by id alone, so
   * only the three bound views are collected.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // variables
  @Nullable
  private final TextViewBindingAdapter.AfterTextChanged mCallback4;
  /**
   * Both callbacks are created once per instance in the constructor and are handed to the text
   * watcher whenever it is installed.
   */
  @Nullable
  private final TextViewBindingAdapter.OnTextChanged mCallback5;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the edit text changes: it reads the text as a String and stores it through
    // componentBinding.setInputText.
    @Override
    public void onChange() {
      // Inverse of componentBinding.inputText
      //         is componentBinding.setInputText((java.lang.CharSequence) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
      // componentBinding
      co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBinding = mComponentBinding;
      // componentBinding != null
      boolean componentBindingJavaLangObjectNull = false;
      // componentBinding.inputText
      java.lang.CharSequence componentBindingInputText = null;
      // componentBinding != null
      componentBindingJavaLangObjectNull = (componentBinding) != (null);
      // With no component bound, the typed text is not stored anywhere and only the view holds it.
      if (componentBindingJavaLangObjectNull) {




        componentBinding.setInputText(((java.lang.CharSequence) (callbackArg_0)));
      }
    }
  };


  public SimplifiedFastInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings collects the 3 bound views from the root, and the private constructor reads them
    // from fixed slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private SimplifiedFastInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // localFieldCount 1 reserves one observed slot, id 0, which updateRegistration uses and
    // onFieldChange matches. Slot 0 holds the title, slot 1 outlineTextField and slot 2 editText.
    super(bindingComponent, roots[0], 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clears the tags the views carried from the inflated layout once they are mapped; setRootTag
    // then ties the root view to this binding.
    this.editText.setTag(null);
    this.outlineTextField.setTag(null);
    this.title.setTag(null);
    setRootTag(roots);
    // listeners
    mCallback4 = new AfterTextChanged(this, 1);
    // Source ids 1 and 2 label the two callbacks; the handler methods below ignore them, since
    // each listener type has a single handler.
    mCallback5 = new OnTextChanged(this, 2);
    // Replaces the all-ones starting flags with bit 20 alone, which every mask in executeBindings
    // includes. The first pass therefore sets every view and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 20 marks a full rebind. It is assigned rather than OR-ed, which drops any finer bits
        // already pending; that loses nothing, because every mask also tests bit 20.
        mDirtyFlags = 0x100000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is still owed; the flags are read under the same lock
        // that every writer takes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the componentBinding variable id is accepted; any other id leaves the state unchanged
    // and returns false.
    if (BR.componentBinding == variableId) {
      setComponentBinding((co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setComponentBinding(@Nullable co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding ComponentBinding) {
    // Registers this binding as an observer of the new object in local slot 0, so its property
    // change events reach onFieldChange.
    updateRegistration(0, ComponentBinding);
    this.mComponentBinding = ComponentBinding;
    synchronized(this) {
      // Bit 0 marks the whole object as changed, and every read mask and every apply mask except
      // the text watcher's includes it. The next pass therefore rereads every getter and resets
      // every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.componentBinding);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; a true result tells the base class that the change
    // matters, and a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeComponentBinding((co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComponentBinding(co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding ComponentBinding, int fieldId) {
    // Maps each property id of the bound object to its own dirty bit. BR._all means any property
    // may have changed, so it sets bit 0, just as a new object does.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    else if (fieldId == BR.theme) {
      // A theme change sets the bits for inputText, prefixTextColor, prefixText, errorTextColor
      // and errorIconDrawable (0x20000 + 0x400 + 0x200 + 0x40 + 0x10 = 0x20650). Only those five
      // values are read and applied again.
      synchronized(this) {
          mDirtyFlags |= 0x20650L;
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
    else if (fieldId == BR.helperMessage) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.hintTopSpacing) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.prefixText) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.prefixTextColor) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == BR.startIconDrawable) {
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
    else if (fieldId == BR.onFocusChangeListener) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    // Unknown property ids return false, so they cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field componentBinding.maxLines
    int componentBindingMaxLines = 0;
    // field componentBinding.titleVisibility
    int componentBindingTitleVisibility = 0;
    // field componentBinding.prefixTextColor
    int componentBindingPrefixTextColor = 0;
    // field componentBinding.inputText
    java.lang.CharSequence componentBindingInputText = null;
    // field componentBinding.errorEnabled
    boolean componentBindingErrorEnabled = false;
    // field componentBinding.helperMessage
    java.lang.String componentBindingHelperMessage = null;
    // field componentBinding.theme
    co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
    // field componentBinding.startIconDrawableClickListener
    android.view.View.OnClickListener componentBindingStartIconDrawableClickListener = null;
    // field componentBinding.imeOptions
    int componentBindingImeOptions = 0;
    // field componentBinding.hintTopSpacing
    int componentBindingHintTopSpacing = 0;
    // field componentBinding.hintMessage
    java.lang.String componentBindingHintMessage = null;
    // field componentBinding.onFocusChangeListener
    android.view.View.OnFocusChangeListener componentBindingOnFocusChangeListener = null;
    // field componentBinding.errorIconDrawable
    android.graphics.drawable.Drawable componentBindingErrorIconDrawable = null;
    // field componentBinding.maxLength
    int componentBindingMaxLength = 0;
    // field componentBinding
    co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBinding = mComponentBinding;
    // field componentBinding.startIconDrawable
    android.graphics.drawable.Drawable componentBindingStartIconDrawable = null;
    // field componentBinding.errorTextColor
    android.content.res.ColorStateList componentBindingErrorTextColor = null;
    // field componentBinding.prefixText
    java.lang.String componentBindingPrefixText = null;
    // field componentBinding.inputType
    int componentBindingInputType = 0;
    // field componentBinding.title
    java.lang.String componentBindingTitle = null;
    // field componentBinding.errorMessage
    java.lang.String componentBindingErrorMessage = null;
    // field componentBinding.iconPadding
    int componentBindingIconPadding = 0;

    if ((dirtyFlags & 0x1fffffL) != 0) {




        // Each read mask is the property's own bit plus bit 0 and bit 20. For maxLines, 0x110001
        // is 0x10000 + 0x1 + 0x100000, so a maxLines event (dirtyFlags 0x10000) calls only
        // getMaxLines here and only setMaxLines below.
        if (((dirtyFlags & 0x110001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.maxLines
                    componentBindingMaxLines = componentBinding.getMaxLines();
                }
        }
        if (((dirtyFlags & 0x100005L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.titleVisibility
                    componentBindingTitleVisibility = componentBinding.getTitleVisibility();
                }
        }
        if (((dirtyFlags & 0x100401L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.prefixTextColor
                    componentBindingPrefixTextColor = componentBinding.getPrefixTextColor();
                }
        }
        if (((dirtyFlags & 0x120001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.inputText
                    componentBindingInputText = componentBinding.getInputText();
                }
        }
        // These three are read together because bindErrorMessage takes all of them. Mask 0x100129
        // is 0x100 + 0x20 + 0x8 + 0x1 + 0x100000, so a change to any one of the three rereads all
        // three.
        if (((dirtyFlags & 0x100129L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.errorEnabled
                    componentBindingErrorEnabled = componentBinding.getErrorEnabled();
                    // read componentBinding.hintTopSpacing
                    componentBindingHintTopSpacing = componentBinding.getHintTopSpacing();
                    // read componentBinding.errorMessage
                    componentBindingErrorMessage = componentBinding.getErrorMessage();
                }
        }
        if (((dirtyFlags & 0x100081L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.helperMessage
                    componentBindingHelperMessage = componentBinding.getHelperMessage();
                }
        }
        if (((dirtyFlags & 0x180001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.theme
                    componentBindingTheme = componentBinding.getTheme();
                }
        }
        // The click listener has no bit of its own. It is reread only alongside startIconDrawable,
        // on a new object or on a full rebind.
        if (((dirtyFlags & 0x100801L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.startIconDrawableClickListener
                    componentBindingStartIconDrawableClickListener = componentBinding.getStartIconDrawableClickListener();
                    // read componentBinding.startIconDrawable
                    componentBindingStartIconDrawable = componentBinding.getStartIconDrawable();
                }
        }
        if (((dirtyFlags & 0x102001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.imeOptions
                    componentBindingImeOptions = componentBinding.getImeOptions();
                }
        }
        if (((dirtyFlags & 0x101001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.hintMessage
                    componentBindingHintMessage = componentBinding.getHintMessage();
                }
        }
        if (((dirtyFlags & 0x140001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.onFocusChangeListener
                    componentBindingOnFocusChangeListener = componentBinding.getOnFocusChangeListener();
                }
        }
        if (((dirtyFlags & 0x100011L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.errorIconDrawable
                    componentBindingErrorIconDrawable = componentBinding.getErrorIconDrawable();
                }
        }
        if (((dirtyFlags & 0x108001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.maxLength
                    componentBindingMaxLength = componentBinding.getMaxLength();
                }
        }
        if (((dirtyFlags & 0x100041L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.errorTextColor
                    componentBindingErrorTextColor = componentBinding.getErrorTextColor();
                }
        }
        if (((dirtyFlags & 0x100201L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.prefixText
                    componentBindingPrefixText = componentBinding.getPrefixText();
                }
        }
        if (((dirtyFlags & 0x104001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.inputType
                    componentBindingInputType = componentBinding.getInputType();
                }
        }
        if (((dirtyFlags & 0x100003L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.title
                    componentBindingTitle = componentBinding.getTitle();
                }
        }
        // iconPadding also has no bit of its own, so it is refreshed only on a new object or a
        // full rebind, never by a property event.
        if (((dirtyFlags & 0x100001L) != 0)) {

                if (componentBinding != null) {
                    // read componentBinding.iconPadding
                    componentBindingIconPadding = componentBinding.getIconPadding();
                }
        }
    }
    // Apply phase: each setter's mask equals the mask of the read that fills its local, so a view
    // is set only when its value was just read.
    if ((dirtyFlags & 0x100001L) != 0) {

        this.editText.setCompoundDrawablePadding(componentBindingIconPadding);
    }
    if ((dirtyFlags & 0x101001L) != 0) {

        this.editText.setHint(componentBindingHintMessage);
    }
    if ((dirtyFlags & 0x102001L) != 0) {

        // The setter runs only when getBuildSdkInt() is at least 3; on lower levels the value is
        // read but not applied.
        if (getBuildSdkInt() >= 3) {
            this.editText.setImeOptions(componentBindingImeOptions);
        }
    }
    if ((dirtyFlags & 0x104001L) != 0) {

        if (getBuildSdkInt() >= 3) {
            this.editText.setInputType(componentBindingInputType);
        }
    }
    if ((dirtyFlags & 0x108001L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, componentBindingMaxLength);
    }
    if ((dirtyFlags & 0x110001L) != 0) {

        this.editText.setMaxLines(componentBindingMaxLines);
    }
    if ((dirtyFlags & 0x120001L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, componentBindingInputText);
    }
    if ((dirtyFlags & 0x140001L) != 0) {

        co.zenlara.android.sdk.internal.design.component.BindingAdapters.onFocusChangeListener(this.editText, componentBindingOnFocusChangeListener);
    }
    // Only bit 20 installs the watcher, so that happens on the first pass and after invalidateAll,
    // but not when the bound object is replaced. The callbacks read mComponentBinding when an
    // event fires, so a replacement object still receives events.
    if ((dirtyFlags & 0x100000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback4, editTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x100011L) != 0) {

        this.outlineTextField.setErrorIconDrawable(componentBindingErrorIconDrawable);
    }
    if ((dirtyFlags & 0x100041L) != 0) {

        this.outlineTextField.setErrorTextColor(componentBindingErrorTextColor);
    }
    if ((dirtyFlags & 0x100081L) != 0) {

        this.outlineTextField.setHelperText(componentBindingHelperMessage);
    }
    if ((dirtyFlags & 0x100201L) != 0) {

        this.outlineTextField.setPrefixText(componentBindingPrefixText);
    }
    if ((dirtyFlags & 0x100401L) != 0) {

        // The int colour is wrapped in a ColorStateList, because setPrefixTextColor takes that
        // type.
        this.outlineTextField.setPrefixTextColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingPrefixTextColor));
    }
    if ((dirtyFlags & 0x100129L) != 0) {

        co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindErrorMessage(this.outlineTextField, componentBindingErrorMessage, componentBindingErrorEnabled, componentBindingHintTopSpacing);
    }
    if ((dirtyFlags & 0x100801L) != 0) {

        co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindStartDrawable(this.outlineTextField, componentBindingStartIconDrawable, componentBindingStartIconDrawableClickListener);
    }
    // Example: a title event sets 0x2. Since 0x2 & 0x100003 is nonzero, getTitle was read and the
    // title text is set, while 0x2 & 0x100005 is zero, so visibility is left untouched.
    if ((dirtyFlags & 0x100003L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, componentBindingTitle);
    }
    if ((dirtyFlags & 0x100005L) != 0) {

        this.title.setVisibility(componentBindingTitleVisibility);
    }
  }
  // callback impls
  // componentBinding != null
  // componentBinding.afterTextChanged(editText, callbackArg_0)
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    // localize variables for thread safety
    // componentBinding
    co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBinding = mComponentBinding;
    // componentBinding != null
    boolean componentBindingJavaLangObjectNull = false;



    // componentBinding != null
    componentBindingJavaLangObjectNull = (componentBinding) != (null);
    // mComponentBinding is copied to a local once, so the null check and the call use the same
    // object; when none is bound, the event is ignored.
    if (componentBindingJavaLangObjectNull) {




        // Passes editText as the source view together with the edited Editable.
        componentBinding.afterTextChanged(editText, callbackArg_0);
    }
  }
  // componentBinding != null
  // componentBinding.onTextChanged(editText, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // componentBinding
    co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding componentBinding = mComponentBinding;
    // componentBinding != null
    boolean componentBindingJavaLangObjectNull = false;



    // componentBinding != null
    componentBindingJavaLangObjectNull = (componentBinding) != (null);
    // Forwards the changed text and its three int arguments unchanged, with editText as the source
    // view; sourceId is not consulted, and nothing happens when no component is bound.
    if (componentBindingJavaLangObjectNull) {









        componentBinding.onTextChanged(editText, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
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
      flag 7 (0x80L): componentBinding.helperMessage
      flag 8 (0x100L): componentBinding.hintTopSpacing
      flag 9 (0x200L): componentBinding.prefixText
      flag 10 (0x400L): componentBinding.prefixTextColor
      flag 11 (0x800L): componentBinding.startIconDrawable
      flag 12 (0x1000L): componentBinding.hintMessage
      flag 13 (0x2000L): componentBinding.imeOptions
      flag 14 (0x4000L): componentBinding.inputType
      flag 15 (0x8000L): componentBinding.maxLength
      flag 16 (0x10000L): componentBinding.maxLines
      flag 17 (0x20000L): componentBinding.inputText
      flag 18 (0x40000L): componentBinding.onFocusChangeListener
      flag 19 (0x80000L): componentBinding.theme
      flag 20 (0x100000L): null
    flag mapping end*/
}
