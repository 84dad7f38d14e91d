package braritix.com.materialstrength;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the question and its explanation that the key button of SolvedMCQsActivity and
 * DisplayData sends as the "question" and "explanation" extras.
 */
public class ExplanationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are shown exactly as sent, and a missing one leaves its view empty.
        setContentView(R.layout.activity_explanation);
        ((TextView) findViewById(R.id.question)).setText(getIntent().getStringExtra("question"));
        ((TextView) findViewById(R.id.explanation)).setText(getIntent().getStringExtra("explanation"));
    }
}
