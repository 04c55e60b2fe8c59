/*
 * Holds direct references to the country selector layout's views, looked up by id once when bind
 * runs. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * when asked, and then call bind. bind checks each required child in turn and throws a
 * NullPointerException naming the resource of the first id that is missing. The root
 * ConstraintLayout is stored both as rootView and as the public container.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;

public final class FragmentCountrySelectorBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final FastInputComponent searchContent;

  @NonNull
  public final Guideline startVerticalGuideline;

  private FragmentCountrySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView countryList,
      @NonNull Guideline endVerticalGuideline, @NonNull FastInputComponent searchContent,
      @NonNull Guideline startVerticalGuideline) {
    this.rootView = rootView;
    this.container = container;
    this.countryList = countryList;
    this.endVerticalGuideline = endVerticalGuideline;
    this.searchContent = searchContent;
    this.startVerticalGuideline = startVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. The
    // explicit addView call below then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The root itself is the container, so the layout's root must be a ConstraintLayout or this
      // cast throws.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.end_vertical_guideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.search_content;
      FastInputComponent searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.start_vertical_guideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      return new FragmentCountrySelectorBinding((ConstraintLayout) rootView, container, countryList,
          endVerticalGuideline, searchContent, startVerticalGuideline);
    }
    // getResourceName turns the numeric id into its resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
