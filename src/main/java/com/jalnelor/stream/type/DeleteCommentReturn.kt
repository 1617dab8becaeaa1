/*
 * Apollo object-type descriptor named DeleteCommentReturn, used as deleteComment's result type.
 */
package com.jalnelor.stream.type

import com.apollographql.apollo3.api.ObjectType

class DeleteCommentReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DeleteCommentReturn").build()  }
}
