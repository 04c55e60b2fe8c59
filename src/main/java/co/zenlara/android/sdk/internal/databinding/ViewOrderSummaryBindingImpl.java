/*
 * Binds an order summary view tree to one observable OrderSummaryComponentBinding and keeps the
 * views in step with it. Property changes on that object, or on any of the twelve text-component
 * objects it returns, become bits in mDirtyFlags. A later executeBindings pass takes a copy of
 * those bits and clears them, rereads only the getters whose bits are set, moves observers onto
 * any replaced text components, and then writes visibility, text and content into the views. The
 * included coupon-code binding shares the lifecycle owner, invalidation and pending checks, and
 * runs after the parent views. The one click callback passes edit-or-cancel taps to the current
 * component binding.
 */
package co.zenlara.android.sdk.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenlara.android.sdk.internal.BR;

/**
 * mDirtyFlags bit layout: observer slots 0–13 each own bit 1<<slot. 0x8 is the component binding
 * itself, 0x80 is the included coupon binding, and the other twelve bits are the text components.
 * Bits 0x4000–0x400000 are the nine visibility and title properties, 0x800000 is theme, and
 * 0x1000000 is the full-rebind bit set by invalidateAll. Every test in executeBindings includes
 * 0x1000000, and every getter read also includes 0x8, so replacing the component binding rereads
 * everything.
 */
public class ViewOrderSummaryBindingImpl extends ViewOrderSummaryBinding implements co.zenlara.android.sdk.internal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include inside the root layout at index 0: the view_coupon_code layout, whose
     * binding is placed at bindings index 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding slot, with their fixed bindings indices 22, 23 and
     * 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 25 binding entries that mapBindings is asked to fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_coupon_code"},
            new int[] {21},
            new int[] {co.zenlara.android.sdk.internal.R.layout.view_coupon_code});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views get fields in the base class but no setter in executeBindings, so
        // nothing here updates them after mapping.
        sViewsWithIds.put(co.zenlara.android.sdk.internal.R.id.orders, 22);
        sViewsWithIds.put(co.zenlara.android.sdk.internal.R.id.amount_shimmer_container, 23);
        sViewsWithIds.put(co.zenlara.android.sdk.internal.R.id.spacer, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View editCancelContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editCancelListener;

    /**
     * mapBindings walks root and fills a 25-entry array from the include and id tables, and the
     * private constructor then unpacks it.
     */
    public ViewOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the number of observer slots used with updateRegistration (0–13), the same range
        // onFieldChange dispatches on. Each bindings entry is cast by index to the type the base
        // class expects, so a layout change that moves a view must move its index here as well.
        super(bindingComponent, root, 14
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (co.zenlara.android.sdk.internal.databinding.ViewCouponCodeBinding) bindings[21]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6]
            , (android.view.View) bindings[15]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[5]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[4]
            , (android.view.View) bindings[14]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (co.zenlara.android.sdk.internal.design.component.button.FastButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[8]
            , (android.view.View) bindings[16]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[7]
            , (android.view.View) bindings[24]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[2]
            , (android.view.View) bindings[13]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[1]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[10]
            , (android.view.View) bindings[17]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[9]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[12]
            , (android.view.View) bindings[18]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[11]
            );
        // Makes this binding the parent of the included coupon binding, so rebinds that the child
        // requests go through this binding.
        setContainedBinding(this.couponInfo);
        // Clears each tag that mapBindings read to place a view in the array. The id-mapped views
        // 22–24 and the included root keep their tags.
        this.creditsAmount.setTag(null);
        this.creditsShimmer.setTag(null);
        this.creditsTitle.setTag(null);
        this.discountAmount.setTag(null);
        this.discountShimmer.setTag(null);
        this.discountTitle.setTag(null);
        this.editCancel.setTag(null);
        // Index 0 is the root that was passed to mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 20 is kept here so executeBindings can give it the same visibility as editCancel.
        this.editCancelContainer = (android.view.View) bindings[20];
        this.editCancelContainer.setTag(null);
        this.shippingAmount.setTag(null);
        this.shippingAmountShimmer.setTag(null);
        this.shippingTitle.setTag(null);
        this.subtotalAmount.setTag(null);
        this.subtotalShimmer.setTag(null);
        this.subtotalTitle.setTag(null);
        this.taxAmount.setTag(null);
        this.taxShimmer.setTag(null);
        this.taxTitle.setTag(null);
        this.totalAmount.setTag(null);
        this.totalShimmer.setTag(null);
        this.totalTitle.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        editCancelListener = new co.zenlara.android.sdk.internal.generated.callback.OnClickListener(this, 1);
        // Runs last, after editCancelListener exists, because the full-rebind bit it sets is the
        // only one that attaches that listener. It also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of the included coupon binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x1000000 alone passes every test in
                // executeBindings, so any earlier bits are covered.
                mDirtyFlags = 0x1000000L;
        }
        // The child is invalidated separately because the parent's flags do not cover its views.
        couponInfo.invalidateAll();
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the coupon binding still has pending work. The
     * lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (couponInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the BR.componentBinding id. A value of another type throws ClassCastException
     * at the cast, and null is passed on as a cleared binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding) variable);
        }
        else {
            // Any other id is reported as not handled and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observer slot 3 to the new object, or stops observing when it is
     * null, before the field is replaced. With null, the next pass leaves each visibility at 0
     * (View.VISIBLE) and binds null text components.
     */
    @Override
    public void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding ComponentBinding) {
        updateRegistration(3, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            // 0x8 is part of every getter read test, so a new object has all of its properties
            // reread.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners observing this binding itself that its componentBinding property
        // changed.
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the coupon binding so both follow one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        couponInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateRegistration and picks the handler. A true result means the change needs a rebind;
     * slots outside 0–13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0–2, 4–6 and 8–13 are text components, registered in executeBindings each time
            // their getter is read.
            case 0 :
                return onChangeComponentBindingTotalTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingTotalAmountTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingShippingTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            // Slot 3 is the component binding, registered in setComponentBinding.
            case 3 :
                return onChangeComponentBinding((co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding) object, fieldId);
            case 4 :
                return onChangeComponentBindingDiscountAmountTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 5 :
                return onChangeComponentBindingCreditTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 6 :
                return onChangeComponentBindingTaxTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            // Slot 7 sets only 0x80, which no test in executeBindings includes. A coupon change
            // therefore rereads no getters and writes no parent views, and only
            // executeBindingsOn(couponInfo) does work.
            case 7 :
                return onChangeCouponInfo((co.zenlara.android.sdk.internal.databinding.ViewCouponCodeBinding) object, fieldId);
            case 8 :
                return onChangeComponentBindingDiscountTitleTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 9 :
                return onChangeComponentBindingCreditAmountTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 10 :
                return onChangeComponentBindingSubTotalAmountTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 11 :
                return onChangeComponentBindingTaxAmountTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 12 :
                return onChangeComponentBindingSubTotalTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 13 :
                return onChangeComponentBindingShippingAmountTextComponent((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Text-component handlers react only to a whole-object change (BR._all), which marks that
     * component's own slot bit, here 0x1. A notification for a single field returns false and
     * triggers no rebind from this binding.
     */
    private boolean onChangeComponentBindingTotalTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTotalTitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTotalAmountTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTotalAmountTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingShippingTitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of the component binding to one dirty bit, so executeBindings rereads
     * only that getter. Text-component properties reuse the bit of that component's observer slot,
     * so a replaced component and an in-place change lead to the same reread, re-registration and
     * rebind. BR._all sets 0x8, which rereads every getter.
     */
    private boolean onChangeComponentBinding(co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.couponVisibility) {
            synchronized(this) {
                    // 0x4000 drives only the coupon root visibility.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.subtotalVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    // 0x3f77 is the OR of the twelve text-component bits 0x1, 0x2, 0x4, 0x10,
                    // 0x20, 0x40, 0x100, 0x200, 0x400, 0x800, 0x1000 and 0x2000, leaving out 0x8
                    // and 0x80. A theme change therefore rebinds every text component through
                    // BindingAdapters and rereads no visibility or title.
                    mDirtyFlags |= 0x3f77L;
            }
            return true;
        }
        else if (fieldId == BR.subTotalTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.subTotalAmountTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.discountVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.discountTitleTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.discountAmountTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.creditsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.creditTitleTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.creditAmountTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.shippingVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.shippingTitleTextComponent) {
            synchronized(this) {
                    // Same bit as slot 2, so replacing the shipping title component rereads it and
                    // moves slot 2 onto the new object.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shippingAmountTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.totalVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.taxTitleTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.taxVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.taxAmountTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.totalTitleTextComponent) {
            synchronized(this) {
                    // Same bit as slot 0, so replacing the total title component rereads it and
                    // moves slot 0 onto the new object.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalAmountTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.actionItemTitle) {
            synchronized(this) {
                    // 0x200000 drives only the editCancel text.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.editOrCancelVisibility) {
            synchronized(this) {
                    // 0x400000 drives both editCancel and its container.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Property ids not listed here cause no rebind.
        return false;
    }
    private boolean onChangeComponentBindingDiscountAmountTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDiscountAmountTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingCreditTitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTaxTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTaxTitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the coupon binding sets 0x80. As traced in onFieldChange, that bit
     * leaves the parent views untouched.
     */
    private boolean onChangeCouponInfo(co.zenlara.android.sdk.internal.databinding.ViewCouponCodeBinding CouponInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingDiscountTitleTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDiscountTitleTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingCreditAmountTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingCreditAmountTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingSubTotalAmountTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSubTotalAmountTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTaxAmountTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTaxAmountTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingSubTotalTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSubTotalTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingShippingAmountTextComponent(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingShippingAmountTextComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases. It first reads only the getters whose bits are set and
     * re-registers the text-component observers, then writes views under the same masks, so every
     * value written was read in this pass. Views whose bits are clear are not written and keep
     * their earlier state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported during this pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the component binding is null: 0 for visibilities and the title id,
        // null for text components.
        int componentBindingCouponVisibility = 0;
        int componentBindingShippingVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTotalTitleTextComponent = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTotalAmountTextComponent = null;
        int componentBindingTotalVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingShippingTitleTextComponent = null;
        int componentBindingCreditsVisibility = 0;
        int componentBindingActionItemTitle = 0;
        int componentBindingEditOrCancelVisibility = 0;
        // Read once so every getter in this pass uses the same object, even if setComponentBinding
        // runs meanwhile.
        co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding componentBinding = mComponentBinding;
        int componentBindingTaxVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDiscountAmountTextComponent = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingCreditTitleTextComponent = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTaxTitleTextComponent = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingDiscountTitleTextComponent = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle ComponentBindingTheme = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingCreditAmountTextComponent = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSubTotalAmountTextComponent = null;
        int componentBindingSubtotalVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingTaxAmountTextComponent = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingSubTotalTextComponent = null;
        int componentBindingDiscountVisibility = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding ComponentBindingShippingAmountTextComponent = null;

        // 0x1ffff7f covers every bit through 0x1000000 except 0x80, so a change only in the coupon
        // binding skips all getter reads.
        if ((dirtyFlags & 0x1ffff7fL) != 0) {


            // Each read test is the full-rebind bit, plus 0x8, plus the property's own bit: here
            // 0x1000000 | 0x8 | 0x4000. A couponVisibility notification sets 0x4000, and 0x1004008
            // & 0x4000 is non-zero, so this getter and the coupon root visibility are refreshed.
            if ((dirtyFlags & 0x1004008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.couponVisibility
                        componentBindingCouponVisibility = componentBinding.getCouponVisibility();
                    }
            }
            if ((dirtyFlags & 0x1040008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.shippingVisibility
                        componentBindingShippingVisibility = componentBinding.getShippingVisibility();
                    }
            }
            // 0x1000009 is 0x1000000 | 0x8 | 0x1, matching slot 0 and the totalTitleTextComponent
            // property.
            if ((dirtyFlags & 0x1000009L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.totalTitleTextComponent
                        componentBindingTotalTitleTextComponent = componentBinding.getTotalTitleTextComponent();
                    }
                // Runs even when componentBinding is null, so slot 0 then drops its old observer.
                // Otherwise observation moves to the component just read, and its BR._all changes
                // reach the slot 0 handler.
                updateRegistration(0, componentBindingTotalTitleTextComponent);
            }
            if ((dirtyFlags & 0x100000aL) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.totalAmountTextComponent
                        componentBindingTotalAmountTextComponent = componentBinding.getTotalAmountTextComponent();
                    }
                updateRegistration(1, componentBindingTotalAmountTextComponent);
            }
            if ((dirtyFlags & 0x1080008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.totalVisibility
                        componentBindingTotalVisibility = componentBinding.getTotalVisibility();
                    }
            }
            if ((dirtyFlags & 0x100000cL) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.shippingTitleTextComponent
                        componentBindingShippingTitleTextComponent = componentBinding.getShippingTitleTextComponent();
                    }
                updateRegistration(2, componentBindingShippingTitleTextComponent);
            }
            if ((dirtyFlags & 0x1020008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.creditsVisibility
                        componentBindingCreditsVisibility = componentBinding.getCreditsVisibility();
                    }
            }
            if ((dirtyFlags & 0x1200008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.actionItemTitle
                        componentBindingActionItemTitle = componentBinding.getActionItemTitle();
                    }
            }
            if ((dirtyFlags & 0x1400008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.editOrCancelVisibility
                        componentBindingEditOrCancelVisibility = componentBinding.getEditOrCancelVisibility();
                    }
            }
            if ((dirtyFlags & 0x1100008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.taxVisibility
                        componentBindingTaxVisibility = componentBinding.getTaxVisibility();
                    }
            }
            if ((dirtyFlags & 0x1000018L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.discountAmountTextComponent
                        ComponentBindingDiscountAmountTextComponent = componentBinding.getDiscountAmountTextComponent();
                    }
                // Slot 4 follows the discount amount component in the same way, so its
                // whole-object changes set 0x10.
                updateRegistration(4, ComponentBindingDiscountAmountTextComponent);
            }
            if ((dirtyFlags & 0x1000028L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.creditTitleTextComponent
                        ComponentBindingCreditTitleTextComponent = componentBinding.getCreditTitleTextComponent();
                    }
                updateRegistration(5, ComponentBindingCreditTitleTextComponent);
            }
            if ((dirtyFlags & 0x1000048L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.taxTitleTextComponent
                        ComponentBindingTaxTitleTextComponent = componentBinding.getTaxTitleTextComponent();
                    }
                updateRegistration(6, ComponentBindingTaxTitleTextComponent);
            }
            if ((dirtyFlags & 0x1000108L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.discountTitleTextComponent
                        ComponentBindingDiscountTitleTextComponent = componentBinding.getDiscountTitleTextComponent();
                    }
                updateRegistration(8, ComponentBindingDiscountTitleTextComponent);
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.theme
                        ComponentBindingTheme = componentBinding.getTheme();
                    }
            }
            if ((dirtyFlags & 0x1000208L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.creditAmountTextComponent
                        ComponentBindingCreditAmountTextComponent = componentBinding.getCreditAmountTextComponent();
                    }
                updateRegistration(9, ComponentBindingCreditAmountTextComponent);
            }
            if ((dirtyFlags & 0x1000408L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.subTotalAmountTextComponent
                        ComponentBindingSubTotalAmountTextComponent = componentBinding.getSubTotalAmountTextComponent();
                    }
                updateRegistration(10, ComponentBindingSubTotalAmountTextComponent);
            }
            if ((dirtyFlags & 0x1008008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.subtotalVisibility
                        componentBindingSubtotalVisibility = componentBinding.getSubtotalVisibility();
                    }
            }
            if ((dirtyFlags & 0x1000808L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.taxAmountTextComponent
                        ComponentBindingTaxAmountTextComponent = componentBinding.getTaxAmountTextComponent();
                    }
                updateRegistration(11, ComponentBindingTaxAmountTextComponent);
            }
            if ((dirtyFlags & 0x1001008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.subTotalTextComponent
                        ComponentBindingSubTotalTextComponent = componentBinding.getSubTotalTextComponent();
                    }
                updateRegistration(12, ComponentBindingSubTotalTextComponent);
            }
            if ((dirtyFlags & 0x1010008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.discountVisibility
                        componentBindingDiscountVisibility = componentBinding.getDiscountVisibility();
                    }
            }
            if ((dirtyFlags & 0x1002008L) != 0) {

                    if (componentBinding != null) {
                        // read ComponentBinding.shippingAmountTextComponent
                        ComponentBindingShippingAmountTextComponent = componentBinding.getShippingAmountTextComponent();
                    }
                // Slot 13 is the last text-component slot, which is why the base constructor was
                // given 14.
                updateRegistration(13, ComponentBindingShippingAmountTextComponent);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1004008L) != 0) {

            // The coupon include is shown or hidden through its root view. Its own content is
            // bound by executeBindingsOn at the end.
            this.couponInfo.getRoot().setVisibility(componentBindingCouponVisibility);
        }
        if ((dirtyFlags & 0x1020008L) != 0) {

            // Each summary row sets its amount, shimmer and title from one visibility value.
            this.creditsAmount.setVisibility(componentBindingCreditsVisibility);
            this.creditsShimmer.setVisibility(componentBindingCreditsVisibility);
            this.creditsTitle.setVisibility(componentBindingCreditsVisibility);
        }
        if ((dirtyFlags & 0x1000208L) != 0) {

            // Pushes the text component's content into the view. It is also called with null when
            // there is no component binding or the getter returned null.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.creditsAmount, ComponentBindingCreditAmountTextComponent);
        }
        if ((dirtyFlags & 0x1000028L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.creditsTitle, ComponentBindingCreditTitleTextComponent);
        }
        if ((dirtyFlags & 0x1010008L) != 0) {

            this.discountAmount.setVisibility(componentBindingDiscountVisibility);
            this.discountShimmer.setVisibility(componentBindingDiscountVisibility);
            this.discountTitle.setVisibility(componentBindingDiscountVisibility);
        }
        if ((dirtyFlags & 0x1000018L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.discountAmount, ComponentBindingDiscountAmountTextComponent);
        }
        if ((dirtyFlags & 0x1000108L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.discountTitle, ComponentBindingDiscountTitleTextComponent);
        }
        // Only the full-rebind bit attaches the click listener, so it is set on the first pass
        // after construction and after each invalidateAll, not on ordinary property changes.
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.editCancel.setOnClickListener(this.editCancelListener);
        }
        if ((dirtyFlags & 0x1200008L) != 0) {

            // actionItemTitle is an int, so the int overload of setText is used. With no component
            // binding the value stays 0.
            this.editCancel.setText(componentBindingActionItemTitle);
        }
        if ((dirtyFlags & 0x1400008L) != 0) {

            // The button and its container always share one visibility value.
            this.editCancel.setVisibility(componentBindingEditOrCancelVisibility);
            this.editCancelContainer.setVisibility(componentBindingEditOrCancelVisibility);
        }
        if ((dirtyFlags & 0x1040008L) != 0) {

            this.shippingAmount.setVisibility(componentBindingShippingVisibility);
            this.shippingAmountShimmer.setVisibility(componentBindingShippingVisibility);
            this.shippingTitle.setVisibility(componentBindingShippingVisibility);
        }
        if ((dirtyFlags & 0x1002008L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.shippingAmount, ComponentBindingShippingAmountTextComponent);
        }
        if ((dirtyFlags & 0x100000cL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.shippingTitle, componentBindingShippingTitleTextComponent);
        }
        if ((dirtyFlags & 0x1008008L) != 0) {

            this.subtotalAmount.setVisibility(componentBindingSubtotalVisibility);
            this.subtotalShimmer.setVisibility(componentBindingSubtotalVisibility);
            this.subtotalTitle.setVisibility(componentBindingSubtotalVisibility);
        }
        if ((dirtyFlags & 0x1000408L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.subtotalAmount, ComponentBindingSubTotalAmountTextComponent);
        }
        if ((dirtyFlags & 0x1001008L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.subtotalTitle, ComponentBindingSubTotalTextComponent);
        }
        if ((dirtyFlags & 0x1100008L) != 0) {

            this.taxAmount.setVisibility(componentBindingTaxVisibility);
            this.taxShimmer.setVisibility(componentBindingTaxVisibility);
            this.taxTitle.setVisibility(componentBindingTaxVisibility);
        }
        if ((dirtyFlags & 0x1000808L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.taxAmount, ComponentBindingTaxAmountTextComponent);
        }
        if ((dirtyFlags & 0x1080008L) != 0) {

            this.totalAmount.setVisibility(componentBindingTotalVisibility);
            this.totalShimmer.setVisibility(componentBindingTotalVisibility);
            this.totalTitle.setVisibility(componentBindingTotalVisibility);
        }
        if ((dirtyFlags & 0x1000048L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.taxTitle, ComponentBindingTaxTitleTextComponent);
        }
        if ((dirtyFlags & 0x100000aL) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.totalAmount, componentBindingTotalAmountTextComponent);
        }
        if ((dirtyFlags & 0x1000009L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.totalTitle, componentBindingTotalTitleTextComponent);
        }
        // Runs the coupon binding's pending work after this binding's views are written, including
        // the root visibility set above.
        executeBindingsOn(couponInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentBinding != null
        boolean componentBindingJavaLangObjectNull = false;
        // componentBinding
        co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding componentBinding = mComponentBinding;



        // mComponentBinding is read once into a local so the null check and the call use the same
        // object. sourceId is not checked; the only listener made here uses id 1.
        componentBindingJavaLangObjectNull = (componentBinding) != (null);
        if (componentBindingJavaLangObjectNull) {


            // With no component binding set, a tap on editCancel does nothing.
            componentBinding.onEditOrCancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
