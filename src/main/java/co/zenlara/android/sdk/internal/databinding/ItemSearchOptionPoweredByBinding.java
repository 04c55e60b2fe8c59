/*
 * Wraps the item_search_option_powered_by layout, whose root is itself an AppCompatImageView with
 * no child views to reference, and hands callers that view through getRoot.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.zenlara.android.sdk.internal.R;

public final class ItemSearchOptionPoweredByBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemSearchOptionPoweredByBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOptionPoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOptionPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true it is added by hand, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_search_option_powered_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOptionPoweredByBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not an AppCompatImageView.
    return new ItemSearchOptionPoweredByBinding((AppCompatImageView) rootView);
  }
}
