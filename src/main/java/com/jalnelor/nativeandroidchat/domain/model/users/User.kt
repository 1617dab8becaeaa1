/*
 * Gson-mapped user record, made Parcelable through @Parcelize so it can be passed in a Bundle; all
 * three fields may be null.
 */
package com.jalnelor.nativeandroidchat.domain.model.users

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class User(

	@SerializedName("avatar")
	val avatar: String?,

	@SerializedName("user_id")
	val userId: Int?,

	@SerializedName("username")
	val username: String?
) : Parcelable
