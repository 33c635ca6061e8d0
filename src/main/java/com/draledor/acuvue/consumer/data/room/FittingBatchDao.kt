package com.draledor.acuvue.consumer.data.room

import c9.f_2
import com.draledor.acuvue.consumer.data.models.Fitting

internal interface FittingBatchDao {
    public fun observeAll(): f_2<Any?>

    public suspend fun replaceAll(fittingBatch: List<Fitting>) {
        // Deletes first, so the table ends up holding only fittingBatch. An empty list clears it.
        deleteAll()
        insertAll(fittingBatch)
    }

    public suspend fun insertAll(fitting: List<Fitting>)

    public suspend fun deleteAll()
}
