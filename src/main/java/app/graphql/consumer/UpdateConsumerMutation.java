package app.graphql.consumer;

import com.draledor.acuvue.consumer.type.ClExperience;
import com.draledor.acuvue.consumer.type.CommPermission;
import com.draledor.acuvue.consumer.type.Consent;
import com.draledor.acuvue.consumer.type.Consumer;
import com.draledor.acuvue.consumer.type.Date;
import com.draledor.acuvue.consumer.type.Gender;
import com.draledor.acuvue.consumer.type.GraphQLBoolean;
import com.draledor.acuvue.consumer.type.GraphQLString;
import com.draledor.acuvue.consumer.type.UUID;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import r3.i_2;
import r3.j_2;
import r3.k_2;
import r3.p_2;

/* Compiled field selections for the updateConsumer mutation. */
public final class UpdateConsumerMutation {
    public static final UpdateConsumerMutation INSTANCE;
    private static final List<j_2> consentFields;
    private static final List<j_2> consumerFields;
    private static final List<j_2> operations;
    /**
     * A compile-time constant, so other classes copy its value when compiled and need rebuilding
     * to see a change.
     */
    public static final int version = 8;

    static {
        INSTANCE = new UpdateConsumerMutation();
        // consentFields must be assigned before consumerFields nests it, and consumerFields before
        // operations; a later assignment would leave null in the earlier list.
        consentFields = CollectionsKt.listOf(new j_2.a_2("consent", GraphQLString.Companion.getType()).c(), new j_2.a_2("date", Date.Companion.getType()).c(), new j_2.a_2("value", GraphQLBoolean.Companion.getType()).c());
        // consent is wrapped by k_2.a and gets its own sub-selection; commPermissions is wrapped
        // the same way but selects no subfields.
        consumerFields = CollectionsKt.listOf(new j_2.a_2("id", UUID.Companion.getType()).c(), new j_2.a_2("myAcuvueId", GraphQLString.Companion.getType()).c(), new j_2.a_2("username", GraphQLString.Companion.getType()).c(), new j_2.a_2("firstName", GraphQLString.Companion.getType()).c(), new j_2.a_2("lastName", GraphQLString.Companion.getType()).c(), new j_2.a_2("email", GraphQLString.Companion.getType()).c(), new j_2.a_2("mobile", GraphQLString.Companion.getType()).c(), new j_2.a_2("gender", Gender.Companion.getType()).c(), new j_2.a_2("dateOfBirth", GraphQLString.Companion.getType()).c(), new j_2.a_2("clExperience", ClExperience.Companion.getType()).c(), new j_2.a_2("status", GraphQLString.Companion.getType()).c(), new j_2.a_2("consent", k_2.a(Consent.Companion.getType())).d(consentFields).c(), new j_2.a_2("commPermissions", k_2.a(CommPermission.Companion.getType())).c());
        // The input map sends no id, mobile or status, though the selection asks for all three
        // back; "type" is its only plain-string entry.
        operations = CollectionsKt.listOf(new j_2.a_2("updateConsumer", Consumer.Companion.getType()).b(CollectionsKt.listOf(new i_2.a_2("consumer", MapsKt.mapOf(TuplesKt.to("type", "Consumer"), TuplesKt.to("myAcuvueId", new p_2("myAcuvueId")), TuplesKt.to("username", new p_2("username")), TuplesKt.to("firstName", new p_2("firstName")), TuplesKt.to("lastName", new p_2("lastName")), TuplesKt.to("email", new p_2("email")), TuplesKt.to("dateOfBirth", new p_2("dateOfBirth")), TuplesKt.to("gender", new p_2("gender")), TuplesKt.to("consent", new p_2("consent")), TuplesKt.to("commPermissions", new p_2("commPermissions")), TuplesKt.to("clExperience", new p_2("clExperience")))).a())).d(consumerFields).c());
    }

    private UpdateConsumerMutation() {
    }

    public final List<j_2> getOperations() {
        return operations;
    }
}
