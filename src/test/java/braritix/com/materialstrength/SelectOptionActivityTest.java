/*
 * Checks that each launcher button opens its screen, and that the home button on five other
 * screens returns to SelectOptionActivity.
 */
package braritix.com.materialstrength;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectOptionActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        SelectOptionActivity activity = Robolectric.setupActivity(SelectOptionActivity.class);
        int[] buttons = {R.id.btn_solved_mcqs, R.id.btn_practice, R.id.btn_quiz};
        Class<?>[] screens = {TopicsListActivity.class, MainActivity.class, QuizSelectActivity.class};
        // Each click queues one started intent and getNextStartedActivity takes them off in order,
        // so every assertion reads the intent of the click just made.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everyHomeButtonReturnsToTheLauncher() {
        String[] range = {"topic", "Simple Stresses and Strains", "start", "1", "end", "85"};
        // ResultCardActivity is started with no extras at all, so its home button must work even
        // without quiz results.
        Activity[] screens = {Screens.start(TopicsListActivity.class), Screens.start(SolvedMCQsActivity.class, range),
                Screens.start(DisplayData.class, range),
                Screens.start(QuizStartsActivity.class, "No.ofQuestions", "10", "time", "5"),
                Screens.start(ResultCardActivity.class)};
        for (Activity screen : screens) {
            Screens.click(screen, R.id.Imbtn_home);
            assertEquals(SelectOptionActivity.class.getName(), Screens.nextStartedName(screen));
        }
    }
}
