/*
 * Wraps the price-changed screen's view tree and exposes its root ConstraintLayout plus six
 * required children (a logo image, two FastButtons, a RecyclerView and two text components) as
 * final fields. Callers get an instance by inflating the layout through either inflate overload or
 * by passing an already inflated root to bind. Both paths end in bind, which resolves every child
 * once, so later code reads fields instead of searching the tree.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public final class FragmentPriceChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIdLogo;

  @NonNull
  public final FastButton buyItem;

  @NonNull
  public final FastButton cancelButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FastTextComponent priceChangedSummary;

  @NonNull
  public final FastTextComponent priceChangedTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private FragmentPriceChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIdLogo, @NonNull FastButton buyItem,
      @NonNull FastButton cancelButton, @NonNull RecyclerView itemList,
      @NonNull FastTextComponent priceChangedSummary, @NonNull FastTextComponent priceChangedTitle) {
    this.rootView = rootView;
    this.appIdLogo = appIdLogo;
    this.buyItem = buyItem;
    this.cancelButton = cancelButton;
    this.itemList = itemList;
    this.priceChangedSummary = priceChangedSummary;
    this.priceChangedTitle = priceChangedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attaching is done
    // separately below. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_price_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceChangedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_id_logo;
      AppCompatImageView appIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (appIdLogo == null) {
        break missingId;
      }

      id = R.id.buy_item;
      FastButton buyItem = ViewBindings.findChildViewById(rootView, id);
      if (buyItem == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FastButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.price_changed_summary;
      FastTextComponent priceChangedSummary = ViewBindings.findChildViewById(rootView, id);
      if (priceChangedSummary == null) {
        break missingId;
      }

      id = R.id.price_changed_title;
      FastTextComponent priceChangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceChangedTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentPriceChangedBinding((ConstraintLayout) rootView, appIdLogo, buyItem,
          cancelButton, itemList, priceChangedSummary, priceChangedTitle);
    }
    // id still holds the ID of the lookup that failed, because it is assigned before each search.
    // For example, if the RecyclerView is absent, id is item_list's ID and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
