/*
 * Declares an interface with no methods, so implementing it requires nothing and adds no
 * behaviour.
 */
package com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners;

public interface OnMyLocationButtonClickListener {
}
