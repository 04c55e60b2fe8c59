/*
 * Connects a shipping options model to a layout of eleven views. It watches the model and three of
 * its text sub-models for property changes and records each change as a bit in a shared dirty
 * mask. On the next rebind it pushes only the affected values into the views. setComponentBinding
 * and the onChange handlers set bits while locked on this object; executeBindings takes and clears
 * the mask under the same lock, then reads the model and applies each value. Eight click
 * listeners, one on each collapsed and expanded view, all call the model's toggle.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

/**
 * Implements the callback OnClickListener.Listener interface, so each of its eight listener
 * objects calls back into _internalCallbackOnClick with its own id.
 */
@SuppressWarnings("unchecked")
public class ViewShippingOptionsBindingImpl extends ViewShippingOptionsBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects no included layouts and no extra id-only views for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback25 has id 6 and is set on expandedTitle; across the eight fields the name's number
     * is the id plus 19, so mCallback27 has id 8 and is set on chevronExpanded.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Has mapBindings collect 11 views from the roots into an array indexed by binding position;
     * the private constructor then casts each slot to its view type.
     */
    public ViewShippingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewShippingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 is the count of observed local fields: the model in slot 2 and its three text
        // sub-models in slots 0, 1 and 3, matching the cases in onFieldChange.
        super(bindingComponent, roots[0], 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view, so no view keeps a binding
        // marker.
        this.chevronCollapsed.setTag(null);
        this.chevronExpanded.setTag(null);
        this.collapsedSection.setTag(null);
        this.collapsedSubtitle.setTag(null);
        this.collapsedTitle.setTag(null);
        this.expandedSection.setTag(null);
        this.expandedSubtitle.setTag(null);
        this.expandedTitle.setTag(null);
        this.placeholder.setTag(null);
        this.shippingDivider.setTag(null);
        this.shippingOptionList.setTag(null);
        // Links the root views to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(roots);
        // listeners
        mCallback27 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 8);
        // These ids must match the case labels in _internalCallbackOnClick; a listener whose id
        // had no case would do nothing when clicked.
        mCallback25 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 6);
        mCallback23 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 4);
        mCallback21 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        mCallback20 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        mCallback26 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 7);
        mCallback24 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 5);
        mCallback22 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so views get their listeners and
        // default values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 is in the mask of every read and apply
                // step except the derived collapsed read, which makes older bits redundant.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do; the read takes the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the componentBinding variable is known here; any other id returns false so the
        // caller can tell it was not applied, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding ComponentBinding) {
        // Registers the new model as local field 2 before storing it, so its later property
        // changes reach onFieldChange with that id; passing null drops the watch on the previous
        // model.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x4 is in the read mask of every model property, so a new model makes
            // executeBindings read all of them again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself that its componentBinding property changed,
        // before the rebind is queued.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; returning true asks for a
        // rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingCollapsedSubtitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingShippingTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                // Slot 2 is the model itself, which has many properties, so its handler splits by
                // property id.
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingShippingPlaceholderTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingCollapsedSubtitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingCollapsedSubtitleTextComponent, int fieldId) {
        // Only a whole-object change of the subtitle text model counts; it sets 0x1, the bit that
        // reads and applies the subtitle to both subtitle views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingShippingTitleTextComponent, int fieldId) {
        // A whole-object change of the title text model sets 0x2, which rebinds both title views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding ComponentBinding, int fieldId) {
        // Each known property maps to the dirty bits of the values that depend on it; an unknown
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change sets 0x4, which every model read mask includes, so all
                    // properties are read again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
            synchronized(this) {
                    // Bit 0x10 re-reads the background and re-applies it to collapsedSection.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            // 0x19b is 0x100 | 0x80 | 0x10 | 0x8 | 0x2 | 0x1, so a theme change refreshes the
            // divider color, chevron tint, background and all three text components.
            synchronized(this) {
                    mDirtyFlags |= 0x19bL;
            }
            return true;
        }
        else if (fieldId == BR.collapsible) {
            synchronized(this) {
                    // Bit 0x20 is in mask 0x4024 for chevronExpanded and in 0x4064, which feeds
                    // the collapsedSection choice.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.collapsed) {
            synchronized(this) {
                    // 0x42 sets the collapsed bit 0x40 and the title bit 0x2, so a collapse change
                    // also rebinds both title views.
                    mDirtyFlags |= 0x42L;
            }
            return true;
        }
        else if (fieldId == BR.shippingTitleTextComponent) {
            // Replacing the title sub-model on the model sets the same bit 0x2 as a change inside
            // that sub-model.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedShippingOption) {
            synchronized(this) {
                    // A selected option change sets 0x1 and rebinds the subtitle text model to
                    // both subtitle views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.collapsedSubtitleTextComponent) {
            synchronized(this) {
                    // Replacing the subtitle sub-model sets 0x1, the same bit its own whole-object
                    // change uses.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.chevronTint) {
            synchronized(this) {
                    // Bit 0x80 re-applies the tint to both chevrons.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.borderColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.placeholderVisibility) {
            synchronized(this) {
                    // Bit 0x200 only updates the placeholder's visibility; its text uses bit 0x8.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.shippingPlaceholderTextComponent) {
            synchronized(this) {
                    // Bit 0x8 rebinds the placeholder text model to the placeholder view and
                    // registers the new sub-model as slot 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shippingOptionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.shippingOptionsList) {
            synchronized(this) {
                    // Bit 0x800 hands the list to the RecyclerView again.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingPlaceholderTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingShippingPlaceholderTextComponent, int fieldId) {
        // A whole-object change of the placeholder text model sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model only for values whose bits are set, then applies them to views; values not
     * read keep their defaults (0, false or null), which is also what a null model yields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shippingOptionsVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding collapsedSubtitleTextComponent = null;
        boolean collapsibleAndCollapsed = false;
        int chevronTint = 0;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle theme = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding shippingTitleTextComponent = null;
        int borderColor = 0;
        android.graphics.drawable.Drawable background = null;
        boolean collapsible = false;
        co.zenlara.android.sdk.internal.common.network.model.ShippingOption selectedShippingOption = null;
        co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;
        boolean collapsed = false;
        java.util.List<co.zenlara.android.sdk.internal.common.network.model.ShippingOption> shippingOptionsList = null;
        int placeholderVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding shippingPlaceholderTextComponent = null;

        // 0x7fff covers every bit from 0x1 to 0x4000; with none of them set, all model reads are
        // skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the value's own bit plus 0x4 (new model) and 0x4000 (full refresh);
            // here bit 0x400 means shippingOptionsVisibility is read.
            if ((dirtyFlags & 0x4404L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.shippingOptionsVisibility
                        shippingOptionsVisibility = componentBinding.getShippingOptionsVisibility();
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.collapsedSubtitleTextComponent
                        collapsedSubtitleTextComponent = componentBinding.getCollapsedSubtitleTextComponent();
                    }
                    // Registers slot 0 on whatever subtitle sub-model is now current, moving the
                    // watch when the model returns a different object; with a null model, null is
                    // registered.
                    updateRegistration(0, collapsedSubtitleTextComponent);
            }
            if ((dirtyFlags & 0x4084L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.chevronTint
                        chevronTint = componentBinding.getChevronTint();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.theme
                        theme = componentBinding.getTheme();
                    }
            }
            if ((dirtyFlags & 0x4006L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.shippingTitleTextComponent
                        shippingTitleTextComponent = componentBinding.getShippingTitleTextComponent();
                    }
                    // Registers slot 1 on the current title sub-model, which keeps BR._all changes
                    // inside it routed to bit 0x2.
                    updateRegistration(1, shippingTitleTextComponent);
            }
            if ((dirtyFlags & 0x4104L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.borderColor
                        borderColor = componentBinding.getBorderColor();
                    }
            }
            if ((dirtyFlags & 0x4014L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.background
                        background = componentBinding.getBackground();
                    }
            }
            if ((dirtyFlags & 0x4064L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.collapsible
                        collapsible = componentBinding.getCollapsible();
                    }
                // Records which side of collapsible ? collapsed : false is taken: 0x10000 when
                // collapsible is true, 0x8000 when it is false.
                if((dirtyFlags & 0x4064L) != 0) {
                    if(collapsible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.selectedShippingOption
                        selectedShippingOption = componentBinding.getSelectedShippingOption();
                    }
            }
            if ((dirtyFlags & 0x4044L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.collapsed
                        collapsed = componentBinding.getCollapsed();
                    }
            }
            if ((dirtyFlags & 0x4804L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.shippingOptionsList
                        shippingOptionsList = componentBinding.getShippingOptionsList();
                    }
            }
            if ((dirtyFlags & 0x4204L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.placeholderVisibility
                        placeholderVisibility = componentBinding.getPlaceholderVisibility();
                    }
            }
            if ((dirtyFlags & 0x400cL) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.shippingPlaceholderTextComponent
                        shippingPlaceholderTextComponent = componentBinding.getShippingPlaceholderTextComponent();
                    }
                    // Registers slot 3 on the current placeholder sub-model, so changes inside it
                    // set bit 0x8.
                    updateRegistration(3, shippingPlaceholderTextComponent);
            }
        }
        // collapsed is only needed when the section is collapsible
        if ((dirtyFlags & 0x10000L) != 0) {

                // With collapsible true, collapsed is read here even when only 0x20 was dirty. For
                // example, flags 0x20 give 0x20 & 0x4064 = 0x20, so collapsible is read, but 0x20
                // & 0x4044 = 0, so the earlier collapsed read was skipped.
                if (componentBinding != null) {
                    // read componentBinding.collapsed
                    collapsed = componentBinding.getCollapsed();
                }
        }
        // Example: collapsible false and collapsed true give false, so collapsedSection is passed
        // false; collapsible true and collapsed true give true.
        if ((dirtyFlags & 0x4064L) != 0) {

                // read collapsible ? collapsed : false
                collapsibleAndCollapsed = collapsible ? collapsed : false;
        }
        // Listeners are attached only on a full refresh; they read mComponentBinding when clicked,
        // so swapping the model needs no rewiring.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.chevronCollapsed.setOnClickListener(mCallback23);
            this.chevronExpanded.setOnClickListener(mCallback27);
            this.collapsedSection.setOnClickListener(mCallback20);
            this.collapsedSubtitle.setOnClickListener(mCallback22);
            this.collapsedTitle.setOnClickListener(mCallback21);
            this.expandedSection.setOnClickListener(mCallback24);
            this.expandedSubtitle.setOnClickListener(mCallback26);
            this.expandedTitle.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the chevrons keep
            // their own tint; the int color is wrapped in a single-color ColorStateList.
            if(getBuildSdkInt() >= 21) {
                    // api target 21

                    this.chevronCollapsed.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chevronTint));
                    this.chevronExpanded.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chevronTint));
            }
        }
        // chevronExpanded depends only on collapsible, unlike collapsedSection, which also depends
        // on collapsed.
        if ((dirtyFlags & 0x4024L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.visibleWhen(this.chevronExpanded, collapsible);
        }
        if ((dirtyFlags & 0x4014L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collapsedSection, background);
        }
        if ((dirtyFlags & 0x4064L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.visibleWhen(this.collapsedSection, collapsibleAndCollapsed);
        }
        // One subtitle sub-model drives both the collapsed and expanded subtitle views, so the two
        // always show the same content.
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.collapsedSubtitle, collapsedSubtitleTextComponent);
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.expandedSubtitle, collapsedSubtitleTextComponent);
        }
        // Likewise, one title sub-model drives both title views.
        if ((dirtyFlags & 0x4006L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.collapsedTitle, shippingTitleTextComponent);
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.expandedTitle, shippingTitleTextComponent);
        }
        // expandedSection gets the raw collapsed value rather than collapsibleAndCollapsed, so it
        // depends only on bit 0x40.
        if ((dirtyFlags & 0x4044L) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.goneWhen(this.expandedSection, collapsed);
        }
        // The int goes straight to setVisibility; a null model gives 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x4204L) != 0) {
            // api target 1

            this.placeholder.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            // api target 1

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.placeholder, shippingPlaceholderTextComponent);
        }
        // The int color becomes a ColorDrawable for the divider background; a null model gives
        // color 0, which is fully transparent.
        if ((dirtyFlags & 0x4104L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shippingDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(borderColor));
        }
        // As with the placeholder, a null model gives 0 (View.VISIBLE), so the list is shown.
        if ((dirtyFlags & 0x4404L) != 0) {
            // api target 1

            this.shippingOptionList.setVisibility(shippingOptionsVisibility);
        }
        // A null model passes a null list to Adapters.setRecyclerViewList.
        if ((dirtyFlags & 0x4804L) != 0) {
            // api target 1

            co.zenlara.android.sdk.checkout.internal.components.Adapters.setRecyclerViewList(this.shippingOptionList, shippingOptionsList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor; every case from 1 to 8
        // does the same thing: call toggle on the current model if there is one, otherwise
        // nothing.
        switch(sourceId) {
            // Id 1 comes from collapsedSection.
            case 1: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                // Reading the field once means a concurrent setComponentBinding(null) between the
                // check and the call cannot cause a NullPointerException.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 2 comes from collapsedTitle.
            case 2: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 3 comes from collapsedSubtitle.
            case 3: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 4 comes from chevronCollapsed.
            case 4: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 5 comes from expandedSection.
            case 5: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 6 comes from expandedTitle.
            case 6: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 7 comes from expandedSubtitle.
            case 7: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
            // Id 8 comes from chevronExpanded.
            case 8: {
                // localize variables for thread safety
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {




                    componentBinding.toggle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
