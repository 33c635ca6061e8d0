/*
 * Binds a profile tile from five string values into four text views and one icon. Each setter
 * stores its argument, ORs in one dirty bit, notifies its variable id and requests a rebind.
 * executeBindings then writes only the views whose bit, or the full-rebind bit 0x40, is set.
 * Setter names do not match the fields they fill: setNameText fills emailText, setEmailText fills
 * dateText, setPhoneText fills addressText, setAddressText fills phoneText, and setIconName fills
 * nameText. setDateText forwards to setIconName, and setMode only stores the holder.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import app.common.ViewBindings;
import app.orders.ui.RenneNixAdapter;
import com.draledor.acuvue.consumer.R;

public class TileBindingImpl extends ProfileBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids map to slots 6 to 10; slots 0 to 5 are located by mapBindings without this map.
        sViewsWithIds.put(2131363254, 6);
        sViewsWithIds.put(R.id.profileImage, 7);
        sViewsWithIds.put(R.id.secondImage, 8);
        sViewsWithIds.put(2131362897, 9);
        sViewsWithIds.put(2131362279, 10);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    // 0x1 addressText, 0x2 emailText, 0x4 phoneText, 0x10 nameText, 0x20 dateText, 0x40 rebind everything
    private long mDirtyFlags = -1L;

    public TileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private TileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (Guideline) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Tags are cleared on the root and on the five views that executeBindings writes.
        this.userNameText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.notifyIcon.setTag(null);
        this.brandName.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: id 19 calls setNameText, whose value ends up in brandName; id 17 drives the
        // icon.
        if (19 == variableId) {
            setNameText((String) variable);
        }
        else if (39 == variableId) {
            setEmailText((String) variable);
        }
        else if (85 == variableId) {
            setPhoneText((String) variable);
        }
        else if (93 == variableId) {
            setAddressText((String) variable);
        }
        else if (17 == variableId) {
            setIconName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so all five views are rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNameText(String value) {
        // Stored in emailText under bit 0x2, which the 0x42 mask sends to brandName.
        this.emailText = value;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEmailText(String value) {
        // Stored in dateText under bit 0x20, which the 0x60 mask sends to titleText.
        this.dateText = value;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPhoneText(String value) {
        // Stored in addressText under bit 0x1, which the 0x41 mask sends to userNameText.
        this.addressText = value;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setAddressText(String value) {
        // Stored in phoneText under bit 0x4, which the 0x44 mask sends to messageText.
        this.phoneText = value;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    
    public void setIconName(String value) {
        // Stored in nameText under bit 0x10, which the 0x50 mask sends to notifyIcon.
        this.nameText = value;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override

    public void setMode(@Nullable RenneNixAdapter.PackViewHolder Mode) {


        // Sets no dirty bit, sends no notification and requests no rebind, so this call alone
        // changes nothing on screen.
        this.mode = Mode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs mid-bind
            // causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String addressTextJavaLangS = this.addressText;
        java.lang.String emailTextJavaLangS = this.emailText;
        java.lang.String phoneTextJavaLangS = this.phoneText;
        java.lang.String nameTextJavaLangS = this.nameText;
        java.lang.String dateTextJavaLangS = this.dateText;

        // Each mask pairs one variable's bit with 0x40. Example: flags 0x2 pass only 0x42, so only
        // brandName is rewritten.
        if ((dirtyFlags & 0x41L) != 0) {



                BindingAdapters.setText(this.userNameText, addressTextJavaLangS);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                BindingAdapters.setText(this.titleText, dateTextJavaLangS);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // Passes the stored name together with the prefix "img_" to
                // ViewBindings.setDrawableByPrefixedName.
                ViewBindings.setDrawableByPrefixedName(this.notifyIcon, nameTextJavaLangS, "img_");
        }
        if ((dirtyFlags & 0x42L) != 0) {



                BindingAdapters.setText(this.brandName, emailTextJavaLangS);
        }
        if ((dirtyFlags & 0x44L) != 0) {



                BindingAdapters.setText(this.messageText, phoneTextJavaLangS);
        }
    }

    @Override
    public void setDateText(String dateText) {
        // Delegates to setIconName, so the value goes into nameText and the icon, sets bit 0x10
        // and notifies id 17.
        setIconName(dateText);
    }
}
