// Stand-in for the AppMetrica push provider for Firebase, which no registry serves: recognises pushes carrying the
// AppMetrica data key and shows them as a notification (title/text read from the JSON under that key).
package io.appmetrica.analytics.push.provider.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class AppMetricaMessagingService {
    /** Data key under which AppMetrica pushes carry their JSON payload. */
    public static final String PUSH_DATA_KEY = "yamp";
    private static final String CHANNEL_ID = "appmetrica_push";
    private static final String TAG = "AppMetricaPush";

    public static boolean isNotificationRelatedToSDK(RemoteMessage message) {
        return message.getData().containsKey(PUSH_DATA_KEY);
    }

    /** Posts the push as a notification that opens the app; a payload that is not JSON is logged and dropped. */
    public void processPush(Context context, RemoteMessage message) {
        String payload = message.getData().get(PUSH_DATA_KEY);
        if (payload == null) return;
        JSONObject json;
        try {
            json = new JSONObject(payload);
        } catch (JSONException e) {
            Log.w(TAG, "Push payload is not JSON: " + payload, e);
            return;
        }
        String title = json.optString("title");
        String text = json.optString("text");
        if (title.isEmpty() && text.isEmpty()) {
            Log.d(TAG, "Silent push: " + payload);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(payload.hashCode(), builder.build());
    }
}
