/*
 * Carries the available date range for one appointment type, storing the type as its enum name
 * string so the type checks compare text rather than enum values. getAppointmentTypeBy converts
 * the available-dates enum into AppointmentType before one of these is built.
 */
package com.draledor.acuvue.consumer.data.models;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.type.AppointmentType;
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates;

/**
 * Contains the start and end dates for appointment based on the appointment type
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class AppointmentDates {

	@NonNull
	public String appointmentType;
	public String startDate;
	public String endDate;
	public String maxEndDate;

	// Keeps appointmentType non-null by defaulting it to the name of UNKNOWN__.
	public AppointmentDates() {
		this.appointmentType = AppointmentType.UNKNOWN__.name();
	}

	public AppointmentDates(
			@NonNull AppointmentType appointmentType, String startDate, String endDate,
			String maxEndDate) {
		this.appointmentType = appointmentType.name();
		this.startDate = startDate;
		this.endDate = endDate;
		this.maxEndDate = maxEndDate;
	}

	// Only CONTROL_VISIT and ANNUAL_EYE_CHECK map across; any other constant, or null, gives
	// UNKNOWN__.
	public static AppointmentType getAppointmentTypeBy(AppointmentTypeForAvailableDates type) {
		AppointmentType appointmentType = AppointmentType.UNKNOWN__;
		if (type == AppointmentTypeForAvailableDates.CONTROL_VISIT) {
			appointmentType = AppointmentType.CONTROL_VISIT;
		} else if (type == AppointmentTypeForAvailableDates.ANNUAL_EYE_CHECK) {
			appointmentType = AppointmentType.ANNUAL_EYE_CHECK;
		}
		return appointmentType;
	}

	// Case is ignored, so "annual_eye_check" matches as well.
	public boolean isAnnualEyeCheck() {
		return AppointmentType.ANNUAL_EYE_CHECK.name().equalsIgnoreCase(appointmentType);
	}

	public boolean isControlVisit() {
		return AppointmentType.CONTROL_VISIT.name().equalsIgnoreCase(appointmentType);
	}
}
