/*
 * Shows a quiz result card. Scores and per-question arrays arrive as intent extras, and the card
 * stays hidden until the show-results button fills in the values and makes it visible. An
 * interstitial ad loaded during onCreate is shown on that same click if it is ready, and closing
 * the ad repeats the fill-and-reveal steps. From the card the user can share a plain-text summary
 * built from the displayed texts, open SolvedQuizActivity with the question arrays, retake the
 * quiz via QuizSelectActivity, or return to SelectOptionActivity through the home button or Back.
 */
package braritix.com.materialstrength;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultCardActivity extends AppCompatActivity {

    /**
     * Score values read from the intent in onCreate and written to the value views only when
     * results are revealed. They stay strings, so a missing extra leaves its view empty and a
     * missing percentage shows as "null %".
     */
    String asked,answered,scored,incorrect,percentage;
    private CardView relative_layout_resultcard;
    private ImageButton Imbtn_share,Imbtn_home;
    private Button showresults,show_quiz_solution,Ibtn_retake_quiz;
    /**
     * Question data received only to be passed on unchanged to SolvedQuizActivity; this screen
     * never reads its contents.
     */
    private String[] Received_Questions_Array, Received_Answers_Array,
            Received_OptionsA_Array, Received_OptionsB_Array,Received_OptionsC_Array,
            Received_OptionsD_Array;
    private TextView tv_questions_answered,tv_questions_answered_value,
            tv_correct_answer,tv_incorrect_answer,tv_incorrect_answered,
            tv_questions_asked,tv_percentage_obtained,tv_share,tv_questions_asked_value,
            tv_correct_answered_value,tv_incorrect_answered_value,tv_percentage_obtained_value;

    /**
     * Requested once in onCreate and shown only from the show-results click, and only if loading
     * has finished by then.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_card);

        // tv_questions_asked is looked up before the share listeners because they read it. The
        // other views they read are assigned further down, which works because the listeners run
        // only on a click, after onCreate has returned.
        tv_questions_asked=(TextView)findViewById(R.id.tv_questions_asked);
        Imbtn_share = (ImageButton)findViewById(R.id.Imbtn_share);
        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Text is taken from what the views show at click time, so sharing before results
                // are revealed sends the label texts with whatever the value views held from the
                // layout.
                sendIntent.putExtra(Intent.EXTRA_TEXT,"Hi! Friends"+"\n\n"
                        +"Here is my Material Strength Quiz Result Card."+"\n\n"
                        +tv_questions_asked.getText()+"        "+tv_questions_asked_value.getText()+"\n"
                        +tv_questions_answered.getText()+"   "+tv_questions_answered_value.getText()+"\n"
                        +tv_correct_answer.getText()+"     "+tv_correct_answered_value.getText()+"\n"
                        +tv_percentage_obtained.getText()+"  "+tv_percentage_obtained_value.getText()
                        +"\n\n"+ "Download Free Android Application containing more than 1000 Material Strength MCQs with Answer keys."+"\n"+
                        "Download Link:"+"\n"+"https://play.google.com/store/apps/details?id=braritix.com.materialstrength");
                sendIntent.setType("text/plain");
                // createChooser makes the system ask for a target app every time rather than using
                // a remembered default.
                startActivity(Intent.createChooser(sendIntent,"Share via"));
                // End Intent
            }
        });

        tv_share=(TextView)findViewById(R.id.tv_share);
        // Same share action as the image button; only the padding spaces in the message differ.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,"Hi! Friends"+"\n\n"
                        +"Here is my Material Strength Quiz Result Card."+"\n\n"
                        +tv_questions_asked.getText()+"       "+tv_questions_asked_value.getText()+"\n"
                        +tv_questions_answered.getText()+"   "+tv_questions_answered_value.getText()+"\n"
                        +tv_correct_answer.getText()+"    "+tv_correct_answered_value.getText()+"\n"
                        +tv_percentage_obtained.getText()+"  "+tv_percentage_obtained_value.getText()
                        +"\n\n"+ "Download Free Android Application containing more than 1000 Material Strength MCQs with Answer keys."+"\n"+
                        "Download Link:"+"\n"+"https://play.google.com/store/apps/details?id=braritix.com.materialstrength");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent,"Share via"));
                // End Intent
            }
        });


        // Initialize Mobile Ads SDK
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        // "Request Your Interstitial Ad Method"
        AdRequest adRequest = new AdRequest.Builder().build();
        // Initialize your InterstitialAd
        interstitialAd = new InterstitialAd(this);
        // Set Your Interstitial Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.result_card_interstitialadunitid));
        // Load Your Ad Request

        interstitialAd.loadAd(adRequest);
        // Runs after the user dismisses the ad and re-applies the same values and visibility the
        // click handler already set. It touches showresults and show_quiz_solution, which are
        // assigned later in onCreate but before any click can show the ad.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Code to be executed when the Ad is Closed
                Log.w("AlexIAd","IAd Closed after Shown");
                showresults.setVisibility(View.INVISIBLE);
                tv_questions_answered_value.setText(answered);
                tv_questions_asked_value.setText(asked);
                tv_correct_answered_value.setText(scored);

                tv_incorrect_answered_value.setText(incorrect);
                tv_percentage_obtained_value.setText(percentage +" %");

                relative_layout_resultcard.setVisibility(View.VISIBLE);
                tv_questions_answered.setVisibility(View.VISIBLE);
                tv_questions_answered_value.setVisibility(View.VISIBLE);
                tv_correct_answer.setVisibility(View.VISIBLE);
                tv_correct_answered_value.setVisibility(View.VISIBLE);

                tv_percentage_obtained.setVisibility(View.VISIBLE);
                tv_percentage_obtained_value.setVisibility(View.VISIBLE);
                show_quiz_solution.setVisibility(View.VISIBLE);
            }
        });

        // Mobile Ad Setup
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner uses its own request, separate from the interstitial's.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        // Extra keys must match those set by the launching screen; the correct count arrives under
        // "score".
        asked  = getIntent().getStringExtra("asked");
        answered = getIntent().getStringExtra("answered");
        scored = getIntent().getStringExtra("score");
        incorrect = getIntent().getStringExtra("incorrect");
        percentage = getIntent().getStringExtra("percentage");

        // Each array is null if the sender omitted it, and is forwarded as it is.
        Received_Questions_Array = getIntent().getStringArrayExtra("Questions_Array");
        Received_Answers_Array = getIntent().getStringArrayExtra("Answers_Array");
        Received_OptionsA_Array = getIntent().getStringArrayExtra("OptionsA_Array");
        Received_OptionsB_Array = getIntent().getStringArrayExtra("OptionsB_Array");
        Received_OptionsC_Array = getIntent().getStringArrayExtra("OptionsC_Array");
        Received_OptionsD_Array = getIntent().getStringArrayExtra("OptionsD_Array");

        relative_layout_resultcard = (CardView)findViewById(R.id.relative_layout_resultcard);
        tv_questions_answered = (TextView)findViewById(R.id.tv_questions_answered);
        tv_questions_answered_value = (TextView)findViewById(R.id.tv_questions_answered_value);
        tv_correct_answer = (TextView)findViewById(R.id.tv_correct_answer);
        tv_correct_answered_value = (TextView)findViewById(R.id.tv_correct_answered_value);
        tv_incorrect_answer = (TextView)findViewById(R.id.tv_incorrect_answer);
        tv_questions_asked_value = (TextView)findViewById(R.id.tv_questions_asked_value);
        tv_incorrect_answered_value= (TextView)findViewById(R.id.tv_incorrect_answered_value);
        tv_percentage_obtained = (TextView)findViewById(R.id.tv_percentage_obtained);
        tv_percentage_obtained_value = (TextView)findViewById(R.id.tv_percentage_obtained_value);

        // Set Visibility False for all views
        relative_layout_resultcard.setVisibility(View.INVISIBLE);
        // The card and its texts start hidden, so no score appears until the show-results button
        // is pressed.
        tv_questions_answered.setVisibility(View.INVISIBLE);
        tv_questions_answered_value.setVisibility(View.INVISIBLE);
        tv_correct_answer.setVisibility(View.INVISIBLE);
        tv_correct_answered_value.setVisibility(View.INVISIBLE);
        tv_incorrect_answer.setVisibility(View.INVISIBLE);
        tv_incorrect_answered_value.setVisibility(View.INVISIBLE);
        tv_percentage_obtained.setVisibility(View.INVISIBLE);
        tv_percentage_obtained_value.setVisibility(View.INVISIBLE);

        showresults = (Button)findViewById(R.id.showresults);
        showresults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // *******************************************************
                // Interstitial Ad Method
                showresults.setVisibility(View.INVISIBLE);
                // Filling and revealing the card before the ad check means the results appear even
                // when no ad is ready.
                tv_questions_answered_value.setText(answered);
                tv_questions_asked_value.setText(asked);
                tv_correct_answered_value.setText(scored);
                tv_incorrect_answered_value.setText(incorrect);
                tv_percentage_obtained_value.setText(percentage +" %");

                relative_layout_resultcard.setVisibility(View.VISIBLE);
                tv_questions_answered.setVisibility(View.VISIBLE);
                tv_questions_answered_value.setVisibility(View.VISIBLE);
                tv_correct_answer.setVisibility(View.VISIBLE);
                tv_correct_answered_value.setVisibility(View.VISIBLE);

                tv_percentage_obtained.setVisibility(View.VISIBLE);
                tv_percentage_obtained_value.setVisibility(View.VISIBLE);
                show_quiz_solution.setVisibility(View.VISIBLE);

                // An ad that is still loading or failed to load is only logged. The button is
                // already invisible and cannot be clicked again, so that ad is not shown from this
                // screen afterwards.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    Log.w("AlexIAd","IAd Shown");
                }
                else if (interstitialAd.isLoading()) {
                    Log.w("AlexIAd","IAd still Loading");
                }
                else {
                    Log.w("AlexIAd","IAd NOT successfully Loaded");
                }

            }// onClick Ends
        });// Show Result Button Ends

        show_quiz_solution=(Button)findViewById(R.id.show_quiz_solution);
        show_quiz_solution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_answer= new Intent(ResultCardActivity.this, SolvedQuizActivity.class);

                // The receiving activity must read the option arrays under the
                // "Received_OptionsA_Array"-style keys, which differ from the "OptionsA_Array"
                // keys this screen read them from; questions and answers keep their key names.
                intent_answer.putExtra("Questions_Array",Received_Questions_Array);
                intent_answer.putExtra("Answers_Array",Received_Answers_Array);

                intent_answer.putExtra("Received_OptionsA_Array",Received_OptionsA_Array);
                intent_answer.putExtra("Received_OptionsB_Array",Received_OptionsB_Array);
                intent_answer.putExtra("Received_OptionsC_Array",Received_OptionsC_Array);
                intent_answer.putExtra("Received_OptionsD_Array",Received_OptionsD_Array);
                startActivity(intent_answer);

            }// onClick Ends
        });// Show Quiz Solution Button Ends


        Ibtn_retake_quiz=(Button)findViewById(R.id.Ibtn_retake_quiz);
        Ibtn_retake_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish removes this card from the back stack, so Back from quiz selection does
                // not return to the old results.
                Intent  intent_retake=new Intent(getApplicationContext(),QuizSelectActivity.class);
                startActivity(intent_retake);
                finish();
            }
        });

        // Click to quit Result Card
        Imbtn_home = (ImageButton)findViewById(R.id.Imbtn_home);
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with retake, finishing here keeps the result card out of the back stack once
                // the user goes home.
                Intent  intent_home=new Intent(ResultCardActivity.this,SelectOptionActivity.class);
                startActivity(intent_home);
                finish();
            }
        });

    }// onCreate Method Ends


    // Return to the option screen when the device Back button is pressed
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. The explicit start then opens the
        // option screen on top, and the second finish has no further effect.
        super.onBackPressed();
        Intent intent = new Intent(ResultCardActivity.this,SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }// End onBackPressed Method
    
} // ResultCardActivity Class Ends
