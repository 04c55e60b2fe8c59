/*
 * Binds the complete-profile loader layout by inflating it into a caller-supplied parent and then
 * looking up seven child views by id, six plain sections and one shimmer container. inflate adds
 * the layout's views to the parent and hands the parent to bind, so the parent becomes the
 * binding's root. bind either finds every child and returns a binding holding them, or throws
 * NullPointerException naming the first id it could not find.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.internal.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewCompleteProfileLoaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate this is the parent
   * container itself, so getRoot returns a view this binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View fifthAnimSection;

  @NonNull
  public final View firstAnimSection;

  @NonNull
  public final View fourthAnimSection;

  @NonNull
  public final View secondAnimSection;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View sixthAnimSection;

  @NonNull
  public final View thirdAnimSection;

  /**
   * Private so that instances come only from bind, after all seven lookups have succeeded.
   */
  private ViewCompleteProfileLoaderBinding(@NonNull View rootView, @NonNull View fifthAnimSection,
      @NonNull View firstAnimSection, @NonNull View fourthAnimSection,
      @NonNull View secondAnimSection, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View sixthAnimSection, @NonNull View thirdAnimSection) {
    this.rootView = rootView;
    this.fifthAnimSection = fifthAnimSection;
    this.firstAnimSection = firstAnimSection;
    this.fourthAnimSection = fourthAnimSection;
    this.secondAnimSection = secondAnimSection;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sixthAnimSection = sixthAnimSection;
    this.thirdAnimSection = thirdAnimSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteProfileLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the parent is required: the layout's views are added into it and it
    // becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater attaches the inflated views to it, which is why the
    // parent rather than the return value is passed on to bind.
    inflater.inflate(R.layout.view_complete_profile_loader, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCompleteProfileLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written; the first id that finds no child breaks out of this block,
    // and id still holds that value for the error message below.
    missingId: {
      id = R.id.fifth_anim_section;
      View fifthAnimSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthAnimSection == null) {
        break missingId;
      }

      id = R.id.first_anim_section;
      View firstAnimSection = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimSection == null) {
        break missingId;
      }

      id = R.id.fourth_anim_section;
      View fourthAnimSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthAnimSection == null) {
        break missingId;
      }

      id = R.id.second_anim_section;
      View secondAnimSection = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimSection == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The cast is unchecked: a child with this id that is not a ShimmerFrameLayout raises
      // ClassCastException instead of the missing-view error.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sixth_anim_section;
      View sixthAnimSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthAnimSection == null) {
        break missingId;
      }

      id = R.id.third_anim_section;
      View thirdAnimSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimSection == null) {
        break missingId;
      }

      return new ViewCompleteProfileLoaderBinding(rootView, fifthAnimSection, firstAnimSection,
          fourthAnimSection, secondAnimSection, shimmerViewContainer, sixthAnimSection,
          thirdAnimSection);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
