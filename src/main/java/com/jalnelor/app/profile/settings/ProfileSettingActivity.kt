package com.jalnelor.app.profile.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityProfileSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the account settings: starts on ProfileSettingListFragment and shows each edit screen in
 * the same container, on the back stack.
 */
@AndroidEntryPoint
class ProfileSettingActivity : Hilt_ProfileSettingActivity() {

    private lateinit var binding: ActivityProfileSettingBinding

    /**
     * Bound to the toolbar's title text in the layout.
     */
    private val toolbarTitle = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_setting)
        binding.lifecycleOwner = this
        binding.setData(toolbarTitle)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, ProfileSettingListFragment())
                .commit()
        }
    }

    /**
     * Shows the fragment in place of the current one; back returns to the previous screen.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    fun setToolbarTitle(title: String) {
        toolbarTitle.value = title
    }

    /**
     * An edit screen opened without its operation ticket cannot work, so it is closed.
     */
    fun handleMissingArguments() {
        onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Back closes the edit screen on top, or the settings when the list is shown.
     */
    override fun isReadyToDisplay(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
        return true
    }
}
