/*
 * The two possible outcomes of a permission request: granted or denied.
 */
package com.jalnelor.common.presentation.permission

sealed class PermissionAction {
    data object PermissionGranted : PermissionAction()
    data object PermissionDenied : PermissionAction()
}
