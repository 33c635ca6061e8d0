/*
 * Shows one row per lens parameter of a chosen brand. Each row has a label with the current value
 * and a horizontal list of choices for that parameter. The row kind comes from the integer in
 * parametersAmount at that position: 1 base curve, 2 power, 3 cylinder, 4 axis, 5 addition, 6
 * variant. Choice lists are built from BrandCatalog at bind time; cylinder choices depend on the
 * stored power, and axis choices on power and cylinder. A click writes the chosen text into the
 * shared parameters, calls the matching BrandParameterClickListener method, then rewrites the row
 * label.
 */
package app.rennenix.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.brand.LensFormatting
import app.ui.binding.ParameterItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints

/**
 * context supplies the label format strings and the LinearLayoutManager created for each row's
 * inner list.
 */
class BrandParameterAdapter(
    private val context: Context,
    private val brandParameterClickListener: BrandParameterClickListener
) : RecyclerView.Adapter<BrandParameterAdapter.ViewHolder>() {

    /**
     * Null until setRenneNix is given a value; while null there are no rows and clicks are
     * ignored. Selections change its parameters in place.
     */
    private var renneNix: OrderVouchersAndPoints.RenneNix? = null

    /**
     * Keeps the value returned by copy() rather than the argument and redraws every row, since
     * both the row count and each row's choices can change. Passing null empties the list.
     */
    fun setRenneNix(renneNix: OrderVouchersAndPoints.RenneNix?) {
        this.renneNix = renneNix?.copy()
        notifyDataSetChanged()
    }

    /**
     * Returns the parameters as changed by clicks and by any default axis or cylinder written
     * during binding, or null before a RenneNix is set.
     */
    fun getParameters(): OrderVouchersAndPoints.RenneNixParameters? {
        return renneNix?.parameters
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ParameterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindParameterItem(holder, position)
    }

    /**
     * Sets the label first, then builds the choice list, finds the selected choice, may write a
     * default, and installs a fresh inner adapter. A kind outside 1 to 6 leaves the list empty and
     * the type at BASE_CURVE.
     */
    private fun bindParameterItem(holder: ViewHolder, position: Int) {
        // Подготовка параметров отображения
        holder.showParameterValue(renneNix, position)
        // Shadows the field with a non-null local; with nothing set, the row keeps whatever views
        // it already had.
        val renneNix = renneNix ?: return

        // Данные для отображения параметра
        val parameterAmount: Int? = renneNix.parameters.parametersAmount[position]
        val parameterValues = mutableListOf<String>() //массив зимчений параметра
        var parameterType = OrderVouchersAndPoints.RenneNixParameters.ParameterType.BASE_CURVE

        // Заполнение списка значений параметра на основе типа
        when (parameterAmount) {
            1 -> {
                parameterValues.addAll(LensFormatting.formatDecimals(
                    BrandCatalog.getPrices(renneNix.brandId)
                ))
            }
            2 -> {
                parameterValues.addAll(LensFormatting.formatDecimals(
                    BrandCatalog.getAllPowers(renneNix.brandId)
                ))
                parameterType = OrderVouchersAndPoints.RenneNixParameters.ParameterType.POWER
            }
            // Cylinder choices are filtered by the current power, so parameters.power must parse
            // as a number; "-1,25" becomes -1.25 through parseDecimal.
            3 -> {
                parameterValues.addAll(LensFormatting.formatDecimals(
                    BrandCatalog.getCylinderOptions(
                        renneNix.brandId, parseDecimal(renneNix.parameters.power)
                    )
                ))
                parameterType = OrderVouchersAndPoints.RenneNixParameters.ParameterType.CYLINDER
            }
            // Axis choices depend on both power and cylinder and are turned into text with
            // toString, not formatDecimals. This matches how axis is written at the default and
            // click steps, so the lookup below can find it.
            4 -> {
                val axisOptions = BrandCatalog.getAvailableValues(
                    renneNix.brandId,
                    parseDecimal(renneNix.parameters.power),
                    parseDecimal(renneNix.parameters.cylinder)
                )
                axisOptions.forEach { parameterValues.add(it.toString()) }
                parameterType = OrderVouchersAndPoints.RenneNixParameters.ParameterType.AXIS
            }
            5 -> {
                parameterValues.addAll(BrandCatalog.getLevels(renneNix.brandId))
                parameterType = OrderVouchersAndPoints.RenneNixParameters.ParameterType.ADDITION
            }
            6 -> {
                parameterValues.addAll(BrandCatalog.getColors(renneNix.brandId))
                parameterType = OrderVouchersAndPoints.RenneNixParameters.ParameterType.VARIANT
            }
        }

        // Настройка RecyclerView параметра
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = layoutManager
        val selectedOption = renneNix.parameters.getBrandParameterByType(parameterType)
        // The comparison is on text, so the stored value must equal the formatted choice exactly.
        // With duplicate entries indexOfLast picks the later one; -1 means no match.
        val selectedPosition = parameterValues.indexOfLast { it == selectedOption }
        // When the stored axis or cylinder is not among the current choices, for example after
        // power changed and the new cylinder list lacks the old value, the first choice is written
        // into parameters and shown in the label. Other kinds are left unmatched.
        if(selectedPosition == -1) {
            if(parameterType == OrderVouchersAndPoints.RenneNixParameters.ParameterType.AXIS) {
                val axisOptions = BrandCatalog.getAvailableValues(
                    renneNix.brandId,
                    parseDecimal(renneNix.parameters.power),
                    parseDecimal(renneNix.parameters.cylinder)
                )
                if (axisOptions.isNotEmpty()) {
                    renneNix.parameters.axis = axisOptions[0].toString()
                    holder.binding.setParameterText(
                        String.format(context.resources.getString(R.string.brand_pack_parameters_axe),
                            renneNix.parameters.axis)
                    )
                }
            }
            else if(parameterType == OrderVouchersAndPoints.RenneNixParameters.ParameterType.CYLINDER) {
                val cylinderOptions = BrandCatalog.getCylinderOptions(
                    renneNix.brandId, parseDecimal(renneNix.parameters.power)
                )
                if (cylinderOptions.isNotEmpty()) {
                    renneNix.parameters.cylinder = LensFormatting.formatDecimals(cylinderOptions)[0]
                    holder.binding.setParameterText(
                        String.format(context.resources.getString(R.string.brand_pack_parameters_cylinder),
                            renneNix.parameters.cylinder)
                    )
                }
            }
        }

        // Инициализация адаптера параметров
        val optionAdapter = ParameterOptionsAdapter(
            this@BrandParameterAdapter.renneNix!!,
            parameterValues,
            parameterType,
            object : ParameterOptionsAdapter.OnOptionClickListener {
                override fun onOptionClick(
                    position: Int,
                    parameterType: OrderVouchersAndPoints.RenneNixParameters.ParameterType?
                ) {
                    // Reads the field at click time rather than the object seen at bind, so a
                    // click after setRenneNix(null) does nothing and one after a new set writes to
                    // the newest object.
                    val renneNixCopy = this@BrandParameterAdapter.renneNix ?: return
                    when(parameterType) {
                        // Each branch rebuilds the list this row was bound with and indexes it by
                        // the clicked position. The catalog must return the same order as at bind
                        // time, and for cylinder and axis, power and cylinder must be unchanged
                        // since the bind. Otherwise the index picks a different value or throws
                        // past the end.
                        OrderVouchersAndPoints.RenneNixParameters.ParameterType.BASE_CURVE -> {
                            // The listener fires after the new value is stored, so a
                            // getParameters call inside it sees the new value.
                            val prices = LensFormatting.formatDecimals(BrandCatalog.getPrices(renneNixCopy.brandId))
                            renneNixCopy.parameters.baseCurve = prices[position]
                            brandParameterClickListener.onBaseCurveSelected()
                            holder.binding.setParameterText(
                                String.format(context.resources.getString(R.string.brand_pack_parameters_base_curve),
                                    renneNixCopy.parameters.baseCurve)
                            )
                        }
                        OrderVouchersAndPoints.RenneNixParameters.ParameterType.POWER -> {
                            val powers = LensFormatting.formatDecimals(
                                BrandCatalog.getAllPowers(renneNixCopy.brandId)
                            )
                            renneNixCopy.parameters.power = powers[position]
                            brandParameterClickListener.onPowerSelected()
                            holder.binding.setParameterText(
                                String.format(context.resources.getString(R.string.brand_pack_parameters_power),
                                    LensFormatting.formatSignedValue(renneNixCopy.parameters.power))
                            )
                        }
                        // Stores the formatted text, the same form the row list shows, so the next
                        // bind finds it with indexOfLast.
                        OrderVouchersAndPoints.RenneNixParameters.ParameterType.CYLINDER -> {
                            val cylinders = BrandCatalog.getCylinderOptions(
                                renneNixCopy.brandId,
                                parseDecimal(renneNixCopy.parameters.power)
                            )
                            renneNixCopy.parameters.cylinder = LensFormatting.formatDecimals(cylinders)[position]
                            brandParameterClickListener.onCylinderSelected()
                            holder.binding.setParameterText(
                                String.format(context.resources.getString(R.string.brand_pack_parameters_cylinder),
                                    renneNixCopy.parameters.cylinder)
                            )
                        }
                        OrderVouchersAndPoints.RenneNixParameters.ParameterType.AXIS -> {
                            val axisOptions = BrandCatalog.getAvailableValues(
                                renneNixCopy.brandId,
                                parseDecimal(renneNixCopy.parameters.power),
                                parseDecimal(renneNixCopy.parameters.cylinder)
                            )
                            renneNixCopy.parameters.axis = axisOptions[position].toString()
                            brandParameterClickListener.onAxisSelected()
                            holder.binding.setParameterText(
                                String.format(context.resources.getString(R.string.brand_pack_parameters_axe),
                                    renneNixCopy.parameters.axis)
                            )
                        }
                        OrderVouchersAndPoints.RenneNixParameters.ParameterType.ADDITION -> {
                            val levels = BrandCatalog.getLevels(renneNixCopy.brandId)
                            renneNixCopy.parameters.addition = levels[position]
                            brandParameterClickListener.onAdditionSelected()
                            holder.binding.setParameterText(
                                String.format(context.resources.getString(R.string.brand_pack_parameters_addition),
                                    renneNixCopy.parameters.addition)
                            )
                        }
                        OrderVouchersAndPoints.RenneNixParameters.ParameterType.VARIANT -> {
                            val colors = BrandCatalog.getColors(renneNixCopy.brandId)
                            renneNixCopy.parameters.variant = colors[position]
                            brandParameterClickListener.onVariantSelected()
                            holder.binding.setParameterText(
                                String.format(context.resources.getString(R.string.brand_pack_parameters_variant),
                                    renneNixCopy.parameters.variant)
                            )
                        }
                        else -> {}
                    }
                }
            }
        )

        // A new adapter and layout manager are set on every bind, so a recycled row keeps no state
        // from the row it showed before.
        holder.binding.recyclerView.adapter = optionAdapter

        // Фокус на опции которая выбрана
        holder.binding.recyclerView.post {
            // Posted so it runs after the inner list has laid out its children; run at once, it
            // would find no child views.
            centerItemWhenReady(layoutManager, selectedPosition, holder)
        }
    }

    /**
     * Scrolls so the item sits in the middle. Example: a list 1080 px wide and a child 200 px wide
     * give offset (1080 - 200) / 2 = 440, putting the child's left edge at 440 px and its centre
     * at 540.
     */
    private fun centerItemWhenReady(layoutManager: LinearLayoutManager, position: Int, holder: ViewHolder) {
        val child = layoutManager.findViewByPosition(position)

        // If the child is off screen, scroll it into view and retry once on the next post.
        // centerItem gives up if it is still missing, leaving the item visible but not centred.
        if (child == null) { // элемента пока не существует — ждём и пытаемся снова
            layoutManager.scrollToPosition(position)
            holder.binding.recyclerView.post { // отложенный вызов
                centerItem(layoutManager, position, holder)
            }
            return
        }

        val rvWidth = holder.binding.recyclerView.width
        val childWidth = child.width
        val offset = (rvWidth - childWidth) / 2
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    /**
     * Second and last attempt, with no further retry.
     */
    private fun centerItem(layoutManager: LinearLayoutManager, position: Int, holder: ViewHolder) {
        val child = layoutManager.findViewByPosition(position) ?: return
        val rvWidth = holder.binding.recyclerView.width
        val childWidth = child.width
        val offset = (rvWidth - childWidth) / 2
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    override fun getItemCount(): Int {
        // One row per entry of parametersAmount; zero while nothing is set.
        return renneNix?.parameters?.parametersAmount?.size ?: 0
    }

    inner class ViewHolder(val binding: ParameterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Writes the label from the stored value only, with no catalog lookup. Power goes through
         * formatSignedValue; the other kinds are shown as stored. Kinds outside 1 to 6 leave the
         * previous label text.
         */
        fun showParameterValue(renneNix: OrderVouchersAndPoints.RenneNix?, position: Int) {
            renneNix?.let {
                val parameterAmount: Int? = renneNix.parameters.parametersAmount[position]
                when (parameterAmount) {
                    1 -> {
                        binding.setParameterText(String.format(context.resources.getString(R.string.brand_pack_parameters_base_curve)
                            , renneNix.parameters.baseCurve
                        ))
                    }
                    2 -> {
                        binding.setParameterText(String.format(context.resources.getString(R.string.brand_pack_parameters_power)
                            , LensFormatting.formatSignedValue(renneNix.parameters.power)
                        ))
                    }
                    3 -> {
                        binding.setParameterText(String.format(context.resources.getString(R.string.brand_pack_parameters_cylinder)
                            , renneNix.parameters.cylinder
                        ))
                    }
                    4 -> {
                        binding.setParameterText(String.format(context.resources.getString(R.string.brand_pack_parameters_axe)
                            , renneNix.parameters.axis
                        ))
                    }
                    5 -> {
                        binding.setParameterText(String.format(context.resources.getString(R.string.brand_pack_parameters_addition)
                            , renneNix.parameters.addition
                        ))
                    }
                    6 -> {
                        binding.setParameterText(String.format(context.resources.getString(R.string.brand_pack_parameters_variant)
                            , renneNix.parameters.variant
                        ))
                    }
                }
            }
        }
    }

    /**
     * Accepts a comma as decimal separator, so "-2,75" becomes -2.75. Empty or non-numeric text
     * throws NumberFormatException, which would surface from binding or from a click.
     */
    private fun parseDecimal(value: String): Double =
        value.replace(',', '.').toDouble()

    /**
     * Each method is called from a row click after the matching field in getParameters() is
     * updated and before the row label is rewritten. No value is passed, so implementations read
     * it through getParameters.
     */
    interface BrandParameterClickListener {

        fun onBaseCurveSelected()

        fun onPowerSelected()

        fun onCylinderSelected()

        fun onAxisSelected()

        fun onAdditionSelected()

        fun onVariantSelected()
    }
}
