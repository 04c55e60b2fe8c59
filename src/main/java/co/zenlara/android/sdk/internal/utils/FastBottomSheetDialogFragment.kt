/*
 * Shows a bottom sheet dialog whose style follows the design system's light or dark mode. Its
 * collapsed height is the screen height minus a top margin that each subclass supplies.
 * onCreateDialog picks the style before the dialog is built. When the dialog is shown, it sizes
 * the sheet. Theme changes published after creation only reach onThemeChanged.
 */
package co.zenlara.android.sdk.internal.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.BottomSheetDialogFragmentBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal abstract class FastBottomSheetDialogFragment<VM : ViewModelBase<*,*,*>> : BottomSheetDialogFragmentBase<VM>(), LifecycleOwner {

    /**
     * Tag that show and showNow use when adding the fragment.
     */
    protected abstract val fragmentTag: String
    /**
     * Read by getTheme. onCreateDialog reassigns it before calling super, so the dialog is built
     * with the style for the current mode.
     */
    private var currentTheme : Int = R.style.FastBottomSheetModal
    protected abstract val dialogTopMargin: Int
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * When true, the sheet is stretched to MATCH_PARENT on show, in addition to the peek height.
     */
    protected open var expandContent: Boolean = false

    override fun getTheme(): Int = currentTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        currentTheme = if (DesignSystem.instance.themeCurrentMode === ThemeCurrentMode.LIGHT) {
           R.style.FastBottomSheetModal
        } else {
            R.style.FastBottomSheetModal_Dark
        }

        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for show because the sheet view exists only then. If the view is not found,
        // nothing changes.
        dialog.setOnShowListener { dialogInterface ->
            val sheetView = dialogInterface?.let { getBottomSheetView(it) }
            if(sheetView != null) {
              // Assigned only here, so the behavior stays unset until the dialog has been shown.
              bottomSheetBehavior = getBottomSheetBehavior(sheetView)
              bottomSheetBehavior.peekHeight = calculateHeight()

                if(expandContent) {
                    sheetView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
          }
        }

        // The dialog's style is not switched here; subclasses react through the hook.
        DesignSystem.instance.liveTheme.observe(this){
            onThemeChanged(it, DesignSystem.instance.currentTheme)
        }

        return dialog
    }

    open fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle){

    }

    /**
     * The fragment's context must be an AppCompatActivity. Example: heightPixels 2000 and
     * dialogTopMargin 240 give a peek height of 1760.
     */
    private fun calculateHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels - dialogTopMargin
    }

    /**
     * A null manager makes this do nothing.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, fragmentTag)
        }
    }

    fun showNow(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            showNow(it, fragmentTag)
        }
    }

    private fun getBottomSheetView(dialogInterface: DialogInterface): View? =
        (dialogInterface as? BottomSheetDialog)?.findViewById(com.google.android.material.R.id.design_bottom_sheet)

    private fun getBottomSheetBehavior(bottomSheetView: View): BottomSheetBehavior<View> =
        BottomSheetBehavior.from(bottomSheetView)
}
