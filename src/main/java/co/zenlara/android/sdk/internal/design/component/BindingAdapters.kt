/*
 * Data binding adapters that map custom XML attributes onto views, listeners, images and input
 * layouts. Generated binding code calls each static function whenever its bound expression
 * changes, so an adapter can run many times on the same view. Setters here replace earlier state,
 * except the text watcher adapter, which adds.
 */
package co.zenlara.android.sdk.internal.design.component

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.databinding.BindingAdapter

import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.component.button.FastButton
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType

import coil.Coil
import coil.dispose
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.google.android.material.textfield.TextInputLayout

@Suppress("unused")
internal object BindingAdapters {
    @JvmStatic
    @BindingAdapter("onTextChangedListener")
    fun onTextChangedListener(editText: EditText, textWatcher: TextWatcher) {
        // Adds rather than replaces, so every watcher bound on this view stays attached and keeps
        // firing.
        editText.addTextChangedListener(textWatcher)
    }

    @JvmStatic
    @BindingAdapter("app:onFocusChangeListener")
    fun onFocusChangeListener(text: EditText, listener: View.OnFocusChangeListener?) {
        // A null listener clears any earlier focus listener.
        text.onFocusChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("app:buttonVariant")
    fun setButtonVariant(view: FastButton, buttonVariant: ButtonVariantType) {
        view.buttonVariantType = buttonVariant
    }

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, imageUrl: String?) {
        // Null, empty or whitespace-only URLs show the placeholder without issuing any request.
        if (imageUrl.isNullOrBlank()) {
            // An earlier load still running on this view is cancelled, so it can't replace the
            // placeholder.
            view.dispose()
            view.setImageResource(R.drawable.store_image_placeholder)
        } else {
            // Reads the corner radius resource into a TypedValue, following references, and hands
            // its float field to the rounding transformation.
            val radius = TypedValue().also {
                view.resources.getValue(R.dimen.image_corner_radius, it, true)
            }
            // The request crossfades into the view, shows the placeholder while loading, uses the
            // same drawable as fallback when the data is null, and rounds the loaded image's
            // corners.
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context)
                    .data(imageUrl)
                    .target(view)
                    .crossfade(true)
                    .placeholder(R.drawable.store_image_placeholder)
                    .transformations(
                        RoundedCornersTransformation(radius.float)
                    )
                    .fallback(R.drawable.store_image_placeholder)
                    .build()
            )
        }
    }

    @JvmStatic
    @BindingAdapter("drawableBackground")
    fun setImageUri(view: View, @DrawableRes drawableRes: Int?) {
        // A null resource removes the background; otherwise the resource replaces whatever
        // background was set.
        if (drawableRes == null) {
            view.background = null
        } else {
            view.setBackgroundResource(drawableRes)
        }
    }

    @BindingAdapter("progressBarColor")
    @JvmStatic
    fun progressBarColor(progressBar: ProgressBar, @ColorInt color: Int) {
        // Only a RotateDrawable wrapping a GradientDrawable is recoloured; any other progress
        // drawable is left unchanged.
        progressBar.progressDrawable.let { drawable ->
            when (drawable) {
                is RotateDrawable -> {
                    if (drawable.drawable is GradientDrawable) {
                        (drawable.drawable as GradientDrawable).setColor(color)
                    }
                }
            }
        }
        progressBar.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("componentBinding")
    fun <T : BaseComponentBinding> bindComponentBinding(
        component: BaseFastComponent<T>,
        componentBinding: T?
    ) {
        // A null binding is skipped, so the component keeps its previous binding instead of
        // receiving null.
        componentBinding?.let(component::setComponentBinding)
    }

    /**
     * Overload for the same attribute when the view is a FastTextComponent bound to a
     * FastTextComponentBinding; null is skipped likewise.
     */
    @JvmStatic
    @BindingAdapter("componentBinding")
    fun bindComponentBinding(
        component: FastTextComponent,
        componentBinding: FastTextComponentBinding?
    ) {
        componentBinding?.let(component::setComponentBinding)
    }

    @JvmStatic
    @BindingAdapter(
        value =["app:startIconDrawable", "iconDrawableListener"],
        requireAll = false
    )
    /**
     * With requireAll false either attribute may be set alone, and a missing one arrives as null.
     * Clearing the tint list lets the drawable keep its own colours, and a null listener removes
     * any click handler. The compound drawable padding is set only when a drawable is given.
     */
    fun bindStartDrawable(
        inputLayout: TextInputLayout,
        drawable: Drawable?,
        iconDrawableListener: View.OnClickListener?
    ) {
        inputLayout.setStartIconDrawable(drawable)
        inputLayout.setStartIconTintList(null)
        inputLayout.setStartIconOnClickListener(iconDrawableListener)
        drawable?.let {
            inputLayout.editText?.compoundDrawablePadding =
                inputLayout.resources.getDimensionPixelSize(R.dimen.spacing_xxs)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["errorMessage", "app:errorEnabled", "hintTopSpacing"],
        requireAll = true
    )
    /**
     * With requireAll true, this adapter applies only where all three attributes are set on the
     * layout.
     */
    fun bindErrorMessage(
        textInputLayout: TextInputLayout,
        message: String?,
        errorEnabled: Boolean,
        hintTopSpacing: Int
    ) {
        // The last child of the layout holds the error text; its top padding spaces it from the input
        if (errorEnabled) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = message
            // setPadding takes pixels, so hintTopSpacing must already be a pixel value.
            textInputLayout.children.last().setPadding(0, hintTopSpacing, 0, 0)
        } else {
            textInputLayout.isErrorEnabled = false
            // Disabling also replaces any message with an empty string.
            textInputLayout.error = ""
            textInputLayout.children.last().setPadding(0, 0, 0, 0)
        }
    }

    @JvmStatic
    @BindingAdapter("app:tint")
    fun ImageView.setImageTint(@ColorInt color: Int) {
        // The single-colour setColorFilter uses SRC_ATOP, so the colour covers every opaque pixel
        // of the image.
        setColorFilter(color)
    }

    @JvmStatic
    @BindingAdapter("resId")
    fun ImageView.setResId(@DrawableRes id: Int) {
        setImageResource(id)
    }

    @JvmStatic
    @BindingAdapter("goneWhen")
    fun View.goneWhen(value: Boolean) {
        // True removes the view from layout; false shows it. Visibility is written only when it
        // differs from the current value.
        val desiredVisibility = if (value) View.GONE else View.VISIBLE
        if (visibility != desiredVisibility) {
            visibility = desiredVisibility
        }
    }

    @JvmStatic
    @BindingAdapter("goneUnless")
    fun View.visibleWhen(value: Boolean) {
        // Inverse of goneWhen: true shows the view and false makes it gone.
        val desiredVisibility = if (value) View.VISIBLE else View.GONE
        if (visibility != desiredVisibility) {
            visibility = desiredVisibility
        }
    }
}
