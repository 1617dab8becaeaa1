package com.jalnelor.nativeandroidchat.presentation.messaging.images

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.presentation.messaging.adapters.ChatImagesAdapter
import java.io.File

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
                        // A local file (a path or a file URI) goes through the app's file provider,
                        // readable by the viewer.
                        val uri = Uri.parse(image).let {
                            if (it.scheme == null || it.scheme == "file") {
                                FileProvider.getUriForFile(this@DisplayAllImagesActivity, "$packageName.provider", File(it.path!!))
                            } else {
                                it
                            }
                        }
                        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    }
                }
            }
        )
    }

    companion object {
        const val IMAGES = "images"
    }
}
