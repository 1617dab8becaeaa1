/*
 * Shows the image editor screen by inflating its fixed layout without attaching it to the
 * container, with no state, listeners or logic of its own.
 */
package com.jalnelor.app.story.ui.imageEditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalnelor.app.R

class ImageEditorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_image_editor, container, false)
}
