/*
 * Serves brand lists from two sources. The local Room brand table is exposed as LiveData filtered
 * by hidden flags. The remote public-store query is exposed as a Flow mapped into Brand objects.
 * Brands fetched remotely can be written back through updateBrands.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.factories.ApolloRepository
import app.factories.DataMapper
import com.draledor.acuvue.consumer.data.models.Brand
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All the queries on the brands types.
 */
class BrandRepository(
    private val gQLServices: ApolloRepository,
    private val applicationDatabase: ApplicationDatabase
) {

    /**
     * Built once when the repository is created, so every observer shares this one LiveData; it
     * drops brands whose isHidden is set.
     */
    val brands: LiveData<List<Brand>> =
        applicationDatabase.brandDao().getAll().map { brands ->  brands.withoutHidden()
        }

    /**
     * This is a getter, so each read builds a new LiveData from the DAO; it keeps only brands
     * flagged isHiddenForC2C.
     */
    val visibleBrands: LiveData<List<Brand>>
        get() = applicationDatabase.brandDao().getAll().map { brands ->
            brands.hiddenForC2C()
        }

    val hiddenForC2CBrandsFlow: Flow<List<Brand>>
        get() = brandsFlow().map {
            list -> list.filter { it.isHiddenForC2C }
        }

    fun brandsFlow(): Flow<List<Brand>> =
        gQLServices.fetchPublicStores().map { DataMapper.mapBrands(it) }

    suspend fun updateBrands(brands: List<Brand>) {
        // An empty list skips the database call entirely.
        if (brands.isNotEmpty()) {
            applicationDatabase.brandDao().upsertBrands(brands)
        }
    }

    private fun List<Brand>.withoutHidden(): List<Brand> =
        filter { brand -> !brand.isHidden }

    private fun List<Brand>.hiddenForC2C(): List<Brand> =
        filter { brand -> brand.isHiddenForC2C }
}
