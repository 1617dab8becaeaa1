package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.UserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserQuery_ResponseAdapter {
  public object Data : Adapter<UserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Data {
      var _user: UserQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "registrationDate", "countFollowers", "mobile", "discount", "isMember", "isAdmin", "isBlocked", "email", "didPay", "lastSeen", "messageToUser", "handler", "linkedViaNafath", "subscription", "ratingSummery", "badges", "geoLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.User {
      var _id: Int? = null
      var _username: String? = null
      var _registrationDate: Int? = null
      var _countFollowers: Int? = null
      var _mobile: String? = null
      var _discount: Double? = null
      var _isMember: Boolean? = null
      var _isAdmin: Boolean? = null
      var _isBlocked: Boolean? = null
      var _email: String? = null
      var _didPay: Boolean? = null
      var _lastSeen: Int? = null
      var _messageToUser: String? = null
      var _handler: String? = null
      var _linkedViaNafath: Boolean? = null
      var _subscription: UserQuery.Subscription? = null
      var _ratingSummery: UserQuery.RatingSummery? = null
      var _badges: List<UserQuery.Badge?>? = null
      var _geoLocation: List<UserQuery.GeoLocation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _registrationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _discount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isAdmin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _didPay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _lastSeen = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _messageToUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _linkedViaNafath = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _ratingSummery = RatingSummery.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _badges = Badge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> _geoLocation = GeoLocation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.User(
        id = _id!!,
        username = _username!!,
        registrationDate = _registrationDate,
        countFollowers = _countFollowers,
        mobile = _mobile,
        discount = _discount,
        isMember = _isMember,
        isAdmin = _isAdmin,
        isBlocked = _isBlocked,
        email = _email,
        didPay = _didPay,
        lastSeen = _lastSeen,
        messageToUser = _messageToUser,
        handler = _handler,
        linkedViaNafath = _linkedViaNafath,
        subscription = _subscription,
        ratingSummery = _ratingSummery,
        badges = _badges,
        geoLocation = _geoLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.User,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("registrationDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.registrationDate)
      writer.name("countFollowers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countFollowers)
      writer.name("mobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("discount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("isMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMember)
      writer.name("isAdmin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)
      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("didPay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.didPay)
      writer.name("lastSeen")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastSeen)
      writer.name("messageToUser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageToUser)
      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
      writer.name("linkedViaNafath")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.linkedViaNafath)
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
      writer.name("ratingSummery")
      RatingSummery.obj().nullable().toJson(writer, customScalarAdapters, value.ratingSummery)
      writer.name("badges")
      Badge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("geoLocation")
      GeoLocation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.geoLocation)
    }
  }

  public object Subscription : Adapter<UserQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "joinDate", "expirationDate", "mustJoinType", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Subscription {
      var _type: Int? = null
      var _joinDate: Int? = null
      var _expirationDate: Int? = null
      var _mustJoinType: Int? = null
      var _isActive: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _joinDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _expirationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mustJoinType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.Subscription(
        `type` = _type,
        joinDate = _joinDate,
        expirationDate = _expirationDate,
        mustJoinType = _mustJoinType,
        isActive = _isActive
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Subscription,
    ) {
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("joinDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.joinDate)
      writer.name("expirationDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("mustJoinType")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mustJoinType)
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  public object RatingSummery : Adapter<UserQuery.RatingSummery> {
    public val RESPONSE_NAMES: List<String> = listOf("upRank", "downRank", "upPaidRank", "downPaidRank", "rateAverage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.RatingSummery {
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _upPaidRank: Int? = null
      var _downPaidRank: Int? = null
      var _rateAverage: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _upPaidRank = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _downPaidRank = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rateAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.RatingSummery(
        upRank = _upRank!!,
        downRank = _downRank!!,
        upPaidRank = _upPaidRank!!,
        downPaidRank = _downPaidRank!!,
        rateAverage = _rateAverage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.RatingSummery,
    ) {
      writer.name("upRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.upRank)
      writer.name("downRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.downRank)
      writer.name("upPaidRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.upPaidRank)
      writer.name("downPaidRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.downPaidRank)
      writer.name("rateAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rateAverage)
    }
  }

  public object Badge : Adapter<UserQuery.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("badge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Badge {
      var _badge: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _badge = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.Badge(
        badge = _badge!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Badge,
    ) {
      writer.name("badge")
      StringAdapter.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  public object GeoLocation : Adapter<UserQuery.GeoLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("lat", "lon", "date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.GeoLocation {
      var _lat: Double? = null
      var _lon: Double? = null
      var _date: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.GeoLocation(
        lat = _lat,
        lon = _lon,
        date = _date
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.GeoLocation,
    ) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }
}
