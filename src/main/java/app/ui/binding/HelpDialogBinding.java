/*
 * Holds the help dialog's views without deferred binding: the constructor finds the three link
 * texts by id, and both setters write straight into views. setClickListener attaches one listener
 * to each id in CLICKABLE that exists under the root. setFeatureOne shows or hides both bonus link
 * texts together. The getters return the last stored values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/help_dialog: the map and bonus link texts, and the close, store, mail, phone,
 * call-back and messenger buttons that go to the click listener; the campaign texts show only while
 * featureOne is set.
 */
public class HelpDialogBinding extends DirectBinding {

    /**
     * These ids are looked up again on every setClickListener call, and an id not found under the
     * root is skipped.
     */
    private static final int[] CLICKABLE = {R.id.btn_close, R.id.btn_store_locator_confirm, R.id.open_email,
            R.id.open_phone, R.id.call_back, R.id.open_telegram, R.id.open_viber, R.id.open_whatsapp};

    public final TextView mapLinkText;
    public final TextView bonusLink1Text;
    public final TextView bonusLink2Text;

    private View.OnClickListener clickListener;
    private boolean featureOne;

    private HelpDialogBinding(View root) {
        super(root);
        mapLinkText = root.findViewById(R.id.mapLinkText);
        bonusLink1Text = root.findViewById(R.id.bonusLink1Text);
        bonusLink2Text = root.findViewById(R.id.bonusLink2Text);
        // The bonus texts start GONE and appear only after setFeatureOne(true).
        setFeatureOne(false);
    }

    public static HelpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HelpDialogBinding(inflateRoot(inflater, R.layout.help_dialog, parent, attachToParent));
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        for (int id : CLICKABLE) {
            View view = getRoot().findViewById(id);
            // Passing a null listener clears the click handler on each view that is found.
            if (view != null) view.setOnClickListener(clickListener);
        }
    }

    public boolean getFeatureOne() {
        return featureOne;
    }

    public void setFeatureOne(boolean featureOne) {
        this.featureOne = featureOne;
        // GONE rather than INVISIBLE, so hidden texts take no layout space.
        int visibility = featureOne ? View.VISIBLE : View.GONE;
        bonusLink1Text.setVisibility(visibility);
        bonusLink2Text.setVisibility(visibility);
    }
}
