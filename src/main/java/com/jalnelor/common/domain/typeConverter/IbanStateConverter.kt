/*
 * Stores IbanState as its value string for Room and maps it back through IbanState.fromValue; null
 * passes through both ways.
 */
package com.jalnelor.common.domain.typeConverter

import androidx.room.TypeConverter

import com.jalnelor.common.domain.entity.message.IbanState

class IbanStateConverter {

    @TypeConverter
    fun fromIbanState(state: IbanState?): String? = state?.value

    @TypeConverter
    fun toIbanState(value: String?): IbanState? =
        value?.let { IbanState.fromValue(it) }
}
