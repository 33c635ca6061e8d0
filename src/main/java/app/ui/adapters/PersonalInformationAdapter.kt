/*
 * Displays a list of PersonalInformation entries as icon rows and reports the tapped entry to the
 * caller. Each bind fills one TextImageBinding2 from the entry and its type, and the row root
 * forwards clicks with that same entry.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextImageBinding2
import app.valdaria.ValdaRiaUtils
import com.draledor.acuvue.consumer.data.models.PersonalInformation

class PersonalInformationAdapter(
    private val personalInformationList: List<PersonalInformation>,
    private val itemClickListener: (PersonalInformation) -> Unit
) : RecyclerView.Adapter<PersonalInformationAdapter.PersonalInformationHolder>() {

    /**
     * Positions come straight from RecyclerView and index personalInformationList, whose size
     * getItemCount reports. The list is held as given, so its order is the display order.
     */
    private fun bindItem(holder: PersonalInformationHolder, position: Int) {
        holder.bind(personalInformationList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonalInformationHolder {
        val binding =
            TextImageBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PersonalInformationHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return personalInformationList.size
    }

    override fun onBindViewHolder(holder: PersonalInformationHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class PersonalInformationHolder(private val binding: TextImageBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(personalInformation: PersonalInformation, view: View) {
            itemClickListener(personalInformation)
        }

        fun bind(personalInformation: PersonalInformation) {
            // The subtitle and icon come from the item's type. The title is the value formatted by
            // ValdaRiaUtils.
            binding.subtitleText.setText(personalInformation.type.titleRes)
            binding.titleText.text = ValdaRiaUtils.getPersonalInformationText(itemView.context, personalInformation)
            binding.iconImage.setImageResource(personalInformation.type.iconRes)
            // The listener is set again on each bind, replacing the one from the row's previous
            // entry, so a recycled row reports the entry it currently shows.
            binding.root.setOnClickListener { onItemClick(personalInformation, it) }
        }
    }
}
