/*
 * Shows a grid of images and video thumbnails that the user picks from, either one at a time or
 * several up to a cap of 10. imageList holds the shown SelectedMedia, and every tap that is let
 * through goes to toggleMedia. toggleMedia flips the item's selected flag, makes it the current
 * index, calls the multi- or single-select listener and refreshes the old and new rows.
 * selectedItems is supplied from outside through setSelectedItems and is only used for the limit
 * check. The adapter never adds to it.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jalnelor.common.utils.loadUri
import com.jalnelor.common.utils.loadVideoThumbnail
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.presentation.photoeditor.MediaType
import com.jalnelor.nativeandroidchat.presentation.photoeditor.SelectedMedia

class PhotoAdapter(
    private val context: Context,
    private val layoutResId: Int,
    private var multiSelect: Boolean = false,
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    var selectionEnabled: Boolean = false
    /**
     * Replaced by setSelectedItems. bind checks its size against 10 and whether it already holds
     * the tapped uri.
     */
    private var selectedItems: ArrayList<Uri> = arrayListOf()

    val imageList = ArrayList<SelectedMedia>()
    /**
     * Maps uris to their selected state. After each toggle it is rebuilt so only entries that are
     * true remain.
     */
    private var selectedMap = HashMap<Uri, Boolean>()
    /**
     * Position of the last toggled item, or -1 before the first tap. In single-select mode it
     * alone decides which row gets the selected background.
     */
    var currentIndex = -1
        private set
    private var multiSelectListener: ((SelectedMedia, Int) -> Unit) = { _, _ -> }
    private var singleSelectListener: ((Int, SelectedMedia) -> Unit) = { _, _ -> }

    /**
     * Replaces the whole list with the given media.
     */
    fun setMediaList(mediaList: List<SelectedMedia>) {
        imageList.clear()
        addImages(mediaList)
    }

    fun addImages(imageList: List<SelectedMedia>) {
        this.imageList.addAll(imageList)
        notifyDataSetChanged()
    }

    /**
     * Example: in single-select mode, tapping position 3 after position 1 sets currentIndex to 3
     * and calls singleSelectListener with the media as it was before the flip. It then rebinds
     * rows 1 and 3, so only row 3 is highlighted. In multi-select mode the listener gets the
     * flipped copy instead.
     */
    private fun toggleMedia(media: SelectedMedia, position: Int) {
        val newMedia = media.copy(isImageSelected = !media.isImageSelected)
        val oldIndex = currentIndex
        currentIndex = position
        imageList[position] = newMedia

        if (multiSelect) {
            multiSelectListener.invoke(newMedia, position)
        } else {
            singleSelectListener.invoke(position, media)
        }

        selectedMap[media.uri] = !media.isImageSelected
        selectedMap = selectedMap.filterValues { it } as HashMap<Uri, Boolean>

        // oldIndex is -1 on the first toggle, so there is no earlier row to refresh.
        if (oldIndex != -1) notifyItemChanged(oldIndex)
        notifyItemChanged(position)
    }

    fun setMultiSelectListener(listener: (media: SelectedMedia, position: Int) -> Unit) {
        multiSelectListener = listener
    }

    fun setSingleSelectListener(listener: (position: Int, media: SelectedMedia) -> Unit) {
        singleSelectListener = listener
    }

    /**
     * Swaps the uri of the item at position and keeps its other fields. On an empty list it
     * ignores position and appends a new SelectedMedia that holds only this uri.
     */
    fun updateMediaUri(uri: Uri, position: Int) {
        if (imageList.isNotEmpty()) {
            val oldMedia = imageList[position]
            val newMedia = oldMedia.copy(uri = uri)
            imageList[position] = newMedia
            notifyItemChanged(position)
        } else {
            imageList.add(SelectedMedia(uri = uri))
            notifyItemInserted(imageList.lastIndex)
        }
    }

    fun toggleSelectionEnabled(position: Int) {
        selectionEnabled = !selectionEnabled
        notifyItemChanged(position)
    }

    fun setSelectedItems(itemCount: ArrayList<Uri>) {
        this.selectedItems = itemCount
    }

    fun isMultiSelect(): Boolean = this.multiSelect

    override fun onBindViewHolder(holderPhoto: PhotoViewHolder, position: Int) {
        val media = imageList[position]
        holderPhoto.bind(media, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return PhotoViewHolder(view)
    }

    override fun getItemCount(): Int = imageList.size

    inner class PhotoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val photoView: ImageView = view.findViewById(R.id.photo_view)
        val checkBox: CheckBox = view.findViewById(R.id.photo_check_box)
        val container: ConstraintLayout = view.findViewById(R.id.photo_container)

        /**
         * Listeners are reassigned on every bind, so each one captures the media and position of
         * the row as currently bound.
         */
        fun bind(media: SelectedMedia, position: Int) {
            when (media.type) {
                MediaType.IMAGE -> photoView.loadUri(media.uri)
                MediaType.VIDEO -> media.uri.path?.let {
                    photoView.loadVideoThumbnail(it)
                }
            }
            if (isMultiSelect()) {
                checkBox.setOnClickListener {
                    // With 10 or more uris already selected, a tap still works on a uri that is in
                    // selectedItems, so that item can be deselected. Any other tap shows the limit
                    // snackbar instead.
                    if (selectedItems.size >= 10) {
                        if (selectedItems.contains(media.uri)) {
                            toggleMedia(media, position)
                        } else {
                            // The CheckBox has already toggled itself on click, so this puts it
                            // back to the item's real state when the tap is refused.
                            checkBox.isChecked = media.isImageSelected
                            showLimitSnackbar()
                        }
                    } else {
                        toggleMedia(media, position)
                    }
                }
                photoView.setOnClickListener {
                    if (selectedItems.size >= 10) {
                        if (selectedItems.contains(media.uri)) {
                            toggleMedia(media, position)
                        } else {
                            showLimitSnackbar()
                        }
                    } else {
                        toggleMedia(media, position)
                    }
                }
                checkBox.isChecked = media.isImageSelected
            } else {
                checkBox.visibility = View.GONE
                photoView.setOnClickListener {
                    toggleMedia(media, position)
                }
            }
            // Multi-select rows show their own selected flag. Single-select rows are highlighted
            // only when they are at currentIndex.
            val drawable = when {
                isMultiSelect() -> if (media.isImageSelected) R.drawable.bg_selected_item else R.drawable.bg_unselected_item
                currentIndex == position -> R.drawable.bg_selected_item
                else -> R.drawable.bg_unselected_item
            }
            container.background = ContextCompat.getDrawable(context, drawable)
        }

        private fun showLimitSnackbar() {
            Snackbar.make(
                context,
                view.rootView,
                context.getText(R.string.media_selection_limit_reached),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
