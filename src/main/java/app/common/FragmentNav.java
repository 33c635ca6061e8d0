/*
 * Static helpers that build screens and show them through a support FragmentManager. Each replace
 * method runs one transaction: it swaps the fragment in the given container, uses the fragment's
 * class name as both its tag and its back-stack entry name, and commits. popFragment later finds
 * an entry by that same name. The choice between native and web screens reads flags from the
 * application instance on every call. Shown screens stack up, so showHelpWithTopic leaves the wiki
 * page beneath the topic page.
 */
package app.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.dialogs.WebPageFragment;
import app.brandfilter.AgeRestrictionDialog;
import app.faq.HelpFragment;
import app.main.ContainerFragment;
import app.pages.PageFragment;
import app.recaptcha.BaseFragment;
import app.store.AppointmentBaseFragment;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;

import java.util.List;

public abstract class FragmentNav {

    /**
     * Gets the first fragment of the activity, skipping a leading container fragment.
     *
     * @return First fragment ignoring the container fragment, or null if there is none
     */
    public static Fragment getTopFragment(androidx.appcompat.app.AppCompatActivity activity) {

        // Only the first entry is checked, so at most one leading container fragment is skipped.
        // An empty list, or a list holding only the container, gives null.
        List<Fragment> allFragments = activity.getSupportFragmentManager().getFragments();
        if (!allFragments.isEmpty()) {
            if (allFragments.get(0) instanceof ContainerFragment) {
                allFragments.remove(allFragments.get(0));
            }
        }

        if (allFragments.isEmpty()) {
            return null;
        } else {
            return allFragments.get(0);
        }

    }

    public static BaseFragment getHelpFragment() {
        // The flag is read on every call, so a change to it affects the next fragment built.
        if (AcuvueApplication.getInstance().isNativeHelpEnabled()) {
            return new HelpFragment();
        } else {
            return PageFragment.newInstance(PageFragment.PageType.HELP);
        }
    }

    public static BaseFragment getContactFragment(boolean isLoggedIn, boolean isOnBoarding) {
        if (AcuvueApplication.getInstance().isContactUsWebEnabled()) {
            // The title is resolved to text now, while the URL is passed as a resource id for the
            // page to resolve.
            return WebPageFragment.newInstance(AcuvueApplication.getInstance().getString(R.string.v3_contact_us), R.string.v2_person_contact_us_url);
        } else {
            return AgeRestrictionDialog.newInstance(isLoggedIn);
        }
    }

    public static void showHelpWithTopic(String topic, FragmentActivity fragment, int container) {

        // Pushes the wiki page first and then the topic page over it. This leaves two back-stack
        // entries, so Back from the topic returns to the wiki page.
        showWikiHelp(fragment, container);
        PageFragment pageFragment = PageFragment.newLensesInstance(topic, true);
        replaceWithDialog(fragment, container, pageFragment);

    }

    public static void showHowToGetRedeem(FragmentActivity fragment, int container) {
        PageFragment pageFragment = PageFragment.newInstance(PageFragment.PageType.HOW_TO_GET_REDEEM);
        replaceWithDialog(fragment, container, pageFragment);
    }

    public static void showWikiHelp(FragmentActivity fragment, int container) {
        PageFragment pageFragment = PageFragment.newInstance(PageFragment.PageType.WIKI);
        replaceWithDialog(fragment, container, pageFragment);
    }

    public static void popFragment(FragmentActivity fragment, BaseFragment view) {
        // Looks up the back-stack entry by the view's class name, matching the name the replace
        // methods give each entry. With flags 0, only entries above the latest such entry are
        // popped and that entry itself stays.
        fragment.getSupportFragmentManager().popBackStack(view.getClass().getName(), 0);
    }

    public static void replaceWithScreen(androidx.fragment.app.FragmentManager activity, int container, AppointmentBaseFragment view) {
        // Same transaction as replaceWithDialog, but it works on a FragmentManager passed in
        // directly rather than one taken from an activity.
        activity.beginTransaction().setTransition(4099)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void replaceWithDialog(FragmentActivity fragment, int container, BaseFragment view) {
        fragment.getSupportFragmentManager().beginTransaction().setTransition(4099)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void replaceWithDialogTab(FragmentActivity fragment, int container, BaseFragment view, int tab) {
        // Existing arguments are reused, so the tab key is added without dropping values the
        // fragment's factory already set. The arguments are set before the commit adds the
        // fragment.
        Bundle args = view.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("key_nav_tab", tab);
        view.setArguments(args);
        fragment.getSupportFragmentManager().beginTransaction().setTransition(4099)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void replaceWithFragment(FragmentActivity fragment, int container, Fragment view) {
        fragment.getSupportFragmentManager().beginTransaction().setTransition(4099)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void replaceActivityWithFragment(androidx.fragment.app.FragmentManager activity, int container, Fragment view) {
        activity.beginTransaction().setTransition(4099)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void replaceWithSlideDialog(FragmentActivity fragment, int container, BaseFragment view) {
        // Uses the slide-up enter animation and the nothing exit animation instead of the
        // transition value the other methods pass.
        fragment.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up_animation, R.anim.nothing)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void replaceActivityWithSlideDialog(androidx.fragment.app.FragmentManager activity, int container, BaseFragment view) {
        // Same as replaceWithSlideDialog but with the activity variants of the animation
        // resources.
        activity.beginTransaction().setCustomAnimations(R.anim.slide_up_activity, R.anim.nothing_activity)
                .replace(container, view, view.getClass().getName())
                .addToBackStack(view.getClass().getName())
                .commit();
    }

    public static void resetToDialog(FragmentActivity fragment, int container, BaseFragment view) {
        // Back-stack entries are popped first, and replaceWithDialog then pushes view with its own
        // entry.
        fragment.getSupportFragmentManager().popBackStack(null, 1);
        replaceWithDialog(fragment, container, view);
    }
}
