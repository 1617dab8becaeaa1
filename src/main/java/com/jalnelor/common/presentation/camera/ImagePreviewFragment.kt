/*
 * Shows an image from a URI string argument and, on tap, emits an onPickPhoto state carrying that
 * string to the CameraViewModel shared with the host activity. Build it with newInstance so the
 * argument is set; without it onViewCreated returns early. The binding is held only between
 * onCreateView and onDestroyView.
 */
package com.jalnelor.common.presentation.camera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalnelor.common.databinding.FragmentImagePreviewBinding
import com.jalnelor.common.presentation.camera.state.CameraUiState
import com.jalnelor.common.utils.loadUri

/**
 * Shows the photo just taken or picked. Tapping it opens it in the photo editor, through the
 * activity's CameraViewModel.
 */
class ImagePreviewFragment : Fragment() {

    /**
     * Activity-scoped, so observers of the same activity's view model receive the emitted state.
     */
    private val viewModel: CameraViewModel by activityViewModels()
    private var binding: FragmentImagePreviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUri = arguments?.getString(ARG_IMAGE_URI) ?: return
        binding?.imageView?.apply {
            // through the app's image loader, as the other screens show a picked image
            loadUri(Uri.parse(imageUri))
            // Sends the original string, not the parsed Uri.
            setOnClickListener { viewModel.emitState(CameraUiState.onPickPhoto(imageUri)) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it after its view is destroyed.
        binding = null
    }

    companion object {
        private const val ARG_IMAGE_URI = "image_uri"

        fun newInstance(imageUri: String): ImagePreviewFragment = ImagePreviewFragment().apply {
            arguments = Bundle().apply { putString(ARG_IMAGE_URI, imageUri) }
        }
    }
}
