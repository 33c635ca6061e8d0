/*
 * Declares voucher storage operations, of which only replaceVouchers and getVouchersLiveData have
 * bodies, built on the abstract delete, insert and observe methods.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import com.draledor.acuvue.consumer.data.models.Voucher

interface VoucherDao {
  fun insertVouchers(vouchers: List<Voucher>)

  fun deleteVouchers(userId: String)

  // Drops the user's stored vouchers before inserting the new ones
  fun replaceVouchers(vouchers: List<Voucher>, userId: String) {
    deleteVouchers(userId)
    insertVouchers(vouchers)
  }

  fun observeVouchers(userId: String?): LiveData<List<Voucher>>

  fun observeVoucherFlow(userId: String?): Flow<List<Voucher>>

  suspend fun getVouchers(userId: String): List<Voucher>

  /**
   * Returns exactly what observeVouchers returns for the same userId, which may be null.
   */
  fun getVouchersLiveData(userId: String?) = observeVouchers(userId)
}
