/*
 * Builds the Apollo CompiledField tree for the createAppointmentByStoreCode mutation. It has one
 * root field that takes a single object argument, assembled from six variables plus a fixed type
 * entry, and the same appointment, store and rating selections over its result. The static
 * initializer fills storeFields and ratingFields first because appointmentFields nests them, and
 * operations nests appointmentFields in turn. The tree is built once at class initialization and
 * returned through getOperations on INSTANCE, so callers share one set of lists. The result
 * selection matches the one in CancelAppointmentMutation2 field for field.
 */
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

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

/* Compiled field selections for the createAppointmentByStoreCode mutation. */
public final class CreateAppointmentMutation2 {
    public static final CreateAppointmentMutation2 INSTANCE;
    private static final List<CompiledField> appointmentFields;
    private static final List<CompiledField> operations;
    private static final List<CompiledField> ratingFields;
    private static final List<CompiledField> storeFields;
    public static final int version = 8;

    static {
        INSTANCE = new CreateAppointmentMutation2();
        // Holds fifteen store fields without sub-selections. It must be assigned before
        // appointmentFields uses it, because Java rejects reading a blank static final before its
        // assignment.
        storeFields = CollectionsKt.listOf(new CompiledField.Builder("id", UUID.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("storeType", StoreType.Companion.getType()).build(), new CompiledField.Builder("storeSubType", StoreSubType.Companion.getType()).build(), new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("practicePhone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("workingHours", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("address", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("code", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("specialties", Specialties.Companion.getType()).build(), new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("latitude", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("longitude", GraphQLString.Companion.getType()).build());
        // The single rating field, selected under salesforceStoreInfo.
        ratingFields = CollectionsKt.listOf(new CompiledField.Builder("rating", GraphQLString.Companion.getType()).build());
        // Holds ten fields of the created appointment, with store and salesforceStoreInfo nesting
        // the two lists above. id, consumerId and createdDateTime are selected here but have no
        // matching input variable in the argument below.
        appointmentFields = CollectionsKt.listOf(new CompiledField.Builder("id", UUID.Companion.getType()).build(), new CompiledField.Builder("requestedTime", RequestedTime.Companion.getType()).build(), new CompiledField.Builder("date", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("time", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("status", Status.Companion.getType()).build(), new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(), new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(), new CompiledField.Builder("appointmentType", AppointmentType.Companion.getType()).build(), new CompiledField.Builder("store", Store.Companion.getType()).selections(storeFields).build(), new CompiledField.Builder("salesforceStoreInfo", SalesForceStoreInfo.Companion.getType()).selections(ratingFields).build());
        // The appointment argument is a map. Its "type" key holds the literal string "Appointment"
        // rather than a variable, and each other key points to the variable of the same name. The
        // caller must therefore supply date, time, storeCode, status, requestedTime and
        // appointmentType; for example, variable storeCode becomes appointment.storeCode =
        // $storeCode. MapsKt.mapOf keeps the pairs in the order written.
        operations = CollectionsKt.listOf(new CompiledField.Builder("createAppointmentByStoreCode", AppointmentOutputContract.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("appointment", MapsKt.mapOf(TuplesKt.to("type", "Appointment"), TuplesKt.to("date", new CompiledVariable("date")), TuplesKt.to("time", new CompiledVariable("time")), TuplesKt.to("storeCode", new CompiledVariable("storeCode")), TuplesKt.to("status", new CompiledVariable("status")), TuplesKt.to("requestedTime", new CompiledVariable("requestedTime")), TuplesKt.to("appointmentType", new CompiledVariable("appointmentType")))).build())).selections(appointmentFields).build());
    }

    private CreateAppointmentMutation2() {
    }

    /**
     * Returns the shared static list; each call yields the same instance.
     */
    public final List<CompiledField> getOperations() {
        return operations;
    }
}
