package app.graphql.consumer;

import com.draledor.acuvue.consumer.type.GraphQLString;
import com.draledor.acuvue.consumer.type.SurveyResponse;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import r3.i_2;
import r3.j_2;
import r3.p_2;

/* Compiled field selections for the createSurveyResponse mutation. */
public final class CreateSurveyResponseMutation2 {
    public static final CreateSurveyResponseMutation2 INSTANCE;
    private static final List<j_2> operations;
    private static final List<j_2> responseFields;
    public static final int version = 8;

    static {
        INSTANCE = new CreateSurveyResponseMutation2();
        // Assigned before operations, which reads it; swapping the two lines would leave null in
        // operations.
        responseFields = CollectionsKt.listOf(new j_2.a_2("response", GraphQLString.Companion.getType()).c());
        // Two arguments: notificationId on its own, and surveyResponse as a map whose "type" entry
        // is the plain string "SurveyResponse" rather than a wrapped name.
        operations = CollectionsKt.listOf(new j_2.a_2("createSurveyResponse", SurveyResponse.Companion.getType()).b(CollectionsKt.listOf(new i_2.a_2("notificationId", new p_2("notificationId")).a(), new i_2.a_2("surveyResponse", MapsKt.mapOf(TuplesKt.to("type", "SurveyResponse"), TuplesKt.to("surveyId", new p_2("surveyId")), TuplesKt.to("sourceObjectId", new p_2("sourceObjectId")), TuplesKt.to("response", new p_2("response")), TuplesKt.to("comment", new p_2("comment")), TuplesKt.to("consumerId", new p_2("consumerId")))).a())).d(responseFields).c());
    }

    private CreateSurveyResponseMutation2() {
    }

    public final List<j_2> getOperations() {
        return operations;
    }
}
