package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.re_StreetType

const val OWNER = "OWNER"

const val WASEET = "WASEET"

/**
 * Any value other than OWNER, including null or an unknown string, becomes WASEET, so this never
 * returns null.
 */
fun toAdvertiserType(value: String?): Re_AdvertiserType = when (value) {
    OWNER -> Re_AdvertiserType.OWNER
    else -> Re_AdvertiserType.WASEET
}

/**
 * These mappers match exactly and are case-sensitive. Null or unknown strings give null.
 */
fun toStreetType(value: String?): re_StreetType? = when (value) {
    "SAKANI" -> re_StreetType.SAKANI
    "TEJARI" -> re_StreetType.TEJARI
    else -> null
}

fun toDirection(value: String?): Re_Direction? = when (value) {
    "STREETS3" -> Re_Direction.STREETS3
    "STREETS4" -> Re_Direction.STREETS4
    "NORTHEAST" -> Re_Direction.NORTHEAST
    "NORTHWEST" -> Re_Direction.NORTHWEST
    "EAST" -> Re_Direction.EAST
    "WEST" -> Re_Direction.WEST
    "NORTH" -> Re_Direction.NORTH
    "SOUTH" -> Re_Direction.SOUTH
    "SOUTHEAST" -> Re_Direction.SOUTHEAST
    "SOUTHWEST" -> Re_Direction.SOUTHWEST
    else -> null
}

fun toVillaType(value: String?): Re_VillaType? = when (value) {
    "SINGLE" -> Re_VillaType.SINGLE
    "WITH_APARTMENT" -> Re_VillaType.WITH_APARTMENT
    "TOWNHOUSE" -> Re_VillaType.TOWNHOUSE
    "DUPLEX" -> Re_VillaType.DUPLEX
    else -> null
}

/**
 * SINGLE here is the accommodation type. The villa SINGLE above is a separate enum.
 */
fun toAccomType(value: String?): Re_AccommType? = when (value) {
    "FAMILY" -> Re_AccommType.FAMILY
    "SINGLE" -> Re_AccommType.SINGLE
    else -> null
}
