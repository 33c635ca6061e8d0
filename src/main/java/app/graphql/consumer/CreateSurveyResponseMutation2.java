/*
 * Builds the Apollo CompiledField tree for the createSurveyResponse mutation. The mutation takes a
 * notification id plus an object argument built from five variables, and it selects only the
 * response string from the result. responseFields is assigned before operations nests it, and
 * getOperations exposes the once-built tree through INSTANCE.
 */
package app.graphql.consumer;

import com.draledor.acuvue.consumer.type.GraphQLString;
import com.draledor.acuvue.consumer.type.SurveyResponse;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

/* Compiled field selections for the createSurveyResponse mutation. */
public final class CreateSurveyResponseMutation2 {
    public static final CreateSurveyResponseMutation2 INSTANCE;
    private static final List<CompiledField> operations;
    private static final List<CompiledField> responseFields;
    public static final int version = 8;

    static {
        INSTANCE = new CreateSurveyResponseMutation2();
        responseFields = CollectionsKt.listOf(new CompiledField.Builder("response", GraphQLString.Companion.getType()).build());
        // Takes two arguments in this order. notificationId comes straight from a variable of the
        // same name. surveyResponse is a map whose "type" entry is the literal string
        // "SurveyResponse" and whose other five keys each read the variable of the same name; for
        // example, $comment becomes surveyResponse.comment.
        operations = CollectionsKt.listOf(new CompiledField.Builder("createSurveyResponse", SurveyResponse.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("notificationId", new CompiledVariable("notificationId")).build(), new CompiledArgument.Builder("surveyResponse", MapsKt.mapOf(TuplesKt.to("type", "SurveyResponse"), TuplesKt.to("surveyId", new CompiledVariable("surveyId")), TuplesKt.to("sourceObjectId", new CompiledVariable("sourceObjectId")), TuplesKt.to("response", new CompiledVariable("response")), TuplesKt.to("comment", new CompiledVariable("comment")), TuplesKt.to("consumerId", new CompiledVariable("consumerId")))).build())).selections(responseFields).build());
    }

    private CreateSurveyResponseMutation2() {
    }

    public final List<CompiledField> getOperations() {
        return operations;
    }
}
