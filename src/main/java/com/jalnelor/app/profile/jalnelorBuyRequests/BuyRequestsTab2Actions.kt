/*
 * Lets the second tab's UI events reach the same handler as the other tabs. Because the class
 * implements (UiEvents) -> Unit, the object can be handed over directly as the event callback. The
 * sheet flags, reason texts, pending action and IBAN link state are stored as holders, not values.
 * Writes the handler makes through them are therefore seen by the screen, and reads see the
 * current values.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Forwards UI events of the second tab to the screen's action handler
internal class BuyRequestsTab2Actions(
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val model: BuyRequestsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val showIbanState: MutableState<Boolean>,
    private val nafathSheetVisible: MutableState<Boolean>,
    private val reasonSheetVisible: MutableState<Boolean>,
    private val confirmDialogVisible: MutableState<Boolean>,
    private val callback: (Any?, Any?) -> Unit,
    private val ibanLinkState: State<LinkIbanState>,
    private val reasonText: MutableState<String>,
    private val selectedReason: MutableState<String>,
    private val pendingAction: MutableState<BuyRequestsPendingAction>,
) : (UiEvents) -> Unit {
    /**
     * The body matches the first and third tab classes, so all three tabs react to an event in the
     * same way.
     */
    override fun invoke(event: UiEvents) {
        // Passing arguments by name matters here because several parameters share a type and would
        // compile if reordered.
        handleUiEventWithActivity(
            activity = activity,
            scope = scope,
            model = model,
            snackbarHostState = snackbarHostState,
            showIbanState = showIbanState,
            nafathSheetVisible = nafathSheetVisible,
            reasonSheetVisible = reasonSheetVisible,
            confirmDialogVisible = confirmDialogVisible,
            callback = callback,
            ibanLinkState = ibanLinkState,
            reasonText = reasonText,
            selectedReason = selectedReason,
            pendingAction = pendingAction,
            event = event,
        )
    }
}
