package app.graphql.consumer;

import com.draledor.acuvue.consumer.type.AppointmentOutputContract;
import com.draledor.acuvue.consumer.type.AppointmentType;
import com.draledor.acuvue.consumer.type.Date;
import com.draledor.acuvue.consumer.type.GraphQLString;
import com.draledor.acuvue.consumer.type.RequestedTime;
import com.draledor.acuvue.consumer.type.SalesForceStoreInfo;
import com.draledor.acuvue.consumer.type.Specialties;
import com.draledor.acuvue.consumer.type.Status;
import com.draledor.acuvue.consumer.type.Store;
import com.draledor.acuvue.consumer.type.StoreSubType;
import com.draledor.acuvue.consumer.type.StoreType;
import com.draledor.acuvue.consumer.type.UUID;

import java.util.List;

import kotlin.collections.CollectionsKt;

import r3.i_2;
import r3.j_2;
import r3.p_2;

/* Compiled field selections for the cancelAppointment mutation. */
public final class CancelAppointmentMutation2 {
    /**
     * The only instance, since the constructor is private; created before the lists, which it does
     * not read.
     */
    public static final CancelAppointmentMutation2 INSTANCE;
    private static final List<j_2> appointmentFields;
    private static final List<j_2> operations;
    private static final List<j_2> ratingFields;
    private static final List<j_2> storeFields;
    /**
     * A compile-time constant, so other classes copy its value when they are compiled and must be
     * rebuilt to see a change.
     */
    public static final int version = 8;

    static {
        INSTANCE = new CancelAppointmentMutation2();
        // Static fields stay null until assigned here, so storeFields and ratingFields must be set
        // before appointmentFields nests them, and appointmentFields before operations.
        storeFields = CollectionsKt.listOf(new j_2.a_2("id", UUID.Companion.getType()).c(), new j_2.a_2("name", GraphQLString.Companion.getType()).c(), new j_2.a_2("storeType", StoreType.Companion.getType()).c(), new j_2.a_2("storeSubType", StoreSubType.Companion.getType()).c(), new j_2.a_2("country", GraphQLString.Companion.getType()).c(), new j_2.a_2("city", GraphQLString.Companion.getType()).c(), new j_2.a_2("phone", GraphQLString.Companion.getType()).c(), new j_2.a_2("practicePhone", GraphQLString.Companion.getType()).c(), new j_2.a_2("workingHours", GraphQLString.Companion.getType()).c(), new j_2.a_2("address", GraphQLString.Companion.getType()).c(), new j_2.a_2("code", GraphQLString.Companion.getType()).c(), new j_2.a_2("specialties", Specialties.Companion.getType()).c(), new j_2.a_2("displayName", GraphQLString.Companion.getType()).c(), new j_2.a_2("latitude", GraphQLString.Companion.getType()).c(), new j_2.a_2("longitude", GraphQLString.Companion.getType()).c());
        ratingFields = CollectionsKt.listOf(new j_2.a_2("rating", GraphQLString.Companion.getType()).c());
        // Same ten-field selection as in CreateAppointmentMutation2; store and salesforceStoreInfo
        // nest the two lists built above.
        appointmentFields = CollectionsKt.listOf(new j_2.a_2("id", UUID.Companion.getType()).c(), new j_2.a_2("requestedTime", RequestedTime.Companion.getType()).c(), new j_2.a_2("date", GraphQLString.Companion.getType()).c(), new j_2.a_2("time", GraphQLString.Companion.getType()).c(), new j_2.a_2("status", Status.Companion.getType()).c(), new j_2.a_2("consumerId", UUID.Companion.getType()).c(), new j_2.a_2("createdDateTime", Date.Companion.getType()).c(), new j_2.a_2("appointmentType", AppointmentType.Companion.getType()).c(), new j_2.a_2("store", Store.Companion.getType()).d(storeFields).c(), new j_2.a_2("salesforceStoreInfo", SalesForceStoreInfo.Companion.getType()).d(ratingFields).c());
        // The argument is named appointmentId but its value is built from the name "id"; renaming
        // one does not rename the other.
        operations = CollectionsKt.listOf(new j_2.a_2("cancelAppointment", AppointmentOutputContract.Companion.getType()).b(CollectionsKt.listOf(new i_2.a_2("appointmentId", new p_2("id")).a())).d(appointmentFields).c());
    }

    private CancelAppointmentMutation2() {
    }

    /**
     * Returns the same list object on every call, so all callers share it.
     */
    public final List<j_2> getOperations() {
        return operations;
    }
}
