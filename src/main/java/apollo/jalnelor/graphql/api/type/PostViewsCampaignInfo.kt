/*
 * Holds the GraphQL object type named PostViewsCampaignInfo for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostViewsCampaignInfo {
  companion object {
    public val type: ObjectType = ObjectType.Builder("PostViewsCampaignInfo").build()
  }
}
