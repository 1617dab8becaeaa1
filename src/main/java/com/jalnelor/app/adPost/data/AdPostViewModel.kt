/*
 * Holds the state of an ad being composed or edited and turns it into post, validation and edit
 * requests. Screens fill that state through setters and LiveData or StateFlow fields: title, tags,
 * images, location, price, car, real-estate and jobs data, and free key-value extras.
 * populateFromAd loads the same fields from an existing Ad. submitPost, validatePost and editPost
 * read the state the same way: tag names, image paths from ImageProcessor, a category from
 * resolveTagType that picks which extra-info block is attached, and a location with fixed fallback
 * coordinates. Most requests run in viewModelScope and return a LiveData that starts in a loading
 * status and is updated from the repository flow, and resolveTagType depends on tag order and two
 * JSON assets.
 */
package com.jalnelor.app.adPost.data

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.MEditPostMutation
import apollo.jalnelor.graphql.api.PostAdMutation
import apollo.jalnelor.graphql.api.TagSuggestQuery
import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.api.UserRolesQuery
import apollo.jalnelor.graphql.api.ValidatePostQuery
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.re_StreetType
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.AqarData
import com.jalnelor.app.adPost.domain.AqarKeys
import com.jalnelor.app.adPost.domain.AqarTextOrderElement
import com.jalnelor.app.adPost.domain.CarData
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.adPost.domain.GeneralExtraInfoMapper
import com.jalnelor.app.adPost.domain.JobsData
import com.jalnelor.app.adPost.domain.LeaseBank
import com.jalnelor.app.adPost.domain.PostInfo
import com.jalnelor.app.adPost.domain.SubmitPost
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.adPost.domain.toAccomType
import com.jalnelor.app.adPost.domain.toAdvertiserType
import com.jalnelor.app.adPost.domain.toDirection
import com.jalnelor.app.adPost.domain.toStreetType
import com.jalnelor.app.adPost.domain.toVillaType
import com.jalnelor.app.adPost.presentation.fragments.main.Validator
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.imageCompressor.ImageProcessor
import com.jalnelor.common.imageCompressor.ProcessedImage
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * The injected Context is used only to open the filter JSON assets, fetchAdsRepository only to
 * send the user's geolocation, session only for its access token, and adPostRepository for the
 * other requests shown here. All fields are in-memory state that lasts as long as the ViewModel,
 * and reset clears part of it between posts.
 */
@HiltViewModel
class AdPostViewModel @Inject constructor(
    private val context: Context,
    private val fetchAdsRepository: Repository,
    internal val adPostRepository: AdPostRepository,
    private val session: HJSession
) : ViewModel() {

    /**
     * Marks unsaved changes. addImage, setImages, addTag and setPostTitle each overwrite it from
     * their own condition instead of combining it with the earlier value, so it reflects the
     * latest of those calls, and setModified sets it directly.
     */
    private var modified = false
    private val TAG = AdPostViewModel::class.java.simpleName
    /**
     * Set only through setTitleInput and read through getTitleInput; the title sent with a post
     * comes from postTitle instead.
     */
    private val titleInput = MutableLiveData("")
    internal val postTitle = MutableLiveData("")
    /**
     * Ordered picked image Uris. This order is the reference that sortByReferenceUriOrder uses
     * when submitting or editing, so reordering this list reorders the uploaded image paths.
     */
    internal val images = MutableStateFlow(listOf<Uri>())
    /**
     * Selected tags in order. resolveTagType reads the first, second and last entries, and only
     * the non-null names are sent with a post.
     */
    internal val tags = mutableListOf<HJTag>()
    private val hasImages = MutableLiveData(false)
    /**
     * Text of the form count/50, rewritten by updateImageCount from the size of images.
     */
    private val imageCountText = MutableLiveData("0/50")
    /**
     * Free key-value extras; entries whose value is --- are dropped before a post, validation or
     * edit is built.
     */
    private val extraInfoMap = MutableLiveData(hashMapOf<String, String>())
    internal val canSubmit = MutableLiveData(false)
    internal val loading = MutableStateFlow(false)
    internal val areExtrasEmpty = MutableLiveData(false)
    /**
     * Raw tag search text; getSuggestedTags debounces it and queries suggestions from it.
     */
    internal val searchQuery = MutableStateFlow<String>("")
    internal val location = MutableLiveData<HJLocation?>()
    internal val locationName = MutableLiveData("")
    /**
     * Kept as text and converted with toInt when car extra info is built, so it must hold
     * whole-number text or null at that point.
     */
    internal val mileage = MutableLiveData<String?>(null)
    private val carData = MutableLiveData<CarData?>()
    internal val carFilter = MutableLiveData("")
    internal val leaseBank = MutableLiveData<LeaseBank?>()
    private val jobsData = MutableLiveData<JobsData?>()
    /**
     * Filled by populateFromAd with the values an edit screen preloads, keyed by names such as
     * fuel, gear, the jobs_ fields and the AqarKeys keys; reset clears it.
     */
    internal val extraFields = hashMapOf<String, String?>()
    internal val aqarFlags = hashMapOf<String, String>()
    internal val pendingTags = mutableListOf<AqarTextOrderElement>()
    internal val selectedFilterTitles = mutableListOf<String>()
    /**
     * A var because setAqarBooleans replaces the whole map; a map obtained earlier from
     * getAqarBooleans is not updated after that.
     */
    internal var aqarBooleans = hashMapOf<String, Boolean>()
    private val aqarData = MutableLiveData<AqarData?>(null)
    private var extraInfo = MutableLiveData("")
    private var contact = MutableLiveData("")
    private var price = MutableLiveData("")
    /**
     * Holds the very list passed to setPreviousTags, so the clear in reset also empties the
     * caller's list.
     */
    private var previousTags: MutableList<HJTag> = ArrayList()
    internal val neighborhood = MutableLiveData<String>()
    internal val mobileVisible = MutableLiveData(false)
    /**
     * The ad being edited, set by populateFromAd; editPost and getPostInfo read its id.
     */
    private val currentAd = MutableLiveData<Ad?>(null)

    val locName: LiveData<String> get() = locationName


    fun setAreExtrasEmpty(boolean: Boolean) {
        this.areExtrasEmpty.value = boolean
    }

    /**
     * Runs the address lookup on the IO dispatcher and hands each emitted value to
     * AddressTextCollector together with this ViewModel and the same coordinates; a flow failure
     * goes to AddressTextErrorHandler.
     */
    fun fetchAddressText(lat: Double, lng: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            adPostRepository.getAddressByApi(lat, lng)
                .catch(AddressTextErrorHandler(this@AdPostViewModel))
                .collect(AddressTextCollector<Any>(this@AdPostViewModel, lat, lng))
        }
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun getAqarData(): LiveData<AqarData?> = aqarData

    fun setTitleInput(title: String) {
        titleInput.value = title
    }

    /**
     * Builds AqarData from two form maps. Numeric entries in aqarMap must be String or null, and
     * each is parsed with toIntOrNull: "120" gives 120, while "12.5", an empty string or a missing
     * key give null, and a non-String value fails the cast. Entries in aqarExtrasMap must be
     * Boolean or null and pass through unchanged.
     */
    fun buildAqarData(aqarMap: Map<String, Any?>, aqarExtrasMap: HashMap<String, Any?>): AqarData {
        // toString on a missing entry yields the text null, and toAdvertiserType receives that
        // text.
        val re_AdvertiserType: Re_AdvertiserType = toAdvertiserType(aqarMap[AqarKeys.re_AdvertiserType.key].toString())
        val re_REGA_Authorization_number: String? = aqarMap[AqarKeys.re_REGA_Authorization_number.key] as String?
        val re_Area: Int? = (aqarMap[AqarKeys.re_Area.key] as String?)?.toIntOrNull()
        val re_PropertyAge: Int? = (aqarMap[AqarKeys.re_PropertyAge.key] as String?)?.toIntOrNull()
        val re_StreetWide: Int? = (aqarMap[AqarKeys.re_StreetWide.key] as String?)?.toIntOrNull()
        val re_RoomCount: Int? = (aqarMap[AqarKeys.re_RoomCount.key] as String?)?.toIntOrNull()
        val re_LivingRoomCount: Int? = (aqarMap[AqarKeys.re_LivingRoomCount.key] as String?)?.toIntOrNull()
        val re_WCCount: Int? = (aqarMap[AqarKeys.re_WCCount.key] as String?)?.toIntOrNull()
        val re_ApartmentCount: Int? = (aqarMap[AqarKeys.re_ApartmentCount.key] as String?)?.toIntOrNull()
        val re_VillaCount: Int? = (aqarMap[AqarKeys.re_VillaCount.key] as String?)?.toIntOrNull()
        val re_PlanNum: Int? = (aqarMap[AqarKeys.re_PlanNum.key] as String?)?.toIntOrNull()
        val re_LandNum: Int? = (aqarMap[AqarKeys.re_LandNum.key] as String?)?.toIntOrNull()
        val re_MachineCount: Int? = (aqarMap[AqarKeys.re_MachineCount.key] as String?)?.toIntOrNull()
        val re_PalmCount: Int? = (aqarMap[AqarKeys.re_PalmCount.key] as String?)?.toIntOrNull()
        val re_MeterPrice: Int? = (aqarMap[AqarKeys.re_MeterPrice.key] as String?)?.toIntOrNull()
        val re_FloorNum: Int? = (aqarMap[AqarKeys.re_FloorNum.key] as String?)?.toIntOrNull()
        val re_TentCount: Int? = (aqarMap[AqarKeys.re_TentCount.key] as String?)?.toIntOrNull()
        val re_WellsCount: Int? = (aqarMap[AqarKeys.re_WellsCount.key] as String?)?.toIntOrNull()
        val re_HallsCount: Int? = (aqarMap[AqarKeys.re_HallsCount.key] as String?)?.toIntOrNull()
        val re_FloorsCount: Int? = (aqarMap[AqarKeys.re_FloorsCount.key] as String?)?.toIntOrNull()
        val re_TentHouseCount: Int? = (aqarMap[AqarKeys.re_TentHouseCount.key] as String?)?.toIntOrNull()
        val re_SessionsCount: Int? = (aqarMap[AqarKeys.re_SessionsCount.key] as String?)?.toIntOrNull()
        val re_ShopsCount: Int? = (aqarMap[AqarKeys.re_ShopsCount.key] as String?)?.toIntOrNull()
        val re_Direction: Re_Direction? = toDirection(aqarMap[AqarKeys.re_Direction.key] as String?)
        val re_VillaType: Re_VillaType? = toVillaType(aqarMap[AqarKeys.re_VillaType.key] as String?)
        val re_StreetType: re_StreetType? = toStreetType(aqarMap[AqarKeys.re_StreetType.key] as String?)
        val re_AccommType: Re_AccommType? = toAccomType(aqarMap[AqarKeys.re_AccommType.key] as String?)
        // The three rent-system flags are never null. The text true, in any letter case, gives
        // true; anything else, including a missing key, gives false.
        val re_SupportDailyRentSystem: Boolean = ((aqarMap[AqarKeys.re_SupportDailyRentSystem.key] as String?)?.toBoolean() ?: false)
        val re_SupportMonthlyRentSystem: Boolean = ((aqarMap[AqarKeys.re_SupportMonthlyRentSystem.key] as String?)?.toBoolean() ?: false)
        val re_SupportYearlyRentSystem: Boolean = ((aqarMap[AqarKeys.re_SupportYearlyRentSystem.key] as String?)?.toBoolean() ?: false)
        // Extras stay nullable, so an unanswered option stays null in AqarData rather than
        // becoming false.
        val re_IsKitchenIncluded: Boolean? = (aqarExtrasMap[AqarKeys.re_IsKitchenIncluded.key] as Boolean?)
        val re_IsOutdoorSessionsAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsOutdoorSessionsAvailable.key] as Boolean?)
        val re_IsLivingRoomAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsLivingRoomAvailable.key] as Boolean?)
        val re_IsTransformerAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsTransformerAvailable.key] as Boolean?)
        val re_IsWCAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsWCAvailable.key] as Boolean?)
        val re_IsStageAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsStageAvailable.key] as Boolean?)
        val re_IsStorehouseAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsStorehouseAvailable.key] as Boolean?)
        val re_IsWaterAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsWaterAvailable.key] as Boolean?)
        val re_IsProtectoratesAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsProtectoratesAvailable.key] as Boolean?)
        val re_IsElectricityAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsElectricityAvailable.key] as Boolean?)
        val re_IsPrivateHallAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsPrivateHallAvailable.key] as Boolean?)
        val re_IsPrivateEntranceAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsPrivateEntranceAvailable.key] as Boolean?)
        val re_IsWorkersHouseAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsWorkersHouseAvailable.key] as Boolean?)
        val re_IsTentHouseAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsTentHouseAvailable.key] as Boolean?)
        val re_IsFoodHallAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsFoodHallAvailable.key] as Boolean?)
        val re_IsTwoDepartment: Boolean? = (aqarExtrasMap[AqarKeys.re_IsTwoDepartment.key] as Boolean?)
        val re_IsWaterTankAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsWaterTankAvailable.key] as Boolean?)
        val re_IsPrivateHouseAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsPrivateHouseAvailable.key] as Boolean?)
        val re_IsBridalDepartmentAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsBridalDepartmentAvailable.key] as Boolean?)
        val re_IsPlowAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsPlowAvailable.key] as Boolean?)
        val re_IsGymAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsGymAvailable.key] as Boolean?)
        val re_IsWaterSprinklerAvailable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsWaterSprinklerAvailable.key] as Boolean?)
        val re_IsFurnished: Boolean? = (aqarExtrasMap[AqarKeys.re_IsFurnished.key] as Boolean?)
        val re_IsDriverRoomAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsDriverRoomAvilable.key] as Boolean?)
        val re_IsMaidRoomAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsMaidRoomAvilable.key] as Boolean?)
        val re_IsFireRoomAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsFireRoomAvilable.key] as Boolean?)
        val re_IsOutsideRoomAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsOutsideRoomAvilable.key] as Boolean?)
        val re_IsCarGateAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsCarGateAvilable.key] as Boolean?)
        val re_IsElevatorAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsElevatorAvilable.key] as Boolean?)
        val re_IsParkingAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsParkingAvilable.key] as Boolean?)
        val re_IsCellarIncludedAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsCellarIncludedAvilable.key] as Boolean?)
        val re_IsGardenAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsGardenAvilable.key] as Boolean?)
        val re_IsACIncludedAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsACIncludedAvilable.key] as Boolean?)
        val re_IsPoolAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsPoolAvilable.key] as Boolean?)
        val re_IsVolleyBallAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsVolleyBallAvilable.key] as Boolean?)
        val re_IsFootBallAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsFootBallAvilable.key] as Boolean?)
        val re_IsKidsGamesAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsKidsGamesAvilable.key] as Boolean?)
        val re_IsStairInsideAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsStairInsideAvilable.key] as Boolean?)
        val re_IsYardAvilable: Boolean? = (aqarExtrasMap[AqarKeys.re_IsYardAvilable.key] as Boolean?)
        val re_IsBooked: Boolean? = (aqarExtrasMap[AqarKeys.re_IsBooked.key] as Boolean?)

        return AqarData(
            re_AdvertiserType = re_AdvertiserType,
            re_REGA_Authorization_number = re_REGA_Authorization_number,
            re_Area = re_Area,
            re_PropertyAge = re_PropertyAge,
            re_StreetWide = re_StreetWide,
            re_RoomCount = re_RoomCount,
            re_LivingRoomCount = re_LivingRoomCount,
            re_WCCount = re_WCCount,
            re_ApartmentCount = re_ApartmentCount,
            re_VillaCount = re_VillaCount,
            re_PlanNum = re_PlanNum,
            re_LandNum = re_LandNum,
            re_MachineCount = re_MachineCount,
            re_PalmCount = re_PalmCount,
            re_MeterPrice = re_MeterPrice,
            re_FloorNum = re_FloorNum,
            re_TentCount = re_TentCount,
            re_WellsCount = re_WellsCount,
            re_HallsCount = re_HallsCount,
            re_FloorsCount = re_FloorsCount,
            re_TentHouseCount = re_TentHouseCount,
            re_SessionsCount = re_SessionsCount,
            re_ShopsCount = re_ShopsCount,
            re_Direction = re_Direction,
            re_VillaType = re_VillaType,
            re_StreetType = re_StreetType,
            re_AccommType = re_AccommType,
            re_IsKitchenIncluded = re_IsKitchenIncluded,
            re_SupportDailyRentSystem = re_SupportDailyRentSystem,
            re_SupportMonthlyRentSystem = re_SupportMonthlyRentSystem,
            re_SupportYearlyRentSystem = re_SupportYearlyRentSystem,
            re_IsOutdoorSessionsAvailable = re_IsOutdoorSessionsAvailable,
            re_IsLivingRoomAvailable = re_IsLivingRoomAvailable,
            re_IsTransformerAvailable = re_IsTransformerAvailable,
            re_IsWCAvailable = re_IsWCAvailable,
            re_IsStageAvailable = re_IsStageAvailable,
            re_IsStorehouseAvailable = re_IsStorehouseAvailable,
            re_IsWaterAvailable = re_IsWaterAvailable,
            re_IsProtectoratesAvailable = re_IsProtectoratesAvailable,
            re_IsElectricityAvailable = re_IsElectricityAvailable,
            re_IsPrivateHallAvailable = re_IsPrivateHallAvailable,
            re_IsPrivateEntranceAvailable = re_IsPrivateEntranceAvailable,
            re_IsWorkersHouseAvailable = re_IsWorkersHouseAvailable,
            re_IsTentHouseAvailable = re_IsTentHouseAvailable,
            re_IsFoodHallAvailable = re_IsFoodHallAvailable,
            re_IsTwoDepartment = re_IsTwoDepartment,
            re_IsWaterTankAvailable = re_IsWaterTankAvailable,
            re_IsPrivateHouseAvailable = re_IsPrivateHouseAvailable,
            re_IsBridalDepartmentAvailable = re_IsBridalDepartmentAvailable,
            re_IsPlowAvailable = re_IsPlowAvailable,
            re_IsGymAvailable = re_IsGymAvailable,
            re_IsWaterSprinklerAvailable = re_IsWaterSprinklerAvailable,
            re_IsFurnished = re_IsFurnished,
            re_IsDriverRoomAvilable = re_IsDriverRoomAvilable,
            re_IsMaidRoomAvilable = re_IsMaidRoomAvilable,
            re_IsFireRoomAvilable = re_IsFireRoomAvilable,
            re_IsOutsideRoomAvilable = re_IsOutsideRoomAvilable,
            re_IsCarGateAvilable = re_IsCarGateAvilable,
            re_IsElevatorAvilable = re_IsElevatorAvilable,
            re_IsParkingAvilable = re_IsParkingAvilable,
            re_IsCellarIncludedAvilable = re_IsCellarIncludedAvilable,
            re_IsGardenAvilable = re_IsGardenAvilable,
            re_IsACIncludedAvilable = re_IsACIncludedAvilable,
            re_IsPoolAvilable = re_IsPoolAvilable,
            re_IsVolleyBallAvilable = re_IsVolleyBallAvilable,
            re_IsFootBallAvilable = re_IsFootBallAvilable,
            re_IsKidsGamesAvilable = re_IsKidsGamesAvilable,
            re_IsStairInsideAvilable = re_IsStairInsideAvilable,
            re_IsYardAvilable = re_IsYardAvilable,
            re_IsBooked = re_IsBooked
        )
    }

    fun setModified(isModified: Boolean) {
        this.modified = isModified
    }

    fun getAqarBooleans(): HashMap<String, Boolean> = aqarBooleans


    /**
     * Sorts the elements of originalList based on the order defined by referenceList.
     *
     * @param originalList The processed images to be sorted.
     * @param referenceList The list of Uris that defines the desired order. Images whose Uri is not
     *                      in this list come first.
     * @return A new list containing the elements of originalList sorted according to referenceList
     */
    fun sortByReferenceUriOrder(originalList: List<ProcessedImage>, referenceList: List<Uri>): List<ProcessedImage> {
        // Create a map for each Uri and its index in the reference list for sorting
        val referenceMap = referenceList.withIndex().associate { it.value to it.index }

        // Sort the original list based on the index of each item in the reference map
        return originalList.sortedBy { referenceMap[it.uri] }
    }


    fun getCarFilter(): MutableLiveData<String> {
        return carFilter
    }

    /**
     * Reads the session token when the coroutine runs on the IO dispatcher and sends the
     * coordinates; the outcome is not reported back to the caller.
     */
    fun submitGeoLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = session.accessToken
            fetchAdsRepository.submitUserGeoLocation(
                latitude,
                longitude,
                accessToken
            )
        }
    }

    fun getCarData(): LiveData<CarData?> {
        return carData
    }

    /**
     * Builds a SubmitPost from the current state and the given text fields and returns a LiveData
     * that starts as loading. The request runs on the Main dispatcher: flow items go to
     * SubmitPostStatusCollector and a flow failure goes to publishSubmitError.
     */
    fun submitPost(
        textBody: String,
        price: String,
        contact: String,
        isScheduled: Boolean
    ): LiveData<EmitUiStatus<PostAdMutation.SubmitPost>> {
        // Tags with a null name are skipped, so the sent list can be shorter than tags.
        val tagsString = tags.mapNotNull { it.name }
        val imagesPath = arrayListOf<String>()

        try {
            // Takes every processed image, not only uploaded ones, ordered by the images list, and
            // processed images whose Uri is no longer in images come first. Example: images [b, a]
            // with processed [a, x, b] gives x, b, a.
            val imagesList = sortByReferenceUriOrder(ImageProcessor.processedImages.values.toList(), this.images.value)
            // Images without a fullPath are left out.
            imagesList.forEach { x -> x.fullPath?.let { imagesPath.add(it) } }
        } catch (e: Exception) {
            // A failure here is logged and reported, and the post goes on with the paths added
            // before it.
            e.printStackTrace()
            e.reportException()
        }

        val title = postTitle.value.toString()
        val tagType = resolveTagType()
        // Only a car post with a known car model carries a filter: one entry holding the car class
        // tag, or an empty string when there is no class.
        val tagsFilters = if (tagType == TagType.CAR) {
            if (carData.value?.carModel != null) arrayListOf(
                carData.value?.carClass?.tag ?: ""
            ) else null
        } else null

        // Each block below calls resolveTagType again, which repeats the tag checks and any asset
        // reads. With the tags unchanged the same category comes back each time, so at most one of
        // the car, real-estate or jobs blocks is attached.
        var carExtraInfo: CarExtraInfo? = null
        if (resolveTagType() == TagType.CAR) {
            val carDate = this.carData.value
            carDate?.let {
                carExtraInfo = carDate.toCarExtraInfo(mileage.value?.toInt())
            }
        }
        var aqarExtraInfo: Re_ExtraInfo? = null
        if (resolveTagType() == TagType.AQAR) {
            val aqarData = this.aqarData.value
            aqarData?.let {
                aqarExtraInfo = aqarData.toAqarExtraInfo()
            }
        }
        var jobsInfo: JobsInfo? = null
        if (resolveTagType() == TagType.JOBS) {
            val jobsData = this.jobsData.value
            jobsData?.let {
                // The with block puts the JobsData companion object in scope for the toJobsInfo
                // call.
                jobsInfo = with(JobsData) { jobsData.toJobsInfo() }
            }
        }
        // With no chosen location, or null coordinates, fixed fallback coordinates are sent
        // instead.
        val lat = location.value?.latitude ?: 24.6353
        val lng = location.value?.longitude ?: 46.6808

        // Values equal to --- are dropped before the map is turned into key-value pairs.
        val extraInfoList = GeneralExtraInfoMapper.toKeyValuePair(extraInfoMap.value?.filterValues { it != "---" })

        // isScheduled is passed through as didCopyPaste.
        val post = SubmitPost(
            title = title,
            textBody = textBody,
            contact = contact,
            imagesList = imagesPath,
            price = price,
            lat = lat,
            lng = lng,
            tags = ArrayList(tagsString),
            carExtras = carExtraInfo,
            aqarExtra = aqarExtraInfo,
            tagFilters = tagsFilters,
            jobsInfo = jobsInfo,
            didCopyPaste = isScheduled,
            generalExtraInfo = extraInfoList
        )

        val uiResponse = MutableLiveData<EmitUiStatus<PostAdMutation.SubmitPost>>(EmitUiStatus.loading())

        // The LiveData is returned at once and updated as the flow emits.
        viewModelScope.launch(Dispatchers.Main) {
            adPostRepository.submitPost(post)
                .catch { uiResponse.publishSubmitError(it) }
                .collect(SubmitPostStatusCollector(uiResponse))
        }
        return uiResponse
    }

    fun getMileage(): MutableLiveData<String?> {
        return mileage
    }


    /**
     * For example, three images give 3/50. The 50 is fixed text; no method here caps the number of
     * images.
     */
    fun updateImageCount() {
        imageCountText.value = "${images.value.size}/50"
    }

    fun getExtraFields(): HashMap<String, String?> {
        return extraFields
    }

    /**
     * Builds the same request as submitPost but sends it for validation only. It differs in two
     * ways: image paths come only from processed images marked isUploaded, in the order of
     * ImageProcessor's map rather than the images list, and no tag filters are included.
     */
    fun validatePost(
        textBody: String,
        price: String,
        contact: String,
        isScheduled: Boolean
    ): LiveData<EmitUiStatus<ValidatePostQuery.ValidatePost>> {
        val tagsString = tags.mapNotNull { it.name }
        val imagesPath = arrayListOf<String>()

        try {
            val imagesList = ImageProcessor.processedImages.values.filter { it.isUploaded }
            imagesList.forEach { x -> x.fullPath?.let { imagesPath.add(it) } }
        } catch (e: Exception) {
            // A failure is reported without a printed stack trace, and validation goes on with the
            // paths gathered so far.
            e.reportException()
        }

        val title = postTitle.value.toString()

        var carExtraInfo: CarExtraInfo? = null
        if (resolveTagType() == TagType.CAR) {
            val carDate = this.carData.value
            carDate?.let {
                carExtraInfo = carDate.toCarExtraInfo(mileage.value?.toInt())
            }
        }
        var aqarExtraInfo: Re_ExtraInfo? = null
        if (resolveTagType() == TagType.AQAR) {
            val aqarData = this.aqarData.value
            aqarData?.let {
                aqarExtraInfo = aqarData.toAqarExtraInfo()
            }
        }
        var jobsInfo: JobsInfo? = null
        if (resolveTagType() == TagType.JOBS) {
            val jobsData = this.jobsData.value
            jobsData?.let {
                jobsInfo = with(JobsData) { jobsData.toJobsInfo() }
            }
        }
        val lat = location.value?.latitude ?: 24.6353
        val lng = location.value?.longitude ?: 46.6808

        val extraInfoList = GeneralExtraInfoMapper.toKeyValuePair(extraInfoMap.value?.filterValues { it != "---" })

        val post = SubmitPost(
            title = title,
            textBody = textBody,
            contact = contact,
            imagesList = imagesPath,
            price = price,
            lat = lat,
            lng = lng,
            tags = ArrayList(tagsString),
            carExtras = carExtraInfo,
            aqarExtra = aqarExtraInfo,
            jobsInfo = jobsInfo,
            didCopyPaste = isScheduled,
            generalExtraInfo = extraInfoList
        )

        val uiResponse = MutableLiveData<EmitUiStatus<ValidatePostQuery.ValidatePost>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.Main) {
            adPostRepository.validatePost(post)
                .catch { uiResponse.publishValidationError(it) }
                .collect { ValidationStatusCollector(uiResponse).emit(EmitUiStatus(it.isLoading, it.data, it.hasError)) }
        }
        return uiResponse
    }

    fun getAqarFlags(): HashMap<String, String> {
        return aqarFlags
    }

    fun getExtraInfoMap(): MutableLiveData<HashMap<String, String>> {
        return extraInfoMap
    }

    fun getImages(): MutableStateFlow<List<Uri>> {
        return images
    }

    fun getImageCountText(): MutableLiveData<String> {
        return imageCountText
    }

    fun getJobsData(): LiveData<JobsData?> {
        return jobsData
    }

    fun getLeaseBank(): LiveData<LeaseBank?> {
        return leaseBank
    }


    fun getCurrentAd(): LiveData<Ad?> {
        return currentAd
    }


    /**
     * Needs currentAd. Without it the launch ends early and the returned LiveData stays in its
     * initial loading status; otherwise the info for the ad's id is fetched on the IO dispatcher.
     */
    fun getPostInfo(): LiveData<EmitUiStatus<PostInfo>> {
        val response = MutableLiveData<EmitUiStatus<PostInfo>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val adId = currentAd.value?.id ?: return@launch
            adPostRepository.getPostInfo(adId)
                .catch(PostInfoErrorHandler(response))
                .collect(PostInfoStatusCollector<Any>(response))
        }
        return response
    }


    fun getPreviousTags(): List<HJTag> {
        return previousTags
    }

    fun getPendingTags(): List<AqarTextOrderElement> {
        return pendingTags
    }

    fun getNeighborhood(): LiveData<String> {
        return neighborhood
    }

    fun getCanSubmit(): MutableLiveData<Boolean> {
        return canSubmit
    }

    fun getAreExtrasEmpty(): LiveData<Boolean> {
        return areExtrasEmpty
    }

    fun getSearchQuery(): MutableStateFlow<String> {
        return searchQuery
    }

    /**
     * Each call starts a new collector on searchQuery that lasts until viewModelScope is
     * cancelled, so two calls fill two separate LiveData objects. A query passes on only after 500
     * ms with no new value and only if it differs from the last one. The result LiveData has no
     * value until the first emission.
     */
    fun getSuggestedTags(): LiveData<EmitUiStatus<TagSuggestQuery.TagSuggest>> {
        val result = MutableLiveData<EmitUiStatus<TagSuggestQuery.TagSuggest>>()
        viewModelScope.launch(Dispatchers.Main) {
            searchQuery
                .debounce(500L)
                .distinctUntilChanged()
                .suggestTagFlows(this@AdPostViewModel)
                .catch { result.publishSuggestError(it) }
                .collect(LiveDataFlowCollector(result))
        }
        return result
    }


    /** Determines the posting category from the selected tags. */
    fun resolveTagType(): TagType {
        // Works from tag order. The first tag decides car versus the rest, the second separates
        // jobs, services and personal accessories, and the last is looked up in the device or
        // personal filter assets. Any exception while reading the tags or the assets, such as
        // reading a second tag that is absent, ends in OTHERS.
        try {
            // No tags at all means no category yet.
            if (tags.isEmpty()) return TagType.NO_VALUE

            val tag0 = tags[0]

            // Tags are matched by exact Arabic or English name and sometimes by id; the English
            // car name matches in any letter case. Everything in this block handles a first tag
            // that is not a car tag.
            if (tag0.name != "حراج السيارات" && tag0.name != "سيارات" && tag0.name?.lowercase() != "cars") {
                // A real-estate first tag decides AQAR before the second tag is read, so a single
                // such tag is enough.
                if (tags.isNotEmpty() && tag0.name == "حراج العقار" || tag0.name == "سكن" || tag0.name == "Real Estate") return TagType.AQAR

                // Jobs is checked before services, and both before the device check, so a devices
                // first tag with a jobs second tag gives JOBS.
                if (tags.size > 1 && tags[1].id == "883"
                    || tags[1].name == "وظائف" || tags[1].name.equals("Jobs", ignoreCase = true)
                ) return TagType.JOBS

                if (tags.size > 1 && tags[1].id == "458"
                    || tags[1].name == "خدمات" || tags[1].name.equals("Services", ignoreCase = true)
                ) return TagType.SERVICES

                // A devices first tag gives DEVICES only when the last tag's name has a non-empty
                // array in devices_filters.json; otherwise it gives OTHERS.
                if (tag0.name == "حراج الأجهزة" || tag0.name == "أجهزة" || tag0.name == "Devices" || tags[0].id == "3") {
                    return if (hasDeviceFilter(tags.last().name)) TagType.DEVICES else TagType.OTHERS
                }

                // From here on only personal-accessories posts go on; any other second tag gives
                // OTHERS.
                if (tags[1].name != "مستلزمات شخصية" && tags[1].name != "Personal Accessories" && tags[1].id != "506") {
                    return TagType.OTHERS
                }

                if (tags.last().name.isNullOrEmpty()) return TagType.OTHERS

                // Personal filters are keyed by the first word of the last tag
                val lastName = tags.last().name
                // Example: a last tag named Leather bags is looked up as Leather, and a one-word
                // name is used whole.
                val filterKey = if (lastName != null && lastName.contains(" ")) {
                    lastName.substring(0, lastName.indexOf(' '))
                } else {
                    tags.last().name
                }
                return if (hasPersonalFilter(filterKey)) TagType.PERSONAL else TagType.OTHERS
            }

            // With a car first tag, a second tag for motorcycles, parts and accessories, or trucks
            // and heavy equipment gives OTHERS; any other second tag gives CAR.
            return if (tags.size > 1 && (tags[1].id == "58" || tags[1].name == "دبابات" || tags[1].name == "Motorcycles")
                || tags[1].id == "59" || tags[1].name == "قطع غيار وملحقات" || tags[1].name == "Parts & Accessories"
                || tags[1].id == "60" || tags[1].name == "شاحنات ومعدات ثقيلة" || tags[1].name == "Trucks and heavy equipment"
            ) TagType.OTHERS
            else TagType.CAR
        } catch (e: Exception) {
            return TagType.OTHERS
        }
    }


    fun getTags(): List<HJTag> {
        return tags
    }

    fun getTitleInput(): LiveData<String> {
        return titleInput
    }

    fun getModified(): Boolean {
        return modified
    }

    /**
     * Errors are printed and then published as a failed status.
     */
    fun fetchUserMobileNumber(id: Int): LiveData<EmitUiStatus<UserQuery.User>> {
        val response = MutableLiveData<EmitUiStatus<UserQuery.User>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, hence postValue, and each emitted status is forwarded as
            // it is.
            adPostRepository.getUserMobileNumber(id)
                .catch {
                    it.printStackTrace()
                    // The failure status is not loading, has no data and has the error flag set.
                    response.postValue(EmitUiStatus(false, null, true))
                }
                .collect { result ->
                    response.postValue(result)
                }
        }
        return response
    }

    fun getMobileVisible(): LiveData<Boolean> {
        return mobileVisible
    }

    fun setMobileVisible(visible: Boolean) {
        mobileVisible.value = visible
    }

    fun getHasImages(): MutableLiveData<Boolean> {
        return hasImages
    }

    fun getLoading(): MutableStateFlow<Boolean> {
        return loading
    }

    /**
     * Accepted length is 10 to 3000 characters inclusive: 9 gives the short-body message, 3001 the
     * long-body one, and 3000 passes. length counts UTF-16 units, not visible characters.
     */
    fun validateBody(body: String): Validator {
        return when {
            body.length < 10 -> Validator(true, R.string.validation_body_short)
            body.length > 3000 -> Validator(true, R.string.validation_body_long)
            else -> Validator(false)
        }
    }

    /**
     * Accepted title length is 3 to 60 characters inclusive: 2 gives the short message and 61 the
     * long one.
     */
    fun validateTitle(title: String): Validator {
        return when {
            title.length < 3 -> Validator(true, R.string.validation_title_short)
            title.length > 60 -> Validator(true, R.string.validation_title_long)
            else -> Validator(false)
        }
    }

    /**
     * Reads and parses the whole devices_filters.json asset on every call, then checks that the
     * name is a top-level key holding a non-empty array. A missing key or a non-array value throws
     * inside the try and gives false. Failures opening or parsing the asset happen outside the try
     * and reach the caller, where resolveTagType turns them into OTHERS.
     */
    fun hasDeviceFilter(str: String?): Boolean {

        // Null or empty names are rejected before the asset is opened.
        if (str.isNullOrEmpty()) return false

        val inputStream = context.assets.open("devices_filters.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()

        val json = String(buffer, charset("UTF-8"))

        val jsonFilters = JSONObject(json)

        try {
            val jsonTagFilters = jsonFilters.getJSONArray(str)
            return jsonTagFilters.length() > 0
        } catch (e: Exception) {
            /** The tag is not in the Json tree **/
            e.printStackTrace()
            return false
        }
    }


    /**
     * Same lookup as hasDeviceFilter but against personal_filters.json; resolveTagType passes it
     * the first word of the last tag.
     */
    fun hasPersonalFilter(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false

        val inputStream = context.assets.open("personal_filters.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()

        val json = String(buffer, charset("UTF-8"))

        val jsonFilters = JSONObject(json)

        try {
            val jsonTagFilters = jsonFilters.getJSONArray(str)
            return jsonTagFilters.length() > 0
        } catch (e: Exception) {
            /** The tag is not in the Json tree **/
            e.printStackTrace()
            return false
        }
    }

    /**
     * Removes only the first occurrence of the Uri and drops its processed copy from
     * ImageProcessor. It then refreshes the has-images flag and the count text, and leaves
     * modified untouched.
     */
    fun removeImage(uri: Uri) {
        if (images.value.isEmpty()) return

        val newList = images.value - uri
        images.value = newList
        hasImages.value = images.value.isNotEmpty()
        ImageProcessor.removeByUri(uri)
        updateImageCount()
    }

    /**
     * Appends without checking for duplicates. The list is non-empty afterwards, so modified and
     * hasImages always become true.
     */
    fun addImage(imageUri: Uri) {
        images.value = images.value + imageUri
        modified = images.value.isNotEmpty()
        hasImages.value = images.value.isNotEmpty()
        updateImageCount()
    }



    /**
     * A null location clears the name; a location whose name is null keeps the previous name.
     */
    fun setLocation(location: HJLocation?) {
        this.location.value = location
        if (location != null) {
            location.name?.let { locationName.value = it }
        } else {
            locationName.value = ""
        }
    }

    /**
     * Appends in order, which resolveTagType relies on. modified becomes true only from the second
     * tag on and is set back to false while there is just one.
     */
    fun addTag(tag: HJTag) {
        tags.add(tag)
        modified = tags.size > 1
    }

    /**
     * An empty title sets modified to false even if images were added before.
     */
    fun setPostTitle(title: String) {
        postTitle.value = title
        modified = title.isNotEmpty()
    }

    /**
     * Runs on the default dispatcher of viewModelScope, Main, and is collected with collectLatest,
     * so a new emission cancels the collector's work on the previous one.
     */
    fun checkIfUserCanAddPost(token: String): LiveData<EmitUiStatus<UserRolesQuery.UserRoles>> {
        val response = MutableLiveData<EmitUiStatus<UserRolesQuery.UserRoles>>(EmitUiStatus.loading())
        viewModelScope.launch {
            adPostRepository.ifUserCanAddPost(token)
                .catch(UserRolesErrorHandler(response))
                .collectLatest(UserRolesStatusCollector(response))
        }
        return response
    }


    fun setAqarData(data: AqarData?) {
        aqarData.value = data
    }

    /** Clears the state kept for the post being composed. */
    fun reset() {
        // Clears mileage, tags, car and real-estate data, the loading flag, the preloaded field
        // maps, previous tags, contact and price. Images, both titles, location, jobs data, lease
        // bank, the general extras map, currentAd and modified keep their values.
        mileage.value = null
        tags.clear()

        setCarData(null)
        setAqarData(null)
        setLoading(false)

        extraFields.clear()
        aqarFlags.clear()
        aqarBooleans.clear()
        previousTags.clear()
        contact.value = ""
        price.value = ""
    }

    /**
     * Stores the caller's map itself, so the caller's later changes show up here and reset clears
     * the caller's map.
     */
    fun setAqarBooleans(map : HashMap<String, Boolean>) {
        this.aqarBooleans = map
    }

    /**
     * Requires populateFromAd to have set currentAd, because its id is read with a non-null
     * assertion. Builds the same fields as submitPost, adding the ad id and leaving out
     * didCopyPaste, and runs on the IO dispatcher.
     */
    fun editPost(
        textBody: String,
        price: String,
        contact: String
    ): LiveData<EmitUiStatus<MEditPostMutation.EditPost>> {
        val tagsString = tags.mapNotNull { it.name }
        val imagesPath = arrayListOf<String>()

        try {
            val imagesList = sortByReferenceUriOrder(ImageProcessor.processedImages.values.toList(), this.images.value)
            imagesList.forEach { x -> x.fullPath?.let { imagesPath.add(it) } }
        } catch (e: Exception) {
            e.printStackTrace()
            e.reportException()
        }

        val adId: Int = currentAd.value!!.id
        val title = postTitle.value.toString()
        val tagType = resolveTagType()
        val tagsFilters = if (tagType == TagType.CAR) {
            if (carData.value?.carModel != null) arrayListOf(
                carData.value?.carClass?.tag ?: ""
            ) else null
        } else null

        var carExtraInfo : CarExtraInfo? = null
        if (resolveTagType() == TagType.CAR) {
            val carDate = this.carData.value
            carDate?.let {
                carExtraInfo = carDate.toCarExtraInfo(mileage.value?.toInt())
            }
        }
        var aqarExtraInfo: Re_ExtraInfo? = null
        if (resolveTagType() == TagType.AQAR) {
            val aqarData = this.aqarData.value
            aqarData?.let {
                aqarExtraInfo = aqarData.toAqarExtraInfo()
            }
        }
        var jobsInfo : JobsInfo? = null
        if (resolveTagType() == TagType.JOBS) {
            val jobsData = this.jobsData.value
            jobsData?.let {
                jobsInfo = with(JobsData) { jobsData.toJobsInfo() }
            }
        }
        val  lat = location.value?.latitude?: 24.6353
        val lng = location.value?.longitude?:46.6808

        val extraInfoList = GeneralExtraInfoMapper.toKeyValuePair(extraInfoMap.value?.filterValues { it != "---" })

        val post = EditPost(
            id = adId,
            title = title,
            textBody = textBody,
            contact = contact,
            tags = ArrayList(tagsString),
            imagesList = imagesPath,
            lat = lat,
            lng = lng,
            price = price,
            carExtras = carExtraInfo,
            aqarExtra = aqarExtraInfo,
            jobsInfo = jobsInfo,
            tagFilters = tagsFilters,
            generalExtraInfo = extraInfoList
        )

        val uiResponse = MutableLiveData<EmitUiStatus<MEditPostMutation.EditPost>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            adPostRepository.editPost(post)
                .catch { EditPostErrorHandler(uiResponse).invoke(this, it) }
                .collect { EditPostStatusCollector<Any>(uiResponse).emit(EmitUiStatus(it.isLoading, it.data, it.hasError, it.message, it.statusCode, it.apiErrorMessage)) }
        }
        return uiResponse
    }


    fun setCarData(data: CarData?) {
        carData.value = data
    }


    /**
     * Areas for the given id are fetched on IO, and the matching collector and error handler
     * update the returned LiveData, which starts as loading.
     */
    fun fetchAreas(id: Int): LiveData<EmitUiStatus<List<HJLocation>>> {
        val response = MutableLiveData<EmitUiStatus<List<HJLocation>>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            adPostRepository.fetchAreas(id)
                .catch(FetchAreasErrorHandler(response))
                .collect(FetchAreasStatusCollector<Any>(response))
        }
        return response
    }

    fun setContact(contact: String) {
        this.contact.value = contact
    }

    /**
     * Same pattern as fetchAreas, for the cities of the given id.
     */
    fun fetchCities(id: Int): LiveData<EmitUiStatus<List<HJLocation>>> {
        val response = MutableLiveData<EmitUiStatus<List<HJLocation>>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            adPostRepository.fetchCities(id)
                .catch(FetchCitiesErrorHandler(response))
                .collect(FetchCitiesStatusCollector<Any>(response))
        }
        return response
    }

    fun setExtraInfo(extraInfo: String) {
        this.extraInfo.value = extraInfo
    }

    /**
     * Same pattern as fetchAreas, with no id.
     */
    fun fetchZones(): LiveData<EmitUiStatus<List<HJLocation>>> {
        val response = MutableLiveData<EmitUiStatus<List<HJLocation>>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            adPostRepository.fetchZones()
                .catch(FetchZonesErrorHandler(response))
                .collect(FetchZonesStatusCollector<Any>(response))
        }
        return response
    }

    /**
     * Appends the given Uris rather than replacing the list. A null argument adds nothing but
     * still refreshes modified, hasImages and the count.
     */
    fun setImages(imageList: List<Uri>?) {
        images.value = images.value + (imageList ?: listOf())
        this.modified = images.value.isNotEmpty()
        hasImages.value = images.value.isNotEmpty()
        updateImageCount()
    }

    fun getContact(): MutableLiveData<String> {
        return contact
    }


    fun setJobsData(data: JobsData?) {
        jobsData.value = data
    }

    fun getExtraInfo(): MutableLiveData<String> {
        return extraInfo
    }

    fun setLeaseBank(data: LeaseBank?) {
        leaseBank.value = data
    }

    fun getLocation(): LiveData<HJLocation?> {
        return location
    }

    /**
     * Loads an existing Ad into the editor state. Tags are appended to any tags already present,
     * taken from strTags when it has items and otherwise from the ad's own tag names.
     * resolveTagType on the resulting list then decides which block below fills extraFields and
     * the category data, so earlier tags left in the list take part in that decision.
     */
    fun populateFromAd(post: Ad, strTags: ArrayList<String>?) {
        currentAd.value = post
        postTitle.value = post.title

        if (!strTags.isNullOrEmpty()) {
            for (strTag in strTags) {
                val tag =
                    HJTag(name = strTag)
                tags.add(tag)
            }
        } else {
            for (strTag in post.tags ?: listOf()) {
                val tag =
                    HJTag(name = strTag)
                tags.add(tag)
            }
        }

        // Ad images replace the current list rather than adding to it; Uris that fail to parse are
        // skipped, and an ad without images leaves the list as it was.
        post.imageList.let {
            if (!it.isNullOrEmpty()) {
                val imageUris = ArrayList<Uri>()
                for (imagePath in it) {
                    try {
                        val imgUri = Uri.parse(imagePath)
                        imageUris.add(imgUri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                images.value = imageUris
                updateImageCount()
                hasImages.value = true
            }
        }

        post.generalExtraInfo?.let { extraInfo ->
            val hashMap: HashMap<String, String> = hashMapOf()
            extraInfo.forEach { item ->
                hashMap[item.key] = item.value
            }
            extraInfoMap.value = hashMap
        }
        // Set even when generalExtraInfo is null, which counts as empty.
        setAreExtrasEmpty(post.generalExtraInfo.isNullOrEmpty())

        if (resolveTagType() == TagType.CAR) {
            val tagsFilters = post.tagsFilters
            tagsFilters.let {
                // Takes the first stored filter, or null when there is none.
                getCarFilter().value = tagsFilters?.getOrNull(0)
            }

            val carData = post.carDate
            carData?.let {
                // isDouble true gives yes_is4WD, false gives no_is4WD, and null leaves the field
                // null.
                val is4DW = if (carData.isDouble != null) if (carData.isDouble!!) "yes_is4WD" else "no_is4WD" else null
                mileage.value = carData.carModel?.toString()
                // Enum-valued fields are stored by their constant name.
                extraFields["fuel"] = carData.fuel?.name
                extraFields["gear"] = carData.gear?.name
                extraFields["mileage"] = carData.kiloMeter?.toString()
                extraFields["is4DW"] = is4DW
                extraFields["condition"] = carData.condition?.name
                extraFields["sellOrWaiver"] = carData.sellOrWaiver
                setLeaseBank(carData.getLeaseBank(carData.bank))
                setCarData(carData)
            }
        } else if (resolveTagType() == TagType.AQAR) {
            /** AQAR Data */
            val aqar = post.aqarData

            (aqar)?.let { aqarData ->

                val aqarKeysMap = AqarData.getAqarKeysMap(aqarData)
                // Each non-null entry whose key is an AqarKeys constant name goes to one of three
                // places. re_Is entries go to aqarBooleans as value equals 1, so 1 gives true and
                // 0 gives false. The three rent-system entries add the text true to extraFields
                // only when their value is 1. All others are copied to extraFields under the
                // constant's key.
                aqarKeysMap.forEach {
                    if (it.value != null && AqarKeys.values().map { it.name }.contains(it.key)) {
                        // valueOf finds a constant here because the filter above already matched
                        // the key against the constant names; the second test also requires that
                        // constant's key to equal its name.
                        if (it.key.contains("re_Is") && it.key == AqarKeys.valueOf(it.key).key) {
                            aqarBooleans[AqarKeys.valueOf(it.key).key] = it.value == "1"
                        } else if (listOf(
                                AqarKeys.re_SupportDailyRentSystem,
                                AqarKeys.re_SupportMonthlyRentSystem,
                                AqarKeys.re_SupportYearlyRentSystem
                            ).map { it.key }.contains(it.key)
                        ) {
                            val key = listOf(
                                AqarKeys.re_SupportDailyRentSystem,
                                AqarKeys.re_SupportMonthlyRentSystem,
                                AqarKeys.re_SupportYearlyRentSystem
                            ).firstOrNull { x -> x.key == it.key }
                            if (key != null && it.value == "1") extraFields[key.key] = "true"
                        } else {
                            extraFields[AqarKeys.valueOf(it.key).key] = it.value
                        }
                    }
                }
                setAqarData(aqarData)
            }
        } else if (resolveTagType() == TagType.JOBS) {
            val jobs = post.jobsData
            jobs?.let {
                // Missing job fields fall back to JOB, OTHER, OTHER, INTERNSHIP and an empty
                // register number.
                val map = hashMapOf(
                    "jobs_OfferType" to (jobs.offerType?.name ?: "JOB"),
                    "jobs_Qualification" to (jobs.qualification?.name ?: "OTHER"),
                    "jobs_ContractType" to (jobs.contractType?.name ?: "OTHER"),
                    "jobs_ExperienceLevel" to (jobs.experienceLevel?.name ?: "INTERNSHIP"),
                    "jobs_CommercialeRgisterNumber" to (jobs.commercialRegisterNum ?: "")
                )
                extraFields["jobs_OfferType"] = map["jobs_OfferType"].toString()
                extraFields["jobs_Qualification"] = map["jobs_Qualification"].toString()
                extraFields["jobs_ContractType"] = map["jobs_ContractType"].toString()
                extraFields["jobs_ExperienceLevel"] = map["jobs_ExperienceLevel"].toString()
                extraFields["jobs_CommercialeRgisterNumber"] = map["jobs_CommercialeRgisterNumber"].toString()

                setJobsData(jobs)
            }
        }
        else if (resolveTagType() == TagType.DEVICES || resolveTagType() == TagType.PERSONAL) {
            // Devices and personal posts also copy the general extras into extraFields, in
            // addition to extraInfoMap set above.
            post.generalExtraInfo?.let { extraInfo ->
                val hashMap: HashMap<String, String> = hashMapOf()
                extraInfo.forEach { item ->
                    hashMap[item.key] = item.value
                }
                extraFields.putAll(hashMap)
            }
        }

        // Null when the ad has no price or no formatted price.
        price.value = post.postPrice?.formattedPrice
    }

    fun getPrice(): MutableLiveData<String> {
        return price
    }

    fun setPrice(price: String) {
        this.price.value = price
    }

    fun setPreviousTags(tags: MutableList<HJTag>) {
        previousTags = tags
    }

    fun getPostTitle(): LiveData<String> {
        return postTitle
    }

    fun setNeighborhood(neighborhood: String) {
        this.neighborhood.value = neighborhood
    }

}
