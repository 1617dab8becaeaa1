/*
 * Supplies the main screen's sections and slider images, and resolves a tapped section tag.
 * Sections come from SectionDataProvider at construction. openTagFromSection posts its result to
 * one of two LiveData streams, so the UI must observe both tagList and tagInSearch.
 */
package com.jalnelor.app.main.viewmModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvito.findNodePath
import com.jalnelor.app.backend.HJNode
import com.jalnelor.app.main.data.SectionDataProvider
import com.jalnelor.app.main.models.ImageSlider
import com.jalnelor.app.main.sideSection.models.MainSection

import kotlinx.coroutines.launch

class SectionViewModel : ViewModel() {

    var listOfSection: List<MainSection> = ArrayList()

    init {
        getSections()
    }

    fun getSections() {
        listOfSection = SectionDataProvider.mainSections
    }

    /**
     * Each call builds a new list of three images by appending a relative path to BASE_IMAGES_URL.
     */
    fun imageSliderList(): List<ImageSlider> {
        return mutableListOf(
            ImageSlider(BASE_IMAGES_URL + "cars/car.png"),
            ImageSlider(BASE_IMAGES_URL + "cars/car+plate.png"),
            ImageSlider(BASE_IMAGES_URL + "cars/bike.png")
        )
    }

    val BASE_IMAGES_URL = "https://images-cdn.example/sidelogos/"

    private var _tagList: MutableLiveData<List<String>> = MutableLiveData()
    val tagList: LiveData<List<String>>
        get() = _tagList

    private val _tagInSearch: MutableLiveData<String> = MutableLiveData()
    val tagInSearch: LiveData<String>
        get() = _tagInSearch

    fun openTagFromSection(
        tag: String,
        array: ArrayList<HJNode>
    ) {
        viewModelScope.launch {
            // Only a one-element path equal to the catch-all tag goes to tagInSearch. Every other
            // path goes to tagList, including single non-catch-all tags.
            val tags = array.findNodePath(tag)
            if (tags.size == 1) {
                // A lone catch-all tag means the tag is searched for directly
                if (tags[0] == "كل الحراج") {
                    // This posts the tapped tag rather than the path, so the UI searches for it
                    // directly.
                    _tagInSearch.postValue(tag)
                } else {
                    _tagList.postValue(tags)
                }
            } else {
                _tagList.postValue(tags)
            }
        }
    }

}
