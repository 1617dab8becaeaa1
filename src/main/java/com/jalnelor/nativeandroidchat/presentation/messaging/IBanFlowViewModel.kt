package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepository
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanStepFlow
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.SheetSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ============================================================================
// Remove All Whitespace Characters from String
// ============================================================================

/**
 * Removes all whitespace characters from a string.
 *
 * Uses regex to match whitespace (\s), which includes:
 * - Spaces
 * - Tabs (\t)
 * - Newlines (\n)
 * - Carriage returns (\r)
 * - Form feeds (\f)
 * - Vertical tabs (\x0B)
 *
 * @param input Input string
 * @return String - String with all whitespace removed
 */
fun removeWhitespace(input: String): String = input.replace("\\s".toRegex(), "")

// ============================================================================
// ViewModel
// ============================================================================

/**
 * ViewModel for IBAN flow screens.
 *
 * ## Responsibilities
 * - Manage current screen state (step)
 * - Load saved IBAN list from repository
 * - Handle IBAN save operations
 * - Control bottom sheet visibility
 * - Track sheet source
 * - Provide the title resource for the current step
 *
 * @property repository User IBAN repository (from Hilt injection)
 * @property hjSession Session manager (from Hilt injection)
 */
@HiltViewModel
open class IBanFlowViewModel @Inject constructor(
    private val repository: UserIbanRepository,
    private val hjSession: HJSession,
) : ViewModel() {

    // Every flow starts at the initial chat step.
    private val _screenFlow = mutableStateOf(IBanStepFlow.INITIAL_SCREEN_CHAT)

    /**
     * Current IBAN flow step.
     */
    val screenFlow: MutableState<IBanStepFlow> = _screenFlow

    /**
     * Whether the current step allows going back.
     */
    fun canGoBack(): Boolean = when (_screenFlow.value) {
        // These two steps are the entry and end points of the flow, so back is not offered on
        // them.
        IBanStepFlow.INITIAL_SCREEN_CHAT, IBanStepFlow.VERIFIED_IBAN -> false
        else -> true
    }

    // --- Sheet State ---
    private var _sheetVisible = mutableStateOf(false)

    /**
     * Bottom sheet visibility (read-only).
     */
    val sheetVisible: State<Boolean> = _sheetVisible

    /**
     * Source of sheet trigger.
     * Used for title selection.
     */
    private var sheetSource = mutableStateOf<SheetSource?>(null)

    // --- UI State Flow ---
    val _uiState = MutableStateFlow(IbanUiState())

    /**
     * IBAN UI state flow (read-only).
     */
    val uiState: StateFlow<IbanUiState> = _uiState.asStateFlow()

    /**
     * Initialize ViewModel and load saved IBANs.
     */
    init {
        // The load starts as soon as the ViewModel is created. Until it finishes, hasSavedIbans
        // returns false.
        loadSavedIbanList()
    }

    // ========================================================================
    // Navigation Functions
    // ========================================================================


    /**
     * Navigate back to previous screen.
     *
     * Navigation logic:
     * - From ADD_NEW_IBAN:
     *   - If has saved IBANs → Go to SAVED_IBAN_LIST
     *   - If no saved IBANs → Go to INITIAL_SCREEN_CHAT
     * - From SAVED_IBAN_LIST → Go to INITIAL_SCREEN_CHAT
     * - From any other screen → Go to INITIAL_SCREEN_CHAT
     */
    fun goBack() {
        _screenFlow.value = when (_screenFlow.value) {
            // This depends on the list currently held in uiState. If loading has not finished or
            // failed, the list is empty and back goes to the initial screen.
            IBanStepFlow.ADD_NEW_IBAN -> if (hasSavedIbans()) IBanStepFlow.SAVED_IBAN_LIST else IBanStepFlow.INITIAL_SCREEN_CHAT
            IBanStepFlow.SAVED_IBAN_LIST -> IBanStepFlow.INITIAL_SCREEN_CHAT
            else -> IBanStepFlow.INITIAL_SCREEN_CHAT
        }
    }

    /**
     * Show saved IBAN list screen.
     */
    fun showSavedIbanList() {
        _screenFlow.value = IBanStepFlow.SAVED_IBAN_LIST
    }

    /**
     * Navigate to specific IBAN flow screen.
     *
     * @param iBanScreenFlow Target screen
     */
    fun navigateTo(iBanScreenFlow: IBanStepFlow) {
        // Used as an expression, this when must cover every IBanStepFlow value. A new step
        // therefore needs a branch here and in getTitleResId.
        _screenFlow.value = when (iBanScreenFlow) {
            IBanStepFlow.INITIAL_SCREEN_CHAT -> IBanStepFlow.INITIAL_SCREEN_CHAT
            IBanStepFlow.ADD_NEW_IBAN -> IBanStepFlow.ADD_NEW_IBAN
            IBanStepFlow.SAVED_IBAN_LIST -> IBanStepFlow.SAVED_IBAN_LIST
            IBanStepFlow.VERIFIED_IBAN -> IBanStepFlow.VERIFIED_IBAN
        }
    }

    // ========================================================================
    // Sheet Management
    // ========================================================================

    /**
     * Set bottom sheet visibility.
     *
     * @param visible True to show sheet, false to hide
     */
    fun setSheetVisible(visible: Boolean) {
        _sheetVisible.value = visible
    }

    /**
     * Record source of sheet trigger for title selection.
     *
     * @param source Source of the sheet trigger
     */
    fun setSheetSource(source: SheetSource) {
        // The value is held in Compose state, so a composable reading getTitleResId recomposes
        // when the source changes.
        sheetSource.value = source
    }

    // ========================================================================
    // IBAN Operations
    // ========================================================================

    /**
     * Load saved IBAN list from repository.
     *
     * **Authentication:**
     * - Requires valid access token
     * - Returns early if token is null
     *
     */
    open fun loadSavedIbanList() {
        // With no access token the launch returns before touching uiState, so it keeps its
        // previous value.
        viewModelScope.launch {
            // Get access token (return early if not authenticated)
            val token = hjSession.accessToken ?: return@launch

            // Replaces the whole state, so any earlier list, error flag or error text is cleared
            // while loading.
            _uiState.value = IbanUiState(isLoading = true)

            // Every emission replaces the whole state with the returned list, so isLoading ends
            // up false and hasError follows the status. A null data list becomes an empty list.
            repository.getUserIbanList(token)
                .catch {
                    // A thrown error also empties the list, because a fresh state is built rather
                    // than copied.
                    _uiState.value = IbanUiState(isLoading = false, hasError = true)
                }
                .collect { status ->
                    if (status.hasError == false) {
                        // Success - update with IBAN list
                        _uiState.value = IbanUiState(userIbanList = ArrayList(status.data ?: emptyList()))
                    } else {
                        // Error - update with whatever list data came back
                        _uiState.value = IbanUiState(userIbanList = ArrayList(status.data ?: emptyList()), hasError = true)
                    }
                }
        }
    }

    /**
     * Save new IBAN to user's account.
     *
     * **Process:**
     * 1. Set loading state
     * 2. Create UserIban object with cleaned IBAN (whitespace removed)
     * 3. Call repository to save
     * 4. Handle result (add to list or show error)
     * 5. Navigate to saved list on success
     *
     * @param iban IBAN (may contain whitespace, will be cleaned)
     * @param name Display name for IBAN
     */
    fun saveIban(iban: String, name: String) {
        viewModelScope.launch {
            // Set loading state
            _uiState.update { it.copy(isLoading = true) }

            // Create IBAN object with cleaned input
            val userIban = UserIban(removeWhitespace(iban), name)

            // Validate IBAN is not blank
            if (userIban.iban.isNullOrBlank()) {
                // The whitespace was already removed, so input such as "  " becomes "" and is
                // rejected here. "SA12 3456" would pass as "SA123456".
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        hasError = true,
                        errorId = R.string.s,
                    )
                }
                return@launch
            }

            // iban and label are nullable on UserIban. If either is null, the launch ends without
            // a further state change, so isLoading stays true.
            val fixedIban = userIban.iban?.trim()
            val fixedLabel = userIban.label ?: return@launch

            repository.addIban(fixedIban ?: return@launch, fixedLabel)
                .catch {
                    // copy keeps the current list, so a failed save leaves the saved IBANs
                    // visible.
                    _uiState.update { it.copy(isLoading = false, hasError = true, errorId = R.string.A0) }
                }
                .collect { status ->
                    if (status.data != null) {
                        // Success - add to list and navigate to saved list
                        _uiState.update { it.copy(userIbanList = ArrayList(it.userIbanList + userIban), isLoading = false) }
                        // Success is judged by non-null data, not by hasError. The step changes
                        // only after the new IBAN has been appended to the list. The appended item
                        // is the locally built one, not data returned by the server.
                        _screenFlow.value = IBanStepFlow.SAVED_IBAN_LIST
                    } else {
                        // Error - show error message
                        _uiState.update {
                            // The list and any earlier errorId are kept. Only errorMessage is
                            // replaced.
                            it.copy(
                                isLoading = false,
                                hasError = true,
                                errorMessage = status.apiErrorMessage,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Check if user has at least one saved IBAN.
     *
     * Used to determine navigation behavior when going back from ADD_NEW_IBAN.
     *
     * @return True if user has saved IBANs
     */
    fun hasSavedIbans(): Boolean = _uiState.value.userIbanList.isNotEmpty()

    /**
     * Check if user is logged in via Nafath.
     *
     * @return True if user logged in via Nafath
     */
    fun isNafathLogin(): Boolean {
        return hjSession.isLoginViaNafath
    }

    // ========================================================================
    // Title Resource
    // ========================================================================

    /**
     * Get title string resource ID based on current screen and sheet source.
     *
     * @return String resource ID for the current step
     */
    fun getTitleResId(): Int = when (_screenFlow.value) {
        IBanStepFlow.VERIFIED_IBAN -> R.string.b
        IBanStepFlow.ADD_NEW_IBAN -> R.string.a
        // A null sheetSource, meaning none has been set yet, takes the non-chat title.
        IBanStepFlow.INITIAL_SCREEN_CHAT -> if (sheetSource.value == SheetSource.Chat) R.string.b else R.string.c
        IBanStepFlow.SAVED_IBAN_LIST -> if (sheetSource.value == SheetSource.Chat) R.string.H0 else R.string.c
    }
}
