/*
 * Builds one ReadingsListProvider per quiz question from six parallel string arrays in the start
 * intent. Rows are numbered from 1 and use the same row layout as the bookmark list.
 */
package braritix.com.materialstrength;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * Lists the questions of the quiz just taken, numbered from 1, each with its right option
 * marked. The arrays come under the names that ResultCardActivity sends.
 */
public class SolvedQuizActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solved_quiz);
        // All six extras must be present: a missing array comes back null, and the loop below
        // reads from each one.
        String[] questions = getIntent().getStringArrayExtra("Questions_Array");
        String[] answers = getIntent().getStringArrayExtra("Answers_Array");
        String[] optionsA = getIntent().getStringArrayExtra("Received_OptionsA_Array");
        String[] optionsB = getIntent().getStringArrayExtra("Received_OptionsB_Array");
        String[] optionsC = getIntent().getStringArrayExtra("Received_OptionsC_Array");
        String[] optionsD = getIntent().getStringArrayExtra("Received_OptionsD_Array");
        ReadingsListAdapter readingsListAdapter = new ReadingsListAdapter(getApplicationContext(), R.layout.solved_quiz_rowlayout);
        // The question array's length sets the row count, so every other array needs at least as
        // many entries, with index r of each belonging to question r.
        for (int r = 0; r < questions.length; r++) {
            readingsListAdapter.add(new ReadingsListProvider("" + (r + 1), questions[r], answers[r],
                    optionsA[r], optionsB[r], optionsC[r], optionsD[r]));
        }
        ((ListView) findViewById(R.id.listView)).setAdapter(readingsListAdapter);
    }
}
