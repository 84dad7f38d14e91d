/*
 * Covers the quiz path from start to solution. QuizSelectActivity picks count and time, and
 * QuizStartsActivity asks the questions with submit, pass, abort and a countdown.
 * ResultCardActivity reports and shares the score, and SolvedQuizActivity lists the solution. The
 * helpers build a ten-question, five-minute quiz and play it through, and time is advanced by
 * idling the main looper.
 */
package braritix.com.materialstrength;

import static braritix.com.materialstrength.Screens.click;
import static braritix.com.materialstrength.Screens.nextStarted;
import static braritix.com.materialstrength.Screens.nextStartedName;
import static braritix.com.materialstrength.Screens.start;
import static braritix.com.materialstrength.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    static final int[] OPTIONS = {R.id.rbtn_optionA, R.id.rbtn_optionB, R.id.rbtn_optionC, R.id.rbtn_optionD};

    static QuizStartsActivity quizOfTen() {
        // Ten questions in five minutes, as the strings the chooser would send.
        return start(QuizStartsActivity.class, "No.ofQuestions", "10", "time", "5");
    }

    /** Picks the option whose text is the question's answer, as the store gives it. */
    static void answerRight(QuizStartsActivity quiz) {
        for (int id : OPTIONS) {
            RadioButton option = (RadioButton) quiz.findViewById(id);
            // Compares each option's visible text with the quiz's col_7 field, so a question
            // counts as right only when one option's text equals it exactly.
            if (option.getText().toString().equals(quiz.col_7)) {
                option.performClick();
            }
        }
        // Submit is clicked even if nothing matched; with no selection the quiz only toasts and
        // stays put.
        click(quiz, R.id.Ibtn_submit);
    }

    /** Passes the first question, answers the rest right, then answers the passed one from the pass box. */
    static Intent finishedQuiz() {
        QuizStartsActivity quiz = quizOfTen();
        // Passing moves question 1 into the pass box, raising its badge to 1 and showing question
        // 2.
        click(quiz, R.id.Imbtn_pass);
        assertEquals("1", text(quiz, R.id.badge_passbox_notification));
        assertEquals("2", text(quiz, R.id.presentindex));
        for (int i = 2; i <= 10; i++) {
            answerRight(quiz);
        }
        // While a passed question waits, answering question 10 must not end the quiz; the pass-box
        // message appears instead.
        assertNull(nextStarted(quiz));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.Relative_layout_passbox_message).getVisibility());
        // The pass box brings back the passed question at index 1, checked against the quiz's own
        // Questions_Array.
        click(quiz, R.id.Imbtn_passbox);
        assertEquals("1", text(quiz, R.id.presentindex));
        assertEquals(quiz.Questions_Array[0], text(quiz, R.id.question));
        answerRight(quiz);
        Intent result = nextStarted(quiz);
        assertEquals(ResultCardActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void chooserStartsTheQuizWithTheChosenNumberAndTime() {
        QuizSelectActivity activity = start(QuizSelectActivity.class);
        ((Spinner) activity.findViewById(R.id.spinner_questions)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinner_time)).setSelection(2);
        click(activity, R.id.btn_start_quiz);
        Intent intent = nextStarted(activity);
        assertEquals(QuizStartsActivity.class.getName(), intent.getComponent().getClassName());
        // Index 1 of the count list is "20" and index 2 of the time list is "15"; the extras carry
        // that text unchanged.
        assertEquals("20", intent.getStringExtra("No.ofQuestions"));
        assertEquals("15", intent.getStringExtra("time"));
    }

    @Test
    public void answeringEveryQuestionRightScoresFull() {
        QuizStartsActivity quiz = quizOfTen();
        // Submitting with nothing selected only toasts and keeps question 1; this quiz is then
        // left, and finishedQuiz plays a new one.
        click(quiz, R.id.Ibtn_submit);
        assertEquals("First Select an Option To Submit", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(quiz, R.id.presentindex));

        Intent result = finishedQuiz();
        assertEquals("10", result.getStringExtra("score"));
        assertEquals("10", result.getStringExtra("asked"));
        assertEquals("10", result.getStringExtra("answered"));
        // Counts come as two-digit strings, so zero wrong is "00", and 10 of 10 gives "100.0"
        // percent.
        assertEquals("00", result.getStringExtra("incorrect"));
        assertEquals("100.0", result.getStringExtra("percentage"));
    }

    @Test
    public void abortAsksAndYesGoesHome() {
        QuizStartsActivity quiz = quizOfTen();
        click(quiz, R.id.Ibtn_abort);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work is handled through the main looper, so the looper is idled
        // before checking which screen started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectOptionActivity.class.getName(), nextStartedName(quiz));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void whenTheTimeRunsOutTheResultCardOpens() {
        QuizStartsActivity quiz = quizOfTen();
        answerRight(quiz);
        // Four of the five minutes pass with no result; two more take the clock past five, so the
        // card must have opened by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertNull(nextStarted(quiz));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        Intent result = nextStarted(quiz);
        assertEquals(ResultCardActivity.class.getName(), result.getComponent().getClassName());
        // One right answer out of ten gives score "01" and 1 / 10 * 100 = "10.0" percent.
        assertEquals("01", result.getStringExtra("score"));
        assertEquals("10.0", result.getStringExtra("percentage"));
        assertEquals("Time's Up!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuizClosedWithoutAButtonOpensNoResultCardLater() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizStartsActivity.class)
                .putExtra("No.ofQuestions", "10").putExtra("time", "5");
        // setup then destroy closes the quiz without abort or submit; idling six minutes checks
        // that the countdown no longer fires.
        QuizStartsActivity quiz = Robolectric.buildActivity(QuizStartsActivity.class, intent).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertNull(nextStarted(quiz));
    }

    @Test
    public void resultCardShowsTheResultsAndTheSolution() {
        Intent result = finishedQuiz();
        ResultCardActivity card = start(ResultCardActivity.class, result);
        // The solution button starts invisible; clicking showresults reveals the result layout
        // with the counts.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.show_quiz_solution).getVisibility());
        click(card, R.id.showresults);
        assertEquals(View.VISIBLE, card.findViewById(R.id.relative_layout_resultcard).getVisibility());
        assertEquals("10", text(card, R.id.tv_questions_asked_value));
        assertEquals("10", text(card, R.id.tv_questions_answered_value));
        assertEquals("10", text(card, R.id.tv_correct_answered_value));
        assertEquals("100.0 %", text(card, R.id.tv_percentage_obtained_value));
        click(card, R.id.Imbtn_share);
        // Share starts a chooser whose wrapped send intent carries the percentage with its " %"
        // suffix.
        Intent shared = nextStarted(card).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("100.0 %"));

        click(card, R.id.show_quiz_solution);
        SolvedQuizActivity solution = start(SolvedQuizActivity.class, nextStarted(card));
        ListView list = (ListView) solution.findViewById(R.id.listView);
        String[] questions = result.getStringArrayExtra("Questions_Array");
        String[] answers = result.getStringArrayExtra("Answers_Array");
        // These arrays are read from the result intent under the OptionsA to OptionsD names, while
        // the solution screen reads its received names from the card's own intent.
        String[][] options = {result.getStringArrayExtra("OptionsA_Array"), result.getStringArrayExtra("OptionsB_Array"),
                result.getStringArrayExtra("OptionsC_Array"), result.getStringArrayExtra("OptionsD_Array")};
        int[] optionTexts = {R.id.optionAtext, R.id.optionBtext, R.id.optionCtext, R.id.optionDtext};
        assertEquals(10, list.getAdapter().getCount());
        for (int r = 0; r < 10; r++) {
            View row = list.getAdapter().getView(r, null, list);
            assertEquals("" + (r + 1), ((TextView) row.findViewById(R.id.question_no)).getText().toString());
            assertEquals(questions[r], ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
            for (int o = 0; o < 4; o++) {
                // The option equal to the answer must carry the marking colour and every other
                // option opaque white, row by row.
                assertEquals(options[o][r].equals(answers[r]) ? 0xFF98FD7F : 0xFFFFFFFF,
                        Screens.background(row.findViewById(optionTexts[o])));
            }
        }

        click(card, R.id.Ibtn_retake_quiz);
        assertEquals(QuizSelectActivity.class.getName(), nextStartedName(card));
    }

    @Test
    public void showCustomAlertShowsALongToastInTheToastLayout() {
        QuizStartsActivity quiz = quizOfTen();
        // Called directly; the toast uses a custom view, so its text is read from toastTextView.
        quiz.showCustomAlert("Torsion");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals("Torsion", ((TextView) toast.getView().findViewById(R.id.toastTextView)).getText().toString());
    }
}
