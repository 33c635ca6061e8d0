/*
 * Declares the brand storage operations and builds replaceAll, plus the names the repositories
 * use, on top of them.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.Brand

public interface BrandDao {
  public fun observeBrands(): LiveData<List<Brand>>

  public suspend fun insertAll(brands: List<Brand>)

  public suspend fun deleteAll()

  /**
   * Clears the table before inserting, so brands missing from the new list are removed.
   */
  public suspend fun replaceAll(brands: List<Brand>): Unit {
    deleteAll()
    insertAll(brands)
  }

  // The names the repositories call.

  public fun getAll(): LiveData<List<Brand>> = observeBrands()

  public suspend fun upsertBrands(brands: List<Brand>) = replaceAll(brands)
}
