package app.store;

import app.ui.binding.ImageActionBinding2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog;

/**
 * Bottom sheet built from a bound layout; the only click it handles is the close button.
 */
public class StoreInfoDialogFragment extends BaseBottomSheetDialog {
    public static void show(androidx.fragment.app.Fragment host) {
        // The simple class name is used as the fragment tag, so a lookup by that tag finds this
        // dialog.
        new StoreInfoDialogFragment().show(host.getParentFragmentManager(), StoreInfoDialogFragment.class.getSimpleName());
    }

    /**
     * Returns the screen size category used to configure the dialog's dimensions.
     *
     * @return {@link BaseBottomSheetDialog.ScreenSize#NORMAL_SCREEN} indicating standard screen handling
     */
    @Override
    public ScreenSize getScreenSize() {
        // A fixed size category that does not vary by device.
        return ScreenSize.NORMAL_SCREEN;
    }

    /**
     * Inflates and returns the dialog view using data binding.
     * Sets the handler for button actions and exposes the root view of the inflated layout.
     *
     * @param inflater  Layout inflater
     * @param container Parent view
     * @param bundle    Optional saved state
     * @return Root view of the dialog layout
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ImageActionBinding2 binding = ImageActionBinding2.inflate(inflater, container, false);
        binding.setHandler(this);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * Handles click events on the dialog.
     * Dismisses the dialog when the close button is clicked.
     *
     * @param v Clicked view
     */
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.countryClose) {
            dismiss();
        }
    }
}
