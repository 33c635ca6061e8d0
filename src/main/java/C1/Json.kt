// Joins the scrambled Apollo JSON names of package C1 to Apollo Kotlin 3 (apollo-api 3.8.2).
package C1

typealias JsonReader = v3.f_2

typealias JsonWriter = v3.g_2
