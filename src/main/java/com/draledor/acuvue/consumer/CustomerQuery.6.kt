package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.FitType
import r3.Operation2

class CustomerQuery : Operation2 {
  public data class EarnPointsInfo(
    public val ixriLioSurvey: IxriLioSurvey?,
    public val appointments: Appointments?,
    public val compliancePeriodEndDate: Any?,
    public val valdaRia: ValdaRia1?,
  )

  public data class Eye(
    public val property: String?,
    public val `value`: String?,
  )

  public data class Edge(
    public val node: Node?,
  )

  /**
   * Either eye list may be null and may also hold null entries, so callers check both.
   */
  public data class FittedBrand(
    public val brandId: String?,
    public val brand: Brand?,
    public val leftEye: List<LeftEye?>?,
    public val rightEye: List<RightEye?>?,
  )

  /**
   * Unlike the eye lists, fittedBrands may be null but never holds null entries. The ids and dates
   * are typed Any?, so callers must cast them.
   */
  public data class Fitting(
    public val id: Any?,
    public val isAutoFitted: Boolean?,
    public val appointmentId: Any?,
    public val createdDateTime: Any?,
    public val fitType: FitType?,
    public val fittedBrands: List<FittedBrand>?,
    public val salesforceStoreInfo: SalesforceStoreInfo?,
    public val store: Store?,
  )

  public data class Label(
    public val name: String?,
    public val labelEndDate: String?,
    public val labelStartDate: String?,
  )

  /**
   * Same fields as Label, but a separate type, so a Label1 never equals a Label or Label2 holding
   * the same values.
   */
  public data class Label1(
    public val name: String?,
    public val labelEndDate: String?,
    public val labelStartDate: String?,
  )

  public data class Label2(
    public val name: String?,
    public val labelEndDate: String?,
    public val labelStartDate: String?,
  )
}
