/*
 * Binds a settings screen of five switches, a progress bar and a container to a view model and a
 * fragment. Five MutableLiveData booleans from the view model drive the switches both ways.
 * executeBindings observes each one as a local field and copies its value into a switch, and each
 * switch has an InverseBindingListener that writes its checked state back. A sixth LiveData
 * holding a Resource shows the progress bar while loading, and the submitting flag also sets the
 * container's visibility. The fragment gets checked-change events through one reused
 * CheckedChangeHandler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.phone.PhoneVerificationViewModel;
import app.phone.Resource;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileFragment;
import adapters.CheckBindingAdapter;
import com.draledor.acuvue.consumer.R;

public class SwitchSettingsBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Places views found by id into slots 8 and 9; the array size 10 passed to mapBindings must
     * stay above the highest slot.
     */
    private static final SparseIntArray viewIdMap;
    private CheckedChangeHandler checkedHandler;
    /**
     * Bits 1 to 32 are local fields 0 to 5, 64 is the fragment, 128 the view model and 256 a full
     * invalidation.
     */
    private long dirtyFlags;
    /**
     * Pairing set in executeBindings: firstSwitchListener serves fourthSwitch,
     * secondSwitchListener secondSwitch, thirdSwitchListener firstSwitch, fourthSwitchListener
     * fifthSwitch and fifthSwitchListener thirdSwitch.
     */
    private InverseBindingListener firstSwitchListener;
    private InverseBindingListener secondSwitchListener;
    private InverseBindingListener thirdSwitchListener;
    private InverseBindingListener fourthSwitchListener;
    private InverseBindingListener fifthSwitchListener;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonLayout, 8);
        viewIdMap.put(2131363219, 9);
    }

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, the LiveData objects registered in
        // executeBindings.
        super(bindingComponent, root, 6, (SwitchCompat) bindings[7], (SwitchCompat) bindings[2], (SwitchCompat) bindings[5], (ConstraintLayout) bindings[8], (ScrollView) bindings[0], (TextView) bindings[9], (TextView) bindings[6], (ProgressBar) bindings[1], (SwitchCompat) bindings[4], (SwitchCompat) bindings[3]);
        this.dirtyFlags = -1;
        // Write each switch's checked state back into the view model
        this.firstSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // fourthSwitch takes its checked state from getResending, so this writes back to
                // the same LiveData it reads.
                boolean checked = SwitchSettingsBinding.this.fourthSwitch.isChecked();
                PhoneVerificationViewModel viewModel = SwitchSettingsBinding.this.mSelection;
                // With a null view model or LiveData the change is dropped, and the switch keeps
                // its state until the next pass sets it again.
                if (viewModel != null) {
                    MutableLiveData state = viewModel.getResending();
                    if (state != null) {
                        // setValue notifies the observer on local field 0, which sets bit 1 and
                        // leads to a pass that writes the same value back into the switch.
                        state.setValue(checked);
                    }
                }
            }
        };
        this.secondSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SwitchSettingsBinding.this.secondSwitch.isChecked();
                PhoneVerificationViewModel viewModel = SwitchSettingsBinding.this.mSelection;
                if (viewModel != null) {
                    MutableLiveData state = viewModel.getSending();
                    if (state != null) {
                        state.setValue(checked);
                    }
                }
            }
        };
        this.thirdSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SwitchSettingsBinding.this.firstSwitch.isChecked();
                PhoneVerificationViewModel viewModel = SwitchSettingsBinding.this.mSelection;
                if (viewModel != null) {
                    MutableLiveData state = viewModel.getSubmitting();
                    if (state != null) {
                        state.setValue(checked);
                    }
                }
            }
        };
        this.fourthSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SwitchSettingsBinding.this.fifthSwitch.isChecked();
                PhoneVerificationViewModel viewModel = SwitchSettingsBinding.this.mSelection;
                if (viewModel != null) {
                    MutableLiveData state = viewModel.getCodeSent();
                    if (state != null) {
                        state.setValue(checked);
                    }
                }
            }
        };
        this.fifthSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SwitchSettingsBinding.this.thirdSwitch.isChecked();
                PhoneVerificationViewModel viewModel = SwitchSettingsBinding.this.mSelection;
                if (viewModel != null) {
                    MutableLiveData state = viewModel.getVerifying();
                    if (state != null) {
                        state.setValue(checked);
                    }
                }
            }
        };
        this.fourthSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.firstSwitch.setTag(null);
        this.loadingIndicator.setTag(null);
        this.container.setTag(null);
        this.scrollView.setTag(null);
        this.fifthSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each of the six handlers marks one bit for one local field: 0 sets 1, 1 sets 2, 2 sets 4, 3
     * sets 8, 4 sets 16, 5 sets 32. Only field id 0 is accepted.
     */
    private boolean onFirstStateChanged(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthStateChanged(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdStateChanged(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondStateChanged(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onSixthStateChanged(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthStateChanged(MutableLiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelection(ProfileEditViewModel Selection) {
        this.mSelection = Selection;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setSelection((ProfileEditViewModel) variable);
        }
        else if (40 == variableId) {
            setOptions((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask in executeBindings, so the next pass refreshes all views
            // and listeners.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields as registered in executeBindings: 0 getResending, 1 getCodeSent, 2
        // getSubmitting, 3 getLiveData, 4 getSending, 5 getVerifying.
        switch (localFieldId) {
            case 0:
                return onFirstStateChanged((MutableLiveData) object, fieldId);
            case 1:
                return onSecondStateChanged((MutableLiveData) object, fieldId);
            case 2:
                return onThirdStateChanged((MutableLiveData) object, fieldId);
            case 3:
                return onFourthStateChanged((MutableLiveData) object, fieldId);
            case 4:
                return onFifthStateChanged((MutableLiveData) object, fieldId);
            case 5:
                return onSixthStateChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CheckedChangeHandler handler = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFragment param = this.mOptions;
        ProfileEditViewModel viewModel = this.mSelection;
        // Mask 320 is bit 64 (fragment) or 256; a null fragment leaves handler null.
        if (!((dirtyFlags & 320) == 0 || param == null)) {
            CheckedChangeHandler paramEventHandler = this.checkedHandler;
            if (paramEventHandler == null) {
                paramEventHandler = new CheckedChangeHandler();
                this.checkedHandler = paramEventHandler;
            }
            handler = paramEventHandler.bind(param);
        }
        boolean cyChecked;
        int titleVisibility;
        boolean ptChecked;
        boolean spChecked;
        boolean esChecked;
        boolean otherChecked;
        int progressVisibility;
        // 447 joins bits 1 to 32, 128 and 256. When none of them is set, the defaults in the else
        // branch go unused because every later mask is clear as well.
        if ((dirtyFlags & 447) != 0) {
            if ((dirtyFlags & 385) != 0) {
                LiveData esState;
                if (viewModel != null) {
                    esState = viewModel.getResending();
                } else {
                    esState = null;
                }
                // Points local field 0 at the current LiveData, or stops observing it when null,
                // so swapping view models moves the observer.
                updateLiveDataRegistration(0, esState);
                // safeUnbox turns a null result from a missing view model, LiveData or value into
                // false.
                esChecked = ViewDataBinding.safeUnbox(esState != null ? (Boolean) esState.getValue() : null);
            } else {
                esChecked = false;
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData cyState;
                if (viewModel != null) {
                    cyState = viewModel.getCodeSent();
                } else {
                    cyState = null;
                }
                updateLiveDataRegistration(1, cyState);
                cyChecked = ViewDataBinding.safeUnbox(cyState != null ? (Boolean) cyState.getValue() : null);
            } else {
                cyChecked = false;
            }
            // Defaults to 8 (View.GONE) and becomes 0 only when the status is LOADING.
            progressVisibility = 8;
            if ((dirtyFlags & 388) != 0) {
                LiveData spState;
                if (viewModel != null) {
                    spState = viewModel.getSubmitting();
                } else {
                    spState = null;
                }
                updateLiveDataRegistration(2, spState);
                spChecked = ViewDataBinding.safeUnbox(spState != null ? (Boolean) spState.getValue() : null);
                if ((dirtyFlags & 388) != 0) {
                    if (spChecked) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // The container is shown (0) only while getSubmitting holds true and hidden (8)
                // otherwise.
                if (!spChecked) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                spChecked = false;
                titleVisibility = 0;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData resultState;
                if (viewModel != null) {
                    resultState = viewModel.getLiveData();
                } else {
                    resultState = null;
                }
                updateLiveDataRegistration(3, resultState);
                Resource result;
                if (resultState != null) {
                    result = (Resource) resultState.getValue();
                } else {
                    result = null;
                }
                // A null LiveData, value or status never equals LOADING, so the progress bar stays
                // hidden.
                boolean loading = (result != null ? result.status : null) == Resource.Status.LOADING;
                if ((dirtyFlags & 392) != 0) {
                    if (loading) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (loading) {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData ptState;
                if (viewModel != null) {
                    ptState = viewModel.getSending();
                } else {
                    ptState = null;
                }
                updateLiveDataRegistration(4, ptState);
                ptChecked = ViewDataBinding.safeUnbox(ptState != null ? (Boolean) ptState.getValue() : null);
            } else {
                ptChecked = false;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData otherState;
                if (viewModel != null) {
                    otherState = viewModel.getVerifying();
                } else {
                    otherState = null;
                }
                updateLiveDataRegistration(5, otherState);
                otherChecked = ViewDataBinding.safeUnbox(otherState != null ? (Boolean) otherState.getValue() : null);
            } else {
                otherChecked = false;
            }
        } else {
            esChecked = false;
            spChecked = false;
            progressVisibility = 0;
            titleVisibility = 0;
            ptChecked = false;
            cyChecked = false;
            otherChecked = false;
        }
        if ((dirtyFlags & 385) != 0) {
            CheckBindingAdapter.setChecked(this.fourthSwitch, esChecked);
        }
        if ((dirtyFlags & 320) != 0) {
            // Each switch gets the shared fragment handler together with the inverse listener that
            // writes its own state back.
            CheckBindingAdapter.setListeners(this.fourthSwitch, handler, this.firstSwitchListener);
            CheckBindingAdapter.setListeners(this.secondSwitch, handler, this.secondSwitchListener);
            CheckBindingAdapter.setListeners(this.firstSwitch, handler, this.thirdSwitchListener);
            CheckBindingAdapter.setListeners(this.fifthSwitch, handler, this.fourthSwitchListener);
            CheckBindingAdapter.setListeners(this.thirdSwitch, handler, this.fifthSwitchListener);
        }
        if ((dirtyFlags & 400) != 0) {
            CheckBindingAdapter.setChecked(this.secondSwitch, ptChecked);
        }
        if ((dirtyFlags & 388) != 0) {
            CheckBindingAdapter.setChecked(this.firstSwitch, spChecked);
            // The container's visibility follows the same submitting value as firstSwitch.
            this.container.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 392) != 0) {
            this.loadingIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 386) != 0) {
            CheckBindingAdapter.setChecked(this.fifthSwitch, cyChecked);
        }
        if ((dirtyFlags & 416) != 0) {
            CheckBindingAdapter.setChecked(this.thirdSwitch, otherChecked);
        }
    }

    @Override
    public void setOptions(ProfileFragment param) {
        this.mOptions = param;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * One instance is reused per binding; bind returns null for a null fragment, so no switch gets
     * a handler whose target is null.
     */
    public static class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        private ProfileFragment listener;

        public CheckedChangeHandler bind(ProfileFragment value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.listener.onCheckedChanged(arg0, arg1);
        }
    }
}
