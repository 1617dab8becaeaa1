/*
 * Defines the contract for fetching a lite report as a flow of UI status values.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data

import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.MojazResponse
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface MojazRepository {
    /**
     * The session is nullable, so implementations must choose which session to use.
     */
    suspend fun getMojazReport(
        language: String,
        vin: String?,
        sequence: String?,
        userId: Int,
        postId: Int,
        session: HJSession?
    ): Flow<EmitUiStatus<MojazResponse>>
}
