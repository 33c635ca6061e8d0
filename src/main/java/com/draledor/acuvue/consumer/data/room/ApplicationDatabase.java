/*
 * Declares the app's Room database as an abstract class: each abstract accessor hands out one DAO,
 * and Room supplies the implementation. The concrete methods near the end are aliases; each one
 * just returns the result of the abstract accessor for the same DAO type. Several accessor names
 * do not match their return types (configurationDao yields UserDao2, pointDao yields OrderDao2,
 * purchaseDao yields ValdaRiaDao), so pick an accessor by its return type.
 */
package com.draledor.acuvue.consumer.data.room;

import androidx.room.RoomDatabase;

public abstract class ApplicationDatabase extends RoomDatabase {
    public ApplicationDatabase() {
    }

    public abstract UserDao2 configurationDao();

    public abstract UserDao userDao();

    public abstract OrderDao orderDao();

    public abstract OrderDao2 pointDao();

    public abstract ValdaRiaDao purchaseDao();

    public abstract AppointmentDao appointmentDao();

    public abstract AppointmentDatesDao appointmentDatesDao();

    public abstract ValdaRiaDao2 valdaRiaDao();

    public abstract ConsumerLensDao consumerLensDao();

    public abstract BrandDao brandDao();

    public abstract AccountHistoryDao accountHistoryDao();

    public abstract FittingDao fittingDao();

    public abstract VoucherDao voucherDao();

    public abstract EarnPointDao earnPointInfoDao();

    public abstract NotificationDao notificationDao();

    public abstract FittingBatchDao fittingBatchDao();

    /**
     * The aliases below add no logic of their own. For example, getNotificationCenterDao returns
     * the FittingBatchDao from fittingBatchDao().
     */
    public ConsumerLensDao consumerLensesDao() {
        return consumerLensDao();
    }

    public FittingBatchDao getNotificationCenterDao() {
        return fittingBatchDao();
    }

    /** Visit configuration by appointment type: the AppointmentDates table. */
    public AppointmentDatesDao visitConfigDao() {
        return appointmentDatesDao();
    }

    /**
     * futureAppointmentDao and consumerDao give the same DAO types as appointmentDao and userDao.
     */
    public AppointmentDao futureAppointmentDao() {
        return appointmentDao();
    }

    public UserDao consumerDao() {
        return userDao();
    }

    /** The account history (points activity) of a user. */
    public AccountHistoryDao getUserSettingsDao() {
        return accountHistoryDao();
    }

    /** Packs are kept in the orders. */
    public OrderDao packDao() {
        return orderDao();
    }


}
