/*
 * Callback through which the location picker reports either one chosen location or confirmation of
 * a whole location type.
 */
package com.jalnelor.app.adPost.presentation.fragments.map

import com.jalnelor.app.adPost.domain.LocationType
import com.jalnelor.app.backend.HJLocation

interface OnLocationSelectedListener {

    fun onLocationTypeConfirmed(locationType: LocationType)
    fun onLocationSelected(hjLocation: HJLocation, locationType: LocationType)
}
