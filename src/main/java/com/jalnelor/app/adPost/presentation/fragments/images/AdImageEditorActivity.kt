/*
 * Opens an image whose URI comes in the intent extras, shows it in a PhotoEditor view, and lets
 * the user add text, draw, erase and step through edit history. onCreate reads the URI and list
 * position, starts the image load, builds photoEditor on the same view, and wires each toolbar
 * icon to one action. The two dialogs are created lazily on first use, and their callbacks apply
 * changes to photoEditor. Saving writes the edited image to a temp file and returns its path plus
 * the original list position as RESULT_OK; cancelling returns RESULT_CANCELED, and a load failure
 * shows a message and closes the screen.
 */
package com.jalnelor.app.adPost.presentation.fragments.images

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil3.size.Scale
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityAdImageEditorBinding
import com.jalnelor.common.utils.createTempImageFile
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.loadImageWithTarget
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setupEdgeToEdge
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.common.utils.showAlerterWithDismiss
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdImageEditorActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read through safe calls everywhere else.
     */
    private var binding: ActivityAdImageEditorBinding? = null
    private lateinit var photoEditor: PhotoEditor
    /**
     * Assigned only when the launching intent carries extras.
     */
    private lateinit var imageUri: Uri
    /**
     * Echoed back in the result so the caller knows which slot in its list the edited image
     * replaces.
     */
    private var imagePosition = 0
    /**
     * The callback adds the entered text in the chosen color; a null color makes the !! throw.
     */
    private val addTextDialog by lazy {
        DialogAddText(this) { input, color ->
            photoEditor.addText(input.toString(), color!!)
        }
    }

    /**
     * The callback switches the editor into brush drawing mode and installs a shape built from the
     * values the dialog reports.
     */
    private val drawDialog by lazy {
        return@lazy DialogDrawOnImage(this) { shapeType, brushSize, color, opacity ->
            val shapeBuilder =
                ShapeBuilder().withShapeOpacity(color).withShapeType(shapeType).withShapeColor(opacity)
                    .withShapeSize(brushSize)
            photoEditor.setBrushDrawingMode(true)
            photoEditor.setShape(shapeBuilder)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_image_editor)

        this.setupEdgeToEdge()

        intent?.extras?.let {
            // A missing or non-Uri value under this key makes the cast throw.
            imageUri = it.get(BUNDLE_IMAGE_URI) as Uri
            loadImage(imageUri)
            // Bundle.getInt falls back to 0 when the key is absent.
            imagePosition = it.getInt(BUNDLE_IMAGE_POSITION_IN_LIST)
        }

        binding?.let(::applyInsets)

        val emojiTypeface = ResourcesCompat.getFont(this, R.font.emoji)
        // binding was set by setContentView above, so the !! holds here.
        photoEditor =
            PhotoEditor.Builder(this, binding?.photoEditorView!!).setPinchTextScalable(true)
                .setClipSourceImage(true).setDefaultEmojiTypeface(emojiTypeface).build()

        binding?.imageViewX?.setOnSingleClickListener { saveImage() }
        binding?.imageViewL?.setOnSingleClickListener { cancelEdit() }
        binding?.imageViewB?.setOnSingleClickListener { showAddTextDialog() }
        binding?.imageViewM?.setOnSingleClickListener { redoEdit() }
        binding?.imageViewY?.setOnSingleClickListener { undoEdit() }
        binding?.imageViewH?.setOnSingleClickListener { showBrushDialog() }
        binding?.imageViewQ?.setOnSingleClickListener { resetBrush() }
    }

    override fun onPause() {
        super.onPause()
        // Reading isShowing forces the lazy dialogs to be created even if the user never opened
        // them.
        if (addTextDialog.isShowing) addTextDialog.dismiss()
        if (drawDialog.isShowing) drawDialog.dismiss()
    }

    /**
     * Any exception while opening, decoding or rotating ends as null instead of propagating.
     */
    private fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            return if (originalBitmap != null) {
                rotateBitmap(context, originalBitmap, uri)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    @Throws(IOException::class)
    private fun rotateBitmap(context: Context, bitmap: Bitmap, uri: Uri): Bitmap {
        // The URI is opened a second time because the first stream was already consumed by the
        // decoder.
        val inputStream = context.contentResolver.openInputStream(uri)
        val exifInterface = inputStream?.use { ExifInterface(it) }
        val orientation =
            exifInterface?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val matrix = Matrix()
        // Example: a 4000x3000 photo tagged ORIENTATION_ROTATE_90 becomes 3000x4000 after the
        // rotation. Flip tags, undefined values or a null orientation match no branch and fall
        // through to createBitmap with an identity matrix.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_NORMAL -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun loadImage(uri: Uri) {
        try {
            loadBitmap(this, uri)
            // Loads into the editor's source view at 1024x1024 with fill scaling; an asynchronous
            // failure shows the error and closes the activity once the message is dismissed.
            binding?.photoEditorView?.source?.loadImageWithTarget(
                context = this,
                imageUrl = uri,
                width = 1024,
                height = 1024,
                scale = Scale.FILL,
                onError = {
                    val message = getString(com.jalnelor.common.R.string.msg_error_loading_image_network)
                    this.showAlerterWithDismiss(message) {
                        finish()
                    }
                },
            )
        } catch (e: Exception) {
            // Synchronous failures get the same message-then-finish handling as onError.
            e.printStackTrace()

            val message = getString(com.jalnelor.common.R.string.msg_error_loading_image_network)
            this.showAlerterWithDismiss(message) {
                finish()
            }
        }
    }

    private fun undoEdit() {
        photoEditor.redo()
    }

    private fun redoEdit() {
        photoEditor.undo()
    }

    private fun saveImage() {
        // Saving runs only when photoEditor.isCacheEmpty() returns false. Otherwise the tap does nothing.
        if (!photoEditor.isCacheEmpty) {
            // saveAsFile reports its outcome through the listener below, not through this
            // coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val file = this@AdImageEditorActivity.createTempImageFile()
                    photoEditor.saveAsFile(file.absolutePath, object : PhotoEditor.OnSaveListener {
                        override fun onSuccess(imagePath: String) {
                            val intent = Intent().apply {
                                // These keys match BUNDLE_IMAGE_URI and
                                // BUNDLE_IMAGE_POSITION_IN_LIST, so the caller can read the result
                                // with the same constants it used to launch.
                                putExtra("imageUri", imagePath)
                                putExtra("imagePositionInList", imagePosition)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        override fun onFailure(exception: Exception) {
                            // Failure leaves the activity open, so the user can try saving again.
                            this@AdImageEditorActivity.showAlerterMessage(getString(R.string.ad_placing_msg_error_editing_image)
                            )
                        }
                    })
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    this@AdImageEditorActivity.showAlerterMessage(getString(com.jalnelor.common.R.string.msg_error_loading_image_network)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun cancelEdit() {
        this.logEvent("edit_post_image_cancel_without_saving")
        // No data intent is attached, so the caller receives only the cancelled code.
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun showAddTextDialog() {
        this.logEvent("edit_post_image_show_add_text")
        // reset is called before every show, so each opening starts from the dialog's reset state.
        addTextDialog.reset()
        addTextDialog.show()
    }

    private fun showBrushDialog() {
        this.logEvent("edit_post_image_show_brush")
        drawDialog.show()
    }

    private fun resetBrush() {
        // Sets the eraser size to 50 and then switches the editor into eraser mode.
        photoEditor.setBrushEraserSize(50f)
        photoEditor.brushEraser()
    }

    private fun applyInsets(binding: ActivityAdImageEditorBinding) {
        // Applied to the root and the tools container so the toolbar margins follow the system
        // insets of the edge-to-edge layout.
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.toolsContainer)
    }

    /**
     * The same keys are used to read the launch extras and to write the result extras.
     */
    companion object {
        const val BUNDLE_IMAGE_URI = "imageUri"
        const val BUNDLE_IMAGE_POSITION_IN_LIST = "imagePositionInList"
    }
}
