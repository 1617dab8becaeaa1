/*
 * Runs under Robolectric with a plain Application, so only the app's resources are used, not its
 * startup. Each string resource named in the table is looked up by name and formatted with as many
 * arguments as the table says. The formatted text must then contain every argument and no percent
 * sign.
 */
package com.jalnelor.app

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every string the code formats takes exactly as many arguments as its call sites pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormattedStringsTest {

    /**
     * Maps an argument count to the names of the strings formatted with that many arguments.
     * Adding a string or changing its placeholders means moving its name to the matching count.
     */
    private val argumentCounts = mapOf(
        1 to listOf(
            "F", "ac_mojaz_details_purchase_dialog_message", "ac_post_ratings_count",
            "additional_filters_from_km", "additional_filters_km_or_more", "additional_filters_to_km",
            "ads_for_your_query", "apartment3_10", "audio_duration_format", "auto_correct_search",
            "bad_count", "billion_format", "bonus_free_coins", "car_mileage_0_km", "car_mileage_km",
            "charging_coupon_redeemed", "charging_title_text", "coins_number", "copy_link_message",
            "d0", "date_ago", "date_ago_days", "date_ago_hours", "date_ago_minutes", "day_ago",
            "day_ago_ar", "delete_chat_confirm_message", "do_you_recommend_seller",
            "ensure_x_users_in_your_target", "error_post_message_minimum_restriction",
            "error_title_minimum_restriction", "extra_filters_label", "fa_arrow_icon",
            "fail_image_load", "fg_ad_others_extra_car_lease", "fg_pin_code_confirmed_message",
            "follow_search_placeholder", "follow_story_title", "follow_tag_title", "follower",
            "follower_plural", "followers_count", "from", "good_count", "have_you_bought", "hour_ago",
            "hour_ago_ar", "item_deleted", "km_distance", "last_seen", "max", "million_format",
            "message_from", "minute_ago", "minute_ago_en", "month_ago", "month_ago_ar", "more_car_mileage_km",
            "morethan", "open_more_images", "open_scope", "original_post_date_label",
            "private_message_to", "product_location", "provide_location", "rating", "rating_agreement",
            "rating_plural", "remove_fav_msg", "resources_73", "save_amount", "search_in",
            "selected_bank_int", "selected_of_4", "seller_feedback_label", "signup_welcome_message",
            "tags_label", "text_kilometers", "text_total", "thousand_format", "time_ago_days",
            "time_ago_days_ar", "time_ago_hours", "time_ago_hours_ar", "time_ago_minutes",
            "time_ago_minutes_ar", "time_ago_months", "time_ago_months_ar", "time_ago_weeks",
            "time_ago_weeks_ar", "time_ago_years", "time_ago_years_ar", "time_before", "time_day",
            "time_days", "time_hour", "time_hours", "time_min", "time_mins", "time_month",
            "time_months", "time_week", "time_weeks", "time_year", "time_years", "to", "week_ago",
            "week_ago_ar", "years3_10", "years_age", "years_age_ar",
            "you_ll_get_x_views_out_of_every_call", "your_current_campaign_balance_is_x_coins",
            "your_post_will_show_to_approximately_x_of_users"
        ),
        2 to listOf(
            "and", "chats_deleted_partial", "member_since", "similar_posts_grid_tag_city",
            "tag_in_city_template"
        ),
        3 to listOf(
            "contact_message", "whatsapp_extra_text", "whatsapp_message",
            "whatsapp_message_ask_for_contact"
        )
    )

    @Test
    fun formatsEveryStringWithTheArgumentsItsCallersPass() {
        // ApplicationProvider gives the Application that Config installs; its resources come from
        // the app's package.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every name is checked against the count of the group it sits in. A name placed in the
        // wrong group fails that string.
        for ((count, names) in argumentCounts) for (name in names) {
            // getIdentifier returns 0 when no string resource has this name in the package.
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            // The name is the failure message, so a renamed or removed string shows up by name.
            assertNotEquals(name, 0, id)
            // Passes distinct arguments 1001, 1002 and so on; count 3 gives 1001, 1002, 1003.
            // Because each value differs, a string that repeats one position and skips another is
            // caught below.
            val text = context.getString(id, *Array<Any>(count) { 1001 + it })
            // A percent sign left in the output means either a placeholder was not consumed or a
            // literal percent was printed. Both fail here.
            assertFalse("$name: $text", text.contains('%'))
            // Each argument's digits must appear. For example, a two-argument string written with
            // %1$s twice would lack 1002 and fail.
            for (argument in 1001 until 1001 + count) assertTrue("$name: $text", text.contains("$argument"))
        }
    }
}
