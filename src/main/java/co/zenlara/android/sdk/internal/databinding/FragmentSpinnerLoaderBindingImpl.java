/*
 * Binds a loader component to a FrameLayout root and its progress bar, applying the component's
 * background color to the root and its progress tint to the bar. The dirty bits are 0x1 for a
 * replaced component, 0x2 for background, 0x4 for progress tint and 0x10 for a full refresh; a
 * theme change sets 0x6, which refreshes both outputs. Setters and property callbacks set bits
 * under the instance lock and request a rebind. executeBindings then takes the bits, calls only
 * the getters it needs and updates only the views whose masks match.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;

public class FragmentSpinnerLoaderBindingImpl extends FragmentSpinnerLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSpinnerLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: bindings[0] is the root FrameLayout and bindings[1] is the
        // progress bar handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSpinnerLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the component binding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressCircular.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the first pass applies both background and tint.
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
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding ComponentBinding) {
        // Moves slot 0's listener to the new component, so its later property notifications arrive
        // through onFieldChange.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // A theme change marks both background (0x2) and tint (0x4); 0x6 & 0x13 and
                    // 0x6 & 0x15 are both nonzero, so both views are reapplied.
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressTintList) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set by a concurrent change for
            // the next pass.
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        int componentBindingBackground = 0;
        co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding componentBinding = mComponentBinding;
        android.content.res.ColorStateList componentBindingProgressTintList = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.theme
                            componentBindingTheme = componentBinding.getTheme();
                        }
                }
                // Mask 0x15 combines replacement, tint change and full refresh, so a
                // background-only change (0x2) misses it and skips the tint getter.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.progressTintList
                            componentBindingProgressTintList = componentBinding.getProgressTintList();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.background
                            componentBindingBackground = componentBinding.getBackground();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackground));
        }
        // setIndeterminateTintList exists only from API 21, so older devices read the tint but
        // never apply it; with no component, the tint passed is null.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.progressCircular.setIndeterminateTintList(componentBindingProgressTintList);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
