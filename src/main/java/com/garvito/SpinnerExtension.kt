package com.garvito

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/** Calls [onItemSelected] with the position of each item the spinner selects. */
fun Spinner.setOnSpinnerItemSelected(onItemSelected: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onItemSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
