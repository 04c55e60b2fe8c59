/*
 * Holds the view references and the component-binding slot for the view_shipping_options layout,
 * leaving setComponentBinding abstract for the concrete binding. The layout has a collapsed
 * section and an expanded section, each with its own title, subtitle and chevron image. It also
 * has a placeholder text, a divider and a RecyclerView for the shipping options. The static
 * inflate and bind helpers pass R.layout.view_shipping_options to ViewDataBinding with either the
 * default DataBindingComponent or one the caller gives.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewShippingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevronCollapsed;

  @NonNull
  public final AppCompatImageView chevronExpanded;

  @NonNull
  public final ConstraintLayout collapsedSection;

  @NonNull
  public final FastTextComponent collapsedSubtitle;

  @NonNull
  public final FastTextComponent collapsedTitle;

  @NonNull
  public final ConstraintLayout expandedSection;

  @NonNull
  public final FastTextComponent expandedSubtitle;

  @NonNull
  public final FastTextComponent expandedTitle;

  @NonNull
  public final FastTextComponent placeholder;

  @NonNull
  public final View shippingDivider;

  @NonNull
  public final RecyclerView shippingOptionList;

  @Bindable
  protected ShippingOptionsComponentBinding mComponentBinding;

  /**
   * Arguments are stored unchanged, and _localFieldCount goes to ViewDataBinding as the number of
   * observed objects.
   */
  protected ViewShippingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevronCollapsed, AppCompatImageView chevronExpanded,
      ConstraintLayout collapsedSection, FastTextComponent collapsedSubtitle,
      FastTextComponent collapsedTitle, ConstraintLayout expandedSection,
      FastTextComponent expandedSubtitle, FastTextComponent expandedTitle,
      FastTextComponent placeholder, View shippingDivider, RecyclerView shippingOptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronCollapsed = chevronCollapsed;
    this.chevronExpanded = chevronExpanded;
    this.collapsedSection = collapsedSection;
    this.collapsedSubtitle = collapsedSubtitle;
    this.collapsedTitle = collapsedTitle;
    this.expandedSection = expandedSection;
    this.expandedSubtitle = expandedSubtitle;
    this.expandedTitle = expandedTitle;
    this.placeholder = placeholder;
    this.shippingDivider = shippingDivider;
    this.shippingOptionList = shippingOptionList;
  }

  public abstract void setComponentBinding(
      @Nullable ShippingOptionsComponentBinding componentBinding);

  @Nullable
  public ShippingOptionsComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * With attachToRoot false, the view takes root's layout parameters but stays detached from it.
   */
  @NonNull
  public static ViewShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShippingOptionsBinding>inflateInternal(inflater, R.layout.view_shipping_options, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShippingOptionsBinding>inflateInternal(inflater, R.layout.view_shipping_options, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast to this type matches only a view
   * inflated from view_shipping_options.
   */
  public static ViewShippingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShippingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShippingOptionsBinding)bind(component, view, R.layout.view_shipping_options);
  }
}
