/*
 * Runs the owner's add, replace and delete of a post's video as phone commands, and checks the
 * server's store both during the run and at the end. The two files differ in size, 40000 and 30000
 * bytes, so the uploads table shows that both uploads arrived whole and in order. A named step
 * lets a store check run between commands while the phone is still going.
 */
package com.jalnelor.app.videoAds

import com.jalnelor.app.api.VideoUploader.VideoRestClient
import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The owner adds a video to a post from its details (picked, uploaded to the stand-in's
 * signed URL, attached), replaces it and deletes it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class VideoAdsJobTest : StandInPhone() {

    @Test
    fun theOwnerAddsAVideoReplacesItAndDeletesIt() {
        // The app builds its video client once a process, with the server and token of then.
        VideoRestClient.endpoint = null
        logIn("fahad_phones")
        val first = Files.createTempFile("camel-walk", ".mp4").toFile().apply { writeBytes(ByteArray(40000) { (it % 251).toByte() }); deleteOnExit() }
        val second = Files.createTempFile("camel-run", ".mp4").toFile().apply { writeBytes(ByteArray(30000) { (it % 241).toByte() }); deleteOnExit() }
        // This is a lambda, so each call reads the store as it is at that moment, not as it was
        // when the lambda was defined.
        val videos = { server.store().where("postVideos") { it["postId"] == 106 } }
        // When the phone reads this command, StandInPhone runs the check and sends "show" in its
        // place, so the check sees the store right after the first upload.
        steps["# after the first"] = { assertEquals(1, videos().size) }
        val screens = phone(
            "tap Young camel for sale", "tap Add video", "tap Add video", "tap Choose from gallery", "pick ${first.path}",
            "tap Upload video", "# after the first", "tap Done",
            "tap Navigate up", "tap Young camel for sale", "tap Add video", "tap Delete", "tap Delete",
            "tap Add video", "tap Choose from gallery", "pick ${second.path}", "tap Upload video", "tap Done",
            "tap Navigate up", "tap Young camel for sale", "tap Add video", "tap Delete", "tap Delete", "quit",
        )
        assertTrue(screens[5], "@second_button AppCompatButton \"Upload video\"" in screens[5])
        assertTrue(screens[6], "\"The video is uploaded\"" in screens[6] && "@first_button AppCompatButton \"Delete\"" in screens[6])
        // The post's video opens as the one to keep or delete.
        assertTrue(screens[11], "@first_button AppCompatButton \"Delete\"" in screens[11] && "\"Add video\"" !in screens[11])
        // The first Delete asks for confirmation, and the second one, at screens[13], confirms.
        assertTrue(screens[12], "\"Are you sure you want to delete this video?\"" in screens[12])
        assertTrue(screens[17], "\"The video is uploaded\"" in screens[17])
        assertTrue(screens[23], "AppCompatTextView \"Add video\"" in screens[23])
        assertEquals(0, videos().size)
        // The upload rows are still there after both deletes. The key prefix keeps only this
        // post's videos, and the sizes, in order, tell the first file from the replacement.
        val uploads = server.store().table("uploads").filter { it["key"].toString().startsWith("media.classifieds.example/videos/106/") }
        assertEquals(listOf(40000, 30000), uploads.map { (it["size"] as Number).toInt() })
        // Reset again, so that a client built here does not carry this test's server into the next
        // test.
        VideoRestClient.endpoint = null
    }
}
