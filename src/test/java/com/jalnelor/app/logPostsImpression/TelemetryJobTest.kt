package com.jalnelor.app.logPostsImpression

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What the app reports of what it showed, as `sh start.sh` runs it against the stand-in
 * server: a post's view, the impressions of its similar posts and of a profile's posts.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TelemetryJobTest : StandInPhone() {
    @Test
    fun postsViewedAndThePostsListedWithThemReachTheServer() {
        val screens = phone("tap Toyota Camry 2019 for sale", "back", "tap fahad_phones", "quit")
        assertTrue(screens[1], "@rv_similar_posts RecyclerView items=1" in screens[1] && "\"Hyundai Elantra 2021\"" in screens[1])
        assertTrue(screens[3], "== ProfileActivity ==" in screens[3])
        val views = server.store().where("events") { true }.map { it["postId"] to it["type"] }
        assertEquals(listOf(101 to "postDetail"), views)
        val impressions = server.store().where("analyticsEvents") { it["event_name"] == "list_impression" }
            .map { (it["parameters"] as Map<*, *>)["post_ids"] }
        // The similar post shown under the Camry, then the profile's posts (fahad_phones has two).
        assertTrue(impressions.toString(), impressions.first() == listOf(105))
        assertTrue(impressions.toString(), impressions.any { (it as List<*>).toSet() == setOf(103, 106) })
    }
}
