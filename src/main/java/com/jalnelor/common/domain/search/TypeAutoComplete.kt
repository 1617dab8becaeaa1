/*
 * Autocomplete entry kinds, stored by name, so renaming one orphans saved rows.
 */
package com.jalnelor.common.domain.search

enum class TypeAutoComplete {
    SUGGESTION,
    HISTORY,
    USERS
}
