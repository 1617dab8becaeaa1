/*
 * Declares the selection tree for the submitGeoLocation mutation. Its root field returns a Boolean
 * and has no subselections, and it is fed by the lat, lon and token variables.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object SubmitGeoLocationMutationSelections {
    /**
     * Each argument name equals its variable name, so the keys of the variables map are lat, lon
     * and token.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "submitGeoLocation", type = GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("lat",
        CompiledVariable("lat")).build(), CompiledArgument.Builder("lon", CompiledVariable("lon")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build())).build()
    )
}
