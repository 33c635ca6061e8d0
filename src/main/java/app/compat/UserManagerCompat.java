package app.compat;

import android.content.Context;
import android.os.UserManager;

/**
 * Helper for UserManager compatibility.
 */
public abstract class UserManagerCompat {
    /**
     * Returns whether the user is unlocked, allowing access to
     * its device encrypted and credential encrypted locations.
     *
     * @param context to check the user status.
     * @return {@code true} if the user is unlocked.
     */
    public static boolean isUserUnlocked2(Context context) {
        return Api24Impl.isUserUnlocked3(context);
    }

    abstract static class Api24Impl {
        static boolean isUserUnlocked3(Context context) {
            // UserManager.isUserUnlocked exists from API 24 onward, and its result is read fresh
            // on every call.
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
