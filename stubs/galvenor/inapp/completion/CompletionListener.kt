// Stand-in for the Galvenor analytics/push SDK, which no registry serves: told when an in-app message action has completed.
package inapp.completion

fun interface CompletionListener {
    fun onCompleted()
}
