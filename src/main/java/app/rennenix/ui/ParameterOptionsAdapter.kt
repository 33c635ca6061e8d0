/*
 * Shows one row per option string for a single parameter type of a RenneNix. A row counts as
 * selected when its raw string equals the pack's current value for that type. A tap passes the
 * row's position and the type to the OnOptionClickListener. If the tapped row differs from the row
 * that was selected before the tap, the adapter requests two partial rebinds, each carrying a
 * Boolean payload. The payload-aware onBindViewHolder sends these payloads to setSelectedState, so
 * only the color and the selected flag change.
 */
package app.rennenix.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters.ParameterType
import app.ui.binding.TitleBinding
import app.brand.LensFormatting

class ParameterOptionsAdapter(
    private val renneNix: RenneNix,
    private val options: List<String>,
    private val parameterType: ParameterType,
    private val parametersOptionsListClickListener: OnOptionClickListener
    ) : RecyclerView.Adapter<ParameterOptionsAdapter.OptionViewHolder>() {

    /**
     * The holder is inner so it can read the adapter's renneNix, parameterType and listener, and
     * can call notifyItemChanged.
     */
    inner class OptionViewHolder(private val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind. onClick reports this stored value, not a position looked up at click
         * time.
         */
        private var position: Int = 0

        fun bind(options: List<String>, position: Int) {
            this.position = position
            binding.state = this
            // Only POWER values pass through LensFormatting.formatSignedValue; other types show
            // the raw string. The selection check below compares raw strings, so formatting never
            // affects matching.
            val displayItem: String? = when (parameterType) {
                ParameterType.POWER -> {
                    LensFormatting.formatSignedValue(options[position])
                }
                else -> options[position]
            }
            binding.title = displayItem
            val selectedItem = renneNix.parameters.getBrandParameterByType(parameterType)

            // Exact string equality with the pack's value for this type. If that value is null, no
            // row matches and every row is grey.
            if (options[position] == selectedItem) {
                binding.optionText.setTextColor(Color.WHITE)
            } else {
                binding.optionText.setTextColor(Color.rgb(113, 113, 113))
            }

            if (options[position] == selectedItem) {
                binding.optionText.isSelected = true
            } else {
                binding.optionText.isSelected = false
            }
        }

        /**
         * Sets the same white or grey color and isSelected flag that bind sets, and leaves the
         * title alone.
         */
        fun setSelectedState(state: Boolean) {
            if (state) {
                binding.optionText.setTextColor(Color.WHITE)
            } else {
                binding.optionText.setTextColor(Color.rgb(113, 113, 113))
            }

            binding.optionText.isSelected = state
        }

        fun onClick(v: View) {
            // Finds the row that was selected before this tap. The loop stops at the first match,
            // so with duplicate strings the earlier row counts.
            val selectedItem = renneNix.parameters.getBrandParameterByType(parameterType)
            // index of the currently selected option, -1 if none
            var index: Int = -1
            for ((i, item) in options.withIndex()) {
                if (item == selectedItem) {
                    index = i
                    break
                }
            }
            // The listener is told first. The two rebinds carry explicit payloads, so they set the
            // look directly rather than reading the pack again.
            parametersOptionsListClickListener.onOptionClick(position, parameterType)
            // Tapping the row that is already selected sends no notifications. Example: row 2
            // selected and row 5 tapped, so row 2 gets payload false and row 5 gets true.
            if (position != index) {
                notifyItemChanged(index, false)
                notifyItemChanged(position, true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options, position)
    }

    override fun onBindViewHolder(
        holder: OptionViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // a payload carries only the new selected state
        if (payloads.isNotEmpty()) {
            // Only the last payload is read; earlier payloads are ignored.
            holder.setSelectedState(payloads.last() as Boolean)
        } else {
            // Without payloads, for example on a first bind, the full bind rebuilds the title and
            // the selected look from the pack.
            holder.bind(options, position)
        }
    }

    override fun getItemCount() = options.size

    /**
     * Receives the tapped row's position and the adapter's parameter type.
     */
    interface OnOptionClickListener {
        fun onOptionClick(position: Int, parameterType: ParameterType?)
    }
}
