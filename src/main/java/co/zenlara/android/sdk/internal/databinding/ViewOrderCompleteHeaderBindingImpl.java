/*
 * Keeps the order-complete header views in step with an OrderCompleteHeaderComponentBinding. Five
 * observed objects report changes through onFieldChange, which sets bits in mDirtyFlags: the
 * component binding is local field 2, and its four text bindings are fields 0, 1, 3 and 4.
 * setComponentBinding and invalidateAll also set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, reads only the values whose masks match, and pushes
 * them to the views through BindingAdapters. Clicks on the email-change link and the return button
 * arrive in _internalCallbackOnClick and are forwarded to the current component binding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

/**
 * The two click listeners are built with this object and a source id; implementing Listener lets
 * them route each click into _internalCallbackOnClick.
 */
public class ViewOrderCompleteHeaderBindingImpl extends ViewOrderCompleteHeaderBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings fills the eight-slot view array from the layout's binding
     * tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0 of the mapped views; it is kept private because the base
     * class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 2, attached to returnToStore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Listener with source id 1, attached to changeEmail. Both listeners are built once and read
     * mComponentBinding only at click time, so replacing the component binding needs no new
     * listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * Public entry point: maps the root's views into an array of eight slots, indexes 0 to 7,
     * before delegating.
     */
    public ViewOrderCompleteHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewOrderCompleteHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 root, 1 checkmark, 2 header, 3 transactionId, 4 confirmationLine1,
        // 5 confirmationLine2, 6 changeEmail, 7 returnToStore. The 5 is the number of observed
        // local fields, ids 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (co.zenlara.android.sdk.internal.design.component.button.FastButtonLink) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[7]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            );
        // The tags served only to let mapBindings find the views, so each one is cleared once its
        // view is held.
        this.changeEmail.setTag(null); 
        this.checkmark.setTag(null); 
        this.confirmationLine1.setTag(null); 
        this.confirmationLine2.setTag(null); 
        this.header.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null); 
        this.returnToStore.setTag(null); 
        this.transactionId.setTag(null); 
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 2);
        mCallback48 = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind: bit 7 is part of every mask in executeBindings, so the first
        // pass reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone is enough, because every check in executeBindings
        // includes bit 7 and so covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bits set by change callbacks after the last pass, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the componentBinding variable id is handled; any other id returns false so the
        // caller can tell the value was not taken.
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding ComponentBinding) {
        // Registers before storing: local field 2 moves its observer from the old component
        // binding to the new one, or drops it on null, so later changes to the old object no
        // longer mark this binding dirty.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // Bit 2 is part of every value mask, so a new component binding causes its text
            // bindings, tint and theme to be reread on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its componentBinding property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; an unknown id returns
        // false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingConfirmationLine1TextBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingTransactionIdTextBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingOrderCompleteTextBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingConfirmationLine2TextBinding((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBindingConfirmationLine1TextBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingConfirmationLine1TextBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the text binding counts; a change reported for a
        // single property returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTransactionIdTextBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTransactionIdTextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding ComponentBinding, int fieldId) {
        // Each property of the component binding maps to its own bit. For example, a checkmarkTint
        // change sets only 0x20, so the next pass matches only 0xa4 and just retints the
        // checkmark.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                // A theme change sets 0x3b, which is bits 0, 1, 3, 4 and 5. All four text views
                // and the checkmark tint are rebound, while bit 6 for the theme itself stays
                // clear.
                mDirtyFlags |= 0x3bL;
            }
            return true;
        }
        else if (fieldId == BR.checkmarkTint) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.orderCompleteTextBinding) {
            // A replaced text binding sets its own bit, so the next pass re-registers the new
            // object under its local field id and rebinds its view.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.transactionIdTextBinding) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.confirmationLine1TextBinding) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.confirmationLine2TextBinding) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingOrderCompleteTextBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingOrderCompleteTextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingConfirmationLine2TextBinding(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingConfirmationLine2TextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 when the component binding is null or their mask does not
        // match; each is used only under the same mask that read it.
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingConfirmationLine1TextBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTransactionIdTextBinding = null;
        co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding ComponentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingOrderCompleteTextBinding = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingConfirmationLine2TextBinding = null;
        int componentBindingCheckmarkTint = 0;

        // 0xff covers all eight bits. Each inner mask is one value's own bit plus bit 2 (new
        // component binding) and bit 7 (full invalidation).
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is bits 0, 2 and 7. For example, after setComponentBinding the flags are 0x4,
            // which matches here, so line one's text binding is reread and re-registered.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.confirmationLine1TextBinding
                        componentBindingConfirmationLine1TextBinding = ComponentBinding.getConfirmationLine1TextBinding();
                    }
                    // Runs even when the component binding is null; null is then registered, which
                    // drops the observer on the previous text binding for field 0.
                    updateRegistration(0, componentBindingConfirmationLine1TextBinding);
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.transactionIdTextBinding
                        componentBindingTransactionIdTextBinding = ComponentBinding.getTransactionIdTextBinding();
                    }
                    updateRegistration(1, componentBindingTransactionIdTextBinding);
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.orderCompleteTextBinding
                        componentBindingOrderCompleteTextBinding = ComponentBinding.getOrderCompleteTextBinding();
                    }
                    updateRegistration(3, componentBindingOrderCompleteTextBinding);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.theme
                        componentBindingTheme = ComponentBinding.getTheme();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.confirmationLine2TextBinding
                        componentBindingConfirmationLine2TextBinding = ComponentBinding.getConfirmationLine2TextBinding();
                    }
                    updateRegistration(4, componentBindingConfirmationLine2TextBinding);
            }
            // 0xa4 is bits 2, 5 and 7; with a null component binding the tint passed on stays 0.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (ComponentBinding != null) {
                        // read componentBinding.checkmarkTint
                        componentBindingCheckmarkTint = ComponentBinding.getCheckmarkTint();
                    }
            }
        }
        // Listeners are set only on a full invalidation, because they are fixed objects that look
        // up mComponentBinding on each click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.changeEmail.setOnClickListener(mCallback48);
            this.returnToStore.setOnClickListener(mCallback49);
        }
        // Each view update repeats the mask of its read above, so a view is touched only when the
        // value it shows was reread.
        if ((dirtyFlags & 0xa4L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.setImageTint(this.checkmark, componentBindingCheckmarkTint);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.confirmationLine1, componentBindingConfirmationLine1TextBinding);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.confirmationLine2, componentBindingConfirmationLine2TextBinding);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.header, componentBindingOrderCompleteTextBinding);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.transactionId, componentBindingTransactionIdTextBinding);
        }
    }
    /**
     * sourceId is the id each listener was built with: 1 for changeEmail and 2 for returnToStore.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding ComponentBinding = mComponentBinding;



                // A click that arrives before any component binding is set is ignored.
                componentBindingJavaLangObjectNull = (ComponentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    ComponentBinding.onEmailChangeClicked();
                }
                break;
            }
            case 2: {
                // componentBinding != null
                boolean componentBindingJavaLangObjectNull = false;
                // componentBinding
                co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding ComponentBinding = mComponentBinding;
                // componentBinding.returnToStoreClickListener.get()
                java.lang.Object componentBindingReturnToStoreClickListenerGet = null;
                // componentBinding.returnToStoreClickListener.get() != null
                boolean componentBindingReturnToStoreClickListenerGetJavaLangObjectNull = false;
                // componentBinding.returnToStoreClickListener
                androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> componentBindingReturnToStoreClickListener = null;



                componentBindingJavaLangObjectNull = (ComponentBinding) != (null);
                if (componentBindingJavaLangObjectNull) {


                    // The handler is a Kotlin Function0 held in an ObservableField. It is invoked
                    // only when the component binding, the field and the field's current value are
                    // all non-null, so the button does nothing while no handler is set.
                    componentBindingReturnToStoreClickListener = ComponentBinding.getReturnToStoreClickListener();

                    componentBindingReturnToStoreClickListenerGetJavaLangObjectNull = (componentBindingReturnToStoreClickListener) != (null);
                    if (componentBindingReturnToStoreClickListenerGetJavaLangObjectNull) {


                        componentBindingReturnToStoreClickListenerGet = componentBindingReturnToStoreClickListener.get();

                        componentBindingReturnToStoreClickListenerGetJavaLangObjectNull = (componentBindingReturnToStoreClickListenerGet) != (null);
                        if (componentBindingReturnToStoreClickListenerGetJavaLangObjectNull) {


                            ((kotlin.jvm.functions.Function0<kotlin.Unit>) componentBindingReturnToStoreClickListenerGet).invoke();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding.confirmationLine1TextBinding
        flag 1 (0x2L): componentBinding.transactionIdTextBinding
        flag 2 (0x4L): componentBinding
        flag 3 (0x8L): componentBinding.orderCompleteTextBinding
        flag 4 (0x10L): componentBinding.confirmationLine2TextBinding
        flag 5 (0x20L): componentBinding.checkmarkTint
        flag 6 (0x40L): componentBinding.theme
        flag 7 (0x80L): null
     */
}
