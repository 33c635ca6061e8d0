// Stand-in for the Galvenor analytics/push SDK, which no registry serves: the Firebase push provider, named in push-token operations.
package cloud.galvenor.galvenor_firebase

object b_2 {
    const val providerName = "firebase"
}
