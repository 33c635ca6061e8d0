// Joins the short Apollo JSON names of package json to Apollo Kotlin 3 (apollo-api 3.8.2).
package json

typealias JsonReader = v3.f_2

typealias JsonWriter = v3.g_2
