/*
 * Names the three buy-request list kinds: incoming, outgoing and recent.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

enum class ListType { INCOMING, OUTGOING, RECENT }
