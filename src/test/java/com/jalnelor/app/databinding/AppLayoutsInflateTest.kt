/*
 * Finds every binding class compiled into the databinding package and inflates its layout, then
 * inflates a fixed list of layouts that have no binding. A broken layout, or a binding that no
 * longer matches its layout, fails here. Both tests share one themed inflater built on a set-up
 * FragmentActivity. Binding failures are gathered instead of thrown, so a single run reports each
 * broken binding with its root cause, and the scan only passes if more than 50 bindings were
 * inflated.
 */
package com.jalnelor.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import com.jalnelor.app.R
import org.junit.Assert.assertEquals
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
 * Inflates every app layout: through its binding class where one is in the build (the ViewBinding
 * inflate(), or for a data-binding layout DataBindingUtil and the data-binding mappers, includes
 * and all), and through LayoutInflater for the layouts the code uses with findViewById. Every view a binding binds must be there, with its type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppLayoutsInflateTest {

    // A FragmentActivity's inflater, so that a FragmentContainerView naming its fragment (a nav host,
    // a map) can add it, as it does in the screens; a nav host's start destination (a Hilt fragment
    // of the app) comes up as a plain Fragment here.
    private val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        // Set on the activity's fragment manager before any layout is inflated. Every fragment
        // class name under com.jalnelor. is built as an empty Fragment, and all other names go
        // through the default factory.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("com.jalnelor.")) Fragment() else super.instantiate(classLoader, className)
        }
    }, R.style.Theme_Jalnelor)
    /**
     * Inflater of the themed wrapper, so every layout resolves the app theme's attributes and
     * reaches the activity for its fragment containers.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * Maps a binding class name to its layout id by reversing the naming rule. For example,
     * ActivitySellerListBinding loses its suffix, gets an underscore before each capital that
     * follows a lowercase letter or digit, and becomes activity_seller_list after lowercasing. A
     * name with no matching layout yields 0.
     */
    private fun layoutOf(bindingName: String): Int {
        // A data-binding layout may name its own class instead of the one its file name gives.
        if (bindingName == "FullScreenVideoBinding") return R.layout.activity_full_screen_video
        if (bindingName == "SearchActivityBinding") return R.layout.activity_search
        val name = bindingName.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])([A-Z])"), "_$1").lowercase()
        return context.resources.getIdentifier(name, "layout", context.packageName)
    }

    /**
     * Checks only public final instance fields typed as a View or a ViewBinding, which covers
     * bound views and the bindings of included layouts. Each must be non-null and an instance of
     * its declared type, and fields of other types are skipped.
     */
    private fun assertBound(binding: Any, fieldsOf: Class<*>) {
        for (field in fieldsOf.declaredFields) {
            val modifiers = field.modifiers
            if (!Modifier.isPublic(modifiers) || !Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) continue
            if (!View::class.java.isAssignableFrom(field.type) && !ViewBinding::class.java.isAssignableFrom(field.type)) continue
            val value = field.get(binding)
            assertNotNull("${fieldsOf.simpleName}.${field.name}", value)
            assertTrue("${fieldsOf.simpleName}.${field.name}", field.type.isInstance(value))
        }
    }

    @Test
    fun everyBindingFindsItsViews() {
        // The package directory is found from the class file of one known binding, so the test
        // classes must be loaded from a directory of class files.
        val dir = File(javaClass.classLoader!!.getResource("com/jalnelor/app/databinding/ActivitySellerListBinding.class")!!.toURI()).parentFile
        // Nested classes, whose names contain $, are left out.
        val classes = dir.list()!!.filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("com.jalnelor.app.databinding." + it.removeSuffix(".class")) }
        var checked = 0
        val failures = mutableListOf<String>()
        // Impl classes are not scanned on their own; a data-binding class is reached through its
        // abstract type.
        for (type in classes.filter { ViewBinding::class.java.isAssignableFrom(it) && !it.name.endsWith("Impl") }) try {
            if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                // An abstract data-binding class is inflated only when its generated Impl is in
                // the build; without one it is skipped and not counted.
                if (classes.none { it.name == type.name + "Impl" }) continue
                val layout = layoutOf(type.simpleName)
                assertTrue(type.simpleName, layout != 0)
                // Through the app's DataBinderMapperImpl, as the screens inflate it.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
                assertTrue(type.simpleName, type.isInstance(binding))
                assertBound(binding, type)
            } else {
                // A plain binding with no static inflate(LayoutInflater) is skipped without being
                // counted; invoke with a null receiver calls that static method.
                val inflate = runCatching { type.getMethod("inflate", LayoutInflater::class.java) }.getOrNull() ?: continue
                val binding = inflate.invoke(null, inflater)
                assertBound(binding, type)
            }
            // Counted only after every assertion for the binding has passed.
            checked++
        } catch (e: Throwable) {
            // The deepest cause in the chain is recorded, so a reflective
            // InvocationTargetException reports the inflation error inside it.
            failures += "${type.simpleName}: ${generateSequence(e) { it.cause }.last()}"
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // The floor of 50 keeps a scan that finds few or no bindings, such as one pointed at the
        // wrong directory, from passing with zero failures.
        assertTrue("bindings checked: $checked", checked > 50)
    }

    @Test
    fun layoutsWithoutBindingInflate() {
        var inflated = 0
        // Each name must resolve to a layout id; a renamed or removed layout gives 0 and fails
        // with its name.
        for (name in LAYOUTS_WITHOUT_BINDING) {
            val layout = context.resources.getIdentifier(name, "layout", context.packageName)
            assertTrue(name, layout != 0)
            // Inflated with no parent, the layout only has to build without throwing; its views
            // are not checked.
            inflater.inflate(layout, null, false)
            inflated++
        }
        assertEquals(LAYOUTS_WITHOUT_BINDING.size, inflated)
    }

    private companion object {
        val LAYOUTS_WITHOUT_BINDING = listOf(
        "action_bar", "activity_ad_detail", "activity_ads_detail_gallery",
        "activity_following_list", "activity_history_mojaz",
        "activity_hjhome", "activity_hjnotes", "activity_maps", "activity_mojaz_details",
        "activity_pdf_viewer", "activity_post_ad", "activity_splash",
        "ad_view_buttons_layout", "ad_view_header", "additional_filters_sheet", "ads_list_layout",
        "cars_additional_filters", "cell_ads_list", "cell_ads_list_large_image",
        "cell_ads_list_large_image_v2", "cell_ads_list_v2", "cell_ads_list_without_image",
        "cell_car_categories", "cell_image_view", "cell_message_left", "cell_video_view",
        "comment_menu_layout", "custom_layout", "dialog_add_text", "dialog_animals_tags",
        "dialog_delete_profile_account", "dialog_edit_ad", "dialog_story", "drop_down_list_item",
        "favorites_fragment", "filter_placeholder", "following_list_item", "fragment_ad_detail",
        "fragment_add_photo_item", "fragment_code_verification", "fragment_dialog_filter",
        "fragment_dialog_select_vehicle", "fragment_edit_ad", "fragment_edit_images",
        "fragment_edit_section", "fragment_following_list",
        "fragment_hjactivity_messages_contexts", "fragment_hjactivity_search", "fragment_hjhome",
        "fragment_hjhome_v2", "fragment_hjimage", "fragment_hjmessages", "fragment_image_editor",
        "fragment_images_edit", "fragment_images_edit_img_row", "fragment_location_selection",
        "fragment_my_react", "fragment_post_edit_body", "fragment_registration",
        "fragment_search_dialog", "fragment_user_reviews", "fragment_username_selection",
        "fragment_write_review", "general_additional_filters", "hj_ad_view_comment_cell",
        "hj_cell_agreement", "hj_cell_general", "hj_cell_general_list", "hj_cell_loading",
        "hj_cell_message_context", "hj_cell_message_right", "hj_cell_note", "hj_cell_user_info",
        "image_list_item", "imgs_slider_layout", "item_spinner", "item_tag_choice",
        "item_tag_section", "item_textview", "layout_car_categories",
        "layout_comment_sheet_anchor", "main_ads_fragment", "main_slider_item", "map_post_item",
        "marker_bubble_cluster", "mojaz_history_item", "plate_enter_dialog",
        "post_ad_edit_selection_layout", "post_time_popup", "spinner_textview",
        "story_add_circle_item", "tab_content", "tag_grid_layout"
        )
    }
}
