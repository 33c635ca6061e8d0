/*
 * Shows the closing survey information screen, whose two buttons end the survey activity. done
 * finishes it with finishOk, and fillLater finishes it with finishCancelled.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SurveyInfoBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity

class SurveyInfoFragment : SurveyFragment() {
    private lateinit var binding: SurveyInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)

        binding = SurveyInfoBinding.inflate(inflater, container, false)
        binding.handler = this
        binding.clickListener = this
        return binding.root
    }

    /**
     * This screen saves nothing, so there is no success step to handle.
     */
    override fun onSuccess() {}

    override fun onClick(v: View) {
        // Clicks on any other view id do nothing.
        when (v.id) {
            R.id.done -> {
                (activity as ValdaRiaSurveyActivity).finishOk()
            }
            R.id.fillLater -> {
                (activity as ValdaRiaSurveyActivity).finishCancelled()
            }
        }
    }
}
