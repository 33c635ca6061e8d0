/*
 * Full-screen prompt that offers to open the product list. showOrderLensesDialog sets the caller
 * as target and adds the dialog to the caller's parent fragment manager. The layout binding routes
 * clicks to onClick. One button only dismisses; the other logs an event, swaps in ProductsFragment
 * and then dismisses.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.ui.binding.DialogBinding6;

import app.orders.ui.ProductsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.FragmentNav;
import com.draledor.acuvue.consumer.R;

public class OrderLensesDialog extends StyledDialogFragment {
    private void openOrderLenses() {
        // requireActivity throws IllegalStateException if the dialog is no longer attached.
        FragmentNav.replaceWithDialog(this.requireActivity(), 2131362595, ProductsFragment.newInstance(0));
    }

    public static void showOrderLensesDialog(@NonNull Fragment targetFragment) {
        OrderLensesDialog dialog = new OrderLensesDialog();
        dialog.setTargetFragment(targetFragment, 0);
        dialog.show(targetFragment.getParentFragmentManager(), OrderLensesDialog.class.getSimpleName());
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_App_Dialog_Tutorial;
    }

    @Override
    protected int getInsetPadding() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBinding6 binding = DialogBinding6.inflate(inflater, container, false);
        binding.setDialogModel(this);
        return binding.getRoot();
    }

    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case 2131362188:
                this.dismiss();
                break;
            case 2131363065:
                // The event is logged before navigation, so it is recorded even if the fragment
                // swap throws.
                this.logEvent("\u04212\u0421OrderLensesPopupOk");
                this.openOrderLenses();
                this.dismiss();
        }
    }
}
