// Joins the Apollo Kotlin 3 JSON API, named here under the package of later Apollo versions, to apollo-api 3.8.2.
package com.apollographql.apollo.api.json

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader

typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
