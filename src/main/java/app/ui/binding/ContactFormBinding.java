/*
 * Binds a child-profile form to the StateFlow fields of a ChildProfileViewModel and to an
 * AddChildProfileFragment that receives clicks, checkbox changes and text edits. Setting the view
 * model or presenter, or an emission from an observed flow, ORs a bit into dirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Flow values are pushed into four text inputs and the checkbox, and five inverse
 * listeners write user edits back into the same flows, so each of those views is bound both ways.
 * Presenter-backed listener objects are created once, cached in fields, and re-pointed at the
 * current presenter on each rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import childprofile.AddChildProfileFragment;
import childprofile.ChildProfileViewModel;

/**
 * View fields such as nameInput, and the mState view model, are inherited. setHandler and setState
 * at the end feed the same paths as setPresenter and setViewModel.
 */
public class ContactFormBinding extends CheckoutFormBinding2 {
    private AddChildProfileFragment presenter;
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each listed view id to its index in the objects array that the private constructor reads
    * from.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private FormClickListener clickListener;
   private FirstFieldWatcher firstFieldWatcher;
   private SecondFieldWatcher secondFieldWatcher;
   private CheckedChangeDelegate checkedChangeDelegate;
   private ThirdFieldWatcher thirdFieldWatcher;
   private FourthFieldWatcher fourthFieldWatcher;
   private InverseBindingListener contactPhoneListener;
   private InverseBindingListener emailListener;
   private InverseBindingListener acceptTermsListener;
   private InverseBindingListener firstNameListener;
   private InverseBindingListener lastNameListener;
   /**
    * Bits 1, 2, 4, 8 and 16 belong to the observed flows with local ids 0 to 4. Bit 32 marks the
    * presenter, 64 the view model and 128 a full invalidation. The field starts at -1, with all
    * bits set, until the constructor's invalidateAll replaces it with 128.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(2131363216, 12);
      sViewsWithIds.put(R.id.buttonLayout, 13);
      sViewsWithIds.put(2131363222, 14);
      sViewsWithIds.put(2131362654, 15);
      sViewsWithIds.put(2131363038, 16);
      sViewsWithIds.put(2131361955, 17);
      sViewsWithIds.put(R.id.formLayout, 18);
      sViewsWithIds.put(2131362339, 19);
      sViewsWithIds.put(2131362345, 20);
      sViewsWithIds.put(R.id.passwordErrorText, 21);
      sViewsWithIds.put(2131363200, 22);
      sViewsWithIds.put(R.id.nameErrorText, 23);
      sViewsWithIds.put(2131363206, 24);
      sViewsWithIds.put(R.id.phoneErrorText, 25);
      sViewsWithIds.put(2131363189, 26);
      sViewsWithIds.put(2131362359, 27);
      sViewsWithIds.put(R.id.emailErrorText, 28);
      sViewsWithIds.put(2131363195, 29);
      sViewsWithIds.put(2131363532, 30);
      sViewsWithIds.put(R.id.containerLayout, 31);
   }

   public ContactFormBinding(DataBindingComponent bindingComponent, View view) {
      // mapBindings walks the view tree and fills a 32-slot array indexed as sViewsWithIds
      // describes. sIncludes is null because no included layouts are declared.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
   }

   private ContactFormBinding(
           DataBindingComponent bindingComponent,
           View view,
           Object[] objects
   ) {
      // The 5 is the number of observable local fields, matching ids 0 to 4 used by
      // updateStateFlowRegistration and onFieldChange. Each cast must match the view type at that
      // slot, or a ClassCastException is thrown.
      super(bindingComponent, view, 5, (CardView) objects[1],
            (ImageView) objects[17], (TextInputEditText) objects[4],
            (LinearLayout) objects[31], (ImageButton) objects[5],
            (TextInputEditText) objects[6], (ImageButton) objects[7],
            (CheckBox) objects[8], (TextView) objects[9], (View) objects[19],
            (ConstraintLayout) objects[18], (TextView) objects[20],
            (TextView) objects[27], (TextInputEditText) objects[2],
            (ImageView) objects[15], (TextInputEditText) objects[3],
            (TextView) objects[16], (Button) objects[10],
            (NoChangingBackgroundTextInputLayout) objects[26],
            (TextView) objects[25], (Button) objects[11],
            (NoChangingBackgroundTextInputLayout) objects[29],
            (TextView) objects[28],
            (NoChangingBackgroundTextInputLayout) objects[22],
            (TextView) objects[21], (ConstraintLayout) objects[13],
            (NoChangingBackgroundTextInputLayout) objects[24],
            (TextView) objects[23], (NestedScrollView) objects[12],
            (ProgressBar) objects[14], (View) objects[30]);
      // Runs when nameInput's text changes and copies that text into the view model's getName
      // flow. It does nothing if mState or the flow is null. executeBindings reads the same flow
      // back into nameInput under mask 200.
      this.contactPhoneListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String phoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            ChildProfileViewModel p = mState;
            if (p != null) {
               kotlinx.coroutines.flow.MutableStateFlow name = p.getName();
               if (name != null) {
                  name.setValue(phoneNumber);
               }
            }

         }
      };
      // Copies phoneInput's text into the getCode flow, which executeBindings writes back into
      // phoneInput under mask 208.
      this.emailListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            ChildProfileViewModel p = mState;
            if (p != null) {
               kotlinx.coroutines.flow.MutableStateFlow code = p.getCode();
               if (code != null) {
                  code.setValue(email);
               }
            }

         }
      };
      // Copies the checkbox state into getTermsAccepted, which executeBindings reads back into the
      // checkbox under mask 193.
      this.acceptTermsListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            boolean checked = checkBox.isChecked();
            ChildProfileViewModel p = mState;
            if (p != null) {
               kotlinx.coroutines.flow.MutableStateFlow termsAccepted = p.getTermsAccepted();
               if (termsAccepted != null) {
                  termsAccepted.setValue(checked);
               }
            }

         }
      };
      // Copies passwordInput's text into getNameError, which executeBindings reads back into
      // passwordInput under mask 194.
      this.firstNameListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String firstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            ChildProfileViewModel p = mState;
            if (p != null) {
               kotlinx.coroutines.flow.MutableStateFlow nameError = p.getNameError();
               if (nameError != null) {
                  nameError.setValue(firstName);
               }
            }
         }
      };
      // Copies emailInput's text into getCodeError, which executeBindings reads back into
      // emailInput under mask 196.
      this.lastNameListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            ChildProfileViewModel p = mState;
            if (p != null) {
               kotlinx.coroutines.flow.MutableStateFlow codeError = p.getCodeError();
               if (codeError != null) {
                  codeError.setValue(name);
               }
            }
         }
      };
      // Clears the layout tags that mapBindings used to find these views, now that direct
      // references are held.
      this.cardView.setTag((Object) null);
      this.nameInput.setTag((Object) null);
      this.nextButton.setTag((Object) null);
      this.phoneInput.setTag((Object) null);
      this.submitButton.setTag((Object) null);
      this.checkBox.setTag((Object) null);
      this.termsText.setTag((Object) null);
      this.passwordInput.setTag((Object) null);
      this.emailInput.setTag((Object) null);
      this.rootLayout = (ConstraintLayout) objects[0];
      this.rootLayout.setTag((Object) null);
      this.togglePasswordButton.setTag((Object) null);
      this.clearButton.setTag((Object) null);
      // Associates this binding with the root view so it can be looked up from that view later.
      this.setRootTag(view);
      // Sets bit 128 so that the first executeBindings binds every view and registers every flow.
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange for local field 3, which executeBindings registers as the
    * getName flow. Only fieldId 0 is accepted: it sets bit 8, which falls in mask 200 so nameInput
    * is refreshed, and returns true to request a rebind. Any other fieldId returns false and
    * leaves the flags unchanged.
    */
   private boolean onChangeAcceptTerms(kotlinx.coroutines.flow.MutableStateFlow flow, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      }
   }

   /**
    * Reached for local field 0, the getTermsAccepted flow. It sets bit 1, which falls in mask 193,
    * so the checkbox is re-read.
    */
   private boolean onChangeFirstName(kotlinx.coroutines.flow.MutableStateFlow flow, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   /**
    * Reached for local field 4, the getCode flow. It sets bit 16, which falls in mask 208, so
    * phoneInput is refreshed.
    */
   private boolean onChangeLastName(kotlinx.coroutines.flow.MutableStateFlow flow, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      }
   }

   /**
    * Reached for local field 1, the getNameError flow. It sets bit 2, which falls in mask 194, so
    * passwordInput is refreshed.
    */
   private boolean onChangeEmail(kotlinx.coroutines.flow.MutableStateFlow flow, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   /**
    * Reached for local field 2, the getCodeError flow. It sets bit 4, which falls in mask 196, so
    * emailInput is refreshed.
    */
   private boolean onChangePhone(kotlinx.coroutines.flow.MutableStateFlow flow, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      }
   }

   
   /**
    * Bit 32 matches only mask 160 among the presenter and value masks. A presenter change alone
    * therefore rebuilds the listeners without re-reading any flow.
    */
   public void setPresenter(AddChildProfileFragment presenter) {
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(40);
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
      if (40 == variableId) {
         setPresenter((AddChildProfileFragment) variable);
      }
      else if (35 == variableId) {
         setViewModel((ChildProfileViewModel) variable);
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
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onChangeFirstName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
         case 1:
            return this.onChangeEmail((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
         case 2:
            return this.onChangePhone((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
         case 3:
            return this.onChangeAcceptTerms((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
         case 4:
            return this.onChangeLastName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
         default:
            return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copies and clears the flags under the lock. A bit set by another thread during binding
      // then schedules another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AddChildProfileFragment presenter = this.presenter;
      ChildProfileViewModel viewModel = this.mState;
      // 160 is 128 | 32: a full invalidation or a presenter change.
      long dirtyFlagsBindings = dirtyFlags & 160L;
      FormClickListener clickPresenterListener = null;
      FirstFieldWatcher firstPresenterWatcher = null;
      SecondFieldWatcher secondPresenterWatcher = null;
      CheckedChangeDelegate checkedPresenterDelegate = null;
      ThirdFieldWatcher thirdPresenterWatcher = null;
      FourthFieldWatcher fourthPresenterWatcher = null;

      boolean isTermsAccepted;
      String nameValue;
      String codeValue;
      String nameErrorValue;
      String codeErrorValue;
      // 223 is 128 | 64 | 16 | 8 | 4 | 2 | 1: a full invalidation, a view-model change or any flow
      // emission. With only bit 32 set, all five values keep their defaults, but none is applied
      // because each setter below tests a mask that excludes 32.
      if ((dirtyFlags & 223L) != 0L) {
         // 193 is 128 | 64 | 1. For example, replacing the view model sets 64, so this block and
         // all four blocks after it run, re-registering and re-reading every flow.
         if ((dirtyFlags & 193L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow acceptTerms = null;
            if (viewModel != null) {
               acceptTerms = viewModel.getTermsAccepted();
            }

            // Ties local field 0 to this flow, or drops the old tie when the flow is null, so that
            // later emissions reach onFieldChange with id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, acceptTerms);
            // safeUnbox turns a null value into false, so with no view model or no flow the
            // checkbox is bound unchecked.
            isTermsAccepted = ViewDataBinding.safeUnbox(acceptTerms != null ? (Boolean) acceptTerms.getValue() : null);
         } else {
            isTermsAccepted = false;
         }

         if ((dirtyFlags & 194L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow nameErrorFlow = null;
            if (viewModel != null) {
               nameErrorFlow = viewModel.getNameError();
            }

            // Local field 1. A missing flow yields null text for passwordInput.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nameErrorFlow);
            if (nameErrorFlow != null) {
               nameErrorValue = (String) nameErrorFlow.getValue();
            } else {
               nameErrorValue = null;
            }
         } else {
            nameErrorValue = null;
         }

         if ((dirtyFlags & 196L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow codeErrorFlow = null;
            if (viewModel != null) {
               codeErrorFlow = viewModel.getCodeError();
            }

            // Local field 2. A missing flow yields null text for emailInput.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, codeErrorFlow);
            if (codeErrorFlow != null) {
               codeErrorValue = (String) codeErrorFlow.getValue();
            } else {
               codeErrorValue = null;
            }
         } else {
            codeErrorValue = null;
         }

         if ((dirtyFlags & 200L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow nameFlow = null;
            if (viewModel != null) {
               nameFlow = viewModel.getName();
            }

            // Local field 3. A missing flow yields null text for nameInput.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, nameFlow);
            if (nameFlow != null) {
               nameValue = (String) nameFlow.getValue();
            } else {
               nameValue = null;
            }
         } else {
            nameValue = null;
         }

         if ((dirtyFlags & 208L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow codeFlow;
            if (viewModel != null) {
               codeFlow = viewModel.getCode();
            } else {
               codeFlow = null;
            }

            // Local field 4. A missing flow yields null text for phoneInput.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, codeFlow);
            if (codeFlow != null) {
               codeValue = (String) codeFlow.getValue();
            } else {
               codeValue = null;
            }
         } else {
            codeValue = null;
         }
      } else {
         isTermsAccepted = false;
         nameValue = null;
         codeValue = null;
         nameErrorValue = null;
         codeErrorValue = null;
      }

      // With a null presenter every listener local stays null, so each view below has its click,
      // watcher or checked listener cleared. The inverse listeners are still installed.
      if (dirtyFlagsBindings != 0L) {
         if (presenter != null) {
            FormClickListener listener = this.clickListener;
            if (listener == null) {
               listener = new FormClickListener();
               this.clickListener = listener;
            }

            // withPresenter re-points the cached instance and returns it, so the same object
            // serves every view across rebinds.
            clickPresenterListener = listener.withPresenter(presenter);
            FirstFieldWatcher firstFieldWatcher = this.firstFieldWatcher;
            if (firstFieldWatcher == null) {
               firstFieldWatcher = new FirstFieldWatcher();
               this.firstFieldWatcher = firstFieldWatcher;
            }

            firstPresenterWatcher = firstFieldWatcher.withPresenter(presenter);
            SecondFieldWatcher secondFieldWatcher = this.secondFieldWatcher;
            if (secondFieldWatcher == null) {
               secondFieldWatcher = new SecondFieldWatcher();
               this.secondFieldWatcher = secondFieldWatcher;
            }

            secondPresenterWatcher = secondFieldWatcher.withPresenter(presenter);
            CheckedChangeDelegate checkedChangeDelegate = this.checkedChangeDelegate;
            if (checkedChangeDelegate == null) {
               checkedChangeDelegate = new CheckedChangeDelegate();
               this.checkedChangeDelegate = checkedChangeDelegate;
            }

            checkedPresenterDelegate = checkedChangeDelegate.withPresenter(presenter);
            ThirdFieldWatcher thirdFieldWatcher = this.thirdFieldWatcher;
            if (thirdFieldWatcher == null) {
               thirdFieldWatcher = new ThirdFieldWatcher();
               this.thirdFieldWatcher = thirdFieldWatcher;
            }

            thirdPresenterWatcher = thirdFieldWatcher.withPresenter(presenter);
            FourthFieldWatcher fourthFieldWatcher = this.fourthFieldWatcher;
            if (fourthFieldWatcher == null) {
               fourthFieldWatcher = new FourthFieldWatcher();
               this.fourthFieldWatcher = fourthFieldWatcher;
            }

            fourthPresenterWatcher = fourthFieldWatcher.withPresenter(presenter);
         }

         this.cardView.setOnClickListener(clickPresenterListener);
         this.nameInput.setOnClickListener(clickPresenterListener);
         // Installs the presenter callback and the inverse listener together. One edit to
         // nameInput therefore calls onFirstNameChanged and also writes the getName flow.
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, fourthPresenterWatcher, null, this.contactPhoneListener);
         this.nextButton.setOnClickListener(clickPresenterListener);
         this.phoneInput.setOnClickListener(clickPresenterListener);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, thirdPresenterWatcher, null, this.emailListener);
         this.submitButton.setOnClickListener(clickPresenterListener);
         // The checkbox gets the presenter delegate for change callbacks and acceptTermsListener
         // for writing getTermsAccepted.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedPresenterDelegate, this.acceptTermsListener);
         this.termsText.setOnClickListener(clickPresenterListener);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, secondPresenterWatcher, null, this.firstNameListener);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, firstPresenterWatcher, null, this.lastNameListener);
         this.togglePasswordButton.setOnClickListener(clickPresenterListener);
         this.clearButton.setOnClickListener(clickPresenterListener);
      }

      // 200 is 128 | 64 | 8: a full invalidation, a view-model change or a getName emission.
      if ((dirtyFlags & 200L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, nameValue);
      }

      // 208 is 128 | 64 | 16: the getCode flow.
      if ((dirtyFlags & 208L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, codeValue);
      }

      // 193 is 128 | 64 | 1: the getTermsAccepted flow.
      if ((dirtyFlags & 193L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isTermsAccepted);
      }

      // 194 is 128 | 64 | 2: the getNameError flow.
      if ((dirtyFlags & 194L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, nameErrorValue);
      }

      // 196 is 128 | 64 | 4: the getCodeError flow.
      if ((dirtyFlags & 196L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, codeErrorValue);
      }
   }

   
   /**
    * Stores the value in the inherited mState. Bit 64 is in 223 and in every per-flow mask but not
    * in 160, so all flows are re-registered and re-read while the listeners are left untouched.
    */
   public void setViewModel(ChildProfileViewModel viewModel) {
      this.mState = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
   }

   /**
    * Forwards checkbox changes to the presenter. withPresenter returns null for a null presenter,
    * so the binding clears the listener instead of installing one with no target.
    */
   public static class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
      private AddChildProfileFragment presenter;

      public ContactFormBinding.CheckedChangeDelegate withPresenter(AddChildProfileFragment value) {
         this.presenter = value;
         return value == null ? null : this;
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         this.presenter.onCheckedChanged(buttonView, isChecked);
      }
   }

   /**
    * Installed on emailInput, where it forwards each text change to validateEmail.
    */
   public static class FirstFieldWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
      private AddChildProfileFragment presenter;

      public ContactFormBinding.FirstFieldWatcher withPresenter(AddChildProfileFragment value) {
         this.presenter = value;
         return value == null ? null : this;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         this.presenter.validateEmail(s, start, before, count);
      }
   }

   /**
    * A single instance is shared by all nine clickable views; the presenter's onClick receives the
    * clicked view.
    */
   public static class FormClickListener implements View.OnClickListener {
      private AddChildProfileFragment presenter;

      public ContactFormBinding.FormClickListener withPresenter(AddChildProfileFragment value) {
         this.presenter = value;
         return value == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         this.presenter.onClick(view);
      }
   }

   /**
    * Installed on nameInput, where it forwards text changes to onFirstNameChanged.
    */
   public static class FourthFieldWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
      private AddChildProfileFragment presenter;

      public ContactFormBinding.FourthFieldWatcher withPresenter(AddChildProfileFragment value) {
         this.presenter = value;
         return value == null ? null : this;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         this.presenter.onFirstNameChanged(s, start, before, count);
      }
   }

   /**
    * Installed on passwordInput, where it forwards text changes to validateBirthday.
    */
   public static class SecondFieldWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
      private AddChildProfileFragment presenter;

      public ContactFormBinding.SecondFieldWatcher withPresenter(AddChildProfileFragment value) {
         this.presenter = value;
         return value == null ? null : this;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         this.presenter.validateBirthday(s, start, before, count);
      }
   }

   /**
    * Installed on phoneInput, where it forwards text changes to onLastNameChanged.
    */
   public static class ThirdFieldWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
      private AddChildProfileFragment presenter;

      public ContactFormBinding.ThirdFieldWatcher withPresenter(AddChildProfileFragment value) {
         this.presenter = value;
         return value == null ? null : this;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         this.presenter.onLastNameChanged(s, start, before, count);
      }
   }

    /**
     * Delegates so that the bit, the notification and the rebind request match setPresenter.
     */
    @Override
    public void setHandler(childprofile.AddChildProfileFragment handler) {
        setPresenter(handler);
    }

    /**
     * Delegates to setViewModel, which marks bit 64 and rebinds.
     */
    @Override
    public void setState(childprofile.ChildProfileViewModel state) {
        setViewModel(state);
    }
}
