/*
 * Error the paging source returns when the repository reports NotConnected.
 */
package com.jalnelor.app.forum.list

class NoInternetConnectionException : Exception("No internet connection!")
