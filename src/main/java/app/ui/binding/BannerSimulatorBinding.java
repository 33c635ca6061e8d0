/*
 * Binds a banner simulator layout, including one nested container layout, to three variables: a
 * title string, a dialog fragment and a boolean flag. Each setter stores its value, ORs one bit
 * into dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under
 * the object lock and updates only the views whose group of bits is set. The nested layout's
 * binding, toggle, is observed as local field 0 and counts toward hasPendingBindings. It is bound
 * again at the end of every executeBindings pass. Clicks on several views go through one reused
 * DialogClickHandler to the dialog fragment.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.BrandCatalog;
import app.common.ViewBindings;
import adapters.BackgroundBindingAdapter;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment;
import androidx.appcompat.content.res.AppCompatResources;

public class BannerSimulatorBinding extends WebContentBinding {

    /**
     * Describes the single include; its slot 10 must match the bindings[10] cast to ToggleBinding7
     * in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Places views found by id into slots 11 to 29 of the array that mapBindings fills, so the
     * size 30 passed to mapBindings must stay above the highest slot.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Created on the first bind with a non-null dialog and reused afterwards, so rebinding to
     * another dialog only swaps its target.
     */
    private DialogClickHandler dialogHandler;
    /**
     * Bits: 1 toggle field change, 2 dialog, 4 flag, 8 title, 16 full invalidation.
     * executeBindings tests combined masks such as 18 (2 or 16), so a full invalidation refreshes
     * every group.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ImageView packImage;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // The included layout fills slot 10 and sits inside the view at slot 4. Slot 10 reaches
        // the parent constructor as toggle.
        includedLayouts.setIncludes(4, new String[]{"container_banner_simulator"}, new int[]{10}, new int[]{R.layout.container_banner_simulator});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363738, 11);
        viewIdMap.put(2131363739, 12);
        viewIdMap.put(2131362611, 13);
        viewIdMap.put(R.id.endDivider, 14);
        viewIdMap.put(2131363532, 15);
        viewIdMap.put(2131363627, 16);
        viewIdMap.put(R.id.nestedScroll, 17);
        viewIdMap.put(2131362309, 18);
        viewIdMap.put(2131362469, 19);
        viewIdMap.put(2131362806, 20);
        viewIdMap.put(2131362320, 21);
        viewIdMap.put(2131362482, 22);
        viewIdMap.put(2131362640, 23);
        viewIdMap.put(2131362319, 24);
        viewIdMap.put(R.id.webViewTop, 25);
        viewIdMap.put(2131362318, 26);
        viewIdMap.put(R.id.webViewBottom, 27);
        viewIdMap.put(2131362641, 28);
        viewIdMap.put(R.id.endText, 29);
    }

    public BannerSimulatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }

    private BannerSimulatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the toggle binding at
        // index 0; each cast must match the type of the view that mapBindings put in that slot.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[22], (ToggleBinding7) bindings[10], (ImageView) bindings[2], (TextView) bindings[28], (ImageButton) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[18], (TextView) bindings[26], (TextView) bindings[24], (RecyclerView) bindings[21], (HorizontalScrollView) bindings[19], (Button) bindings[8], (FrameLayout) bindings[7], (Guideline) bindings[13], (TextView) bindings[23], (Button) bindings[9], (FrameLayout) bindings[6], (FrameLayout) bindings[5], (TextView) bindings[29], (LinearLayout) bindings[20], (View) bindings[14], (NestedScrollView) bindings[17], (View) bindings[15], (TextView) bindings[16], (Guideline) bindings[11], (Guideline) bindings[12], (WebView) bindings[25], (WebView) bindings[27]);
        // All bits set until invalidateAll at the end of the constructor replaces them with 16.
        this.dirtyFlags = -1;
        // Registers the nested binding with this one; executeBindings still runs its bindings
        // explicitly.
        setContainedBinding(this.toggle);
        this.headerImage.setTag(null);
        this.headerTitle.setTag(null);
        this.frameTop.setTag(null);
        this.buttonRow.setTag(null);
        this.bodyText.setTag(null);
        this.contentLayout.setTag(null);
        this.toggle.getRoot().setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packImage = (ImageView) bindings[1];
        this.packImage.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it schedules the first
        // binding pass that reads these views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 1 and returns true; any other id returns false, so the base class
     * sees nothing to rebind.
     */
    private boolean onBannerChanged(ToggleBinding7 Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.dirtyFlags |= 1;

                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The value is stored before the bit is set, so a pass that sees bit 8 also reads the new
        // title.
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setDialog(LensesDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setTitle((String) variable);
        }
        else if (40 == variableId) {
            setDialog((LensesDialogFragment) variable);
        }
        else if (15 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.toggle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toggle binding is registered, at local field 0.
        if (localFieldId != 0) {
            return false;
        }
        return onBannerChanged((ToggleBinding7) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DialogClickHandler bannerModelHandler = null;
        int bannerModelVisible = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LensesDialogFragment bannerValue = this.mDialog;
        boolean isMaxBrand = this.mFlag;
        String brand = this.mTitle;
        Drawable logoBackground = null;
        // A handler is built only when bit 2 or 16 is set and the dialog is non-null; otherwise
        // bannerModelHandler stays null.
        if (!((dirtyFlags & 18) == 0 || bannerValue == null)) {
            DialogClickHandler listener = this.dialogHandler;
            if (listener == null) {
                listener = new DialogClickHandler();
                this.dialogHandler = listener;
            }
            bannerModelHandler = listener.bind(bannerValue);
        }
        // Chooses between two drawables by the flag; for example setEnabled(true) sets bit 4, 4 &
        // 20 is non-zero, and the first resource is loaded with bodyText's context.
        if ((dirtyFlags & 20) != 0) {
            if ((dirtyFlags & 20) != 0) {
                if (isMaxBrand) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            logoBackground = AppCompatResources.getDrawable(this.bodyText.getContext(), isMaxBrand ? 2131231237 : 2131231238);
        }
        Drawable logoBackground2 = logoBackground;
        // When BrandCatalog.isMaxOrAbilitiBrand accepts the title, the header image gets 8
        // (View.GONE); otherwise it keeps 0 (View.VISIBLE).
        if ((dirtyFlags & 24) != 0) {
            boolean isMaxBrand2 = BrandCatalog.isMaxOrAbilitiBrand(brand);
            if ((dirtyFlags & 24) != 0) {
                if (isMaxBrand2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (isMaxBrand2) {
                bannerModelVisible = 8;
            }
        }
        // A null handler here clears any click listener these views had before.
        if ((dirtyFlags & 18) != 0) {
            this.toggle.getRoot().setOnClickListener(bannerModelHandler);
            this.headerTitle.setOnClickListener(bannerModelHandler);
            this.buttonRow.setOnClickListener(bannerModelHandler);
            this.contentLayout.setOnClickListener(bannerModelHandler);
            this.toggle.getRoot().setOnClickListener(bannerModelHandler);
            this.closeButton.setOnClickListener(bannerModelHandler);
        }
        if ((dirtyFlags & 24) != 0) {
            this.headerImage.setVisibility(bannerModelVisible);
            // Both images are picked from the title string; the header image uses a name built
            // with the "img_pack_" prefix.
            ViewBindings.setDrawableByPrefixedName(this.headerImage, brand, "img_pack_");
            ViewBindings.setProductImageByCode(this.packImage, brand);
        }
        if ((dirtyFlags & 20) != 0) {
            BackgroundBindingAdapter.setBackground(this.bodyText, logoBackground2);
        }
        // Runs the toggle binding's pending work in the same pass, after this binding's own views
        // are set.
        ViewDataBinding.executeBindingsOn(this.toggle);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to the toggle binding, so both bindings use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEnabled(boolean isMaxBrand) {
        // Stored in mFlag, which executeBindings reads when bit 4 or 16 is set.
        this.mFlag = isMaxBrand;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * bind returns null for a null dialog, so views get no listener and onClick never runs with a
     * null target.
     */
    public static class DialogClickHandler implements View.OnClickListener {
        private LensesDialogFragment handler;

        public DialogClickHandler bind(LensesDialogFragment value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
