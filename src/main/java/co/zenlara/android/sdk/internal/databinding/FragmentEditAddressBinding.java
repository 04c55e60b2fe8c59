/*
 * Holds direct, typed references to the root ConstraintLayout of the edit-address layout and to
 * the ten child views it needs. inflate builds the view tree from R.layout.fragment_edit_address
 * and hands the root to bind. bind looks up each required child by id and throws on the first one
 * that is missing, so any instance it returns has every field set. The private constructor only
 * stores what bind found.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.checkout.internal.components.ui.view.AddressComponent;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;

public final class FragmentEditAddressBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBackground;

  @NonNull
  public final AddressComponent address;

  @NonNull
  public final ScrollView addressContainer;

  @NonNull
  public final FastButton delete;

  @NonNull
  public final FastInputComponent firstName;

  @NonNull
  public final FastInputComponent lastName;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FastButton save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so bind is the only way to get an instance and every view has been checked before it
   * is stored.
   */
  private FragmentEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBackground, @NonNull AddressComponent address,
      @NonNull ScrollView addressContainer, @NonNull FastButton delete,
      @NonNull FastInputComponent firstName, @NonNull FastInputComponent lastName,
      @NonNull ProgressBar progressCircular, @NonNull FastButton save, @NonNull Toolbar toolbar,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.actionBackground = actionBackground;
    this.address = address;
    this.addressContainer = addressContainer;
    this.delete = delete;
    this.firstName = firstName;
    this.lastName = lastName;
    this.progressCircular = progressCircular;
    this.save = save;
    this.toolbar = toolbar;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. The
    // parent is passed so the root can take layout params from it. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break out of this labelled block therefore leaves
    // id holding the first missing view, checked in field order starting with action_background.
    missingId: {
      id = R.id.action_background;
      LinearLayout actionBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBackground == null) {
        break missingId;
      }

      id = R.id.address;
      AddressComponent address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_container;
      ScrollView addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.delete;
      FastButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.first_name;
      FastInputComponent firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      FastInputComponent lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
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

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEditAddressBinding((ConstraintLayout) rootView, actionBackground, address,
          addressContainer, delete, firstName, lastName, progressCircular, save, toolbar,
          verticalGuideline);
    }
    // The failing id is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
