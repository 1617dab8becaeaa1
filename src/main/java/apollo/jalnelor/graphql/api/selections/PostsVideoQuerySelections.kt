/*
 * Describes for Apollo the single root field of a posts-video query: postsVideo, called with the
 * id variable, which returns a list of video entries.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PostsVideoReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

public object PostsVideoQuerySelections {
  /**
   * The three sub-fields of each element are all nullable: an Int post id and two URL strings, one
   * for the video and one for its thumbnail.
   */
  private val __postsVideo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postId",
          type = GraphQLInt.type
        )
        .build(),
      CompiledField.Builder(
          name = "videoUrl",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "thumbUrl",
          type = GraphQLString.type
        )
        .build()
  )

  /**
   * list() without notNull lets the whole list be null as well as each element in it. The id
   * argument is bound to the variable of the same name.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postsVideo",
          type = PostsVideoReturn.type.list()
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
            ).build()
        ))
        .selections(__postsVideo)
        .build()
  )
}
