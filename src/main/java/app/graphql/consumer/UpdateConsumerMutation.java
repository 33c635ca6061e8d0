/*
 * Builds the Apollo CompiledField tree for the updateConsumer mutation. It has one root field that
 * takes a consumer object argument, built from ten variables plus a fixed type entry, and it
 * selects thirteen consumer fields from the result. consentFields is assigned first because
 * consumerFields nests it under consent, and operations nests consumerFields in turn. The tree is
 * built once when the class initializes and is shared by every caller of getOperations through
 * INSTANCE.
 */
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

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledVariable;

/* Compiled field selections for the updateConsumer mutation. */
public final class UpdateConsumerMutation {
    /**
     * Created first. The private constructor does nothing, so this object holds no state and only
     * gives access to getOperations.
     */
    public static final UpdateConsumerMutation INSTANCE;
    private static final List<CompiledField> consentFields;
    private static final List<CompiledField> consumerFields;
    private static final List<CompiledField> operations;
    public static final int version = 8;

    static {
        INSTANCE = new UpdateConsumerMutation();
        // Holds the three fields read from each consent entry. This is the only nested selection
        // in the tree.
        consentFields = CollectionsKt.listOf(new CompiledField.Builder("consent", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("date", Date.Companion.getType()).build(), new CompiledField.Builder("value", GraphQLBoolean.Companion.getType()).build());
        // consent is wrapped in a CompiledListType and gets its own sub-selection; commPermissions is wrapped
        // the same way but selects no subfields.
        consumerFields = CollectionsKt.listOf(new CompiledField.Builder("id", UUID.Companion.getType()).build(), new CompiledField.Builder("myAcuvueId", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("username", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("mobile", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("gender", Gender.Companion.getType()).build(), new CompiledField.Builder("dateOfBirth", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("clExperience", ClExperience.Companion.getType()).build(), new CompiledField.Builder("status", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("consent", new CompiledListType(Consent.Companion.getType())).selections(consentFields).build(), new CompiledField.Builder("commPermissions", new CompiledListType(CommPermission.Companion.getType())).build());
        // The consumer map mixes a literal "type" of "Consumer" with ten variables named after
        // their keys. id, mobile and status are selected from the result but are not sent, so this
        // argument, as built, carries no mobile value. consent and commPermissions are passed as
        // whole variables; for example, a list in variable consent becomes consumer.consent =
        // $consent.
        operations = CollectionsKt.listOf(new CompiledField.Builder("updateConsumer", Consumer.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("consumer", MapsKt.mapOf(TuplesKt.to("type", "Consumer"), TuplesKt.to("myAcuvueId", new CompiledVariable("myAcuvueId")), TuplesKt.to("username", new CompiledVariable("username")), TuplesKt.to("firstName", new CompiledVariable("firstName")), TuplesKt.to("lastName", new CompiledVariable("lastName")), TuplesKt.to("email", new CompiledVariable("email")), TuplesKt.to("dateOfBirth", new CompiledVariable("dateOfBirth")), TuplesKt.to("gender", new CompiledVariable("gender")), TuplesKt.to("consent", new CompiledVariable("consent")), TuplesKt.to("commPermissions", new CompiledVariable("commPermissions")), TuplesKt.to("clExperience", new CompiledVariable("clExperience")))).build())).selections(consumerFields).build());
    }

    private UpdateConsumerMutation() {
    }

    /**
     * Returns the shared list built in the static initializer; every call yields the same
     * instance.
     */
    public final List<CompiledField> getOperations() {
        return operations;
    }
}
