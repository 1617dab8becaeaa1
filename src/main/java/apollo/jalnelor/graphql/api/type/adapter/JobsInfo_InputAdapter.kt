/*
 * Serializes a JobsInfo input object to JSON for outgoing GraphQL requests and rejects any attempt
 * to parse one. toJson checks each of the five Optional fields in turn and writes a name plus a
 * value only when that field is Present. A JobsInfo whose fields are all Absent therefore writes
 * nothing, which leaves the caller's enclosing object empty. The four enum fields reuse their enum
 * response adapters wrapped with nullable(), and the register-number string goes through
 * NullableStringAdapter.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.adapter.JobsContractType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsExperienceLevel_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsOfferType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsQualification_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object JobsInfo_InputAdapter : Adapter<JobsInfo> {
  /**
   * An expression body that always throws, because this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobsInfo =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobsInfo,
  ) {
    // For example, jobs_OfferType = Present(null) writes "jobs_OfferType":null, while Absent
    // writes no key at all.
    if (value.jobs_OfferType is Optional.Present) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.jobs_OfferType)
    }
    if (value.jobs_ExperienceLevel is Optional.Present) {
      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.jobs_ExperienceLevel)
    }
    if (value.jobs_ContractType is Optional.Present) {
      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.jobs_ContractType)
    }
    if (value.jobs_Qualification is Optional.Present) {
      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.jobs_Qualification)
    }
    if (value.jobs_CommercialeRgisterNumber is Optional.Present) {
      writer.name("jobs_CommercialeRgisterNumber")
      // NullableStringAdapter handles null itself, so this string field needs no nullable()
      // wrapper.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobs_CommercialeRgisterNumber)
    }
  }
}
