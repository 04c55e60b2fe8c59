/*
 * Paints the root NestedScrollView of the shimmer loader layout with the background color of a
 * loader component object. A long of dirty bits records what changed: 0x1 means the component was
 * replaced, 0x2 means its theme or background changed, and 0x8 means a full refresh.
 * setComponentBinding, property callbacks routed through onFieldChange, and invalidateAll each set
 * bits under the instance lock and request a rebind. executeBindings then takes those bits and
 * reapplies only the outputs they touch.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.BR;

public class FragmentShimmerLoaderBindingImpl extends FragmentShimmerLoaderBinding  {

    /**
     * Both tables are left null because this layout has no included layouts and no extra id-only
     * views for mapBindings to collect.
     */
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
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentShimmerLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, so bindings[0] below is the root scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentShimmerLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the component binding in
        // setComponentBinding and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the view field is set, so the first rebind already has its target view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any partial bits with the full-refresh bit
                // 0x8, which every mask in executeBindings includes.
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
        // Only the componentBinding id is accepted; any other id leaves state untouched and
        // returns false.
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
        // Moves the property listener in slot 0 from the old object to the new one; with null it
        // only removes the old registration.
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
        // Theme and background notifications both set bit 0x2, and a whole-object notification is
        // treated like a replacement with 0x1; unknown property ids return false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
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
            // Bits are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        int componentBindingBackground = 0;
        co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding componentBinding = mComponentBinding;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.theme
                            componentBindingTheme = componentBinding.getTheme();
                        }
                }
                // Mask 0xb covers 0x1, 0x2 and 0x8. A background change sets 0x2, and 0x2 & 0xb is
                // nonzero, so the value is read and applied below; with no component, the color
                // stays 0.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (componentBinding != null) {
                            // read componentBinding.background
                            componentBindingBackground = componentBinding.getBackground();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
