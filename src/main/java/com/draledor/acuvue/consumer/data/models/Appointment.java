/*
 * Holds one appointment's raw fields, keeping status as an int ordinal and date and time as
 * strings, and derives display text and state checks from them. Display getters parse date with
 * Joda-Time, format it through DateTimes and pick string resources from the application instance.
 * Every status check goes through getStatusValue, so setStatus and setStatusValue must keep status
 * either -1 or a valid index. The store decides between clinic and optic wording, and a null store
 * falls to the non-clinic resource.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;
import app.brand.LensFormatting;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.type.AppointmentType;
import com.draledor.acuvue.consumer.type.RequestedTime;
import com.draledor.acuvue.consumer.type.Status;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Model class for Appointment
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class Appointment {

	@NonNull private String appointmentId;
	private String userId;
	private String dependentId;
	private AppointmentType type;
	private DateTime createdDateTime;
	private String date;
	private String time;
	private RequestedTime requestedTime;
	private Store store;
	// -1 means no status: getStatusValue turns it into Status.UNKNOWN__, and any other value is
	// used as an index into Status.getEntries().
	private int status = -1;

	// Combines the separate date and time strings into one DateTime, which
	// getAppointmentDateAsString then formats.
	private DateTime getAppointmentDateTime() {
		return DateTimes.dateAtTime(date, time);
	}

	// Passed as a format argument to the unconfirmed status texts; a null store or a non-clinic
	// store type gives the second resource.
	private String getClinicOrOpticText() {
		if (getStore() != null && LensFormatting.isClinicType(getStore().type)) {
			return AcuvueApplication.getInstance()
					.getString(2131952416);
		} else {
			return AcuvueApplication.getInstance()
					.getString(2131952417);
		}
	}

	// Zero-pads a one-digit day, so "7" becomes "07" while "15" stays "15".
	private String getFormattedDayOfMonth(String day) {
		return day.length() == 1 ? "0" + day : day;
	}

	public String getAppointmentConfirmedStatus() {
		if (getStore() != null && LensFormatting.isClinicType(getStore().type)) {
			return AcuvueApplication.getInstance()
					.getString(2131951854);
		} else {
			return AcuvueApplication.getInstance()
					.getString(2131951855);
		}
	}

	public String getAppointmentDateAsString() {
		return DateTimes.formatMonthYear(getAppointmentDateTime());
	}

	// A null context falls back to the bare date; otherwise a blank time picks the date-only
	// template, and a set time adds its hour and minute as a second argument.
	public String getAppointmentDateTimeAsString(Context context) {
		if (context != null) {
			if (!TextUtils.isEmpty(time)) {
				return context.getString(2131951843,
						getAppointmentDateAsString(), DateTimes.hourMinuteOf(time));
			} else {
				return context.getString(2131951841,
						getAppointmentDateAsString());
			}
		} else {
			return getAppointmentDateAsString();
		}

	}

	// An empty or null date returns an empty string instead of being parsed; otherwise the day of
	// month comes from the parsed DateTime and is zero-padded.
	public String getAppointmentDay() {
		if (TextUtils.isEmpty(date)) {
			return "";
		}

		return getFormattedDayOfMonth(String.valueOf(new DateTime(date).getDayOfMonth()));
	}

	// Joins day, month, time and store name, so missing parts leave gaps: with a date on the 7th,
	// an empty time and no store, the result is "07 ", then the month, then ", " and a trailing
	// space.
	public String getAppointmentDayMonthTimeClinic() {
		return getAppointmentDay() + " " + getAppointmentMonth() + ", "
				+ getAppointmentTime() + " " + (store != null ? store.name : "");
	}

	@NonNull
	public String getAppointmentId() {
		return appointmentId;
	}

	public String getAppointmentMonth() {
		if (TextUtils.isEmpty(date)) {
			return "";
		}

		return DateTimes.formatMonthNameRu(new DateTime(date).getMillis());
	}

	public String getAppointmentShortDate() {
		return DateTimes.formatDateDotted(new DateTime(date).getMillis());
	}

	// There are only two icons: one for confirmed and one for every other status, including
	// UNKNOWN__.
	public int getAppointmentStatusIconRes() {
		if (isConfirmed()) {
			return 2131231352;
		} else {
			return 2131231354;
		}
	}

	// Splits first on confirmed, then on type. Control visit and annual eye check exclude each
	// other because type holds one value, and any other type, null included, takes the last
	// branch. Only the unconfirmed texts receive the clinic-or-optic word as an argument.
	public String getAppointmentStatusText() {
		if (isConfirmed()) {
			if (isControlVisit()) {
				return AcuvueApplication.getInstance()
						.getString(2131951829);
			}

			if (isAnnualEyeCheck()) {
				return AcuvueApplication.getInstance()
						.getString(2131951821);
			} else {
				return AcuvueApplication.getInstance()
						.getString(2131951839);
			}
		} else {
			if (isControlVisit()) {
				return AcuvueApplication.getInstance()
						.getString(2131951831,
								getClinicOrOpticText());
			}

			if (isAnnualEyeCheck()) {
				return AcuvueApplication.getInstance()
						.getString(2131951822,
								getClinicOrOpticText());
			} else {
				return AcuvueApplication.getInstance()
						.getString(2131951845,
								getClinicOrOpticText());
			}
		}
	}

	public String getAppointmentTime() {
		if (TextUtils.isEmpty(time)) {
			return "";
		}

		return DateTimes.hourMinuteOf(time);
	}

	// Same type split as the status text: a null or other type falls through to the third
	// resource.
	public String getAppointmentType() {
		if (isControlVisit()) {
			return AcuvueApplication.getInstance()
					.getString(2131951830);
		}

		if (isAnnualEyeCheck()) {
			return AcuvueApplication.getInstance().getString(2131951837);
		} else {
			return AcuvueApplication.getInstance().getString(2131951844);
		}
	}

	public String getAppointmentUnConfirmedStatus() {

		if (getStore() != null && LensFormatting.isClinicType(getStore().type)) {
			return AcuvueApplication.getInstance()
					.getString(2131951859);
		} else {
			return AcuvueApplication.getInstance()
					.getString(2131951860);
		}
	}

	public DateTime getCreatedDateTime() {
		return createdDateTime;
	}

	public String getDate() {
		return date;
	}

	public String getDependentId() {
		return dependentId;
	}

	public RequestedTime getRequestedTime() {
		return requestedTime;
	}

	public int getStatus() {
		return status;
	}

	// Example: setStatusValue(Status.CONFIRMED) stores its ordinal, and this method reads it back
	// through getEntries(), which gives the same constant as long as getEntries() keeps ordinal
	// order.
	public Status getStatusValue() {
		return status != -1 ? Status.getEntries().get(status) : Status.UNKNOWN__;
	}

	public Store getStore() {
		return store;
	}

	public String getTime() {
		return time;
	}

	public AppointmentType getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isAnnualEyeCheck() {
		return AppointmentType.ANNUAL_EYE_CHECK == type;
	}

	// Requires confirmed or unconfirmed status with a date of today or later; today still counts
	// because isExpired only checks for strictly earlier dates.
	public boolean isBannerValidAppointment() {
		return isConfirmedOrUnConfirmed() && !isExpired();
	}

	public boolean isConfirmed() {
		return Status.CONFIRMED == getStatusValue();
	}

	public boolean isConfirmedOrUnConfirmed() {
		return (getStatusValue() == Status.CONFIRMED || getStatusValue() == Status.UNCONFIRMED);
	}

	public boolean isControlVisit() {
		return AppointmentType.CONTROL_VISIT == type;
	}

	// Today counts as in the future, so for the same date this is the opposite of isExpired.
	public boolean isDateInFuture() {
		return new LocalDate(date).isAfter(LocalDate.now())
				|| new LocalDate(date).isEqual(LocalDate.now());
	}

	public boolean isExpired() {
		return new LocalDate(date).isBefore(LocalDate.now());
	}

	// True once the date has passed, or when the status is cancelled or fitted; the date check
	// runs first and parses date even when the status alone would decide.
	public boolean isNotCancelable() {
		return isExpired()
				|| getStatusValue() == Status.CANCELLED
				|| getStatusValue() == Status.FITTED;
	}

	public boolean isRequestedOnly() {
		return getStatusValue() == Status.UNCONFIRMED;
	}

	public boolean isRequestedOrConfirmed() {
		return getStatusValue() == Status.UNCONFIRMED || getStatusValue() == Status.CONFIRMED;
	}

	public boolean isUnconfirmed() {
		return Status.UNCONFIRMED == getStatusValue();
	}

	public void setAppointmentId(@NonNull String appointmentId) {
		this.appointmentId = appointmentId;
	}

	public void setCreatedDateTime(DateTime createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDependentId(String dependentId) {
		this.dependentId = dependentId;
	}

	public void setRequestedTime(RequestedTime requestedTime) {
		this.requestedTime = requestedTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	// Null is stored as -1, so getStatusValue later reports UNKNOWN__.
	public void setStatusValue(Status status) {
		this.status = status != null ? status.ordinal() : -1;
	}

	public void setStore(Store optics) {
		this.store = optics;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setType(AppointmentType type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
