/*
 * Fills a cancel-order item row from a component object: the holder gets the border drawable, the
 * image view loads the image URL, and three text components are bound to the title, price and
 * quantity sub-objects. Those three sub-objects are observable too, so besides slot 1 for the
 * component, slots 0, 2 and 3 listen to them and are re-pointed each time executeBindings reads
 * them. Each change becomes a dirty bit: 0x1 title, 0x2 component replaced, 0x4 price, 0x8
 * quantity, 0x10 image URL and 0x20 full refresh. executeBindings then updates only the views
 * whose masks include a set bit.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;

public class ItemCancelOrderItemBindingImpl extends ItemCancelOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCancelOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, and the super call below maps index 0 to the holder, 1
        // to the title, 2 to the price, 3 to the quantity and 4 to the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCancelOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 for the title, 1 for the component, 2 for the price
        // and 3 for the quantity.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            );
        this.orderItemHolder.setTag(null);
        this.orderItemImage.setTag(null);
        this.orderItemPrice.setTag(null);
        this.orderItemQty.setTag(null);
        this.orderItemTitle.setTag(null);
        // Clearing the view tags and recording the binding on the root happen before
        // invalidateAll, so the first rebind works on fully wired views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so the first pass fills all
                // five views.
                mDirtyFlags = 0x20L;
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
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding ComponentBinding) {
        // The component uses slot 1 because slot 0 belongs to the title child, so the bit set here
        // is 0x2.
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
            // The slot number identifies which observed object changed, and each handler turns the
            // property id into dirty bits; unknown slots return false.
            case 0 :
                return onChangeComponentBindingTitle((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingPrice((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingQuantity((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A notification from the title object itself counts only when it is a whole-object one, and
     * it then reruns the title binding through bit 0x1.
     */
    private boolean onChangeComponentBindingTitle(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPrice(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingQuantity(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the bits in one locked step leaves any bits set by a concurrent
            // change for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable componentBindingBorder = null;
        java.lang.String componentBindingImageUrl = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTitle = null;
        co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingPrice = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingQuantity = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // Mask 0x22 means the border is re-read only on replacement of the component, a
                // whole-object notification, or a full refresh.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.border
                            componentBindingBorder = componentBinding.getBorder();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {


                        if (componentBinding != null) {
                            // read componentBinding.title
                            componentBindingTitle = componentBinding.getTitle();
                        }
                        // This runs even when the component is null, so the old title object stops
                        // notifying this row; otherwise the listener moves to the new title
                        // object.
                        updateRegistration(0, componentBindingTitle);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.imageUrl
                            componentBindingImageUrl = componentBinding.getImageUrl();
                        }
                }
                // For example, when the price child fires a whole-object notification it sets 0x4,
                // and 0x4 & 0x26 is nonzero, so price is re-read, slot 2 is re-registered and the
                // price text is rebound. Masks 0x23 and 0x2a miss, so title and quantity stay as
                // they are.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.price
                            componentBindingPrice = componentBinding.getPrice();
                        }
                        updateRegistration(2, componentBindingPrice);
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.quantity
                            componentBindingQuantity = componentBinding.getQuantity();
                        }
                        updateRegistration(3, componentBindingQuantity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.orderItemHolder, componentBindingBorder);
        }
        // With no component, loadImage receives a null URL.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.loadImage(this.orderItemImage, componentBindingImageUrl);
        }
        // Each text view is rebound only when its own bit (0x1, 0x4 or 0x8) is set, or on
        // replacement or full refresh.
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.orderItemPrice, componentBindingPrice);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.orderItemQty, componentBindingQuantity);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.orderItemTitle, componentBindingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
