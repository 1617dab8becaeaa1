/*
 * Converts the JSON response of UserQuery into its nested Kotlin model objects and back, with one
 * adapter object per model type. Data reads the optional user. User reads its scalar fields and
 * passes subscription, ratingSummery, badges and geoLocation to the Subscription, RatingSummery,
 * Badge and GeoLocation adapters, each wrapped with obj(), nullable() and list() as needed. Every
 * fromJson loops on selectName over its own RESPONSE_NAMES, so the order of keys in the JSON does
 * not matter. Fields read with non-null adapters are checked with !! when the model is built, so a
 * missing one ends parsing with NullPointerException.
 */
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
  public object Badge : Adapter<UserQuery.Badge> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Badge {
      var badge: String? = null

      // selectName returns the index in RESPONSE_NAMES of the next known key, skipping keys not in
      // the list, and returns -1 once the object has no more keys; -1 falls to else and ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> badge = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object had no badge key, badge is still null here and badge!! throws
      // NullPointerException.
      return UserQuery.Badge(
        badge = badge!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Badge,
    ) {
      // Only the name/value pair is emitted; opening and closing the surrounding JSON object is
      // left to the obj() wrapper that the callers in this file use.
      writer.name("badge")
      StringAdapter.toJson(writer, customScalarAdapters, value.badge)
    }

    /**
     * Each name's position is the index selectName returns, so reordering this list without
     * reordering the when branches in fromJson would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("badge")
  }

  /**
   * Top-level data of the query, holding a single user that may be null.
   */
  public object Data : Adapter<UserQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Data {
      var user: UserQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // User.obj() steps into and out of the nested JSON object around User.fromJson, and
          // nullable() turns a JSON null into a null user instead of failing.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the user key never appears, user stays null, which gives the same result as an explicit
      // JSON null.
      return UserQuery.Data(
        user = user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    public val RESPONSE_NAMES: List<String> = listOf("user")
  }

  /**
   * Reads lat, lon and date, all of them nullable, so this adapter never fails for a missing key.
   */
  public object GeoLocation : Adapter<UserQuery.GeoLocation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.GeoLocation {
      var lat: Double? = null
      var lon: Double? = null
      var date: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because every field is nullable, an empty object {} yields GeoLocation(null, null, null)
      // rather than an error.
      return UserQuery.GeoLocation(
        lat = lat,
        lon = lon,
        date = date
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.GeoLocation,
    ) {
      // Null fields are written as JSON null rather than left out, so the output always has all
      // three keys.
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }

    public val RESPONSE_NAMES: List<String> = listOf("lat", "lon", "date")
  }

  /**
   * Four required integer counters plus an optional average.
   */
  public object RatingSummery : Adapter<UserQuery.RatingSummery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.RatingSummery {
      var upRank: Int? = null
      var downRank: Int? = null
      var upPaidRank: Int? = null
      var downPaidRank: Int? = null
      var rateAverage: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> upPaidRank = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> downPaidRank = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> rateAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"upRank":3,"downRank":1,"upPaidRank":0,"downPaidRank":0} builds a summary whose
      // rateAverage is null, while leaving out downPaidRank makes downPaidRank!! throw
      // NullPointerException.
      return UserQuery.RatingSummery(
        upRank = upRank!!,
        downRank = downRank!!,
        upPaidRank = upPaidRank!!,
        downPaidRank = downPaidRank!!,
        rateAverage = rateAverage
      )
    }

    public override fun toJson(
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

    public val RESPONSE_NAMES: List<String> = listOf("upRank", "downRank", "upPaidRank",
        "downPaidRank", "rateAverage")
  }

  /**
   * Every field here is nullable, so a partial or empty object still parses.
   */
  public object Subscription : Adapter<UserQuery.Subscription> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Subscription {
      var type: Int? = null
      var joinDate: Int? = null
      var expirationDate: Int? = null
      var mustJoinType: Int? = null
      // Holds the value of the JSON key isActive, index 4 of RESPONSE_NAMES, and is passed to the
      // model's isActive property.
      var active: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> joinDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> expirationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> mustJoinType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserQuery.Subscription(
        type = type,
        joinDate = joinDate,
        expirationDate = expirationDate,
        mustJoinType = mustJoinType,
        isActive = active
      )
    }

    public override fun toJson(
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
      // Written under isActive, the same key fromJson reads, so a write followed by a read keeps
      // the flag.
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }

    public val RESPONSE_NAMES: List<String> = listOf("type", "joinDate", "expirationDate",
        "mustJoinType", "isActive")
  }

  public object User : Adapter<UserQuery.User> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.User {
      // Only id and username are read with non-null adapters and checked with !! below; every
      // other field may be absent or null.
      var id: Int? = null
      var username: String? = null
      var registrationDate: Int? = null
      var countFollowers: Int? = null
      var mobile: String? = null
      var discount: Double? = null
      var isMember: Boolean? = null
      var isAdmin: Boolean? = null
      var isBlocked: Boolean? = null
      var email: String? = null
      var didPay: Boolean? = null
      var lastSeen: Int? = null
      var messageToUser: String? = null
      var handler: String? = null
      var linkedViaNafath: Boolean? = null
      var subscription: UserQuery.Subscription? = null
      var ratingSummery: UserQuery.RatingSummery? = null
      var badges: List<UserQuery.Badge?>? = null
      var geoLocation: List<UserQuery.GeoLocation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> registrationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> countFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> discount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> isMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isAdmin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> didPay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> lastSeen = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> messageToUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> linkedViaNafath = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each nested object goes through obj(), so the reader steps into and out of the object,
          // and through nullable(), so a JSON null becomes a null field.
          15 -> subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> ratingSummery = RatingSummery.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null; for example [{"badge":"a"}, null] becomes
          // a two-item list holding Badge("a") and null.
          17 -> badges = Badge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> geoLocation = GeoLocation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Duplicate keys are not rejected: a later occurrence overwrites the variable set by an
      // earlier one before the model is built here.
      return UserQuery.User(
        id = id!!,
        username = username!!,
        registrationDate = registrationDate,
        countFollowers = countFollowers,
        mobile = mobile,
        discount = discount,
        isMember = isMember,
        isAdmin = isAdmin,
        isBlocked = isBlocked,
        email = email,
        didPay = didPay,
        lastSeen = lastSeen,
        messageToUser = messageToUser,
        handler = handler,
        linkedViaNafath = linkedViaNafath,
        subscription = subscription,
        ratingSummery = ratingSummery,
        badges = badges,
        geoLocation = geoLocation
      )
    }

    /**
     * Writes every field, null ones as JSON null, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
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
      // Mirrors the read side: a null list is written as null; otherwise a JSON array is written
      // in which null elements stay null and the others are written as objects.
      Badge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.badges)
      writer.name("geoLocation")
      GeoLocation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.geoLocation)
    }

    /**
     * Nineteen names, indices 0 to 18, each matching one branch of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "registrationDate",
        "countFollowers", "mobile", "discount", "isMember", "isAdmin", "isBlocked", "email",
        "didPay", "lastSeen", "messageToUser", "handler", "linkedViaNafath", "subscription",
        "ratingSummery", "badges", "geoLocation")
  }
}
