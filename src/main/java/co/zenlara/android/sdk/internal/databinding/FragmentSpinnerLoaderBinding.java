/*
 * Declares typed holders for the spinner loader layout's progress bar and component variable, plus
 * static entry points that inflate the layout or attach to an existing view. Every factory ends in
 * ViewDataBinding's inflate or bind helper with R.layout.fragment_spinner_loader, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.R;

public abstract class FragmentSpinnerLoaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding mComponentBinding;

    // views
    @NonNull
    public final android.widget.ProgressBar progressCircular;

    /**
     * The subclass passes in the progress bar it has already located, so this final field is set
     * once here.
     */
    protected FragmentSpinnerLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressCircular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircular = progressCircular;
    }

    /**
     * The implementation stores the value in mComponentBinding and schedules a rebind; the getter
     * below reads that field directly and returns null before any set.
     */
    public abstract void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding ComponentBinding);
    @Nullable
    public co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding getComponentBinding() {
        return mComponentBinding;
    }

    @NonNull
    public static FragmentSpinnerLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpinnerLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, and attachToRoot decides whether the new view is added to root or
        // root only supplies layout parameters, as with LayoutInflater.
        return ((FragmentSpinnerLoaderBinding)androidx.databinding.ViewDataBinding.<FragmentSpinnerLoaderBinding>inflateInternal(inflater, R.layout.fragment_spinner_loader, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentSpinnerLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpinnerLoaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is not attached to any
        // container.
        return ((FragmentSpinnerLoaderBinding)androidx.databinding.ViewDataBinding.<FragmentSpinnerLoaderBinding>inflateInternal(inflater, R.layout.fragment_spinner_loader, null, false, component));
    }
    public static FragmentSpinnerLoaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpinnerLoaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentSpinnerLoaderBinding)bind(component, view, R.layout.fragment_spinner_loader);
    }
}
