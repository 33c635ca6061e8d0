/*
 * Turns the selected packs, an optional voucher and a store code into an OrderContractInput for an
 * order request. buildOrderContract passes the packs to buildProducts, which calls buildParameters
 * for each pack, which calls buildParameter for each non-empty lens parameter; localizeLevel
 * rewrites only the addition value. The object holds no state, so calls are independent and can
 * come in any order.
 */
package app.order.dialogs

import app.brand.toResult
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType.ADDITION
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType.AXIS
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType.BASE_CURVE
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType.CYLINDER
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType.POWER
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType.VARIANT
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.type.EyeContractInput
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.draledor.acuvue.consumer.type.OrderProductContractInput

object OrderContractMapper {

    fun buildOrderContract(
        team: String?,
        selectedPacks: List<RenneNix>,
        voucher: Voucher?
    ): OrderContractInput {
        // A null voucher gives a null voucherId and a null team gives a null storeCode; both are
        // still passed through toResult.
        return OrderContractInput(
            products = buildProducts(selectedPacks).toResult(),
            voucherId = voucher?.name.toResult(),
            storeCode = team.toResult()
        )
    }

    private fun buildProducts(packs: List<RenneNix>): List<OrderProductContractInput> {
        // Packs with an amount of zero or below are dropped, so packs with amounts 2 and 0 yield
        // one product. If every pack is dropped, an empty product list is still sent.
        return packs.filter { it.amount > 0 }.map { pack ->
            OrderProductContractInput(
                productQuantity = pack.amount.toResult(),
                brand = pack.brandId.toResult(),
                packSize = pack.packSize.toResult(),
                eye = buildParameters(pack).toResult()
            )
        }
    }

    private fun buildParameters(pack: RenneNix): List<EyeContractInput> {
        // Entries are added in a fixed order: base curve, cylinder, power, axis, addition,
        // variant. An empty parameter adds no entry, so a pack with only power and base curve
        // yields two entries, base curve first.
        val list = mutableListOf<EyeContractInput>()
        if (pack.parameters.baseCurve.isNotEmpty()) {
            list.add(buildParameter(BASE_CURVE, pack.parameters.baseCurve))
        }
        if (pack.parameters.cylinder.isNotEmpty()) {
            list.add(buildParameter(CYLINDER, pack.parameters.cylinder))
        }
        if (pack.parameters.power.isNotEmpty()) {
            list.add(buildParameter(POWER, pack.parameters.power))
        }
        if (pack.parameters.axis.isNotEmpty()) {
            list.add(buildParameter(AXIS, pack.parameters.axis))
        }
        if (pack.parameters.addition.isNotEmpty()) {
            // Only the addition is localized, and this happens before buildParameter swaps commas.
            list.add(buildParameter(ADDITION, localizeLevel(pack.parameters.addition)))
        }
        if (pack.parameters.variant.isNotEmpty()) {
            list.add(buildParameter(VARIANT, pack.parameters.variant))
        }
        return list
    }

    /**
     * The property is the type's toString(), and every comma in the value becomes a dot, so
     * "-1,25" is sent as "-1.25" and "8,6" as "8.6".
     */
    private fun buildParameter(
        type: RenneNixParameters.ParameterType,
        value: String
    ) = EyeContractInput(
        property = type.toString().toResult(),
        `value` = value.replace(",", ".").toResult()
    )

    /**
     * Matching ignores case, so "m", "Mid" and "MID" all give the medium label; any other text is
     * returned unchanged.
     */
    private fun localizeLevel(level: String): String {
        return when {
            level.equals("M", true) -> "Средняя (MID)"
            level.equals("H", true) -> "Высокая (High)"
            level.equals("L", true) -> "Низкая (Low)"
            level.equals("MID", true) -> "Средняя (MID)"
            level.equals("HIGH", true) -> "Высокая (High)"
            level.equals("LOW", true) -> "Низкая (Low)"
            else -> level
        }
    }
}
