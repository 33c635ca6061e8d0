/*
 * Turns an AppointmentDates object into one row of the AppointmentDates table, binding the type
 * and three nullable date strings to the four placeholders in column order.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.draledor.acuvue.consumer.data.models.AppointmentDates

public class AppointmentDatesInsertAdapter : EntityInsertAdapter<AppointmentDates>() {
  /**
   * With OR REPLACE, a row that clashes on a key or unique constraint is replaced instead of
   * making the insert fail.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `AppointmentDates` (`appointment_type`,`start_date`,`end_date`,`max_end_date`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AppointmentDates) {
    statement.bindText(1, entity.appointmentType)
    // Each nullable field is bound with bindNull when absent, so the column stores SQL NULL.
    val _tmpStartDate: String? = entity.startDate
    if (_tmpStartDate == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpStartDate)
    }
    val _tmpEndDate: String? = entity.endDate
    if (_tmpEndDate == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpEndDate)
    }
    val _tmpMaxEndDate: String? = entity.maxEndDate
    if (_tmpMaxEndDate == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpMaxEndDate)
    }
  }
}
