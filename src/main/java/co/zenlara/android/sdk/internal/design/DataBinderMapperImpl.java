/*
 * Turns a layout resource id plus the tagged root view of an inflated layout into the matching
 * data-binding object for four layouts: fast_input, fast_pin, incrementer and
 * simplified_fast_input. Both getDataBinder overloads map the resource id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, require the root tag to equal that layout's
 * "layout/<name>_0" string, and construct the corresponding binding implementation. getLayoutId
 * runs the reverse lookup from tag to resource id, and convertBrIdToString turns a
 * bindable-property index into its name. collectDependencies returns the base-adapters mapper as
 * the one extra mapper.
 */
package co.zenlara.android.sdk.internal.design;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.design.databinding.FastInputBindingImpl;
import co.zenlara.android.sdk.internal.design.databinding.FastPinBindingImpl;
import co.zenlara.android.sdk.internal.design.databinding.IncrementerBindingImpl;
import co.zenlara.android.sdk.internal.design.databinding.SimplifiedFastInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of these four.
   */
  private static final int LAYOUT_FASTINPUT = 1;

  private static final int LAYOUT_FASTPIN = 2;

  private static final int LAYOUT_INCREMENTER = 3;

  private static final int LAYOUT_SIMPLIFIEDFASTINPUT = 4;

  /**
   * Capacity 4 matches the four entries put in the static block; every resource id added here also
   * needs a case in both getDataBinder overloads and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fast_input, LAYOUT_FASTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fast_pin, LAYOUT_FASTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incrementer, LAYOUT_INCREMENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_fast_input, LAYOUT_SIMPLIFIEDFASTINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id from another module the lookup yields 0, the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag always fails
      // with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FASTINPUT: {
          // The tag must match exactly; for example a root tagged "layout/fast_pin_0" passed with
          // R.layout.fast_input throws IllegalArgumentException instead of returning null.
          if("layout/fast_input_0".equals(tag)) {
            // The single root is wrapped in a one-element array so the same constructor serves
            // both single-root and multi-root layouts.
            return new FastInputBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fast_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FASTPIN: {
          if("layout/fast_pin_0".equals(tag)) {
            return new FastPinBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fast_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREMENTER: {
          if("layout/incrementer_0".equals(tag)) {
            return new IncrementerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for incrementer is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLIFIEDFASTINPUT: {
          if("layout/simplified_fast_input_0".equals(tag)) {
            return new SimplifiedFastInputBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for simplified_fast_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the four known to this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read, which keeps the tag lookup
    // below from throwing ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is validated; the remaining views are handed to the binding
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FASTINPUT: {
          if("layout/fast_input_0".equals(tag)) {
            return new FastInputBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fast_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FASTPIN: {
          if("layout/fast_pin_0".equals(tag)) {
            return new FastPinBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fast_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREMENTER: {
          if("layout/incrementer_0".equals(tag)) {
            return new IncrementerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for incrementer is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLIFIEDFASTINPUT: {
          if("layout/simplified_fast_input_0".equals(tag)) {
            return new SimplifiedFastInputBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for simplified_fast_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException;
    // unknown tags map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index with no entry, so any value outside 0 to 38 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable properties, with index 0 reserved for "_all"; the capacity of
   * 39 matches the entries 0 through 38.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "borderStrokeWidth");
      sKeys.put(3, "borderStrokeWidthFilled");
      sKeys.put(4, "boxStrokeErrorColor");
      sKeys.put(5, "componentBinding");
      sKeys.put(6, "contextualError");
      sKeys.put(7, "enabled");
      sKeys.put(8, "errorEnabled");
      sKeys.put(9, "errorIconDrawable");
      sKeys.put(10, "errorMessage");
      sKeys.put(11, "errorTextColor");
      sKeys.put(12, "helperMessage");
      sKeys.put(13, "hintMessage");
      sKeys.put(14, "hintTopSpacing");
      sKeys.put(15, "imeOptions");
      sKeys.put(16, "inputSize");
      sKeys.put(17, "inputText");
      sKeys.put(18, "inputType");
      sKeys.put(19, "inputVariant");
      sKeys.put(20, "maxLength");
      sKeys.put(21, "maxLines");
      sKeys.put(22, "minusEnabled");
      sKeys.put(23, "minusSymbolColor");
      sKeys.put(24, "nextFocusId");
      sKeys.put(25, "onFocusChangeListener");
      sKeys.put(26, "pinEnabled");
      sKeys.put(27, "plusEnabled");
      sKeys.put(28, "plusSymbolColor");
      sKeys.put(29, "prefixText");
      sKeys.put(30, "prefixTextColor");
      sKeys.put(31, "quantityTextComponent");
      sKeys.put(32, "startIconDrawable");
      sKeys.put(33, "stickyError");
      sKeys.put(34, "theme");
      sKeys.put(35, "title");
      sKeys.put(36, "titleBottomMargin");
      sKeys.put(37, "titleVisibility");
      sKeys.put(38, "typographyStyle");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string compared there,
   * mapped to the same resource id used in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be
   * edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fast_input_0", R.layout.fast_input);
      sKeys.put("layout/fast_pin_0", R.layout.fast_pin);
      sKeys.put("layout/incrementer_0", R.layout.incrementer);
      sKeys.put("layout/simplified_fast_input_0", R.layout.simplified_fast_input);
    }
  }
}
