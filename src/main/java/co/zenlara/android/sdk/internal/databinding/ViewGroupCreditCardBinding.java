/*
 * Declares the credit card form binding: four FastInputComponent views held in final fields, the
 * observable CreditCardComponentBinding model, and static factories that inflate or bind the
 * view_group_credit_card layout. Subclasses supply setComponentBinding and the rebinding logic.
 * The overloads without a component argument fall back to DataBindingUtil's default component.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.databinding.CreditCardComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;

/** This class is responsible to connect layout elements with logic and viewmodels. */
public abstract class ViewGroupCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final  FastInputComponent creditCardNumber;
    @NonNull
    public final  FastInputComponent cvv;
    @NonNull
    public final  FastInputComponent expiration;
    @NonNull
    public final  FastInputComponent zipCode;
    @Bindable
    protected  CreditCardComponentBinding mComponentBinding;
    /**
     * The local field count is the number of observable objects a subclass may register. The four
     * views arrive already found and cast by the subclass.
     */
    protected ViewGroupCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastInputComponent creditCardNumber, FastInputComponent cvv, FastInputComponent expiration
        , FastInputComponent zipCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardNumber = creditCardNumber;
        this.cvv = cvv;
        this.expiration = expiration;
        this.zipCode = zipCode;
    }
    /**
     * Setting is abstract so the subclass can attach observers and flag dirty state. The getter
     * returns the stored reference, which is null until a model is set.
     */
    public abstract void setComponentBinding(@Nullable CreditCardComponentBinding ComponentBinding);
    @Nullable
    public CreditCardComponentBinding getComponentBinding() {
        return mComponentBinding;
    }
    @NonNull
    public static ViewGroupCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGroupCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_group_credit_card, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGroupCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGroupCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_group_credit_card, null, false, component);
    }
    public static ViewGroupCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_group_credit_card and casts the result of the
        // base bind to this type.
        return (ViewGroupCreditCardBinding) bind(component, view, R.layout.view_group_credit_card);
    }
}
