/*
 * Implements the SDK message binding: it keeps the views in step with an observable
 * SDKMessageFragmentBinding and sends clicks on the two buttons back to it. Changes arrive through
 * setComponentBinding or, once registered, through onFieldChange. Each of these only sets bits in
 * mDirtyFlags. The library later calls executeBindings, which takes and clears those bits, rereads
 * only the matching properties and pushes them to the views. Three observation slots are used:
 * slot 0 for the component binding itself, and slots 1 and 2 for its title and summary text
 * bindings. The methods read and write mDirtyFlags only under the instance lock.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.generated.callback.OnClickListener;

public class FragmentSdkMessageBindingImpl extends FragmentSdkMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no expressions are found by ID and placed at array indices 6 to
        // 9. Indices 0 to 5 hold the root and the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_vertical_guideline, 6);
        sViewsWithIds.put(R.id.end_vertical_guideline, 7);
        sViewsWithIds.put(R.id.main_holder, 8);
        sViewsWithIds.put(R.id.button_holder, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Both click listeners are created once in the constructor and attached to the buttons only on
     * a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Bit 0x1 marks the component binding itself. Bits 0x2 to 0x200 mark, in turn, its title,
     * summary, background colour, icon, main button text, main button variant, extra button text,
     * extra CTA visibility and secondary button variant. Bit 0x800 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSdkMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array. Tagged views go in by
        // their tag index, and the views in sViewsWithIds go in at the indices mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSdkMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots used by updateRegistration and onFieldChange.
        // Each array index is that view's position, for example index 1 for the alert icon and
        // index 4 for the close button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            );
        // Clears the tags the mapped views carried, once mapping has used them.
        this.alertIcon.setTag(null);
        this.closeWindow.setTag(null);
        this.extraCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        // Schedules the first pass, so every view gets its initial values and the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x800 on its own is part of every mask
                // in executeBindings and so refreshes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the componentBinding variable id is accepted. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (co.zenlara.android.sdk.internal.BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding ComponentBinding) {
        // Moves the slot-0 observer to the new object before storing it. Later property changes on
        // the new object then reach onFieldChange, and changes on the previous one no longer do.
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a new component binding
            // rereads all its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.zenlara.android.sdk.internal.BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingTitleTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingSummaryTextComponentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding ComponentBinding, int fieldId) {
        // _all means the whole object changed, so it is marked with the same bit as a newly set
        // component binding.
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.theme) {
            synchronized(this) {
                    // A theme change marks four properties at once: 0x20e is the title (0x2),
                    // summary (0x4), background (0x8) and secondary button variant (0x200) bits
                    // combined.
                    mDirtyFlags |= 0x20eL;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.imageIconBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.titleTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.summaryTextComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.mainButtonTextBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.mainButtonVariant) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.extraButtonTextBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.extraCtaVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == co.zenlara.android.sdk.internal.BR.secondaryButtonVariant) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Properties not listed above return false and schedule no rebind.
        return false;
    }
    private boolean onChangeComponentBindingTitleTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTitleTextComponentBinding, int fieldId) {
        // Only a whole-object (_all) change of the title text binding counts here, and it marks
        // just the title's bit 0x2.
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingSummaryTextComponentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSummaryTextComponentBinding, int fieldId) {
        // As for the title, only _all counts here, and it marks just the summary's bit 0x4.
        if (fieldId == co.zenlara.android.sdk.internal.BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when ComponentBinding is null, and they are still pushed to every
        // view whose bit is set.
        int ComponentBindingExtraCtaVisible = 0;
        int ComponentBindingBackgroundColor = 0;
        int ComponentBindingImageIconBinding = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTitleTextComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSummaryTextComponentBinding = null;
        int ComponentBindingMainButtonTextBinding = 0;
        co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType ComponentBindingMainButtonVariant = null;
        int ComponentBindingExtraButtonTextBinding = 0;
        co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType ComponentBindingSecondaryButtonVariant = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle ComponentBindingTheme = null;
        co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding ComponentBinding = mComponentBinding;

        // All property reads are skipped when none of the low twelve bits is set.
        if ((dirtyFlags & 0xfffL) != 0) {


                // These masks combine a property's bit with 0x1 and 0x800. A property is therefore
                // reread when it changed, when the whole component binding changed, or on a full
                // pass. For example, a backgroundColor change sets 0x8, and only the 0x809 masks
                // match it.
                if ((dirtyFlags & 0x901L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.extraCtaVisible
                            ComponentBindingExtraCtaVisible = ComponentBinding.getExtraCtaVisible();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.secondaryButtonVariant
                            ComponentBindingSecondaryButtonVariant = ComponentBinding.getSecondaryButtonVariant();
                        }
                }
                if ((dirtyFlags & 0x809L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.backgroundColor
                            ComponentBindingBackgroundColor = ComponentBinding.getBackgroundColor();
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.imageIconBinding
                            ComponentBindingImageIconBinding = ComponentBinding.getImageIconBinding();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.mainButtonTextBinding
                            ComponentBindingMainButtonTextBinding = ComponentBinding.getMainButtonTextBinding();
                        }
                }
                if ((dirtyFlags & 0x841L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.mainButtonVariant
                            ComponentBindingMainButtonVariant = ComponentBinding.getMainButtonVariant();
                        }
                }
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.theme
                            ComponentBindingTheme = ComponentBinding.getTheme();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.extraButtonTextBinding
                            ComponentBindingExtraButtonTextBinding = ComponentBinding.getExtraButtonTextBinding();
                        }
                }
                if ((dirtyFlags & 0x803L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.titleTextComponentBinding
                            ComponentBindingTitleTextComponentBinding = ComponentBinding.getTitleTextComponentBinding();
                        }
                        // Moves slot 1 to the current title text binding, or drops it when that is
                        // null. Its _all notifications then reach the title change handler.
                        updateRegistration(1, ComponentBindingTitleTextComponentBinding);
                }
                if ((dirtyFlags & 0x805L) != 0) {

                        if (ComponentBinding != null) {
                            // read ComponentBinding.summaryTextComponentBinding
                            ComponentBindingSummaryTextComponentBinding = ComponentBinding.getSummaryTextComponentBinding();
                        }
                        // Same as slot 1, but for slot 2 and the summary text binding.
                        updateRegistration(2, ComponentBindingSummaryTextComponentBinding);
                }
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.alertIcon.setImageResource(ComponentBindingImageIconBinding);
        }
        // Listeners are set only on a full pass, which the constructor starts through
        // invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.closeWindow.setOnClickListener(mCallback28);
            this.extraCta.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.closeWindow.setText(ComponentBindingMainButtonTextBinding);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setButtonVariant(this.closeWindow, ComponentBindingMainButtonVariant);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.extraCta.setText(ComponentBindingExtraButtonTextBinding);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // extraCtaVisible goes straight to setVisibility, so it must hold a View visibility
            // constant.
            this.extraCta.setVisibility(ComponentBindingExtraCtaVisible);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setButtonVariant(this.extraCta, ComponentBindingSecondaryButtonVariant);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The colour int is wrapped in a drawable before it becomes the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ComponentBindingBackgroundColor));
        }
        if ((dirtyFlags & 0x805L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.summary, ComponentBindingSummaryTextComponentBinding);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.title, ComponentBindingTitleTextComponentBinding);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The binding is read once into a local and null-checked. A click before a component
        // binding is set, or after it is cleared, therefore does nothing.
        switch(sourceId) {
            case 1: {
                co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    componentBinding.onCloseWindowClick(callbackArg_0);
                }
                break;
            }
            // The extra CTA button uses the same null guard and calls onExtraCtaClick.
            case 2: {
                co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    componentBinding.onExtraCtaClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
