/*
 * Exposes the repository's brand list to observers and keeps it current: refreshBrandList collects
 * the repository's brand flow and stores each emission through updateBrands, while isBrandHidden
 * reads whatever list is cached at the moment of the call.
 */
package app.brandfilter

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import app.repository.BrandRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BrandListViewModel(
    application: Application,
    private val brandsRepository: BrandRepository
) : BaseViewModel(application) {

    private val brands = brandsRepository.brands

    companion object {
        private val TAG: String = BrandListViewModel::class.java.name
    }

    fun getBrands() = brands

    fun isBrandHidden(brandId: String): Boolean {
        // Returns false when no list has loaded yet or when no entry's product equals brandId.
        return brands.value?.find { it.product == brandId }?.isHiddenForC2C() ?: false
    }

    fun refreshBrandList() {
        viewModelScope.launch {
            // The empty collect only drives the flow, since the store happens inside map; an error
            // is logged and ends the flow without being rethrown.
            brandsRepository.brandsFlow()
                .map { brandsRepository.updateBrands(it) }
                .catch { exception ->
                    LogInstrumentation.e(TAG, "refreshBrandList exception: $exception", exception)
                }.collect()
        }
    }
}
