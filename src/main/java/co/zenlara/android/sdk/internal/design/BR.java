package co.zenlara.android.sdk.internal.design;

/**
 * Data-binding property ids of this library, as DataBinderMapperImpl.InnerBrLookup names them, numbered as the SDK's
 * BR numbers them: in the app every module's BR shares one numbering, so a binding of this library that the SDK
 * notifies (prefixText, startIconDrawable) and an SDK binding that this library notifies (theme) are heard.
 */
public class BR {
  public static final int _all = 0;
  public static final int backgroundColor = 13;
  public static final int borderStrokeWidth = 18;
  public static final int borderStrokeWidthFilled = 19;
  public static final int boxStrokeErrorColor = 21;
  public static final int componentBinding = 38;
  public static final int contextualError = 41;
  public static final int enabled = 71;
  public static final int errorEnabled = 72;
  public static final int errorIconDrawable = 74;
  public static final int errorMessage = 75;
  public static final int errorTextColor = 76;
  public static final int helperMessage = 84;
  public static final int hintMessage = 85;
  public static final int hintTopSpacing = 86;
  public static final int imeOptions = 93;
  public static final int inputSize = 97;
  public static final int inputText = 98;
  public static final int inputType = 99;
  public static final int inputVariant = 100;
  public static final int maxLength = 104;
  public static final int maxLines = 105;
  public static final int minusEnabled = 106;
  public static final int minusSymbolColor = 107;
  public static final int nextFocusId = 109;
  public static final int onFocusChangeListener = 111;
  public static final int pinEnabled = 131;
  public static final int plusEnabled = 133;
  public static final int plusSymbolColor = 134;
  public static final int prefixText = 135;
  public static final int prefixTextColor = 136;
  public static final int quantityTextComponent = 148;
  public static final int startIconDrawable = 163;
  public static final int stickyError = 166;
  public static final int theme = 181;
  public static final int title = 183;
  public static final int titleBottomMargin = 185;
  public static final int titleVisibility = 187;
  public static final int typographyStyle = 194;
}
