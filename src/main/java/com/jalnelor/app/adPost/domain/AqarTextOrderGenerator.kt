/*
 * Loads a list of display rules from a bundled JSON asset and uses them to render a user-selected
 * value as Arabic or English text. loadAqarTextOrder reads and parses the whole asset, then hands
 * each array entry to getAqarText, which builds an AqarTextOrderElement. Entries that fail to
 * parse are skipped. getTextToDisplay works on one element whose selectedValueFromUser is filled
 * in elsewhere. It picks label lookups by the element's format and falls back to the "default"
 * label or to empty strings when a lookup misses. The constants below are shared by the parsing
 * and rendering paths.
 */
package com.jalnelor.app.adPost.domain

import android.content.Context
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JS_ constants are the JSON field names read in getAqarText; JS_LABEL_DEFAULT, JS_LABEL_1,
 * JS_LABEL_2 and JS_LABEL_3To10 are also the keys getTextToDisplay looks up in an element's label
 * map.
 */
internal const val JS_ORDER = "order"
internal const val JS_LABEL = "label"
internal const val JS_EN = "en"
internal const val JS_AR = "ar"
internal const val JS_LABEL_AFTER = "labelAfter"
internal const val JS_LABEL_BEFORE = "labelBefore"
internal const val JS_FORMAT = "format"
internal const val JS_KEY = "key"
internal const val JS_LABEL_DEFAULT = "default"
internal const val JS_LABEL_1 = "1"
internal const val JS_LABEL_2 = "2"
internal const val JS_LABEL_3To10 = "3to10"

/**
 * Holds no state of its own, so both public functions depend only on their arguments and the asset
 * contents.
 */
object AqarTextOrderGenerator {

    /**
     * key and order are required: getString and getLong throw JSONException when they are missing,
     * and loadAqarTextOrder catches that and drops the entry. format, labelBefore, labelAfter and
     * labels are optional and become null when their field is absent.
     */
    private fun getAqarText(json: JSONObject): AqarTextOrderElement {
        val key = json.getString(JS_KEY)
        val order = json.getLong(JS_ORDER)
        val format =
            if (json.has(JS_FORMAT))
                // Format.valueOf throws IllegalArgumentException for any name that is not an
                // exact, case-sensitive enum constant, which also drops the entry in
                // loadAqarTextOrder.
                Format.valueOf(json.getString(JS_FORMAT))
            else null
        val labelBefore =
            if (json.has(JS_LABEL_BEFORE))
                LabelAfterClass.toLabelAfter(json.getJSONObject(JS_LABEL_BEFORE))
            else null
        val labelAfter =
            if (json.has(JS_LABEL_AFTER))
                LabelAfterClass.toLabelAfter(json.getJSONObject(JS_LABEL_AFTER))
            else null
        val labels =
            if (json.has(JS_LABEL))
                // readDynamicType receives the whole element object rather than the label
                // sub-object, so it must find the label field itself.
                AqarTextOrderElement.readDynamicType(json)
            else null

        return AqarTextOrderElement(key, order, format, labels, labelBefore, labelAfter)
    }

    fun getTextToDisplay(
        isArabic: Boolean,
        element: AqarTextOrderElement
    ): String {
        // These three values mean nothing to show and yield "" before the format is examined,
        // whatever the format is.
        if (element.selectedValueFromUser == "0" || element.selectedValueFromUser == "---" || element.selectedValueFromUser == "false")
            return ""

        return when (element.format) {
            // An exact match on the selected value wins; otherwise the "default" label is used,
            // and a null label map gives "".
            Format.label -> {
                if (element.label?.containsKey(element.selectedValueFromUser) == true) {
                    if (isArabic) {
                        element.label[element.selectedValueFromUser]?.ar ?: ""
                    } else {
                        element.label[element.selectedValueFromUser]?.en ?: ""
                    }
                } else {
                    if (isArabic) {
                        element.label?.get(JS_LABEL_DEFAULT)?.ar ?: ""
                    } else {
                        element.label?.get(JS_LABEL_DEFAULT)?.en ?: ""
                    }
                }
            }
            // Example: "1" yields only the "1" label text, "5" yields "5 " plus the "3to10" label,
            // and "15" yields "15 " plus the default label. The Arabic variants for 3 and above
            // start with an extra leading space. A non-numeric value makes toInt throw
            // NumberFormatException, which is caught and yields "".
            Format.VALUE_SPACE_label_IGNORE_NOT_MULTI_VALUES -> {
                try {
                    if (element.selectedValueFromUser.isNotEmpty()) {
                        val number = element.selectedValueFromUser.toInt()
                        if (number == 1) {
                            if (isArabic)
                                element.label?.get(JS_LABEL_1)?.ar ?: ""
                            else
                                element.label?.get(JS_LABEL_1)?.en ?: ""
                        } else if (number == 2) {
                            if (isArabic)
                                element.label?.get(JS_LABEL_2)?.ar ?: ""
                            else
                                element.label?.get(JS_LABEL_2)?.en ?: ""
                        } else if (number in 3..10) {
                            if (isArabic)
                                " ${element.selectedValueFromUser} ${element.label?.get(JS_LABEL_3To10)?.ar ?: ""}"
                            else
                                "${element.selectedValueFromUser} ${element.label?.get(JS_LABEL_3To10)?.en ?: ""}"
                        } else {
                            if (isArabic)
                                " ${element.selectedValueFromUser} ${element.label?.get(JS_LABEL_DEFAULT)?.ar ?: ""}"
                            else
                                "${element.selectedValueFromUser} ${element.label?.get(JS_LABEL_DEFAULT)?.en ?: ""}"
                        }
                    } else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            // The result is the labelBefore default text, a space, then the value; a missing
            // labelBefore leaves the result starting with a space.
            Format.labelBefore_SPACE_VALUE -> {
                try {
                    if (isArabic) {
                        (element.labelBefore?.default?.ar ?: "") + " ${element.selectedValueFromUser}"
                    } else {
                        (element.labelBefore?.default?.en ?: "") + " ${element.selectedValueFromUser}"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            // Same as the previous branch with a space and the labelAfter default text appended,
            // so missing labels still leave their separating spaces.
            Format.labelBefore_SPACE_VALUE_SPACE_labelAfter -> {
                try {
                    if (isArabic) {
                        (element.labelBefore?.default?.ar ?: "") + " ${element.selectedValueFromUser}" + " ${element.labelAfter?.default?.ar ?: ""}"
                    } else {
                        (element.labelBefore?.default?.en ?: "") + " ${element.selectedValueFromUser}" + " ${element.labelAfter?.default?.en ?: ""}"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            // The label is looked up by the selected value with no default fallback, so an
            // unmatched value gives the prefix followed by a trailing space.
            Format.labelBefore_SPACE_label -> {
                try {
                    if (isArabic) {
                        (element.labelBefore?.default?.ar ?: "") + " ${element.label?.get(element.selectedValueFromUser)?.ar ?: ""}"
                    } else {
                        (element.labelBefore?.default?.en ?: "") + " ${element.label?.get(element.selectedValueFromUser)?.en ?: ""}"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            Format.labelBefore_SPACE_VALUE_SPACE_label_IGNORE_NOT_MULTI_VALUES -> {
                try {
                    if (element.selectedValueFromUser.isNotEmpty()) {
                        // Only the "re_PropertyAge" key uses the 1, 2, 3to10, default ladder with
                        // the labelBefore prefix; every other key takes the branch below, which
                        // never uses labelBefore.
                        if (element.key == "re_PropertyAge") {
                            val number = element.selectedValueFromUser.toInt()
                            if (number == 1) {
                                if (isArabic)
                                    (element.labelBefore?.default?.ar ?: "") + " ${element.label?.get(JS_LABEL_1)?.ar ?: ""}"
                                else
                                    (element.labelBefore?.default?.en ?: "") + " ${element.label?.get(JS_LABEL_1)?.en ?: ""}"
                            } else if (number == 2) {
                                if (isArabic)
                                    (element.labelBefore?.default?.ar ?: "") + " ${element.label?.get(JS_LABEL_2)?.ar ?: ""}"
                                else
                                    (element.labelBefore?.default?.en ?: "") + " ${element.label?.get(JS_LABEL_2)?.en ?: ""}"
                            } else if (number in 3..10) {
                                if (isArabic)
                                    (element.labelBefore?.default?.ar
                                        ?: "") + " ${element.selectedValueFromUser} ${element.label?.get(
                                        JS_LABEL_3To10
                                    )?.ar ?: ""}"
                                else
                                    (element.labelBefore?.default?.en
                                        ?: "") + " ${element.selectedValueFromUser} ${element.label?.get(
                                        JS_LABEL_3To10
                                    )?.en ?: ""}"
                            } else {
                                if (isArabic)
                                    (element.labelBefore?.default?.ar
                                        ?: "") + " ${element.selectedValueFromUser} ${element.label?.get(
                                        JS_LABEL_DEFAULT
                                    )?.ar ?: ""}"
                                else
                                    (element.labelBefore?.default?.en
                                        ?: "") + " ${element.selectedValueFromUser} ${element.label?.get(
                                        JS_LABEL_DEFAULT
                                    )?.en ?: ""}"
                            }
                        } else {
                            // For other keys, values 1 to 10 are looked up directly by their text.
                            // For example "4" reads the "4" label, not "3to10", and an absent
                            // entry gives "". Values outside that range, such as "0012" or "25",
                            // become the value followed by the default label.
                            val number = element.selectedValueFromUser.toInt()
                            if (number in 1..10) {
                                if (isArabic)
                                    element.label?.get(element.selectedValueFromUser)?.ar ?: ""
                                else
                                    element.label?.get(element.selectedValueFromUser)?.en ?: ""
                            } else {
                                if (isArabic)
                                    "${element.selectedValueFromUser} ${element.label?.get(JS_LABEL_DEFAULT)?.ar ?: ""}"
                                else
                                    "${element.selectedValueFromUser} ${element.label?.get(JS_LABEL_DEFAULT)?.en ?: ""}"
                            }
                        }
                    } else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            else -> {
                // Any format not handled above, including a null format, shows the raw selected
                // value unchanged.
                element.selectedValueFromUser
            }
        }
    }

    /**
     * Failing to open the asset or parse it as a JSON array throws out of this function, while a
     * failure in any single entry is only logged.
     */
    fun loadAqarTextOrder(mContext: Context): List<AqarTextOrderElement> {
        val result = mutableListOf<AqarTextOrderElement>()

        val input = mContext.assets.open("aqar_text_order.json")

        // The buffer is sized from available() and filled by a single read call, then decoded as
        // UTF-8.
        val size = input.available()

        val buffer = ByteArray(size)

        input.read(buffer)

        input.close()

        val json = String(buffer, Charset.forName("UTF-8"))

        val array = JSONArray(json)

        // Elements are added in array order; the order field is stored on each element but not
        // used for sorting here.
        for (i in 0 until array.length()) {
            try {
                val textOrder: AqarTextOrderElement =
                    getAqarText(array.getJSONObject(i))
                result.add(textOrder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }

}
