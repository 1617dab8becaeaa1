/*
 * Declares a callback with one boolean-returning method for location-button clicks.
 */
package com.jalnelor.app.MapProvider.MyMapListeners;

public interface OnMyLocationButtonClickListener {
    boolean onMyLocationButtonClick();
}
