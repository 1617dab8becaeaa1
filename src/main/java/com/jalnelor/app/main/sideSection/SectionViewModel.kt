/*
 * Holds the main section list, which SectionDataProvider supplies once at construction, and
 * resolves a tapped section into a path. openTagFromSection looks up the section's path inside a
 * coroutine and publishes the result to one of two LiveData. A one-element path equal to a fixed
 * label sends the section name as a tag, and any other path is published as a section list.
 */
package com.jalnelor.app.main.sideSection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvito.findSectionPath
import com.jalnelor.app.main.data.SectionDataProvider
import com.jalnelor.app.main.sideSection.models.MainSection
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SectionViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts as an empty list and is replaced in init by loadSections.
     */
    private var sections: List<MainSection> = ArrayList()

    init {
        loadSections()
    }

    private fun loadSections() {
        sections = SectionDataProvider.mainSections
    }


    private val sideLogoBaseUrl = "https://v8-cdn.example/sidelogos/"
    private var sectionsLiveData = MutableLiveData<List<String>>()
    private var tagLiveData = MutableLiveData<String>()

    private fun openTagFromSection(path: ArrayList<String>, section: String) {
        // viewModelScope runs on the main thread, which setting LiveData.value requires, and the
        // job is cancelled when the view model is cleared.
        viewModelScope.launch {
            val newSectionPath = path.findSectionPath(section)
            if (newSectionPath.size == 1) {
                if (newSectionPath[0] == "كل الحراج") {
                    tagLiveData.value = section
                } else {
                    sectionsLiveData.value = newSectionPath
                }
            } else {
                sectionsLiveData.value = newSectionPath
            }
        }
    }
}
