/*
 * Turns a layout resource id plus its inflated root view, or views, into the matching
 * ViewDataBinding implementation, and answers the reverse and name lookups the data binding
 * library asks of a module mapper. Both getDataBinder overloads first translate the R.layout id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. They then switch on that number,
 * check that the root's tag is the expected "layout/<name>_0" string, and construct the binding.
 * getLayoutId and convertBrIdToString read two nested tables that are built on first use, and
 * collectDependencies names two further mappers. All tables are static, filled once at class
 * initialization and only read afterwards.
 */
package co.zenlara.android.sdk.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.databinding.FragmentChallengeBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentCompleteProfileBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentDuplicateOrderBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentOrderPlacedLoaderBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentOrderReviewBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentSdkMessageBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentShimmerLoaderBindingImpl;
import co.zenlara.android.sdk.internal.databinding.FragmentSpinnerLoaderBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemCancelOrderItemBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemCountryBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemDuplicateOrderBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemOrderDetailBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemPriceChangedBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemProfileAddBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemProfileAddressBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemProfileEmailBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemProfilePaymentBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemProfilePhoneBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ItemShippingOptionBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewAddressComponentBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewCouponCodeBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewCreditCardComponentBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewGroupAddressBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewGroupChallengeBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewGroupCreditCardBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteAddressReviewBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteCheckoutTimerBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteHeaderBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteIconWithCircularBackgroundBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompletePaymentMethodReviewBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompletePhoneNumberReviewBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewOrderSummaryBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewShippingOptionsBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewShippingOptionsComponentBindingImpl;
import co.zenlara.android.sdk.internal.databinding.ViewTopOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers 35 layouts. The single-View getDataBinder has a case for every one of them, while the
 * View[] overload has cases only for the 8 whose binding constructors take an array of roots. Each
 * layout needs four matching pieces to work: a LAYOUT_ constant, a put in the static block, a case
 * in one or both switches, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for an absent key and both
   * getDataBinder methods treat 0 as "not a layout of this mapper". A constant of 0 would
   * therefore make its layout unreachable.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGE = 1;

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 2;

  private static final int LAYOUT_FRAGMENTDUPLICATEORDER = 3;

  private static final int LAYOUT_FRAGMENTORDERPLACEDLOADER = 4;

  private static final int LAYOUT_FRAGMENTORDERREVIEW = 5;

  private static final int LAYOUT_FRAGMENTSDKMESSAGE = 6;

  private static final int LAYOUT_FRAGMENTSHIMMERLOADER = 7;

  private static final int LAYOUT_FRAGMENTSPINNERLOADER = 8;

  /**
   * Numbers 9 to 19 cover the item_ layouts. The numbering follows the alphabetical order of the
   * layout names, but the switches rely only on each value being unique and positive.
   */
  private static final int LAYOUT_ITEMCANCELORDERITEM = 9;

  private static final int LAYOUT_ITEMCOUNTRY = 10;

  private static final int LAYOUT_ITEMDUPLICATEORDER = 11;

  private static final int LAYOUT_ITEMORDERDETAIL = 12;

  private static final int LAYOUT_ITEMPRICECHANGED = 13;

  private static final int LAYOUT_ITEMPROFILEADD = 14;

  private static final int LAYOUT_ITEMPROFILEADDRESS = 15;

  private static final int LAYOUT_ITEMPROFILEEMAIL = 16;

  private static final int LAYOUT_ITEMPROFILEPAYMENT = 17;

  private static final int LAYOUT_ITEMPROFILEPHONE = 18;

  private static final int LAYOUT_ITEMSHIPPINGOPTION = 19;

  /**
   * Numbers 20 to 35 cover the view_ layouts. Of these, 20, 22, 23, 24, 25, 33, 34 and 35 build
   * their bindings from a View array, which is why exactly those eight also have cases in the
   * second getDataBinder overload.
   */
  private static final int LAYOUT_VIEWADDRESSCOMPONENT = 20;

  private static final int LAYOUT_VIEWCOUPONCODE = 21;

  private static final int LAYOUT_VIEWCREDITCARDCOMPONENT = 22;

  private static final int LAYOUT_VIEWGROUPADDRESS = 23;

  private static final int LAYOUT_VIEWGROUPCHALLENGE = 24;

  private static final int LAYOUT_VIEWGROUPCREDITCARD = 25;

  private static final int LAYOUT_VIEWORDERCOMPLETEADDRESSREVIEW = 26;

  private static final int LAYOUT_VIEWORDERCOMPLETECHECKOUTTIMER = 27;

  private static final int LAYOUT_VIEWORDERCOMPLETEHEADER = 28;

  private static final int LAYOUT_VIEWORDERCOMPLETEICONWITHCIRCULARBACKGROUND = 29;

  private static final int LAYOUT_VIEWORDERCOMPLETEPAYMENTMETHODREVIEW = 30;

  private static final int LAYOUT_VIEWORDERCOMPLETEPHONENUMBERREVIEW = 31;

  private static final int LAYOUT_VIEWORDERSUMMARY = 32;

  private static final int LAYOUT_VIEWSHIPPINGOPTIONS = 33;

  private static final int LAYOUT_VIEWSHIPPINGOPTIONSCOMPONENT = 34;

  /**
   * 35 is the highest local id and equals the number of layouts, which is also the capacity hint
   * given to the two 35-sized tables. Those hints only size the initial storage and do not limit
   * how many entries a table can hold.
   */
  private static final int LAYOUT_VIEWTOPORDER = 35;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants. This lets both switches use fixed small
   * int case labels instead of the resource values themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialized, before either getDataBinder can read the table.
    // Each put pairs one resource id with its local constant, and a repeated resource id would
    // overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_profile, LAYOUT_FRAGMENTCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duplicate_order, LAYOUT_FRAGMENTDUPLICATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_placed_loader, LAYOUT_FRAGMENTORDERPLACEDLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_review, LAYOUT_FRAGMENTORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_message, LAYOUT_FRAGMENTSDKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shimmer_loader, LAYOUT_FRAGMENTSHIMMERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spinner_loader, LAYOUT_FRAGMENTSPINNERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_order_item, LAYOUT_ITEMCANCELORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_order, LAYOUT_ITEMDUPLICATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_changed, LAYOUT_ITEMPRICECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_add, LAYOUT_ITEMPROFILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_address, LAYOUT_ITEMPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_email, LAYOUT_ITEMPROFILEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_payment, LAYOUT_ITEMPROFILEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_phone, LAYOUT_ITEMPROFILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_option, LAYOUT_ITEMSHIPPINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_component, LAYOUT_VIEWADDRESSCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_code, LAYOUT_VIEWCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card_component, LAYOUT_VIEWCREDITCARDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_address, LAYOUT_VIEWGROUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_challenge, LAYOUT_VIEWGROUPCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_credit_card, LAYOUT_VIEWGROUPCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_complete_address_review, LAYOUT_VIEWORDERCOMPLETEADDRESSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_complete_checkout_timer, LAYOUT_VIEWORDERCOMPLETECHECKOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_complete_header, LAYOUT_VIEWORDERCOMPLETEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_complete_icon_with_circular_background, LAYOUT_VIEWORDERCOMPLETEICONWITHCIRCULARBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_complete_payment_method_review, LAYOUT_VIEWORDERCOMPLETEPAYMENTMETHODREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_complete_phone_number_review, LAYOUT_VIEWORDERCOMPLETEPHONENUMBERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_summary, LAYOUT_VIEWORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_options, LAYOUT_VIEWSHIPPINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_options_component, LAYOUT_VIEWSHIPPINGOPTIONSCOMPONENT);
    // With this last put the table holds 35 pairs, local ids 1 to 35, and nothing in the class
    // writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_order, LAYOUT_VIEWTOPORDER);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. An unknown layout id returns
   * null, and a known id whose root has a null tag throws RuntimeException. A known id with a
   * non-matching tag throws IllegalArgumentException naming the layout and the tag received, so a
   * view inflated from a different layout is rejected rather than bound to the wrong fields.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id from another module is absent from the table, so get yields 0, the
    // if is skipped and the method returns null at the end. For R.layout.item_country it yields
    // 10, and the LAYOUT_ITEMCOUNTRY case runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only positive values, so > 0 means the id was found.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of foreign layouts never have to
      // carry one. The null check turns an absent tag into an explicit error before any string
      // comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: it compares the tag with a fixed literal through
      // literal.equals(tag), which is false for non-String tags, and then either returns a new
      // binding or throws. No case falls through to the next.
      switch(localizedLayoutId) {
        // Cases 1 to 19 all pass the root view straight to a constructor that takes one View.
        case  LAYOUT_FRAGMENTCHALLENGE: {
          // The tag must be exactly "layout/fragment_challenge_0". Only the _0 form is accepted,
          // so a root carrying any other suffix for this layout reaches the throw below.
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new FragmentChallengeBindingImpl(component, view);
          }
          // Throwing rather than returning null makes a mismatch between a known layout id and its
          // root tag an error. For example, passing the fragment_challenge id with a root tagged
          // "layout/item_country_0" produces a message ending "Received: layout/item_country_0".
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
          if ("layout/fragment_complete_profile_0".equals(tag)) {
            return new FragmentCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUPLICATEORDER: {
          if ("layout/fragment_duplicate_order_0".equals(tag)) {
            return new FragmentDuplicateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duplicate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPLACEDLOADER: {
          if ("layout/fragment_order_placed_loader_0".equals(tag)) {
            return new FragmentOrderPlacedLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_placed_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREVIEW: {
          if ("layout/fragment_order_review_0".equals(tag)) {
            return new FragmentOrderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKMESSAGE: {
          if ("layout/fragment_sdk_message_0".equals(tag)) {
            return new FragmentSdkMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_message is invalid. Received: " + tag);
        }
        // fragment_shimmer_loader and fragment_spinner_loader have separate local ids, 7 and 8,
        // and separate tags. A root tagged for the shimmer layout but passed with the spinner
        // layout's id therefore throws in the spinner case.
        case  LAYOUT_FRAGMENTSHIMMERLOADER: {
          if ("layout/fragment_shimmer_loader_0".equals(tag)) {
            return new FragmentShimmerLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shimmer_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPINNERLOADER: {
          if ("layout/fragment_spinner_loader_0".equals(tag)) {
            return new FragmentSpinnerLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spinner_loader is invalid. Received: " + tag);
        }
        // The item_ cases, 9 to 19, use the same check. For instance,
        // R.layout.item_cancel_order_item maps to 9 and requires the tag
        // "layout/item_cancel_order_item_0".
        case  LAYOUT_ITEMCANCELORDERITEM: {
          if ("layout/item_cancel_order_item_0".equals(tag)) {
            return new ItemCancelOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATEORDER: {
          if ("layout/item_duplicate_order_0".equals(tag)) {
            return new ItemDuplicateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICECHANGED: {
          if ("layout/item_price_changed_0".equals(tag)) {
            return new ItemPriceChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEADD: {
          if ("layout/item_profile_add_0".equals(tag)) {
            return new ItemProfileAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEADDRESS: {
          if ("layout/item_profile_address_0".equals(tag)) {
            return new ItemProfileAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEEMAIL: {
          if ("layout/item_profile_email_0".equals(tag)) {
            return new ItemProfileEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPAYMENT: {
          if ("layout/item_profile_payment_0".equals(tag)) {
            return new ItemProfilePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPHONE: {
          if ("layout/item_profile_phone_0".equals(tag)) {
            return new ItemProfilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGOPTION: {
          if ("layout/item_shipping_option_0".equals(tag)) {
            return new ItemShippingOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDRESSCOMPONENT: {
          if ("layout/view_address_component_0".equals(tag)) {
            // ViewAddressComponentBindingImpl is built from an array of roots, so the lone view is
            // wrapped in a one-element array. The same wrapping appears for every layout that also
            // has a case in the View[] overload below.
            return new ViewAddressComponentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_address_component is invalid. Received: " + tag);
        }
        // view_coupon_code lies between two array-based layouts but takes a single View, so its
        // binding is built like the fragment and item cases and it has no case in the array
        // overload.
        case  LAYOUT_VIEWCOUPONCODE: {
          if ("layout/view_coupon_code_0".equals(tag)) {
            return new ViewCouponCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coupon_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITCARDCOMPONENT: {
          if ("layout/view_credit_card_component_0".equals(tag)) {
            return new ViewCreditCardComponentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_credit_card_component is invalid. Received: " + tag);
        }
        // The view_group_ layouts, 23 to 25, all wrap the single root for their array
        // constructors, matching their entries in the second overload.
        case  LAYOUT_VIEWGROUPADDRESS: {
          if ("layout/view_group_address_0".equals(tag)) {
            return new ViewGroupAddressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_group_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPCHALLENGE: {
          if ("layout/view_group_challenge_0".equals(tag)) {
            return new ViewGroupChallengeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_group_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPCREDITCARD: {
          if ("layout/view_group_credit_card_0".equals(tag)) {
            return new ViewGroupCreditCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_group_credit_card is invalid. Received: " + tag);
        }
        // Cases 26 to 32 take a single View and have no counterpart in the View[] overload, so
        // asking for any of them with an array yields null there.
        case  LAYOUT_VIEWORDERCOMPLETEADDRESSREVIEW: {
          if ("layout/view_order_complete_address_review_0".equals(tag)) {
            return new ViewOrderCompleteAddressReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_complete_address_review is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCOMPLETECHECKOUTTIMER: {
          if ("layout/view_order_complete_checkout_timer_0".equals(tag)) {
            return new ViewOrderCompleteCheckoutTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_complete_checkout_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCOMPLETEHEADER: {
          if ("layout/view_order_complete_header_0".equals(tag)) {
            return new ViewOrderCompleteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_complete_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCOMPLETEICONWITHCIRCULARBACKGROUND: {
          if ("layout/view_order_complete_icon_with_circular_background_0".equals(tag)) {
            return new ViewOrderCompleteIconWithCircularBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_complete_icon_with_circular_background is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCOMPLETEPAYMENTMETHODREVIEW: {
          if ("layout/view_order_complete_payment_method_review_0".equals(tag)) {
            return new ViewOrderCompletePaymentMethodReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_complete_payment_method_review is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCOMPLETEPHONENUMBERREVIEW: {
          if ("layout/view_order_complete_phone_number_review_0".equals(tag)) {
            return new ViewOrderCompletePhoneNumberReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_complete_phone_number_review is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSUMMARY: {
          if ("layout/view_order_summary_0".equals(tag)) {
            return new ViewOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_summary is invalid. Received: " + tag);
        }
        // The last three local ids, 33 to 35, go back to the wrapped-array form.
        case  LAYOUT_VIEWSHIPPINGOPTIONS: {
          if ("layout/view_shipping_options_0".equals(tag)) {
            return new ViewShippingOptionsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_shipping_options is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHIPPINGOPTIONSCOMPONENT: {
          if ("layout/view_shipping_options_component_0".equals(tag)) {
            return new ViewShippingOptionsComponentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_shipping_options_component is invalid. Received: " + tag);
        }
        // LAYOUT_VIEWTOPORDER is the final case. Because it is array-based, a single root passed
        // here and a one-element array passed to the other overload build the same kind of binding
        // from the same root.
        case  LAYOUT_VIEWTOPORDER: {
          if ("layout/view_top_order_0".equals(tag)) {
            return new ViewTopOrderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_top_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every listed id has a case that either returns or throws.
    return null;
  }

  /**
   * Builds the binding when a layout has several root views. Only the eight array-based layouts
   * have cases here; any other id, known or not, returns null, although a null tag on the first
   * view still throws first. Example: R.layout.fragment_challenge maps to 1 and the tag check
   * runs, but no case matches 1, so the switch is skipped and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched. Without this check that
    // access would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-View overload. It runs after the empty check, so an
    // empty array never reaches the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and the remaining views go to the binding unchecked.
      // A null element at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case passes the caller's array reference unchanged, so the binding receives the
        // roots in the order the caller gave them.
        case  LAYOUT_VIEWADDRESSCOMPONENT: {
          if ("layout/view_address_component_0".equals(tag)) {
            return new ViewAddressComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_address_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITCARDCOMPONENT: {
          if ("layout/view_credit_card_component_0".equals(tag)) {
            return new ViewCreditCardComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_credit_card_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPADDRESS: {
          if ("layout/view_group_address_0".equals(tag)) {
            return new ViewGroupAddressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_group_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPCHALLENGE: {
          if ("layout/view_group_challenge_0".equals(tag)) {
            return new ViewGroupChallengeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_group_challenge is invalid. Received: " + tag);
        }
        // The tag literals here are the same as in the single-View overload, so one root tag
        // serves both entry points for each array-based layout.
        case  LAYOUT_VIEWGROUPCREDITCARD: {
          if ("layout/view_group_credit_card_0".equals(tag)) {
            return new ViewGroupCreditCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_group_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHIPPINGOPTIONS: {
          if ("layout/view_shipping_options_0".equals(tag)) {
            return new ViewShippingOptionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shipping_options is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHIPPINGOPTIONSCOMPONENT: {
          if ("layout/view_shipping_options_component_0".equals(tag)) {
            return new ViewShippingOptionsComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shipping_options_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPORDER: {
          if ("layout/view_top_order_0".equals(tag)) {
            return new ViewTopOrderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_top_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unknown layout ids and for known ids whose binding takes a single View,
    // such as 1 to 19.
    return null;
  }

  /**
   * Reverse of the tag check: returns the R.layout id for a root tag string, or 0 when the tag is
   * null or is not one of the 35 known tags. For example, "layout/item_country_0" gives
   * R.layout.item_country, while "layout/item_country_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is not touched, and so not
    // initialized, by a call with a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer. The map stores Integer
    // values, so a tag that is not a key yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the value is unboxed, because converting a null Integer to
    // int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its property name through InnerBrLookup. Ids 0 to 198 are filled, so 0
   * gives "_all" and 183 gives "title". Any other id, such as 199 or -1, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and BR ids are resolved alongside this one's: the base
   * adapters mapper from the data binding library and the mapper in the sibling design package.
   * Each call builds new instances in a new list whose capacity of 2 matches the two additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.zenlara.android.sdk.internal.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the 199-entry name table is built only when the class is first accessed,
   * which happens in convertBrIdToString. Its keys run without gaps from 0 to 198, matching the
   * capacity of 199.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(199);

    static {
      // Id 0 holds "_all". Ids 1 to 198 follow the alphabetical order of the property names, from
      // 1 "accentColor" to 198 "zipCodeVisibility".
      sKeys.put(0, "_all");
      sKeys.put(1, "accentColor");
      sKeys.put(2, "actionItemTitle");
      sKeys.put(3, "addLabel");
      sKeys.put(4, "additionalFieldsVisibility");
      sKeys.put(5, "addressLine1ComponentBinding");
      sKeys.put(6, "addressLine2ComponentBinding");
      sKeys.put(7, "addressLineOne");
      sKeys.put(8, "addressLineTwo");
      sKeys.put(9, "altMessageBinding");
      sKeys.put(10, "appIdLogo");
      sKeys.put(11, "appliedCouponTextComponentBinding");
      sKeys.put(12, "background");
      sKeys.put(13, "backgroundColor");
      sKeys.put(14, "backgroundDrawable");
      sKeys.put(15, "bannerVisibility");
      sKeys.put(16, "border");
      sKeys.put(17, "borderColor");
      sKeys.put(18, "borderStrokeWidth");
      sKeys.put(19, "borderStrokeWidthFilled");
      sKeys.put(20, "borderWidth");
      sKeys.put(21, "boxStrokeErrorColor");
      sKeys.put(22, "buttonEnabled");
      sKeys.put(23, "buttonLoading");
      sKeys.put(24, "buttonTint");
      sKeys.put(25, "cancelVisibility");
      sKeys.put(26, "cardBackground");
      sKeys.put(27, "cardIconDrawable");
      sKeys.put(28, "checkmarkTint");
      sKeys.put(29, "chevronTint");
      sKeys.put(30, "cityComponentBinding");
      sKeys.put(31, "cityVisibility");
      sKeys.put(32, "closeIconTint");
      sKeys.put(33, "closeRippleBackground");
      sKeys.put(34, "collapsed");
      sKeys.put(35, "collapsedSubtitleTextComponent");
      sKeys.put(36, "collapsible");
      sKeys.put(37, "completePurchaseInProgress");
      sKeys.put(38, "componentBinding");
      sKeys.put(39, "confirmationLine1TextBinding");
      sKeys.put(40, "confirmationLine2TextBinding");
      sKeys.put(41, "contextualError");
      sKeys.put(42, "cornerRadius");
      sKeys.put(43, "countryImageRes");
      sKeys.put(44, "countryTitleBinding");
      sKeys.put(45, "couponBackground");
      sKeys.put(46, "couponCloseDrawable");
      sKeys.put(47, "couponComponentBinding");
      sKeys.put(48, "couponInputComponentBinding");
      sKeys.put(49, "couponVisibility");
      sKeys.put(50, "creditAmountTextComponent");
      sKeys.put(51, "creditCardCvvBinding");
      sKeys.put(52, "creditCardExpiryBinding");
      sKeys.put(53, "creditCardNumberBinding");
      sKeys.put(54, "creditCardZipBinding");
      sKeys.put(55, "creditTitleTextComponent");
      sKeys.put(56, "creditsVisibility");
      sKeys.put(57, "cvvVisibility");
      sKeys.put(58, "defaultLabel");
      sKeys.put(59, "defaultLabelVisibility");
      sKeys.put(60, "discountAmountTextComponent");
      sKeys.put(61, "discountTitleTextComponent");
      sKeys.put(62, "discountVisibility");
      sKeys.put(63, "displayAddressComponentBinding");
      sKeys.put(64, "displayNameComponentBinding");
      sKeys.put(65, "duplicateSummary");
      sKeys.put(66, "duplicateTitle");
      sKeys.put(67, "editIconTint");
      sKeys.put(68, "editOrCancelVisibility");
      sKeys.put(69, "email");
      sKeys.put(70, "emailSentBinding");
      sKeys.put(71, "enabled");
      sKeys.put(72, "errorEnabled");
      sKeys.put(73, "errorFieldComponentBinding");
      sKeys.put(74, "errorIconDrawable");
      sKeys.put(75, "errorMessage");
      sKeys.put(76, "errorTextColor");
      sKeys.put(77, "expandVisibility");
      sKeys.put(78, "expiryVisibility");
      sKeys.put(79, "extraButtonTextBinding");
      sKeys.put(80, "extraCtaVisible");
      sKeys.put(81, "fastDisclaimer");
      sKeys.put(82, "foregroundColor");
      sKeys.put(83, "headerComponentBinding");
      sKeys.put(84, "helperMessage");
      sKeys.put(85, "hintMessage");
      sKeys.put(86, "hintTopSpacing");
      sKeys.put(87, "iconComponentBinding");
      sKeys.put(88, "iconDrawable");
      sKeys.put(89, "iconTint");
      sKeys.put(90, "image");
      sKeys.put(91, "imageIconBinding");
      sKeys.put(92, "imageUrl");
      sKeys.put(93, "imeOptions");
      sKeys.put(94, "incrementerComponentBinding");
      sKeys.put(95, "initialComponentsVisibility");
      sKeys.put(96, "inputAndButtonVisibility");
      sKeys.put(97, "inputSize");
      sKeys.put(98, "inputText");
      sKeys.put(99, "inputType");
      sKeys.put(100, "inputVariant");
      sKeys.put(101, "last4ComponentBinding");
      sKeys.put(102, "mainButtonTextBinding");
      sKeys.put(103, "mainButtonVariant");
      sKeys.put(104, "maxLength");
      sKeys.put(105, "maxLines");
      sKeys.put(106, "minusEnabled");
      sKeys.put(107, "minusSymbolColor");
      sKeys.put(108, "name");
      sKeys.put(109, "nextFocusId");
      sKeys.put(110, "onBackgroundVariant1Color");
      sKeys.put(111, "onFocusChangeListener");
      sKeys.put(112, "optionalAddressComponentBinding");
      sKeys.put(113, "optionalAddressVisibility");
      sKeys.put(114, "options");
      sKeys.put(115, "orderCompleteTextBinding");
      sKeys.put(116, "orderItemImage");
      sKeys.put(117, "orderItemTitle");
      sKeys.put(118, "orderPlaced");
      sKeys.put(119, "orderProgressText");
      sKeys.put(120, "orderSummaryComponentBinding");
      sKeys.put(121, "orderTotalLabelComponent");
      sKeys.put(122, "phoneNumber");
      sKeys.put(123, "phoneNumberComponentBinding");
      sKeys.put(124, "pinBinding");
      // The six pin character names take consecutive ids 125 to 130, so a lookup of 127 returns
      // "pinCharacter3".
      sKeys.put(125, "pinCharacter1");
      sKeys.put(126, "pinCharacter2");
      sKeys.put(127, "pinCharacter3");
      sKeys.put(128, "pinCharacter4");
      sKeys.put(129, "pinCharacter5");
      sKeys.put(130, "pinCharacter6");
      sKeys.put(131, "pinEnabled");
      sKeys.put(132, "placeholderVisibility");
      sKeys.put(133, "plusEnabled");
      sKeys.put(134, "plusSymbolColor");
      sKeys.put(135, "prefixText");
      sKeys.put(136, "prefixTextColor");
      sKeys.put(137, "price");
      sKeys.put(138, "priceTextComponent");
      sKeys.put(139, "productPriceProfileTextComponentBinding");
      sKeys.put(140, "productPriceReviewTextComponentBinding");
      sKeys.put(141, "productQuantityTextComponentBinding");
      sKeys.put(142, "productTitleTextComponentBinding");
      sKeys.put(143, "profileVisibility");
      sKeys.put(144, "progressTintList");
      sKeys.put(145, "progressValue");
      sKeys.put(146, "quantity");
      sKeys.put(147, "quantityBinding");
      sKeys.put(148, "quantityTextComponent");
      sKeys.put(149, "removeTextComponentBinding");
      sKeys.put(150, "reviewVisibility");
      sKeys.put(151, "rippleBackground");
      sKeys.put(152, "secondaryButtonVariant");
      sKeys.put(153, "selectedDrawable");
      sKeys.put(154, "selectedShippingOption");
      sKeys.put(155, "shippingAmountTextComponent");
      sKeys.put(156, "shippingOptionDescription");
      sKeys.put(157, "shippingOptionPrice");
      sKeys.put(158, "shippingOptionsList");
      sKeys.put(159, "shippingOptionsVisibility");
      sKeys.put(160, "shippingPlaceholderTextComponent");
      sKeys.put(161, "shippingTitleTextComponent");
      sKeys.put(162, "shippingVisibility");
      sKeys.put(163, "startIconDrawable");
      sKeys.put(164, "stateComponentBinding");
      sKeys.put(165, "stateVisibility");
      sKeys.put(166, "stickyError");
      sKeys.put(167, "streetAddressComponentBinding");
      sKeys.put(168, "subTotalAmountTextComponent");
      sKeys.put(169, "subTotalTextComponent");
      sKeys.put(170, "subtitle");
      sKeys.put(171, "subtotalShimmerVisibility");
      sKeys.put(172, "subtotalVisibility");
      sKeys.put(173, "summaryBinding");
      sKeys.put(174, "summaryTextBinding");
      sKeys.put(175, "summaryTextComponentBinding");
      sKeys.put(176, "targetEmail");
      sKeys.put(177, "targetEmailBinding");
      sKeys.put(178, "taxAmountTextComponent");
      sKeys.put(179, "taxTitleTextComponent");
      sKeys.put(180, "taxVisibility");
      sKeys.put(181, "theme");
      sKeys.put(182, "timeRemainingBinding");
      sKeys.put(183, "title");
      sKeys.put(184, "titleBinding");
      sKeys.put(185, "titleBottomMargin");
      sKeys.put(186, "titleTextComponentBinding");
      sKeys.put(187, "titleVisibility");
      sKeys.put(188, "tokenizedCardCvcBinding");
      sKeys.put(189, "tokenizedCardNumberBinding");
      sKeys.put(190, "totalAmountTextComponent");
      sKeys.put(191, "totalTitleTextComponent");
      sKeys.put(192, "totalVisibility");
      sKeys.put(193, "transactionIdTextBinding");
      sKeys.put(194, "typographyStyle");
      sKeys.put(195, "viewBackground");
      sKeys.put(196, "wrappedOptionSelectedListener");
      sKeys.put(197, "zipCodeComponentBinding");
      sKeys.put(198, "zipCodeVisibility");
    }
  }

  /**
   * Holder for the tag-to-resource map, which only getLayoutId uses and which is built on first
   * access like InnerBrLookup. Its 35 keys are exactly the tag literals the single-View
   * getDataBinder accepts, so a tag string changed in one place must change in the other, or
   * getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key has the form "layout/<layout name>_0", and each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local constant. For example,
      // "layout/fragment_challenge_0" resolves to R.layout.fragment_challenge, which maps to local
      // id 1.
      sKeys.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      sKeys.put("layout/fragment_complete_profile_0", R.layout.fragment_complete_profile);
      sKeys.put("layout/fragment_duplicate_order_0", R.layout.fragment_duplicate_order);
      sKeys.put("layout/fragment_order_placed_loader_0", R.layout.fragment_order_placed_loader);
      sKeys.put("layout/fragment_order_review_0", R.layout.fragment_order_review);
      sKeys.put("layout/fragment_sdk_message_0", R.layout.fragment_sdk_message);
      sKeys.put("layout/fragment_shimmer_loader_0", R.layout.fragment_shimmer_loader);
      sKeys.put("layout/fragment_spinner_loader_0", R.layout.fragment_spinner_loader);
      sKeys.put("layout/item_cancel_order_item_0", R.layout.item_cancel_order_item);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_duplicate_order_0", R.layout.item_duplicate_order);
      sKeys.put("layout/item_order_detail_0", R.layout.item_order_detail);
      sKeys.put("layout/item_price_changed_0", R.layout.item_price_changed);
      sKeys.put("layout/item_profile_add_0", R.layout.item_profile_add);
      sKeys.put("layout/item_profile_address_0", R.layout.item_profile_address);
      sKeys.put("layout/item_profile_email_0", R.layout.item_profile_email);
      sKeys.put("layout/item_profile_payment_0", R.layout.item_profile_payment);
      sKeys.put("layout/item_profile_phone_0", R.layout.item_profile_phone);
      sKeys.put("layout/item_shipping_option_0", R.layout.item_shipping_option);
      sKeys.put("layout/view_address_component_0", R.layout.view_address_component);
      sKeys.put("layout/view_coupon_code_0", R.layout.view_coupon_code);
      sKeys.put("layout/view_credit_card_component_0", R.layout.view_credit_card_component);
      sKeys.put("layout/view_group_address_0", R.layout.view_group_address);
      sKeys.put("layout/view_group_challenge_0", R.layout.view_group_challenge);
      sKeys.put("layout/view_group_credit_card_0", R.layout.view_group_credit_card);
      sKeys.put("layout/view_order_complete_address_review_0", R.layout.view_order_complete_address_review);
      sKeys.put("layout/view_order_complete_checkout_timer_0", R.layout.view_order_complete_checkout_timer);
      sKeys.put("layout/view_order_complete_header_0", R.layout.view_order_complete_header);
      sKeys.put("layout/view_order_complete_icon_with_circular_background_0", R.layout.view_order_complete_icon_with_circular_background);
      sKeys.put("layout/view_order_complete_payment_method_review_0", R.layout.view_order_complete_payment_method_review);
      sKeys.put("layout/view_order_complete_phone_number_review_0", R.layout.view_order_complete_phone_number_review);
      sKeys.put("layout/view_order_summary_0", R.layout.view_order_summary);
      sKeys.put("layout/view_shipping_options_0", R.layout.view_shipping_options);
      sKeys.put("layout/view_shipping_options_component_0", R.layout.view_shipping_options_component);
      // The last of the 35 entries, matching LAYOUT_VIEWTOPORDER = 35. Both getDataBinder
      // overloads also accept this tag.
      sKeys.put("layout/view_top_order_0", R.layout.view_top_order);
    }
  }
}
