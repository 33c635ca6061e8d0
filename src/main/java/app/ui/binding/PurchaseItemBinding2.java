/*
 * Binds a purchase-item card to its views. Typed setters store each value in a superclass field,
 * set one bit in the shared dirtyFlags mask and request a rebind. executeBindings later takes and
 * clears that mask, derives text, spacing, a background drawable and visibilities only for the
 * inputs that changed, and pushes them to the views and to the included warning binding
 * contentState. setVariable and the superclass overrides at the end route to the same setters.
 * Three lazily created click listeners pass taps to the bound ContactSection.ProductInfo.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import adapters.CustomBindingAdapters;
import app.brand.BrandCatalog;
import app.notification.options.ContactSection;
import com.draledor.acuvue.consumer.R;

/**
 * Purchase item Binding.
 */
public class PurchaseItemBinding2 extends LottieDetailBinding {
    /**
     * Kept in this class rather than the superclass; it is the text shown by both titleText and
     * subtitleText and is tracked by dirty bit 0x400000.
     */
    private String priceValue;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Each of the three listeners is created on the first bind that has a handler and is reused
     * afterwards; later binds only swap the handler inside it.
     */
    private ButtonClickListener buttonClickListener;
    private ReviewClickListener reviewClickListener;
    private StoreClickListener storeClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with the single
     * full-rebind bit 0x800000.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views; executeBindings gives it the spacing chosen from showBadge.
     */
    private final FrameLayout rootFrame;
    /**
     * Slot 1 of the mapped views; it receives the spacing chosen from showDivider and the
     * background chosen from showStar.
     */
    private final ConstraintLayout rootLayout;

    static {
        // The 45 slots match the count given to mapBindings. The warning layout included inside
        // slot 1 is stored at index 24, which the constructor casts to CheckableBinding and passes
        // on as contentState.
        includedLayouts = new ViewDataBinding.IncludedLayouts(45);
        includedLayouts.setIncludes(1, new String[]{"no_longer_on_purchase_warning"}, new int[]{24}, new int[]{R.layout.no_longer_on_purchase_warning});
        // Views located by id rather than by binding tag fill slots 25 through 44; the constructor
        // hands them to the superclass but does not reset their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361987, 25);
        viewsWithIds.put(R.id.imageContainer, 26);
        viewsWithIds.put(R.id.actionLayout, 27);
        viewsWithIds.put(2131362654, 28);
        viewsWithIds.put(2131362936, 29);
        viewsWithIds.put(2131363193, 30);
        viewsWithIds.put(R.id.starIcon, 31);
        viewsWithIds.put(2131363194, 32);
        viewsWithIds.put(2131362663, 33);
        viewsWithIds.put(R.id.infoLayout, 34);
        viewsWithIds.put(2131363205, 35);
        viewsWithIds.put(R.id.middleBarrier, 36);
        viewsWithIds.put(2131363695, 37);
        viewsWithIds.put(2131363683, 38);
        viewsWithIds.put(R.id.bottomBarrier, 39);
        viewsWithIds.put(2131362368, 40);
        viewsWithIds.put(2131363743, 41);
        viewsWithIds.put(R.id.startGuide, 42);
        viewsWithIds.put(R.id.endGuide, 43);
        viewsWithIds.put(2131363744, 44);
    }

    public PurchaseItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 45-element array indexed by slot,
        // which the private constructor then casts view by view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includedLayouts, viewsWithIds));
    }

    private PurchaseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is contentState, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, root, 1, (Barrier) bindings[25], (LinearLayout) bindings[34], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[21], (View) bindings[40], (Barrier) bindings[39], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[28], (ImageView) bindings[31], (ImageView) bindings[33], (FrameLayout) bindings[26], (Barrier) bindings[36], (TextView) bindings[6], (TextView) bindings[29], (TextView) bindings[2], (TextView) bindings[4], (CheckableBinding) bindings[24], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[32], (TextView) bindings[35], (ConstraintLayout) bindings[27], (TextView) bindings[19], (LottieAnimationView) bindings[20], (ConstraintLayout) bindings[22], (ImageView) bindings[23], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[38], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[37], (TextView) bindings[10], (Guideline) bindings[42], (Guideline) bindings[43], (Guideline) bindings[41], (Guideline) bindings[44]);
        // Views that mapBindings located through binding tags have those tags reset to null once
        // they are mapped.
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.productImage.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        // Registers the included warning layout as a child binding of this one, so the child's own
        // bindings and invalidation are tied to this binding.
        setContainedBinding(this.contentState);
        this.actionText.setTag((Object) null);
        this.animation.setTag((Object) null);
        this.animationLayout.setTag((Object) null);
        this.checkIcon.setTag((Object) null);
        this.priceUnitText.setTag((Object) null);
        this.totalText.setTag((Object) null);
        this.websiteText.setTag((Object) null);
        this.discountText.setTag((Object) null);
        this.locationText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.reviewText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        // setRootTag must come before invalidateAll, which schedules the first executeBindings
        // with every view-update mask matched.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in every setter, so the read sees bits set from any thread. The
        // child check runs after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included warning binding also counts, because executeBindings
        // finishes by running the child's bindings.
        if (this.contentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; for example, 17
        // reaches setDateLabel, which notifies 17. Boolean variables are unboxed, so a null value
        // throws a NullPointerException and a value of the wrong type throws a ClassCastException.
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setDateLabel((String) variable);
        }
        else if (18 == variableId) {
            setProductName((String) variable);
        }
        else if (37 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (38 == variableId) {
            setPriceText((String) variable);
        }
        else if (39 == variableId) {
            setSubtitle((String) variable);
        }
        else if (63 == variableId) {
            setIsVisible((boolean) variable);
        }
        else if (66 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (70 == variableId) {
            setIsEnabled((boolean) variable);
        }
        else if (77 == variableId) {
            setDescription((String) variable);
        }
        else if (78 == variableId) {
            setLabel((String) variable);
        }
        else if (79 == variableId) {
            setDateText((String) variable);
        }
        else if (80 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setCaption((String) variable);
        }
        else if (82 == variableId) {
            setHint((String) variable);
        }
        else if (83 == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (102 == variableId) {
            setFooter((String) variable);
        }
        else if (103 == variableId) {
            setNote((String) variable);
        }
        else if (104 == variableId) {
            setSummary((String) variable);
        }
        else if (105 == variableId) {
            setBadgeText((String) variable);
        }
        else if (106 == variableId) {
            setValue((String) variable);
        }
        else if (113 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (127 == variableId) {
            setHandler((ContactSection.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x800000 is part of every mask that
            // guards a view update, so this single bit rebinds every view.
            this.dirtyFlags = 8388608;
        }
        // The child is invalidated too, so the warning layout also rebinds fully on the next pass.
        this.contentState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        this.contentState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWarning((CheckableBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole child object, marks this binding dirty by setting bit
     * 1. Any other property id is ignored and reported as unhandled.
     */
    private boolean onChangeWarning(CheckableBinding checkableBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    
    /**
     * Each setter follows the same steps: store into a superclass field, set its own bit under the
     * lock, notify its variable id, then request a rebind. This one writes super.label (bit 64),
     * which drives the pack image, the warning visibility, priceText's visibility and, through the
     * detail chain, detailText's visibility.
     */
    public void setDateLabel(String dateLabel) {
        super.label = dateLabel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    
    public void setProductName(String productName) {
        super.code = productName;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    
    /**
     * Writes super.showBadge (bit 4), which selects the rootFrame spacing: card_padding when true,
     * card_spacing_medium when false.
     */
    public void setIsSelected(boolean isSelected) {
        super.showBadge = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    
    public void setPriceText(String priceText) {
        this.priceValue = priceText;
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    
    public void setSubtitle(String subtitle) {
        super.secondary = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    
    /**
     * Writes super.showStar (bit 0x40000), which selects which of two drawables becomes
     * rootLayout's background.
     */
    public void setIsVisible(boolean isVisible) {
        super.showStar = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    
    /**
     * Writes super.showPrice (bit 32). It is one of the three inputs to detailText's visibility,
     * together with the caption and the label.
     */
    public void setIsExpanded(boolean isExpanded) {
        super.showPrice = isExpanded;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    
    /**
     * Writes super.showSubtitle (bit 1024), which executeBindings forwards to
     * contentState.setChecked rather than to a view of this layout.
     */
    public void setIsEnabled(boolean isEnabled) {
        super.showSubtitle = isEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        super.region = description;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        super.brand = label;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    
    public void setDateText(String dateText) {
        super.price = dateText;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    
    public void setTitle(String title) {
        super.header = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        super.description = caption;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    
    /**
     * Writes super.caption (bit 128), which is both the text of detailText and one of the inputs
     * to whether that text is shown.
     */
    public void setHint(String hint) {
        super.caption = hint;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    
    public void setIsChecked(boolean isChecked) {
        super.showDivider = isChecked;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setFooter(String footer) {
        super.badgeLabel = footer;
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setNote(String note) {
        super.heading = note;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    
    public void setSummary(String summary) {
        super.footer = summary;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    
    public void setBadgeText(String badgeText) {
        super.status = badgeText;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    
    public void setValue(String value) {
        super.note = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    
    /**
     * Writes super.loading (bit 32768); animationLayout is VISIBLE while it is true and GONE
     * otherwise.
     */
    public void setIsLoading(boolean isLoading) {
        super.loading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    
    /**
     * Writes super.product (bit 16384). The next executeBindings puts this handler into the three
     * listeners, or clears the four click listeners when it is null.
     */
    public void setHandler(ContactSection.ProductInfo handler) {
        super.product = handler;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a setter that runs while the views are
        // updating sets its bit again and is picked up by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The inputs are copied from the fields once, so every derived value in this pass is
        // computed from the same snapshot.
        String noteValue = super.heading;
        boolean isSelected = super.showBadge;
        String unit = super.header;
        String note = super.note;
        boolean isExpanded = super.showPrice;
        String label = super.label;
        String caption = super.caption;
        boolean isChecked = super.showDivider;
        String subtitleValue = super.secondary;
        boolean isEnabled = super.showSubtitle;
        String region = super.region;
        String price = super.price;
        String status = super.status;
        ContactSection.ProductInfo handler = super.product;
        boolean isLoading = super.loading;
        String description = super.description;
        String footer = super.footer;
        boolean isVisible = super.showStar;
        String code = super.code;
        String brand = super.brand;
        String footerValue = super.badgeLabel;
        String priceValue = this.priceValue;
        String footerTextFormatted = null;
        // Each dirty bit marks a changed variable; only the views depending on it are updated.
        String noteTextFormatted;
        // Each formatted string is built only when its input bit or the full-rebind bit is set;
        // otherwise it stays null and the matching setLine call is skipped by the same mask.
        if ((dirtyFlags & 0x800002L) != 0L) {
            noteTextFormatted = this.ratingText.getResources().getString(2131951876, noteValue);
        } else {
            noteTextFormatted = null;
        }
        long selectedFlags = dirtyFlags & 0x800004L;
        float rootSpacing;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                // Records in a bit above the input bits which branch the showBadge value took, as
                // the other derived values do further down.
                dirtyFlags |= isSelected ? 8589934592L : 4294967296L;
            }
            // Example: showBadge true gives rootFrame the card_padding dimension; false gives
            // card_spacing_medium.
            rootSpacing = isSelected ? this.rootFrame.getResources().getDimension(R.dimen.card_padding) : this.rootFrame.getResources().getDimension(R.dimen.card_spacing_medium);
        } else {
            rootSpacing = 0.0F;
        }
        String titleValueTextFormatted;
        if ((dirtyFlags & 0x800008L) != 0L) {
            titleValueTextFormatted = this.discountText.getResources().getString(2131952291, unit);
        } else {
            titleValueTextFormatted = null;
        }
        String valueTextFormatted;
        if ((dirtyFlags & 0x800010L) != 0L) {
            valueTextFormatted = this.timeText.getResources().getString(2131953515, note);
        } else {
            valueTextFormatted = null;
        }
        long expandedFlags = dirtyFlags & 0x8000e0L;
        // When showPrice or its neighbouring inputs changed, this sets 0x8000000000 only if
        // showPrice is true; the detail chain below reads that bit to decide whether the caption
        // is considered at all.
        if (expandedFlags != 0L && expandedFlags != 0L) {
            if (isExpanded) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
        }
        long labelFlags = dirtyFlags & 0x800040L;
        // 8 is View.GONE, the value used when detailText is hidden.
        int hiddenVisibility = 8;
        int warningVisibility;
        int priceTextVisibility;
        if (labelFlags != 0L) {
            // Only the exact label "1DATE" shows the warning layout; a null label fails both
            // equals and this check.
            boolean isDateBrand = "1DATE".equals(label);
            boolean specialtyBrand = BrandCatalog.isSpecialtyBrand(label);
            if (labelFlags != 0L) {
                if (isDateBrand) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x800040L) != 0L) {
                dirtyFlags |= specialtyBrand ? 2147483648L : 1073741824L;
            }
            // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. priceText
            // becomes INVISIBLE for a specialty brand, so it keeps its space in the layout.
            warningVisibility = isDateBrand ? 0 : 8;
            priceTextVisibility = specialtyBrand ? 4 : 0;
        } else {
            // These defaults are never applied, because the block that sets the visibilities is
            // guarded by the same 0x800040 mask.
            warningVisibility = 0;
            priceTextVisibility = 0;
        }
        long checkedFlags = dirtyFlags & 0x800100L;
        float contentSpacing;
        if (checkedFlags != 0L) {
            if (checkedFlags != 0L) {
                dirtyFlags |= isChecked ? 34359738368L : 17179869184L;
            }
            Resources resources;
            int dimensionId;
            // showDivider true gives rootLayout card_spacing_small; false gives
            // card_spacing_medium.
            if (isChecked) {
                resources = this.rootLayout.getResources();
                dimensionId = R.dimen.card_spacing_small;
            } else {
                resources = this.rootLayout.getResources();
                dimensionId = R.dimen.card_spacing_medium;
            }
            contentSpacing = resources.getDimension(dimensionId);
        } else {
            contentSpacing = 0.0F;
        }
        String descriptionTextFormatted;
        if ((dirtyFlags & 0x800800L) != 0L) {
            descriptionTextFormatted = this.priceUnitText.getResources().getString(2131951713, region);
        } else {
            descriptionTextFormatted = null;
        }
        String dateValueTextFormatted;
        if ((dirtyFlags & 0x801000L) != 0L) {
            dateValueTextFormatted = this.websiteText.getResources().getString(2131951886, price);
        } else {
            dateValueTextFormatted = null;
        }
        String badgeValueTextFormatted;
        if ((dirtyFlags & 0x802000L) != 0L) {
            badgeValueTextFormatted = this.reviewText.getResources().getString(2131952291, status);
        } else {
            badgeValueTextFormatted = null;
        }
        ReviewClickListener reviewClickListenerAndSetHandler;
        StoreClickListener storeClickListenerAndSetHandler;
        ButtonClickListener buttonClickListenerAndSetHandler;
        // A missing handler leaves all three listener values null, so the click block below
        // removes the click listeners from priceText, actionText, animation and checkIcon.
        if ((dirtyFlags & 0x804000L) != 0L && handler != null) {
            ButtonClickListener buttonClickListener = this.buttonClickListener;
            if (buttonClickListener == null) {
                buttonClickListener = new ButtonClickListener();
                this.buttonClickListener = buttonClickListener;
            }
            // setValue returns the listener itself for a non-null handler, so the same instance is
            // attached again with its new target.
            buttonClickListenerAndSetHandler = buttonClickListener.setValue(handler);
            ReviewClickListener reviewClickListener = this.reviewClickListener;
            if (reviewClickListener == null) {
                reviewClickListener = new ReviewClickListener();
                this.reviewClickListener = reviewClickListener;
            }
            reviewClickListenerAndSetHandler = reviewClickListener.setValue(handler);
            StoreClickListener storeClickListener = this.storeClickListener;
            if (storeClickListener == null) {
                storeClickListener = new StoreClickListener();
                this.storeClickListener = storeClickListener;
            }
            storeClickListenerAndSetHandler = storeClickListener.setValue(handler);
        } else {
            storeClickListenerAndSetHandler = null;
            buttonClickListenerAndSetHandler = null;
            reviewClickListenerAndSetHandler = null;
        }
        long loadingFlags = dirtyFlags & 0x808000L;
        int animationLayoutVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 137438953472L : 68719476736L;
            }
            animationLayoutVisibility = isLoading ? 0 : 8;
        } else {
            animationLayoutVisibility = 0;
        }
        String captionTextFormatted;
        if ((dirtyFlags & 0x810000L) != 0L) {
            captionTextFormatted = this.locationText.getResources().getString(2131953515, description);
        } else {
            captionTextFormatted = null;
        }
        String summaryTextFormatted;
        if ((dirtyFlags & 0x820000L) != 0L) {
            summaryTextFormatted = this.quantityText.getResources().getString(2131951886, footer);
        } else {
            summaryTextFormatted = null;
        }
        long visibleFlags = dirtyFlags & 0x840000L;
        Drawable drawableRes;
        if (visibleFlags != 0L) {
            if (visibleFlags != 0L) {
                dirtyFlags |= isVisible ? 536870912L : 268435456L;
            }
            // The drawable is looked up through the root layout's context, choosing between two
            // resources by showStar.
            drawableRes = AppCompatResources.getDrawable(this.rootLayout.getContext(), isVisible ? 2131231182 : 2131231183);
        } else {
            drawableRes = null;
        }
        String labelTextFormatted;
        if ((dirtyFlags & 0x900000L) != 0L) {
            labelTextFormatted = this.totalText.getResources().getString(2131951876, brand);
        } else {
            labelTextFormatted = null;
        }
        if ((dirtyFlags & 0xa00000L) != 0L) {
            footerTextFormatted = this.footerText.getResources().getString(2131951713, footerValue);
        }
        boolean detailTextDisplayValue;
        // The detail chain starts here. The caption counts only when the expanded bit from above
        // was set. Example: showPrice true with caption "x" gives true; an empty or null caption
        // gives false.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            detailTextDisplayValue = !TextUtils.isEmpty(caption);
        } else {
            detailTextDisplayValue = false;
        }
        long detailFlags = dirtyFlags & 0x8000e0L;
        if (detailFlags != 0L) {
            // Forces false when not expanded. A true result then sets 0x8000000, the bit that the
            // label check below requires.
            if (!isExpanded) {
                detailTextDisplayValue = false;
            }
            if (detailFlags != 0L) {
                dirtyFlags |= detailTextDisplayValue ? 134217728L : 67108864L;
            }
        } else {
            detailTextDisplayValue = false;
        }
        boolean notDateBrand;
        // The label is tested again only when the detail text would otherwise show; notDateBrand
        // stays false in every other case.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            boolean isDateBrand = "1DATE".equals(label);
            if ((dirtyFlags & 0x800040L) != 0L) {
                if (isDateBrand) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            notDateBrand = !isDateBrand;
        } else {
            notDateBrand = false;
        }
        long detailVisibilityFlags = dirtyFlags & 0x8000e0L;
        int detailVisibility;
        if (detailVisibilityFlags != 0L) {
            // Worked example: expanded true, caption "x" and label "A" give VISIBLE. The label
            // "1DATE", an empty caption or showPrice false each give GONE.
            if (!detailTextDisplayValue) {
                notDateBrand = false;
            }
            if (detailVisibilityFlags != 0L) {
                dirtyFlags |= notDateBrand ? 33554432L : 16777216L;
            }
            detailVisibility = notDateBrand ? 0 : hiddenVisibility;
        } else {
            detailVisibility = 0;
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // Both views show the same priceValue text.
            TextViewBindingAdapter.setText(this.titleText, priceValue);
            TextViewBindingAdapter.setText(this.subtitleText, priceValue);
        }
        if ((dirtyFlags & 0x804000L) != 0L) {
            // priceText taps call onButtonClicked; actionText and animation call onStoreClicked;
            // checkIcon calls onReviewClicked.
            this.priceText.setOnClickListener(buttonClickListenerAndSetHandler);
            this.actionText.setOnClickListener(storeClickListenerAndSetHandler);
            this.animation.setOnClickListener(storeClickListenerAndSetHandler);
            this.checkIcon.setOnClickListener(reviewClickListenerAndSetHandler);
        }
        if ((dirtyFlags & 0x800040L) != 0L) {
            this.priceText.setVisibility(priceTextVisibility);
            // The label and the "img_pack_" prefix are passed to setImageByName to pick
            // productImage's image.
            CustomBindingAdapters.setImageByName(this.productImage, label, "img_pack_");
            // The warning is shown or hidden through the child binding's root view.
            this.contentState.getRoot().setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0x880000L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, code);
        }
        if ((dirtyFlags & 0x800080L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, caption);
        }
        if ((dirtyFlags & 0x8000e0L) != 0L) {
            this.detailText.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x800004L) != 0L) {
            CustomBindingAdapters.setRootSpacing(this.rootFrame, rootSpacing);
        }
        if ((dirtyFlags & 0x800100L) != 0L) {
            CustomBindingAdapters.setContentSpacing(this.rootLayout, contentSpacing);
        }
        if ((dirtyFlags & 0x840000L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawableRes);
        }
        if ((dirtyFlags & 0x800200L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, subtitleValue);
            TextViewBindingAdapter.setText(this.statusText, subtitleValue);
        }
        if ((dirtyFlags & 0x800400L) != 0L) {
            // The showSubtitle value becomes the checked state of the included warning binding.
            this.contentState.setChecked(isEnabled);
        }
        if ((dirtyFlags & 0x808000L) != 0L) {
            this.animationLayout.setVisibility(animationLayoutVisibility);
        }
        if ((dirtyFlags & 0x800800L) != 0L) {
            // Each formatted line is hidden entirely when its raw value is null, even if its
            // format string would produce text.
            setLine(this.priceUnitText, region, descriptionTextFormatted);
        }
        if ((dirtyFlags & 0x900000L) != 0L) {
            setLine(this.totalText, brand, labelTextFormatted);
        }
        if ((dirtyFlags & 0x801000L) != 0L) {
            setLine(this.websiteText, price, dateValueTextFormatted);
        }
        if ((dirtyFlags & 0x800008L) != 0L) {
            setLine(this.discountText, unit, titleValueTextFormatted);
        }
        if ((dirtyFlags & 0x810000L) != 0L) {
            setLine(this.locationText, description, captionTextFormatted);
        }
        if ((dirtyFlags & 0xa00000L) != 0L) {
            setLine(this.footerText, footerValue, footerTextFormatted);
        }
        if ((dirtyFlags & 0x800002L) != 0L) {
            setLine(this.ratingText, noteValue, noteTextFormatted);
        }
        if ((dirtyFlags & 0x820000L) != 0L) {
            setLine(this.quantityText, footer, summaryTextFormatted);
        }
        if ((dirtyFlags & 0x802000L) != 0L) {
            setLine(this.reviewText, status, badgeValueTextFormatted);
        }
        if ((dirtyFlags & 0x800010L) != 0L) {
            setLine(this.timeText, note, valueTextFormatted);
        }
        // The child's bindings run last, after setChecked and its root visibility have been set in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.contentState);
    }

    /** A line formatted from a value shows only when the card is handed that value. */
    private static void setLine(TextView view, String value, String formatted) {
        // Example: region "North" gives priceUnitText the formatted text and VISIBLE, while null
        // gives GONE. An empty string is not null, so it stays visible.
        TextViewBindingAdapter.setText(view, formatted);
        view.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }

    public static class ButtonClickListener implements View.OnClickListener {
        private ContactSection.ProductInfo value;

        /**
         * Returning null for a null value lets the caller attach no listener at all instead of one
         * that has no target.
         */
        public ButtonClickListener setValue(ContactSection.ProductInfo value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // value is set by setValue before the listener is attached, since executeBindings only
            // attaches instances whose setValue returned non-null.
            value.onButtonClicked(view);
        }
    }

    public static class ReviewClickListener implements View.OnClickListener {
        private ContactSection.ProductInfo value;

        public ReviewClickListener setValue(ContactSection.ProductInfo value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            value.onReviewClicked(view);
        }
    }

    public static class StoreClickListener implements View.OnClickListener {
        private ContactSection.ProductInfo value;

        public StoreClickListener setValue(ContactSection.ProductInfo value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            value.onStoreClicked(view);
        }
    }

    /**
     * These superclass setters each forward to one typed setter above, so every path ends in the
     * same field, dirty bit and notification. The target comes from the code, not the name: this
     * one stores into super.status through setBadgeText, which feeds reviewText.
     */
    @Override
    public void setBadgeLabel(String badgeLabel) {
        setBadgeText(badgeLabel);
    }

    @Override
    public void setPrice(String price) {
        setProductName(price);
    }

    @Override
    public void setUnitVisible(boolean unitVisible) {
        setIsSelected(unitVisible);
    }

    @Override
    public void setTitleText(String titleText) {
        setPriceText(titleText);
    }

    @Override
    public void setStatus(String status) {
        setSubtitle(status);
    }

    @Override
    public void setShowSubtitle(boolean showSubtitle) {
        setIsVisible(showSubtitle);
    }

    @Override
    public void setShowPrice(boolean showPrice) {
        setIsExpanded(showPrice);
    }

    @Override
    public void setShowHint(boolean showHint) {
        setIsEnabled(showHint);
    }

    /**
     * Goes through setDateText, which writes super.price, the value shown in websiteText.
     */
    @Override
    public void setSecondary(String secondary) {
        setDateText(secondary);
    }

    /**
     * Goes through setTitle, which writes super.header, the value shown in discountText.
     */
    @Override
    public void setRegion(String region) {
        setTitle(region);
    }

    @Override
    public void setHeading(String heading) {
        setHint(heading);
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        setIsChecked(showDivider);
    }

    /**
     * Goes through setSummary, which writes super.footer, the value shown in quantityText.
     */
    @Override
    public void setHeader(String header) {
        setSummary(header);
    }

    /** The brand id is the label the card reads: its pack image, the 1DATE warning, the specialty check. */
    @Override
    public void setBrand(String brand) {
        setDateLabel(brand);
    }

    @Override
    public void setCode(String code) {
        setValue(code);
    }

    /** The reminder button reads whether the lens has a reminder to change or one to set. */
    @Override
    public void setShowBadge(boolean showBadge) {
        // Writes the text straight onto priceText without storing a field or setting a dirty bit.
        // executeBindings only changes priceText's visibility and click listener, so this text
        // stays across rebinds.
        this.priceText.setText(showBadge ? R.string.reminder_change : R.string.reminder_set);
    }

    @Override
    public void setProduct(app.notification.options.ContactSection.ProductInfo product) {
        setHandler(product);
    }
}
