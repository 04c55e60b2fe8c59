/*
 * Data-binding class for the challenge fragment layout, with non-null fields for its views plus a
 * bindable ChallengeFragmentBinding variable. Instances come only from the static inflate and bind
 * methods. These hand the layout id to ViewDataBinding, which creates a concrete subclass for it.
 * The caller then supplies the variable through setComponentBinding and reads it back with
 * getComponentBinding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragmentBinding;
import co.zenlara.android.sdk.checkout.internal.components.challenge.PinChallengeComponent;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButtonLink;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class FragmentChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FastTextComponent emailSent;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NestedScrollView mainHolder;

  @NonNull
  public final FastTextComponent pinAltMessage;

  @NonNull
  public final PinChallengeComponent pinChallenge;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FastButtonLink resendEmail;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final FastTextComponent summary;

  @NonNull
  public final FastTextComponent targetEmail;

  @NonNull
  public final FastTextComponent title;

  /**
   * Holds whatever the setComponentBinding implementation stores and stays null until then;
   * Bindable marks it as a variable the binding framework tracks.
   */
  @Bindable
  protected ChallengeFragmentBinding mComponentBinding;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the view
   * arguments arrive already resolved, so this constructor only stores them after the super call.
   */
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FastTextComponent emailSent, Guideline endVerticalGuideline,
      AppCompatImageView icon, NestedScrollView mainHolder, FastTextComponent pinAltMessage,
      PinChallengeComponent pinChallenge, ProgressBar progressCircular,
      FrameLayout progressContainer, FastButtonLink resendEmail, Guideline startVerticalGuideline,
      FastTextComponent summary, FastTextComponent targetEmail, FastTextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emailSent = emailSent;
    this.endVerticalGuideline = endVerticalGuideline;
    this.icon = icon;
    this.mainHolder = mainHolder;
    this.pinAltMessage = pinAltMessage;
    this.pinChallenge = pinChallenge;
    this.progressCircular = progressCircular;
    this.progressContainer = progressContainer;
    this.resendEmail = resendEmail;
    this.startVerticalGuideline = startVerticalGuideline;
    this.summary = summary;
    this.targetEmail = targetEmail;
    this.title = title;
  }

  /**
   * Abstract, so the subclass created for the layout decides how the value is stored and applied;
   * getComponentBinding returns only what that implementation writes to mComponentBinding.
   */
  public abstract void setComponentBinding(@Nullable ChallengeFragmentBinding ComponentBinding);

  @Nullable
  public ChallengeFragmentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_challenge, attaching it to root when attachToRoot is true,
    // and binds the views it produced, cast to this type.
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with no parent and no attaching, so no parent layout params
    // are applied to the root view.
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, null, false, component);
  }

  public static FragmentChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the fragment_challenge layout for a matching
    // binding to be produced.
    return (FragmentChallengeBinding)bind(component, view, R.layout.fragment_challenge);
  }
}
