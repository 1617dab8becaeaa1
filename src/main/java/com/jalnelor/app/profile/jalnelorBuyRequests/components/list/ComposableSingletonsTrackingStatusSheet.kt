/*
 * Keeps shared composable lambdas for the tracking status sheet: a contact button label and sample
 * content for previews. The two Surface lambdas each wrap one of the sample lambdas. The sample
 * lambdas feed fixed data and no-op handlers into BuyRequestTypeInfoItem and
 * TrackingStatusHistory.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import apollo.jalnelor.graphql.api.type.buyRequestStatus

import com.jalnelor.app.R
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.StatusHistoryDto
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Each val here is built once and reused on every composition that refers to it.
 */
internal object ComposableSingletonsTrackingStatusSheet {

  /**
   * Row content for an outlined button: the support_contact_us string in colorPrimary at 14.sp,
   * with the bodyLarge style also passed to CustomText.
   */
  val outlinedButtonContent: @Composable RowScope.() -> Unit = {
    CustomText(
      text = stringResource(R.string.support_contact_us),
      color = colorResource(R.color.colorPrimary),
      fontSize = 14.sp,
      style = typography.bodyLarge
    )
  }

  // Preview content: the first buy request type shown with a no-op event handler.
  val typeInfoContent: @Composable () -> Unit = {
    BuyRequestTypeInfoItem(
      info = BuyRequestsListTypeInfo.getTypeInfoList().first(),
      isSelected = true,
      onEvent = {}
    )
  }

  /**
   * The typeInfoContent reference is read only when this lambda runs. At that point first() throws
   * NoSuchElementException if getTypeInfoList returns an empty list.
   */
  val typeInfoSurface: @Composable () -> Unit = {
    Surface(content = typeInfoContent)
  }

  // Preview content: sample status history up to shipment pick-up.
  val statusHistoryContent: @Composable () -> Unit = {
    TrackingStatusHistory(
      listOf(
        StatusHistoryDto("submitted", buyRequestStatus.SUBMITTED, 0),
        StatusHistoryDto("Accepted", buyRequestStatus.ACCEPTED, 0),
        StatusHistoryDto("Waiting for payment", buyRequestStatus.WAITING_FOR_PAYMENT, 0),
        StatusHistoryDto("Shipment picked up", buyRequestStatus.SHIPMENT_PICKEDUP, 0)
      ),
      buyRequestStatus.SHIPMENT_PICKEDUP
    )
  }

  /**
   * Wraps the status history sample in a Surface. That sample passes SHIPMENT_PICKEDUP, the status
   * of its last entry, as the second argument.
   */
  val statusHistorySurface: @Composable () -> Unit = {
    Surface(content = statusHistoryContent)
  }
}
