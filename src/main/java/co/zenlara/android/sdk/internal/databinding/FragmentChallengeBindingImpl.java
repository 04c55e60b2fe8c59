/*
 * Binds a challenge screen layout to a ChallengeFragmentBinding model. The model's colours and
 * tints go to the root holder, the close icon and the progress bar, and its nested text and PIN
 * bindings are pushed into the child components. The model and its nested bindings are observed
 * through updateRegistration slots 0–6. onFieldChange turns each reported change into bits of
 * mDirtyFlags, and requestRebind later runs executeBindings, which calls only the getters whose
 * bits are set and updates only the matching views. Two click callbacks send taps on the close
 * icon and the resend link back to the model through _internalCallbackOnClick.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

/**
 * Implements the click Listener interface so that both callbacks built in the constructor report
 * to _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentChallengeBindingImpl extends FragmentChallengeBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These views have ids but no binding expressions. Each id is mapped to a fixed slot (10
        // to 13) of the 14-element array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.start_vertical_guideline, 11);
        sViewsWithIds.put(R.id.end_vertical_guideline, 12);
        sViewsWithIds.put(R.id.progress_container, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback32 (source id 1) is attached to resendEmail and mCallback33 (source id 2) to icon.
     * Both are final and read mComponentBinding only when clicked, so replacing the model needs no
     * rewiring.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array with views found under root. Slots 0 to 9 are the views that carry
        // binding expressions, and slots 10 to 13 come from sViewsWithIds; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots used with updateRegistration, indexes 0 to 6,
        // which match the cases handled in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeComponent) bindings[2]
            , (ProgressBar) bindings[9]
            , (FrameLayout) bindings[13]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButtonLink) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            );
        // Clears the per-view tags that mapBindings used to locate these views.
        this.emailSent.setTag(null);
        this.icon.setTag(null);
        this.mainHolder.setTag(null);
        this.pinAltMessage.setTag(null);
        this.pinChallenge.setTag(null);
        this.progressCircular.setTag(null);
        this.resendEmail.setTag(null);
        this.summary.setTag(null);
        this.targetEmail.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback33 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        mCallback32 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which attaches the click listeners and reads
        // every model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, which is part of every mask in executeBindings, so this
                // single bit forces every property to be re-read and every view to be rebound. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a change has been recorded that executeBindings has not yet
            // consumed and cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the componentBinding variable is handled here; any other id returns false to tell
        // the caller nothing was set. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding ComponentBinding) {
        // Slot 5 now observes the new model in place of the previous one, so the model's property
        // notifications reach onChangeComponentBinding. Passing null simply empties the slot.
        updateRegistration(5, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Flag 5 is in every property mask of executeBindings, so a new model causes every
            // getter to be read again and every dependent view to be set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.componentBinding);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: slots 0 to 4 and 6 are
        // nested bindings, and slot 5 is the model itself. Returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingPinBinding((co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingEmailSentBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingSummaryBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingTargetEmailBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingAltMessageBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding) object, fieldId);
            case 6 :
                return onChangeComponentBindingTitleBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingPinBinding(co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding ComponentBindingPinBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the nested pin binding counts here. Any other
        // field id is ignored and returns false; the four text-binding handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingEmailSentBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingEmailSentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingSummaryBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSummaryBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTargetEmailBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTargetEmailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingAltMessageBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingAltMessageBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding ComponentBinding, int fieldId) {
        // BR._all on the model sets only flag 5, but that is enough to re-read every getter
        // because flag 5 appears in every mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // 0x7df sets flags 0 to 4 and 6 to 10 at once: 0x400 | 0x200 | 0x100 | 0x80 |
                    // 0x40 | 0x10 | 0x8 | 0x4 | 0x2 | 0x1. A theme change therefore re-reads every
                    // nested binding and every colour and tint.
                    mDirtyFlags |= 0x7dfL;
            }
            return true;
        }
        else if (fieldId == BR.titleBinding) {
            // A new titleBinding object sets the same bit as a change inside the old one. The
            // getter is then read again, and slot 6 is re-registered to the new object; the other
            // nested bindings below work the same way.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pinBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.summaryBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.targetEmailBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.altMessageBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emailSentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.closeRippleBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.closeIconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.progressTintList) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTitleBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change reported while the views
            // are being updated then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or 0 default whenever the model is null or its bit was not
        // set.
        co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding componentBindingPinBinding = null;
        int componentBindingCloseIconTint = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingEmailSentBinding = null;
        int componentBindingCloseRippleBackground = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingSummaryBinding = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTargetEmailBinding = null;
        android.content.res.ColorStateList componentBindingProgressTintList = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingAltMessageBinding = null;
        int componentBindingBackgroundColor = 0;
        co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTitleBinding = null;

        // 0x1fff covers flags 0 to 12, so when no bit is set no getter is called at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the property's own flag plus flag 5 (model replaced) and flag 12
            // (invalidateAll). For example, 0x1021 = 0x1000 | 0x20 | 0x1 for pinBinding.
            if ((dirtyFlags & 0x1021L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.pinBinding
                    componentBindingPinBinding = componentBinding.getPinBinding();
                }
                // Re-registers slot 0 to the current pin binding so its later changes arrive in
                // onChangeComponentBindingPinBinding. With a null model this passes null and
                // observation stops.
                updateRegistration(0, componentBindingPinBinding);
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.closeIconTint
                    componentBindingCloseIconTint = componentBinding.getCloseIconTint();
                }
            }
            // 0x1022 = 0x1000 | 0x20 | 0x2: emailSentBinding is read when its own bit, the model
            // or a full invalidation is flagged.
            if ((dirtyFlags & 0x1022L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.emailSentBinding
                    componentBindingEmailSentBinding = componentBinding.getEmailSentBinding();
                }
                updateRegistration(1, componentBindingEmailSentBinding);
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.closeRippleBackground
                    componentBindingCloseRippleBackground = componentBinding.getCloseRippleBackground();
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.summaryBinding
                    componentBindingSummaryBinding = componentBinding.getSummaryBinding();
                }
                updateRegistration(2, componentBindingSummaryBinding);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.theme
                    componentBindingTheme = componentBinding.getTheme();
                }
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.targetEmailBinding
                    componentBindingTargetEmailBinding = componentBinding.getTargetEmailBinding();
                }
                updateRegistration(3, componentBindingTargetEmailBinding);
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.progressTintList
                    componentBindingProgressTintList = componentBinding.getProgressTintList();
                }
            }
            if ((dirtyFlags & 0x1030L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.altMessageBinding
                    componentBindingAltMessageBinding = componentBinding.getAltMessageBinding();
                }
                updateRegistration(4, componentBindingAltMessageBinding);
            }
            // 0x10a0 = 0x1000 | 0x80 | 0x20: backgroundColor is re-read on its own change, a new
            // model or invalidateAll.
            if ((dirtyFlags & 0x10a0L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.backgroundColor
                    componentBindingBackgroundColor = componentBinding.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x1060L) != 0) {

                if (componentBinding != null) {
                    // read ComponentBinding.titleBinding
                    componentBindingTitleBinding = componentBinding.getTitleBinding();
                }
                updateRegistration(6, componentBindingTitleBinding);
            }
        }
        // The view updates reuse the masks of the reads above, so a view is set only from a value
        // that was just read in this same pass.
        if ((dirtyFlags & 0x1022L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.emailSent, componentBindingEmailSentBinding);
        }
        // Listeners are attached only on a full invalidation, because the callbacks never change
        // and read the model when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.icon.setOnClickListener(mCallback33);
            this.resendEmail.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            // The close icon gets the model's closeRippleBackground value through the project
            // adapter each time flag 8, 5 or 12 is set.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageUri(this.icon, componentBindingCloseRippleBackground);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.icon, componentBindingCloseIconTint);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            // The colour int is wrapped in a drawable before it becomes the background. With a
            // null model the value passed is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainHolder, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackgroundColor));
        }
        if ((dirtyFlags & 0x1030L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.pinAltMessage, componentBindingAltMessageBinding);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // Hands the current pin binding, which may be null, to the PIN component whenever flag
            // 0, 5 or 12 is set.
            this.pinChallenge.setComponentBinding(componentBindingPinBinding);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // tint is skipped.
            if (getBuildSdkInt() >= 21) {

                this.progressCircular.setIndeterminateTintList(componentBindingProgressTintList);
            }
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.summary, componentBindingSummaryBinding);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.targetEmail, componentBindingTargetEmailBinding);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.title, componentBindingTitleBinding);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given when each callback was built: 2 for the close icon and 1 for
        // resendEmail.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ComponentBinding
                co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding componentBinding = mComponentBinding;
                // ComponentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                // The field was copied into a local first, so a concurrent setComponentBinding
                // cannot turn it null between this check and the call.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    // When no model is set, a tap on the close icon does nothing.
                    componentBinding.closeScreen();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ComponentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // ComponentBinding
                co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding componentBinding = mComponentBinding;



                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    // The tapped view is passed on to the model; with no model the tap is ignored.
                    componentBinding.resendEmail(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinBinding
        flag 1 (0x2L): emailSentBinding
        flag 2 (0x4L): summaryBinding
        flag 3 (0x8L): targetEmailBinding
        flag 4 (0x10L): altMessageBinding
        flag 5 (0x20L): componentBinding
        flag 6 (0x40L): titleBinding
        flag 7 (0x80L): backgroundColor
        flag 8 (0x100L): closeRippleBackground
        flag 9 (0x200L): closeIconTint
        flag 10 (0x400L): progressTintList
        flag 11 (0x800L): theme
        flag 12 (0x1000L): null
    flag mapping end*/
}
