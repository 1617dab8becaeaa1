/*
 * Converts the JSON response of UserQuery into its Kotlin result types and back, with one adapter
 * object for each selection level. Data.fromJson reads the top-level user field through User, and
 * User passes its nested subscription, ratingSummery, badges and geoLocation fields to the
 * Subscription, RatingSummery, Badge and GeoLocation adapters, wrapped by obj() and by list() or
 * nullable() as the field's type needs. Each fromJson collects fields into local nullable
 * variables while selectName matches a known key, then builds the result and asserts with !! the
 * fields the types require. Each toJson writes the same fields in the order of its RESPONSE_NAMES.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UserQuery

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

object UserQuery_ResponseAdapter {
  /**
   * Adapter for one entry of the user's badges list; its single field is required, so a badge
   * object without a name cannot be read.
   */
  object Badge : Adapter<UserQuery.Badge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Badge {
      // Stays null until the badge key is read; if the key never appears, the !! below throws a
      // NullPointerException instead of building a Badge with no name.
      var _badge: String? = null
      while(true) {
        // selectName gives the position of the key within RESPONSE_NAMES, so index 0 means badge;
        // any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _badge = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserQuery.Badge(
        badge = _badge!!
      )
    }

    /**
     * Writes only the field name and its value; the enclosing braces come from the caller, which
     * for badges is the obj() wrapper used in User.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Badge
    ) {
      // The key is written literally here rather than taken from RESPONSE_NAMES, so renaming a
      // field means changing both places.
      writer.name("badge")
      StringAdapter.toJson(writer, customScalarAdapters, value.badge)
    }

    /**
     * Order matters: each name's index here is the case number used in fromJson, so reordering
     * this list without renumbering the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("badge")
  }

  /**
   * Top-level adapter for the query result; user is optional, so a response without a user, or
   * with a null one, yields Data(user = null) instead of failing.
   */
  object Data : Adapter<UserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      var _user: UserQuery.User? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object through User.fromJson, and nullable() passes a JSON null
          // through as null instead of handing it to User.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing user key and an explicit null give the same result here.
      return UserQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Data
    ) {
      writer.name("user")
      // Mirrors fromJson: a null user is written as JSON null.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("user")
  }

  /**
   * All three fields are nullable, so a location object with none of the known keys still produces
   * GeoLocation(null, null, null).
   */
  object GeoLocation : Adapter<UserQuery.GeoLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.GeoLocation {
      var _lat: Double? = null
      var _lon: Double? = null
      var _date: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // date goes through the Int adapter, unlike lat and lon, which are read as Double.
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
      value: UserQuery.GeoLocation
    ) {
      // Writes all three keys every time and emits JSON null for missing values, so a round trip
      // keeps the same set of keys.
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }

    val RESPONSE_NAMES: List<String> = listOf("lat", "lon", "date")
  }

  /**
   * The four rank counters are required and only rateAverage may be null; a ratingSummery object
   * missing any counter throws at the !! below.
   */
  object RatingSummery : Adapter<UserQuery.RatingSummery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.RatingSummery {
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _upPaidRank: Int? = null
      var _downPaidRank: Int? = null
      var _rateAverage: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _upPaidRank = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _downPaidRank = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rateAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: upRank 3, downRank 1, upPaidRank 0 and downPaidRank 0 with no rateAverage build
      // RatingSummery(3, 1, 0, 0, null), while the same object without downPaidRank throws a
      // NullPointerException here.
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
      value: UserQuery.RatingSummery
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

    val RESPONSE_NAMES: List<String> = listOf("upRank", "downRank", "upPaidRank", "downPaidRank",
        "rateAverage")
  }

  /**
   * Every field of a subscription is nullable, so no missing key makes this adapter fail; an
   * absent key and a JSON null both become null.
   */
  object Subscription : Adapter<UserQuery.Subscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Subscription {
      var _type: Int? = null
      var _joinDate: Int? = null
      var _expirationDate: Int? = null
      var _mustJoinType: Int? = null
      var _isActive: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _joinDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _expirationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mustJoinType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserQuery.Subscription(
        type = _type,
        joinDate = _joinDate,
        expirationDate = _expirationDate,
        mustJoinType = _mustJoinType,
        isActive = _isActive
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Subscription
    ) {
      // type, joinDate, expirationDate and mustJoinType share the nullable Int adapter, so any of
      // them may be written as JSON null.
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

    val RESPONSE_NAMES: List<String> = listOf("type", "joinDate", "expirationDate", "mustJoinType",
        "isActive")
  }

  /**
   * Adapter for the user object, the widest in the query: only id and username are required, the
   * other seventeen fields are nullable, and the last four delegate to the nested adapters above.
   */
  object User : Adapter<UserQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.User {
      // Each local starts as null and is filled only when its key is met; a key repeated in the
      // input overwrites the earlier value.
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
      var _badges: List<UserQuery.Badge>? = null
      var _geoLocation: List<UserQuery.GeoLocation>? = null
      while(true) {
        // Case numbers 0 to 18 follow the positions in RESPONSE_NAMES; for example, the key email
        // sits at index 9 and so lands in _email.
        when(reader.selectName(RESPONSE_NAMES)) {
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
          // A null or missing subscription stays null; a present one is read by
          // Subscription.fromJson, and obj() handles the braces around it.
          15 -> _subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _ratingSummery = RatingSummery.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null; its entries are never null.
          17 -> _badges = Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Same shape as badges: the list may be null, and each entry is a GeoLocation object
          // read through obj().
          18 -> _geoLocation = GeoLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and username are asserted; a user object missing either one throws a
      // NullPointerException, while any other missing field just yields null.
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
      value: UserQuery.User
    ) {
      // Writes every field in RESPONSE_NAMES order, nulls included, so the output always carries
      // all nineteen keys.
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
      // list().nullable() writes null for a null list and otherwise writes a JSON array with one
      // object for each badge.
      Badge.obj().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("geoLocation")
      GeoLocation.obj().list().nullable().toJson(writer, customScalarAdapters, value.geoLocation)
    }

    /**
     * Must stay aligned with the when cases in fromJson: index n here selects branch n.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "registrationDate", "countFollowers",
        "mobile", "discount", "isMember", "isAdmin", "isBlocked", "email", "didPay", "lastSeen",
        "messageToUser", "handler", "linkedViaNafath", "subscription", "ratingSummery", "badges",
        "geoLocation")
  }
}
