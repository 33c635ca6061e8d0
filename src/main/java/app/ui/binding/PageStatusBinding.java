/*
 * Binds a status page whose buttons, image, texts and progress bar follow five booleans and an
 * onboarding view model. Each setter stores its value and sets one dirty bit from 0x2 to 0x40,
 * invalidateAll sets 0x80, and the view model's live data, observed in slot 0, sets 0x1 when its
 * value changes. executeBindings takes and clears the bits, then recomputes only the values whose
 * mask is hit: footer, image, status text and button2 from flagD; button3 from flagB; the cancel
 * text from flagE; the primary button from flagA; the cancel background from flagC and flagE; and
 * the progress bar from whether the live data's resource is loading.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.onboarding.OnboardingViewModel;
import app.phone.Resource;
import app.recaptcha.BaseViewModel;
import com.draledor.acuvue.consumer.R;

public class PageStatusBinding extends ProgressDialogBinding {
    /**
     * The five flags are written by setters whose letters differ from theirs: setFlagC writes
     * flagA, setFlagD writes flagB, setFlagA writes flagC, setFlagE writes flagD and setFlagB
     * writes flagE.
     */
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private OnboardingViewModel viewState;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    private final FrameLayout rootFrame;

    private long dirtyFlags;

    static {
        viewIdIndexMap.put(2131363516, 9);
        viewIdIndexMap.put(2131361926, 10);
        viewIdIndexMap.put(R.id.animationView1, 11);
        viewIdIndexMap.put(R.id.animationView2, 12);
        viewIdIndexMap.put(R.id.text3, 13);
        viewIdIndexMap.put(2131362443, 14);
        viewIdIndexMap.put(2131362444, 15);
        viewIdIndexMap.put(2131362445, 16);
        viewIdIndexMap.put(R.id.text1, 17);
        viewIdIndexMap.put(R.id.text2, 18);
        viewIdIndexMap.put(R.id.button1, 19);
    }

    public PageStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, bindingInfo, viewIdIndexMap));
    }

    private PageStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // The 1 reserves one observable slot, which executeBindings uses for the view model's live
        // data.
        super(bindingComponent, root, 1, (ConstraintLayout) objects[10], (ImageView) objects[14], (TextView) objects[15], (TextView) objects[16], (Button) objects[4], (ImageView) objects[1], (LottieAnimationView) objects[11], (LottieAnimationView) objects[12], (TextView) objects[3], (Button) objects[19], (Button) objects[7], (TextView) objects[17], (TextView) objects[18], (TextView) objects[13], (ProgressBar) objects[8], (Button) objects[5], (ConstraintLayout) objects[9], (Button) objects[6], (TextView) objects[2]);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag((Object) null);
        this.imageView.setTag((Object) null);
        (this.rootFrame = (FrameLayout) objects[0]).setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.button2.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.button3.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the constructor's -1 with bit 0x80, which every mask in executeBindings
        // includes, so the first pass sets every bound view.
        this.invalidateAll();
    }

    /**
     * A change with id 0 on the observed live data marks bit 0x1 and returns true so a rebind is
     * requested; the progress bar's mask 0xc1 includes that bit.
     */
    private boolean onLiveDataChanged(final androidx.lifecycle.MutableLiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlagA(final boolean flagC) {
        // setFlagA fills flagC, which picks the cancel button background under mask 0x92.
        this.flagC = flagC;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setFlagB(final boolean flagE) {
        // Writes flagE, which picks the cancel text and, when flagC is false, the cancel drawable.
        this.flagE = flagE;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setFlagC(final boolean flagA) {
        // Writes flagA, which is read only for the primary button background under mask 0xa0.
        this.flagA = flagA;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setFlagD(final boolean flagB) {
        // Writes flagB, which is read only for button3's background under mask 0x88.
        this.flagB = flagB;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable final OnboardingViewModel viewState) {
        // Marks bit 0x40 so the next pass reads the view model's live data again and moves the
        // slot 0 registration to it.
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            // Each boolean cast unboxes, so these ids need a non-null Boolean.
            setFlagA((boolean) variable);
        }
        else if (60 == variableId) {
            setFlagB((boolean) variable);
        }
        else if (61 == variableId) {
            setFlagC((boolean) variable);
        }
        else if (68 == variableId) {
            setFlagD((boolean) variable);
        }
        else if (128 == variableId) {
            setViewState((OnboardingViewModel) variable);
        }
        else if (8 == variableId) {
            setFlagE((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return n == 0 && this.onLiveDataChanged((androidx.lifecycle.MutableLiveData) o, n2);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean flagC = this.flagC;
        final boolean flagD = this.flagD;
        final boolean flagB = this.flagB;
        final boolean flagE = this.flagE;
        final boolean flagA = this.flagA;
        final BaseViewModel viewState = this.viewState;
        // Mask 0x92 combines flagC's bit, flagE's bit and the full-invalidation bit, which are the
        // inputs of the cancel background.
        final long n = dirtyFlags & 0x92L;
        if (n != 0L && n != 0L) {
            // 0x1000000 marks that the cancel button drawable is taken from flagE
            if (flagC) {
                // With flagC true the background is a fixed drawable, and the flagE choice below
                // is skipped.
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }
        final long n2 = dirtyFlags & 0x84L;
        int hiddenVisibility = 8;
        int statusVisibility;
        String footerString;
        Drawable button2Drawable;
        Drawable imageDrawable;
        if (n2 != 0L) {
            if (n2 != 0L) {
                dirtyFlags |= flagD ? 10488320L : 5244160L;
            }
            // When flagD is true the status text shows (0); when it is false it gets 8, which
            // hides it without keeping its space.
            statusVisibility = flagD ? 0 : 8;
            Resources resources;
            int stringRes;
            // The footer string, the button2 background and the image each switch between two
            // resources on flagD, read through each view's own resources or context.
            if (flagD) {
                resources = this.footerText.getResources();
                stringRes = 2131954199;
            } else {
                resources = this.footerText.getResources();
                stringRes = 2131954198;
            }
            footerString = resources.getString(stringRes);
            button2Drawable = AppCompatResources.getDrawable(this.button2.getContext(), flagD ? 2131231706 : 2131231546);
            Context context;
            int drawableRes;
            if (flagD) {
                context = this.imageView.getContext();
                drawableRes = 2131231705;
            } else {
                context = this.imageView.getContext();
                drawableRes = 2131231702;
            }
            imageDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            statusVisibility = 0;
            footerString = null;
            imageDrawable = null;
            button2Drawable = null;
        }
        final long n3 = dirtyFlags & 0x88L;
        Drawable button3Drawable;
        if (n3 != 0L) {
            if (n3 != 0L) {
                dirtyFlags |= flagB ? 8192L : 4096L;
            }
            // flagB picks one of two backgrounds for button3. Its first choice is the same
            // drawable resource that flagA and flagC select below.
            button3Drawable = flagB ? AppCompatResources.getDrawable(this.button3.getContext(), 2131231665) : AppCompatResources.getDrawable(this.button3.getContext(), 2131231666);
        } else {
            button3Drawable = null;
        }
        final long n4 = dirtyFlags & 0x90L;
        String cancelText;
        if (n4 != 0L) {
            if (n4 != 0L) {
                if (flagE) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (flagE) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // flagE picks one of two strings for the cancel button text, which is applied under
            // mask 0x90.
            cancelText = this.cancelButton.getResources().getString(flagE ? 2131952282 : 2131954196);
        } else {
            cancelText = null;
        }
        final long n5 = dirtyFlags & 0xa0L;
        Drawable actionDrawable;
        if (n5 != 0L) {
            if (n5 != 0L) {
                dirtyFlags |= flagA ? 524288L : 262144L;
            }
            // When flagA is true it reuses the drawable that flagB and flagC also select; when
            // false it picks a drawable of its own.
            actionDrawable = flagA ? AppCompatResources.getDrawable(this.primaryButton.getContext(), 2131231665) : AppCompatResources.getDrawable(this.primaryButton.getContext(), 2131231671);
        } else {
            actionDrawable = null;
        }
        final long n6 = dirtyFlags & 0xc1L;
        int progressVisibility;
        if (n6 != 0L) {
            androidx.lifecycle.LiveData liveData;
            if (viewState != null) {
                // A null view model leaves liveData null, so the registration below is cleared.
                liveData = viewState.getLiveData();
            } else {
                liveData = null;
            }
            // Moving the slot 0 registration on every pass that touches 0x1, 0x40 or 0x80 keeps
            // this binding watching the current view model's live data, whose updates arrive as
            // bit 0x1.
            this.updateLiveDataRegistration(0, liveData);
            Resource resource;
            if (liveData != null) {
                resource = (Resource) liveData.getValue();
            } else {
                resource = null;
            }
            // A missing view model, value or status all count as not loading. For example, a
            // resource whose status is LOADING shows the bar (0), while any other status hides it
            // (8).
            boolean loading = (resource != null ? resource.status : null) == Resource.ResourceStatus.LOADING;
            if (n6 != 0L) {
                dirtyFlags |= loading ? 32768L : 16384L;
            }
            progressVisibility = loading ? 0 : hiddenVisibility;
        } else {
            progressVisibility = 0;
        }
        Drawable cancelDrawable;
        // Reached only when flagC was false under mask 0x92; flagE then picks between two cancel
        // drawables.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if ((dirtyFlags & 0x90L) != 0L) {
                if (flagE) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (flagE) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            Context context;
            int drawableRes;
            if (flagE) {
                context = this.cancelButton.getContext();
                drawableRes = 2131231668;
            } else {
                context = this.cancelButton.getContext();
                drawableRes = 2131231670;
            }
            cancelDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            cancelDrawable = null;
        }
        final long n7 = dirtyFlags & 0x92L;
        // Example: flagC false and flagE true give the first flagE drawable, while flagC true
        // gives the shared fixed drawable whatever flagE is.
        Drawable cancelBackground = n7 != 0L ? flagC ? AppCompatResources.getDrawable(this.cancelButton.getContext(), 2131231665) : cancelDrawable : null;
        if ((dirtyFlags & 0xa0L) != 0L) {
            // Views are written only after all values are computed, each under the same mask that
            // computed its value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.primaryButton, actionDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageDrawable);
            this.statusText.setVisibility(statusVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button2, button2Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerString);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button3, button3Drawable);
        }
        if (n7 != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelButton, cancelBackground);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
    }

    @Override
    public void setFlagE(final boolean flagD) {
        // setFlagE fills flagD and marks bit 0x4, which drives the footer, image, status text and
        // button2 under mask 0x84.
        this.flagD = flagD;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
