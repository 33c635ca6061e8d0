/*
 * Feeds data-only push messages to the app's messaging service and reads the posted notifications
 * through Robolectric's NotificationManager shadow. One test checks that a message carrying
 * uniqueKey is shown, and that its tap intent targets the splash with the link, the key and the
 * order id. The other test checks that a message without uniqueKey posts nothing.
 */
package com.draledor.acuvue.consumer.push

import android.app.NotificationManager
import android.content.Context
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 32: a data push with uniqueKey becomes a notification that opens the splash with its extras. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Before
    fun startBackend() = TestBackend.start()

    /**
     * A getter, so each access reads the current shadow of the notification service.
     */
    private val notifications get() = shadowOf(TestApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun receive(data: Map<String, String>) {
        // create() runs the service's onCreate before the message is delivered.
        val service = Robolectric.buildService(MyAcuvueFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
    }

    @Test
    fun aPushWithUniqueKeyShowsANotificationOpeningTheSplash() {
        // The order id sits inside the JSON payload string as c2cOrderId and is expected to come
        // out as its own extra.
        receive(mapOf("uniqueKey" to "k1", "title" to "Title", "message" to "Body",
            "clickUrl" to "myacuvue://screens/loyalty", "payload" to "{\"c2cOrderId\":\"42\"}"))

        // single() fails on zero notifications as well as on more than one.
        val notification = notifications.allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("myacuvue://screens/loyalty", intent.getStringExtra("PUSH_DEEP_LINK_ARG"))
        assertEquals("k1", intent.getStringExtra("PUSH_MESSAGE_KEY_ARG"))
        assertEquals("42", intent.getStringExtra("PUSH_ORDER_ID_ARG"))
    }

    @Test
    fun aPushWithoutUniqueKeyIsDropped() {
        receive(mapOf("title" to "Title", "message" to "Body", "clickUrl" to "myacuvue://screens/loyalty"))

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
