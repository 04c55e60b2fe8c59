/*
 * Declares the data-binding holder for the SDK message layout: an alert icon, title and summary
 * text components, a close button, an extra call-to-action button, a scroll container, a button
 * row and two guidelines, all exposed as final fields. The layout is driven by one bindable
 * variable, an SDKMessageFragmentBinding. Its setter is abstract, so a concrete subclass can
 * register for its changes and rebind the views. Every static inflate or bind overload ends in the
 * data binding library with this layout's ID. The overloads without a component argument pass the
 * library's default component.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class FragmentSdkMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final FastButton closeWindow;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final FastButton extraCta;

  @NonNull
  public final NestedScrollView mainHolder;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final FastTextComponent summary;

  @NonNull
  public final FastTextComponent title;

  /**
   * Held here so getComponentBinding can return it; it is written by the subclass setter and stays
   * null until then.
   */
  @Bindable
  protected SDKMessageFragmentBinding mComponentBinding;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest are views already located
   * in the inflated tree, stored without further checks.
   */
  protected FragmentSdkMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIcon, LinearLayout buttonHolder, FastButton closeWindow,
      Guideline endVerticalGuideline, FastButton extraCta, NestedScrollView mainHolder,
      Guideline startVerticalGuideline, FastTextComponent summary, FastTextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.buttonHolder = buttonHolder;
    this.closeWindow = closeWindow;
    this.endVerticalGuideline = endVerticalGuideline;
    this.extraCta = extraCta;
    this.mainHolder = mainHolder;
    this.startVerticalGuideline = startVerticalGuideline;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setComponentBinding(@Nullable SDKMessageFragmentBinding componentBinding);

  @Nullable
  public SDKMessageFragmentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static FragmentSdkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the concrete binding registered for it, so the
    // result is already bound to its views.
    return ViewDataBinding.<FragmentSdkMessageBinding>inflateInternal(inflater, R.layout.fragment_sdk_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSdkMessageBinding>inflateInternal(inflater, R.layout.fragment_sdk_message, null, false, component);
  }

  public static FragmentSdkMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete class from the layout ID given here. The cast assumes the
    // view was inflated from fragment_sdk_message.
    return (FragmentSdkMessageBinding)bind(component, view, R.layout.fragment_sdk_message);
  }
}
