/*
 * Holds typed references to the views of the checkout activity layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id. bind either returns a
 * binding with every reference set or throws naming the first id it could not find. The root
 * ConstraintLayout also serves as activityContainer, so both fields point at the same object.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final Guideline startVerticalGuideline;

  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainer, @NonNull Guideline endVerticalGuideline,
      @NonNull FragmentContainerView fragmentContent, @NonNull Guideline startVerticalGuideline) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.endVerticalGuideline = endVerticalGuideline;
    this.fragmentContent = fragmentContent;
    this.startVerticalGuideline = startVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params but the root is added by hand below; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, not a child: findChildViewById only searches beneath the
      // root, so the root is cast instead, and a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout activityContainer = (ConstraintLayout) rootView;

      id = R.id.end_vertical_guideline;
      // Lookups run in a fixed order, so when several views are absent the message names the first
      // one checked, here the end guideline.
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.start_vertical_guideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      return new ActivityCheckoutBinding((ConstraintLayout) rootView, activityContainer,
          endVerticalGuideline, fragmentContent, startVerticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
