/*
 * Hilt-created ViewModel whose constructor receives an injected Context and keeps it as a private
 * property.
 */
package com.jalnelor.stream.ui.join

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PlayerViewModel @Inject constructor(
    private val context: Context
) : ViewModel()
