/*
 * Sends the chosen question count and minutes to QuizStartsActivity under the extra names
 * "No.ofQuestions" and "time", as the text the two spinners show. This screen never finishes, so
 * it stays beneath the quiz.
 */
package braritix.com.materialstrength;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;

/**
 * Picks a number of questions and a time in minutes and starts the quiz with them.
 */
public class QuizSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_select);
        final Spinner spinner_questions = (Spinner) findViewById(R.id.spinner_questions);
        final Spinner spinner_time = (Spinner) findViewById(R.id.spinner_time);

        findViewById(R.id.btn_start_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                // The item text is sent unchanged, so the quiz receives a string: index 1 of the
                // count spinner arrives as "20".
                intent.putExtra("No.ofQuestions", spinner_questions.getSelectedItem().toString());
                intent.putExtra("time", spinner_time.getSelectedItem().toString());
                startActivity(intent);
            }
        });
    }
}
