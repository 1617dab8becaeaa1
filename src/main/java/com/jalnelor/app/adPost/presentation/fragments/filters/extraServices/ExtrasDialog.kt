/*
 * Shows a cancellable dialog with a vertical list of checkboxes, one for each MultiSelect<Values>
 * item, and reports every toggle to a listener. Callers must call setItems before attachAdapter,
 * because attachAdapter does nothing while the list is empty. The inner adapter reads the dialog's
 * own items list directly, so the dialog and its rows share one backing list. A checkbox change
 * writes the new state into the item object and then notifies the listener.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.extraServices

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.adPost.domain.Values
import com.jalnelor.app.databinding.DialogAqarExtraBinding
import com.jalnelor.app.databinding.ItemAdFilterExtraBinding
import com.jalnelor.common.utils.setLinearLayout

class ExtrasDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogAqarExtraBinding.inflate(layoutInflater, null, false)
    private lateinit var extrasAdapter: AqarExtrasAdapter
    private val items = arrayListOf<MultiSelect<Values>>()

    init {
        setContentView(binding.root)
        setCancelable(true)
        // Back press still cancels the dialog, but taps outside it do not; the close icon and the
        // title both dismiss it.
        setCanceledOnTouchOutside(false)
        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            this.setGravity(Gravity.CENTER)
        }

        binding.closeImage.setOnClickListener {
            dismiss()
        }
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    /**
     * With no items this returns before extrasAdapter is assigned, so the list gets no adapter;
     * each call after setItems builds a fresh adapter bound to the given listener.
     */
    fun attachAdapter(listener: OnExtraSelectedListener) {
        if (items.isEmpty()) return
        extrasAdapter = AqarExtrasAdapter(listener)
        binding.itemsList.apply {
            setLinearLayout(RecyclerView.VERTICAL)
            adapter = extrasAdapter
        }
    }

    /**
     * Replaces the contents but keeps the same list instance the adapter reads; the adapter is not
     * notified, and the item objects are shared with the caller, so selections made here change
     * the caller's objects.
     */
    fun setItems(items: ArrayList<MultiSelect<Values>>) {
        this.items.clear()
        this.items.addAll(items)
    }

    inner class AqarExtrasAdapter(private val listener: OnExtraSelectedListener) :
        androidx.recyclerview.widget.RecyclerView.Adapter<AqarExtrasAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = ItemAdFilterExtraBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(val binding: ItemAdFilterExtraBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
            fun bind(aqarObject: MultiSelect<Values>) {
                binding.checkBox.apply {
                    text = aqarObject.title
                    // Detaching the old listener first stops a recycled row from reporting the
                    // previous item's callback when isChecked is set for the new item.
                    setOnCheckedChangeListener(null)
                    isChecked = aqarObject.selected
                    setOnCheckedChangeListener { _, isChecked ->
                        aqarObject.selected = isChecked
                        listener.onExtraSelected(aqarObject, isChecked)
                    }
                }
            }
        }
    }

    /**
     * Receives the toggled item after its selected flag has already been updated.
     */
    interface OnExtraSelectedListener {
        fun onExtraSelected(multiSelect: MultiSelect<Values>, isChecked: Boolean)
    }
}
