package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.draledor.acuvue.consumer.type.ProductType
import com.draledor.acuvue.consumer.type.adapter.ProductType_ResponseAdapter

/**
 * Maps a brand object of the vouchers-by-order response. All seventeen fields are nullable, so a
 * partial object still decodes.
 */
object ProductAdapter : r3.b_2<AvailableVouchersByOrderQuery.Brand2> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): AvailableVouchersByOrderQuery.Brand2  {
        // Every field starts null and stays null if its branch below never runs.
        var _alternativeBrands: String? = null
        var _archived: Boolean? = null
        var _category: String? = null
        var _condition: String? = null
        var _fullName: String? = null
        var _hidden: Boolean? = null
        var _hiddenForC2C: Boolean? = null
        var _id: String? = null
        var _isNew: Boolean? = null
        var _jnjId: String? = null
        var _newProductEndDate: String? = null
        var _product: String? = null
        var _productType: ProductType? = null
        var _requiresFitting: Boolean? = null
        var _schedule: String? = null
        var _shortName: String? = null
        var _labels: List<AvailableVouchersByOrderQuery.Label2?>? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so 0 is "alternativeBrands" and 16
            // is "labels". Reordering or inserting a name shifts every later branch, so the list
            // and this when must change together.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _alternativeBrands = r3.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _archived = r3.d_2.l.fromJson(reader, customScalarAdapters)
                2 -> _category = r3.d_2.i.fromJson(reader, customScalarAdapters)
                3 -> _condition = r3.d_2.i.fromJson(reader, customScalarAdapters)
                4 -> _fullName = r3.d_2.i.fromJson(reader, customScalarAdapters)
                5 -> _hidden = r3.d_2.l.fromJson(reader, customScalarAdapters)
                6 -> _hiddenForC2C = r3.d_2.l.fromJson(reader, customScalarAdapters)
                7 -> _id = r3.d_2.i.fromJson(reader, customScalarAdapters)
                8 -> _isNew = r3.d_2.l.fromJson(reader, customScalarAdapters)
                9 -> _jnjId = r3.d_2.i.fromJson(reader, customScalarAdapters)
                10 -> _newProductEndDate = r3.d_2.i.fromJson(reader, customScalarAdapters)
                11 -> _product = r3.d_2.i.fromJson(reader, customScalarAdapters)
                12 -> _productType = r3.d_2.b(ProductType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                13 -> _requiresFitting = r3.d_2.l.fromJson(reader, customScalarAdapters)
                14 -> _schedule = r3.d_2.i.fromJson(reader, customScalarAdapters)
                15 -> _shortName = r3.d_2.i.fromJson(reader, customScalarAdapters)
                // The labels list and each of its elements may be null. This chain must stay
                // identical to the one in toJson so that reading and writing labels agree.
                16 -> _labels = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(LabelDatesAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AvailableVouchersByOrderQuery.Brand2(
            alternativeBrands = _alternativeBrands ,
            archived = _archived ,
            category = _category ,
            condition = _condition ,
            fullName = _fullName ,
            hidden = _hidden ,
            hiddenForC2C = _hiddenForC2C ,
            id = _id,
            isNew = _isNew ,
            jnjId = _jnjId ,
            newProductEndDate = _newProductEndDate ,
            product = _product,
            productType = _productType,
            requiresFitting = _requiresFitting ,
            schedule = _schedule,
            shortName = _shortName,
            labels = _labels,
        )
    }

    /**
     * Writes all seventeen keys in RESPONSE_NAMES order. Null field values are handed to the field
     * adapters as they are, never skipped.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: AvailableVouchersByOrderQuery.Brand2) {
        writer.j0("alternativeBrands")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.alternativeBrands)
        writer.j0("archived")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.archived)
        writer.j0("category")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.category)
        writer.j0("condition")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.condition)
        writer.j0("fullName")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.fullName)
        writer.j0("hidden")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.hidden)
        writer.j0("hiddenForC2C")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.hiddenForC2C)
        writer.j0("id")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.id)
        writer.j0("isNew")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.isNew)
        writer.j0("jnjId")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.jnjId)
        writer.j0("newProductEndDate")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.newProductEndDate)
        writer.j0("product")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.product)
        writer.j0("productType")
        r3.d_2.b(ProductType_ResponseAdapter).toJson(writer, customScalarAdapters, value.productType)
        writer.j0("requiresFitting")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.requiresFitting)
        writer.j0("schedule")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.schedule)
        writer.j0("shortName")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.shortName)
        writer.j0("labels")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(LabelDatesAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.labels)
    }

    /**
     * The branch indices in fromJson depend on this order. The spellings must match the keys
     * written by toJson.
     */
    private val RESPONSE_NAMES = listOf("alternativeBrands", "archived", "category", "condition", "fullName", "hidden", "hiddenForC2C", "id", "isNew", "jnjId", "newProductEndDate", "product", "productType", "requiresFitting", "schedule", "shortName", "labels")
    const val STABILITY = 8
}
