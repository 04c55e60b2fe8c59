/*
 * Shows an animated progress loader while an order is placed, then plays a celebration and hands
 * off to the order-complete screen. The fragment starts placement in onResume through the view
 * model and reacts to two flows: effects become SDK message dialogs, and state decides when the
 * progress bar may finish. Progress is driven by three ObjectAnimators writing progressValue on
 * the component binding: an initial leg, a slow leg that takes over when the first ends, and a
 * fast final leg started once the state reports the order received. When the final leg ends, the
 * text shrinks, the circle expands, the checkmark and sparks draw, and the sparks' end replaces
 * the back stack with the completion fragment. The animators are built in onViewCreated, so they
 * exist before onResume and onPause touch them.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.complete.OrderCompleteFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentListener
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.FragmentOrderPlacedLoaderBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OrderPlacedLoaderFragment : FastFragment<OrderPlacedLoaderViewModel>(), SDKMessageFragmentListener {

    /**
     * Created with no factory and scoped to this fragment's own viewModelStore.
     */
    override val viewModel: OrderPlacedLoaderViewModel by createViewModelLazy(
        OrderPlacedLoaderViewModel::class,
        { this.viewModelStore },
        factoryProducer = null,
    )

    /**
     * Assigned in launchProgressAnimations from onViewCreated; onResume, onPause and the state
     * collector read these, so they must not run before the view is created.
     */
    private lateinit var initialAnimation: ObjectAnimator
    private lateinit var responseDelayedAnimation: ObjectAnimator
    private lateinit var responseReceivedAnimation: ObjectAnimator

    private lateinit var binding: FragmentOrderPlacedLoaderBinding
    private lateinit var componentBinding: OrderPlacedLoaderFragmentBinding

    /**
     * Both collectors hang off the fragment lifecycle, not the view lifecycle. repeatOnLifecycle
     * cancels each collection when the lifecycle drops below its state and restarts it on return,
     * so effects are handled from STARTED but state only from RESUMED.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect {
                    onViewModelEffect(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect {
                    onViewModelStateChanged(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderPlacedLoaderBinding.inflate(LayoutInflater.from(context), container, false)
        // The animators write progress into this object, and handing it to the layout binding lets
        // the layout reflect each new value.
        componentBinding = OrderPlacedLoaderFragmentBinding()

        binding.componentBinding = componentBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Placement starts only while the view model reports no order in progress, so a later
        // resume does not place a second order. The cast requires the host to be
        // FastCheckoutActivity.
        if (!viewModel.orderInProgress) {
            viewModel.onAction(AnimationStartedAction)
            viewModel.placeOrder((requireActivity() as FastCheckoutActivity).platformInfo)
        }

        // An order received while paused skips the animation and goes straight to completion;
        // otherwise only the initial leg, paused in onPause, is resumed.
        if (viewModel.orderReceived) {
            redirectToOrderComplete()
        } else {
            initialAnimation.resume()
        }
    }

    override fun onPause() {
        initialAnimation.pause()
        super.onPause()
    }

    private fun redirectToOrderComplete() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, and the replace
        // is not added to the back stack, so Back cannot return to the loader.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, OrderCompleteFragment.create())
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)
        super.onViewCreated(view, savedInstanceState)
        launchProgressAnimations()
    }

    override fun onThemeChanged(
        theme: ThemeCurrentMode,
        themeStyle: ThemeStyle,
    ) {
        binding.componentBinding?.theme = themeStyle
    }

    private fun onViewModelEffect(effect: OrderPlacedEffect) {
        // Each effect maps to one message type; a MissingField without a requestId passes an empty
        // string. This fragment is the close listener, and showOrNot decides whether the dialog
        // appears.
        val fragment = SDKMessageFragment.create(
            when (effect) {
                is OrderPlacedError -> SDKMessageType.ErrorProcessingOrder(effect.requestId)
                is ProductUnavailable -> SDKMessageType.ProductUnavailable(effect.appName)
                is InvalidAddress -> SDKMessageType.InvalidAddress(effect.appName)
                is MissingField -> SDKMessageType.MissingInformation(effect.requestId ?: "")
            },
        ).addCloseListener(this)
        fragment.showOrNot(parentFragmentManager, requireActivity())
    }

    private fun onViewModelStateChanged(orderPlacedState: OrderPlacedState) {
        // Only a state with both flags set finishes the bar, and the isRunning check keeps
        // repeated emissions from restarting the final leg while it runs.
        if (orderPlacedState.orderReceived && orderPlacedState.orderInProgress) {
            if (!responseReceivedAnimation.isRunning) {
                // Order matters: cancel also calls onAnimationEnd, so cancelling the initial leg
                // starts the delayed leg through its listener, and the check below then cancels
                // that too.
                if (initialAnimation.isRunning) {
                    initialAnimation.cancel()
                }
                if (responseDelayedAnimation.isRunning) {
                    responseDelayedAnimation.cancel()
                }
                responseReceivedAnimation.start()
            }
        }
    }

    private fun launchProgressAnimations() {
        // ofInt with a single value animates from the property's current value, so each leg
        // continues where the last stopped: after the initial leg reaches 25, this one moves 25 to
        // 90 over 12000 ms, about 5.4 percent per second.
        responseDelayedAnimation = ObjectAnimator.ofInt(
            componentBinding,
            PROGRESS_VALUE_FIELD,
            PROGRESS_WHEN_DELAYED_PERCENTAGE,
        ).apply { duration = PROGRESS_WHEN_DELAYED_MILLIS }

        // Starts from wherever progress stands, e.g. 60 to 100 in 1000 ms, so the fill speed
        // depends on how long the response took.
        responseReceivedAnimation = ObjectAnimator.ofInt(
            componentBinding,
            PROGRESS_VALUE_FIELD,
            PROGRESS_WHEN_RECEIVED_PERCENTAGE,
        ).apply {
            duration = PROGRESS_WHEN_RECEIVED_MILLIS
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The celebration starts only from the end of this leg.
                        startCelebrationAnimation()
                    }
                },
            )
        }

        initialAnimation = ObjectAnimator.ofInt(
            componentBinding,
            PROGRESS_VALUE_FIELD,
            INITIAL_PROGRESS_PERCENTAGE,
        ).apply {
            duration = INITIAL_PROGRESS_MILLIS
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The slow leg follows the initial one so the bar keeps creeping while the
                        // response is pending.
                        responseDelayedAnimation.start()
                    }
                },
            )
        }

        // Only the initial leg starts here; the other two start from its listener and from the
        // state collector.
        initialAnimation.start()
    }

    private fun startCelebrationAnimation() {
        // Shrinks the progress text to nothing over 600 ms before the circle grows.
        ObjectAnimator.ofPropertyValuesHolder(
            binding.progressText,
            PropertyValuesHolder.ofFloat(SCALE_X, 0f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 0f),
        ).apply {
            duration = ANIM_SHRINK_MILLIS
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        startExpandCircleAnimation()
                    }
                },
            )
            start()
        }
    }

    private fun startExpandCircleAnimation() {
        // Grows the circle to full scale while fading it from half to full opacity, using the same
        // 600 ms as the shrink.
        ObjectAnimator.ofPropertyValuesHolder(
            binding.circle,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f),
            PropertyValuesHolder.ofFloat(ALPHA, 0.5f, 1f),
        ).apply {
            duration = ANIM_SHRINK_MILLIS
            interpolator = AccelerateInterpolator()
            addListener(
                object : Animator.AnimatorListener {
                    // The checkmark and the spark timer start with the circle, so they draw while
                    // it is still growing.
                    override fun onAnimationStart(animation: Animator) {
                        animateCheckmark()
                        scheduleSparks()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {}
                },
            )
            start()
        }
    }

    private fun scheduleSparks() {
        // Uses the view lifecycle, so nothing is scheduled once the view is gone and the delay is
        // cancelled if the view is destroyed. runCatching absorbs that cancellation, and onSuccess
        // then skips the sparks.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            // With a 300 ms delay the sparks begin halfway through the 600 ms circle expansion.
            runCatching { delay(300) }
                .onSuccess { animateSparks() }
        }
    }

    private fun animateCheckmark() {
        // A null context means the fragment is detached, and the checkmark is skipped.
        context?.let {
            binding.checkmark.isVisible = true

            // SRC_ATOP keeps the drawable's shape and paints it in the component's background
            // color; API 29 and up take the BlendMode filter, older versions the PorterDuff one.
            AnimatedVectorDrawableCompat.create(it, R.drawable.animated_order_checkmark)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(componentBinding.backgroundColor, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(componentBinding.backgroundColor, PorterDuff.Mode.SRC_ATOP)
                }

                binding.checkmark.setImageDrawable(this)
                start()
            }
        }
    }

    private fun animateSparks() {
        context?.let {
            binding.sparks.isVisible = true

            // Tinted the same way as the checkmark, but with the component's foreground color.
            AnimatedVectorDrawableCompat.create(it, R.drawable.animated_sparks)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(componentBinding.foregroundColor, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    setColorFilter(componentBinding.foregroundColor, PorterDuff.Mode.SRC_ATOP)
                }

                binding.sparks.setImageDrawable(this)

                // The end of the spark animation moves to the completion screen, so the callback
                // is registered before start.
                registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        redirectToOrderComplete()
                    }
                })

                start()
            }
        }
    }

    private fun redirectToCompleteProfile() {
        // Clears the back stack like redirectToOrderComplete, but opens the profile screen.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, CompleteProfileFragment.create())
            .commit()
    }

    /**
     * Called from the message fragment's additional call to action.
     */
    override fun onAdditionalCtaClicked(view: View) {
        redirectToCompleteProfile()
    }

    companion object {
        fun create() = OrderPlacedLoaderFragment()

        /**
         * Must match a progressValue property on OrderPlacedLoaderFragmentBinding, because
         * ObjectAnimator finds its accessors by this name at run time.
         */
        const val PROGRESS_VALUE_FIELD = "progressValue"

        const val INITIAL_PROGRESS_PERCENTAGE = 25
        const val INITIAL_PROGRESS_MILLIS: Long = 1200

        const val PROGRESS_WHEN_DELAYED_PERCENTAGE = 90
        const val PROGRESS_WHEN_DELAYED_MILLIS: Long = 12000

        const val PROGRESS_WHEN_RECEIVED_PERCENTAGE = 100
        const val PROGRESS_WHEN_RECEIVED_MILLIS: Long = 1000

        const val ANIM_SHRINK_MILLIS: Long = 600

        /**
         * View property names that ObjectAnimator resolves to the View's scale and alpha setters.
         */
        const val SCALE_X: String = "scaleX"
        const val SCALE_Y: String = "scaleY"
        const val ALPHA: String = "alpha"
    }
}
