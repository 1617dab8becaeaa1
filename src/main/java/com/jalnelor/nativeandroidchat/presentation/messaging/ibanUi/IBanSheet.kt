/*
 * Shows the IBAN flow in a full-height modal bottom sheet whose screen is picked by the view
 * model's current step. IBanSheet loads the saved list once, hands the caller's step and source to
 * the model, and sends back presses to model.goBack while the model allows it. IBanSheetBody draws
 * a header with back, title and close, and IbanSheetContent animates between the step screens.
 * Navigation lives in the model; leaving the sheet, or an IBAN addition that must happen outside
 * it, is reported to the caller through onDismiss and reLogin.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnelor.common.composeComponentsUtils.CloseButton
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel
import com.jalnelor.nativeandroidchat.presentation.messaging.IbanUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IBanSheet(
    model: IBanFlowViewModel = hiltViewModel(),
    source: SheetSource = SheetSource.Chat,
    onDismiss: () -> Unit,
    sendIban: (UserIban) -> Unit,
    onAddIban: () -> Unit = {},
    reLogin: (IBanStepFlow) -> Unit,
    currentStep: IBanStepFlow
) {
    // Skipping the half-open state opens the sheet fully, and refusing every change in
    // confirmValueChange means a drag can't move or hide it, so closing goes through onDismiss.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )

    // Keyed on Unit, so the saved list loads once each time the sheet enters composition, not on
    // recompositions or step changes.
    LaunchedEffect(Unit) {
        model.loadSavedIbanList()
    }

    // Reruns whenever the caller passes a different currentStep, writing the source before
    // navigating; a new source with the same step doesn't rerun it.
    LaunchedEffect(currentStep) {
        model.setSheetSource(source)
        model.navigateTo(currentStep)
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = { WindowInsets.safeDrawing }
    ) {
        // Back steps backward inside the flow first and only closes the sheet once the model
        // reports no earlier step. The sheet has its own window, which takes the back press.
        BackHandler {
            if (model.canGoBack()) {
                model.goBack()
            } else {
                onDismiss()
            }
        }
        // reLogin becomes onStepChange, which the body calls with ADD_NEW_IBAN when an addition is
        // handed back to the caller.
        IBanSheetBody(
            model = model,
            source = source,
            onIbanSelected = sendIban,
            onAddNewIban = onAddIban,
            onStepChange = reLogin,
            onDismiss = onDismiss
        )
    }
}

/**
 * Lays out the header row, a thin divider and the animated step content in one column with 8dp
 * horizontal padding.
 */
@Composable
private fun ColumnScope.IBanSheetBody(
    model: IBanFlowViewModel,
    source: SheetSource,
    onIbanSelected: (UserIban) -> Unit,
    onAddNewIban: () -> Unit,
    onStepChange: (IBanStepFlow) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow shows only while the model reports an earlier step, matching the
                // BackHandler; otherwise a 4dp spacer fills its slot so SpaceBetween keeps the
                // title between a left item and the close button.
                if (model.canGoBack()) {
                    IconButton(
                        onClick = { model.goBack() },
                        modifier = Modifier.size(20.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = "Back",

                            )
                    }
                } else {
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // The title string resource is chosen by the model, not by this composable.
                Text(
                    text = stringResource(model.getTitleResId()),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // Resets to the initial chat screen before dismissing, so the model no longer
                // points at a later step when the sheet is next shown.
                CloseButton(
                    modifier = Modifier.size(32.dp),
                    onDismiss = {
                        model.navigateTo(IBanStepFlow.INITIAL_SCREEN_CHAT)
                        onDismiss()
                    },
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .navigationBarsPadding()
                .fillMaxWidth(),
            thickness = 0.5.dp
        )

        // An addition handed outside the sheet is reported as a step change to ADD_NEW_IBAN, and
        // confirming the verified screen closes the sheet.
        IbanSheetContent(
            model = model,
            source = source,
            onIbanSelected = onIbanSelected,
            onAddNewIban = onAddNewIban,
            onAddIbanRequested = {
                onStepChange(IBanStepFlow.ADD_NEW_IBAN)
            },
            onVerified = { onDismiss() }
        )
    }
}

@Composable
private fun IbanSheetContent(
    model: IBanFlowViewModel,
    source: SheetSource,
    onIbanSelected: (UserIban) -> Unit,
    onAddNewIban: () -> Unit,
    onAddIbanRequested: () -> Unit,
    onVerified: () -> Unit = {}
) {
    // uiState is collected only while the lifecycle is at least started; sheetVisible and
    // screenFlow are read straight from the model.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val sheetVisible = model.sheetVisible.value

    // Acts as a one-shot signal: the flag is cleared first so the rerun with false does nothing,
    // the flow returns to the initial screen, and the caller is asked to handle ADD_NEW_IBAN.
    LaunchedEffect(sheetVisible) {
        if (sheetVisible) {
            model.setSheetVisible(false)
            model.navigateTo(IBanStepFlow.INITIAL_SCREEN_CHAT)
            onAddIbanRequested()
        }
    }

    // Direction follows enum declaration order: a step declared later slides both screens towards
    // Right, an earlier or equal one towards Left, each over 300ms.
    AnimatedContent(targetState = model.screenFlow.value, modifier = Modifier.fillMaxWidth() ,
        transitionSpec = {
            val direction = if (initialState.ordinal < targetState.ordinal)
                AnimatedContentTransitionScope.SlideDirection.Right
            else
                AnimatedContentTransitionScope.SlideDirection.Left

            slideIntoContainer(
                towards = direction,
                animationSpec = tween(300)
            )   togetherWith
                    slideOutOfContainer (
                        towards = direction,
                        animationSpec = tween(300)
                    )
        }
    ) { step ->
        when (step) {
            // Dismisses first, then resets to the initial chat screen so the next opening doesn't
            // land on this screen.
            IBanStepFlow.VERIFIED_IBAN -> {
                VerifiedIbanScreen(
                    onClick = {
                        onVerified()
                        model.navigateTo(IBanStepFlow.INITIAL_SCREEN_CHAT)
                    }
                )
            }

            // With no saved IBANs, adding one goes to the caller the same way as the sheetVisible
            // signal; with some, the add form opens inside the sheet.
            IBanStepFlow.SAVED_IBAN_LIST -> {
                SavedIbanListScreen(
                    ibanUiState = uiState,
                    onIbanSelected = { selected -> onIbanSelected(selected) },
                    onAddNewIban = {
                        if (!model.hasSavedIbans()) {
                            onAddIbanRequested()
                        } else {
                            model.navigateTo(IBanStepFlow.ADD_NEW_IBAN)
                        }
                    }
                )
            }

            // Only saves through the model; this callback doesn't navigate, so any following step
            // change has to come from the model's state.
            IBanStepFlow.ADD_NEW_IBAN -> {
                AddNewIbanScreen(
                    ibanUiState = uiState,
                    onSend = { ibanValue, ibanName ->
                        model.saveIban(ibanValue, ibanName)
                    }
                )
            }

            // Requesting an IBAN calls the caller's onAddIban, which defaults to doing nothing;
            // sending one opens the saved list through the model.
            IBanStepFlow.INITIAL_SCREEN_CHAT -> {
                InitialScreen(
                    sheetSource = source,
                    onRequestIban = { onAddNewIban() },
                    onSendIban = {
                        model.showSavedIbanList()
                    }
                )
            }
        }
    }
}
