/*
 * Fragment with the action bar hidden that shows a LensDetails view model, filled once in onCreate
 * from the fragment arguments and bound to the inflated layout in onCreateView.
 */
package app.account.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import app.recaptcha.BaseFragment;
import app.ui.binding.LensDetailsBinding;

public class ExpiryDialogFragment extends BaseFragment {
    private LensDetails viewModel;

    @Override
    protected boolean isActionBarHidden() {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited tracker field serves as the ViewModelProvider factory, so the view model
        // is scoped to this fragment.
        viewModel = new ViewModelProvider(this, tracker).get(LensDetails.class);
        Bundle arguments = getArguments();
        // Without arguments, setDetails is never called and the view model keeps whatever it
        // already held.
        if (arguments != null) {
            viewModel.setDetails(arguments.getString("CREATED_DATE"), arguments.getString("EXPIRY_DATE"), arguments.getString("POINTS"), arguments.getInt("POINTS_VALUE"), null);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setTitleResource(2131951714);
        LensDetailsBinding binding = LensDetailsBinding.inflate(inflater, container, false);
        binding.setDetails(viewModel);
        return binding.getRoot();
    }
}
