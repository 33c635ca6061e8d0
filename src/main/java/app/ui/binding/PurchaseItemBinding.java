/*
 * Binds a purchase card from four values: an amount, kept in the inherited iconRes field, a hint,
 * a label and a color. Each value is formatted into string resources or used to pick an image.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * recomputes only the strings whose inputs changed, applies them, and then runs the binding pass
 * of the included warning layout held in viewModel. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that included binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import adapters.TextBindingAdapter;
import app.brand.BrandCatalog;
import app.common.ViewBindings;
import com.draledor.acuvue.consumer.R;

public class PurchaseItemBinding extends DetailBinding4  {
    private int mColor;
    private String mHint;
    private String mLabel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Declares 31 slots. The element in slot 1 contains the included warning layout, whose
        // binding is stored in slot 8.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(
                1
                , new String[] {"no_longer_on_purchase_warning"}
                , new int[] {8}
                , new int[] {R.layout.no_longer_on_purchase_warning});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362922, 9);
        VIEWS_WITH_IDS.put(2131362908, 10);
        VIEWS_WITH_IDS.put(2131362918, 11);
        VIEWS_WITH_IDS.put(R.id.spacerOne, 12);
        VIEWS_WITH_IDS.put(R.id.spacerTwo, 13);
        VIEWS_WITH_IDS.put(R.id.spacerThree, 14);
        VIEWS_WITH_IDS.put(2131362923, 15);
        VIEWS_WITH_IDS.put(2131361992, 16);
        VIEWS_WITH_IDS.put(2131362914, 17);
        VIEWS_WITH_IDS.put(2131362921, 18);
        VIEWS_WITH_IDS.put(2131361987, 19);
        VIEWS_WITH_IDS.put(R.id.topDivider, 20);
        VIEWS_WITH_IDS.put(2131362906, 21);
        VIEWS_WITH_IDS.put(2131362902, 22);
        VIEWS_WITH_IDS.put(2131362904, 23);
        VIEWS_WITH_IDS.put(R.id.menuButton, 24);
        VIEWS_WITH_IDS.put(2131362899, 25);
        VIEWS_WITH_IDS.put(2131362900, 26);
        VIEWS_WITH_IDS.put(R.id.rowDivider, 27);
        VIEWS_WITH_IDS.put(R.id.infoButton, 28);
        VIEWS_WITH_IDS.put(2131362603, 29);
        VIEWS_WITH_IDS.put(2131363728, 30);
    }
    // views
    private final CardView cardView;
    // bit 0: warning, bit 1: amount, bit 2: hint, bit 3: label, bit 4: color, bit 5: invalidate all
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a setter running during the pass marks a bit for
        // the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int amount = this.iconRes;
        java.lang.String hint = this.mHint;
        java.lang.String label = this.mLabel;
        int color = this.mColor;
        java.lang.String str6 = null;
        java.lang.String str;
        java.lang.String str3;
        // Mask 38 is bits 1, 2 and 5, because the date string uses both hint and amount. The title
        // string, under mask 34, uses amount alone. For example, setHint alone gives j = 4: j & 38
        // is non-zero, so the date text is rebuilt, but j & 34 is 0, so str stays null and the
        // title is not touched.
        if ((j & 38) != 0) {
            if ((j & 34) != 0) {
                str = this.amountText.getResources().getString(2131952250, Integer.valueOf(amount));
            } else {
                str = null;
            }
            str3 = this.countText.getResources().getString(2131952235, hint, Integer.valueOf(amount));
        } else {
            str3 = null;
            str = null;
        }

        long labelDirty = j & 40;
        int warningVisibility = 0;
        java.lang.String str7;
        if (labelDirty != 0) {
            // equals on the literal keeps a null label from throwing; a null label counts as not
            // matching.
            boolean isDateLabel = "1DATE".equals(label);
            str7 = BrandCatalog.getBrandName(label);
            if (labelDirty != 0) {
                j |= isDateLabel ? 128L : 64L;
            }
            if (!isDateLabel) {
                // Any label other than the literal makes the included warning GONE (8); a matching
                // label leaves it VISIBLE (0).
                warningVisibility = 8;
            }
        } else {
            str7 = null;
        }

        // Mask 48 is bit 4 (color) plus bit 5, so setColor alone (j = 16) rewrites only
        // subtitleText and labelText.
        long colorDirty = j & 48;
        java.lang.String str8;
        if (colorDirty != 0) {
            str8 = this.detailText.getResources().getString(2131951791, Integer.valueOf(color));
            str6 = this.footerText.getResources().getString(2131951777, Integer.valueOf(color));
        } else {
            str8 = null;
        }

        // The views are written only under the mask that computed their value; the null defaults
        // above are never applied.
        if (colorDirty != 0) {
            TextBindingAdapter.setText(this.subtitleText, str6);
            TextBindingAdapter.setText(this.labelText, str8);
        }
        if ((j & 38) != 0) {
            TextBindingAdapter.setText(this.dateText, str3);
        }
        if ((j & 34) != 0) {
            TextBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 40) != 0) {
            ViewBindings.loadImage(this.statusIcon, label, "img_");
            TextBindingAdapter.setText(this.amountText, str7);
            this.viewModel.getRoot().setVisibility(warningVisibility);
        }
        // The included binding is set checked only on a full invalidation, not on every pass.
        if ((j & 32) != 0) {
            this.viewModel.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Runs the included binding's own pending pass so it is updated in the same frame as this
        // one.
        executeBindingsOn(this.viewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, so callers do not treat the card as
        // settled while the warning is not.
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // Ids 7 and 25 are unboxed from Integer, so a null value throws NullPointerException.
            // Ids 24 and 17 accept null strings.
            setColor((int) variable);
        }
        else if (24 == variableId) {
            setHint((String) variable);
        }
        else if (17 == variableId) {
            setLabel((String) variable);
        }
        else if (25 == variableId) {
            setAmount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Field id 0 sets bit 0 and returns true, so the base class schedules a pass; other field ids
     * are ignored.
     */
    private boolean onWarningChanged(CheckableBinding sBarrier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the warning
        // layout.
        this.viewModel.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWarningChanged((CheckableBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observations follow the same
        // lifecycle.
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    public void setAmount(int Amount) {
        // The amount is stored in the inherited iconRes field, which executeBindings reads as
        // amount.
        this.iconRes = Amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public PurchaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes INCLUDES so that mapBindings builds the warning layout's binding and places it in
        // slot 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    private PurchaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // The 1 is the number of observed local fields; field 0 is the included binding handled by
        // onWarningChanged.
        super(bindingComponent, root, 1
                , (Barrier) object[19]
                , (ImageButton) object[16]
                , (ImageButton) object[29]
                , (TextView) object[5]
                , (View) object[25]
                , (ImageButton) object[26]
                , (TextView) object[4]
                , (TextView) object[22]
                , (View) object[20]
                , (View) object[23]
                , (ImageButton) object[24]
                , (TextView) object[21]
                , (ConstraintLayout) object[10]
                , (ConstraintLayout) object[1]
                , (TextView) object[7]
                , (View) object[27]
                , (ImageButton) object[28]
                , (TextView) object[6]
                , (TextView) object[17]
                , (View) object[12]
                , (View) object[13]
                , (View) object[14]
                , (TextView) object[11]
                , (ImageView) object[2]
                , (TextView) object[3]
                , (TextView) object[18]
                , (FrameLayout) object[9]
                , (TextView) object[15]
                , (CheckableBinding) object[8]
                , (Guideline) object[30]
        );
        this.cardView = (CardView) object[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);

        // Registers the included binding as a child of this one.
        setContainedBinding(this.viewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIconRes(int iconRes) {
        // Both entry points go through setAmount, so either one sets bit 1 and notifies property
        // 25.
        setAmount(iconRes);
    }
}
