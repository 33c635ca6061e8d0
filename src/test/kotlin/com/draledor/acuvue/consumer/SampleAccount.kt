package com.draledor.acuvue.consumer

import java.net.HttpURLConnection
import java.net.URI

/** The backend stand-in's sample account (one fitted daily lens, one order), signed in as the app would be. */
object SampleAccount {
    /** Signs in with phone and PIN at the backend stand-in and stores the access token in the app's preferences. */
    fun signIn(phone: String = "79001234567") {
        val connection = URI("http://127.0.0.1:8089/oauth/token").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"phone":"$phone","password":"123456"}""".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        TestApp.preferences().setAccessToken(Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1])
    }
}
