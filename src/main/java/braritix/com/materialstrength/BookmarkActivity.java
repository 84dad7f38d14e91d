/*
 * Lists every row whose bookmark flag is "1" as a numbered row of the solved-quiz layout. Each row
 * passes column 6, the answer, to ReadingsListProvider beside the four options.
 */
package braritix.com.materialstrength;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * Lists the bookmarked questions, numbered from 1, each with its right option marked.
 */
public class BookmarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        DBManager dbManager = new DBManager(getApplicationContext());
        // getReadableDatabase runs DBManager.onCreate on first open, so this screen still works
        // when it is the first to touch the store.
        Cursor cursor = dbManager.getbookmarkedmcqs(dbManager.getReadableDatabase());
        ReadingsListAdapter readingsListAdapter = new ReadingsListAdapter(getApplicationContext(), R.layout.solved_quiz_rowlayout);
        // Rows are numbered by result order, getPosition() + 1, so the first bookmarked row is "1"
        // whatever its id.
        while (cursor.moveToNext()) {
            // Columns: 1 the question, 2 to 5 options A to D, 6 the answer.
            readingsListAdapter.add(new ReadingsListProvider("" + (cursor.getPosition() + 1), cursor.getString(1),
                    cursor.getString(6), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        dbManager.close();
        ((ListView) findViewById(R.id.listView)).setAdapter(readingsListAdapter);
    }
}
