/*
 * Holds typed references to the root ConstraintLayout of the fragment_edit layout and to five
 * required children, among them a list, a progress bar and a toolbar. inflate creates the tree and
 * hands it to bind, which looks each child up by id and throws on the first missing one. Instances
 * therefore never hold a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;

public final class FragmentEditBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBackground;

  @NonNull
  public final Guideline height;

  @NonNull
  public final RecyclerView profileItemList;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind, after every lookup has succeeded, creates instances.
   */
  private FragmentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBackground, @NonNull Guideline height,
      @NonNull RecyclerView profileItemList, @NonNull ProgressBar progressCircular,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBackground = actionBackground;
    this.height = height;
    this.profileItemList = profileItemList;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater but done with addView. If attachToParent is true,
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it names the missing view.
    // Checking stops at the first failure, in order from action_background to toolbar.
    missingId: {
      id = R.id.action_background;
      LinearLayout actionBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBackground == null) {
        break missingId;
      }

      id = R.id.height;
      Guideline height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.profile_item_list;
      RecyclerView profileItemList = ViewBindings.findChildViewById(rootView, id);
      if (profileItemList == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new FragmentEditBinding((ConstraintLayout) rootView, actionBackground, height,
          profileItemList, progressCircular, toolbar);
    }
    // The missing id is resolved to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
