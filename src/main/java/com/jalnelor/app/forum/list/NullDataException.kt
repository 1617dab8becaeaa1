/*
 * Error the paging source returns when the repository reports ServerError.
 */
package com.jalnelor.app.forum.list

class NullDataException : Exception("Null data!")
