package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.JobsInfo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object JobsInfo_InputAdapter : Adapter<JobsInfo> {
  /**
   * Input-only: deserialization is not supported and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobsInfo {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobsInfo) {
    // Each wire key carries a jobs_ prefix that the Kotlin property lacks. Only Present fields are
    // written, and Present(null) sends null.
    if (value.offerType is Optional.Present) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.offerType)
    }
    if (value.experienceLevel is Optional.Present) {
      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.experienceLevel)
    }
    if (value.contractType is Optional.Present) {
      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.contractType)
    }
    if (value.qualification is Optional.Present) {
      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.qualification)
    }
    if (value.commercialRegisterNumber is Optional.Present) {
      // This key is spelled differently from the property and must stay exactly as written, since
      // it is matched as a literal JSON key.
      writer.name("jobs_CommercialeRgisterNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commercialRegisterNumber)
    }
  }
}
