/*
 * Hosts the notification settings screen. It creates a NotesSettingsViewModel, inflates the
 * notifications_settings layout through data binding, and hands the view model to the binding so
 * the layout reads and drives its state. The toolbar becomes the action bar, showing an up arrow
 * and no title, and pressing up finishes the activity.
 */
package com.jalnelor.app.main.notifactions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalnelor.app.R
import com.jalnelor.app.databinding.NotificationsSettingsBinding
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel
import com.jalnelor.common.utils.setupEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsSettingsActivity : Hilt_NotificationsSettingsActivity() {

    lateinit var viewModel: NotesSettingsViewModel

    inner class EventHandler {}

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the binding block, which reads the lateinit property and would
        // throw if it were still unset.
        viewModel = ViewModelProvider(this).get(
            NotesSettingsViewModel::class.java
        )

        val binding: NotificationsSettingsBinding =
            DataBindingUtil.setContentView(this, R.layout.notifications_settings)

        binding.apply {
            setViewModel(this@NotificationsSettingsActivity.viewModel)
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            this.lifecycleOwner = this@NotificationsSettingsActivity
        }

        this.setupEdgeToEdge()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }
}
