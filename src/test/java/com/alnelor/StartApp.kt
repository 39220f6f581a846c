package com.alnelor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alnelor.ui.activity.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command: starts the stand-in event server (AppTest), launches the app as Android does (the
 * manifest's Application, RuheApp, then the LAUNCHER activity), follows the activities it starts,
 * prints the screen reached and saves it as target/screen.png.
 *
 *     mvn -q test -Dtest=StartApp [-Demail=asha@example.com -Dpassword=asha1234]
 *
 * With e-mail and password it fills in the log-in screen and signs in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = follow(launch)
        val email = System.getProperty("email")
        if (email != null && screen.findViewById<View>(R.id.btnSingin) != null) {
            screen.findViewById<EditText>(R.id.edEmail).setText(email)
            screen.findViewById<EditText>(R.id.edpassword).setText(System.getProperty("password", ""))
            screen.findViewById<View>(R.id.btnSingin).performClick()
            screen = settle(screen)
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Screen reached: " + describe(screen) + (dialog?.let { " | dialog: " + texts(it.window!!.decorView) } ?: ""))
        val png = File("target/screen.png")
        snapshot(screen, dialog).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        println("Saved " + png.absolutePath)
    }

    /** Starts the activity of the intent and follows every activity started after it. */
    private fun follow(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return settle(Robolectric.buildActivity(cls, intent).setup().get())
    }

    /** Runs the main looper, in real time so the server's answers arrive, until the app rests. */
    private fun settle(from: Activity): Activity {
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return settle(follow(it)) }
        }
        return from
    }

    private fun describe(a: Activity): String {
        val name = a.javaClass.simpleName
        if (a !is MainActivity) return name + " | " + texts(a.window.decorView)
        val fragment = a.screen()
        return name + " > " + fragment?.javaClass?.simpleName + " | " + texts(fragment?.view ?: a.window.decorView)
    }

    /** The visible texts of a view tree, for the console. */
    private fun texts(v: View): String = when {
        v.visibility != View.VISIBLE -> ""
        v is TextView -> v.text.toString().trim()
        v is android.view.ViewGroup -> (0 until v.childCount).map { texts(v.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(", ")
        else -> ""
    }

    /** The activity's window, with a showing dialog drawn over it, as Android would show them. */
    private fun snapshot(a: Activity, dialog: Dialog?): Bitmap {
        val root = a.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.drawARGB(120, 0, 0, 0)
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        return bitmap
    }
}
