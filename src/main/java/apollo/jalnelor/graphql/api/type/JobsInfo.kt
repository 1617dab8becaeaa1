/*
 * Carries five job-related fields as a value object, each wrapped in Optional so a field can be
 * absent, present as null or present with a value. The methods equals, hashCode and toString all
 * go through the same five fields in declaration order. Two instances built from equal values
 * therefore act as one key in sets and maps.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class JobsInfo(
  val jobs_OfferType: Optional<JobsOfferType?>,
  val jobs_ExperienceLevel: Optional<JobsExperienceLevel?>,
  val jobs_ContractType: Optional<JobsContractType?>,
  val jobs_Qualification: Optional<JobsQualification?>,
  val jobs_CommercialeRgisterNumber: Optional<String?>,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JobsInfo) return false
    if (jobs_OfferType != other.jobs_OfferType) return false
    if (jobs_ExperienceLevel != other.jobs_ExperienceLevel) return false
    if (jobs_ContractType != other.jobs_ContractType) return false
    if (jobs_Qualification != other.jobs_Qualification) return false
    if (jobs_CommercialeRgisterNumber != other.jobs_CommercialeRgisterNumber) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31 in declaration order; a field added to equals must also be
   * added here, or equal objects could hash differently.
   */
  override fun hashCode(): Int {
    var result = jobs_OfferType.hashCode()
    result = 31 * result + jobs_ExperienceLevel.hashCode()
    result = 31 * result + jobs_ContractType.hashCode()
    result = 31 * result + jobs_Qualification.hashCode()
    result = 31 * result + jobs_CommercialeRgisterNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "JobsInfo(jobs_OfferType=${jobs_OfferType}, jobs_ExperienceLevel=${jobs_ExperienceLevel}, jobs_ContractType=${jobs_ContractType}, jobs_Qualification=${jobs_Qualification}, jobs_CommercialeRgisterNumber=${jobs_CommercialeRgisterNumber})"
  }
}
