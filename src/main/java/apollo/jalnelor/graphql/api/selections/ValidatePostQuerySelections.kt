/*
 * Describes how the validatePost query is requested. There is one root field with twelve
 * arguments, and each argument reads an operation variable by name. Under that field sit two
 * result fields, status and notValidReason, both nullable. The private statusFields list is built
 * first and then attached as the child selection of that root field, so the public selections list
 * is the only thing callers read.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.ValidatePostReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

/**
 * The object holds the selection tree in two properties, and they must be read in declaration
 * order.
 */
object ValidatePostQuerySelections {
  /**
   * Kotlin initializes object properties top to bottom. This list must stay above selections, or
   * the selections builder would receive null for its children. Neither field is wrapped in
   * notNull(), so both are nullable in the schema description.
   */
  private val statusFields = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Contains the correct selections for documents
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "validatePost",
      type = ValidatePostReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "CarExtraInfo",
        value = CompiledVariable("carExtraInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "JobsInfo",
        value = CompiledVariable("JobsInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "bodyTEXT",
        value = CompiledVariable("bodyTEXT")
      )
      .build(),
      CompiledArgument.Builder(
        name = "contact",
        value = CompiledVariable("contact")
      )
      .build(),
      CompiledArgument.Builder(
        name = "imagesList",
        value = CompiledVariable("imagesList")
      )
      .build(),
      CompiledArgument.Builder(
        name = "lat",
        value = CompiledVariable("lat")
      )
      .build(),
      CompiledArgument.Builder(
        name = "lon",
        value = CompiledVariable("lon")
      )
      .build(),
      CompiledArgument.Builder(
        name = "price",
        value = CompiledVariable("price")
      )
      .build(),
      CompiledArgument.Builder(
        name = "re_ExtraInfo",
        value = CompiledVariable("re_ExtraInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "tags",
        value = CompiledVariable("tags")
      )
      .build(),
      CompiledArgument.Builder(
        name = "title",
        value = CompiledVariable("title")
      )
      .build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      )
      .build()
    ))
    .selections(statusFields)
    .build()
  )
}
