package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.Optional

/**
 * The sort order of the forum posts and comments arguments: the field to sort by and whether the
 * order is descending. Both may be left out.
 */
public data class Order(
  public val `field`: Optional<String?> = Optional.Absent,
  public val desc: Optional<Boolean?> = Optional.Absent,
)
