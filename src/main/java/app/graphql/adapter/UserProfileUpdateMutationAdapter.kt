package app.graphql.adapter

import com.draledor.acuvue.consumer.UserProfileUpdateMutation
import com.draledor.acuvue.consumer.type.adapter.ClExperienceInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermissionInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.ConsentInput_InputAdapter
import com.draledor.acuvue.consumer.type.adapter.GenderInput_ResponseAdapter
import com.apollographql.apollo3.api.Optional as G_2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Writes the profile update input. The keys from myAcuvueId through email, plus commPermissions,
 * are written on every call. The other four keys appear only when their value is a G_2.c_2.
 */
object UserProfileUpdateMutationAdapter : b_2<UserProfileUpdateMutation> {
  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: UserProfileUpdateMutation,
  ) {
    writer.j0("myAcuvueId")
    d_2.a.toJson(writer, customScalarAdapters, value.myAcuvueId)
    writer.j0("username")
    d_2.a.toJson(writer, customScalarAdapters, value.username)
    writer.j0("firstName")
    d_2.a.toJson(writer, customScalarAdapters, value.firstName)
    writer.j0("lastName")
    d_2.a.toJson(writer, customScalarAdapters, value.lastName)
    writer.j0("email")
    d_2.a.toJson(writer, customScalarAdapters, value.email)
    // Optional fields are written only when a value is present.
    if (value.dateOfBirth is G_2.Present) {
      writer.j0("dateOfBirth")
      // When dateOfBirth is anything other than G_2.c_2, neither its key nor a value is emitted,
      // so the field is left out of the output rather than sent empty.
      d_2.e(d_2.i).toJson(writer, customScalarAdapters,
          value.dateOfBirth as G_2.Present)
    }
    if (value.gender is G_2.Present) {
      writer.j0("gender")
      d_2.e(d_2.b(GenderInput_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.gender as G_2.Present)
    }
    if (value.consent is G_2.Present) {
      writer.j0("consent")
      d_2.e(d_2.b(d_2.a(d_2.b(d_2.d(ConsentInput_InputAdapter, false)))))
          .toJson(writer, customScalarAdapters, value.consent as G_2.Present)
    }
    // Unlike the optional fields around it, commPermissions has no guard, so its key is always
    // written.
    writer.j0("commPermissions")
    d_2.a(d_2.b(CommPermissionInput_ResponseAdapter)).toJson(writer, customScalarAdapters,
        value.commPermissions)
    if (value.clExperience is G_2.Present) {
      writer.j0("clExperience")
      d_2.e(d_2.b(ClExperienceInput_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.clExperience as G_2.Present)
    }
  }

  /**
   * This type is only ever written. Reading it always throws IllegalStateException and never
   * returns an object.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UserProfileUpdateMutation =
      throw IllegalStateException("Input type used in output position")
}
