/*
 * Exercises the solved-MCQs reader over one topic range. It covers stepping with next, back and
 * the goto grid, the offline gate, bookmarking through the shared store, and the key, share and
 * write-us buttons. Each screen starts with topic, start and end extras, and outgoing intents are
 * read back from the activity that started them.
 */
package braritix.com.materialstrength;

import static braritix.com.materialstrength.Screens.background;
import static braritix.com.materialstrength.Screens.click;
import static braritix.com.materialstrength.Screens.nextStarted;
import static braritix.com.materialstrength.Screens.start;
import static braritix.com.materialstrength.Screens.tapItem;
import static braritix.com.materialstrength.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolvedMCQsActivityTest {
    /**
     * Background given to the right option, which this screen shows without any tap.
     */
    static final int GREEN = 0xFF3D9140;
    static final String FIRST_QUESTION = "Stress is defined as the";

    /**
     * Range 1 to 85, the first topic, with the same extras the topic list sends.
     */
    static SolvedMCQsActivity firstTopic() {
        return start(SolvedMCQsActivity.class, "topic", "Simple Stresses and Strains", "start", "1", "end", "85");
    }

    @Test
    public void showsTheRangeSolvedAndStepsThroughIt() {
        SolvedMCQsActivity activity = firstTopic();
        assertEquals(FIRST_QUESTION, text(activity, R.id.question));
        assertEquals(GREEN, background(activity.findViewById(R.id.optionA)));
        assertEquals("1", text(activity, R.id.presentindex));
        assertEquals("/ 85", text(activity, R.id.totalindex));
        // Nothing comes before the first question of a range, so back starts invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_back).getVisibility());

        click(activity, R.id.btn_next);
        assertEquals("The unit of strain is", text(activity, R.id.question));
        assertEquals("2", text(activity, R.id.presentindex));
        assertEquals(GREEN, background(activity.findViewById(R.id.optionB)));
        click(activity, R.id.btn_back);
        assertEquals(FIRST_QUESTION, text(activity, R.id.question));

        click(activity, R.id.Imbtn_goto);
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        // One cell per question in the range: 85 - 1 + 1 = 85.
        assertEquals(85, grid.getCount());
        // TextViewAdapter labels a cell position + 1, so position 2 shows "3".
        assertEquals("3", ((TextView) grid.getAdapter().getView(2, null, grid)).getText().toString());
        tapItem(grid, 2);
        assertEquals("3", text(activity, R.id.presentindex));
        assertTrue(text(activity, R.id.question).startsWith("Within the elastic limit"));
        // The third question's answer is option C, so arriving by goto still marks the answer.
        assertEquals(GREEN, background(activity.findViewById(R.id.optionC)));

        click(activity, R.id.imgbtn_back);
        assertEquals(TopicsListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void offlineNextPastId172OnlyToasts() {
        Screens.goOffline();
        // This range starts at 173; with no active network, next must toast and leave both the
        // question and index 1 unchanged.
        SolvedMCQsActivity activity = start(SolvedMCQsActivity.class, "topic", "Strain Energy", "start", "173", "end", "223");
        String question = text(activity, R.id.question);
        click(activity, R.id.btn_next);
        assertEquals("Please First Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(activity, R.id.question));
        assertEquals("1", text(activity, R.id.presentindex));
    }

    @Test
    public void bookmarkTogglesAndTheBookmarkScreenListsIt() {
        SolvedMCQsActivity activity = firstTopic();
        // Bookmarking writes the flag into the shared mcqs store, so a BookmarkActivity started
        // later reads the row back.
        click(activity, R.id.Imbtn_fav);
        assertEquals("REMOVE", text(activity, R.id.tv_bookmark));
        assertEquals("This MCQ is added to bookmarks!", ShadowToast.getTextOfLatestToast());

        TopicsListActivity topics = start(TopicsListActivity.class);
        click(topics, R.id.Imbtn_bookmark);
        Intent intent = nextStarted(topics);
        assertEquals(BookmarkActivity.class.getName(), intent.getComponent().getClassName());
        // Started with the exact intent TopicsListActivity sent.
        BookmarkActivity bookmarks = start(BookmarkActivity.class, intent);
        ListView list = (ListView) bookmarks.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1", ((TextView) row.findViewById(R.id.question_no)).getText().toString());
        assertEquals(FIRST_QUESTION, ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
        // Option A, the first question's answer, carries the marking colour; B stays opaque white.
        assertEquals(0xFF98FD7F, background(row.findViewById(R.id.optionAtext)));
        assertEquals(0xFFFFFFFF, background(row.findViewById(R.id.optionBtext)));

        // The bookmark label also toggles, putting the flag back to "0" so no bookmarked rows
        // remain.
        click(activity, R.id.tv_bookmark);
        assertEquals("BOOK MARK", text(activity, R.id.tv_bookmark));
        // A fresh TopicsListActivity is started so it queries the store again after the change.
        topics = start(TopicsListActivity.class);
        click(topics, R.id.Imbtn_bookmark);
        assertNull(nextStarted(topics));
        assertEquals("No BookMarked MCQs Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyButtonOpensTheExplanation() {
        SolvedMCQsActivity activity = firstTopic();
        click(activity, R.id.Imbtn_key);
        // Starting the explanation screen with the key button's own intent checks both the extras
        // sent and the extras read.
        ExplanationActivity explanation = start(ExplanationActivity.class, nextStarted(activity));
        assertEquals(FIRST_QUESTION, text(explanation, R.id.question));
        assertTrue(text(explanation, R.id.explanation).startsWith("Stress is the internal resisting force"));
    }

    @Test
    public void shareOffersTheQuestionAndWriteUsDraftsAMail() {
        SolvedMCQsActivity activity = firstTopic();
        click(activity, R.id.Imbtn_share);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(FIRST_QUESTION));

        click(activity, R.id.Imbtn_writeus);
        // Write us also goes through a chooser, wrapping a SENDTO intent with a mailto URI whose
        // body holds the current question.
        Intent mail = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(FIRST_QUESTION));
    }
}
