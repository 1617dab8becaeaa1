/*
 * Describes the banner post-data query as one argument-free root field that returns the JSON
 * scalar, matching the avatar query apart from the field name.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.JSON
import com.apollographql.apollo3.api.CompiledField

@StabilityInferred(parameters = 0)
object GetBannerPostUrlQuerySelections {
    private val bannerPostDataSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "bannerPostData", type = JSON.type
        ).build()
    )

    val __selections: List<CompiledField> = bannerPostDataSelections
}
