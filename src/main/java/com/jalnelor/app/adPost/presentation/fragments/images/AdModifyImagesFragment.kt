/*
 * Lets the user reorder, remove and edit the ad's images. It works on a copy of the
 * activity-scoped view model's images, held in the adapter. A removal is pushed to the view model
 * at once. An edit opens AdImageEditorActivity, and its result replaces the entry at the returned
 * position. The confirm button writes the adapter's whole list back to the view model and
 * navigates up, so reorders and edits reach the view model only through that button.
 */
package com.jalnelor.app.adPost.presentation.fragments.images

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.databinding.FragmentAdModifyImagesBinding
import com.jalnelor.common.di.HjCustomImageRequest
import com.jalnelor.common.utils.createTempImageFile
import com.jalnelor.common.imageCompressor.ImageProcessor
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setLinearLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdModifyImagesFragment : Hilt_AdModifyImagesFragment(), AdImagesAdapter.OnImageActionsListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    var binding: FragmentAdModifyImagesBinding? = null
    private val viewModel: AdPostViewModel by activityViewModels()

    private val adapter by lazy {
        AdImagesAdapter(this)
    }

    private var selectedPosition = -1

    @Inject
    lateinit var imageRequest: HjCustomImageRequest

    private var imageFile: File? = null

    // Receives the edited image from the editor and replaces it in the list
    private val editImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A missing key with extras present yields 0 and targets the first image. Missing
            // extras yield null, and then nothing is replaced.
            val position = data?.extras?.getInt("imagePositionInList", 0)
            val imageUri = data?.extras?.getString("imageUri")
            if (position != null && !imageUri.isNullOrEmpty()
                && viewModel.images.value.isNotEmpty()
            ) {
                try {
                    // getOrNull drops a result whose position is out of range, for example after
                    // the list shrank while the editor was open.
                    adapter.getImages().getOrNull(position)?.let {
                        // The editor returns a plain file path; as a file:// Uri the edited image
                        // loads, uploads and can be edited again.
                        val editedImageUri = Uri.parse(imageUri).let { parsed ->
                            if (parsed.scheme == null) Uri.fromFile(File(imageUri)) else parsed
                        }
                        ImageProcessor.removeAllByUri(it)
                        adapter.replaceImage(editedImageUri, position)
                    }

                } catch (e: IndexOutOfBoundsException) {
                    e.reportException()
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.reportException()
                }
            }
        }
    }

    private fun openImageEditor(imageUri: Uri, position: Int) {
        val intent = Intent(context, AdImageEditorActivity::class.java)
        // The Uri goes out as a Parcelable extra, but the result is read back under the same key
        // as a String.
        intent.putExtra("imageUri", imageUri)
        intent.putExtra("imagePositionInList", position)
        editImageLauncher.launch(intent)
    }

    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
        }
    }

    override fun onEditImage(uri: Uri, position: Int) {
        context?.logFirebaseEvent("new_ad_modify_images", bundleOf("state" to "onEditImage"))
        openImageEditor(uri, position)
    }

    /**
     * Called by the adapter before it removes the row, so the view model loses the image even if
     * the user never presses confirm.
     */
    override fun onRemoveImage(uri: Uri) {
        context?.logFirebaseEvent("new_ad_modify_images", bundleOf("state" to "onRemoveImage"))
        viewModel.removeImage(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        context?.logFirebaseEvent("new_ad_modify_images", bundleOf("state" to "start"))
        binding = FragmentAdModifyImagesBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@AdModifyImagesFragment
            imageList.apply {
                setLinearLayout()
                adapter = this@AdModifyImagesFragment.adapter
            }
        }

        // Copies into a new ArrayList so that the adapter's list is separate from the view model's
        // current value. When the view is recreated, this reload drops any unconfirmed reorders or
        // edits.
        ArrayList<Uri>().apply {
            viewModel.images.value.forEach { this.add(it) }
        }.let {
            adapter.setImages(it)
        }

        binding?.button?.apply {
            setOnClickListener {
                try {
                    // Clears the current value before the adapter's list is handed over. A failure
                    // here is only printed, and setImages still runs.
                    viewModel.images.value = listOf()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Passes the adapter's live backing list, not a copy.
                viewModel.setImages(adapter.getImages())
                binding?.root?.let { root ->
                    Navigation.findNavController(root).navigateUp()
                }
            }
        }
        binding?.let { applyWindowInsets(it) }
        return binding?.root
    }

    private fun applyWindowInsets(binding: FragmentAdModifyImagesBinding) {
        HjWindowInsetsHelper.apply {
            enableMotionEventSplitting(binding.root)
            installMarginListener(binding.button)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy adapter lives as long as the fragment, and the fragment is its listener.
        // Detaching it here stops the destroyed RecyclerView from keeping a reference to it.
        binding?.imageList?.adapter = null
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launch is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            imageFile = activity?.createTempImageFile()
        }
    }
}
