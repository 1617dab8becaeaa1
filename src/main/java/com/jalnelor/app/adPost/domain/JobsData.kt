/*
 * Holds the job-specific fields of an ad and converts them between forms. It builds JobsData from
 * the JobsInfo object nested in each query result. It turns JobsData back into the JobsInfo input
 * type, leaving out null fields, and renders it as a short multi-line description in Arabic or
 * English. The string parsers map exact uppercase names to enum values and return null otherwise.
 * All converters are extension functions in the companion object and keep no state. The
 * description reads the current language on each call.
 */
package com.jalnelor.app.adPost.domain

import android.os.Parcelable

import androidx.annotation.Keep

import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PromotedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import apollo.jalnelor.graphql.api.type.JobsContractType
import apollo.jalnelor.graphql.api.type.JobsExperienceLevel
import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.JobsOfferType
import apollo.jalnelor.graphql.api.type.JobsQualification

import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.utils.LanguageConfig

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and a null field is left out of both the description text and the
 * JobsInfo input. Parcelize generates the Parcelable code, so an instance can be put in a Bundle
 * or Intent.
 */
@Keep
@Parcelize
data class JobsData(
    val commercialRegisterNum: String?,
    val contractType: JobsContractType?,
    val experienceLevel: JobsExperienceLevel?,
    val offerType: JobsOfferType?,
    val qualification: JobsQualification?
) : Parcelable {
    companion object {


        /**
         * Each key spells the name of the matching jobs_* field used by the query JobsInfo types
         * below.
         */
        const val JOB_COMMERCIAL_REGI = "jobs_CommercialeRgisterNumber"
        const val JOB_CONTRACT = "jobs_ContractType"
        const val JOB_EXPERIENCE = "jobs_ExperienceLevel"
        const val JOB_OFFER = "jobs_OfferType"
        const val JOB_QUALIFICATIONS = "jobs_Qualification"

        /**
         * Matching is exact and case-sensitive: "JOB" gives JobsOfferType.JOB, while "job" or null
         * gives null. The three parsers below follow the same rule.
         */
        fun String?.toOfferType() = when (this) {
            "EMPLOYEE" -> JobsOfferType.EMPLOYEE
            "JOB" -> JobsOfferType.JOB
            else -> null
        }


        fun String?.toContractType() = when (this) {
            "OTHER" -> JobsContractType.OTHER
            "TEMPORARY" -> JobsContractType.TEMPORARY
            "PARTTIME" -> JobsContractType.PARTTIME
            "FULLTIME" -> JobsContractType.FULLTIME
            else -> null
        }

        fun String?.toExperienceLevel() = when (this) {
            "SENIOR" -> JobsExperienceLevel.SENIOR
            "FRESHGRAD" -> JobsExperienceLevel.FRESHGRAD
            "INTERNSHIP" -> JobsExperienceLevel.INTERNSHIP
            "INTERMEDIATE" -> JobsExperienceLevel.INTERMEDIATE
            else -> null
        }


        /**
         * Six names are recognised, and anything else, such as "PHD", yields null. A null
         * qualification later drops the qualification line from getJobsData.
         */
        fun String?.toQualifications() = when (this) {
            "BACHELOR" -> JobsQualification.BACHELOR
            "DIPLOMA" -> JobsQualification.DIPLOMA
            "MASTER" -> JobsQualification.MASTER
            "DOCTORAL" -> JobsQualification.DOCTORAL
            "HIGHSCHOOL" -> JobsQualification.HIGHSCHOOL
            "OTHER" -> JobsQualification.OTHER
            else -> null
        }


        /**
         * Each generated query has its own nested JobsInfo class, so this same field-by-field copy
         * is repeated once per query type. A null receiver returns null rather than a JobsData
         * with all fields null.
         */
        fun FetchAdsQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }

        fun SimilarPostsQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }

        fun FavPostsQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }

        fun MapPostsQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }

        fun SearchQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }

        fun PromotedPostsQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }


        /**
         * The fields are copied as they are, because the query already delivers typed enum values
         * and needs none of the string parsers above.
         */
        fun GetSharedPostsQuery.JobsInfo?.toJobsData(): JobsData? {
            return this?.let {
                JobsData(
                    commercialRegisterNum = jobs_CommercialeRgisterNumber,
                    contractType = jobs_ContractType,
                    experienceLevel = jobs_ExperienceLevel,
                    offerType = jobs_OfferType,
                    qualification = jobs_Qualification
                )
            }
        }

        /**
         * presentIfNotNull turns each null field into Optional.Absent, so that field is left out
         * of the GraphQL input instead of being sent as an explicit null. A JobsData with every
         * field null yields a JobsInfo with every field absent.
         */
        fun JobsData.toJobsInfo(): JobsInfo {
            return JobsInfo(
                jobs_CommercialeRgisterNumber = Optional.presentIfNotNull(commercialRegisterNum),
                jobs_ContractType = Optional.presentIfNotNull(contractType),
                jobs_ExperienceLevel = Optional.presentIfNotNull(experienceLevel),
                jobs_OfferType = Optional.presentIfNotNull(offerType),
                jobs_Qualification = Optional.presentIfNotNull(qualification),
            )
        }


        /**
         * Builds the text from offer type, contract and qualification, in that order, and null
         * fields add nothing, so an all-null JobsData yields an empty string. For example, English
         * with FULLTIME and BACHELOR gives "\n with contract  Full-time\n with qualification
         * Bachelor".
         */
        fun JobsData.getJobsData(): String {

            // Read once, so every segment of a single call uses the same language.
            val isArabic = LanguageConfig.isArabic()

            val stringBuilder = StringBuilder()

            // Only Arabic output gets an offer-type phrase. In other languages this block appends
            // nothing, so English text begins with the contract or qualification line.
            offerType?.let {
                when (it) {
                    // JOB appends the Arabic phrase for looking for an employee. Every other offer
                    // type, EMPLOYEE included, takes the else branch with the phrase for looking
                    // for work.
                    JobsOfferType.JOB -> {
                        if (isArabic) {
                            stringBuilder.append("أبحث عن موظف")
                        }
                    }

                    else -> {
                        if (isArabic) {
                            stringBuilder.append("أبحث عن عمل")
                        }
                    }
                }
            }


            // The experience level is not added to the text
            experienceLevel?.let {
                when (it) {
                    JobsExperienceLevel.FRESHGRAD -> {
                    }

                    JobsExperienceLevel.INTERNSHIP -> {
                    }

                    JobsExperienceLevel.INTERMEDIATE -> {
                    }

                    JobsExperienceLevel.SENIOR -> {
                    }

                    else -> {
                    }
                }
            }

            // Each segment starts with a newline and a space, so segments stack as separate lines.
            // The English prefix plus the extra space leaves two spaces before the contract label.
            contractType?.let {
                stringBuilder
                    .append("\n " + (if (isArabic) "بعقد " else "with contract ") + " ")
                    .append(
                        when (it) {

                            JobsContractType.TEMPORARY -> {
                                if (isArabic) " بوقت مؤفت" else "Temporary"
                            }

                            JobsContractType.PARTTIME -> {
                                if (isArabic) "بدوام جزئي" else "Part-time"
                            }

                            JobsContractType.FULLTIME -> {
                                if (isArabic) "بدوام كامل" else "Full-time"
                            }

                            else -> {
                                // Reached for OTHER and for any contract value not named above.
                                if (isArabic) "وقت يمكن تحديده لاحقا" else "with time can be controlled later"
                            }
                        }
                    )

            }


            // Uses the same layout as the contract segment, but the English prefix already ends in
            // two spaces, so three spaces come before the qualification label.
            qualification?.let {
                stringBuilder
                    .append("\n " + (if (isArabic) "مع مؤهل " else "with qualification  ") + " ")
                    .append(
                        when (it) {
                            JobsQualification.BACHELOR -> {
                                if (isArabic) "بكالوريوس" else "Bachelor"
                            }

                            JobsQualification.DIPLOMA -> {
                                if (isArabic) "دبلوم" else "Diploma"
                            }

                            JobsQualification.MASTER -> {
                                if (isArabic) "ماجستير" else "Master"
                            }

                            JobsQualification.DOCTORAL -> {
                                if (isArabic) "دكتوراه" else "DOCTORAL"
                            }

                            JobsQualification.HIGHSCHOOL -> {
                                if (isArabic) "الثانوية" else "High school"
                            }

                            else -> {
                                // OTHER and any qualification not named above end up here.
                                if (isArabic) "غير محدد" else "not defined"
                            }
                        }
                    )
            }

            return stringBuilder.toString()
        }

    }
}
