/*
 * Full-screen tutorial dialog for one ContextualTutorials.Type. The type is kept in arguments
 * under TYPE_KEY, so it survives recreation. show() builds the dialog, sets the caller as target
 * fragment and shows it. onAttach casts that target to ContextualTutorialListener, and
 * onCreateView picks one of two layouts by type. onClick routes the primary or secondary button to
 * dismiss and then reports the type to the listener. A target that does not implement the
 * interface makes onAttach throw IllegalStateException.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.ui.binding.DialogBinding7;
import app.ui.binding.ScrollDialogBinding2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.ContextualTutorials;

public class ContextualTutorialDialog extends StyledDialogFragment {

    private ContextualTutorialListener listener;


    private ContextualTutorials.Type getTutorialType() {
        Bundle arguments = this.getArguments();
        // With no arguments the type defaults to ALL_ABOUT_CL. Otherwise it is whatever
        // newInstance stored, which is null if a null type was passed.
        return arguments != null ? (ContextualTutorials.Type)arguments.getSerializable("TYPE_KEY") : ContextualTutorials.Type.ALL_ABOUT_CL;
    }

    private static ContextualTutorialDialog newInstance(ContextualTutorials.Type type) {
        ContextualTutorialDialog dialog = new ContextualTutorialDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("TYPE_KEY", type);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Dismisses before notifying, and reads the type from arguments, not from a field.
     */
    private void onPrimaryClicked() {
        this.dismiss();
        this.listener.onPrimaryAction(this.getTutorialType());
    }

    private void onSecondaryClicked() {
        this.dismiss();
        this.listener.onSecondaryAction(this.getTutorialType());
    }

    public static boolean show(@NonNull Fragment targetFragment, ContextualTutorials.Type type) {
        ContextualTutorialDialog dialog = newInstance(type);
        dialog.setTargetFragment(targetFragment, 0);
        dialog.show(targetFragment.getParentFragmentManager(), dialog.getClass().getSimpleName());
        // Always returns true. show() only commits a fragment transaction, so the dialog appears
        // later.
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_App_Dialog_Tutorial;
    }

    @Override
    protected int getInsetPadding() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            this.listener = (ContextualTutorialListener)this.getTargetFragment();
        } catch (ClassCastException e) {
            throw new IllegalStateException(context.toString() + " must implement ContextualTutorialActionListener.", e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding;
        // ALL_ABOUT_CL gets the DialogBinding7 layout, and every other type gets
        // ScrollDialogBinding2. A missing bundle also gets ScrollDialogBinding2, even though
        // getTutorialType would report ALL_ABOUT_CL, because the null check comes first. Both
        // bindings receive this dialog so their views can call onClick.
        if (this.getArguments() != null && ContextualTutorials.Type.ALL_ABOUT_CL == this.getTutorialType()) {
            DialogBinding7 allAboutBinding = DialogBinding7.inflate(inflater, container, false);
            binding = allAboutBinding;
            allAboutBinding.setDialog(this);
        } else {
            ScrollDialogBinding2 tutorialBinding = ScrollDialogBinding2.inflate(inflater, container, false);
            binding = tutorialBinding;
            tutorialBinding.setDialog(this);
        }

        return binding.getRoot();
    }

    public void onClick(@NonNull View view) {
        // Ids other than the two handled are ignored.
        switch (view.getId()) {
            case 2131361852:
                this.onPrimaryClicked();
                break;
            case 2131362188:
                this.onSecondaryClicked();
        }

    }
}
