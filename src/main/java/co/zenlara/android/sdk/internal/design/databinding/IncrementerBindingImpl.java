/*
 * Keeps the incrementer's views in step with an IncrementerComponentBinding and with the quantity
 * text object it exposes, and forwards taps on the minus and plus buttons to that binding. Two
 * observed objects feed dirty bits: the binding itself as local field 1, and its quantity text
 * object as local field 0, which is re-registered each time it is read. executeBindings copies and
 * clears mDirtyFlags under the object's monitor, re-reads only the getters whose bits are set and
 * applies them. Click listeners are attached on the full pass only.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.design.BR;

/**
 * Dirty bits are 0x1 for the quantity text object, 0x2 whole bound object, 0x4 backgroundColor,
 * 0x8 minusEnabled, 0x10 minusSymbolColor, 0x20 plusEnabled, 0x40 plusSymbolColor and 0x80 full
 * invalidation.
 */
public class IncrementerBindingImpl extends IncrementerBinding implements co.zenlara.android.sdk.internal.design.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mCallback3 carries source id 2 and goes on plusBackground; mCallback2 carries id 1 and goes
     * on minusBackground. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncrementerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 bound views. bindings[0] to bindings[6] become minus, minusBackground, minusSymbol,
        // plus, plusBackground, plusSymbol and quantity, in that order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private IncrementerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 observed local fields: 0 for the quantity text object and 1 for the bound
        // IncrementerComponentBinding.
        super(bindingComponent, roots[0], 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6]
            );
        // mapBindings has already located these views, so their tags are cleared and the root is
        // tagged with this binding instead.
        this.minus.setTag(null);
        this.minusBackground.setTag(null);
        this.minusSymbol.setTag(null);
        this.plus.setTag(null);
        this.plusBackground.setTag(null);
        this.plusSymbol.setTag(null);
        this.quantity.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback3 = new co.zenlara.android.sdk.internal.design.generated.callback.OnClickListener(this, 2);
        mCallback2 = new co.zenlara.android.sdk.internal.design.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask of executeBindings, so this one bit re-reads every value
                // and attaches both click listeners.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding ComponentBinding) {
        // The bound object uses local field 1, because field 0 is reserved for the quantity child
        // registered in executeBindings.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x2 is in every value mask but not in the listener mask 0x80. A new object therefore
            // refreshes all views and re-reads its quantity child while keeping the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingQuantityTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingQuantityTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingQuantityTextComponent, int fieldId) {
        // Only a whole-object change on the quantity child sets a bit; every other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.minusEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.minusSymbolColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.plusEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.plusSymbolColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.quantityTextComponent) {
            // A replaced quantity child sets bit 0x1, the same bit as the child's own whole-object
            // change, so executeBindings re-reads it, re-registers it and rebinds quantity.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what get applied when the bound object is null.
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingQuantityTextComponent = null;
        android.content.res.ColorStateList componentBindingBackgroundColor = null;
        boolean componentBindingMinusEnabled = false;
        co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding componentBinding = mComponentBinding;
        boolean componentBindingPlusEnabled = false;
        int componentBindingPlusSymbolColor = 0;
        int componentBindingMinusSymbolColor = 0;

        // Example: a minusEnabled notification sets 0x8. Only mask 0x8a matches, so only
        // getMinusEnabled is read and only minusBackground.setEnabled is called.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x83L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.quantityTextComponent
                        componentBindingQuantityTextComponent = componentBinding.getQuantityTextComponent();
                    }
                    // Runs even with a null bound object, passing a null child, so observation of
                    // field 0 follows whatever child was just read.
                    updateRegistration(0, componentBindingQuantityTextComponent);
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.backgroundColor
                        componentBindingBackgroundColor = componentBinding.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.minusEnabled
                        componentBindingMinusEnabled = componentBinding.getMinusEnabled();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.plusEnabled
                        componentBindingPlusEnabled = componentBinding.getPlusEnabled();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.plusSymbolColor
                        componentBindingPlusSymbolColor = componentBinding.getPlusSymbolColor();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (componentBinding != null) {
                        // read componentBinding.minusSymbolColor
                        componentBindingMinusSymbolColor = componentBinding.getMinusSymbolColor();
                    }
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The background tint is applied only when getBuildSdkInt reports 21 or higher. One
            // ColorStateList tints both buttons, and null clears the tint.
            if (getBuildSdkInt() >= 21) {
                this.minusBackground.setBackgroundTintList(componentBindingBackgroundColor);
                this.plusBackground.setBackgroundTintList(componentBindingBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.minusBackground.setEnabled(componentBindingMinusEnabled);
        }
        // Attached only on the full pass; the handlers read mComponentBinding at tap time, so
        // rebinding a new object needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.minusBackground.setOnClickListener(mCallback2);
            this.plusBackground.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // The int color is wrapped as a single-color ColorStateList; with no bound object
                // that color is 0.
                this.minusSymbol.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingMinusSymbolColor));
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.plusBackground.setEnabled(componentBindingPlusEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.plusSymbol.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingPlusSymbolColor));
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Receives null when no object or no quantity child is present.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.quantity, componentBindingQuantityTextComponent);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mComponentBinding into a local once, so the null check and the call see
        // the same object. Taps while nothing is bound are ignored, the clicked View is not passed
        // on, and ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    componentBinding.minusClickListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    componentBinding.plusClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
