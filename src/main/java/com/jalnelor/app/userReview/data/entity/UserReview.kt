/*
 * Declares UserReview as an empty class with no fields or methods.
 */
package com.jalnelor.app.userReview.data.entity

class UserReview
