/*
 * Shows a bottom-sheet dialog with a title, summary, icon and one or two buttons, all read from an
 * arguments Bundle that the companion factories fill. The factories either take resource ids
 * directly or turn an SDKMessageType into a preset set of extras. onViewCreated reads those
 * extras, falls back to defaults for missing ones, and hands everything to
 * SDKMessageFragmentBinding for the layout. The stored close-action name decides whether the main
 * button dismisses only the dialog or finishes the whole activity. The optional listener set
 * through addCloseListener is told about either outcome and about clicks on the extra button.
 */
package co.zenlara.android.sdk.checkout.internal.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.databinding.FragmentSdkMessageBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.service.CheckoutApi
import co.zenlara.android.sdk.internal.utils.FastBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Needs a FastCheckoutActivity host, because onViewCreated casts the activity to that type and
 * uses its checkoutComponent.
 */
internal class SDKMessageFragment : FastBottomSheetDialogFragment<SDKMessageViewModel>() {

    companion object {
        /**
         * Tag passed to the fragment manager and searched for by showOrNot and showNowOrNot to
         * keep a second copy of this dialog from being added.
         */
        private const val TAG_SDK_MESSAGE_FRAGMENT = "TAG_SDK_MESSAGE_FRAGMENT"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ICON = "EXTRA_ICON"
        private const val EXTRA_SUMMARY = "EXTRA_SUMMARY"
        private const val EXTRA_SUMMARY_STR = "EXTRA_SUMMARY_STR" // in case we need to replace a part of the summary
        private const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"
        private const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        private const val EXTRA_CLOSE_ACTION = "EXTRA_CLOSE_ACTION"
        private const val EXTRA_EXTERNAL_ACTION = "EXTRA_EXTERNAL_ACTION"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * Builds a dialog from explicit resource ids; it stays cancelable, so an outside tap or
         * back press can dismiss it without running either button listener.
         */
        fun create(
            @StringRes title: Int,
            @StringRes summary: Int,
            @StringRes buttonText: Int,
            @DrawableRes iconRes: Int,
            closeAction: CloseAction
        ): SDKMessageFragment {
            val dialog = SDKMessageFragment()
            val extras = Bundle()
            extras.putInt(EXTRA_TITLE, title)
            extras.putInt(EXTRA_SUMMARY, summary)
            extras.putInt(EXTRA_BUTTON_TEXT, buttonText)
            extras.putInt(EXTRA_ICON, iconRes)
            extras.putString(EXTRA_CLOSE_ACTION, closeAction.name)
            dialog.arguments = extras
            return dialog
        }

        /**
         * Unlike the other factories, this sets isCancelable to false before the arguments exist,
         * so the user can leave only through the buttons.
         */
        fun create(type: SDKMessageType): SDKMessageFragment {
            val dialog = SDKMessageFragment()
            dialog.isCancelable = false // block outside window click
            dialog.arguments = createBundle(type)
            return dialog
        }

        /**
         * Shortcut for a dialog with a Close button that only dismisses the sheet; the title
         * defaults to R.string.empty_string and the icon to ico_alert.
         */
        fun createCloseActionMessage(
            @StringRes title: Int = R.string.empty_string,
            @StringRes summary: Int,
            @DrawableRes iconRes: Int = R.drawable.ico_alert
        ): SDKMessageFragment {
            val dialog = SDKMessageFragment()
            val extras = Bundle().apply {
                putInt(EXTRA_TITLE, title)
                putInt(EXTRA_SUMMARY, summary)
                putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                putInt(EXTRA_ICON, iconRes)
                putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_WINDOW.name)
            }
            dialog.arguments = extras
            return dialog
        }

        /**
         * Maps each message type to its extras; CLOSE_SDK types finish the activity on the main
         * button and CLOSE_WINDOW types only dismiss the sheet.
         */
        private fun createBundle(type: SDKMessageType): Bundle {
            return Bundle().apply {
                // Class.toString gives "class " followed by the binary class name, and the
                // listener receives exactly this string as the message type.
                putString(EXTRA_TYPE, type::class.java.toString())

                when (type) {
                    is SDKMessageType.UpgradeRequired -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.version_outdated)
                        // This literal is the format argument for R.string.version_outdated;
                        // onViewCreated formats the summary whenever EXTRA_SUMMARY_STR is present.
                        putString(EXTRA_SUMMARY_STR, "0.2.0")
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ico_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.OrderCancelled -> {
                        putInt(EXTRA_TITLE, R.string.captionorderCanceled)
                        putInt(EXTRA_SUMMARY, R.string.captionwontBeCharged)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                        putInt(EXTRA_ICON, R.drawable.ic_error_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.ProductUnavailable -> {
                        putInt(EXTRA_TITLE, R.string.product_unavailable)
                        putInt(EXTRA_SUMMARY, R.string.product_unavailable_summary)
                        // A null appName becomes "", so the summary is still formatted, with an
                        // empty string as its argument.
                        putString(EXTRA_SUMMARY_STR, type.appName.orEmpty())
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ic_product_unavailable)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.CheckoutComplete -> {
                        putInt(EXTRA_TITLE, R.string.captionthanksForShoppingWithUs)
                        putInt(EXTRA_SUMMARY, R.string.captionviewOnFastco)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaviewOrder)
                        putInt(EXTRA_ICON, R.drawable.ic_order_complete)
                        // Only CheckoutComplete and InvalidAddress put EXTRA_EXTERNAL_ACTION, so
                        // only they can show a second button.
                        putInt(EXTRA_EXTERNAL_ACTION, R.string.ctaClose)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.BaseError -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errorissuesAtTheMoment)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                        putInt(EXTRA_ICON, R.drawable.ico_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_WINDOW.name)
                    }

                    is SDKMessageType.BaseErrorExit -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errorissuesAtTheMoment)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                        putInt(EXTRA_ICON, R.drawable.ico_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.MissingInformation -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errormissedField)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                        putInt(EXTRA_ICON, R.drawable.ic_error_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_WINDOW.name)
                        putString(EXTRA_REQUEST_ID, type.requestId)
                    }

                    is SDKMessageType.RequestError -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errorissuesAtTheMoment)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                        putInt(EXTRA_ICON, R.drawable.ic_error_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_WINDOW.name)
                        putString(EXTRA_REQUEST_ID, type.requestId)
                    }

                    is SDKMessageType.ErrorProcessingOrder -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errorprocessingYourOrder)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ic_error_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                        putString(EXTRA_REQUEST_ID, type.requestId)
                    }

                    is SDKMessageType.ReorderFailed -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errorreorderFailed)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ic_error_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.ProfileNotFound -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.errorprofileDoesNotExist)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ic_error_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.AppIdNotFound -> {
                        putInt(EXTRA_TITLE, R.string.errorinvalidAppId)
                        putInt(EXTRA_SUMMARY, R.string.errorunableToFindMerchantApp)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ico_alert)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }

                    is SDKMessageType.InvalidAddress -> {
                        // For example, websiteName "Shop" uses invalidAddresssorryApp formatted
                        // with "Shop", while "" or "  " uses invalidAddresssorry and stores no
                        // format argument.
                        if (type.websiteName.isBlank()) {
                            putInt(EXTRA_SUMMARY, R.string.invalidAddresssorry)
                        } else {
                            putInt(EXTRA_SUMMARY, R.string.invalidAddresssorryApp)
                            putString(EXTRA_SUMMARY_STR, type.websiteName)
                        }
                        putInt(EXTRA_TITLE, R.string.invalidAddressaddressNotSupported)
                        putInt(EXTRA_BUTTON_TEXT, R.string.yes_cancel_order)
                        putInt(EXTRA_ICON, R.drawable.ic_product_unavailable)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                        putInt(EXTRA_EXTERNAL_ACTION, R.string.invalidAddressaddNewAddress)
                    }

                    // No "is" check here, because MissingFieldsError is matched by equality as a
                    // single object, not by type.
                    SDKMessageType.MissingFieldsError -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.missing_required_field)
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctaClose)
                        putInt(EXTRA_ICON, R.drawable.ic_product_unavailable)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_WINDOW.name)
                    }

                    is SDKMessageType.ProductInfoMissing -> {
                        putInt(EXTRA_TITLE, R.string.captionsomethingWentWrong)
                        putInt(EXTRA_SUMMARY, R.string.product_information_missing)
                        putString(EXTRA_SUMMARY_STR, type.appName.orEmpty())
                        putInt(EXTRA_BUTTON_TEXT, R.string.ctareturnToStore)
                        putInt(EXTRA_ICON, R.drawable.ic_product_unavailable)
                        putString(EXTRA_CLOSE_ACTION, CloseAction.CLOSE_SDK.name)
                    }
                }
            }
        }
    }

    /**
     * Field injection target; the value has to be set by the component before the field is read,
     * or Kotlin throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var checkoutApi: CheckoutApi

    /**
     * The also block runs while the fragment is being constructed, so the collector is started at
     * once, yet lazyVM.value is read only inside repeatOnLifecycle, which means the ViewModel is
     * first created when the fragment reaches STARTED.
     */
    override val viewModel: SDKMessageViewModel by createViewModelLazy(
        SDKMessageViewModel::class,
        { this.viewModelStore }
    ).also { lazyVM ->
        lifecycleScope.launch { // collect shared effects
            // Collection is cancelled when the lifecycle drops below STARTED and begins again on
            // the next start, so no effects are handled while the fragment is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.effectFlow
                    .collect { effect -> onViewModelEffect(effect) }
            }
        }
    }

    /**
     * Held only in memory, not in the arguments Bundle, so a fragment the system recreates starts
     * with no listener and all listener calls are skipped.
     */
    private var listener: SDKMessageFragmentListener? = null

    private lateinit var binding: FragmentSdkMessageBinding

    override var expandContent = true

    override val fragmentTag: String
        get() = TAG_SDK_MESSAGE_FRAGMENT

    /**
     * Read through resources each time, so the value follows the current configuration's
     * spacing_max dimension in pixels.
     */
    override val dialogTopMargin: Int
        get() = resources.getDimensionPixelSize(R.dimen.spacing_max)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSdkMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A host of any other type makes this cast throw ClassCastException.
        val activity = activity as FastCheckoutActivity
        // Binding through the activity's component is done before the base class's onViewCreated
        // runs.
        activity.checkoutComponent.bind(viewModel)
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, the summary falls back to errorunableToTally and the other
        // values use their elvis defaults.
        val extras = arguments ?: Bundle()
        // The formatted branch needs both keys; EXTRA_SUMMARY_STR without EXTRA_SUMMARY falls
        // through to the default summary text.
        val summaryText = if (extras.containsKey(EXTRA_SUMMARY_STR)
            && extras.containsKey(EXTRA_SUMMARY)
        ) {
            val summaryStr = extras.getString(EXTRA_SUMMARY_STR).orEmpty()
            getString(extras.getInt(EXTRA_SUMMARY), summaryStr)
        } else if (extras.containsKey(EXTRA_SUMMARY)) {
            getString(extras.getInt(EXTRA_SUMMARY))
        } else getString(R.string.errorunableToTally)
        // Bundle.getInt returns 0 for a missing key, so 0 means no extra button; null appears only
        // when arguments itself is null.
        val additionalCta: Int? = arguments?.getInt(EXTRA_EXTERNAL_ACTION)
        // As with additionalCta, these elvis fallbacks apply only when arguments is null, since
        // getInt never returns null.
        val selectedTitle = arguments?.getInt(EXTRA_TITLE)
            ?: R.string.captionsomethingWentWrong
        val selectedButton = arguments?.getInt(EXTRA_BUTTON_TEXT)
            ?: R.string.errorissuesAtTheMoment
        val icon = arguments?.getInt(EXTRA_ICON) ?: R.drawable.ic_error_alert
        val closeAction = arguments?.getString(EXTRA_CLOSE_ACTION).orEmpty()
        // The extra-button handler exists only when an extra action id was stored and a listener
        // was attached before the view was created; it notifies the listener first and then
        // dismisses.
        val additionalCtaClickListener = if (
            additionalCta != 0 &&
            listener != null
        ) {
            { clickedView: View ->
                listener?.onAdditionalCtaClicked(clickedView)
                dismiss()
            }
        } else {
            null
        }

        // The close listener is built now from the stored action name, so changing the arguments
        // afterwards does not change what the main button does.
        val sdkMessageFragmentBinding = SDKMessageFragmentBinding(
            title = selectedTitle,
            summary = summaryText,
            buttonText = selectedButton,
            imageIcon = icon,
            onCloseWindowListener = getCloseClickListener(closeAction),
            onExtraCtaListener = additionalCtaClickListener,
            extraCtaButtonText = additionalCta
        )
        binding.componentBinding = sdkMessageFragmentBinding
        // no event for a successful order complete
        if (sdkMessageFragmentBinding.imageIconBinding != R.drawable.ic_order_complete ||
            (sdkMessageFragmentBinding.summaryTextComponentBinding.text == getString(R.string.captionwontBeCharged))
        ) {
            // Sent for every message except one showing ic_order_complete, unless its summary text
            // equals captionwontBeCharged; from the presets, CheckoutComplete is the only type
            // that skips the event.
            viewModel.sendEvent(V1EventName.EVENT_NAME_FE_ERROR_SCREEN_VIEWED)
        }
    }

    override fun onThemeChanged(
        theme: ThemeCurrentMode,
        themeStyle: ThemeStyle
    ) {
        // componentBinding is assigned in onViewCreated; until then this safe call leaves the
        // theme unapplied.
        binding.componentBinding?.theme = themeStyle
    }

    private fun onViewModelEffect(effect: EmptyEffects) {
    }

    /**
     * Returns a listener for the main button; which behavior it gets depends only on the
     * CloseAction parsed from the stored name.
     */
    private fun getCloseClickListener(closeActionStr: String): View.OnClickListener {
        return when (CloseAction.quietValueOf(closeActionStr)) {
            CloseAction.CLOSE_SDK -> {
                // The type string is read from the arguments at click time, the listener is
                // notified, and then the whole host activity finishes, taking this dialog with it.
                View.OnClickListener {
                    listener?.onSDKClosed(arguments?.getString(EXTRA_TYPE).orEmpty())
                    requireActivity().finish()
                }
            }

            CloseAction.CLOSE_WINDOW -> {
                // Read once when the listener is built, so the value passed on click is the type
                // the dialog was created with.
                val messageType = arguments?.getString(EXTRA_TYPE).orEmpty()
                View.OnClickListener {
                    // Dismiss runs before the listener is called, so the listener may show a new
                    // message without this one still carrying the shared tag.
                    dismiss() // close this window
                    listener?.onWindowClosed(messageType)
                }
            }
        }
    }

    /**
     * Checks the activity's own support fragment manager for a fragment with this tag, not the
     * manager passed in, and does nothing if one is found, so there is at most one such message at
     * a time.
     */
    fun showOrNot(fragmentManager: FragmentManager?, activity: FragmentActivity) {
        val fragmentList = activity.supportFragmentManager.fragments
        val expected = fragmentList.firstOrNull { it.tag == TAG_SDK_MESSAGE_FRAGMENT }
        if (expected == null) {
            super.show(fragmentManager)
        }
    }

    /**
     * Same duplicate check as showOrNot, but shows through the base class's showNow instead of
     * show.
     */
    fun showNowOrNot(fragmentManager: FragmentManager?, activity: FragmentActivity) {
        val fragmentList = activity.supportFragmentManager.fragments
        val expected = fragmentList.firstOrNull { it.tag == TAG_SDK_MESSAGE_FRAGMENT }
        if (expected == null) {
            super.showNow(fragmentManager)
        }
    }

    /**
     * Returns this fragment so the call can be chained after a create factory.
     */
    fun addCloseListener(listener: SDKMessageFragmentListener): SDKMessageFragment {
        this.listener = listener
        return this
    }

    /**
     * Has an effect only when no arguments were set; the resulting Bundle holds just the close
     * action, so the summary falls back to errorunableToTally and no extra button is shown.
     */
    fun setCloseAction(closeAction: CloseAction) {
        if (arguments == null) {
            arguments = Bundle().apply {
                putString(EXTRA_CLOSE_ACTION, closeAction.name)
            }
        }
    }

}
