/*
 * Runs the checkout screen: onCreate injects dependencies, reads the launch Args from the intent,
 * binds the view model, starts collecting its messages and requests the checkout data. The view
 * model answers with effects that onViewModelEffect routes to a snackbar, a message dialog, a
 * challenge dialog or a fragment swapped into fragment_content. Challenge callbacks either
 * continue with cart creation or clear the user info and reload. Because args is lateinit, any
 * redirect that reads platformInfo must run after onCreate has set it.
 */
package co.zenlara.android.sdk.checkout.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragment
import co.zenlara.android.sdk.checkout.internal.anim.ShimmerLoaderFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeListener
import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentListener
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.AppCompatActivityBase
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.injection.CheckoutComponent
import co.zenlara.android.sdk.internal.injection.ContextModule
import co.zenlara.android.sdk.internal.injection.DaggerCheckoutComponent

import com.google.android.material.snackbar.Snackbar

internal class FastCheckoutActivity :
    AppCompatActivityBase<FastCheckoutActivityViewModel>(R.layout.activity_checkout),
    ChallengeListener,
    SDKMessageFragmentListener {

    /**
     * Set only in onCreate from the intent extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: FastCheckoutActivityResultContract.Args

    /**
     * Every effect the view model emits reaches the activity through onViewModelEffect.
     */
    override val viewModel: FastCheckoutActivityViewModel by fastViewModels(
        onViewModelEffect = ::onViewModelEffect
    )

    @VisibleForTesting
    internal val checkoutComponent: CheckoutComponent by lazy {
        DaggerCheckoutComponent.builder()
            .contextModule(ContextModule(this))
            .build()
    }

    private fun onViewModelEffect(effect: CheckoutEffect) {
        when (effect) {
            is DisplayErrorEffect -> {
                // BACKEND errors show the connectivity text; every other error type falls back to
                // the generic message.
                val errorMessage = if (effect.type == DisplayErrorType.BACKEND) {
                    R.string.connectivity_issues
                } else {
                    R.string.captionsomethingWentWrong
                }
                Snackbar.make(
                    findViewById(R.id.fragment_content),
                    getString(errorMessage),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is CheckoutEntryRedirectionEffect -> onAuthenticationReceived(effect)
            UpgradeRequired -> handleUpgradeRequired()
            ShowViewOrderMessage -> showViewOrderMessage()
            TimerStarted -> {
                // Nothing to do
            }
        }
    }

    private fun showViewOrderMessage() {
        // The resource URL is carried inside the CheckoutComplete message, and registering this
        // activity as close listener is what later triggers onSDKClosed.
        val viewOrderUrl = getString(R.string.fast_url)
        SDKMessageFragment.create(SDKMessageType.CheckoutComplete(viewOrderUrl))
            .addCloseListener(this)
            .showNowOrNot(supportFragmentManager, this)
    }

    private fun handleUpgradeRequired() = SDKMessageFragment.create(SDKMessageType.UpgradeRequired)
        .showNowOrNot(supportFragmentManager, this)

    private fun redirectToChallenge(challengeId: String) {
        // The result comes back through onChallengeSucceeded or onChallengeCancelled because the
        // activity is set as the listener before the dialog is shown.
        ChallengeFragment.create(challengeId).also { fragment ->
            fragment.setChallengeListener(this)
            fragment.show(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkoutComponent.inject(this)
        // A launch that did not go through createIntent has no extra, so requireNotNull throws
        // IllegalArgumentException with this message.
        args = requireNotNull(
            intent?.getParcelableExtra<FastCheckoutActivityResultContract.Args>(EXTRA_ARGS)
        ) { "Args must not be null. Use createIntent() to provide them." }

        findViewById<ConstraintLayout>(R.id.activity_container)
            .setBackgroundColor(
                DesignSystem.getInstance().currentTheme.colors.backgroundSecondary.value
            )

        // The view model is bound and its message collection started before the first load request
        // is sent.
        checkoutComponent.bind(viewModel)
        viewModel.collectMessages()
        loadCheckoutData()
    }

    private fun loadCheckoutData() {
        // Only the intent is null-checked; the values passed come from args, which onCreate
        // already filled.
        intent?.let {
            viewModel.loadCheckoutData(args.appId, args.platformOrderInfo)
        }
    }

    private fun onAuthenticationReceived(authenticationResult: CheckoutEntryRedirectionEffect) {
        when (authenticationResult) {
            CompleteProfileLoader -> redirectToCompleteProfileLoader()
            CompleteProfile -> redirectToCompleteProfile()
            OrderPlaced -> redirectToOrderPlaced()
            is DuplicateOrderItems -> redirectToDuplicateOrder(authenticationResult.orderItems)
            is Error -> redirectToNotificationScreen(authenticationResult)
            is RequiresPin -> redirectToChallenge(authenticationResult.challengeId)
        }
    }

    private fun redirectToDuplicateOrder(orderItems: List<OrderItem>) {
        // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack, so the
        // duplicate-order screen does not sit on top of earlier screens.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_content, DuplicateOrderFragment.create(orderItems))
            .commit()
    }

    private fun redirectToNotificationScreen(authenticationResult: Error) {
        SDKMessageFragment.create(authenticationResult.sdkMessageType)
            .showOrNot(supportFragmentManager, this)
    }

    private fun redirectToOrderPlaced() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_content, OrderPlacedLoaderFragment.create())
            .commit()
    }

    @VisibleForTesting
    internal fun redirectToCompleteProfileLoader() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_content, ShimmerLoaderFragment())
            .commit()

        intent?.let { viewModel.createCart(platformInfo) }
    }

    @VisibleForTesting
    internal val platformInfo: PlatformOrderInfo
        get() = args.platformOrderInfo

    private fun redirectToCompleteProfile() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_content, CompleteProfileFragment.create())
            .commit()
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onSDKClosed(type: String) {
        // Java Class.toString yields "class " followed by the binary name, so the type string must
        // be produced the same way to match; closes of any other type do nothing.
        if (type == SDKMessageType.CheckoutComplete::class.java.toString()) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.checkout.example/")
            )
            // The null check skips the launch when no app can handle the VIEW intent, which would
            // otherwise throw ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    override fun onAdditionalCtaClicked(view: View) {
        super.onAdditionalCtaClicked(view)
        // After the base handling runs, the additional call to action closes the whole checkout.
        finish()
    }

    override fun onChallengeSucceeded() {
        // A passed PIN challenge continues straight into cart creation.
        viewModel.startCartCreation()
    }

    override fun onChallengeCancelled() {
        // A cancelled challenge clears the user info and restarts the load with the same args.
        viewModel.clearUserInfo()
        loadCheckoutData()
    }

    companion object {

        const val INTENT_RESPONSE_DATA = "INTENT_RESPONSE_DATA"
        /**
         * Private, so callers are expected to build launch intents through createIntent.
         */
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * Stores args under EXTRA_ARGS, the key onCreate reads back.
         */
        fun createIntent(
            context: Context,
            args: FastCheckoutActivityResultContract.Args
        ): Intent = Intent(context, FastCheckoutActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
