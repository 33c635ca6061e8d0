// Joins the short Apollo transport name of package transport to Apollo Kotlin 3 (apollo-runtime 3.8.2).
package transport

typealias NetworkTransport = com.apollographql.apollo3.network.NetworkTransport
