/*
 * Opens the real question store through DBManager, which fills it from the raw resource on first
 * open. It then checks the first question of every practice topic range.
 */
package braritix.com.materialstrength;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void everyTopicStartsWithAQuestionWhoseAnswerIsOneOfItsOptions() {
        DBManager dbManager = new DBManager(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = dbManager.getReadableDatabase();
        // Stops one short of the array's length because the last entry is one past the final id,
        // not a topic start: 20 entries give 19 topics.
        for (int r = 0; r < MainActivity.RANGE_STARTS.length - 1; r++) {
            Cursor cursor = dbManager.getmcq("" + MainActivity.RANGE_STARTS[r], db);
            assertTrue("id " + MainActivity.RANGE_STARTS[r], cursor.moveToFirst());
            assertTrue(Arrays.asList(cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5)).contains(cursor.getString(6)));
            cursor.close();
        }
        dbManager.close();
    }
}
