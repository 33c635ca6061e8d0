/*
 * Writes CustomerQuery's variables as a single string-encoded "fromDate" field into the JSON
 * object the caller has already opened on the writer.
 */
package adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object CustomerQueryVariablesAdapter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery) {
        writer.name("fromDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.fromDate)
    }
}
