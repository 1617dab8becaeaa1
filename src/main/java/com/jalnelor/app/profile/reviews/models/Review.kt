/*
 * Maps GetUserReviewsQuery items into Review data objects. Each mapped review starts with
 * indexInList null, and buyerName, sellerFeedback and indexInList can be reassigned afterwards.
 */
package com.jalnelor.app.profile.reviews.models

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.GetUserReviewsQuery

@Keep
data class Review(
	val id: Int,
	var buyerName: String,
	val date: Long,
	val vote: Int,
	val ratingText: String,
	var sellerFeedback: String?,
	var indexInList: Int?
) {

	companion object {
		fun GetUserReviewsQuery.Item.fromQueryItem() = Review(
			id,
			buyer_name,
			date.toLong(),
			vote,
			rating_text,
			sellerFeedback,
			null
		)

		/**
		 * Keeps the input order, and an empty item list gives an empty list.
		 */
		fun List<GetUserReviewsQuery.Item>.toReviewList(): List<Review> {
			val reviews = ArrayList<Review>()
			for (item in this) {
				reviews.add(item.fromQueryItem())
			}
			return reviews.toList()
		}
	}
}
