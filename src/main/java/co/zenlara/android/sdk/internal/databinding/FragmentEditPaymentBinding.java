/*
 * Holds direct references to the views of the edit-payment layout, so callers need no repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * thirteen child views by id and builds the binding, failing on the first view that is absent. The
 * root must be a ConstraintLayout, returned by getRoot, and every view field is final and non-null
 * once construction succeeds.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.checkout.internal.components.ui.view.CreditCardComponent;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public final class FragmentEditPaymentBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root. bind casts the given view to this type, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBackground;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final CreditCardComponent creditCard;

  @NonNull
  public final FastInputComponent cvv;

  @NonNull
  public final FastButton delete;

  @NonNull
  public final ConstraintLayout existingPaymentContainer;

  @NonNull
  public final FastInputComponent expiration;

  @NonNull
  public final FastTextComponent lastFour;

  @NonNull
  public final FastTextComponent paymentTitle;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FastButton save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FastInputComponent zipCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEditPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBackground, @NonNull AppCompatImageView cardIcon,
      @NonNull CreditCardComponent creditCard, @NonNull FastInputComponent cvv,
      @NonNull FastButton delete, @NonNull ConstraintLayout existingPaymentContainer,
      @NonNull FastInputComponent expiration, @NonNull FastTextComponent lastFour,
      @NonNull FastTextComponent paymentTitle, @NonNull ProgressBar progressCircular,
      @NonNull FastButton save, @NonNull Toolbar toolbar, @NonNull FastInputComponent zipCode) {
    this.rootView = rootView;
    this.actionBackground = actionBackground;
    this.cardIcon = cardIcon;
    this.creditCard = creditCard;
    this.cvv = cvv;
    this.delete = delete;
    this.existingPaymentContainer = existingPaymentContainer;
    this.expiration = expiration;
    this.lastFour = lastFour;
    this.paymentTitle = paymentTitle;
    this.progressCircular = progressCircular;
    this.save = save;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, if any, only lends layout params, and attaching is done by hand below.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so when a view is missing and the block is left, id
    // still holds that view's id. The checks run in this order, so if both action_background and
    // save are missing, action_background is the one reported.
    missingId: {
      id = R.id.action_background;
      // findChildViewById searches the root's descendants rather than the root itself, and yields
      // null when no view has the id.
      LinearLayout actionBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBackground == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.credit_card;
      CreditCardComponent creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.cvv;
      FastInputComponent cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.delete;
      FastButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.existing_payment_container;
      ConstraintLayout existingPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (existingPaymentContainer == null) {
        break missingId;
      }

      id = R.id.expiration;
      FastInputComponent expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.last_four;
      FastTextComponent lastFour = ViewBindings.findChildViewById(rootView, id);
      if (lastFour == null) {
        break missingId;
      }

      id = R.id.payment_title;
      FastTextComponent paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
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

      id = R.id.zip_code;
      FastInputComponent zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new FragmentEditPaymentBinding((ConstraintLayout) rootView, actionBackground, cardIcon,
          creditCard, cvv, delete, existingPaymentContainer, expiration, lastFour, paymentTitle,
          progressCircular, save, toolbar, zipCode);
    }
    // Turns the numeric id into its resource name, so the exception names the view from the layout
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
