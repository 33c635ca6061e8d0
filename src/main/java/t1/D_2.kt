// Joins the scrambled Apollo ObjectType name of package t1 to Apollo Kotlin 3 (apollo-api 3.8.2).
package t1

typealias D_2 = com.apollographql.apollo3.api.ObjectType
