package com.jalnelor.app.follows.following.posts.mocks

class FollowingPostsQuery {

    companion object{
        fun  newBuilder() = Builder()
    }

    class Builder {
        /**
         * The token is ignored, and the same builder comes back so calls can be chained.
         */
        infix fun withToken(token : String) : Builder{
            return this;
        }
        /**
         * The result carries no state from the builder.
         */
        fun build() : FollowingPostsQuery{
            return FollowingPostsQuery();
        }
    }

    class FollowedPost(
            val id: Int,
            val title: String,
            val date: Int?
    )
}
