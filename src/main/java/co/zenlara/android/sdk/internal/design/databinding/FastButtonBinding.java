/*
 * Gives typed access to the two children of the fast_button layout, an InnerFastButton and a
 * ProgressBar. inflate adds the layout's children directly under the supplied parent and then
 * binds that parent, so getRoot returns the parent itself. bind looks each child up by id and
 * fails with the resource name of the first one missing.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.design.R;
import co.zenlara.android.sdk.internal.design.component.button.InnerFastButton;

public final class FastButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InnerFastButton fastButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  private FastButtonBinding(@NonNull View rootView, @NonNull InnerFastButton fastButton,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.fastButton = fastButton;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException named "parent" before
    // inflation, since the annotation alone enforces nothing at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the inflated views to parent, which is
    // why the children can then be found by binding parent.
    inflater.inflate(R.layout.fast_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FastButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The ids are checked in order, so if both views are missing the error names fast_button.
      id = R.id.fast_button;
      InnerFastButton fastButton = ViewBindings.findChildViewById(rootView, id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new FastButtonBinding((View) rootView, fastButton, loadingSpinner);
    }
    // Runs only after a break, with id holding the missing view's id; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
