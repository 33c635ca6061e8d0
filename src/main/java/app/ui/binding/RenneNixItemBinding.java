/*
 * Holds the views of one cart pack row and the eight values shown in it, and pushes those values
 * into the views on a binding pass. Each setter stores its value, sets its own bit in mDirtyFlags
 * and calls requestRebind. executeBindings takes and clears the flags under the lock and updates
 * only the views whose bit, or the invalidate bit 0x100, is set. Values must go through the typed
 * setters, because setVariable accepts no id; each getter returns the last value stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.common.ViewBindings;

/**
 * Binding for layout/brand_pack_item, one pack row of the cart: the root in slot 0 and 13 views
 * found by id. The variables are written to their views on each binding pass: the brand image,
 * the description, the amount, the dependent's name and initial, the card's spoken label. The
 * solution and editable flags are only stored; the list's holder acts on them.
 */
public class RenneNixItemBinding extends ViewDataBinding {

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 0x100.
     * Bits 0x1 to 0x80 are the eight variables in setter order.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packCard, 1);
        sViewsWithIds.put(R.id.brandImage, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.fittedProductsMinusPackage, 4);
        sViewsWithIds.put(R.id.amountBackground, 5);
        sViewsWithIds.put(R.id.amountView, 6);
        sViewsWithIds.put(R.id.fittedProductsPlusPackage, 7);
        sViewsWithIds.put(R.id.dependentImage, 8);
        sViewsWithIds.put(R.id.firstNameLetterText, 9);
        sViewsWithIds.put(R.id.firstNameText, 10);
        sViewsWithIds.put(R.id.dependentBadge, 11);
        sViewsWithIds.put(R.id.dependentGroup, 12);
        sViewsWithIds.put(R.id.dependentHint, 13);
    }

    @NonNull
    public final CardView packCard;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView fittedProductsMinusPackage;
    @NonNull
    public final View amountBackground;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final ImageView fittedProductsPlusPackage;
    @NonNull
    public final ImageView dependentImage;
    @NonNull
    public final TextView firstNameLetterText;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final ImageView dependentBadge;
    @NonNull
    public final View dependentGroup;
    @NonNull
    public final TextView dependentHint;

    /**
     * These back the setters and start as null or false, so a pass before any setter is called
     * writes null texts.
     */
    private String brandId;
    private String accessibilityLabel;
    private boolean solution;
    private boolean editable;
    private String firstName;
    private String firstNameLetter;
    private String description;
    private String amountText;

    public RenneNixItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root in slot 0 and the thirteen id-mapped views listed
        // above. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RenneNixItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.packCard = (CardView) bindings[1];
        this.brandImage = (ImageView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.fittedProductsMinusPackage = (ImageView) bindings[4];
        this.amountBackground = (View) bindings[5];
        this.amountView = (TextView) bindings[6];
        this.fittedProductsPlusPackage = (ImageView) bindings[7];
        this.dependentImage = (ImageView) bindings[8];
        this.firstNameLetterText = (TextView) bindings[9];
        this.firstNameText = (TextView) bindings[10];
        this.dependentBadge = (ImageView) bindings[11];
        this.dependentGroup = (View) bindings[12];
        this.dependentHint = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all six bound views even when the
        // values are null.
        invalidateAll();
    }

    @NonNull
    public static RenneNixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the view still gets layout params from root, then adds it
        // by hand when asked. With a null root nothing is attached.
        View view = inflater.inflate(R.layout.brand_pack_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Built directly, not through DataBindingUtil's lookup, and given the default component.
        return new RenneNixItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
        synchronized (this) {
            // Bit 0x1 makes the next pass reload the brand image.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    public void setAccessibilityLabel(String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public boolean isSolution() {
        return solution;
    }

    public void setSolution(boolean solution) {
        this.solution = solution;
        synchronized (this) {
            // No branch of executeBindings checks bit 0x4; the call still schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            // Likewise, 0x8 schedules a pass that changes no view.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    public String getFirstNameLetter() {
        return firstNameLetter;
    }

    public void setFirstNameLetter(String firstNameLetter) {
        this.firstNameLetter = firstNameLetter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 0x100 alone already makes every mask
            // below match.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the variables here are private fields reached only through
        // the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the variable's own bit ORed with 0x100. For example, after setAmountText
        // only 0x80 is set, so only the 0x180 branch runs and the other views keep what they
        // showed.
        if ((dirtyFlags & 0x101L) != 0) {
            // Passes brandId and the prefix img_ to the shared helper that sets the brand image.
            ViewBindings.setDrawableByPrefixedName(brandImage, brandId, "img_");
        }
        if ((dirtyFlags & 0x102L) != 0) {
            packCard.setContentDescription(accessibilityLabel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            descriptionText.setText(description);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            amountView.setText(amountText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            firstNameText.setText(firstName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // firstNameLetter goes through the setTextOrHide extension rather than setText, unlike
            // firstName above.
            app.common.TextViewExtensionsKtKt.setTextOrHide(firstNameLetterText, firstNameLetter);
        }
    }
}
