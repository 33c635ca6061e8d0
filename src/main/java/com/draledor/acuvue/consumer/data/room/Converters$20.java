/*
 * Gson type token that captures List<AppointmentAvailableDatesContract> so that its element type
 * is kept for parsing.
 */
package com.draledor.acuvue.consumer.data.room;

import com.google.gson.reflect.TypeToken;
import com.draledor.acuvue.consumer.data.models.AppointmentAvailableDatesContract;

import java.util.List;

class Converters$20 extends TypeToken<List<AppointmentAvailableDatesContract>> {
}
