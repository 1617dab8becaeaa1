/*
 * Holds the GraphQL object type named PostViewsCampaigns for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostViewsCampaigns {
  companion object {
    public val type: ObjectType = ObjectType.Builder("PostViewsCampaigns").build()
  }
}
