/*
 * Robolectric tests of the topics list screen, driven through the Screens helpers: start the
 * activity, read the list's adapter, type into the search field, tap rows and read the next
 * started intent. The first test covers search filtering, sharing and opening a topic's question
 * range. The second covers which topics still open when offline.
 */
package braritix.com.materialstrength;

import static braritix.com.materialstrength.Screens.click;
import static braritix.com.materialstrength.Screens.nextStarted;
import static braritix.com.materialstrength.Screens.start;
import static braritix.com.materialstrength.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicsListActivityTest {

    @Test
    public void searchFiltersTheTopicsAndATapOpensTheTopicsRange() {
        TopicsListActivity activity = start(TopicsListActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.lv_topics);
        // With an empty search, all 19 topics are listed.
        assertEquals(19, list.getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.edt_search)).setText("TOR");
        // The upper-case "TOR" still matches "Torsion of Shafts", so the filter ignores letter
        // case.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Torsion of Shafts", ((TopicsListDataProvider) list.getAdapter().getItem(0)).gettopic());

        click(activity, R.id.Imbtn_share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(activity).getAction());

        ((EditText) activity.findViewById(R.id.edt_search)).setText("");
        // Clearing the search restores the full list, so row 0 is the first topic again.
        tapItem(list, 0);
        Intent intent = nextStarted(activity);
        assertEquals(SolvedMCQsActivity.class.getName(), intent.getComponent().getClassName());
        // The range travels as string extras: the first topic spans questions 1 to 85.
        assertEquals("1", intent.getStringExtra("start"));
        assertEquals("85", intent.getStringExtra("end"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineOnlyTheFirstTwoTopicsOpen() {
        // This runs before start so the activity sees no connection.
        Screens.goOffline();
        TopicsListActivity activity = start(TopicsListActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.lv_topics);
        tapItem(list, 2);
        // The third row stays blocked, so no activity starts.
        assertNull(nextStarted(activity));
        assertEquals("Please First Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
        tapItem(list, 1);
        // The second topic's range begins at 86, right after the first topic's end of 85.
        assertEquals("86", nextStarted(activity).getStringExtra("start"));
    }
}
