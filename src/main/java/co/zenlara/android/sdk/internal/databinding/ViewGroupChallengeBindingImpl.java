/*
 * Binds a pin challenge layout to a PinChallengeBinding model: six PinComponent views for the pin
 * characters and one FastTextComponent error view. A model replacement through
 * setComponentBinding, or an observer callback routed by onFieldChange, only sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads just the child models whose bits are set, moves the observers onto them and
 * pushes them into the matching views. Each view's bit is paired with the model bit 0x4 and the
 * invalidate-all bit 0x100, so replacing the model or invalidating refreshes every view.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding;
import co.zenlara.android.sdk.internal.BR;
import co.zenlara.android.sdk.internal.design.component.BindingAdapters;
import co.zenlara.android.sdk.internal.design.component.pin.PinComponent;
import co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding;

/* This class is responsible to connect layout elements with logic and viewmodels. */
public class ViewGroupChallengeBindingImpl extends ViewGroupChallengeBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra views to look up by
     * id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings collects the seven bound views from the roots into an array, which the private
     * constructor then casts into fields.
     */
    public ViewGroupChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one slot for each observed object, ids 0 to 7, as used by
     * updateRegistration and onFieldChange. Array order differs from field order: index 6 is the
     * error view and indices 0 to 5 are pin characters 1 to 6.
     */
    private ViewGroupChallengeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 8
            , (FastTextComponent) bindings[6]
            , (PinComponent) bindings[0]
            , (PinComponent) bindings[1]
            , (PinComponent) bindings[2]
            , (PinComponent) bindings[3]
            , (PinComponent) bindings[4]
            , (PinComponent) bindings[5]
            );
        // Clears the tag that mapBindings matched on each view, now that the view is held in a
        // field.
        this.errorMessage.setTag(null);
        this.pinCharacter1.setTag(null);
        this.pinCharacter2.setTag(null);
        this.pinCharacter3.setTag(null);
        this.pinCharacter4.setTag(null);
        this.pinCharacter5.setTag(null);
        this.pinCharacter6.setTag(null);
        // Tags the roots with this binding, then lets invalidateAll schedule a first full pass, so
        // every view gets an initial binding, null until a model is set.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
        // executeBindings includes it, and any older bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value and the state after
     * invalidateAll. executeBindings clears the bits when it runs.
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
     * Only BR.componentBinding is accepted, and its value is cast to PinChallengeBinding, so a
     * value of another type throws ClassCastException. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((PinChallengeBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentBinding(@Nullable PinChallengeBinding ComponentBinding) {
        // Moves the slot 2 observer from the old model to the new one before storing it, so
        // notices from a replaced model no longer reach onFieldChange.
        updateRegistration(2, ComponentBinding);
        this.mComponentBinding = ComponentBinding; 
        synchronized(this) {
            // Bit 0x4 is part of all seven view masks, for example 0x105 for pin 5, so a new
            // model, or null, rebinds every view on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * Dispatches a callback by the slot number given to updateRegistration: slot 2 is the model,
     * slot 4 the error text model, and slots 0, 1, 3, 5, 6 and 7 are pin characters 5, 6, 1, 2, 3
     * and 4. A true result asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBindingPinCharacter5((PinComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingPinCharacter6((PinComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBinding((PinChallengeBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingPinCharacter1((PinComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingErrorFieldComponentBinding((FastTextComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBindingPinCharacter2((PinComponentBinding) object, fieldId);
            case 6 :
                return onChangeComponentBindingPinCharacter3((PinComponentBinding) object, fieldId);
            case 7 :
                return onChangeComponentBindingPinCharacter4((PinComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each child handler reacts only to BR._all, a notice that the whole child object changed, and
     * sets the same bit that executeBindings checks for that view (0x1 here for pin 5). A
     * single-property notice returns false and causes no rebind here.
     */
    private boolean onChangeComponentBindingPinCharacter5(PinComponentBinding ComponentBindingPinCharacter5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPinCharacter6(PinComponentBinding ComponentBindingPinCharacter6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a property notice from the model to the bit of the view that shows that property. For
     * example, BR.pinCharacter2 sets 0x20, so only mask 0x124 matches and only pin 2 is re-read
     * and rebound. BR._all sets 0x4, which matches every mask.
     */
    private boolean onChangeComponentBinding(PinChallengeBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pinCharacter1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pinCharacter2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pinCharacter3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pinCharacter4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.pinCharacter5) {
            // Shares bit 0x1 with the slot 0 handler, so pin 5's view is refreshed both when the
            // model swaps that object and when the object itself reports a change.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pinCharacter6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorFieldComponentBinding) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPinCharacter1(PinComponentBinding ComponentBindingPinCharacter1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingErrorFieldComponentBinding(FastTextComponentBinding ComponentBindingErrorFieldComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPinCharacter2(PinComponentBinding ComponentBindingPinCharacter2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPinCharacter3(PinComponentBinding ComponentBindingPinCharacter3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingPinCharacter4(PinComponentBinding ComponentBindingPinCharacter4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBindingPinCharacter5 = null;
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBindingPinCharacter6 = null;
        co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding componentBinding = mComponentBinding;
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBindingPinCharacter1 = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingErrorFieldComponentBinding = null;
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBindingPinCharacter2 = null;
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBindingPinCharacter3 = null;
        co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding ComponentBindingPinCharacter4 = null;

        // 0x1ff covers all nine flag bits, so the reading phase runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Mask 0x105 is 0x100 (invalidate all), 0x4 (model) and 0x1 (pin 5) combined.
                // Every mask below follows this pattern with its own bit.
                if ((dirtyFlags & 0x105L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.pinCharacter5
                            ComponentBindingPinCharacter5 = componentBinding.getPinCharacter5();
                        }
                        // Moves the slot 0 observer to the object just read. With a null model
                        // that object is null, leaving slot 0 observing nothing.
                        updateRegistration(0, ComponentBindingPinCharacter5);
                }
                if ((dirtyFlags & 0x106L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.pinCharacter6
                            ComponentBindingPinCharacter6 = componentBinding.getPinCharacter6();
                        }
                        updateRegistration(1, ComponentBindingPinCharacter6);
                }
                if ((dirtyFlags & 0x10cL) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.pinCharacter1
                            ComponentBindingPinCharacter1 = componentBinding.getPinCharacter1();
                        }
                        updateRegistration(3, ComponentBindingPinCharacter1);
                }
                if ((dirtyFlags & 0x114L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.errorFieldComponentBinding
                            ComponentBindingErrorFieldComponentBinding = componentBinding.getErrorFieldComponentBinding();
                        }
                        updateRegistration(4, ComponentBindingErrorFieldComponentBinding);
                }
                if ((dirtyFlags & 0x124L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.pinCharacter2
                            ComponentBindingPinCharacter2 = componentBinding.getPinCharacter2();
                        }
                        updateRegistration(5, ComponentBindingPinCharacter2);
                }
                if ((dirtyFlags & 0x144L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.pinCharacter3
                            ComponentBindingPinCharacter3 = componentBinding.getPinCharacter3();
                        }
                        updateRegistration(6, ComponentBindingPinCharacter3);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (componentBinding != null) {
                            // read ComponentBinding.pinCharacter4
                            ComponentBindingPinCharacter4 = componentBinding.getPinCharacter4();
                        }
                        updateRegistration(7, ComponentBindingPinCharacter4);
                }
        }
        // Views are written only after all reads, each only when its own mask matched. The error
        // view goes through BindingAdapters.bindComponentBinding, while pin views take their model
        // through setComponentBinding, receiving null when the model is null.
        if ((dirtyFlags & 0x114L) != 0) {

            BindingAdapters.bindComponentBinding(this.errorMessage, ComponentBindingErrorFieldComponentBinding);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.pinCharacter1.setComponentBinding(ComponentBindingPinCharacter1);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.pinCharacter2.setComponentBinding(ComponentBindingPinCharacter2);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.pinCharacter3.setComponentBinding(ComponentBindingPinCharacter3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.pinCharacter4.setComponentBinding(ComponentBindingPinCharacter4);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.pinCharacter5.setComponentBinding(ComponentBindingPinCharacter5);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.pinCharacter6.setComponentBinding(ComponentBindingPinCharacter6);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBinding.pinCharacter5
        flag 1 (0x2L): componentBinding.pinCharacter6
        flag 2 (0x4L): componentBinding
        flag 3 (0x8L): componentBinding.pinCharacter1
        flag 4 (0x10L): componentBinding.errorFieldComponentBinding
        flag 5 (0x20L): componentBinding.pinCharacter2
        flag 6 (0x40L): componentBinding.pinCharacter3
        flag 7 (0x80L): componentBinding.pinCharacter4
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
