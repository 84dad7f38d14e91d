/*
 * Drives the practice path. MainActivity's topic list hands a question range to DisplayData, which
 * judges a tapped option and locks all four options. DisplayData then resets them on next or goto
 * and returns to the topic list. Screens helpers start each activity with string extras and read
 * back the next intent it started.
 */
package braritix.com.materialstrength;

import static braritix.com.materialstrength.Screens.background;
import static braritix.com.materialstrength.Screens.click;
import static braritix.com.materialstrength.Screens.nextStarted;
import static braritix.com.materialstrength.Screens.nextStartedName;
import static braritix.com.materialstrength.Screens.start;
import static braritix.com.materialstrength.Screens.tapItem;
import static braritix.com.materialstrength.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Backgrounds that DisplayData gives the right option and a wrong pick, compared as ARGB ints.
     */
    static final int GREEN = 0xFF3D9140;
    static final int RED = 0xFFCD0000;
    /**
     * Option text views; their clickable state shows whether the current question still takes an
     * answer.
     */
    static final int[] OPTION_TEXTS = {R.id.optionAtext, R.id.optionBtext, R.id.optionCtext, R.id.optionDtext};

    @Test
    public void tappingATopicOpensItsRangeInDisplayData() {
        MainActivity activity = start(MainActivity.class);
        tapItem((ListView) activity.findViewById(R.id.listView), 0);
        Intent intent = nextStarted(activity);
        assertEquals(DisplayData.class.getName(), intent.getComponent().getClassName());
        assertEquals("Simple Stresses and Strains", intent.getStringExtra("topic"));
        assertEquals("1", intent.getStringExtra("start"));
        // End is RANGE_STARTS[1] - 1, so 86 - 1 gives 85 for the first topic.
        assertEquals("85", intent.getStringExtra("end"));
        // MainActivity finishes itself before starting DisplayData, so DisplayData's back button
        // has to start MainActivity again.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyTopicOpensTheSameRangeAsTheSolvedList() {
        // Positions past 1 pass MainActivity's network check only while a connection is reported,
        // and goOffline is not called here.
        for (int position = 0; position < 19; position++) {
            MainActivity practice = start(MainActivity.class);
            TopicsListActivity solved = start(TopicsListActivity.class);
            tapItem((ListView) practice.findViewById(R.id.listView), position);
            tapItem((ListView) solved.findViewById(R.id.lv_topics), position);
            Intent expected = nextStarted(solved);
            Intent actual = nextStarted(practice);
            for (String extra : new String[]{"topic", "start", "end"}) {
                assertEquals(expected.getStringExtra(extra), actual.getStringExtra(extra));
            }
        }
    }

    @Test
    public void offlineTheThirdTopicOnlyToasts() {
        Screens.goOffline();
        MainActivity activity = start(MainActivity.class);
        // Position 2 is the first topic gated on a connection; positions 0 and 1 open offline.
        tapItem((ListView) activity.findViewById(R.id.listView), 2);
        assertNull(nextStarted(activity));
        assertEquals("Please First Turn On Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsAreJudgedLockedAndResetOnEveryChange() {
        DisplayData activity = start(DisplayData.class, "topic", "Simple Stresses and Strains", "start", "1", "end", "85");
        assertEquals("Stress is defined as the", text(activity, R.id.question));
        assertEquals("/ 85", text(activity, R.id.totalindex));

        // The first question's answer is option A, so picking B must paint B red and A green.
        click(activity, R.id.optionBtext);
        assertEquals(RED, background(activity.findViewById(R.id.optionB)));
        assertEquals(GREEN, background(activity.findViewById(R.id.optionA)));
        for (int id : OPTION_TEXTS) {
            assertFalse(activity.findViewById(id).isClickable());
        }

        click(activity, R.id.btn_next);
        assertEquals("The unit of strain is", text(activity, R.id.question));
        assertEquals("2", text(activity, R.id.presentindex));
        for (int id : OPTION_TEXTS) {
            assertTrue(activity.findViewById(id).isClickable());
        }
        // After next, the backgrounds are no longer flat colours, so a red or green from the last
        // question does not carry over.
        assertFalse(activity.findViewById(R.id.optionB).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        click(activity, R.id.optionBtext);
        assertEquals(GREEN, background(activity.findViewById(R.id.optionB)));

        click(activity, R.id.tv_goto);
        // Grid position 2 is the cell labelled 3, so DisplayData jumps to the third question of
        // the range.
        tapItem((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview), 2);
        assertEquals("3", text(activity, R.id.presentindex));
        assertTrue(text(activity, R.id.question).startsWith("Within the elastic limit"));
        assertTrue(activity.findViewById(R.id.optionCtext).isClickable());

        click(activity, R.id.imgbtn_back);
        assertEquals(MainActivity.class.getName(), nextStartedName(activity));
    }
}
