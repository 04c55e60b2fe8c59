/*
 * Keeps the order-placed loader screen in step with an observable OrderPlacedLoaderFragmentBinding
 * model. The constructor finds the eight views. Each later model change reaches onFieldChange,
 * which sets bits in mDirtyFlags, and requestRebind then leads to executeBindings. That pass takes
 * and clears the bits and rereads and reapplies only the values whose bits are set. Colors tint
 * the checkmark, circle, sparks and progress bar and fill the root background, while the progress
 * value and three nested text bindings feed the progress bar and the three text components.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragmentBinding;
import co.zenlara.android.sdk.internal.BR;

public class FragmentOrderPlacedLoaderBindingImpl extends FragmentOrderPlacedLoaderBinding  {

    /**
     * Both stay null because the layout includes no other layouts and no view is looked up by id,
     * so mapBindings finds all eight views by their binding tags.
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
    /**
     * Slots 6 and 7 of the bindings array; the title and subtitle text bindings are pushed into
     * these two components.
     */
    @NonNull
    private final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent mboundView6;
    @NonNull
    private final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent mboundView7;

    /**
     * Maps the root's tagged views into eight slots (0 root scroll view, 1 circle, 2 progress bar,
     * 3 progress text, 4 checkmark, 5 sparks, 6 and 7 text components) and passes the array on.
     */
    public FragmentOrderPlacedLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPlacedLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the model itself and 1 to 3 for its
        // progress-text, title and subtitle bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, since the views are held in fields
        // from here on.
        this.checkmark.setTag(null);
        this.circle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (co.zenlara.android.sdk.internal.design.component.text.FastTextComponent) bindings[7];
        this.mboundView7.setTag(null);
        this.orderProgress.setTag(null);
        this.progressText.setTag(null);
        this.sparks.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x100, which every read and apply
        // mask below includes, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in, because that bit alone already forces every read and
     * apply step in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than componentBinding, so the caller can tell the variable
     * does not belong to this layout; a value of another type throws ClassCastException in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.componentBinding == variableId) {
            setComponentBinding((OrderPlacedLoaderFragmentBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new model, null included, and stores it. It then marks bit
     * 0x1, which is in every read mask so the next pass rereads every property, and notifies
     * observers of this binding before scheduling that pass.
     */
    @Override
    public void setComponentBinding(@Nullable OrderPlacedLoaderFragmentBinding ComponentBinding) {
        updateRegistration(0, ComponentBinding);
        this.mComponentBinding = ComponentBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentBinding);
        super.requestRebind();
    }

    /**
     * A true return tells the base class a rebind is needed; the switch sends the slot to the
     * handler that knows which bits the changed property owns, and an unknown slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBinding((OrderPlacedLoaderFragmentBinding) object, fieldId);
            case 1 :
                return onChangeComponentBindingOrderProgressText((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 2 :
                return onChangeComponentBindingTitle((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
            case 3 :
                return onChangeComponentBindingSubtitle((co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits for the model: 0x1 whole object, 0x2 progress text, 0x4 title, 0x8 subtitle, 0x10
     * background, 0x20 foreground, 0x40 progress value. A theme change sets 0x3e, so the three
     * texts and both colors refresh while the progress value is left alone.
     */
    private boolean onChangeComponentBinding(OrderPlacedLoaderFragmentBinding ComponentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theme) {
            synchronized(this) {
                    mDirtyFlags |= 0x3eL;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.foregroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.progressValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.orderProgressText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change inside the nested progress-text binding marks only 0x2, so only its text
     * component is rebound; events naming a single property return false.
     */
    private boolean onChangeComponentBindingOrderProgressText(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingOrderProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingTitle(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentBindingSubtitle(co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits and
     * schedules another pass instead of being wiped. With a null model every value keeps its
     * default: colors 0, progress 0 and null text bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentBindingForegroundColor = 0;
        int componentBindingBackgroundColor = 0;
        int componentBindingProgressValue = 0;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingOrderProgressText = null;
        co.zenlara.android.sdk.internal.design.model.ThemeStyle componentBindingTheme = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingTitle = null;
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding componentBindingSubtitle = null;

        OrderPlacedLoaderFragmentBinding componentBinding = mComponentBinding;

        // Each property is fetched only if its own bit, 0x1 or 0x100 is set. For example, a
        // foreground change (0x20) passes 0x121 but not 0x111, so only foregroundColor is read.
        if ((dirtyFlags & 0x1ffL) != 0) {



            if (((dirtyFlags & 0x121L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.foregroundColor
                        componentBindingForegroundColor = componentBinding.getForegroundColor();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.backgroundColor
                        componentBindingBackgroundColor = componentBinding.getBackgroundColor();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.progressValue
                        componentBindingProgressValue = componentBinding.getProgressValue();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.orderProgressText
                        componentBindingOrderProgressText = componentBinding.getOrderProgressText();
                    }
                    // Points slot 1 at whatever progress-text object the model now holds, so later
                    // changes inside it arrive at onFieldChange as localFieldId 1.
                    updateRegistration(1, componentBindingOrderProgressText);
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.theme
                        componentBindingTheme = componentBinding.getTheme();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.title
                        componentBindingTitle = componentBinding.getTitle();
                    }
                    // Same re-pointing for the title binding in slot 2; the subtitle below uses
                    // slot 3.
                    updateRegistration(2, componentBindingTitle);
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (componentBinding != null) {
                        // read componentBinding.subtitle
                        componentBindingSubtitle = componentBinding.getSubtitle();
                    }
                    updateRegistration(3, componentBindingSubtitle);
            }
        }
        // The apply steps use the same masks as the reads, so a view is touched only when its
        // value was just fetched; the background color both tints the checkmark and becomes the
        // root's background drawable.
        if ((dirtyFlags & 0x111L) != 0) {

            // setBackgroundTintList needs API 21, so on older devices the checkmark, and the
            // circle and sparks below, are not tinted here.
            if (getBuildSdkInt() >= 21) {
                this.checkmark.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingBackgroundColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(componentBindingBackgroundColor));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.circle.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingForegroundColor));
                this.sparks.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(componentBindingForegroundColor));
            }
            // The foreground color also colors the progress bar, through the shared adapter, on
            // every API level.
            co.zenlara.android.sdk.internal.design.component.BindingAdapters.progressBarColor(this.orderProgress, componentBindingForegroundColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.mboundView6, componentBindingTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.mboundView7, componentBindingSubtitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.orderProgress.setProgress(componentBindingProgressValue);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            co.zenlara.android.sdk.internal.design.component.BindingAdapters.bindComponentBinding(this.progressText, componentBindingOrderProgressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
