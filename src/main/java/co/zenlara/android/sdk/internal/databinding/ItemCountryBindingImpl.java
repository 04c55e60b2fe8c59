/*
 * Binds a CountryItemBinding to the country row: the icon gets an image resource, the title a
 * FastTextComponentBinding, and the root a ripple background plus a click listener that forwards
 * to onCountrySelected. Setting the variable, or a property change from it, only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and refreshes just the views whose masks intersect them. The variable is observed as
 * local field 1 and the title binding it returns as local field 0, so changes inside either reach
 * onFieldChange.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

public class ItemCountryBindingImpl extends ItemCountryBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Built once with source id 1 and attached to the root only when bit 0x10 is set, which happens
   * on construction and on invalidateAll.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback46;

  public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three views are mapped and two observable local fields are declared: index 0 for the title
    // binding and index 1 for componentBinding.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
        );
    // Tags on the mapped views are cleared once mapBindings has located them, and setRootTag links
    // the root back to this binding.
    this.countryItemRoot.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback46 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
    // The field initializer sets every bit, but invalidateAll replaces that with 0x10 alone. Every
    // refresh mask includes 0x10, so the first pass binds all views and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
   * Returns true only for BR.componentBinding; other ids are ignored, and a value of the wrong
   * type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.componentBinding == variableId) {
      setComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding ComponentBinding) {
    // The observer moves from the old variable to the new one before the field is replaced. Bit
    // 0x2 alone refreshes image, title and background, because it is in all three masks.
    updateRegistration(1, ComponentBinding);
    this.mComponentBinding = ComponentBinding;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.componentBinding);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeComponentBindingCountryTitleBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
      case 1 :
        return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComponentBindingCountryTitleBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingCountryTitleBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each changed property maps to its own bit. A countryTitleBinding change sets 0x1, the same bit
   * as a change inside the title binding, so the new title binding is re-read and re-registered.
   * Unknown ids return false and leave the flags alone.
   */
  private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding ComponentBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.rippleBackground) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.countryImageRes) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.countryTitleBinding) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
    // fresh bits for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when componentBinding is null: resource id 0, no title binding and no
    // background.
    int componentBindingCountryImageRes = 0;
    co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingCountryTitleBinding = null;
    android.graphics.drawable.Drawable componentBindingRippleBackground = null;
    co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding componentBinding = mComponentBinding;

    if ((dirtyFlags & 0x1fL) != 0) {



        // Mask 0x1a is 0x10, 0x8 and 0x2: full invalidate, a countryImageRes change or a new
        // variable. For example, a rippleBackground change sets only 0x4, so the image is skipped
        // while the 0x16 block runs.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.countryImageRes
                    componentBindingCountryImageRes = componentBinding.getCountryImageRes();
                }
            }
        if ((dirtyFlags & 0x13L) != 0) {

                if (componentBinding != null) {
                    // read componentBinding.countryTitleBinding
                    componentBindingCountryTitleBinding = componentBinding.getCountryTitleBinding();
                }
                // Observation of local field 0 follows whichever title binding was just read; a
                // null result leaves that field unobserved.
                updateRegistration(0, componentBindingCountryTitleBinding);
            }
        if ((dirtyFlags & 0x16L) != 0) {

                if (componentBinding != null) {
                    // read componentBinding.rippleBackground
                    componentBindingRippleBackground = componentBinding.getRippleBackground();
                }
            }
    }
    if ((dirtyFlags & 0x16L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countryItemRoot, componentBindingRippleBackground);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.countryItemRoot.setOnClickListener(mCallback46);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        co.zenlara.android.sdk.internal.design.component.BindingAdapters.setResId(this.icon, componentBindingCountryImageRes);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.title, componentBindingCountryTitleBinding);
    }
  }
  // callback impl
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // componentBinding != null
    boolean componentBindingJavaLangObjectNull = false;
    // componentBinding
    co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding componentBinding = mComponentBinding;



    // A click with no variable set does nothing; sourceId is not checked, since this class creates
    // only one callback.
    componentBindingJavaLangObjectNull = (componentBinding) != (null);
    if (componentBindingJavaLangObjectNull) {




      componentBinding.onCountrySelected();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countryTitleBinding
      flag 1 (0x2L): componentBinding
      flag 2 (0x4L): rippleBackground
      flag 3 (0x8L): countryImageRes
      flag 4 (0x10L): null
    flag mapping end*/
}
