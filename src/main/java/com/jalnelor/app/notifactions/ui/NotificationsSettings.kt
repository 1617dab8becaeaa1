/*
 * Hosts the notification settings screen by binding a SettingsViewModel into the layout and using
 * the toolbar as an action bar with an up button and no title.
 */
package com.jalnelor.app.notifactions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalnelor.app.R
import com.jalnelor.app.databinding.NotificationsSettingsBinding
import com.jalnelor.app.notifactions.ui.viewmodel.SettingsViewModel

class NotificationsSettings : AppCompatActivity() {
    lateinit var viewModel: SettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(SettingsViewModel::class.java)
        val binding: NotificationsSettingsBinding = DataBindingUtil.setContentView(
            this, R.layout.notifications_settings
        )

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Up navigation closes this activity instead of moving to a parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
