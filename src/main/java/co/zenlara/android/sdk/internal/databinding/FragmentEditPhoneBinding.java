/*
 * Binds the edit-phone layout, whose root is a ConstraintLayout, to six child views. Inflating
 * always ends in bind, which looks up each view by id in a fixed order. It then builds the
 * binding, or throws with the name of the first view that is absent. Once built, every field is
 * final and non-null, and getRoot returns the inflated root.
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

public final class FragmentEditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBackground;

  @NonNull
  public final FastButton delete;

  @NonNull
  public final FastInputComponent phoneInput;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FastButton save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private FragmentEditPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBackground, @NonNull FastButton delete,
      @NonNull FastInputComponent phoneInput, @NonNull ProgressBar progressCircular,
      @NonNull FastButton save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBackground = actionBackground;
    this.delete = delete;
    this.phoneInput = phoneInput;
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
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attachToRoot false, so the returned View is the layout's own root
    // and the parent only lends layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so breaking out leaves id at the first missing view. For example,
    // if both phone_input and save are absent, phone_input is reported.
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

      id = R.id.phone_input;
      FastInputComponent phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // with a ClassCastException instead of the missing-view exception.
      return new FragmentEditPhoneBinding((ConstraintLayout) rootView, actionBackground, delete,
          phoneInput, progressCircular, save, toolbar);
    }
    // getResourceName maps the int id back to its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
