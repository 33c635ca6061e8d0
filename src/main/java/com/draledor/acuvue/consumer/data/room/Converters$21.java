/*
 * A second Gson type token for List<AppointmentAvailableDatesContract>, the same captured type as
 * the other one.
 */
package com.draledor.acuvue.consumer.data.room;

import com.google.gson.reflect.TypeToken;
import com.draledor.acuvue.consumer.data.models.AppointmentAvailableDatesContract;

import java.util.List;

class Converters$21 extends TypeToken<List<AppointmentAvailableDatesContract>> {
}
