/*
 * Room table of autocomplete terms keyed by searchTerm, so each term holds exactly one type.
 */
package com.jalnelor.common.domain.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
data class AutoCompleteItem(

    @PrimaryKey
    @ColumnInfo
    val searchTerm: String,

    @TypeConverters
    var type: TypeAutoComplete

)
