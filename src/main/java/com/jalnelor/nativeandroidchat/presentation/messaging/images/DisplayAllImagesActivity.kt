package com.jalnelor.nativeandroidchat.presentation.messaging.images

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalnelor.nativeandroidchat.R

/**
 * Holds no state of its own; all content comes from the layout set in onCreate.
 */
class DisplayAllImagesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.display_all_images)
    }
}
