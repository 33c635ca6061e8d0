/*
 * Maps between small integer indices and the two notification-timing enums, and estimates what is
 * left of a count after whole fourteen-day periods since a start date.
 */
package app.brand;

import android.text.TextUtils;

import com.draledor.acuvue.consumer.type.FirstNotification;
import com.draledor.acuvue.consumer.type.SecondNotification;

import org.joda.time.DateTime;
import org.joda.time.Days;

public abstract class NotificationIndexMapper {
    public static FirstNotification toFirstNotificationFromCode(int code) {
        // Indices 0 to 3 give ONE_DAY, TWO_DAY, THREE_DAY and FIVE_DAY; any other int gives NONE.
        return code != 0 ? code != 1 ? code != 2 ? code != 3 ? FirstNotification.NONE : FirstNotification.FIVE_DAY : FirstNotification.THREE_DAY : FirstNotification.TWO_DAY : FirstNotification.ONE_DAY;
    }

    public static int computeIndexedRemainingCount(int count, String startDate, int amountPerPeriod) {
        if (!TextUtils.isEmpty(startDate)) {
            // The day gap is taken as absolute, so past and future dates count alike. For example,
            // count 30, a 40-day gap and 2 per period give floor(40/14)=2 periods, so 30-4=26; the
            // result never goes below 0.
            return Math.max(count - (((int) (Math.abs(Days.daysBetween(DateTime.now(), DateTimes.parseDateOrNow(startDate)).getDays()) / 14.0d)) * amountPerPeriod), 0);
        }
        // A null or empty start date leaves the count unchanged.
        return count;
    }

    public static int firstNotificationToIndex(FirstNotification firstNotification) {
        switch (firstNotification) {
            case THREE_DAY:
                return 2;
            case TWO_DAY:
                return 1;
            case ONE_DAY:
                return 0;
            case FIVE_DAY:
                return 3;
            default:
                // NONE lands here as 4, which toFirstNotificationFromCode turns back into NONE.
                return 4;
        }
    }

    public static int secondNotificationToIndex(SecondNotification secondNotification) {
        switch (secondNotification) {
            case THREE_DAY:
                return 1;
            case TWO_DAY:
                return 2;
            case ONE_DAY:
                return 3;
            default:
                return 0;
        }
    }

    public static SecondNotification toSecondNotificationFromCode(int code) {
        return code != 1 ? code != 2 ? code != 3 ? SecondNotification.FIVE_DAY : SecondNotification.ONE_DAY : SecondNotification.TWO_DAY : SecondNotification.THREE_DAY;
    }
}
