package com.jalnelor.app.profile.jalnelorBuyRequests

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository
import com.jalnelor.common.di.Status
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
     * Read once when the ViewModel is created; a later language change is not picked up here.
     */
    private var isLanguageArabic: Boolean = LanguageConfig.isArabic()

    /**
     * Each list and each action has its own state, so loading or errors in one never affect
     * another. Only read-only views are exposed.
     */
    internal val recentState = MutableStateFlow(BuyRequestState())
    val recentStateFlow = recentState.asStateFlow()

    private val incomingState = MutableStateFlow(BuyRequestState())
    val incomingStateFlow = incomingState.asStateFlow()

    internal val outgoingState = MutableStateFlow(BuyRequestState())
    val outgoingStateFlow = outgoingState.asStateFlow()


    internal val acceptState = MutableStateFlow(BuyRequestActionState())
    val acceptStateFlow = acceptState.asStateFlow()


    internal val cancelState = MutableStateFlow(BuyRequestActionState())
    val cancelStateFlow = cancelState.asStateFlow()

    internal val rejectState = MutableStateFlow(BuyRequestActionState())
    val rejectStateFlow = rejectState.asStateFlow()

    internal var paymentLinkState = MutableStateFlow(BuyRequestActionState())
    val paymentLinkStateFlow = paymentLinkState.asStateFlow()

    internal var linkIbanState = MutableStateFlow(LinkIbanState())
    val linkIbanStateFlow = linkIbanState.asStateFlow()

    private val approveItemState = MutableStateFlow(BuyRequestActionState())
    /**
     * Unlike the other flows, this is exposed without asStateFlow; it is typed as StateFlow but
     * refers to the same mutable object.
     */
    val approveItemStateFlow: StateFlow<BuyRequestActionState> = approveItemState

    internal var contactState = MutableStateFlow(BuyRequestActionState())
    val contactStateFlow = contactState.asStateFlow()


  fun getIncomingBuyRequests(page : Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // update re-applies its lambda to the latest value, so concurrent writes from IO
            // threads each take effect.
            incomingState.update { it.copy(loading = true) }

            val flow = repository.fetchResponses(page)
                .catch { exception ->
                    incomingState.update {
                        it.copy(
                            loading = false,
                            errorMessage = exception.message ?: "Failed to load purchase requests"
                        )
                    }
                }

            flow.collect {
                val msg = "${it.status} ${it.data?.size}"
                Log.d("MSG", msg)
                when (it.status) {
                    Status.SUCCESS -> {
                        incomingState.update { current ->
                            current.copy(
                                loading = false,
                                incomingStatus = current.incomingStatus +  it.data!!,
                                errorMessage = null,
                                currentPage = page,
                                pagination = it.pagination
                            )
                        }
                    }

                    Status.ERROR -> {
                        incomingState.update { current ->
                            current.copy(
                                loading = false,
                                errorMessage = it.message ?: "Failed to load purchase requests"
                            )
                        }
                    }
                }
            }
        }
    }

    fun getOutgoingBuyRequests( page : Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            outgoingState.update { it.copy(loading = true) }

            val flow = repository.fetchOffers(page)
                .catch { exception ->
                    outgoingState.update {
                        it.copy(
                            loading = false,
                            errorMessage = exception.message ?: "Failed to load purchase requests"
                        )
                    }
                }

            flow.collect {
                val msg = "${it.status} ${it.data?.size}"
                Log.d("MSG", msg)
                when (it.status) {

                    Status.SUCCESS -> {
                        outgoingState.update { current ->
                            current.copy(
                                loading = false,
                                outgoingStatus = current.outgoingStatus +  it.data!!,
                                errorMessage = null,
                                currentPage = page,
                                pagination = it.pagination
                            )
                        }
                    }

                    Status.ERROR -> {
                        outgoingState.update { current ->
                            current.copy(
                                loading = false,
                                errorMessage = it.message ?: "Failed to load purchase requests"
                            )
                        }
                    }
                }
            }
        }
    }



    fun getRecentBuyRequestsList() {
        viewModelScope.launch(Dispatchers.IO) {
            recentState.update { it.copy(loading = true) }
            val flow = repository.fetchCategories()
                .catch { exception ->
                    recentState.update {
                        it.copy(
                            loading = false,
                            errorMessage = exception.message ?: "Failed to load purchase requests"
                        )
                    }
                }

            flow.collect {
                val msg = "${it.status} ${it.data?.size}"
                Log.d("MSG", msg)
                when (it.status){

                    Status.SUCCESS -> {
                        recentState.update { current ->
                            current.copy(
                                loading = false,
                                recentRequests = it.data!!,
                                errorMessage = null
                            )
                        }
                    }
                    // An error emission changes nothing in recent state.
                    Status.ERROR -> {}
                }
            }

            runCatching {
            }.onFailure {
                recentState.value = recentState.value.copy(loading = false)
            }
        }
    }

    fun linkBuyerIbanToBuyRequest(requestId: String, iban: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // The buyer and seller variants write the same linkIbanState, so an observer cannot
            // tell which call produced a result.
            val flow = repository.updateRequest(requestId, iban, name)
                .catch { exception ->
                    linkIbanState.update {
                        it.copy(loading = false, errorMssg = exception.message?:"")
                    }
                }

            flow.collect {
               val TAG = "LINK_IBAN"

                when(it.status) {
                    Status.ERROR -> {
                        linkIbanState.update {
                            // On error, isEmpty is also set, and errorMssg is fixed text rather
                            // than the server message.
                            it.copy(loading = false, errorMssg = "No Asset found.",
                                isSuccess = false, isError = true, isEmpty = true)
                        }
                        Log.d("$TAG", "Error")
                    }
                    Status.SUCCESS -> {
                        linkIbanState.update {
                            it.copy(loading = false, isSuccess = true, isError = false, isEmpty = false, errorMssg = "")
                        }
                        Log.d("$TAG", "SUCCESS")
                    }
                }
            }

        }
    }

    fun linkSellerIbanToBuyRequest(requestId: String, iban: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val flow = repository.sendReply(requestId, iban, name)
                .catch { exception ->
                    linkIbanState.update {
                        it.copy(loading = false, errorMssg = exception.message?:"")
                    }
                }

            flow.collect {
                when(it.status) {
                    Status.ERROR -> {
                        linkIbanState.update {
                            // The seller variant leaves errorMssg empty on error, so observers
                            // should rely on isError instead.
                            it.copy(loading = false, errorMssg = "", isSuccess = false, isError = true, isEmpty = true)
                        }
                    }
                    Status.SUCCESS -> {
                        linkIbanState.update {
                            it.copy(loading = false, isSuccess = true, isError = false, isEmpty = false, errorMssg = "")
                        }
                    }
                }
            }

        }
    }

    fun rejectBuyRequests(requestId: String, reason: String, send: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            rejectState.update { it.copy(loading = true) }

            val flow = repository.fetchRequestDetail(requestId, reason)
            flow.collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        rejectState.update {
                            // The request id is stored only on success, letting the observer match
                            // the result to the item it acted on.
                            it.copy(loading = false, errorMessage =  null, id = requestId)
                        }
                    }
                    Status.ERROR -> {
                        rejectState.update {
                            it.copy(loading = false, errorMessage =  "No ASset")
                        }
                    }
                }
            }

            runCatching {
                // Runs after the flow completes, so loading is cleared even if the flow ended
                // without emitting a status.
                rejectState.value = rejectState.value.copy(loading = false)
            }.onFailure  {
                rejectState.value = rejectState.value.copy(loading = false)
            }

        }
    }

    fun resetAcceptState() {
        // StateFlow replays its latest value to each new collector. These resets keep a finished
        // result from being handled again when a screen resubscribes.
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

    fun acceptBuyRequests(requestId: String, send: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            acceptState.update { it.copy(loading = true) }

            val flow = repository.markRead(requestId)
            flow.collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        acceptState.update {
                            it.copy(loading = false, errorMessage =  null, id = requestId)
                        }
                    }
                    Status.ERROR -> {
                        acceptState.update {
                            it.copy(loading = false, errorMessage =  "No ASset")
                        }
                    }
                }
            }

            runCatching {
                // Runs after the flow completes, so loading is cleared even if the flow ended
                // without emitting a status.
                acceptState.value = acceptState.value.copy(loading = false)
            }.onFailure  {
                acceptState.value = acceptState.value.copy(loading = false)
            }
        }
    }

    fun cancelBuyRequests(requestId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cancelState.update { it.copy(loading = true) }

            val flow = repository.reportRequest(requestId, reason)
            flow.collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        cancelState.update {
                            it.copy(loading = false, errorMessage =  null, id = requestId)
                        }
                    }
                    Status.ERROR -> {
                        cancelState.update {
                            it.copy(loading = false, errorMessage =  "No ASset")
                        }
                    }
                }
            }
        }
    }

    fun confirmBuyerApprovedItem(buyRequestId : String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                approveItemState.update { it.copy(loading = true) }

                // deleteRequest is suspending and returns its result directly rather than a flow,
                // so success is judged only by non-null data.
                val result = repository.deleteRequest(buyRequestId)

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
                // Any exception from the repository call ends here, with loading cleared and
                // success false.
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
            contactState.update { it.copy(loading = true) }

            val flow = repository.fetchRequests(requestId)
            flow.collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        contactState.update {
                            // Inside update, "it" is the current contact state, not the emission,
                            // so id keeps its previous value; unlike accept, reject and cancel,
                            // the request id is never stored here.
                            it.copy(loading = false, errorMessage =  null, id = it.id)
                        }
                    }
                    Status.ERROR -> {
                        contactState.update {
                            it.copy(loading = false, errorMessage =  "No ASset")
                        }
                    }
                }
            }
        }
    }

    fun createBuyRequestPaymentLink(requestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            paymentLinkState.update { it.copy(loading = true) }

            val flow = repository.closeRequest(requestId)
            flow.collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        paymentLinkState.update {
                            it.copy(loading = false, errorMessage =  null)
                        }
                    }
                    Status.ERROR -> {
                        paymentLinkState.update {
                            it.copy(loading = false, errorMessage =  "No ASset")
                        }
                    }
                }
            }

            runCatching {
                // Runs after the flow completes, so loading is cleared even if the flow ended
                // without emitting a status.
                paymentLinkState.value = paymentLinkState.value.copy(loading = false)
            }.onFailure  {
                paymentLinkState.value = paymentLinkState.value.copy(loading = false)
            }
        }
    }

    fun getBuyRequestById(id: String, action: Action) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = repository.createRequest(id)
                .catch { }

            flow.collect {
                // Every emission is written to loadDetail whatever its status, so each one must
                // carry non-null data or the data!! throws.
                when (action) {
                    Action.Accept -> acceptState.update { current ->
                        current.copy(
                            loading = false,
                            loadDetail = it.data!!,
                            title = "",
                            errorMessage = null
                        )
                    }

                    // Each action writes only its own state, and title is always reset to empty.
                    Action.Cancel -> cancelState.update { current ->
                        current.copy(
                            loading = false,
                            loadDetail = it.data!!,
                            title = "",
                            errorMessage = null
                        )
                    }

                    Action.Reject -> rejectState.update { current ->
                        current.copy(
                            loading = false,
                            loadDetail = it.data!!,
                            title = "",
                            errorMessage = null
                        )
                    }

                    Action.Contact -> contactState.update { current ->
                        current.copy(
                            loading = false,
                            loadDetail = it.data!!,
                            title = "",
                            errorMessage = null
                        )
                    }

                    Action.PaymentLink -> paymentLinkState.update { current ->
                        current.copy(
                            loading = false,
                            loadDetail = it.data!!,
                            title = "",
                            errorMessage = null
                        )
                    }

                    Action.ApproveItem -> approveItemState.update { current ->
                        current.copy(
                            loading = false,
                            loadDetail = it.data!!,
                            title = "",
                            errorMessage = null
                        )
                    }
                }
            }
        }
    }


}
