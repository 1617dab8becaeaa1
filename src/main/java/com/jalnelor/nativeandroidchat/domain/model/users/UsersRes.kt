/*
 * Gson-mapped response that pairs a user id with a list of User records; the list may be null.
 */
package com.jalnelor.nativeandroidchat.domain.model.users

import com.google.gson.annotations.SerializedName

data class UsersRes(

	@SerializedName("user_id")
	val userId: Int?,

	@SerializedName("users")
	val users: List<User>?
)
