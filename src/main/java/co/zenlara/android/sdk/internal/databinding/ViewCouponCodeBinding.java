/*
 * Declares the coupon-code layout's views as final fields and holds a bindable
 * CouponComponentBinding variable that a concrete subclass applies to those views. Every inflate
 * and bind overload ends in ViewDataBinding with the view_coupon_code layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses must
 * implement setComponentBinding; getComponentBinding only reads back the field they set.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.databinding.CouponComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.button.FastButtonLink;
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final FastButtonLink addCoupon;

  @NonNull
  public final LinearLayout appliedCoupon;

  @NonNull
  public final FastButton applyButton;

  @NonNull
  public final View blank;

  @NonNull
  public final ImageView couponClear;

  @NonNull
  public final SimplifiedFastInputComponent couponInput;

  @NonNull
  public final FastTextComponent couponText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Written by the subclass's setComponentBinding; marked bindable so its changes are announced
   * under the componentBinding property id.
   */
  @Bindable
  protected CouponComponentBinding mComponentBinding;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the subclass in this
   * package passes 3, matching the local field ids 0 to 2 it registers.
   */
  protected ViewCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastButtonLink addCoupon, LinearLayout appliedCoupon, FastButton applyButton, View blank,
      ImageView couponClear, SimplifiedFastInputComponent couponInput,
      FastTextComponent couponText, View dividerBottom, View dividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoupon = addCoupon;
    this.appliedCoupon = appliedCoupon;
    this.applyButton = applyButton;
    this.blank = blank;
    this.couponClear = couponClear;
    this.couponInput = couponInput;
    this.couponText = couponText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  /**
   * The implementation registers for change events on the new object, stores it and schedules a
   * rebind, so a null argument leaves the views showing default values.
   */
  public abstract void setComponentBinding(@Nullable CouponComponentBinding componentBinding);

  @Nullable
  public CouponComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ViewCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the coupon layout and returns the binding attached to it; with
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ViewCouponCodeBinding>inflateInternal(inflater, R.layout.view_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ViewCouponCodeBinding>inflateInternal(inflater, R.layout.view_coupon_code, null, false, component);
  }

  public static ViewCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can create the binding matching this layout for a
    // view that was inflated without one; the cast assumes that result.
    return (ViewCouponCodeBinding)bind(component, view, R.layout.view_coupon_code);
  }
}
