/*
 * Finds binding classes by listing the class files in the package's classpath directories, maps
 * each class name to its layout's file name, inflates that layout under a themed FragmentActivity
 * and binds it by reflection. Both tests share inflate(), which turns a layout name into its
 * resource id through the nativeandroidchat R class, so a renamed or removed layout fails at
 * getField instead of passing. layoutNames covers the names that the snake-case rule gets wrong,
 * and lookups lists the ids that the code searches for by hand.
 */
package com.jalnelor.common.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.jalnelor.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Inflates every layout of the former common and nativeandroidchat modules: through each binding
 * class in the build (bind for ViewBinding, the Impl constructor for DataBinding), checking every
 * bound view exists with its field's type, and through LayoutInflater for the layouts the code
 * reads with findViewById.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryLayoutsTest {

    // A FragmentActivity's inflater, so that a FragmentContainerView naming its fragment (a nav host,
    // a map) can add it, as it does in the screens.
    private val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), R.style.Theme_Jalnelor)

    // Layout file names that are not the snake case of their binding class.
    private val layoutNames = mapOf(
        "FragmentNafathConfirmationResultBinding" to "fragment_nafath__confirmation_result_",
        "FragmentImageCaptureBinding" to "fragment_image__capture_",
    )


    // Layouts the code inflates and searches with findViewById: ids with the types it casts to.
    private val lookups = mapOf(
        "fragment_emoji" to listOf("recycler_emoji" to RecyclerView::class.java),
        "fragment_bottom_sticker_emoji_dialog" to listOf("recycler_emoji" to RecyclerView::class.java),
        "item_emoji" to listOf("emoji_text" to TextView::class.java),
        "row_emoji" to listOf("emojiTv" to TextView::class.java),
        "item_shape" to listOf("shape_name" to TextView::class.java, "shape_container" to ConstraintLayout::class.java),
        "shape_item_layout" to listOf("shapeName" to TextView::class.java, "containerLayout" to ConstraintLayout::class.java),
        "item_gallery_photo" to photoCell(),
        "item_gallery_grid_photo" to photoCell(),
        "photo_list_item" to photoCell(),
        "photo_itemlist" to listOf(
            "collageIv" to ImageView::class.java, "checkBox" to CheckBox::class.java,
            "containerLayout" to ConstraintLayout::class.java,
        ),
        "item_grid_image" to listOf(
            "imageItem" to ImageView::class.java, "overlay" to View::class.java, "countText" to TextView::class.java,
        ),
        "item_expanded_image" to listOf("singleImageView" to ImageView::class.java),
        "activity_share_user_location" to listOf("mapContainer" to FrameLayout::class.java),
        "video_message_item_layout" to bubble(),
        "voice_message_layout" to bubble(),
        "dialog_loading" to emptyList(),
    )

    /**
     * Id list shared by the three photo cell layouts.
     */
    private fun photoCell() = listOf(
        "photo_view" to ImageView::class.java, "photo_check_box" to CheckBox::class.java,
        "photo_container" to ConstraintLayout::class.java,
    )

    /**
     * Id list shared by the video and voice message bubbles.
     */
    private fun bubble() = listOf(
        "bubbleLayout" to ConstraintLayout::class.java, "statusIcon" to ImageView::class.java,
        "messageText" to TextView::class.java,
    )

    @Test
    fun everyLibraryBindingFindsItsViewsInItsLayout() {
        val classes = bindingClasses("com.jalnelor.common.databinding") +
            bindingClasses("com.jalnelor.nativeandroidchat.databinding")
        // Guards against a scan that finds nothing, which would let the loop pass without checking
        // anything.
        assertTrue("binding classes found: ${classes.size}", classes.size > 40)
        for (bindingClass in classes) {
            val name = bindingClass.simpleName
            // Example: FragmentImageBinding loses its suffix, gets an underscore before each
            // capital except the first (Fragment_Image), and is lowercased to fragment_image.
            val layout = layoutNames[name] ?: name.removeSuffix("Binding").replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
            val root = inflate(layout)
            val binding: Any = when {
                // DataBinding generates an abstract class whose concrete Impl constructor takes a
                // DataBindingComponent and the root view; null is passed for the component.
                Modifier.isAbstract(bindingClass.modifiers) ->
                    Class.forName(bindingClass.name + "Impl")
                        .getConstructor(DataBindingComponent::class.java, View::class.java)
                        .newInstance(null, root)
                // ViewBinding classes expose a static bind(View), so the receiver passed to invoke
                // is null.
                hasBind(bindingClass) -> bindingClass.getMethod("bind", View::class.java).invoke(null, root)
                else -> continue // holds only a root field that callers set: the layout inflated
            }
            // The binding must wrap the very view that was inflated, not a copy or a child of it.
            assertTrue(name, (binding as ViewBinding).root === root)
            // fields returns only public fields, inherited ones included; static ones are skipped
            // below.
            for (field in bindingClass.fields) {
                if (Modifier.isStatic(field.modifiers)) continue
                val value = field.get(binding)
                when {
                    // A bound view field must be set and must hold the type its generated field
                    // declares, so an id moved to a different widget class fails here.
                    View::class.java.isAssignableFrom(field.type) -> {
                        assertNotNull("$name.${field.name}", value)
                        assertTrue("$name.${field.name} is ${value!!.javaClass}", field.type.isInstance(value))
                    }
                    // The binding field of an included layout must have its own root.
                    ViewBinding::class.java.isAssignableFrom(field.type) ->
                        assertNotNull("$name.${field.name}", (value as ViewBinding?)?.root)
                }
            }
        }
    }

    @Test
    fun layoutsReadWithFindViewByIdHoldTheirViews() {
        for ((layout, views) in lookups) {
            val root = inflate(layout)
            for ((idName, type) in views) {
                // This reads the id through reflection on R.id, so an id missing from the build
                // throws here and fails the test.
                val id = com.jalnelor.nativeandroidchat.R.id::class.java.getField(idName).getInt(null)
                val view: View? = root.findViewById(id)
                assertNotNull("$layout/$idName", view)
                assertTrue("$layout/$idName is ${view!!.javaClass}", type.isInstance(view))
            }
        }
    }

    private fun inflate(layout: String): View {
        val id = com.jalnelor.nativeandroidchat.R.layout::class.java.getField(layout).getInt(null)
        // Inflating with a parent but without attaching lets the layout's root resolve its layout
        // params, and still returns that root, which is the view bind expects.
        return LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
    }

    private fun hasBind(bindingClass: Class<*>) =
        bindingClass.methods.any { it.name == "bind" && it.parameterTypes.contentEquals(arrayOf(View::class.java)) }

    private fun bindingClasses(packageName: String): List<Class<*>> {
        // The test's own package directory (test-classes) comes first: list every directory of it.
        val directories = javaClass.classLoader!!.getResources(packageName.replace('.', '/')).toList()
        // Each directory is listed by file name. The Binding.class suffix drops the generated
        // ...BindingImpl.class files, distinct removes a name found in two directories, and sorted
        // fixes the order in which the classes are checked.
        return directories.flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }
            .distinct()
            .sorted()
            .map { Class.forName(packageName + "." + it.removeSuffix(".class")) }
    }
}
