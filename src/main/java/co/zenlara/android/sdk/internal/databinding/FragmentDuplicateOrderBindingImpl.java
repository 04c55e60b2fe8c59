/*
 * Binds the duplicate-order screen's views to a DuplicateOrderFragmentBinding model held in
 * mComponentBinding, which setComponentBinding or setVariable supplies. Changes reported by the
 * model, or by the title and summary text bindings it exposes, arrive in onFieldChange and set
 * bits in mDirtyFlags. A later rebind runs executeBindings, which takes and clears those bits,
 * then re-reads and re-applies only the values whose masks match. The two buttons send clicks
 * through numbered OnClickListener callbacks into _internalCallbackOnClick, which forwards them to
 * the model's buyAgain or cancelOrder. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.R;

public class FragmentDuplicateOrderBindingImpl extends FragmentDuplicateOrderBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped for this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root goes in slot 0 and the six views that are bound in code go in slots 1–6. The
        // two views known only by plain id are pinned to slots 7 and 8, so the whole array has 9
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollable, 7);
        sViewsWithIds.put(R.id.button_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback38 carries source id 2 and serves the cancel button. mCallback37 carries source id
     * 1 and serves the buy-again button. These ids choose the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings walks the root and fills a 9-entry array whose indexes match the casts in the
     * private constructor. Index 0 is the root ConstraintLayout.
     */
    public FragmentDuplicateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDuplicateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 is the title
        // binding, 1 is the model and 2 is the summary binding. onFieldChange switches on the same
        // numbers.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Once each view is stored in a field, its layout tag is cleared, because that tag served
        // only to let mapBindings find the view.
        this.appIdLogo.setTag(null);
        this.buyAgain.setTag(null);
        this.cancelButton.setTag(null);
        this.duplicateList.setTag(null);
        this.duplicateSummary.setTag(null);
        this.duplicateTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        mCallback37 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners are created. The first executeBindings attaches
        // them on bit 0x200, so they have to be non-null by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed. Bit 0x200 is part of every mask in
                // executeBindings, so this one bit forces every read and every view update,
                // including the click listeners, which depend on that bit alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts, so this stays true from the moment a change is flagged until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.componentBinding is accepted. Any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding ComponentBinding) {
        // Slot 1 is registered before the field is set, so that property changes on this model
        // reach onChangeComponentBinding through onFieldChange.
        updateRegistration(1, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 0x2 is part of every read mask (0x212, 0x242, 0x203, 0x20a, 0x206 and so on). A
            // new model therefore has all its properties re-read and every view rebound, except
            // the click listeners, which are set only on 0x200.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as one that needs a rebind. An unknown slot, or a field
        // the handler ignores, returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingDuplicateTitle((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingDuplicateSummary((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingDuplicateTitle(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDuplicateTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding counts. It sets 0x1, which
        // matches mask 0x203, so only the title view is re-applied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding ComponentBinding, int fieldId) {
        // Each model property is mapped to the bits of the views that depend on it. A property not
        // listed here falls through to false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.appIdLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10. In executeBindings it matches 0x203 (title),
                    // 0x206 (summary), 0x20a (logo) and 0x212 (list background), so a theme change
                    // refreshes all four.
                    mDirtyFlags |= 0x1dL;
            }
            return true;
        }
        else if (fieldId == BR.duplicateTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.duplicateSummary) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cornerRadius) {
            synchronized(this) {
                    // The cornerRadius, borderColor, border and borderWidth properties all set
                    // 0x10. That bit matches mask 0x212, so any of them re-reads border and resets
                    // the list background.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.borderColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.border) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.borderWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingDuplicateSummary(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDuplicateSummary, int fieldId) {
        // A whole-object change of the summary binding sets 0x4. That bit matches only mask 0x206,
        // so only the summary view is re-applied.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared in one locked step. A change reported while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0. With no model set they keep those values, so the views
        // get a null image source, a null background and null text bindings.
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDuplicateTitle = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingDuplicateSummary = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        float componentBindingCornerRadius = 0.0f;
        android.graphics.drawable.Drawable componentBindingBorder = null;
        co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding componentBinding = mComponentBinding;
        int componentBindingBorderColor = 0;
        int componentBindingBorderWidth = 0;
        java.lang.String componentBindingAppIdLogo = null;

        // 0x3ff covers bits 0–9, which includes every bit this class sets. The reads are skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x212L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.border
                        componentBindingBorder = componentBinding.getBorder();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.borderWidth
                        componentBindingBorderWidth = componentBinding.getBorderWidth();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.duplicateTitle
                        componentBindingDuplicateTitle = componentBinding.getDuplicateTitle();
                    }
                    // Slot 0 is re-registered with whatever title object the model now returns, so
                    // that later changes to it reach onChangeComponentBindingDuplicateTitle. A
                    // null model registers null.
                    updateRegistration(0, componentBindingDuplicateTitle);
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.appIdLogo
                        componentBindingAppIdLogo = componentBinding.getAppIdLogo();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.duplicateSummary
                        componentBindingDuplicateSummary = componentBinding.getDuplicateSummary();
                    }
                    // Slot 2 follows the current summary object in the same way, so its
                    // whole-object changes set 0x4.
                    updateRegistration(2, componentBindingDuplicateSummary);
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.theme
                        componentBindingTheme = componentBinding.getTheme();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.cornerRadius
                        componentBindingCornerRadius = componentBinding.getCornerRadius();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (componentBinding != null) {
                        // read componentBinding.borderColor
                        componentBindingBorderColor = componentBinding.getBorderColor();
                    }
            }
        }
        // Example: a change to appIdLogo sets only 0x8. 0x8 & 0x20a is non-zero, and 0x8 matches
        // no other apply mask, so only the logo image is reloaded.
        if ((dirtyFlags & 0x20aL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.loadImage(this.appIdLogo, componentBindingAppIdLogo);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners are attached only on a full invalidation. They look up
            // mComponentBinding when clicked, so a model change does not need to re-attach them.
            this.buyAgain.setOnClickListener(mCallback37);
            this.cancelButton.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // The model's border drawable becomes the background of the duplicate list.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.duplicateList, componentBindingBorder);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.duplicateSummary, componentBindingDuplicateSummary);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.duplicateTitle, componentBindingDuplicateTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 calls buyAgain and 2 calls
        // cancelOrder. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                // The model is read when the click happens, so the current model gets the call.
                // With no model set, the click is ignored.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    componentBinding.buyAgain();
                }
                break;
            }
            case 2: {
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding componentBinding = mComponentBinding;
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;



                // This has the same null rule as the buy-again branch: cancelOrder is called only
                // when a model is present at click time.
                componentBindingJavaLangObjectNull = (componentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    componentBinding.cancelOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
