/*
 * Keeps a cart of lens and solution packs (pellaNo), a displayed list of orderable packs
 * (pellaNoLiveData), and the chosen store and voucher, and turns these into order contracts sent
 * through OrderRepository. loadVouchers builds the displayed list with the cart packs first.
 * addRenneNix, updatePackAmount and the cart setters then change the two lists, while totalAmount
 * and lensAmount are kept in step by callers or by recalcTotals. applyVouchers and
 * resetEligibility ask the repository which vouchers fit the current contract and publish them
 * through voucherItems and eligibleVouchers, and applyVouchers then chains refreshPellaNo to
 * publish potential points. submitOrder needs a store, sends the contract, reloads the user and
 * then clears the cart, with progress and errors posted through the inherited liveData as Resource
 * values.
 */
package cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.BrandCatalog
import app.brand.FeatureToggle
import app.common.toRenneNixParameters
import app.common.toPellaNo
import app.order.dialogs.OrderContractMapper
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.BrandRepository
import app.repository.OrderRepository
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.AvailableConsumerLenses
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix
import com.draledor.acuvue.consumer.data.models.PotentialPointsType
import com.draledor.acuvue.consumer.data.models.Product
import com.draledor.acuvue.consumer.data.models.ProductRequiredToApply
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import voucher.VoucherItem
import voucher.VoucherItem.Discount
import voucher.VoucherItem.Placeholder as Empty
import voucher.VoucherItem.ImageVoucherItem

/**
 * ordersRepository serves contracts and the orders list, brandRepository the hidden brands,
 * userRepository the user reload after submitting, and sharedPrefs the cross-sale dialog flag that
 * canSubmit reads.
 */
open class CartViewModel(
    application: Application,
    private val ordersRepository: OrderRepository,
    private val brandRepository: BrandRepository,
    private val userRepository: AccountViewModel,
    private val sharedPrefs: AppPreferences
) : BaseViewModel(application) {

    private var store: Store? = null
    private var voucher: Voucher? = null
    private var order: Order? = null
    private var selectedItem: VoucherItem? = null
    /**
     * Sum of amounts across all cart packs, while lensAmount counts only packs where isLenses()
     * holds; both are set by callers or recalcTotals and moved by removeRenneNix and the voucher
     * pick, but not by appendRenneNix, setPellaNo or loadOrder.
     */
    private var totalAmount = 0
    private var lensAmount = 0
    /**
     * Hold the latest potential point sums from refreshPellaNo, or whatever a caller set.
     */
    private var points = 0
    private var cashbackPoints = 0
    /**
     * Caps the lens count across the cart and any packs a voucher adds, as in pickPellaNo and
     * resetEligibility.
     */
    private val maxAmount = 10
    /**
     * The cart packs every order contract is built from; getPellaNo hands out this same mutable
     * list.
     */
    private var pellaNo: MutableList<RenneNix> = mutableListOf()
    /**
     * Base list for addSavedPack, replaced as a whole by setSavedPellaNo.
     */
    private var savedPellaNo: MutableList<RenneNix> = mutableListOf()
    @JvmField
    val pellaNoLiveData = MutableLiveData<List<RenneNix>?>()
    /**
     * Total units the applied voucher requires: 0 when it lists none, null after
     * clearRequiredAmount.
     */
    private var requiredAmount = MutableStateFlow<Int?>(null)
    /**
     * Emits null when applyVouchers drops a chosen voucher that is no longer offered.
     */
    private var voucherFlow = MutableSharedFlow<Voucher?>()
    /**
     * Carries the combined points from refreshPellaNo, or 0 from resetCounts.
     */
    private val pointsFlow = MutableSharedFlow<Int?>()
    @JvmField
    var eligibleVouchers = MutableStateFlow<List<VoucherItem>>(listOf(Empty))
    @JvmField
    val voucherItems = MutableStateFlow<List<VoucherItem>>(listOf(Empty))

    /**
     * Because && binds tighter than ||, brand "1DAD" always counts as daily, while "1DADF" counts
     * only when FeatureToggle is off.
     */
    private fun isDailyLens(lenses: AvailableConsumerLenses): Boolean =
        !FeatureToggle.isEnabled() && lenses.brandId == "1DADF" || lenses.brandId == "1DAD"

    /**
     * loadVouchers passes the size of the whole filtered orders list, so AOHM is restricted only
     * when more than one lens is listed.
     */
    private fun isAohmLens(lenses: AvailableConsumerLenses, dependentSize: Int): Boolean =
        dependentSize > 1 && lenses.brandId == "AOHM"

    /**
     * A null store is ignored here, unlike assignStore; clearStore is the way to unset it.
     */
    fun setStore(store: Store?) {
        store?.let { this.store = it }
    }

    /**
     * Returns the index of the last displayed or saved pack with the same add-one-more hash, or -1
     * if none; the cart path returns 0 without inserting when the displayed list has no value.
     */
    fun addRenneNix(renneNix: RenneNix, isSaved: Boolean): Int {
        return if (isSaved) addSavedPack(renneNix) else addCartPack(renneNix)
    }

    /**
     * Totals drop by the pack's amount; remove takes out only the first equal pack.
     */
    fun removeRenneNix(renneNix: RenneNix) {
        pellaNo.remove(renneNix)
        totalAmount -= renneNix.amount
        if (renneNix.isLenses()) lensAmount -= renneNix.amount
    }

    /**
     * Placeholder and other item kinds are ignored.
     */
    fun selectVoucher(voucherItem: VoucherItem) {
        when (voucherItem) {
            is Discount -> applyVoucher(voucherItem.voucher)
            is ImageVoucherItem -> applyVoucher(voucherItem.voucher)
            else -> {}
        }
    }

    private fun applyVoucher(voucher: Voucher) {
        this.voucher = voucher
        // The picked packs are copies; mergeCustomerPacks writes their amounts back onto matching
        // cart packs or appends them.
        val ch = pickPellaNo(voucher.requiredToApply)
        ch?.let { mergeCustomerPacks(it) }
        // Example: required amounts 2 and null give 2, and a null list gives 0.
        requiredAmount.value = voucher.requiredToApply?.sumBy { it.amount ?: 0 } ?: 0
    }

    // Raises the amounts of cart packs the voucher requires; if none match, takes the packs from the available ones.
    private fun pickPellaNo(
        requiredProducts: List<ProductRequiredToApply>?
    ): List<RenneNix>? {
        // Read only by the fallback below, which takes packs from the displayed list.
        val affordablePacks = pellaNoLiveData.value
        val requestedPellaNo = pellaNo.mapNotNull { pack ->
            val requiredProduct = requiredProducts?.find { requiredProduct ->
                requiredProduct.brand == pack.brandId && requiredProduct.packSize == pack.packSize
            }
            // Room is read again for each pack from the current lensAmount. Example: lensAmount 6
            // gives room 4, so a cart pack of 2 needing 2 more fits (4 ≤ 4) and its copy gets
            // amount 4, while a pack of 3 needing 2 does not (5 > 4).
            val maxOrderableProductCount = maxAmount - lensAmount
            if (requiredProduct != null && pack.amount + requiredProduct.amount!! <= maxOrderableProductCount
            ) {
                // The cart pack itself is not changed here; only the copy carries the raised
                // amount.
                pack.copy().apply {
                    amount += requiredProduct.amount!!
                    lensAmount += requiredProduct.amount!!
                    totalAmount += requiredProduct.amount!!
                }
            } else null
        }
        // Runs only when no cart pack matched: each required product takes a copy of the first
        // displayed pack of the same brand (pack size is not compared), resized to the required
        // amount and pack size, and is skipped if no such pack exists or it would pass maxAmount.
        // With a null requiredProducts the result is null.
        return requestedPellaNo.ifEmpty {
            requiredProducts?.mapNotNull {
                val affordablePack = affordablePacks?.find { currentAffordablePack ->
                    currentAffordablePack.brandId == it.brand
                }?.copy()
                // Example: lensAmount 9 and a required amount of 2 give 2 > 1, so that product is
                // skipped; a null amount counts as 0.
                if (affordablePack != null && (it.amount ?: 0) <= (maxAmount - lensAmount)) {
                    lensAmount += it.amount ?: 0
                    totalAmount += it.amount ?: 0
                    affordablePack?.amount = it.amount ?: 0
                    affordablePack?.packSize = it.packSize ?: 0
                } else {
                    return@mapNotNull null
                }
                affordablePack
            }
        }
    }

    fun setPoints(points: Int) {
        this.points = points
    }

    fun setCashbackPoints(cashbackPoints: Int) {
        this.cashbackPoints = cashbackPoints
    }

    fun setTotalAmount(amount: Int) {
        totalAmount = amount
    }

    fun setLensAmount(amount: Int) {
        lensAmount = amount
    }

    /**
     * Matches displayed packs by hashCodeForOneMore and sets the new amount on every match in
     * place, touching neither the cart nor its counters; with no match the pack goes through
     * addCartPack.
     */
    fun updatePackAmount(renneNix: RenneNix) {
        pellaNoLiveData.value?.let { packs ->
            for (pack in packs) {
                if (pack.hashCodeForOneMore() == renneNix.hashCodeForOneMore()) {
                    val pellaNo = packs.filter { packBrand ->
                        packBrand.hashCodeForOneMore() == renneNix.hashCodeForOneMore()
                    }
                    pellaNo.forEach { it.amount = renneNix.amount }
                    return
                }
            }
        }
        addCartPack(renneNix)
    }

    fun assignStore(store: Store) {
        this.store = store
    }

    fun setPellaNo(pellaNo: List<RenneNix>?) {
        this.pellaNo = pellaNo?.toMutableList() ?: mutableListOf()
    }

    /**
     * Clears both voucher lists and refills them from updateContract; the 2000 ms debounce lets
     * through only an emission followed by that much quiet, or the last one before completion, and
     * errors are tagged null.
     */
    fun resetEligibility(): Job {
        return viewModelScope.launch {
            eligibleVouchers.value = emptyList()
            voucherItems.value = emptyList()
            liveData.value = Resource.loading(null)
            ordersRepository.updateContract(buildOrderContract())
                .debounce(2000)
                .catch { throwable -> liveData.value = Resource.error(throwable, null) }
                .collect { vouchers ->
                    val eligibleList = mutableListOf<VoucherItem>()
                    val allVouchers = mutableListOf<VoucherItem>()

                    vouchers?.forEach { voucher ->
                        val rules = when (voucher) {
                            is Discount -> voucher.voucher
                            is ImageVoucherItem -> voucher.voucher
                            else -> return@forEach
                        }
                        // Vouchers with required products go only to eligibleVouchers, the rest
                        // only to voucherItems. The needed amount is summed from
                        // matchAmountWithProductRule products: with lensAmount 7, products of 2
                        // and 1 give 10 and fit, while a total of 4 would not.
                        if (!rules.requiredToApply.isNullOrEmpty()) {
                            var amount = 0
                            rules.rules.matchAmountWithProductRule?.products?.forEach {
                                amount += it.amount ?: 0
                            }
                            if (amount + lensAmount <= maxAmount) eligibleList.add(voucher)
                        } else {
                            // Selection is decided by voucher name alone.
                            voucher.isSelected = this@CartViewModel.voucher?.name == rules.name
                            allVouchers.add(voucher)
                        }
                    }

                    eligibleVouchers.value = eligibleList
                    voucherItems.emit(allVouchers)
                    liveData.value = Resource.success(null)
                }
        }
    }

    /**
     * Adds to the cart without touching totalAmount or lensAmount; recalcTotals brings them back
     * in line.
     */
    fun appendRenneNix(renneNix: RenneNix) {
        pellaNo.add(renneNix)
    }

    /**
     * position indexes the displayed list, and List.get throws for a position out of range; the
     * pack is changed in place.
     */
    fun updatePackParameters(renneNix: RenneNix, position: Int) {
        pellaNoLiveData.value?.get(position)?.parameters = renneNix.parameters
    }

    /**
     * Sets the voucher without picking packs or updating requiredAmount, unlike selectVoucher.
     */
    fun setVoucherFromItem(voucherItem: VoucherItem?) {
        when (voucherItem) {
            is Discount -> voucher = voucherItem.voucher
            is ImageVoucherItem -> voucher = voucherItem.voucher
            else -> {}
        }
    }

    /**
     * With an empty cart nothing is requested and the voucher lists stay as they are.
     */
    fun refreshVouchers() {
        if (pellaNo.isNotEmpty()) {
            applyVouchers()
        }
    }

    fun setSelectedItem(selectedItem: VoucherItem?) {
        this.selectedItem = selectedItem
    }

    fun clearRequiredAmount() {
        requiredAmount.value = null
    }

    /**
     * Unlike resetTotals, this also drops voucher and store; resetting the cross-sale flag lets
     * canSubmit become true again.
     */
    fun clearCart() {
        voucher = null
        store = null
        totalAmount = 0
        lensAmount = 0
        pellaNo = mutableListOf()
        sharedPrefs.setCrosseSaleDialogShown(false)
    }

    private fun buildOrderContract(): OrderContractInput {
        return OrderContractMapper.buildOrderContract(store?.code, pellaNo, voucher)
    }

    fun loadOrder(order: Order?) {
        // A null order leaves the cart untouched; totals are not recomputed here, recalcTotals
        // derives them from pellaNo.
        if (order != null) {
            store = order.store
            pellaNo = toPellaNo(order.products)
        }
    }

    /**
     * Runs in a coroutine because emit on pointsFlow is a suspending call.
     */
    fun resetCounts(): Job {
        return viewModelScope.launch {
            setPoints(0)
            setCashbackPoints(0)
            pointsFlow.emit(0)
            voucher = null
        }
    }

    fun resetTotals() {
        totalAmount = 0
        lensAmount = 0
        pellaNo = mutableListOf()
        sharedPrefs.setCrosseSaleDialogShown(false)
    }

    fun clearStore() {
        store = null
    }

    /**
     * Without a store nothing happens, not even a loading state.
     */
    fun submitOrder() {
        val store = store ?: return
        liveData.value = Resource.loading(null)
        viewModelScope.launch {
            // For each order returned the order is kept and user details are reloaded before
            // success is posted and the cart cleared, so clearCart runs once per item the user
            // flow emits.
            ordersRepository.requestContract(
                OrderContractMapper.buildOrderContract(store.code, pellaNo, voucher)
            ).catch { exception ->
                liveData.value = Resource.error(exception, 0)
            }.collect { order ->
                this@CartViewModel.order = order
                sharedPrefs.setCrosseSaleDialogShown(false)
                loadCurrentUser().catch { exception ->
                    liveData.value = Resource.error(exception, 0)
                }.collect {
                    // Submit results are tagged 0, while applyVouchers and refreshPellaNo tag
                    // theirs 1.
                    liveData.value = Resource.success(0)
                    clearCart()
                }
            }
        }
    }

    /**
     * Clears the chosen voucher and unsets isSelected on each item object in place before emitting
     * the mapped list.
     */
    fun deselectVouchers(): Job {
        return viewModelScope.launch {
            voucher = null
            val voucherResults = voucherItems.value.map { voucher ->
                voucher.isSelected = false
                voucher
            }
            voucherItems.emit(voucherResults)
        }
    }

    /**
     * Sums POINTS and CASHBACK_POINTS entries separately after a 2000 ms debounce. Example: POINTS
     * 30 and 20 with CASHBACK_POINTS 15 give points 50 and cashbackPoints 15, and 65 is emitted.
     */
    private fun refreshPellaNo(): Job {
        return viewModelScope.launch {
            ordersRepository.submitOrderContract(buildOrderContract())
                .debounce(2000)
                .catch { throwable -> liveData.value = Resource.error(throwable, 1) }
                .collect { vouchers ->
                    points = vouchers.filter { it.pointType == PotentialPointsType.POINTS }
                        .sumBy { it.point }
                    cashbackPoints = vouchers.filter {
                        it.pointType == PotentialPointsType.CASHBACK_POINTS
                    }.sumBy { it.point }
                    pointsFlow.emit(points + cashbackPoints)
                    liveData.value = Resource.success(1)
                }
        }
    }

    /**
     * Returns the first displayed pack of brand "ARL", or null if there is none or the list is
     * unset.
     */
    fun findArlPack(): RenneNix? {
        return pellaNoLiveData.value?.find { it.brandId == "ARL" }
    }

    fun getStore(): Store? = store

    fun getVoucher(): Voucher? = voucher

    protected fun getOrdersRepository(): OrderRepository = ordersRepository

    fun getStorePhone(): String = store?.practicePhone ?: ""

    fun getPoints(): Int = points

    fun getCashbackPoints(): Int = cashbackPoints

    fun getAmount2(): Int = totalAmount

    fun getLensAmount(): Int = lensAmount

    fun getPellaNo(): MutableList<RenneNix> = pellaNo

    fun getRequiredAmount(): MutableStateFlow<Int?> = requiredAmount

    fun getVoucherFlow(): MutableSharedFlow<Voucher?> = voucherFlow

    fun getSavedPellaNo(): MutableList<RenneNix> = savedPellaNo

    fun getPointsFlow(): MutableSharedFlow<Int?> = pointsFlow

    fun getOrder(): Order? = order

    fun getSelectedItem(): VoucherItem? = selectedItem

    /**
     * Checks the displayed list and any pack type, whereas hasDependentLenses checks only lens
     * packs in the cart.
     */
    fun hasDependentPack(): Boolean {
        return pellaNoLiveData.value?.any { it.dependent != null } ?: false
    }

    fun hasDependentLenses(): Boolean {
        return pellaNo.any {
            it.dependent != null && it.isLenses()
        }
    }

    fun hasAa1dBrand(): Boolean {
        return pellaNo.any { it.brandId == "AA1D" }
    }

    /**
     * True only when the displayed list has an Oasys pack with amount above 0 and a RevitaLens
     * pack at 0, feature nine is on, and the cross-sale dialog flag is unset; submitOrder,
     * clearCart and resetTotals set that flag back to false.
     */
    fun canSubmit(): Boolean {
        val canSubmit = (
            pellaNoLiveData.value?.any { pack ->
                BrandCatalog.isOasysBrand(pack.brandId) && pack.amount > 0
            } ?: false
            ) && (
            pellaNoLiveData.value?.any { pack ->
                BrandCatalog.isRevitaLens(pack.brandId) && pack.amount == 0
            } ?: false
            )
        return canSubmit &&
            AcuvueApplication.getInstance().isFeatureNine &&
            !sharedPrefs.isCrosseSaleDialogShown()
    }

    /**
     * Example: lens packs of 2 and 3 plus a solution pack of 1 give totalAmount 6 and lensAmount
     * 5.
     */
    fun recalcTotals() {
        totalAmount = pellaNo.sumBy { it.amount }
        lensAmount = pellaNo.filter { it.isLenses() }.sumBy { it.amount }
    }

    /**
     * Stores the results of RenneNix.copy rather than the passed instances.
     */
    fun setSavedPellaNo(packs: List<RenneNix>?) {
        savedPellaNo = packs?.map(RenneNix::copy)?.toMutableList() ?: mutableListOf()
    }

    private fun mergeCustomerPacks(pellaNo: List<RenneNix>) {
        val addedRenneNix = pellaNo.toMutableList()
        // A match needs equal brand, parameters and pack size; each picked pack is removed once
        // matched, so it can update only one cart pack.
        for (activePack in this.pellaNo) {
            val renneNix = addedRenneNix.find {
                it.brandId == activePack.brandId &&
                    it.parameters == activePack.parameters &&
                    it.packSize == activePack.packSize
            }
            if (renneNix != null) {
                activePack.amount = renneNix.amount
                addedRenneNix.remove(renneNix)
            }
        }
        // When any picked pack had no match, the unmatched picked packs are appended.
        if (addedRenneNix.isNotEmpty()) {
            this.pellaNo.addAll(addedRenneNix)
        }
    }

    private fun addCartPack(pack: RenneNix): Int {
        val hashCode = pack.hashCodeForAddOneMore()
        val packs = pellaNoLiveData.value?.toMutableList()
        packs?.let {
            val index = it.indexOfLast { packHashCode ->
                packHashCode.hashCodeForAddOneMore() == hashCode
            }
            // Inserts right after the last pack with the same hash so like packs stay together.
            // Example: size 5 with the last match at 2 inserts at 3 and returns 2; no match
            // appends and returns -1; a match at index 4 also appends.
            val insertIndex =
                if (index < it.size - 1 && index != -1) {
                    index + 1
                } else {
                    it.size
                }
            it.add(insertIndex, pack)
            pellaNoLiveData.value = it
            return index
        }
        return 0
    }

    private fun addSavedPack(pack: RenneNix): Int {
        val hashCode = pack.hashCodeForAddOneMore()
        // Built from the saved packs but published as the available list; savedPellaNo itself
        // is unchanged.
        val packs = savedPellaNo.toMutableList()
        val index = packs.indexOfLast { packHashCode ->
            packHashCode.hashCodeForAddOneMore() == hashCode
        }
        val insertIndex =
            if (index < packs.size - 1 && index != -1) {
                index + 1
            } else {
                packs.size
            }
        packs.add(insertIndex, pack)
        pellaNoLiveData.value = packs
        return index
    }

    private fun toPellaNo(
        packs: List<Product>
    ): MutableList<RenneNix> {
        // Products with no eye list entries that are not solutions are dropped.
        return packs.filter { it.eyeList?.isNotEmpty() == true || it.isSolution }
            .map {
                RenneNix(
                    BrandCatalog.getBrand(it.getConvertedBrandId()),
                    it.packSize,
                    toRenneNixParameters(it),
                    it.dependent,
                    it.productQuantity
                )
            }.toMutableList()
    }

    private fun isLensRestricted(
        lenses: AvailableConsumerLenses,
        dependentSize: Int
    ): Boolean {
        // Lenses are restricted only while feature five is off.
        return if (!AcuvueApplication.getInstance()
                .isFeatureFive
        ) isDailyLens(lenses) || isAohmLens(lenses, dependentSize) else false
    }

    fun mergePellaNo(): List<RenneNix>? {
        // Null when the displayed list is unset.
        val packs = pellaNoLiveData.value ?: return null
        // Keys are brandId plus the dependent's full name; a later pack with the same key replaces
        // the earlier one but keeps its map position, so two packs of one brand without dependent
        // give one copy of the second.
        val group = mutableMapOf<String, RenneNix>()
        packs.forEach { pack ->
            val key = pack.brandId + (pack.dependent?.fullName() ?: "")
            group[key] = pack
        }
        return group.values.map { it.copy() }
    }

    private fun applyVouchers(): Job {
        return viewModelScope.launch {
            liveData.value = Resource.loading(null)
            // Resets to the placeholder only when items are shown, marking a reload.
            if (voucherItems.value.isNotEmpty()) voucherItems.emit(listOf(Empty))
            ordersRepository.updateContract(
                buildOrderContract()
            ).catch { error ->
                if (voucher == null) voucherItems.emit(listOf(Empty))
                liveData.value = Resource.error(error, 1)
            }.collect { vouchers ->
                val imageVoucherItems = mutableListOf<VoucherItem>()
                // Only available Discount and Image items are kept, each marked selected by name.
                vouchers?.forEach { item ->
                    when (item) {
                        is Discount -> {
                            if (item.voucher.isAvailable) {
                                item.isSelected = voucher?.name == item.voucher.name
                                imageVoucherItems.add(item)
                            }
                        }
                        is ImageVoucherItem -> {
                            if (item.voucher.isAvailable) {
                                item.isSelected = voucher?.name == item.voucher.name
                                imageVoucherItems.add(item)
                            }
                        }
                        else -> {}
                    }
                }
                // The chosen voucher is dropped when it is no longer offered.
                if (imageVoucherItems.none { voucherMatches(it, voucher) }) {
                    voucher = null
                    voucherFlow.emit(null)
                }
                voucherItems.emit(imageVoucherItems)
                // Each result launches a new refreshPellaNo job to update points.
                refreshPellaNo()
            }
        }
    }

    /**
     * Compares names only; a null voucher matches just an item whose voucher name is null.
     */
    private fun voucherMatches(item: VoucherItem, voucher: Voucher?): Boolean {
        return when (item) {
            is Discount -> item.voucher.name == voucher?.name
            is ImageVoucherItem -> item.voucher.name == voucher?.name
            else -> false
        }
    }

    /**
     * Passes false to updateUserDetails; submitOrder collects the returned flow.
     */
    private suspend fun loadCurrentUser() = userRepository.updateUserDetails(false)

    fun loadVouchers() {
        viewModelScope.launch {
            pellaNoLiveData.value = emptyList()
            liveData.value = Resource.loading(null)
            // combine reruns whenever hidden brands or orders emit. Lenses are dropped when their
            // brand is hidden, when isLensRestricted holds, or when their dependent is inactive
            // (no dependent keeps them); "AA1D" stays only when there is no store or its
            // specialityFilter has "myopia_control".
            brandRepository.hiddenForC2CBrandsFlow.combine(
                ordersRepository.getOrdersFlow()
            ) { hiddenBrands, list ->
                list.filterNot { lens -> hiddenBrands.any { hidden -> lens.brandId == hidden.product } }.filter { orderModel ->
                    !isLensRestricted(orderModel, list.size)
                }.filter { orderModel ->
                    orderModel.dependent?.active ?: true
                }.filter { orderModel ->
                    store == null || store?.specialityFilter?.contains(
                        "myopia_control"
                    ) == true || orderModel.brandId != "AA1D"
                }
            }.map { orders ->
                toPellaNo(orders).filter { renneNix ->
                    pellaNo.none { orderPack ->
                        orderPack.hashCodeForOneMore() == renneNix.hashCodeForOneMore()
                    }
                }.toMutableList()
            }.catch {
                // Errors are logged and tagged null.
                LogInstrumentation.e(TAG, "onError() - getCustomerRenneNix", it)
                liveData.value = Resource.error(it, null)
            }.collect { pellaNo ->
                pellaNo.addAll(0, this@CartViewModel.pellaNo)
                pellaNoLiveData.value = pellaNo
                liveData.value = Resource.success(null)
            }
        }
    }

    companion object {
        private val TAG = CartViewModel::class.java.simpleName
    }
}
