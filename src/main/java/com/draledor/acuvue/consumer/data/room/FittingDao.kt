package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.Fitting
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the Fitting table (FittingDao2). The second group are the names the
 * repositories call.
 */
interface FittingDao {
    fun observeFittings(userId: String): Flow<List<Fitting?>?>

    fun observeFittingsLive(userId: String): LiveData<List<Fitting?>?>

    fun insertAll(fitting: List<Fitting>)

    fun getFittings(userId: String) = observeFittings(userId)

    @Suppress("UNCHECKED_CAST")
    fun getFittingsLiveData(userId: String): LiveData<List<Fitting>> = observeFittingsLive(userId) as LiveData<List<Fitting>>

    fun insert(fittings: List<Fitting>) = insertAll(fittings)
}
