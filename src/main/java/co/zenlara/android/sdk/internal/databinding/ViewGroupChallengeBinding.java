/*
 * Declares the typed view fields and the model slot for a PIN challenge layout with an error text
 * and six PIN entry components. A subclass implements setComponentBinding to push the model into
 * these views. The static inflate and bind methods create an instance from the
 * view_group_challenge layout, either by inflating it or from an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

abstract public class ViewGroupChallengeBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor from the views the subclass
     * looked up.
     */
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent errorMessage;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter1;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter2;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter3;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter4;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter5;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter6;
    @Bindable
    protected co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding mComponentBinding;

    /**
     * The _localFieldCount argument tells ViewDataBinding how many observable slots the subclass
     * will register.
     */
    protected ViewGroupChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        co.zenlara.android.sdk.internal.design.component.text.FastTextComponent errorMessage,
        co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter1,
        co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter2,
        co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter3,
        co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter4,
        co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter5,
        co.zenlara.android.sdk.internal.design.component.pin.PinComponent pinCharacter6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.pinCharacter1 = pinCharacter1;
        this.pinCharacter2 = pinCharacter2;
        this.pinCharacter3 = pinCharacter3;
        this.pinCharacter4 = pinCharacter4;
        this.pinCharacter5 = pinCharacter5;
        this.pinCharacter6 = pinCharacter6;
    }

    /**
     * Implementations are expected to store the model in mComponentBinding and schedule a rebind.
     */
    public abstract void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding componentBinding);

    @Nullable
    public co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeBinding getComponentBinding() {
        return mComponentBinding;
    }

    @NonNull
    public static ViewGroupChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root. The cast in the
        // four-argument overload assumes the layout resolves to this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGroupChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewGroupChallengeBinding)inflateInternal(inflater, co.zenlara.android.sdk.internal.R.layout.view_group_challenge, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGroupChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGroupChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and its layout parameters are
        // not taken from a parent.
        return (ViewGroupChallengeBinding)inflateInternal(inflater, co.zenlara.android.sdk.internal.R.layout.view_group_challenge, null, false, component);
    }
    public static ViewGroupChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from view_group_challenge. The layout id is
        // passed so the matching binding class can be chosen.
        return (ViewGroupChallengeBinding)bind(component, view, co.zenlara.android.sdk.internal.R.layout.view_group_challenge);
    }
}
