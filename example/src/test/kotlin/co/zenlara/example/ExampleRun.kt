package co.zenlara.example

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import co.zenlara.android.sdk.checkout.FastCheckoutButton
import co.zenlara.backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The start (README): runs the example host under Robolectric against the backend replacement started in-process,
 * taps the checkout button, writes a PNG of each screen that shows and the events the host receives, and prints
 * where they are. Not a test of its own (its name keeps it out of `mvn test`): run it with -Dtest=ExampleRun.
 * -Dexample.cart_id=<platform cart id> makes the host check out that cart (as if given it) instead of its products.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ExampleRun {

    private val out = File(System.getProperty("example.out") ?: "target/example-run")
    private var shots = 0

    @Test
    fun run() {
        out.deleteRecursively()
        out.mkdirs()
        val backend = BackendServer().start()
        backend.systemProperties().forEach { (key, value) -> System.setProperty(key, value) }
        println("example: backend replacement at ${backend.url}")

        // App start: the system creates the manifest's providers; androidx.startup's runs FastInitializer.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val hostIntent = Intent(Intent.ACTION_MAIN)
        System.getProperty("example.cart_id")?.let { hostIntent.putExtra(ExampleActivity.EXTRA_CART_ID, it) }
        val host = Robolectric.buildActivity(ExampleActivity::class.java, hostIntent).setup().get()
        snap(host, File(out, "%02d-host.png".format(++shots)))

        host.window.decorView.find(FastCheckoutButton::class.java).first().button.performClick()
        val launch = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(launch.intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(screenClass, launch.intent)
        val checkout = controller.get() as AppCompatActivity
        followScreens(checkout) { controller.setup() }

        // The shopper leaves the checkout with Back (or it has closed itself); the host gets the result.
        if (!checkout.isFinishing) {
            followScreens(checkout) { checkout.onBackPressedDispatcher.onBackPressed() }
        }
        shadowOf(host).receiveResult(launch.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        idle()

        val events = ShadowLog.getLogsForTag(ExampleActivity.TAG).map { it.msg }
        val eventsFile = File(out, "events.txt").apply { writeText(events.joinToString("\n", postfix = "\n")) }
        events.forEach { println("example: event $it") }
        println("example: ${events.size} events received by the host in ${eventsFile.absolutePath}")
        out.list { _, name -> name.endsWith(".png") }!!.sorted().forEach { println("example: screen $out/$it") }
        println("example: $shots screens in ${out.absolutePath}")
        backend.stop()
    }

    /**
     * Does [action] and lets the checkout run until it shows nothing new for two seconds, snapping each screen as it
     * comes up (a loader may be replaced before the next look at the activity).
     */
    private fun followScreens(activity: AppCompatActivity, action: () -> Unit = {}) {
        var since = System.currentTimeMillis()
        var last: File? = null
        val screens = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                since = System.currentTimeMillis()
                last = snap(activity, File(out, "%02d-%s.png".format(++shots, f.javaClass.simpleName)))
            }
        }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(screens, false)
        action()
        since = System.currentTimeMillis()
        val end = since + 30_000
        while (!activity.isFinishing && System.currentTimeMillis().let { it - since < 2_000 && it < end }) {
            idle()
            Thread.sleep(20)
        }
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(screens)
        // the screen it stays on, again now that its data is bound
        last?.takeUnless { activity.isFinishing }?.let { snap(activity, it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity's window, with any dialog window of its fragments drawn over it, as a PNG. */
    private fun snap(activity: AppCompatActivity, file: File): File {
        val root = activity.window.decorView
        val width = root.width
        val height = root.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layOut(root, width, height, MeasureSpec.EXACTLY)
        root.draw(canvas)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }
            .forEach { dialog ->
                layOut(dialog, width, height, MeasureSpec.AT_MOST)
                canvas.save()
                canvas.translate(0f, (height - dialog.height).toFloat())
                dialog.draw(canvas)
                canvas.restore()
            }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Measures and lays out a window's views now, as its next frame would. */
    private fun layOut(view: View, width: Int, height: Int, heightMode: Int) {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, heightMode),
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun <T : View> View.find(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).find(type) }
        else -> emptyList()
    }
}
