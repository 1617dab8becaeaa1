/*
 * Inflates ActivitySellerListBinding under the app theme in a plain Robolectric application. It
 * checks that the two bound views have the expected widget types and that chatList carries both
 * the literal id written here and R.id.chat_list. It also checks that chatToolbar carries
 * R.id.toolbar and that the list sits directly under the root view.
 */
package com.jalnelor.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.jalnelor.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivitySellerListBindingTest {

    @Test
    fun inflatesTheSellerListWithTheViewsItsHardCodedIdsFind() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Jalnelor)
        val binding = ActivitySellerListBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.chatList is RecyclerView)
        assertTrue(binding.chatToolbar is MaterialToolbar)
        assertEquals(0x7f0a0511, binding.chatList.id)
        assertEquals(R.id.chat_list, binding.chatList.id)
        assertEquals(R.id.toolbar, binding.chatToolbar.id)
        assertEquals(binding.root, binding.chatList.parent)
    }
}
