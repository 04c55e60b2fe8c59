/*
 * Binds the cancel order fragment layout. It gives typed fields for the logo, title and summary
 * text, order RecyclerView, scroll view, two buttons inside a button container, and two
 * guidelines. bind resolves ten child views by id in alphabetical field order, casting the root
 * for mainContainer partway through. It throws on the first id with no match, and both inflate
 * overloads end in bind.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

/**
 * Every public field is final and non-null once constructed, since the private constructor is
 * reached only from bind after all lookups succeed.
 */
public final class FragmentCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIdLogo;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final FastButton cancel;

  @NonNull
  public final FastTextComponent cancelOrderSummary;

  @NonNull
  public final FastTextComponent cancelOrderTitle;

  @NonNull
  public final FastButton continueButton;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final Guideline startVerticalGuideline;

  private FragmentCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIdLogo, @NonNull LinearLayoutCompat buttonContainer,
      @NonNull FastButton cancel, @NonNull FastTextComponent cancelOrderSummary,
      @NonNull FastTextComponent cancelOrderTitle, @NonNull FastButton continueButton,
      @NonNull Guideline endVerticalGuideline, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView orderList, @NonNull NestedScrollView scrollable,
      @NonNull Guideline startVerticalGuideline) {
    this.rootView = rootView;
    this.appIdLogo = appIdLogo;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.cancelOrderSummary = cancelOrderSummary;
    this.cancelOrderTitle = cancelOrderTitle;
    this.continueButton = continueButton;
    this.endVerticalGuideline = endVerticalGuideline;
    this.mainContainer = mainContainer;
    this.orderList = orderList;
    this.scrollable = scrollable;
    this.startVerticalGuideline = startVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterward only if attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search the whole subtree under the root, not just its direct children, so a view
      // nested inside another container is still found from the root.
      id = R.id.app_id_logo;
      AppCompatImageView appIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (appIdLogo == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // If the id cancel resolves to a view that is not a FastButton, the typed assignment throws
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.cancel;
      FastButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_order_summary;
      FastTextComponent cancelOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderSummary == null) {
        break missingId;
      }

      id = R.id.cancel_order_title;
      FastTextComponent cancelOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FastButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.end_vertical_guideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      // mainContainer is the root itself, cast rather than looked up because the lookups never
      // match the root; this cast runs only after the seven earlier lookups have passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.start_vertical_guideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      // rootView and mainContainer are passed as the same object, so getRoot() and mainContainer
      // are interchangeable.
      return new FragmentCancelOrderBinding((ConstraintLayout) rootView, appIdLogo, buttonContainer,
          cancel, cancelOrderSummary, cancelOrderTitle, continueButton, endVerticalGuideline,
          mainContainer, orderList, scrollable, startVerticalGuideline);
    }
    // If every view were absent, the message would name app_id_logo, because it is checked first
    // and the block breaks at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
