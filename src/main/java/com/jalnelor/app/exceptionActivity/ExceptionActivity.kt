/*
 * Error screen shown after a crash: it displays a fixed image, swaps the message for an
 * image-specific one when the launching intent carries is_image_crash set to true, and sends both
 * the retry button and back press to a fresh MainActivity.
 */
package com.jalnelor.app.exceptionActivity

import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityExceptionBinding
import com.jalnelor.app.main.MainActivity
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setOnBackPressed

class ExceptionActivity : AppCompatActivity() {

    private var binding: ActivityExceptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Guarded so a failure to set the image is only logged and the rest of the screen still
        // shows.
        try {
            binding?.imageView?.setImageResource(R.drawable.stationary_image)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing extra resolves to false, the same as an explicit false.
        val isImageCrash: Boolean? = if (intent.extras != null&&intent.extras!!.containsKey("is_image_crash")) {
            intent.getBooleanExtra("is_image_crash", false)
        } else {
            false
        }

        if (isImageCrash == true) {
            binding?.messageText?.setText(R.string.image_error_msg)

        }

        binding?.retryButton?.setOnSingleClickListener {
            navigateToMain()
        }

        setOnBackPressed {
            navigateToMain()
            true
        }
    }


    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task first, so MainActivity starts as its
        // only activity and back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object
}
