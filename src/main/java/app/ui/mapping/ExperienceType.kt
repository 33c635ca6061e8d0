package app.ui.mapping

import androidx.annotation.StringRes
import com.draledor.acuvue.consumer.R

/** The contact lens experience options, in the order the experience picker lists them. */
enum class ExperienceType(@StringRes val textResId: Int) {
    NEWWEAR(R.string.cl_experience_new_wearer),
    LESSTHANONEYEAR(R.string.cl_experience_less_than_one_year),
    MORETHANONEYEAR(R.string.cl_experience_more_than_one_year),
    DROPOUT(R.string.cl_experience_dropout)
}
