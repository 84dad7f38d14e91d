package braritix.com.materialstrength;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens and reads them as a user would. */
class Screens {

    static <T extends Activity> T start(Class<T> screen, String... extras) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen), extras);
    }

    /** Starts a screen with the intent that another screen started it with, plus name-value pairs. */
    static <T extends Activity> T start(Class<T> screen, Intent intent, String... extras) {
        // The extras alternate name and value, so an odd count throws at extras[i + 1]. They are
        // added to the given intent itself.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the screen through create, start and resume, so its views are ready to
        // read.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue, and returns null once none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextStartedName(Activity activity) {
        // Only for a screen that did start something, because otherwise nextStarted returns null.
        return nextStarted(activity).getComponent().getClassName();
    }

    static void goOffline() {
        // A null active network is what isNetworkAvailable reads as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int background(View view) {
        // Only for views whose background is a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps a row of a list or grid as the user sees it, with the view its adapter makes. */
    static void tapItem(AdapterView<?> list, int position) {
        // The id passed is the position, as TextViewAdapter's ids are.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
