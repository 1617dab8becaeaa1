/*
 * Holds the lite report fields that Gson reads from the service's JSON.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep prevents shrinking from renaming the fields that Gson matches by name. The null defaults
 * leave absent keys as null.
 */
@Keep
data class MojazResponse(
   val statusCode: Int? = null,
   val errorCode: String? = null,
   val error: String? = null,
   @SerializedName("mojaz_totalOwners")
   val totalOwners: Int? = null,
   @SerializedName("mojaz_lastOdometerReading")
   val lastOdometerReading: Int? = null,
   @SerializedName("mojaz_hasValidWarranty")
   val hasValidWarranty: Boolean? = null,
   @SerializedName("mojaz_FullReportUrl")
   val mojazBuyFullReportUrl: String? = null,
)
