// Joins the short Apollo JSON helper name of package graphql.json to Apollo Kotlin 3 (apollo-api 3.8.2).
package graphql.json

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny

/** readValue: the JSON value at the reader, as maps, lists and scalars. */
object JsonUtils {
    @OptIn(ApolloInternal::class)
    fun readValue(reader: JsonReader): Any? = reader.readAny()
}
