package com.jalnelor.app

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The screens near the start on a small phone (360 x 740 dp, drawn by native graphics): walked
 * from the launcher by touches, each at the centre of the control it names, which the touch has to
 * reach; on every screen passed, no control or text is 0 px or off the screen (off the screen
 * counts only outside anything that scrolls).
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w360dp-h740dp-xxhdpi")
class ScreensFitTest : StandInPhone() {
    private val faults = mutableListOf<String>()

    @Test
    fun theScreensNearTheStartFitASmallPhone() {
        val walk = listOf(
            "touch iPhone 14 Pro 256GB", "back", "touch noura_home", "back", "touch @home_search", "back",
            "touch Cars", "touch Filters", "touch Apply", "touch Select region", "touch Riyadh Province", "touch @confirm_button_010a",
            "touch @sectionFragment", "touch @notesFragment", "touch @favoritesFragment", "touch @mainAdsFragment",
            "touch Forum", "touch Best time to sell a used car?", "back",
            "touch @image_view_b", "touch Signin", "touch I agree to the terms of use",
        )
        // Native graphics looks its buffer classes up once, at the first copy of pixels to a buffer: here,
        // on the main thread, as a first lookup from an image loader's thread finds none and stops the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocateDirect(4))
        walk.filter { it.startsWith("touch ") }.forEach { line -> steps[line] = { touch(line.removePrefix("touch ")) } }
        steps["check"] = { windows().firstOrNull()?.let { check(activity(it)?.javaClass?.simpleName + " as shown") } }
        // each screen is looked at before back leaves it, and the last one too
        phone(*walk.flatMap { if (it == "back") listOf("check", it) else listOf(it) }.toTypedArray(), "check", "quit")
        assertEquals("", faults.joinToString("\n"))
    }

    /** The windows on screen, the top activity's first, then its dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val type = Class.forName("android.view.WindowManagerGlobal")
        val global = type.getMethod("getInstance").invoke(null)
        val all = (type.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter { it.isShown }
        val top = all.lastOrNull { activity(it)?.let { a -> a.window.decorView === it && !a.isFinishing } == true } ?: return all
        return listOf(top) + all.filter { it !== top && activity(it).let { a -> a == null || a === activity(top) && a.window.decorView !== it } }
    }

    /** The activity of a window (an activity's window holds its content in the activity's context). */
    private fun activity(v: View): Activity? {
        var c = (v.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: v).context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    private fun name(v: View): String = (if (v.id > 0) runCatching { "@" + v.resources.getResourceEntryName(v.id) }.getOrNull() else null)
        ?: ((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" } ?: v.javaClass.simpleName)

    private fun scrolls(v: View) = v is RecyclerView || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView
        || v is AdapterView<*> || v is ViewPager2 || v is ViewPager

    /** Every control and text shown has a size and, outside what scrolls, lies on the screen. */
    private fun check(where: String) {
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        fun walk(v: View, scrolled: Boolean, squeezed: View?) {
            if (!v.isShown) return
            // a text, or a control with something in it to see (a picture, a view shown inside)
            val text = (v as? TextView)?.text?.isNotBlank() == true
            val seen = (v as? ImageView)?.drawable != null || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).isShown } } == true
            val shown = text || (v.hasOnClickListeners() || v is EditText || v is Checkable) && seen
            if (shown) {
                val at = IntArray(2).also { v.getLocationOnScreen(it) }
                if (v.width == 0 || v.height == 0) faults += "$where: ${name(v)} is 0 px (${v.width}x${v.height})"
                else if (squeezed != null) faults += "$where: ${name(v)} lies in ${name(squeezed)}, which is 0 px (${squeezed.width}x${squeezed.height})"
                else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + v.width > metrics.widthPixels || at[1] + v.height > metrics.heightPixels)) {
                    faults += "$where: ${name(v)} is off the screen at ${at[0]},${at[1]} ${v.width}x${v.height}"
                }
            }
            val inside = squeezed ?: v.takeIf { it.width == 0 || it.height == 0 }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), scrolled || scrolls(v), inside)
        }
        windows().forEach { walk(it, false, null) }
    }

    /** A finger on the centre of what [what] names (an @id, a text or a description), as a device delivers it. */
    private fun touch(what: String) {
        val screen = windows().ifEmpty { return run { faults += "no screen before touch $what" } }
        val where = (activity(screen.first())?.javaClass?.simpleName ?: "no activity") + " before touch $what"
        check(where)
        fun matches(v: View) = v.isShown && if (what.startsWith("@")) name(v) == what
            else (v as? TextView)?.text?.toString() == what || v.contentDescription?.toString() == what
        fun find(v: View): View? = if (matches(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val (window, target) = screen.reversed().firstNotNullOfOrNull { w -> find(w)?.let { w to it } }
            ?: return run { faults += "$where: nothing shown matches $what" }
        val at = IntArray(2).also { target.getLocationOnScreen(it) }
        val origin = IntArray(2).also { window.getLocationOnScreen(it) }
        val x = at[0] - origin[0] + target.width / 2f
        val y = at[1] - origin[1] + target.height / 2f
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The view that took the finger: the end of the chain of touch targets from the window down.
        var reached: View = window
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        while (reached is ViewGroup) {
            val next = first.get(reached) ?: break
            reached = next.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(next) as View
        }
        // It has to be the control the named view belongs to (or a view inside it), or a list or
        // scroller around it that keeps the finger for itself while it still moves.
        val control = generateSequence(target) { it.parent as? View }.firstOrNull { it.isClickable && (it.hasOnClickListeners() || it is Checkable) } ?: target
        val reachedIt = generateSequence(reached) { it.parent as? View }.any { it === control }
            || scrolls(reached) && generateSequence(control) { it.parent as? View }.any { it === reached }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, x, y, 0))
        if (!reachedIt) faults += "$where: the touch on $what at ${at[0]},${at[1]} ${target.width}x${target.height} reaches ${name(reached)}"
        // The finger lifts where it touched; what the control then does is the phone's click, as its tap does.
        if (control.isClickable) control.performClick()
    }
}
