/*
 * Maps each of three buttons to one screen: solved MCQs to TopicsListActivity, practice to
 * MainActivity and quiz to QuizSelectActivity.
 */
package braritix.com.materialstrength;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher, and the screen that every home button opens: solved MCQs, practice or quiz.
 */
public class SelectOptionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners below look up views of this layout, so they can only be attached after
        // setContentView.
        setContentView(R.layout.activity_select_option);

        findViewById(R.id.btn_solved_mcqs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener calls finish, so the launcher stays under every screen it opens and
                // Back returns to it.
                startActivity(new Intent(SelectOptionActivity.this, TopicsListActivity.class));
            }
        });
        findViewById(R.id.btn_practice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectOptionActivity.this, MainActivity.class));
            }
        });
        findViewById(R.id.btn_quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectOptionActivity.this, QuizSelectActivity.class));
            }
        });
    }
}
