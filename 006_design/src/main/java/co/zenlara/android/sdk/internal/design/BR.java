package co.zenlara.android.sdk.internal.design;

/**
 * Data-binding property ids of this library, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;
  public static final int backgroundColor = 1;
  public static final int borderStrokeWidth = 2;
  public static final int borderStrokeWidthFilled = 3;
  public static final int boxStrokeErrorColor = 4;
  public static final int componentBinding = 5;
  public static final int contextualError = 6;
  public static final int enabled = 7;
  public static final int errorEnabled = 8;
  public static final int errorIconDrawable = 9;
  public static final int errorMessage = 10;
  public static final int errorTextColor = 11;
  public static final int helperMessage = 12;
  public static final int hintMessage = 13;
  public static final int hintTopSpacing = 14;
  public static final int imeOptions = 15;
  public static final int inputSize = 16;
  public static final int inputText = 17;
  public static final int inputType = 18;
  public static final int inputVariant = 19;
  public static final int maxLength = 20;
  public static final int maxLines = 21;
  public static final int minusEnabled = 22;
  public static final int minusSymbolColor = 23;
  public static final int nextFocusId = 24;
  public static final int onFocusChangeListener = 25;
  public static final int pinEnabled = 26;
  public static final int plusEnabled = 27;
  public static final int plusSymbolColor = 28;
  public static final int prefixText = 29;
  public static final int prefixTextColor = 30;
  public static final int quantityTextComponent = 31;
  public static final int startIconDrawable = 32;
  public static final int stickyError = 33;
  public static final int theme = 34;
  public static final int title = 35;
  public static final int titleBottomMargin = 36;
  public static final int titleVisibility = 37;
  public static final int typographyStyle = 38;
}
