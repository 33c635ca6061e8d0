package com.draledor.acuvue.consumer.data.room

import com.draledor.acuvue.consumer.data.models.EarnPointInfo

/**
 * DAO for earn point related database operations.
 */
public interface EarnPointDao {
    public fun insert(promoList: EarnPointInfo)

    /**
     * Delete all EarnPointInfo.
     */
    public fun deleteAll()

    /**
     * Rows are deleted before the insert, so the new entry is the only one left. Nothing in this
     * body restores the deleted rows if insert fails.
     */
    public fun insertOrReplace(promoList: EarnPointInfo) {
        deleteAll()
        insert(promoList)
    }

    public suspend fun getAll(): EarnPointInfo?

    public suspend fun get() = getAll()
}
