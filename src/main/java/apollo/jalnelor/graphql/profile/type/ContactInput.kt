/*
 * Input for a contact. info and type are required, while description is an Optional that may be
 * left absent.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
public data class ContactInput(
  public val info: String,
  public val description: Optional<String>,
  public val type: ContactType
)
