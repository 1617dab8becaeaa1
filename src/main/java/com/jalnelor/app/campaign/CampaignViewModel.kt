/*
 * Backs the campaign screens: a user's and a post's view campaigns, coin packages, a post's
 * campaign offer, voucher redemption, buying a campaign and the campaigns balance. Keyed lists
 * come from MutableStateFlows (user id, post id, post page state); each change flows through
 * flatMapLatest into a repository call and is held by stateIn as a StateFlow. One-off actions
 * return a fresh LiveData per call, starting at loading and then carrying the repository's status.
 * The post offer flow writes buySuccess as a side effect, and buyPostCampaign reads it, so the
 * offer should be collected before buying.
 */
package com.jalnelor.app.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.BuyPostCampaignOfferMutation
import apollo.jalnelor.graphql.api.GetCoinsPackagesQuery.GetCoinsPackage
import apollo.jalnelor.graphql.api.GetPostCampaignDetailsQuery.GetPostViewsCampaignsByPostId
import apollo.jalnelor.graphql.api.GetPostCampaignOfferQuery.GetPostViewsCampaignOffer
import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery.GetPostViewsCampaignsByUserId
import apollo.jalnelor.graphql.api.RedeemVoucherMutation.RedeemVoucher

import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class CampaignViewModel @Inject constructor(
    private val hjSession: HJSession,
    private val repository: UserCampaignRepository,
    private val commonRepository: Repository,
) : ViewModel() {
    val pageEvent = SingleLiveEvent<Int>()
    val navigationEvent = SingleLiveEvent<Any>()
    /**
     * Starts at 0, and the fetch in init then replaces it; a failed or empty fetch also leaves 0.
     */
    val campaignsBalance = MutableLiveData<Int?>(0)
    /**
     * Holds the offer's setAsRenewableByDefault flag and is sent as the first argument of the buy
     * request, not as a purchase result.
     */
    val buySuccess = MutableLiveData(false)

    /**
     * Init blocks and property initializers run in declaration order, so fetchCampaignsBalance may
     * only touch members declared above this block, such as campaignsBalance.
     */
    init {
        fetchCampaignsBalance()
    }

    private val _buyOffer = MutableLiveData<GetCoinsPackage?>(null)
    val buyOffer: LiveData<GetCoinsPackage?> get() = _buyOffer
    private val _voucherError = MutableLiveData<String?>(null)
    val voucherError: LiveData<String?> get() = _voucherError

    //User Campaigns
    private val _userId = MutableStateFlow(0)
    val userId: StateFlow<Int> = _userId

    /**
     * Ids of 0 or below are skipped and a repeated id does not refetch. flatMapLatest cancels the
     * request for the previous id. catch turns an error into a failure status instead of ending
     * the flow. WhileSubscribed(5_000) keeps the upstream alive for 5 seconds after the last
     * collector leaves.
     */
    val userCampaigns: Flow<EmitUiStatus<GetPostViewsCampaignsByUserId>> = userId.filter { it > 0 }.distinctUntilChanged().flatMapLatest {
        channelFlow<EmitUiStatus<GetPostViewsCampaignsByUserId>> {
            repository.getUserCampaigns(
                it
            ).catch { error -> send(EmitUiStatus.fromThrowable(error)) }
                .collectLatest { campaigns -> send(campaigns) }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EmitUiStatus.idle())

    //Post Campaigns
    private val _postCampaignsState = MutableStateFlow(PostCampaignsUiState(postId = 0, page = 0))
    val postCampaignsState: StateFlow<PostCampaignsUiState> = _postCampaignsState

    /**
     * Nothing loads until both postId and page are positive, so the initial state (0, 0) stays
     * idle. updatePostCampaignsIndex(42) gives (42, 1) and fetches page 1;
     * updatePostCampaignsTotal(3) then gives (42, 3) and fetches page 3.
     */
    val postCampaigns: Flow<EmitUiStatus<GetPostViewsCampaignsByPostId>> = postCampaignsState
        .filter { it.postId > 0 && it.page > 0 }
        .distinctUntilChanged()
        .flatMapLatest { state ->
            channelFlow<EmitUiStatus<GetPostViewsCampaignsByPostId>> {
                repository.getPostCampaigns(state.postId, state.page)
                    .catch { error -> send(EmitUiStatus.fromThrowable(error)) }
                    .collectLatest { campaigns -> send(campaigns) }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EmitUiStatus.idle())


    //Coin Packages Flow
    val coinPackages: Flow<EmitUiStatus<List<GetCoinsPackage>>> = channelFlow<EmitUiStatus<List<GetCoinsPackage>>> {
        // Runs only while collected, so it fetches again if collection restarts after the 5-second
        // grace period.
        repository.getCoinsPackages()
            .catch { error -> send(EmitUiStatus.fromThrowable(error)) }
            .collectLatest { packages -> send(packages) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EmitUiStatus.loading())

    //Fetch Post Offer
    private val postId = MutableStateFlow(0)
    val postOfferResult = MutableLiveData<GetPostViewsCampaignOffer?>(null)
    /**
     * Not filtered, so the initial id 0 is requested too. On error the state becomes null and
     * postOfferResult and buySuccess keep their old values. Each result is mirrored into both with
     * postValue, so those LiveData change only while this flow is collected.
     */
    private val postOffer =
        postId.flatMapLatest { id -> channelFlow<EmitUiStatus<GetPostViewsCampaignOffer?>?> {
            repository.getPostCampaignOffer(id)
                .catch {
                    send(null)
                }.collectLatest {
                    postOfferResult.postValue(it.data)
                    buySuccess.postValue(it.data?.setAsRenewableByDefault ?: false)
                    send(it)
                }
        }}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EmitUiStatus.loading())

    /**
     * Observers must collect this for postOfferResult and buySuccess to be filled.
     */
    val postOfferFlow get() = postOffer
    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?> get() = _errorMessage

    //Redeem Voucher
    fun redeemVoucher(voucherCode: String): LiveData<EmitUiStatus<RedeemVoucher>> {
        // Each call gets its own LiveData. The request runs in viewModelScope, so it continues
        // even if no one observes the result.
        val redeemData = MutableLiveData<EmitUiStatus<RedeemVoucher>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            repository.redeemVoucher(voucherCode)
                .catch { redeemData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { redeemData.postValue(it) }
        }
        return redeemData
    }

    /**
     * Selects a coin package offer.
     *
     * It updates the [buyOffer] LiveData with the selected offer.
     *
     * @param offer The selected coin package offer.
     */
    fun selectOffer(offer: GetCoinsPackage) {
        _buyOffer.postValue(offer)
    }

    /**
     * Sets the current post ID.
     *
     * It updates the [postId] MutableStateFlow with the provided [id], which in turn
     * triggers the [postOffer] flow to fetch the latest offer for that specific post.
     *
     * @param id The ID of the post to fetch campaign offers for.
     */
    fun setPostId(id: Int) {
        // Assigning the same id again does not restart the offer request, because StateFlow
        // ignores equal values.
        postId.value = id
    }

    fun updatePostCampaignsTotal(totalPages: Int) {
        // Keeps postId and only replaces page with the given value.
        _postCampaignsState.update { it.copy(page = totalPages) }
    }

    fun updatePostCampaignsIndex(postId: Int) {
        // Switching posts always restarts at page 1.
        _postCampaignsState.update { it.copy(postId = postId, page = 1) }
    }

    /**
     * Emits a page event to observers.
     *
     * @param page The page identifier.
     */
    fun emitPage(page: Int) {
        // LiveData.setValue must run on the main thread, as in the other emit and set methods
        // below.
        pageEvent.value = page
    }

    fun emitVoucherError(it: String?) {
        _voucherError.value = it
    }

    fun setUserId(userId: Int) {
        _userId.value = userId
    }

    fun emitErrorMessage(it: String?) {
        _errorMessage.value = it
    }

    fun emitRefresh(refresh: Boolean) {
        navigationEvent.value = refresh
    }

    fun submitGeoLocation(lat: Double, lon: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.submitUserGeoLocation(lat, lon, hjSession.accessToken)
        }
    }

    fun addCampaignsBalance(amount: Int) {
        // For example, a balance of 10 plus 5 becomes 15. A null balance stays null.
        viewModelScope.launch(Dispatchers.Main) {
            campaignsBalance.value = campaignsBalance.value?.plus(amount)
        }
    }

    fun buyPostCampaign(offerId: String): LiveData<EmitUiStatus<BuyPostCampaignOfferMutation.Data>> {
        val buyData = MutableLiveData<EmitUiStatus<BuyPostCampaignOfferMutation.Data>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the flag when the purchase starts; if no offer has arrived yet, it sends
            // false.
            repository.buyPostCampaign(buySuccess.value ?: false, offerId)
                .catch { buyData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { buyData.postValue(it) }
        }
        return buyData
    }

    fun fetchCampaignsBalance() {
        // Uses postValue because it runs on the IO dispatcher; an error and a null result both set
        // the balance to 0.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCampaignBalance()
                .catch { campaignsBalance.postValue(0) }
                .collect { campaignsBalance.postValue(it.data ?: 0) }
        }
    }
}
