/*
 * Holds references to the images, three onboarding item views, title text and logo of an
 * onboarding layout. It declares no bindable variables and no inflate methods, and as an abstract
 * class it is only created through a subclass constructor, so callers simply read the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.useronbording.view.UserOnboardingItemView;

public abstract class OnboardingItemsBinding extends ViewDataBinding {

    @NonNull public final ImageView backgroundImage;
    @NonNull public final ImageView checkImage;
    @NonNull public final ImageView iconImage;
    @NonNull public final UserOnboardingItemView onboardingItemFirst;
    @NonNull public final UserOnboardingItemView onboardingItemSecond;
    @NonNull public final UserOnboardingItemView onboardingItemThird;
    @NonNull public final ImageView arrowImage;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView logoImage;

    /**
     * Arguments do not follow field order: item1 is followed by arrowImage and only then by item2
     * and item3. Each is stored under its descriptive name, and since most share the ImageView
     * type, a reordering mistake would not fail to compile.
     */
    protected OnboardingItemsBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , ImageView checkImage
            , ImageView iconImage
            , UserOnboardingItemView item1
            , ImageView arrowImage
            , UserOnboardingItemView item2
            , UserOnboardingItemView item3
            , TextView text
            , ImageView logo
    ) {

        super(bindingComponent, root, localFieldCount);

        this.backgroundImage = backImage;
        this.checkImage = checkImage;
        this.iconImage = iconImage;
        this.onboardingItemFirst = item1;
        this.onboardingItemSecond = item2;
        this.onboardingItemThird = item3;
        this.arrowImage = arrowImage;
        this.titleText = text;
        this.logoImage = logo;
    }

}
