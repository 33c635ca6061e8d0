package com.draledor.acuvue.consumer.data.room;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Fittings are read per user id; insertFittings stores a whole list in one call.
 */
public interface FittingDao {

    LiveData observeFittings(String userId);

    kotlinx.coroutines.flow.Flow getFittingsFlow(String userId);


    void insertFittings(List fittings);

}
