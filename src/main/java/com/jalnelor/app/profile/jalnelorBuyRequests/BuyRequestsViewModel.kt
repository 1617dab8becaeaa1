/*
 * Runs the buy-request screens' lists and actions and exposes each one's state as its own
 * read-only StateFlow. Each public call starts a coroutine on the IO dispatcher and asks the
 * repository for a flow. That flow's values go to a collector class, and its errors go to a
 * handler or an inline catch. Both write the internal MutableStateFlow for that list or action.
 * Action states stay set until a reset method restores the defaults, and an approval chains into
 * getBuyRequestById to refresh the affected request.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository
import com.jalnelor.common.utils.LanguageConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BuyRequestsViewModel @Inject constructor(private val repository: BuyRequestsRepository) : ViewModel() {

    private val tag = "BuyRequestsViewModel"
    /**
     * Read once when the ViewModel is created and never reassigned in this class, so a language
     * change while it is alive is not reflected here.
     */
    private var isLanguageArabic: Boolean = LanguageConfig.isArabic()

    /**
     * The mutable flows are internal rather than private so the collector and error-handler
     * classes can write them, while the UI only receives the read-only views paired with each one.
     */
    internal val recentState = MutableStateFlow(BuyRequestState())
    val recentStateFlow = recentState.asStateFlow()

    internal val incomingBuyRequestsState = MutableStateFlow(BuyRequestState())
    val incomingStateFlow = incomingBuyRequestsState.asStateFlow()

    internal val outgoingState = MutableStateFlow(BuyRequestState())
    val outgoingStateFlow = outgoingState.asStateFlow()


    internal val acceptState = MutableStateFlow(BuyRequestActionState())
    val acceptStateFlow = acceptState.asStateFlow()


    internal val cancelState = MutableStateFlow(BuyRequestActionState())
    val cancelStateFlow = cancelState.asStateFlow()

    internal val rejectState = MutableStateFlow(BuyRequestActionState())
    val rejectStateFlow = rejectState.asStateFlow()

    /**
     * Although declared var, paymentLinkStateFlow wraps the instance taken at construction, so
     * writes must go through value or update rather than assigning a new MutableStateFlow.
     */
    internal var paymentLinkState = MutableStateFlow(BuyRequestActionState())
    val paymentLinkStateFlow = paymentLinkState.asStateFlow()

    internal var linkIbanState = MutableStateFlow(LinkIbanState())
    val linkIbanStateFlow = linkIbanState.asStateFlow()

    /**
     * Kept private because only confirmBuyerApprovedItem and resetApproveItemState write it, and
     * both are in this class.
     */
    private val approveItemState = MutableStateFlow(BuyRequestActionState())
    val approveItemStateFlow: StateFlow<BuyRequestActionState> = approveItemState

    internal var contactState = MutableStateFlow(BuyRequestActionState())
    val contactStateFlow = contactState.asStateFlow()


    /**
     * Each list and action is collected by its own collector in this package, which writes the
     * matching state; a thrown error goes to the matching error handler.
     */
    fun getIncomingBuyRequests(page : Int) {
        // Every call launches a separate coroutine, so two quick calls for different pages collect
        // concurrently and their writes land in whichever order the responses finish.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getIncomingBuyRequests(page)
                .catch { handleIncomingBuyRequestsError(this@BuyRequestsViewModel, it) }
                .collect(IncomingBuyRequestsCollector(this@BuyRequestsViewModel, page))
        }
    }

    fun getOutgoingBuyRequests( page : Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // A fresh collector is built per call so the page it writes for is fixed to this
            // request.
            val collector = GetOutgoingBuyRequestsCollector(this@BuyRequestsViewModel, page)
            repository.getOutgoingBuyRequests(page)
                .catch { GetOutgoingBuyRequestsErrorHandler(this@BuyRequestsViewModel).handleError(it) }
                .collect { collector.collectOutgoingStatus(it) }
        }
    }

    fun getRecentBuyRequestsList() {
        viewModelScope.launch(Dispatchers.IO) {
            val collector = GetRecentBuyRequestsListCollector(this@BuyRequestsViewModel)
            repository.getRecentBuyRequestsList()
                .catch { GetRecentBuyRequestsListErrorHandler(this@BuyRequestsViewModel).handleError() }
                .collect { collector.collectRecentStatus(it) }
        }
    }

    /**
     * The buyer and seller variants write the same linkIbanState, each to its own linked flag.
     */
    fun linkBuyerIbanToBuyRequest(requestId: String, iban: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val collector = LinkBuyerIbanToBuyRequestCollector(this@BuyRequestsViewModel)
            repository.linkBuyerIbanToBuyRequest(requestId, iban, name)
                .catch { LinkBuyerIbanToBuyRequestErrorHandler(this@BuyRequestsViewModel).handleError() }
                .collect { collector.collectLinkBuyerIbanStatus(it) }
        }
    }

    fun linkSellerIbanToBuyRequest(requestId: String, iban: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val collector = LinkSellerIbanToBuyRequestCollector(this@BuyRequestsViewModel)
            repository.linkSellerIbanToBuyRequest(requestId, iban, name)
                .catch { LinkSellerIbanToBuyRequestErrorHandler(this@BuyRequestsViewModel).handleError() }
                .collect { collector.collectLinkSellerIbanStatus(it) }
        }
    }

    fun rejectBuyRequests(requestId: String, reason: String, send: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set before the repository call so the UI can show progress at once; on
            // failure the catch clears it and copies e.message, which stays null for exceptions
            // thrown without a message.
            rejectState.update { it.copy(loading = true) }
            val collector = RejectBuyRequestsCollector(this@BuyRequestsViewModel, requestId)
            repository.rejectBuyRequests(requestId, reason)
                .catch { e -> rejectState.update { it.copy(loading = false, errorMessage = e.message) } }
                .collect { collector.collectRejectStatus(it) }
        }
    }

    fun resetAcceptState() {
        // Assigning a default instance clears loading, success and any error together, so a
        // consumed result is not shown again.
        acceptState.value = BuyRequestActionState()
    }

    fun resetCancelState() {
        cancelState.value = BuyRequestActionState()
    }

    fun resetApproveItemState() {
        approveItemState.value = BuyRequestActionState()
    }

    fun resetLinkIbanState() {
        linkIbanState.value = LinkIbanState()
    }

    fun resetRejectState() {
        rejectState.value = BuyRequestActionState()
    }

    /**
     * Clears the accept, reject and cancel results once their message has been shown.
     */
    fun resetBuyRequestActionState() {
        // Each of the three flows gets its own default instance, so a message from any one of
        // these actions is cleared.
        acceptState.value = BuyRequestActionState()
        rejectState.value = BuyRequestActionState()
        cancelState.value = BuyRequestActionState()
    }

    fun acceptBuyRequests(requestId: String, send: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            acceptState.update { it.copy(loading = true) }
            repository.acceptBuyRequests(requestId)
                .catch { e -> acceptState.update { it.copy(loading = false, errorMessage = e.message) } }
                .collect(AcceptBuyRequestsCollector(this@BuyRequestsViewModel, requestId))
        }
    }

    fun cancelBuyRequests(requestId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cancelState.update { it.copy(loading = true) }
            repository.cancelBuyRequests(requestId, reason)
                .catch { e -> cancelState.update { it.copy(loading = false, errorMessage = e.message) } }
                .collect(CancelBuyRequestsCollector(this@BuyRequestsViewModel, requestId))
        }
    }

    fun confirmBuyerApprovedItem(buyRequestId : String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is set inside the try so that an exception from the repository call
                // still reaches the catch that clears it.
                approveItemState.update { it.copy(loading = true) }

                // confirmBuyerApprovedItem is suspending and returns its result directly rather than a flow,
                // so success is judged only by non-null data.
                val result = repository.confirmBuyerApprovedItem(buyRequestId)

                // When data is null and apiErrorMessage is also null, the state ends as loading
                // false, success false and errorMessage "Unknown error". The reload after success
                // runs in its own coroutine and is not awaited, so success is published before the
                // refreshed request arrives.
                if (result.data != null) {
                    approveItemState.update {
                        it.copy(
                            loading = false,
                            success = true
                        )
                    }
                    // Reload the request after approval
                    getBuyRequestById(buyRequestId, Action.ApproveItem)
                } else {
                    approveItemState.update {
                        it.copy(
                            loading = false,
                            errorMessage = result.apiErrorMessage ?: "Unknown error",
                            success = false
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception with a null message becomes "An error occurred"; whether the state
                // was already loading or not, loading ends false here.
                approveItemState.value = approveItemState.value.copy(
                    loading = false,
                    errorMessage = e.message ?: "An error occurred",
                    success = false
                )
            }
        }
    }

    fun contactPartener(requestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is raised before the call and lowered by the catch on failure; on success
            // ContactPartenerCollector writes the result into contactState.
            contactState.update { it.copy(loading = true) }
            repository.contactPartener(requestId)
                .catch { e -> contactState.update { it.copy(loading = false, errorMessage = e.message, success = false) } }
                .collect(ContactPartenerCollector(this@BuyRequestsViewModel))
        }
    }

    fun createBuyRequestPaymentLink(requestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // PaymentLinkCollector writes the outcome; a failure clears loading, sets success to
            // false and keeps the exception's message.
            paymentLinkState.update { it.copy(loading = true) }
            repository.createBuyRequestPaymentLink(requestId)
                .catch { e -> paymentLinkState.update { it.copy(loading = false, errorMessage = e.message, success = false) } }
                .collect(PaymentLinkCollector(this@BuyRequestsViewModel))
        }
    }

    /**
     * Reloads one request after an action on it and puts the fresh copy into the lists that hold
     * it.
     */
    fun getBuyRequestById(id: String, action: Action) {
        viewModelScope.launch(Dispatchers.IO) {
            // The same collector object serves as the flow's collector and as the argument to the
            // error handler, so both see which action and id started the reload, for example
            // Action.ApproveItem after an approval.
            val collector = BuyRequestByIdCollector(action, this@BuyRequestsViewModel, id)
            repository.getBuyRequestById(id)
                .catch { handleBuyRequestByIdError(collector, it) }
                .collect(collector)
        }
    }
}
