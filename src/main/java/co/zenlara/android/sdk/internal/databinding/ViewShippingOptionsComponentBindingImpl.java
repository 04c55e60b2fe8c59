/*
 * Binds a collapsible shipping-options section to a SimplifiedShippingOptionsComponentBinding
 * model. It observes the model and three nested FastTextComponentBinding objects, and records
 * which properties changed as bits in mDirtyFlags. On the next rebind it copies only the affected
 * values into the views. Change callbacks in onFieldChange set bits and request a rebind;
 * executeBindings takes a snapshot of the bits under the instance lock, clears them, then updates
 * the views. Eight click listeners all pass through _internalCallbackOnClick and call toggle() on
 * the model, whichever title, subtitle, section or chevron is tapped.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

public class ViewShippingOptionsComponentBindingImpl extends ViewShippingOptionsComponentBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is registered by resource ID here and lands in slot 10 of the bindings
        // array; mapBindings fills the other slots without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_divider, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings scans the root views into an 11-slot array, indices 0 to 10, which the private
     * constructor then unpacks by fixed index.
     */
    public ViewShippingOptionsComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewShippingOptionsComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use; the views are cast from fixed array positions, for example the root
        // ConstraintLayout from slot 0 and the divider from slot 10.
        super(bindingComponent, roots[0], 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Each mapped view's tag is cleared once the bindings array is built, so no view keeps the
        // tag used during mapping.
        this.chevronCollapsed.setTag(null);
        this.chevronExpanded.setTag(null);
        this.collapsedSection.setTag(null);
        this.collapsedSubtitle.setTag(null);
        this.collapsedTitle.setTag(null);
        this.expandedSection.setTag(null);
        this.expandedSubtitle.setTag(null);
        this.expandedTitle.setTag(null);
        this.placeholder.setTag(null);
        this.shippingOptionList.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback13 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 7);
        // Source ids match the views in executeBindings: 1 collapsedSection, 2 collapsedTitle, 3
        // collapsedSubtitle, 4 chevronCollapsed, 5 expandedSection, 6 expandedTitle, 7
        // expandedSubtitle (mCallback13 above), 8 chevronExpanded; _internalCallbackOnClick
        // receives that id.
        mCallback11 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 5);
        mCallback8 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        mCallback14 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 8);
        mCallback12 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 6);
        mCallback10 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 4);
        mCallback9 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 3);
        mCallback7 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, because the pass it schedules attaches those
        // listener fields to the views; it also replaces the all-ones initial value of mDirtyFlags
        // with 0x800.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800: every mask tested in executeBindings includes 0x800, so the
     * next pass re-reads every model property and re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any set bit, including the all-ones
     * initial value, counts as pending.
     */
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
     * Only BR.componentBinding is accepted, and null is allowed; any other id returns false and
     * leaves the binding unchanged. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(2, ...) moves observable slot 2 to the new model, so its property changes
     * reach onFieldChange case 2. Bit 0x4 is part of every property mask in executeBindings, so
     * the next pass re-reads everything from the new model, or falls back to 0, false and null if
     * it is null.
     */
    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding ComponentBinding) {
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * Dispatches by observable slot. Slot 2 is the model; slots 0, 1 and 3 are the nested text
     * components that executeBindings registers. Returning true tells the framework a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeComponentBindingCollapsedSubtitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            }
            case 1: {
                return onChangeComponentBindingShippingTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            }
            case 2: {
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding) object, fieldId);
            }
            case 3: {
                return onChangeComponentBindingShippingPlaceholderTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * The nested text components react only to a whole-object change (BR._all); a change to a
     * single field returns false and triggers no rebind.
     */
    private boolean onChangeComponentBindingCollapsedSubtitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding CollapsedSubtitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ShippingTitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each model property id to its dirty bit. For example, collapsible sets 0x10, which
     * masks 0x814 and 0x834 match, so the next pass refreshes both the chevronExpanded and
     * collapsedSection visibility. An unknown id returns false.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.collapsible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.collapsed) {
            // 0x22 sets the collapsed bit 0x20 together with the title bit 0x2, so a collapse
            // change also re-reads and rebinds both title views.
            synchronized(this) {
                    mDirtyFlags |= 0x22L;
            }
            return true;
        }
        else if (fieldId == BR.shippingTitleTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedShippingOption) {
            // The selected option has no bit of its own and shares 0x1 with the subtitle, so a
            // selection change re-reads the subtitle component and rebinds both subtitle views.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.collapsedSubtitleTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.chevronTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.placeholderVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.shippingPlaceholderTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shippingOptionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.shippingOptionsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingPlaceholderTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ShippingPlaceholderTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared inside one lock, so a change that arrives during the pass
     * sets fresh bits for the next pass rather than being lost. The locals start at 0, false and
     * null, and those values are what the views get when the model is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentBindingShippingOptionsVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingCollapsedSubtitleTextComponent = null;
        boolean componentBindingCollapsibleComponentBindingCollapsedBooleanFalse = false;
        int componentBindingChevronTint = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingShippingTitleTextComponent = null;
        boolean componentBindingCollapsible = false;
        co.zenlara.android.sdk.internal.common.network.model.ShippingOption componentBindingSelectedShippingOption = null;
        co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
        boolean componentBindingCollapsed = false;
        java.util.List<co.zenlara.android.sdk.internal.common.network.model.ShippingOption> componentBindingShippingOptionsList = null;
        int componentBindingPlaceholderVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingShippingPlaceholderTextComponent = null;

        // 0xfff covers every bit from 0x1 to 0x800; the branch bits 0x1000 and 0x2000 are only
        // added to the local copy inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0x904L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.shippingOptionsVisibility
                    componentBindingShippingOptionsVisibility = componentBinding.getShippingOptionsVisibility();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.collapsedSubtitleTextComponent
                    componentBindingCollapsedSubtitleTextComponent = componentBinding.getCollapsedSubtitleTextComponent();
                }
                // Re-points observable slot 0 at the current subtitle component, or drops it when
                // null, so that component's later whole-object changes set 0x1.
                updateRegistration(0, componentBindingCollapsedSubtitleTextComponent);
            }
            if ((dirtyFlags & 0x844L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.chevronTint
                    componentBindingChevronTint = componentBinding.getChevronTint();
                }
            }
            if ((dirtyFlags & 0x806L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.shippingTitleTextComponent
                    componentBindingShippingTitleTextComponent = componentBinding.getShippingTitleTextComponent();
                }
                // Same re-registration for the title component in slot 1.
                updateRegistration(1, componentBindingShippingTitleTextComponent);
            }
            if ((dirtyFlags & 0x834L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.collapsible
                    componentBindingCollapsible = componentBinding.getCollapsible();
                }
                if ((dirtyFlags & 0x834L) != 0) {
                    // 0x2000 marks that collapsible is true and 0x1000 that it is false. These
                    // bits live only in the local copy and decide below whether collapsed must be
                    // read.
                    if (componentBindingCollapsible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.selectedShippingOption
                    componentBindingSelectedShippingOption = componentBinding.getSelectedShippingOption();
                }
            }
            if ((dirtyFlags & 0x824L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.collapsed
                    componentBindingCollapsed = componentBinding.getCollapsed();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.shippingOptionsList
                    componentBindingShippingOptionsList = componentBinding.getShippingOptionsList();
                }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.placeholderVisibility
                    componentBindingPlaceholderVisibility = componentBinding.getPlaceholderVisibility();
                }
            }
            if ((dirtyFlags & 0x80cL) != 0) {
                if (componentBinding != null) {
                    // read componentBinding.shippingPlaceholderTextComponent
                    componentBindingShippingPlaceholderTextComponent = componentBinding.getShippingPlaceholderTextComponent();
                }
                // Same re-registration for the placeholder text component in slot 3.
                updateRegistration(3, componentBindingShippingPlaceholderTextComponent);
            }
        }
        // Reads collapsed when collapsible is true even though mask 0x824 missed. For example, if
        // only 0x10 is set because collapsible changed to true, collapsed would otherwise keep its
        // default false and the combined value below would be wrong.
        if ((dirtyFlags & 0x2000L) != 0) {

    if (componentBinding != null) {
        // read componentBinding.collapsed
        componentBindingCollapsed = componentBinding.getCollapsed();
    }
        }
        // The combined value is true only when the section is collapsible and collapsed:
        // collapsible=true with collapsed=true gives true, and collapsible=false gives false
        // whatever collapsed is.
        if ((dirtyFlags & 0x834L) != 0) {
                // read componentBinding.collapsible ? componentBinding.collapsed : false
                componentBindingCollapsibleComponentBindingCollapsedBooleanFalse = ((componentBindingCollapsible) ? (componentBindingCollapsed) : (false));
        }
        // Listeners are attached only when 0x800 is set, that is on the first bind and after
        // invalidateAll, not on each property change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.chevronCollapsed.setOnClickListener(mCallback10);
            this.chevronExpanded.setOnClickListener(mCallback14);
            this.collapsedSection.setOnClickListener(mCallback7);
            this.collapsedSubtitle.setOnClickListener(mCallback9);
            this.collapsedTitle.setOnClickListener(mCallback8);
            this.expandedSection.setOnClickListener(mCallback11);
            this.expandedSubtitle.setOnClickListener(mCallback13);
            this.expandedTitle.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x844L) != 0) {

                // The chevron tint is applied only when the build SDK is 21 or higher; the color
                // int is turned into a single-color ColorStateList for both chevrons.
                if (getBuildSdkInt() >= 21) {
                    // api target 21

            this.chevronCollapsed.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingChevronTint));
            this.chevronExpanded.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingChevronTint));
                }
        }
        // chevronExpanded follows collapsible alone, while collapsedSection below follows the
        // combined collapsible-and-collapsed value.
        if ((dirtyFlags & 0x814L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.visibleWhen(this.chevronExpanded, componentBindingCollapsible);
        }
        if ((dirtyFlags & 0x834L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.visibleWhen(this.collapsedSection, componentBindingCollapsibleComponentBindingCollapsedBooleanFalse);
        }
        // The same subtitle component feeds both the collapsed and the expanded subtitle view, and
        // the titles below are paired the same way.
        if ((dirtyFlags & 0x805L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.collapsedSubtitle, componentBindingCollapsedSubtitleTextComponent);
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.expandedSubtitle, componentBindingCollapsedSubtitleTextComponent);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.collapsedTitle, componentBindingShippingTitleTextComponent);
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.expandedTitle, componentBindingShippingTitleTextComponent);
        }
        // expandedSection follows collapsed directly, without the collapsible gate.
        if ((dirtyFlags & 0x824L) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.goneWhen(this.expandedSection, componentBindingCollapsed);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            // The raw int goes straight to setVisibility; with a null model it is 0, which equals
            // View.VISIBLE, and the same holds for shippingOptionList below.
            this.placeholder.setVisibility(componentBindingPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.placeholder, componentBindingShippingPlaceholderTextComponent);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.shippingOptionList.setVisibility(componentBindingShippingOptionsVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // Hands the list to setRecyclerViewList; the list is null when the model is null.
            co.zenlara.android.sdk.checkout.internal.components.Adapters.setRecyclerViewList(this.shippingOptionList, componentBindingShippingOptionsList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 all behave the same: copy mComponentBinding into a local, then call toggle()
        // only if that copy is non-null, so a concurrent setComponentBinding(null) cannot clear
        // the reference between the check and the call. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingNotNull = false;



                componentBindingNotNull = componentBinding != null;
                if (componentBindingNotNull) {


                    componentBinding.toggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
