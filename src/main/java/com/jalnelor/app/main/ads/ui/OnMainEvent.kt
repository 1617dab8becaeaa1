/*
 * Declares a member-less singleton, usable only as an identity value.
 */
package com.jalnelor.app.main.ads.ui

object OnMainEvent
