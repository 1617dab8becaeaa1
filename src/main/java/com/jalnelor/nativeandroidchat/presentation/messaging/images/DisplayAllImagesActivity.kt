package com.jalnelor.nativeandroidchat.presentation.messaging.images

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.presentation.messaging.adapters.ChatImagesAdapter

/**
 * The conversation's images, whose paths the conversation passes under [IMAGES], one cell each;
 * a tap opens the image in the device's viewer.
 */
class DisplayAllImagesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.display_all_images)
        val images = intent.getStringArrayListExtra(IMAGES).orEmpty()
        findViewById<RecyclerView>(R.id.allImagesList).adapter = ConcatAdapter(
            images.map { path ->
                ChatImagesAdapter().apply {
                    imageUri = Uri.parse(path)
                    imagePath = path
                    onItemClick = { _, image ->
                        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(image), "image/*"))
                    }
                }
            }
        )
    }

    companion object {
        const val IMAGES = "images"
    }
}
