package com.draledor.acuvue.consumer.data.room;

import Q1.o_2;

/**
 * Abstract entry point with one accessor per DAO; a concrete subclass supplies every instance. The
 * numbered DAOs are separate interfaces with their own methods, not aliases.
 */
public abstract class ApplicationDatabase extends o_2 {
    public ApplicationDatabase() {
    }

    public abstract UserDao2 userDao2();

    public abstract UserDao userDao();

    public abstract OrderDao orderDao();

    public abstract OrderDao2 orderDao2();

    public abstract ValdaRiaDao valdaRiaDao();

    public abstract AppointmentDao appointmentDao();

    public abstract AppointmentDatesDao appointmentDatesDao();

    public abstract ValdaRiaDao2 valdaRiaDao2();

    public abstract ConsumerLensDao consumerLensDao();

    public abstract BrandDao brandDao();

    public abstract AccountHistoryDao accountHistoryDao();

    public abstract FittingDao fittingDao();

    public abstract VoucherDao voucherDao();

    public abstract EarnPointDao earnPointDao();

    public abstract NotificationDao notificationDao();

    public abstract FittingBatchDao fittingBatchDao();


}
