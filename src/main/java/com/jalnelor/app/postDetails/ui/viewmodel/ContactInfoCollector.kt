package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.PostContactQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects contact info emissions and publishes them to [data] when non-null.
 *
 * @param data Mutable live data updated with the loaded contact info.
 */
internal class ContactInfoCollector(
    private val data: MutableLiveData<EmitUiStatus<PostContactQuery.PostContact?>>
) : FlowCollector<EmitUiStatus<PostContactQuery.PostContact?>> {
    override suspend fun emit(value: EmitUiStatus<PostContactQuery.PostContact?>) {
        val postContact = value.data
        // Emissions with null data are ignored, so data keeps whatever value it held before.
        if (postContact != null) {
            withContext(Dispatchers.Main) {
                // Assigning value directly must happen on the main thread, hence withContext. A
                // new EmitUiStatus is built, so other fields of the incoming value are not carried
                // over.
                data.value = EmitUiStatus(false, postContact)
            }
        }
    }
}
