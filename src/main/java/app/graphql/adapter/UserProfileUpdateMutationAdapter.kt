package app.graphql.adapter

import com.draledor.acuvue.consumer.UserProfileUpdateMutation
import com.draledor.acuvue.consumer.type.adapter.ClExperienceInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermissionInput_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.ConsentInput_InputAdapter
import com.draledor.acuvue.consumer.type.adapter.GenderInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the profile update input. The keys from myAcuvueId through email, plus commPermissions,
 * are written on every call. The other four keys appear only when their value is an Optional.Present.
 */
object UserProfileUpdateMutationAdapter : Adapter<UserProfileUpdateMutation> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfileUpdateMutation,
  ) {
    writer.name("myAcuvueId")
    StringAdapter.toJson(writer, customScalarAdapters, value.myAcuvueId)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Optional fields are written only when a value is present.
    if (value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      // When dateOfBirth is anything other than Optional.Present, neither its key nor a value is emitted,
      // so the field is left out of the output rather than sent empty.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.dateOfBirth as Optional.Present)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      GenderInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.gender as Optional.Present)
    }
    if (value.consent is Optional.Present) {
      writer.name("consent")
      ConsentInput_InputAdapter.obj(false).nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.consent as Optional.Present)
    }
    // Unlike the optional fields around it, commPermissions has no guard, so its key is always
    // written.
    writer.name("commPermissions")
    CommPermissionInput_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters,
        value.commPermissions)
    if (value.clExperience is Optional.Present) {
      writer.name("clExperience")
      ClExperienceInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.clExperience as Optional.Present)
    }
  }

  /**
   * This type is only ever written. Reading it always throws IllegalStateException and never
   * returns an object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileUpdateMutation =
      throw IllegalStateException("Input type used in output position")
}
