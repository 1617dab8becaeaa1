/*
 * Models the PersonalizedFeed GraphQL query for Apollo. An instance carries the token variable,
 * and Apollo calls its methods to get the operation text, id and name, to write variables through
 * the variables adapter, and to parse the response into Data through the response adapter. The
 * parsed tree is a Data that holds a Feed, and that Feed holds a list of Item and a PageInfo.
 * Their properties match the fields requested in OPERATION_DOCUMENT, in the same order. Every
 * model property is nullable, and each model writes its own toString, hashCode and equals over all
 * of its properties.
 */
package apollo.jalnelor.graphql.personalized_feed

import apollo.jalnelor.graphql.personalized_feed.adapter.PersonalizedFeedQuery_ResponseAdapter
import apollo.jalnelor.graphql.personalized_feed.adapter.PersonalizedFeedQuery_VariablesAdapter
import apollo.jalnelor.graphql.personalized_feed.selections.PersonalizedFeedQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Two instances are equal exactly when their tokens match, and hashCode uses only the token, so
 * equals and hashCode stay consistent.
 */
public class PersonalizedFeedQuery(
  public val token: String,
) : Query<PersonalizedFeedQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever its token.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * The text holds only the $token placeholder, and the actual token travels separately through
   * serializeVariables.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Wraps the generated Data adapter with obj(). The suppression silences deprecation warnings on
   * this declaration only.
   */
  @Suppress("DEPRECATION")
  public override fun adapter(): Adapter<Data> = PersonalizedFeedQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new root field named data on each call, typed as the schema's query type, with its
   * children taken from PersonalizedFeedQuerySelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.personalized_feed.type.Query.queryType
  ).selections(PersonalizedFeedQuerySelections.__root)
  .build()

  /**
   * Passes this instance to the variables adapter, which reads token from it when writing the
   * variables JSON.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = PersonalizedFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun hashCode(): Int = token.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (other is PersonalizedFeedQuery) {
      return token == other.token
    }
    return false
  }

  /**
   * The output includes the token value verbatim.
   */
  public override fun toString(): String = "PersonalizedFeedQuery(" +
      "token=${token}" + ")"

  public data class Data(
    public val feed: Feed?,
  ) : Query.Data {
    override fun toString(): String = "Data(feed=$feed)"

    /**
     * A null feed hashes to 0, so Data(null) always hashes to 0.
     */
    override fun hashCode(): Int = (feed?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
      if (other is PersonalizedFeedQuery.Data) {
        return feed == other.feed
      }
      return false
    }
  }

  /**
   * Both the items list and each element in it may be null, matching the items field in the query
   * text.
   */
  public data class Feed(
    public val items: List<Item?>?,
    public val pageInfo: PageInfo?,
  ) {
    override fun toString(): String = "Feed(" +
      "items=$items, " +
      "pageInfo=$pageInfo" +
      ")"

    /**
     * Computes 31 * hash(items) + hash(pageInfo), with null counting as 0. For example, null items
     * with PageInfo(true, false) give 0 * 31 + 39398 = 39398.
     */
    override fun hashCode(): Int {
      var result = items?.hashCode() ?: 0
      result = 31 * result + (pageInfo?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (other is Feed) {
        // List equality compares Items pairwise in order, so the same items in a different order
        // are unequal.
        return items == other.items && 
            pageInfo == other.pageInfo
      }
      return false
    }
  }

  /**
   * One feed entry. Its eighteen properties follow the order of the item fields in
   * OPERATION_DOCUMENT.
   */
  public data class Item(
    public val id: Int?,
    public val title: String?,
    public val postDate: Int?,
    public val updateDate: Int?,
    public val authorUsername: String?,
    public val authorId: Int?,
    public val URL: String?,
    public val bodyTEXT: String?,
    public val thumbURL: String?,
    public val hasImage: Boolean?,
    public val city: String?,
    public val tags: List<String?>?,
    public val imagesList: List<String?>?,
    public val geoHash: String?,
    public val upRank: Int?,
    public val downRank: Int?,
    public val status: Boolean?,
    public val seen: Boolean?,
  ) {
    override fun toString(): String = "Item(" +
      "id=$id, " +
      "title=$title, " +
      "postDate=$postDate, " +
      "updateDate=$updateDate, " +
      "authorUsername=$authorUsername, " +
      "authorId=$authorId, " +
      "URL=$URL, " +
      "bodyTEXT=$bodyTEXT, " +
      "thumbURL=$thumbURL, " +
      "hasImage=$hasImage, " +
      "city=$city, " +
      "tags=$tags, " +
      "imagesList=$imagesList, " +
      "geoHash=$geoHash, " +
      "upRank=$upRank, " +
      "downRank=$downRank, " +
      "status=$status, " +
      "seen=$seen" +
      ")"

    /**
     * Folds the eighteen properties in declaration order with multiplier 31, counting nulls as 0.
     * Int arithmetic wraps silently on overflow, so the result always stays in Int range.
     */
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (postDate?.hashCode() ?: 0)
      result = 31 * result + (updateDate?.hashCode() ?: 0)
      result = 31 * result + (authorUsername?.hashCode() ?: 0)
      result = 31 * result + (authorId?.hashCode() ?: 0)
      result = 31 * result + (URL?.hashCode() ?: 0)
      result = 31 * result + (bodyTEXT?.hashCode() ?: 0)
      result = 31 * result + (thumbURL?.hashCode() ?: 0)
      result = 31 * result + (hasImage?.hashCode() ?: 0)
      result = 31 * result + (city?.hashCode() ?: 0)
      result = 31 * result + (tags?.hashCode() ?: 0)
      result = 31 * result + (imagesList?.hashCode() ?: 0)
      result = 31 * result + (geoHash?.hashCode() ?: 0)
      result = 31 * result + (upRank?.hashCode() ?: 0)
      result = 31 * result + (downRank?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (seen?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares every property with ==, which handles nulls, and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (other is Item) {
        return id == other.id && 
            title == other.title && 
            postDate == other.postDate && 
            updateDate == other.updateDate && 
            authorUsername == other.authorUsername && 
            authorId == other.authorId && 
            URL == other.URL && 
            bodyTEXT == other.bodyTEXT && 
            thumbURL == other.thumbURL && 
            hasImage == other.hasImage && 
            city == other.city && 
            tags == other.tags && 
            imagesList == other.imagesList && 
            geoHash == other.geoHash && 
            upRank == other.upRank && 
            downRank == other.downRank && 
            status == other.status && 
            seen == other.seen
      }
      return false
    }
  }

  /**
   * Paging flags. Either one may be null independently of the other.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean?,
    public val hasPreviousPage: Boolean?,
  ) {
    override fun toString(): String = "PageInfo(" +
      "hasNextPage=$hasNextPage, " +
      "hasPreviousPage=$hasPreviousPage" +
      ")"

    /**
     * Boolean hashes are 1231 for true and 1237 for false. So PageInfo(true, false) gives 31 *
     * 1231 + 1237 = 39398, and PageInfo(null, null) gives 0.
     */
    override fun hashCode(): Int {
      var result = hasNextPage?.hashCode() ?: 0
      result = 31 * result + (hasPreviousPage?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (other is PageInfo) {
        return hasNextPage == other.hasNextPage && 
            hasPreviousPage == other.hasPreviousPage
      }
      return false
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "16ad9a89470fe9fb341fe8f44766c386e1e89f277318baf969fbf95b84dd45eb"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT, and name() returns it.
     */
    public const val OPERATION_NAME: String = "PersonalizedFeed"

    /**
     * ${'$'} produces a literal dollar sign, so the text reads query PersonalizedFeed($token:
     * String!). Its field list must stay in step with Item and PageInfo.
     */
    public const val OPERATION_DOCUMENT: String =
        "query PersonalizedFeed(${'$'}token: String!) { feed(token: ${'$'}token) { items { id title postDate updateDate authorUsername authorId URL bodyTEXT thumbURL hasImage city tags imagesList geoHash upRank downRank status seen } pageInfo { hasNextPage hasPreviousPage } } }"
  }
}
