/*
 * Turns incoming Firebase data messages into tapped-to-open notifications and hands every message
 * on to the AppMetrica push handler or the base service. A data message carrying a uniqueKey is
 * reported to AnalyticsClient, built into a notification that opens SplashActivity with deep-link
 * and payload extras, and shown on the default channel. When an image URL is present, the image is
 * fetched on a coroutine in the service's scope and the notification is posted afterwards on the
 * main thread. New push tokens are passed to AnalyticsClient and AppsFlyer.
 */
package com.draledor.acuvue.consumer.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.text.TextUtils

import cloud.galvenor.galvenor_firebase.b_2

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.splash.SplashActivity
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import injection.Injector

import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import marketing.AnalyticsClient

import androidx.core.app.NotificationCompat as Notifications

import tracking.AnalyticsTracker

@Instrumented
class MyAcuvueFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set by Injector in onCreate; trackEvent reads it, so it must be injected before any message
     * is handled.
     */
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * A SupervisorJob keeps one failed image download from cancelling the other launched
     * downloads.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onCreate() {
        // Injection runs before super.onCreate so that analyticsTracker is set before the service
        // can receive messages.
        Injector.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancelling the job abandons image downloads that are still running, so their
        // notifications are never posted.
        job.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogInstrumentation.d(TAG, "onMessageReceived: " + remoteMessage)

        // AppsFlyer uninstall-tracking pushes are not shown to the user
        if (remoteMessage.data.isNotEmpty() && !remoteMessage.data.containsKey("af-uinstall-tracking")) {
            val data = remoteMessage.data
            LogInstrumentation.d(TAG, "Message data: $data")
            handlePushMessage(
                data["message"],
                data["title"],
                data["payload"],
                data["clickUrl"],
                data["imageUrl"],
                data["uniqueKey"])
        }

        // This check runs for every message, including one already shown above, so a data message
        // goes through both paths.
        if (AppMetricaMessagingService.isNotificationRelatedToSDK(remoteMessage)) {
            AppMetricaMessagingService().processPush(this, remoteMessage)
        } else {
            super.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        LogInstrumentation.d(TAG, "onNewToken")
        // b_2 is passed on unchanged.
        AnalyticsClient.updatePushToken(applicationContext, token, b_2)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    private fun handlePushMessage(
        message: String?,
        messageTitle: String?,
        payload: String?,
        deepLink: String?,
        imageUrl: String?,
        messageKey: String?
    ) {
        // A message without uniqueKey is neither reported nor shown.
        if (messageKey != null) {
            AnalyticsClient.onPushReceived(applicationContext, messageKey)
            showNotification(message, messageTitle, payload, deepLink, imageUrl, messageKey)
        }
    }

    private fun showNotification(
        messageBody: String?,
        messageTitle: String?,
        payload: String?,
        deepLink: String?,
        imageUrl: String?,
        messageKey: String?
    ) {
        val defaultNotificationChannelId = getString(R.string.default_notification_channel_id)
        // Both a null and an empty imageUrl take the text-only path, which is why the else branch
        // can use the non-null assertion.
        if (TextUtils.isEmpty(imageUrl)) {
            val notificationBuilder = createNotification(
                defaultNotificationChannelId,
                messageBody,
                messageTitle,
                payload,
                deepLink,
                null,
                messageKey
            )
            showNotificationChannel(notificationBuilder, defaultNotificationChannelId)
        } else {
            showBigPictureNotification(
                imageUrl!!,
                defaultNotificationChannelId,
                messageBody,
                messageTitle,
                payload,
                deepLink,
                messageKey
            )
        }

        // This runs right after the download is launched, so for image pushes the event is tracked
        // before the notification appears.
        trackPushEvent(payload)
    }

    private fun trackPushEvent(payload: String?) {
        // For example, a payload of {"analyticsEvent":"promo_open"} tracks "promo_open", while a
        // missing key or an empty value tracks nothing.
        extractIdFromPayload(payload, "analyticsEvent")?.let {
            if (!TextUtils.isEmpty(it)) {
                trackEvent(it)
            }
        }
    }

    private fun showBigPictureNotification(
        imageUrl: String,
        defaultNotificationChannelId: String,
        messageBody: String?,
        messageTitle: String?,
        payload: String?,
        deepLink: String?,
        messageKey: String?
    ) {
        // The download runs on IO and the builder is made on Main. A failed download yields a null
        // bitmap, and the text-only notification is still shown.
        scope.launch {
            val bitmap = downloadBitmap(imageUrl)
            withContext(Dispatchers.Main) {
                val notificationBuilder = createNotification(
                    defaultNotificationChannelId,
                    messageBody,
                    messageTitle,
                    payload,
                    deepLink,
                    bitmap,
                    messageKey
                )
                showNotificationChannel(notificationBuilder, defaultNotificationChannelId)
            }
        }
    }

    private fun createNotification(
        defaultNotificationChannelId: String,
        messageBody: String?,
        messageTitle: String?,
        payload: String?,
        deepLink: String?,
        bitmap: Bitmap?,
        messageKey: String?
    ): Notifications.Builder {
        // An empty or null title becomes "". The BigTextStyle set here stays only when there is no
        // bitmap.
        val notificationBuilder = Notifications.Builder(this, defaultNotificationChannelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.colorNotificationIcon))
            .setContentTitle(if (TextUtils.isEmpty(messageTitle)) "" else messageTitle)
            .setContentText(messageBody)
            .setStyle(Notifications.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    getLaunchIntentByMessageKey(deepLink, messageKey, payload),
                    pendingIntentFlags()
                )
            )
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
            // BigPictureStyle replaces the BigTextStyle, so the expanded view shows the image and
            // not the long text.
            notificationBuilder.setStyle(Notifications.BigPictureStyle().bigPicture(bitmap))
        }
        return notificationBuilder
    }

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, a new notification's intent extras overwrite
     * those of the PendingIntent already issued. FLAG_ONE_SHOT lets it fire only once.
     */
    private fun pendingIntentFlags(): Int =
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    private suspend fun downloadBitmap(imageUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            downloadImage(imageUrl)
        }
    }

    /**
     * Any Throwable from opening, reading or decoding is logged and gives null. The stream is
     * closed in finally whether or not decoding worked.
     */
    private fun downloadImage(imageUrl: String): Bitmap? {
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            val connection = URLConnectionInstrumentation.openConnection(URL(imageUrl).openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.connect()
            inputStream = connection.inputStream
            // decodeStream gives null for data it cannot decode, and that is returned like a
            // failure.
            bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream)
        } catch (ex: Throwable) {
            LogInstrumentation.e(TAG, "downloadImage: exception", ex)
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    LogInstrumentation.e(TAG, "downloadImage: io close exception", e)
                }
            }
        }
        return bitmap
    }

    private fun showNotificationChannel(
        notificationBuilder: Notifications.Builder,
        defaultNotificationChannelId: String
    ) {
        // Every notification uses this one fixed id, so a new push replaces the one already in the
        // tray instead of adding another.
        val pushNotificationId = 135791
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager != null) {
            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                defaultNotificationChannelId,
                "MyACUVUE channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // The channel is created before each notify so that it exists the first time. If the
            // manager is null, nothing is shown.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify(pushNotificationId, notificationBuilder.build())
        }
    }

    private fun getLaunchIntentByMessageKey(
        deepLink: String?,
        messageKey: String?,
        payload: String?
    ): Intent {
        val intent = Intent(this, SplashActivity::class.java)
        // Extras are added only when there is a deep link. Without one, the tap just opens
        // SplashActivity with no push data.
        if (!TextUtils.isEmpty(deepLink)) {
            intent.putExtra("PUSH_MESSAGE_KEY_ARG", messageKey)
            intent.putExtra("PUSH_DEEP_LINK_ARG", deepLink)
            addPayloadExtras(intent, payload)
        }
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing SplashActivity to the top of the task and
        // removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    private fun addPayloadExtras(intent: Intent, payload: String?) {
        // The payload is parsed once for each key. For example,
        // {"ContactLensReminderID":"7","c2cOrderId":"42"} adds both extras, and a key with an
        // empty value adds nothing.
        extractIdFromPayload(payload, "ContactLensReminderID")?.let {
            if (!TextUtils.isEmpty(it)) {
                intent.putExtra("PUSH_CONSUMER_LENSES_ID_ARG", it)
            }
        }

        extractIdFromPayload(payload, "c2cOrderId")?.let {
            if (!TextUtils.isEmpty(it)) {
                intent.putExtra("PUSH_ORDER_ID_ARG", it)
            }
        }
    }

    private fun extractIdFromPayload(
        payload: String?,
        payloadKey: String
    ): String? =
        if (!TextUtils.isEmpty(payload)) {
            // A payload that is not a JSON object of strings is logged and treated as having no
            // key, so callers get null and no exception.
            try {
                GsonInstrumentation.fromJson(
                    Gson(),
                    payload,
                    object : TypeToken<Map<String, String>>() {}.type
                ) as? Map<String, String>
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Parsing of push notification payload exception", e)
                null
            }?.get(payloadKey)
        } else {
            null
        }

    private fun trackEvent(event: String?) {
        // The event is logged even when it is null, but only a non-null event reaches the tracker.
        event?.let { analyticsTracker.track(it) }
        LogInstrumentation.d(TAG, "Push event: $event")
    }

    companion object {
        private val TAG = MyAcuvueFirebaseMessagingService::class.java.simpleName
    }
}
