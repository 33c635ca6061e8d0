/*
 * Stores and reads appointment date ranges keyed by appointment type in the appointmentdates
 * table. Writes go through AppointmentDatesInsertAdapter inside a blocking transaction. Reads come
 * in two observable forms, LiveData and Flow, which run the same single-row query and map the row
 * the same way. Both observers are tied to the appointmentdates table, so an insertAll that
 * changes it makes them run the query again and deliver the new row or null.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class AppointmentDatesDaoImpl(
  private val database: RoomDatabase,
) : AppointmentDatesDao {
  /**
   * Builds the INSERT OR REPLACE statement and binds each entity's four columns; every insertAll
   * call reuses this one instance.
   */
  private val insertionAdapter: AppointmentDatesInsertAdapter = AppointmentDatesInsertAdapter()

  /**
   * Runs on the calling thread with a writable connection inside one transaction, so the list is
   * written together or rolled back together; an empty list inserts nothing.
   */
  public override fun insertAll(appointmentDatesList: List<AppointmentDates>): Unit =
      performBlocking(this.database, false, true) { _connection ->
    this.insertionAdapter.insert(_connection, appointmentDatesList)
  }

  public override fun observeByType(appointmentType: String): LiveData<AppointmentDates?> {
    // LIMIT 1 keeps only the first matching row; when no row matches, the observer receives null.
    val _sql: String = "SELECT * FROM appointmentdates WHERE appointment_type = ? LIMIT 1"
    return database.invalidationTracker.createLiveData(
      tableNames = arrayOf("appointmentdates"),
      inTransaction = false
    ) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex = 1
        _stmt.bindText(_argIndex, appointmentType)
        // Looking columns up by name throws if the result set lacks one, instead of silently
        // reading a wrong position.
        val _columnIndexOfAppointmentType: Int = getColumnIndexOrThrow(_stmt, "appointment_type")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "end_date")
        val _columnIndexOfMaxEndDate: Int = getColumnIndexOrThrow(_stmt, "max_end_date")
        // step() returns false when no row matched, which yields null rather than an empty
        // AppointmentDates.
        val _result: AppointmentDates? = if (_stmt.step()) {
          val _tmp: AppointmentDates
          _tmp = AppointmentDates()
          // appointment_type is read without a null check, unlike the three date columns below,
          // which turn SQL NULL into a null field.
          _tmp.appointmentType = _stmt.getText(_columnIndexOfAppointmentType)
          _tmp.startDate = if (_stmt.isNull(_columnIndexOfStartDate)) {
            null
          } else {
            _stmt.getText(_columnIndexOfStartDate)
          }
          _tmp.endDate = if (_stmt.isNull(_columnIndexOfEndDate)) {
            null
          } else {
            _stmt.getText(_columnIndexOfEndDate)
          }
          _tmp.maxEndDate = if (_stmt.isNull(_columnIndexOfMaxEndDate)) {
            null
          } else {
            _stmt.getText(_columnIndexOfMaxEndDate)
          }
          _tmp
        } else {
          null
        }
        _result
      }
    }
  }

  /**
   * Uses the same query and row mapping as observeByType, but delivers the result as a Flow that
   * re-runs whenever the appointmentdates table changes.
   */
  public override fun observeByTypeFlow(appointmentType: String): Flow<AppointmentDates?> {
    val _sql: String = "SELECT * FROM appointmentdates WHERE appointment_type = ? LIMIT 1"
    return createFlow(
      db = database,
      inTransaction = false,
      tableNames = arrayOf("appointmentdates"),
      block = { _connection ->
        _connection.prepare(_sql).use { _stmt ->
          var _argIndex = 1
          _stmt.bindText(_argIndex, appointmentType)
          val _columnIndexOfAppointmentType: Int = getColumnIndexOrThrow(_stmt, "appointment_type")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "end_date")
          val _columnIndexOfMaxEndDate: Int = getColumnIndexOrThrow(_stmt, "max_end_date")
          val _result: AppointmentDates? = if (_stmt.step()) {
            val _tmp: AppointmentDates
            _tmp = AppointmentDates()
            _tmp.appointmentType = _stmt.getText(_columnIndexOfAppointmentType)
            _tmp.startDate = if (_stmt.isNull(_columnIndexOfStartDate)) {
              null
            } else {
              _stmt.getText(_columnIndexOfStartDate)
            }
            _tmp.endDate = if (_stmt.isNull(_columnIndexOfEndDate)) {
              null
            } else {
              _stmt.getText(_columnIndexOfEndDate)
            }
            _tmp.maxEndDate = if (_stmt.isNull(_columnIndexOfMaxEndDate)) {
              null
            } else {
              _stmt.getText(_columnIndexOfMaxEndDate)
            }
            _tmp
          } else {
            null
          }
          _result
        }
      }
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
