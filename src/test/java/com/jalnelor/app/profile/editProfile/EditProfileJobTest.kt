package com.jalnelor.app.profile.editProfile

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The own profile's edit screen, opened from the avatar: the description, a picked avatar
 * uploaded to the stand-in and a contact (not saved while its number is empty); the profile then
 * shows the description.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class EditProfileJobTest : StandInPhone() {

    @Test
    fun theDescriptionAvatarAndContactAreSavedAndTheProfileShowsThem() {
        logIn("noura_home")
        val screens = phone(
            "tap noura_home", "tap @logoProfile",
            "type 200/200 Furnished flats and family furniture in north Riyadh.", "tap Description",
            "tap edit avatar", "tap Choose from gallery", "pick stubs/server/static/media/seed/sofa1.png", "tap save avatar",
            "tap Add contact number", "type Title Store", "tap Save", "type Phone number 0501234567", "tap Save",
            "tap back", "quit",
        )
        assertTrue(screens[2], "== EditProfileActivity ==" in screens[2] && "\"Add contact number\"" in screens[2])
        assertTrue(screens[7], "desc=\"save avatar\"" in screens[7])
        // The save-avatar control is present once an image is picked and gone after it is tapped,
        // which shows the upload finished.
        assertTrue(screens[8], "desc=\"save avatar\"" !in screens[8])
        // The contact has a title but no number yet at this point, so Save is expected to stay
        // disabled.
        assertTrue(screens[11], "Save is disabled" in screens[11])
        assertTrue(screens[13], "\"Store\"" in screens[13] && "\"0501234567\"" in screens[13])
        assertTrue(screens[14], "== ProfileActivity ==" in screens[14]
            && "@description MaterialTextView \"Furnished flats and family furniture in north Riyadh.\"" in screens[14])
        val store = server.store()
        val profile = store.by("profiles", "userId", 2)
        assertEquals("Furnished flats and family furniture in north Riyadh.", profile["description"])
        assertEquals("0501234567", store.by("profileContacts", "profileId", profile["id"])["info"].toString())
        // Only the end of the stored avatar value is compared: /2/avatar.jpg, under user id 2,
        // even though a .png file was picked.
        assertTrue(store.by("users", "id", 2)["avatar"].toString().endsWith("/2/avatar.jpg"))
    }

    @Test
    fun aSavedLocationIsShownWithItsNeighbourhoodAndCity() {
        logIn("noura_home")
        // The value is a GeoJSON point with longitude first, so 46.6851, 24.6903 must resolve to
        // "Al Olaya - Riyadh" on the screen.
        server.store().insert("profileLocations", mapOf("id" to "1", "profileId" to "2",
            "value" to mapOf("type" to "Point", "coordinates" to listOf(46.6851, 24.6903))))
        val screens = phone("tap noura_home", "tap @logoProfile", "quit")
        assertTrue(screens[2], "== EditProfileActivity ==" in screens[2] && "\"My location Al Olaya - Riyadh\"" in screens[2])
    }
}
