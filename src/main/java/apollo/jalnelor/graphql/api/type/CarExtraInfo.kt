/*
 * Holds optional car details as an input object for GraphQL operations. Every field defaults to
 * Optional.Absent, so a caller sets only the fields it needs.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field has three states: Absent leaves the field out, Present(null) sends an explicit null,
 * and Present(value) sends the value. For example, mileage = Optional.Present(120000) sets only
 * mileage.
 */
public data class CarExtraInfo(
  public val carOrRelated: Optional<CarOrRelated?> = Optional.Absent,
  public val condition: Optional<CarCondition?> = Optional.Absent,
  public val fuel: Optional<CarFuel?> = Optional.Absent,
  public val gear: Optional<CarGear?> = Optional.Absent,
  public val mileage: Optional<Int?> = Optional.Absent,
  public val mileageRange: Optional<MileageRange?> = Optional.Absent,
  public val periodicInspectionStatus: Optional<CarPeriodicInspectionStatus?> = Optional.Absent,
  public val sellOrWaiver: Optional<SellOrWaiver?> = Optional.Absent,
  public val is4DW: Optional<Boolean?> = Optional.Absent,
  public val Bank: Optional<Bank?> = Optional.Absent,
  public val model: Optional<Int?> = Optional.Absent
) {
}
