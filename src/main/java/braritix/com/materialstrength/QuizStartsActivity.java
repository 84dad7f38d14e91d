/*
 * Runs a timed multiple-choice quiz. It reads a question count and a minute limit from the
 * launching intent and loads that many rows through DBManager into parallel arrays. It then walks
 * the same cursor one row at a time, showing column 1 as the question and columns 2–5 as options,
 * and scoring against column 6. Skipped positions go into pass_array and are replayed through the
 * pass box after the last question. The finish button, the final submit, the end of the replay and
 * the countdown's end all send the counters and arrays to ResultCardActivity, cancel the timer and
 * finish.
 */
package braritix.com.materialstrength;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class QuizStartsActivity extends AppCompatActivity {
    /**
     * Every handler that cancels the timer also sets this to null, which is why onDestroy tests
     * for null before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Full quiz duration, derived in setTimer from minutes, e.g. 5 minutes gives 300000 ms.
     */
    private long totalTimeCountInMilliseconds;
    private long timeBlinkInMilliseconds;
    private boolean blink;
    private Runnable runnable;
    private Handler handler;
    private Button Ibtn_submit,Imbtn_pass,btn_finish_and_Submit_Quiz;
    private TextView tvEvent;
    private LinearLayout linearLayout1,linearLayout2;
    private TextView Ibtn_abort , question, tvSecond, tvMinute;
    private RadioGroup myRadioGroup;
    private RadioButton rbtn_optionA, rbtn_optionB, rbtn_optionC, rbtn_optionD;
    private ImageButton Imbtn_home;
    private TextView Imbtn_passbox;
    DBManager dbManager;
    int minutes;
    ProgressBar mProgressBar1;
    TextView txtTimerMinute, txtTimerSecond, you_have;
    TextView presentindex;
    TextView totalindex;
    TextView tv_topicname;
    TextView badge_passbox_notification;
    /**
     * Parallel arrays sized to the requested question count. Index z in each holds the same row's
     * question, options and answer. They are sent whole to ResultCardActivity.
     */
    String[] Questions_Array, Answers_Array ,OptionsA_Array,OptionsB_Array,OptionsC_Array,OptionsD_Array;
    /**
     * Zero-based cursor positions of skipped questions in the order they were skipped, written at
     * index pass-1.
     */
    int[] pass_array ;
    private InterstitialAd interstitialAd;
    SQLiteDatabase sqLiteDatabase1;
    Cursor cursor;
    /**
     * Cursor columns 0..7 of the row on screen: col_2 is the question, col_3..col_6 options A–D,
     * and col_7 the correct option text that submit compares against.
     */
    String col_1, col_2, col_3, col_4, col_5, col_6,col_7,col_8, col_9;
    String selecteditem,time;
    Context context = this;
    RelativeLayout Relative_layout_passbox_message;
    LinearLayout linearLayout_activity_portion;
    GridView gridView;
    ScrollView questionScrollView;
    /**
     * Counts rows copied into the arrays while loading, and so is the next free index.
     */
    int z =0;
    /**
     * Becomes true when the pass box is opened. It switches submit from moving forward through the
     * cursor to replaying pass_array.
     */
    Boolean pass_flag = false;
    double percentage;
    /**
     * Next pass_array index to show during replay. It starts at 1 because the pass box handler
     * already shows pass_array[0].
     */
    int arr_position=1;
    /**
     * pass counts skips, score counts correct answers, pindex is the 1-based question number in
     * the first run, findex the total asked, and answered the number of submits.
     */
    int pass=0,score=0,pindex=1,findex,answered=0;

    /**
     * Handlers are wired before the radio buttons and cursor are looked up further down. That
     * works because no click can arrive until onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_starts);

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.quizact_interstitialadunitid));
        // Loading starts here so the ad may be ready by the time the seventh question appears.
        interstitialAd.loadAd(adRequest);

        selecteditem = getIntent().getStringExtra("No.ofQuestions");
        time = getIntent().getStringExtra("time");

        // A missing or non-numeric count throws here. If the cursor later returns fewer rows than
        // this, the trailing array entries stay null.
        int numberOfQuestions = Integer.parseInt(selecteditem);
        Questions_Array = new String[numberOfQuestions];
        Answers_Array = new String[numberOfQuestions];
        OptionsA_Array = new String[numberOfQuestions];
        OptionsB_Array = new String[numberOfQuestions];
        OptionsC_Array = new String[numberOfQuestions];
        OptionsD_Array = new String[numberOfQuestions];

        pass_array = new int[numberOfQuestions];

        // Surrounding spaces are trimmed, but the value must still be a plain integer.
        minutes = Integer.parseInt(time.trim());

        mProgressBar1 = (ProgressBar) findViewById(R.id.progressbar1_timerview);

        // setTimer must run first, since startTimer reads the duration it computes and the
        // progress bar max it sets. The first tick is delivered through the main-thread queue, so
        // the timer text views looked up below are assigned before it runs.
        setTimer();
        startTimer();

        txtTimerMinute = (TextView) findViewById(R.id.txtTimerMinute);
        txtTimerSecond = (TextView) findViewById(R.id.txtTimerSecond);
        you_have = (TextView) findViewById(R.id.you_have);

        // Total question count. It bounds both the first run and the percentage denominator.
        findex = numberOfQuestions;

        badge_passbox_notification = (TextView) findViewById(R.id.badge_passbox_notification);

        presentindex = (TextView) findViewById(R.id.presentindex);
        totalindex = (TextView) findViewById(R.id.totalindex);

        presentindex.setText(""+pindex);
        totalindex.setText("/ "+findex);

        questionScrollView = (ScrollView) findViewById(R.id.questionScrollView);

        Relative_layout_passbox_message = (RelativeLayout) findViewById(R.id.Relative_layout_passbox_message);
        // Stays hidden until the last question is reached with skips outstanding.
        Relative_layout_passbox_message.setVisibility(View.GONE);

        linearLayout_activity_portion = (LinearLayout) findViewById(R.id.linearLayout_activity_portion);

        question = (TextView) findViewById(R.id.question);

        // Lets question text longer than the view be scrolled inside it.
        question.setMovementMethod(new ScrollingMovementMethod());

        btn_finish_and_Submit_Quiz = (Button) findViewById(R.id.btn_finish_and_Submit_Quiz);
        // Ends the quiz at once. Since incorrect is findex minus score, unanswered and skipped
        // questions count as incorrect.
        btn_finish_and_Submit_Quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(QuizStartsActivity.this,ResultCardActivity.class);

                // Pads values below 10 to two digits, e.g. 7 becomes "07". Values of 10 and up are
                // sent as plain numbers.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                if (answered < 10) {
                    intent.putExtra("answered", "" + decimalFormat.format(answered));
                } else {
                    intent.putExtra("answered", "" + answered);
                }
                intent.putExtra("asked", ""+findex);
                intent.putExtra("Questions_Array", Questions_Array);
                intent.putExtra("Answers_Array", Answers_Array);
                intent.putExtra("OptionsA_Array", OptionsA_Array);
                intent.putExtra("OptionsB_Array", OptionsB_Array);
                intent.putExtra("OptionsC_Array", OptionsC_Array);
                intent.putExtra("OptionsD_Array", OptionsD_Array);
                if (score < 10) {
                    intent.putExtra("score", "" + decimalFormat.format(score));
                } else {
                    intent.putExtra("score", "" + score);
                }
                if (findex-score < 10) {
                    intent.putExtra("incorrect", "" + decimalFormat.format(findex-score));
                } else {
                    intent.putExtra("incorrect", "" + (findex-score));
                }
                intent.putExtra("asked", ""+findex);
                // The integer division happens before the assignment to double, so the result is
                // truncated. For example, 2 of 3 gives 200/3 = 66, sent as "66.0".
                percentage = ((score*100)/findex);
                intent.putExtra("percentage", "" + percentage);

                countDownTimer.cancel();
                countDownTimer = null;

                startActivity(intent);
                finish();
            }
        });
        //////////////////////////////////////////////
        Imbtn_home = (ImageButton) findViewById(R.id.Imbtn_home);
        // Leaves without a result screen. The timer is cancelled so its onFinish cannot open one
        // later.
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(QuizStartsActivity.this, SelectOptionActivity.class);
                startActivity(intent);
                countDownTimer.cancel();
                countDownTimer = null;

                finish();
            }
        });
        //////// pass button ////////
        Imbtn_pass = (Button) findViewById(R.id.Imbtn_pass);
        Imbtn_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The badge shows how many questions wait in the pass box.
                pass++;

                badge_passbox_notification.setText(""+pass);

                // On the last question the skip is recorded and the pass box opens in place of the
                // question area. The cursor is not advanced because there is no next row.
                if(pindex == findex)
                {
                    Imbtn_passbox.setEnabled(true);
                    you_have.setText("You Have Skipped "+ pass +" Questions"+"\nClick on Pass Box To Complete The Quiz");
                    Relative_layout_passbox_message.setVisibility(Relative_layout_passbox_message.VISIBLE);
                    linearLayout_activity_portion.setVisibility(linearLayout_activity_portion.GONE);
                    // Stores the zero-based position, e.g. skipping question 5 of 5 stores 4.
                    pass_array[pass-1] = pindex-1;
                }
                else {
                    // Stores the current question's zero-based position before moving on, e.g.
                    // skipping question 3 stores 2.
                    pass_array[pass-1] = pindex-1;

                    myRadioGroup.clearCheck();

                    // Moving the cursor and rereading every column keeps col_7 in step with the
                    // question shown, so the next submit scores against the right answer.
                    cursor.moveToNext();

                    col_1 = cursor.getString(0);
                    col_2 = cursor.getString(1);
                    col_3 = cursor.getString(2);
                    col_4 = cursor.getString(3);
                    col_5 = cursor.getString(4);
                    col_6 = cursor.getString(5);
                    col_7 = cursor.getString(6);
                    col_8 = cursor.getString(7);

                    question.setText(col_2);
                    rbtn_optionA.setText(col_3);
                    rbtn_optionB.setText(col_4);
                    rbtn_optionC.setText(col_5);
                    rbtn_optionD.setText(col_6);
                    pindex++;
                    presentindex.setText(""+pindex);
                }
            }
        });

        Imbtn_passbox = (TextView) findViewById(R.id.Imbtn_passbox);
        Imbtn_passbox.setEnabled(false);
        // Starts the replay at the first skipped position. It disables itself and hides the pass
        // button, so no new skips can be added while pass_array is being read.
        Imbtn_passbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Imbtn_passbox.setEnabled(false);

                pass_flag = true;
                Relative_layout_passbox_message.setVisibility(Relative_layout_passbox_message.GONE);
                linearLayout_activity_portion.setVisibility(linearLayout_activity_portion.VISIBLE);
                Imbtn_pass.setVisibility(Button.INVISIBLE);

                myRadioGroup.clearCheck();

                // Jumps the shared cursor back to the skipped row. Later replay steps keep
                // navigating from this position.
                cursor.moveToPosition(pass_array[0]);

                col_1 = cursor.getString(0);
                col_2 = cursor.getString(1);
                col_3 = cursor.getString(2);
                col_4 = cursor.getString(3);
                col_5 = cursor.getString(4);
                col_6 = cursor.getString(5);
                col_7 = cursor.getString(6);
                col_8 = cursor.getString(7);

                question.setText(col_2);
                rbtn_optionA.setText(col_3);
                rbtn_optionB.setText(col_4);
                rbtn_optionC.setText(col_5);
                rbtn_optionD.setText(col_6);
                // Shows the replayed question's original number instead of pindex, which stays at
                // findex during replay.
                presentindex.setText("" + (pass_array[0]+1));
            }
        });
        ///////////////////////////////
        /// submit & next button ////////////////
        Ibtn_submit = (Button) findViewById(R.id.Ibtn_submit);
        // Scores the selected option, then advances to the next row, to the pass box, or to the
        // result screen.
        Ibtn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int checkedId = myRadioGroup.getCheckedRadioButtonId();
                if (checkedId == -1) {
                    //If nothing is selected
                    Toast.makeText(QuizStartsActivity.this, "First Select an Option To Submit", Toast.LENGTH_SHORT).show();
                } else {

                    // Counted before the branch, so the answered < findex test below already
                    // includes this submit.
                    answered++;

                    // During replay pindex stays equal to findex. The pass_flag check keeps replay
                    // submits out of this branch, which would otherwise reopen the pass box.
                    if (pindex == findex && pass_flag.equals(false)) {

                        // A choice scores only when its option text equals col_7. Matching is by
                        // text, so any option whose text equals col_7 scores.
                        if (checkedId == rbtn_optionA.getId() && col_3.equals(col_7)) {
                            score++;
                        } else if (checkedId == rbtn_optionB.getId() && col_4.equals(col_7)) {
                            score++;
                        } else if (checkedId == rbtn_optionC.getId() && col_5.equals(col_7)) {
                            score++;
                        } else if (checkedId == rbtn_optionD.getId() && col_6.equals(col_7)) {
                            score++;
                        }

                        // Skips are outstanding when fewer submits than questions were made.
                        // Example: 5 questions with 1 skipped gives answered 4 on the last submit,
                        // so the pass box opens.
                        if(answered < findex) {
                            Imbtn_passbox.setEnabled(true);
                            you_have.setText("You Have Skipped " + pass + " Questions" + "\nClick on Pass Box To Complete The Quiz");
                            Relative_layout_passbox_message.setVisibility(Relative_layout_passbox_message.VISIBLE);
                            linearLayout_activity_portion.setVisibility(linearLayout_activity_portion.GONE);
                        }  else {
                            Intent intent = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
                            DecimalFormat decimalFormat = new DecimalFormat("00");
                            if (answered < 10) {
                                intent.putExtra("answered", "" + decimalFormat.format(answered));
                            } else {
                                intent.putExtra("answered", "" + answered);
                            }
                            intent.putExtra("asked", "" + findex);
                            if (score < 10) {
                                intent.putExtra("score", "" + decimalFormat.format(score));
                            } else {
                                intent.putExtra("score", "" + score);
                            }
                            if (findex-score < 10) {
                                intent.putExtra("incorrect", "" + decimalFormat.format(findex-score));
                            } else {
                                intent.putExtra("incorrect", "" + (findex-score));
                            }
                            // Same truncating percentage as the finish button, e.g. 7 of 9 gives
                            // 700/9 = 77.
                            percentage = ((score*100)/findex);
                            intent.putExtra("percentage", "" + percentage);

                            intent.putExtra("Questions_Array", Questions_Array);
                            intent.putExtra("Answers_Array", Answers_Array);
                            intent.putExtra("OptionsA_Array", OptionsA_Array);
                            intent.putExtra("OptionsB_Array", OptionsB_Array);
                            intent.putExtra("OptionsC_Array", OptionsC_Array);
                            intent.putExtra("OptionsD_Array", OptionsD_Array);

                            // cancel the time and start new intent
                            countDownTimer.cancel();
                            countDownTimer = null;

                            startActivity(intent);
                            finish();
                        }

                    } else {

                        // Scores the current row the same way as the last-question branch above,
                        // before the cursor moves on.
                        if (checkedId == rbtn_optionA.getId() && col_3.equals(col_7)) {
                            score++;
                        } else if (checkedId == rbtn_optionB.getId() && col_4.equals(col_7)) {
                            score++;
                        } else if (checkedId == rbtn_optionC.getId() && col_5.equals(col_7)) {
                            score++;
                        } else if (checkedId == rbtn_optionD.getId() && col_6.equals(col_7)) {
                            score++;
                        }

                        // Cleared before the next question is shown, so it starts with nothing
                        // selected.
                        myRadioGroup.clearCheck();

                        if (pass_flag.equals(true)) {
                            Log.w("quizdev",""+pass+"pass");
                            Log.w("quizdev2",""+arr_position+"arr_position");
                            // Example with pass 3: the pass box shows pass_array[0]. The next two
                            // submits show pass_array[1] and pass_array[2]. The third, with
                            // arr_position 3, ends the quiz.
                            if (arr_position < pass) {
                                presentindex.setText("" + (pass_array[arr_position]+1));
                                cursor.moveToPosition(pass_array[arr_position]);
                                // The badge counts down the skipped questions still to be
                                // replayed.
                                badge_passbox_notification.setText(""+(pass-arr_position));
                                arr_position++;
                            } else {
                                Log.w("quizdev",""+pass+"pass");
                                Log.w("quizdev2",""+arr_position+"arr_position");
                                Intent intent = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
                                DecimalFormat decimalFormat = new DecimalFormat("00");
                                if (answered < 10) {
                                    intent.putExtra("answered", "" + decimalFormat.format(answered));
                                } else {
                                    intent.putExtra("answered", "" + answered);
                                }
                                intent.putExtra("asked", ""+findex);
                                intent.putExtra("Questions_Array", Questions_Array);
                                intent.putExtra("Answers_Array", Answers_Array);
                                intent.putExtra("OptionsA_Array", OptionsA_Array);
                                intent.putExtra("OptionsB_Array", OptionsB_Array);
                                intent.putExtra("OptionsC_Array", OptionsC_Array);
                                intent.putExtra("OptionsD_Array", OptionsD_Array);
                                if (score < 10) {
                                    intent.putExtra("score", "" + decimalFormat.format(score));
                                } else {
                                    intent.putExtra("score", "" + score);
                                }
                                if (findex-score < 10) {
                                    intent.putExtra("incorrect", "" + decimalFormat.format(findex-score));
                                } else {
                                    intent.putExtra("incorrect", "" + (findex-score));
                                }
                                percentage = ((score*100)/findex);
                                intent.putExtra("percentage", "" + percentage);

                                // cancel the time and start new intent
                                countDownTimer.cancel();
                                countDownTimer = null;

                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // First-run path: step to the next row and number.
                            cursor.moveToNext();
                            pindex++;
                            presentindex.setText(""+pindex);
                        }

                        // Both the replay and first-run paths leave the cursor on the row to show,
                        // and these reads load it.
                        col_1 = cursor.getString(0);
                        col_2 = cursor.getString(1);
                        col_3 = cursor.getString(2);
                        col_4 = cursor.getString(3);
                        col_5 = cursor.getString(4);
                        col_6 = cursor.getString(5);
                        col_7 = cursor.getString(6);
                        col_8 = cursor.getString(7);

                        // scroll to top
                        questionScrollView.scrollTo(0, 0);
                        //////////////
                        question.setText(col_2);
                        rbtn_optionA.setText(col_3);
                        rbtn_optionB.setText(col_4);
                        rbtn_optionC.setText(col_5);
                        rbtn_optionD.setText(col_6);

                        // pindex rises only in the first run through submits, so this fires on
                        // moving to question 7. Skipping onto question 7 with the pass button does
                        // not reach this check. With exactly seven questions, pindex stays at 7
                        // during replay, so the check also runs on replay submits.
                        if(pindex == 7)
                        {
                            if(interstitialAd.isLoaded())
                            {
                                interstitialAd.show();
                                Log.w("QuizDevIAd","IAd Shown");
                            }
                            else
                            {
                                Log.w("QuizDevIAd","IAd NOT successfully Loaded");
                            }

                        }

                    }      // end else

                }
            }
        });
        /// end submit & next button ////////////////

        //// Abort button ////////////////////////////
        Ibtn_abort = (TextView) findViewById(R.id.Ibtn_abort);
        // Asks for confirmation before leaving. Choosing no dismisses the dialog and the quiz
        // continues with the timer still running.
        Ibtn_abort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(QuizStartsActivity.this)
                        .setTitle("Really Abort Quiz?")
                        .setMessage("Are you sure you want to abort Quiz?")
                        .setNegativeButton(android.R.string.no, null)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // cancel the time and start new intent
                                countDownTimer.cancel();
                                countDownTimer = null;

                                // Calls the superclass back behaviour directly. Calling this
                                // class's onBackPressed would open the confirmation dialog again.
                                QuizStartsActivity.super.onBackPressed();

                                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                                startActivity(intent);

                                finish();

                            }}).create().show();

            }
        });
        //////// end abortbutton ////////////////////

        // **** open database and load questions ***//
        myRadioGroup = (RadioGroup) findViewById(R.id.myRadioGroup);
        // Looked up here, after the handlers that use them; the handlers read these fields only
        // when clicked.
        rbtn_optionA = (RadioButton) findViewById(R.id.rbtn_optionA);
        rbtn_optionB = (RadioButton) findViewById(R.id.rbtn_optionB);
        rbtn_optionC = (RadioButton) findViewById(R.id.rbtn_optionC);
        rbtn_optionD = (RadioButton) findViewById(R.id.rbtn_optionD);
        // The readable database supplies the cursor. Both stay open for the whole quiz because
        // every handler navigates the cursor, and onDestroy closes them.
        dbManager = new DBManager(getApplicationContext());
        sqLiteDatabase1 = dbManager.getReadableDatabase();
        Log.w("Pakistan", "Display data Activity accessed");
        // Requests numberOfQuestions rows. The loop below assumes the cursor returns no more rows
        // than that, since z indexes arrays of that length.
        cursor = dbManager.getRandomDataItemFromDb(sqLiteDatabase1,numberOfQuestions);
        // If the cursor has no rows, nothing is loaded, no question is shown and the col_ fields
        // stay null.
        if (cursor.moveToFirst()) {
            do {
                Questions_Array[z] = cursor.getString(1);
                OptionsA_Array[z] = cursor.getString(2);
                OptionsB_Array[z] = cursor.getString(3);
                OptionsC_Array[z] = cursor.getString(4);
                OptionsD_Array[z] = cursor.getString(5);
                Answers_Array[z] = cursor.getString(6);
                Log.w("Question" + z, "" + Questions_Array[z]);
                Log.w("Question_Ans" + z, "" + Answers_Array[z]);
                Log.w("Question_Options" + z, "" + OptionsA_Array[z]);
                Log.w("Question_Options" + z, "" + OptionsB_Array[z]);
                Log.w("Question_Options" + z, "" + OptionsC_Array[z]);
                Log.w("Question_Options" + z, "" + OptionsD_Array[z]);
                z++;
            } while (cursor.moveToNext());
            // The loading loop leaves the cursor past the last row. Returning to row 0 makes the
            // cursor position the quiz position from here on.
            cursor.moveToFirst();

            col_1 = cursor.getString(0);
            col_2 = cursor.getString(1);
            col_3 = cursor.getString(2);
            col_4 = cursor.getString(3);
            col_5 = cursor.getString(4);
            col_6 = cursor.getString(5);
            col_7 = cursor.getString(6);
            col_8 = cursor.getString(7);

            question.setText(col_2);
            rbtn_optionA.setText(col_3);
            rbtn_optionB.setText(col_4);
            rbtn_optionC.setText(col_5);
            rbtn_optionD.setText(col_6);

        }
        /////// end readcursor

    }           // end onCreate

    /**
     * Back gets the same confirmation as the abort button rather than leaving at once.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(QuizStartsActivity.this)
                .setTitle("Really Abort Quiz?")
                .setMessage("Are you sure you want to abort Quiz?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // cancel the time and start new intent
                        countDownTimer.cancel();
                        countDownTimer = null;

                        QuizStartsActivity.super.onBackPressed();

                        Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                        startActivity(intent);

                        finish();

                    }}).create().show();
    }

    @Override
    protected void onDestroy() {
        // A quiz closed without a button, by rotation or the system, stops its timer here, so no
        // result screen opens later for it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Closed only here because every handler navigates the cursor until the activity ends.
        cursor.close();
        dbManager.close();
        super.onDestroy();
    }

    /**
     * Example: 10 minutes gives 600000 ms and a progress bar max of 600, one step per second.
     */
    private void setTimer() {

        totalTimeCountInMilliseconds = 60 * minutes * 1000; // time in milliseconds
        timeBlinkInMilliseconds = 30 * 1000; // 30 second

        // The max is in seconds so it matches the whole-second progress set in onTick.
        mProgressBar1.setMax(60 * minutes);

    }

    /**
     * Ticks every 500 ms, so each displayed second is refreshed about twice.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 500) {

            public void onTick(long millisUntilFinished) {

                // Whole seconds left drive both the bar and the text. Example: 125400 ms gives 125
                // s, shown as "02" minutes and "05" seconds.
                long secondUntilFinished = millisUntilFinished / 1000;

                // Progress counts down from the max set in setTimer to 0.
                mProgressBar1.setProgress((int) secondUntilFinished);

                long min = secondUntilFinished/60;
                long seconds = secondUntilFinished%60;

                txtTimerMinute.setText(String.format("%02d", min));
                txtTimerSecond.setText(String.format("%02d", seconds));

            }

            // Time is up. The same extras as the finish button are sent, so any question not yet
            // answered counts as incorrect.
            public void onFinish() {

                Intent intent = new Intent(QuizStartsActivity.this, ResultCardActivity.class);

                DecimalFormat decimalFormat = new DecimalFormat("00");
                if (answered < 10) {
                    intent.putExtra("answered", "" + decimalFormat.format(answered));
                } else {
                    intent.putExtra("answered", "" + answered);
                }
                intent.putExtra("asked", ""+findex);
                intent.putExtra("Questions_Array", Questions_Array);
                intent.putExtra("Answers_Array", Answers_Array);
                intent.putExtra("OptionsA_Array", OptionsA_Array);
                intent.putExtra("OptionsB_Array", OptionsB_Array);
                intent.putExtra("OptionsC_Array", OptionsC_Array);
                intent.putExtra("OptionsD_Array", OptionsD_Array);
                if (score < 10) {
                    intent.putExtra("score", "" + decimalFormat.format(score));
                } else {
                    intent.putExtra("score", "" + score);
                }
                if (findex-score < 10) {
                    intent.putExtra("incorrect", "" + decimalFormat.format(findex-score));
                } else {
                    intent.putExtra("incorrect", "" + (findex-score));
                }
                intent.putExtra("asked", ""+findex);
                // The same truncating percentage: the integer division happens before the value is
                // stored as a double.
                percentage = ((score*100)/findex);
                intent.putExtra("percentage", "" + percentage);

                countDownTimer.cancel();
                countDownTimer = null;

                startActivity(intent);

                // Shown with the activity as context just before the activity finishes.
                Toast.makeText(QuizStartsActivity.this, "Time's Up!",
                        Toast.LENGTH_LONG).show();

                finish();

            }

        }.start();

    }

    /**
     * Inflates R.layout.toast, puts the given text in its toastTextView, and shows the view as a
     * long toast using the application context.
     */
    public void showCustomAlert(String fetchedlessontopic){
        Context context = getApplicationContext();
        // Create layout inflator object to inflate toast.xml file
        LayoutInflater inflater = getLayoutInflater();
        // Call toast.xml file for toast layout
        View toastRoot = inflater.inflate(R.layout.toast, null);
        TextView tv_android = (TextView) toastRoot.findViewById(R.id.toastTextView);
        // Set the text into TextView
        tv_android.setText(fetchedlessontopic);
        Toast toast = new Toast(context);

        toast.setView(toastRoot);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
