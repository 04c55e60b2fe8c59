/*
 * Applies a DuplicateOrderItemBinding to an order row: the image view loads from a string through
 * BindingAdapters.loadImage, and the title receives a FastTextComponentBinding. Setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then rebinds only the views whose masks match. The variable is observed as
 * local field 1 and its title binding as local field 0; there is no click handling.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

public class ItemDuplicateOrderBindingImpl extends ItemDuplicateOrderBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDuplicateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDuplicateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapped indices differ from screen order: bindings[2] is the image and bindings[1] the title,
    // with the root at bindings[0].
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderItemImage.setTag(null);
    this.orderItemTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10, which is in both refresh masks, so the first
    // pass binds both views.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.componentBinding == variableId) {
      setComponentBinding((co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderItemBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderItemBinding ComponentBinding) {
    // The observer moves to the new variable before the field changes. Bit 0x2 is in both the
    // image mask 0x16 and the title mask 0x13, so both views refresh.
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
        return onChangeComponentBindingOrderItemTitle((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
      case 1 :
        return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComponentBindingOrderItemTitle(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingOrderItemTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Theme and orderItemTitle changes both set 0x1, so either one re-reads and rebinds the title.
   * An orderItemImage change sets 0x4 and refreshes only the image. Other property ids return
   * false.
   */
  private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderItemBinding ComponentBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.theme) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.orderItemTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.orderItemImage) {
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
    // The copy-and-clear is locked so bits set while this pass runs survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These stay null when componentBinding is null, so the image is loaded with a null string and
    // the title gets a null binding.
    co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingOrderItemTitle = null;
    java.lang.String componentBindingOrderItemImage = null;
    co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
    co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderItemBinding componentBinding = mComponentBinding;

    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x13L) != 0) {

                if (componentBinding != null) {
                    // read componentBinding.orderItemTitle
                    componentBindingOrderItemTitle = componentBinding.getOrderItemTitle();
                }
                // Observation of local field 0 follows whichever title binding was just read,
                // dropping the previous one.
                updateRegistration(0, componentBindingOrderItemTitle);
            }
        if ((dirtyFlags & 0x16L) != 0) {

                if (componentBinding != null) {
                    // read componentBinding.orderItemImage
                    componentBindingOrderItemImage = componentBinding.getOrderItemImage();
                }
            }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (componentBinding != null) {
                    // read componentBinding.theme
                    componentBindingTheme = componentBinding.getTheme();
                }
            }
    }
    // Mask 0x16 is 0x10, 0x4 and 0x2. For example, a title change sets only 0x1, which fails this
    // test but passes 0x13, so only the title is rebound.
    if ((dirtyFlags & 0x16L) != 0) {
        co.zenlara.android.sdk.internal.design.component.BindingAdapters.loadImage(this.orderItemImage, componentBindingOrderItemImage);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.orderItemTitle, componentBindingOrderItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderItemTitle
      flag 1 (0x2L): componentBinding
      flag 2 (0x4L): orderItemImage
      flag 3 (0x8L): theme
      flag 4 (0x10L): null
    flag mapping end*/
}
