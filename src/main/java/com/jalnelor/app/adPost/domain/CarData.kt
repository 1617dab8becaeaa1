/*
 * Holds the car attributes of one ad and converts them between three forms: the results of the
 * generated GraphQL queries, the generated CarExtraInfo type, and display text. The toCarExtra
 * overloads read a query's CarInfo into CarData. toCarExtraInfo and fromCarDataToCarExtraInfo
 * build CarExtraInfo from it, resolving the stored bank string through getBankFromKey.
 * getCarDataText renders the attributes as Arabic or English lines, using the getType extensions
 * and getLeaseBank. Bank and sellOrWaiver are kept as plain strings and are only turned into enums
 * when CarExtraInfo is built.
 */
package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear
import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PromotedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import apollo.jalnelor.graphql.api.type.Bank
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.CarOrRelated
import apollo.jalnelor.graphql.api.type.SellOrWaiver
import com.apollographql.apollo3.api.Optional
import java.io.Serializable
import java.util.Locale

/**
 * Returns the Arabic or English label for a condition. Constants without a branch, such as
 * NO_VALUE, give null, and getCarDataText then writes no condition line.
 */
fun CarCondition.getType(isArabic: Boolean): String? {
    return when (this) {
        CarCondition.NEW  -> if (isArabic) " جديدة" else "New"
        CarCondition.USED -> if (isArabic) "مستعملة" else "Used"
        CarCondition.DAMGED -> if (isArabic) "مصدومة" else "Damaged"
        else -> null
    }
}

/**
 * Gear label in the chosen language. Any constant other than AUTO and MANUAL gives null, so its
 * line is skipped.
 */
fun CarGear.getType(isArabic: Boolean): String? {
    return when (this) {
        CarGear.AUTO   -> if (isArabic) "قير أوتوماتيك" else "Auto Gear"
        CarGear.MANUAL -> if (isArabic) "جير عادي" else "Manual Gear"
        else -> null
    }
}

/**
 * Fuel label in the chosen language. Any constant other than the four listed gives null, and
 * getCarDataText leaves that line out.
 */
fun CarFuel.getType(isArabic: Boolean): String? {
    return when (this) {
        CarFuel.ELECTRIC -> if (isArabic) "كهرباء" else "Electric"
        CarFuel.HYBRID   -> if (isArabic) "هجين" else "Hybrid"
        CarFuel.DIESEL   -> if (isArabic) "ديزل" else "Diesel"
        CarFuel.GASOLINE -> if (isArabic) "بنزين" else "Gaz"
        else -> null
    }
}

/**
 * Every field is optional and defaults to null, and only carModel is a var that can change after
 * construction. Serializable lets instances go through Java serialization, which needs every field
 * type to be serializable too.
 */
@Keep
data class CarData(
    val condition: CarCondition? = null,
    val gear: CarGear? = null,
    val fuel: CarFuel? = null,
    val carClass: CarClass? = null,
    val isDouble: Boolean? = null,
    val kiloMeter: Int? = null,
    val sellOrWaiver: String? = null,
    var carModel: Int? = null,
    val bank: String? = null,
) : Serializable {

    companion object {
        const val CAR_CONDITION = "condition"
        const val CAR_GEAR = "gear"
        const val CAR_FUEL = "fuel"
        const val CAR_SELL_OR_WAIVER = "sellOrWaiver"
        const val CAR_MILEAGE = "mileage"
        const val CAR_IS_4DW = "is4DW"
        const val YES_IS_4DW = "yes_is4WD"

        /**
         * Maps an exact, case-sensitive enum name to CarGear. Lowercase input such as "auto", any
         * other text, or null gives null.
         */
        fun toCarGear(gear: String?): CarGear? {
            return when (gear) {
                "MANUAL" -> {
                    CarGear.MANUAL
                }

                "AUTO" -> {
                    CarGear.AUTO
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Same exact-name mapping for fuel: only "GASOLINE", "DIESEL", "HYBRID" and "ELECTRIC" are
         * accepted, and anything else, including null, gives null.
         */
        fun toCarFuel(fuel: String?): CarFuel? {
            return when (fuel) {
                "GASOLINE" -> {
                    CarFuel.GASOLINE
                }

                "DIESEL" -> {
                    CarFuel.DIESEL
                }

                "HYBRID" -> {
                    CarFuel.HYBRID
                }

                "ELECTRIC" -> {
                    CarFuel.ELECTRIC
                }

                else -> {
                    null
                }
            }
        }

        /**
         * The accepted spelling is "DAMGED", matching the CarCondition constant, so "DAMAGED"
         * gives null.
         */
        fun toCarCondition(condition: String?): CarCondition? {
            return when (condition) {
                "NEW" -> {
                    CarCondition.NEW
                }

                "USED" -> {
                    CarCondition.USED
                }

                "DAMGED" -> {
                    CarCondition.DAMGED
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Copies one query's CarInfo into CarData; the overloads below do the same for the other
         * generated query types, whose CarInfo classes are distinct. Enums are carried across by
         * name with valueOf, which throws IllegalArgumentException for a name with no matching
         * constant. A null condition, gear or fuel becomes NO_VALUE rather than null, so
         * toCarExtraInfo on the result never returns null. carClass is never filled here, and bank
         * and sellOrWaiver keep only the enum name as a string.
         */
        fun toCarExtra(carInfo: GetSharedPostsQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            // Reached only when carInfo is null.
            return null
        }

        fun toCarExtra(carInfo: MapPostsQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            return null
        }

        fun toCarExtra(carInfo: FetchAdsQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            return null
        }

        fun toCarExtra(carInfo: FavPostsQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            return null
        }

        fun toCarExtra(carInfo: SimilarPostsQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            return null
        }

        fun toCarExtra(carInfo: SearchQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            return null
        }

        fun toCarExtra(carInfo: PromotedPostsQuery.CarInfo?): CarData? {
            carInfo?.let {
                return CarData(
                    carModel = it.model,
                    condition = it.condition?.name?.let { it1 -> CarCondition.valueOf(it1) }
                        ?: CarCondition.NO_VALUE,
                    gear = it.gear?.name?.let { it1 -> CarGear.valueOf(it1) }
                        ?: CarGear.NO_VALUE,
                    fuel = it.fuel?.name?.let { it1 -> CarFuel.valueOf(it1) }
                        ?: CarFuel.NO_VALUE,
                    isDouble = it.is4DW,
                    kiloMeter = it.mileage,
                    bank = it.waiverBank?.name,
                    sellOrWaiver = it.sellOrWaiver?.name
                )
            }
            return null
        }
    }

    /**
     * Takes the model from the carModel argument, not from this.carModel. The empty check leaves
     * bank out, so a CarData holding only a bank returns null. Every field is wrapped in
     * Optional.present even when its value is null, which Apollo sends as an explicit null instead
     * of leaving the field out.
     */
    fun toCarExtraInfo(carModel: Int?): CarExtraInfo? {
        // Nothing to send when no car field is set
        if (carModel == null &&
            this.condition == null &&
            this.fuel == null &&
            this.gear == null &&
            this.kiloMeter == null &&
            this.carClass == null &&
            this.sellOrWaiver == null &&
            this.isDouble == null
        ) {
            return null
        }

        return CarExtraInfo(
            carOrRelated = Optional.present(CarOrRelated.CAR),
            gear = Optional.present(this.gear),
            condition = Optional.present(this.condition),
            mileage = Optional.present(this.kiloMeter),
            fuel = Optional.present(this.fuel),
            Bank = Optional.present(getBankFromKey(this.bank)),
            model = Optional.present(carModel),
            is4DW = Optional.present(this.isDouble),
            sellOrWaiver = Optional.present(if (this.sellOrWaiver != null) {
                // valueOf throws IllegalArgumentException unless sellOrWaiver exactly matches a
                // SellOrWaiver constant name, as the names stored by toCarExtra do.
                SellOrWaiver.valueOf(this.sellOrWaiver)
            } else {
                null
            })
        )

    }

    /**
     * A key equal to a Bank constant name maps to that constant. Otherwise matches bankKey by
     * substring, either an Arabic name or a lowercased Latin fragment. The
     * first match wins, so the order of the checks decides which bank a key naming several of them
     * maps to. Null, empty or unmatched keys give null.
     */
    private fun getBankFromKey(bankKey: String?): Bank? {
        if (bankKey.isNullOrEmpty()) {
            return null
        }

        // An exact constant name, such as the names stored by toCarExtra, returns at once, before
        // any substring check. UNKNOWN__ is excluded, so that name never resolves to it.
        Bank.values().firstOrNull { it.name == bankKey && it != Bank.UNKNOWN__ }?.let { return it }

        // The Latin fragments are lowercased, but bankKey is not, and contains is case-sensitive.
        // Only lowercase Latin text in the key can match them; an all-caps constant name is
        // handled by the exact check above.
        if (bankKey.contains("الراجحي") || bankKey.contains("Rajhi".lowercase(Locale.ROOT))) {
            return Bank.RAJHI
        }

        if (bankKey.contains("الأنماء") || bankKey.contains("alinma".lowercase(Locale.ROOT))) {
            return Bank.INMA
        }

        if (bankKey.contains("البلاد") || bankKey.contains("Albilad".lowercase(Locale.ROOT))) {
            return Bank.BILAD
        }

        if (bankKey.contains("الأهلي") || bankKey.contains("NCB".lowercase(Locale.ROOT)) || bankKey.contains(
                "SNB".lowercase(Locale.ROOT)
            )) {
            return Bank.SNB
        }

        if (bankKey.contains("الجزيرة") || bankKey.contains("Aljazira".lowercase(Locale.ROOT))) {
            return Bank.JAZIRA
        }

        if (bankKey.contains("الفرنسي") || bankKey.contains("Fran".lowercase(Locale.ROOT))) {
            return Bank.FRANSI
        }

        if (bankKey.contains("الرياض") || bankKey.contains("riyad".lowercase(Locale.ROOT))) {
            return Bank.RIYAD
        }

        if (bankKey.contains("العربي") || bankKey.contains("anb".lowercase(Locale.ROOT)) || bankKey.contains(
                "Arab".lowercase(
                    Locale.ROOT
                )
            )
        ) {
            return Bank.ANB
        }

        if (bankKey.contains("ساب") || bankKey.contains("SABB".lowercase(Locale.ROOT))) {
            return Bank.SABB
        }

        if (bankKey.contains("للأستثمار") || bankKey.contains("Investment".lowercase(Locale.ROOT))) {
            return Bank.SAIB
        }

        if (bankKey.contains("التيسير") || bankKey.contains("Tayseer".lowercase(Locale.ROOT))) {
            return Bank.TAYSEER
        }

        if (bankKey.contains("اجاره") || bankKey.contains("IJARAH".lowercase(Locale.ROOT))) {
            return Bank.IJARAH
        }

        if (bankKey.contains("جميل") || bankKey.contains("Jameel".lowercase(Locale.ROOT))) {
            return Bank.ABDULATIF_JAMEEL
        }

        if (bankKey.contains("تأجير") || bankKey.contains("taajeer".lowercase(Locale.ROOT))) {
            return Bank.TAAJEER
        }

        if (bankKey.contains("مرابحه") || bankKey.contains("Murabaha".lowercase(Locale.ROOT))) {
            return Bank.MURABAHA
        }

        if (bankKey.contains("اليسر") || bankKey.contains("Alyuser".lowercase(Locale.ROOT))) {
            return Bank.ALYUSER
        }

        return null
    }

    /**
     * Unlike toCarExtraInfo, this uses the object's own carModel and never returns null.
     * sellOrWaiver is derived from bank, not from the sellOrWaiver field: a null or empty bank
     * gives SELL and anything else gives WAIVER. A bank string that matches no constant name or
     * fragment therefore sends WAIVER with a null Bank.
     */
    fun fromCarDataToCarExtraInfo(): CarExtraInfo {
        return CarExtraInfo(
            carOrRelated = Optional.present(CarOrRelated.CAR),
            condition = Optional.present(this.condition),
            fuel = Optional.present(this.fuel),
            gear = Optional.present(this.gear),
            Bank = Optional.present(getBankFromKey(this.bank)),
            model = Optional.present(this.carModel),
            is4DW = Optional.present(this.isDouble),
            sellOrWaiver = Optional.present(if (this.bank.isNullOrEmpty()) SellOrWaiver.SELL else SellOrWaiver.WAIVER),
            mileage = Optional.present(this.kiloMeter),
        )
    }

    /**
     * Picks display names by the exact uppercase constant name, as stored in bank. getCarDataText
     * reads the first two arguments back as arName and enName. Any other key, including lowercase
     * or free text, gives null, and the caller then shows the raw key.
     */
    fun getLeaseBank(bankKey: String?): LeaseBank? {
        return when (bankKey) {
            "IJARAH" -> {
                LeaseBank("شركة اجاره للتمويل", "IJARAH finance", "IJARAH")
            }
            "JAZIRA" -> {
                LeaseBank(
                    "بنك الجزيرة", "Aljazira Bank", "JAZIRA"
                )
            }
            "ABDULATIF_JAMEEL" -> {
                LeaseBank(
                    "عبداللطيف جميل للتمويل", "Abdelatif Jameel", "ABDULATIF_JAMEEL"
                )
            }
            "TAAJEER" -> {
                LeaseBank("شركة تأجير", "taajeer finance", "TAAJEER")
            }
            "TAYSEER" -> {
                LeaseBank("التيسير للتمويل", "Tayseer", "TAYSEER")
            }
            "ALYUSER" -> {
                LeaseBank("شركة اليسر للإجارة والتمويل", "Alyuser for Leasing and Finance", "ALYUSER")
            }
            "ANB" -> {
                LeaseBank("بنك العربي", "anb Arab", "ANB")
            }
            "SNB" -> {
                LeaseBank("البنك الأهلي السعودي", "SNB", "SNB")
            }
            "INMA" -> {
                LeaseBank("بنك الأنماء", "Alinma Bank", "INMA")
            }
            "SABB" -> {
                LeaseBank("بنك ساب", "SABB", "SABB")
            }
            "SAIB" -> {
                LeaseBank("البنك السعودي للأستثمار", "Saudi Investment Bank", "SAIB")
            }
            "BILAD" -> {
                LeaseBank("بنك البلاد", "Albilad Bank", "BILAD")
            }
            "RAJHI" -> {
                LeaseBank("مصرف الراجحي", "Rajhi Bank", "RAJHI")
            }
            "RIYAD" -> {
                LeaseBank("بنك الرياض", "Riyad Bank", "RIYAD")
            }
            "MURABAHA" -> {
                LeaseBank("شركة مرابحه للتمويل", "Murabaha Finance", "MURABAHA")
            }
            "FRANSI" -> {
                LeaseBank("بنك الفرنسي", "Bank Saudi Fransi", "FRANSI")
            }
            else -> null
        }
    }

    /**
     * Writes one line per present value, in this order: header, class, condition, sale or waiver,
     * gear, fuel, 4WD, mileage. An absent or unlabelled value leaves no blank line.
     */
    fun getCarDataText(carClassName: String?,isArabic:Boolean,header:String?): String {
        val builder = StringBuilder()
        with(builder) {
            clear()
            header?.let {
                append("$it\n")
            }
            // Null, empty or whitespace-only class names write no class line.
            if (!carClassName.isNullOrEmpty() && !carClassName.isBlank()) {
                if (isArabic) {
                    append("فئة $carClassName")
                } else {
                    append("$carClassName Class")
                }
                append("\n")
            }
            condition?.let { condition ->
                condition.getType(isArabic)?.let {
                    append("$it\n")
                }
            }
            sellOrWaiver?.let {
                // Only "WAIVER", in any letter case, gets the waiver text and the bank. Every
                // other non-null value, not only "SELL", prints as for sale, while a null
                // sellOrWaiver writes no line at all.
                if (it.equals("WAIVER", ignoreCase = true)) {
                    if (isArabic) {
                        append("للتنازل")
                    } else {
                        append("Waiver")
                    }

                    // An empty bank string adds no bank suffix to the waiver line.
                    bank?.let {bank ->
                        if (bank.isNotEmpty()) {
                            if (isArabic) {
                                // Falls back to the raw bank string when getLeaseBank does not
                                // know it.
                                val bankName = getLeaseBank(bank)?.arName ?: bank
                                append(" من خلال $bankName")
                            } else {
                                val bankName = getLeaseBank(bank)?.enName ?: bank
                                append(" via $bankName")
                            }
                        }

                    }


                } else {
                    if (isArabic) {
                        append("للبيع")
                    } else {
                        append("For Sale")
                    }
                }
                append("\n")
            }
            gear?.let { gearType ->
                gearType.getType(isArabic)?.let {
                    append("$it\n")
                }
            }
            fuel?.let { fuelType ->
                fuelType.getType(isArabic)?.let {
                    append("$it\n")
                }
            }

            // Only true writes the line; false and null are both skipped.
            if (isDouble == true) {
                if (isArabic) {
                    append("دبل")
                } else {
                    append("4WD")
                }
                append("\n")
            }

            // Zero or negative mileage is left out. This text has no newline of its own; the
            // newline appended after the block ends it.
            if (kiloMeter != null && kiloMeter > 0) {
                if (isArabic) {
                    append("ممشى : $kiloMeter كم")
                } else {
                    append("Mileage : $kiloMeter KM")
                }
            }

            // Always added, so the text ends with a newline before trimming.
            append("\n")
        }
        // trimEnd strips the trailing newline, so with no header and nothing set the result is an
        // empty string. For example, English, no header, class "X", condition USED, sellOrWaiver
        // "SELL" and kiloMeter 0 build "X Class\nUsed\nFor Sale\n\n", which trims to "X
        // Class\nUsed\nFor Sale".
        return builder.toString().trimEnd()
    }
}
