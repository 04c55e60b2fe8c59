/*
 * Binds the address search fragment layout: a root ConstraintLayout exposed as container, two
 * guidelines, a ProgressBar, a RecyclerView for options and a FastInputComponent for search input.
 * inflate creates the tree and defers to bind, which checks five child ids in turn. bind stops at
 * the first id not found and throws with its name; only when all five resolve is a binding
 * returned.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;

public final class FragmentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final FastInputComponent searchContent;

  @NonNull
  public final Guideline startVerticalGuideline;

  private FragmentAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline endVerticalGuideline,
      @NonNull ProgressBar loadingSpinner, @NonNull RecyclerView options,
      @NonNull FastInputComponent searchContent, @NonNull Guideline startVerticalGuideline) {
    this.rootView = rootView;
    this.container = container;
    this.endVerticalGuideline = endVerticalGuideline;
    this.loadingSpinner = loadingSpinner;
    this.options = options;
    this.searchContent = searchContent;
    this.startVerticalGuideline = startVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that
    // parent; the addView below then attaches it, and calling with attachToParent true and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // There is no lookup for the container because it is the root view; a root of any other type
      // throws ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is overwritten before every lookup, so after a break it holds exactly the id whose
      // lookup returned null.
      id = R.id.end_vertical_guideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.search_content;
      // The lookup is typed by the local variable, so a view with this id but of another class
      // causes ClassCastException here rather than the missing-view error.
      FastInputComponent searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.start_vertical_guideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      return new FragmentAddressSearchBinding((ConstraintLayout) rootView, container,
          endVerticalGuideline, loadingSpinner, options, searchContent, startVerticalGuideline);
    }
    // Reached only through a break; getResourceName turns the kept id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
