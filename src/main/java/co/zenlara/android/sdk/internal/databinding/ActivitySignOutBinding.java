/*
 * Binds the sign-out activity layout, whose root ConstraintLayout serves as activityContainer and
 * which must contain a ContentLoadingProgressBar as loadingSpinner; bind returns a binding with
 * both set or throws if the spinner is absent.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;

public final class ActivitySignOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final ContentLoadingProgressBar loadingSpinner;

  private ActivitySignOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainer,
      @NonNull ContentLoadingProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when asked, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so the same object ends up in rootView
      // and activityContainer.
      ConstraintLayout activityContainer = (ConstraintLayout) rootView;

      id = R.id.loading_spinner;
      ContentLoadingProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new ActivitySignOutBinding((ConstraintLayout) rootView, activityContainer,
          loadingSpinner);
    }
    // Turns the id that failed into its resource name, of the form package:id/loading_spinner, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
