/*
 * Wraps the item_search_option_suggestion layout, a FrameLayout root holding one required
 * FastTextComponent with id suggestion. inflate builds the view tree, and bind checks that the
 * child exists before exposing it.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public final class ItemSearchOptionSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastTextComponent suggestion;

  private ItemSearchOptionSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull FastTextComponent suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOptionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOptionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView attaches the view only when asked; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_option_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOptionSuggestionBinding bind(@NonNull View rootView) {
    int id = R.id.suggestion;
    // findChildViewById searches the root's descendants for the id. A null result means the layout
    // lacks the view, and the error then names the missing resource instead of failing later on
    // use.
    FastTextComponent suggestion = ViewBindings.findChildViewById(rootView, id);
    if (suggestion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSearchOptionSuggestionBinding((FrameLayout) rootView, suggestion);
  }
}
