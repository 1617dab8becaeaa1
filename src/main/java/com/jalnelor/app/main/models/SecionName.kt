/*
 * Holds the two strings, sectionAr and sectionEn, that name a section.
 */
package com.jalnelor.app.main.models

data class SecionName(val sectionAr: String, val sectionEn: String)
