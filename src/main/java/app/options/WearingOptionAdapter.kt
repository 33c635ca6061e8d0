package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.R

/**
 * The four answers to "how long have you worn contact lenses", in the order the registration
 * sends them (new wearer, under a year, over a year, stopped); one may be chosen.
 */
class WearingOptionAdapter(
    private val listener: OptionClickListener,
    private var selectedIndex: Int
) : RecyclerView.Adapter<WearingOptionAdapter.OptionHolder>() {

    interface OptionClickListener {
        fun onOptionClick(option: WearingOption)
    }

    /** An answer; enabled tells whether Next may be pressed with it. */
    data class WearingOption(val index: Int, val enabled: Boolean)

    class OptionHolder(val layout: LinearLayout, val label: CheckedTextView) : RecyclerView.ViewHolder(layout)

    private val labels = intArrayOf(
        R.string.wearing_option_new,
        R.string.wearing_option_less_than_year,
        R.string.wearing_option_more_than_year,
        R.string.wearing_option_dropout
    )

    override fun getItemCount(): Int = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.lense_wearing_experience_item, parent, false) as LinearLayout
        val label = CheckedTextView(parent.context).apply {
            setCheckMarkDrawable(android.R.drawable.btn_radio)
        }
        layout.addView(label, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return OptionHolder(layout, label)
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        holder.label.setText(labels[position])
        holder.label.isChecked = position == selectedIndex
        holder.layout.setOnClickListener {
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener.onOptionClick(WearingOption(selectedIndex, true))
        }
    }
}
