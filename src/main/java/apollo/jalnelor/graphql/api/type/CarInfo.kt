/*
 * Exposes an ObjectType named "carInfo", lowercase unlike the class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CarInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("carInfo").build()

    }
}
