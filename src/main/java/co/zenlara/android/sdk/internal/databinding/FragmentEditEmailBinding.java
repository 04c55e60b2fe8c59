/*
 * Holds typed references to the root ConstraintLayout of the fragment_edit_email layout and to its
 * six required children: an email input, delete and save buttons, a progress bar, a toolbar and an
 * action area. inflate creates the tree from R.layout.fragment_edit_email and hands it to bind.
 * bind looks up each child by id and throws on the first one not found, so every field of a
 * returned instance is set.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;

public final class FragmentEditEmailBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBackground;

  @NonNull
  public final FastButton delete;

  @NonNull
  public final FastInputComponent emailInput;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FastButton save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private FragmentEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBackground, @NonNull FastButton delete,
      @NonNull FastInputComponent emailInput, @NonNull ProgressBar progressCircular,
      @NonNull FastButton save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBackground = actionBackground;
    this.delete = delete;
    this.emailInput = emailInput;
    this.progressCircular = progressCircular;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attaching, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added with addView only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A break therefore reports the first missing view in the
    // order action_background, delete, email_input, progress_circular, save, toolbar.
    missingId: {
      id = R.id.action_background;
      LinearLayout actionBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBackground == null) {
        break missingId;
      }

      id = R.id.delete;
      FastButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.email_input;
      FastInputComponent emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.save;
      FastButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentEditEmailBinding((ConstraintLayout) rootView, actionBackground, delete,
          emailInput, progressCircular, save, toolbar);
    }
    // The failing id's resource name goes into the exception message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
