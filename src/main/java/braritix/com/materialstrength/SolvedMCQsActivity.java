/*
 * Shows one multiple-choice question at a time from a contiguous range of database row ids, with
 * the option matching the stored answer already highlighted. The user can step forward and back,
 * jump to a position from a grid dialog, toggle a bookmark flag, open the explanation, share or
 * mail the question, and leave for other screens. The range comes from the "start" and "end"
 * intent extras: id1 holds the row id on screen and pindex its 1-based position. Every navigation
 * path changes id1 and pindex together, re-queries the row through DBManager.getmcq and repaints
 * the views from the col_ fields. The bookmark, explanation and answer-check handlers read those
 * shared col_ fields, so they act on the most recently found row.
 */
package braritix.com.materialstrength;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Implementing View.OnClickListener gives the activity the answer-checking onClick below, which
 * dispatches on view id. Every other control gets its own anonymous listener inside onCreate.
 * Those listeners read and write the same fields, so there is a single copy of the current
 * question state for the whole screen.
 */
public class SolvedMCQsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the activity itself so the anonymous goto listeners can pass it to Dialog and
     * TextViewAdapter. Inside those listeners, this refers to the listener, not the activity.
     */
    Context context = this;
    /**
     * Raw intent extras. start and end are parsed into id1 and total in onCreate. start is also
     * parsed again on every next click to choose between the offline and online paths.
     */
    String topic,start,end;
    /**
     * optionA to optionD are the option views whose background and text colour change to mark the
     * answer. optionAtext to optionDtext hold the option texts. presentindex shows pindex, and
     * totalindex shows "/ " followed by findex.
     */
    TextView  tv_goto,question, optionA, optionB,presentindex,totalindex, optionC, optionD, optionAtext, optionBtext, optionCtext, optionDtext,tv_topicname;
    private TextView tv_bookmark;
    TextView tv_share;
    TextView tv_writeus;
    /**
     * id1 is the database id of the question currently on screen and is the key for every query
     * and bookmark update. id2 is the goto target, computed and then copied into id1.
     */
    int id1, id2;
    /**
     * 1-based position inside the range. It starts at 1 because id1 starts at the first id. It
     * moves in step with id1, so id1 - start_id + 1 equals pindex after each navigation.
     */
    int pindex = 1;
    int start1;
    /**
     * Number of questions in the range, derived in onCreate as total - id1 + 1. Next is hidden
     * when pindex equals it, and it sets how many entries the goto grid's adapter is given.
     */
    int findex;
    /**
     * Replaced by a new instance right after each show, because the shown instance is not reused.
     * The new one starts loading immediately for the next ad position.
     */
    private InterstitialAd interstitialAd;
    AdRequest adRequest1;
    ImageButton btn_next;
    ImageButton btn_back;
    ImageButton Imbtn_home;
    ImageButton Imbtn_fav;
    ImageButton Imbtn_bookmark;
    ImageButton Imbtn_goto;
    ImageButton Imbtn_key;
    ImageButton Imbtn_share;
    ImageButton Imbtn_writeus;
    Integer[] s_no;
    Integer[] id;
    /**
     * start_id is compared with id1 once in onCreate to hide the back button on the first
     * question.
     */
    int start_id;
    /**
     * Last id of the range, parsed from the "end" extra. It is only used to derive findex.
     */
    int total;
    /**
     * Equal to the first id, like start_id. The goto handlers add the tapped grid position to it
     * to get the target row id.
     */
    int temp_id;
    private ImageButton imgbtn_back;
    /**
     * Each handler builds a fresh DBManager, opens a database from it, runs one query or update,
     * and closes it again. No connection stays open between clicks.
     */
    public DBManager dbManager;
    SQLiteDatabase sqLiteDatabase1;
    SQLiteDatabase sqLiteDatabase2;
    /**
     * Shared by all handlers. It is reassigned on each query and closed in the same handler that
     * opened it.
     */
    Cursor cursor;
    /**
     * Columns of the last row read. Judging by use: col_2 is the question text, col_3 to col_6 are
     * the four option texts, col_7 is the answer text compared against them, col_8 is passed on as
     * the explanation, and col_9 is the bookmark flag "1" or "0". col_1 is read but not used here.
     */
    String col_1, col_2, col_3, col_4, col_5, col_6, col_7, col_8,col_9;
    GridView gridView;
    /**
     * Scrolled back to the top by next and back so a new question is not shown part-way down.
     */
    ScrollView questionScrollView;

    /**
     * Builds the whole screen in one pass. It loads ads, wires every listener, parses the id range
     * from the intent, then loads and paints the first question. The next and back listeners are
     * only attached when that first row is found. Without a row, those two buttons stay inert and
     * only the "No Readings Taken" toast appears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solvedmcqs);
        // The interstitial starts loading here so it can be ready by the first ad position. If it
        // is not loaded by then, that position shows no ad.
        adRequest1 = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
        interstitialAd.loadAd(adRequest1);
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        // The banner uses its own AdRequest, separate from adRequest1. Replacing the interstitial
        // later does not affect it.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        Imbtn_share = (ImageButton) findViewById(R.id.Imbtn_share);
        tv_share = (TextView) findViewById(R.id.tv_share);
        // The share text is read from the views at click time, so it always matches the question
        // currently displayed. It includes the topic, the position number, the question and the
        // four options. It goes out as a plain-text ACTION_SEND through a chooser, so the user
        // picks the target app.
        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setAction(Intent.ACTION_SEND);
                String shareText = "Topic: "+tv_topicname.getText()+" MCQs\n"+
                        "MCQs No.: "+presentindex.getText()+"\n\n"+
                        "Question:\n"+question.getText() + "\n\n" + "A. " + optionAtext.getText() + "\n" +"B. " + optionBtext.getText() + "\n" + "C. " + optionCtext.getText() + "\n" +"D. " + optionDtext.getText() +
                        "\n\nDownload Free Android Application containing more than 1000 Material Strength MCQs with Answer keys." +
                        "Link: https://play.google.com/store/apps/details?id=braritix.com.materialstrength";
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                i.setType("text/plain");
                startActivity(Intent.createChooser(i, "Share via"));
            }
        });

        // The text label beside the share icon sends exactly the same text as Imbtn_share, so
        // either one can be tapped.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setAction(Intent.ACTION_SEND);
                String shareText = "Topic: "+tv_topicname.getText()+" MCQs\n"+
                        "MCQs No.: "+presentindex.getText()+"\n\n"+
                        "Question:\n"+question.getText() + "\n\n" + "A. " + optionAtext.getText() + "\n" +"B. " + optionBtext.getText() + "\n" + "C. " + optionCtext.getText() + "\n" +"D. " + optionDtext.getText() +
                        "\n\nDownload Free Android Application containing more than 1000 Material Strength MCQs with Answer keys." +
                        "Link: https://play.google.com/store/apps/details?id=braritix.com.materialstrength";
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                i.setType("text/plain");
                startActivity(Intent.createChooser(i, "Share via"));
            }
        });

        Imbtn_writeus = (ImageButton) findViewById(R.id.Imbtn_writeus);
        tv_writeus = (TextView) findViewById(R.id.tv_writeus);
        imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
        // Finishes this screen before opening the topic list, so it is not left on the back stack
        // behind it. onBackPressed does the same thing.
        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SolvedMCQsActivity.this, TopicsListActivity.class);
                finish();
                startActivity(i);
            }
        });

        // ACTION_SENDTO with a mailto Uri limits the chooser to mail handlers. The subject is
        // fixed. The body is pre-filled with the current topic, position, question and options,
        // followed by an empty area for the user's feedback.
        Imbtn_writeus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@quizapp.example", null));
                i.putExtra(Intent.EXTRA_SUBJECT, "Material Strength MCQs Application");
                i.putExtra(Intent.EXTRA_TEXT,
                        "Report MCQs: \nTopic: "+tv_topicname.getText()+"\nMCQs No.: "+presentindex.getText()
                                +"\n\nQuestion:\n"+question.getText()
                                + "\n\nA. " + optionAtext.getText() + "\nB. " + optionBtext.getText()
                                + "\nC. " + optionCtext.getText() + "\nD. " + optionDtext.getText()
                                + "\n\nYour FEEDBACK/SUGGESTIONS:\n");
                startActivity(Intent.createChooser(i, "Send email..."));
            }
        });

        // Same mail intent as Imbtn_writeus. The only difference is that this body puts a blank
        // line between the options instead of a single newline.
        tv_writeus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@quizapp.example", null));
                i.putExtra(Intent.EXTRA_SUBJECT, "Material Strength MCQs Application");
                i.putExtra(Intent.EXTRA_TEXT,
                        "Report MCQs: \nTopic: "+tv_topicname.getText()+"\nMCQs No.: "+presentindex.getText()
                                +"\n\nQuestion:\n"+question.getText()
                                + "\n\nA. " + optionAtext.getText() + "\n\nB. " + optionBtext.getText()
                                + "\n\nC. " + optionCtext.getText() + "\n\nD. " + optionDtext.getText()
                                + "\n\nYour FEEDBACK/SUGGESTIONS:\n");
                startActivity(Intent.createChooser(i, "Send email..."));
            }
        });


        // This value never takes effect, because findex is recomputed from the intent extras a few
        // lines below before anything reads it.
        findex = 10;

        // The caller must pass "start" and "end" as decimal integer strings. Integer.parseInt
        // throws NumberFormatException for a missing (null) or non-numeric value, and onCreate
        // then stops here.
        topic = getIntent().getStringExtra("topic");
        start= getIntent().getStringExtra("start");
        end= getIntent().getStringExtra("end");
        id1=Integer.parseInt(start);
        // Both copies start at the first id. id1 then moves with navigation, while start_id and
        // temp_id stay fixed as the base of the range.
        start_id = temp_id = id1;
        total= Integer.parseInt(end);
        // Inclusive count of ids in the range. For example, start "173" and end "182" give findex
        // = 182 - 173 + 1 = 10, so positions run from 1 to 10.
        findex=total-id1+1;

        questionScrollView = (ScrollView) findViewById(R.id.questionScrollView);
        question = (TextView) findViewById(R.id.question);
        // Lets the question TextView scroll its own text when it is longer than the view.
        question.setMovementMethod(new ScrollingMovementMethod());
        btn_next = (ImageButton) findViewById(R.id.btn_next);
        btn_back = (ImageButton) findViewById(R.id.btn_back);
        Imbtn_home = (ImageButton) findViewById(R.id.Imbtn_home);
        tv_bookmark = (TextView) findViewById(R.id.tv_bookmark);
        Imbtn_fav = (ImageButton) findViewById(R.id.Imbtn_fav);
        Imbtn_bookmark = (ImageButton) findViewById(R.id.Imbtn_bookmark);
        Imbtn_goto = (ImageButton) findViewById(R.id.Imbtn_goto);
        tv_goto = (TextView) findViewById(R.id.tv_goto);
        Imbtn_key = (ImageButton) findViewById(R.id.Imbtn_key);
        tv_topicname = (TextView) findViewById(R.id.tv_topic);
        tv_topicname.setText(topic);
        optionA = (TextView) findViewById(R.id.optionA);
        optionB = (TextView) findViewById(R.id.optionB);
        optionC = (TextView) findViewById(R.id.optionC);
        optionD = (TextView) findViewById(R.id.optionD);
        optionAtext = (TextView) findViewById(R.id.optionAtext);
        optionBtext = (TextView) findViewById(R.id.optionBtext);
        optionCtext = (TextView) findViewById(R.id.optionCtext);
        optionDtext = (TextView) findViewById(R.id.optionDtext);
        presentindex = (TextView) findViewById(R.id.presentindex);
        totalindex = (TextView) findViewById(R.id.totalindex);

        // Finishes this screen and opens SelectOptionActivity, so returning from there does not
        // come back here.
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SolvedMCQsActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });

        // Toggles the bookmark flag of the question on screen. It re-reads column 8 for id1 from
        // the database instead of trusting col_9. A stored "0" is rewritten as "1" and the label
        // becomes REMOVE. Any other stored value is rewritten as "0" and the label becomes BOOK
        // MARK.
        Imbtn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbManager = new DBManager(getApplicationContext());
                sqLiteDatabase1 = dbManager.getReadableDatabase();
                cursor = dbManager.getmcq(""+id1, sqLiteDatabase1);
                // When no row comes back, col_9 keeps whatever the last loaded row left in it, and
                // the toggle below decides from that value.
                if (cursor.moveToFirst()) {

                    col_9 = cursor.getString(8);
                    Log.w("RobinCol_9Todaypic", col_9);

                }
                cursor.close();
                dbManager.close();


                // The UI is switched before the write. The new flag goes to updateinfo through a
                // fresh writable database that is closed immediately afterwards.
                if (col_9.equals("0")) {
                    // favourite

                    tv_bookmark.setText("REMOVE");
                    Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo(""+id1,"1", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(), "This MCQ is added to bookmarks!", Toast.LENGTH_SHORT).show();

                } else {
                    // not favourite
                    tv_bookmark.setText("BOOK MARK");
                    Imbtn_fav.setImageResource(R.drawable.bookmark);
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo(""+id1,"0", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(), "This MCQ is removed from bookmarks!", Toast.LENGTH_SHORT).show();

                }



            }
        });

        // Same toggle as Imbtn_fav, reached from the text label. Only the toast wording differs.
        tv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbManager = new DBManager(getApplicationContext());
                sqLiteDatabase1 = dbManager.getReadableDatabase();
                cursor = dbManager.getmcq(""+id1, sqLiteDatabase1);
                if (cursor.moveToFirst()) {

                    col_9 = cursor.getString(8);
                    Log.w("RobinCol_9Todaypic", col_9);

                }
                cursor.close();
                dbManager.close();


                if (col_9.equals("0")) {
                    // favourite

                    tv_bookmark.setText("REMOVE");
                    Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo(""+id1,"1", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(), "Added to Bookmarks!", Toast.LENGTH_SHORT).show();

                } else {
                    // not favourite
                    tv_bookmark.setText("BOOK MARK");
                    Imbtn_fav.setImageResource(R.drawable.bookmark);
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo(""+id1,"0", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(), "Removed From Bookmarks!", Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Opens a dialog with a grid of positions. Tapping an entry jumps straight to that
        // question, dismisses the dialog and repaints everything, including both arrow buttons.
        Imbtn_goto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);

                //Getting reference of GridView

                gridView = (GridView) dialog.findViewById(R.id.gridview);

                //Setting the Grid View Adapter
                gridView.setAdapter(new TextViewAdapter(
                        context, findex));


                dialog.setTitle("Goto");
                dialog.show();

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {
                        dialog.dismiss();
                        // The option views keep the highlight from the previous question, so all
                        // four are reset before the new row is painted. API 16 and later use the
                        // border_options drawable; older versions fall back to a flat #DCDCDC
                        // background. In both cases the text colour is #002060.
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){

                            optionA.setBackgroundResource(R.drawable.border_options);
                            optionA.setTextColor(Color.parseColor("#002060"));
                            optionB.setBackgroundResource(R.drawable.border_options);
                            optionB.setTextColor(Color.parseColor("#002060"));
                            optionC.setBackgroundResource(R.drawable.border_options);
                            optionC.setTextColor(Color.parseColor("#002060"));
                            optionD.setBackgroundResource(R.drawable.border_options);
                            optionD.setTextColor(Color.parseColor("#002060"));

                        } else {

                            optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionA.setTextColor(Color.parseColor("#002060"));
                            optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionB.setTextColor(Color.parseColor("#002060"));
                            optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionC.setTextColor(Color.parseColor("#002060"));
                            optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionD.setTextColor(Color.parseColor("#002060"));
                        }

                        dbManager = new DBManager(getApplicationContext());
                        sqLiteDatabase1 = dbManager.getReadableDatabase();


                        // Grid position is a 0-based offset. With temp_id 173 and position 4, the
                        // target id is 177 and pindex becomes 5.
                        id2=temp_id+position;
                        id1=id2;
                        pindex=position+1;



                        cursor = dbManager.getmcq(""+id2, sqLiteDatabase1);
                        if (cursor.moveToFirst()) {
                            col_1 = cursor.getString(0);
                            col_2 = cursor.getString(1);
                            col_3 = cursor.getString(2);
                            col_4 = cursor.getString(3);
                            col_5 = cursor.getString(4);
                            col_6 = cursor.getString(5);
                            col_7 = cursor.getString(6);
                            col_8 = cursor.getString(7);
                            col_9 = cursor.getString(8);
                            // A flag of "1" shows the bookmarked icon and REMOVE. Anything else
                            // shows the plain icon and BOOK MARK.
                            if (col_9.equals("1")) {
                                // favourite
                                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                tv_bookmark.setText("REMOVE");
                            } else {
                                // not favourite
                                Imbtn_fav.setImageResource(R.drawable.bookmark);
                                tv_bookmark.setText("BOOK MARK");

                            }

                            question.setText(col_2);

                            optionAtext.setText(col_3);
                            optionBtext.setText(col_4);
                            optionCtext.setText(col_5);
                            optionDtext.setText(col_6);

                            // The answer is marked by string equality between an option text and
                            // col_7. A and B are tested as one if/else pair, while C and D are
                            // each tested on their own. The test needs the option texts to be
                            // non-null.
                            if (col_3.equals(col_7)) {
                                optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionA.setTextColor(Color.parseColor("#FFFFFF"));

                            } else if (col_4.equals(col_7)) {
                                optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionB.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            if (col_5.equals(col_7)) {
                                optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionC.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            if (col_6.equals(col_7)) {
                                optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionD.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            presentindex.setText(""+pindex);
                            // A jump can land anywhere, so both arrows are set explicitly here.
                            // Next hides at the last position, and back hides at position 1.
                            if(pindex==findex){
                                btn_next.setVisibility(View.INVISIBLE);
                            }
                            else{ btn_next.setVisibility(View.VISIBLE);}
                            if(pindex!=1){
                                btn_back.setVisibility(View.VISIBLE);
                            }
                            else{
                                btn_back.setVisibility(View.INVISIBLE);
                            }


                        }
                        cursor.close();
                        dbManager.close();


                    }
                });

            }
        });


        // Same goto dialog as Imbtn_goto, opened from the text label. The jump logic is identical.
        tv_goto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);

                //Getting reference of GridView

                gridView = (GridView) dialog.findViewById(R.id.gridview);

                //Setting the Grid View Adapter
                gridView.setAdapter(new TextViewAdapter(
                        context, findex));


                dialog.setTitle("Goto");
                dialog.show();

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {
                        dialog.dismiss();

                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){

                            optionA.setBackgroundResource(R.drawable.border_options);
                            optionA.setTextColor(Color.parseColor("#002060"));
                            optionB.setBackgroundResource(R.drawable.border_options);
                            optionB.setTextColor(Color.parseColor("#002060"));
                            optionC.setBackgroundResource(R.drawable.border_options);
                            optionC.setTextColor(Color.parseColor("#002060"));
                            optionD.setBackgroundResource(R.drawable.border_options);
                            optionD.setTextColor(Color.parseColor("#002060"));

                        } else {

                            optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionA.setTextColor(Color.parseColor("#002060"));
                            optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionB.setTextColor(Color.parseColor("#002060"));
                            optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionC.setTextColor(Color.parseColor("#002060"));
                            optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionD.setTextColor(Color.parseColor("#002060"));
                        }



                        dbManager = new DBManager(getApplicationContext());
                        sqLiteDatabase1 = dbManager.getReadableDatabase();


                        // Same offset arithmetic as the other goto handler. Position 0 maps back
                        // to the first id with pindex 1.
                        id2=temp_id+position;
                        id1=id2;
                        pindex=position+1;



                        cursor = dbManager.getmcq(""+id2, sqLiteDatabase1);
                        if (cursor.moveToFirst()) {
                            col_1 = cursor.getString(0);
                            col_2 = cursor.getString(1);
                            col_3 = cursor.getString(2);
                            col_4 = cursor.getString(3);
                            col_5 = cursor.getString(4);
                            col_6 = cursor.getString(5);
                            col_7 = cursor.getString(6);
                            col_8 = cursor.getString(7);
                            col_9 = cursor.getString(8);
                            if (col_9.equals("1")) {
                                // favourite
                                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                tv_bookmark.setText("REMOVE");
                            } else {
                                // not favourite
                                Imbtn_fav.setImageResource(R.drawable.bookmark);
                                tv_bookmark.setText("BOOK MARK");

                            }

                            question.setText(col_2);



                            optionAtext.setText(col_3);
                            optionBtext.setText(col_4);
                            optionCtext.setText(col_5);
                            optionDtext.setText(col_6);

                            if (col_3.equals(col_7)) {
                                optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionA.setTextColor(Color.parseColor("#FFFFFF"));

                            } else if (col_4.equals(col_7)) {
                                optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionB.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            if (col_5.equals(col_7)) {
                                optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionC.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            if (col_6.equals(col_7)) {
                                optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionD.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            presentindex.setText(""+pindex);
                            if(pindex==findex){
                                btn_next.setVisibility(View.INVISIBLE);
                            }
                            else{ btn_next.setVisibility(View.VISIBLE);}
                            if(pindex!=1){
                                btn_back.setVisibility(View.VISIBLE);
                            }
                            else{
                                btn_back.setVisibility(View.INVISIBLE);
                            }


                        }
                        cursor.close();
                        dbManager.close();


                    }
                });

            }
        });


        // Passes the question and explanation of the last loaded row. Because col_2 and col_8 are
        // updated by every navigation, the explanation always follows the question on screen.
        Imbtn_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SolvedMCQsActivity.this, ExplanationActivity.class);
                intent.putExtra("question", col_2);
                intent.putExtra("explanation", col_8);
                startActivity(intent);

            }
        });

        // At launch id1 still equals the first id, so back is hidden on the first question. Next
        // is hidden too when that question is the last one of the topic.
        if (id1 == start_id) {
            btn_back.setVisibility(View.INVISIBLE);
        }
        if (pindex == findex) {
            btn_next.setVisibility(View.INVISIBLE);
        }
        // Loads and paints the first question of the range, id1 equal to start, with the same
        // steps the navigation handlers repeat.
        dbManager = new DBManager(getApplicationContext());
        sqLiteDatabase1 = dbManager.getReadableDatabase();
        Log.w("Pakistan", "Display data Activity accessed");
        // The id is passed to getmcq as a string. Only the first row of the result is used.
        cursor = dbManager.getmcq(""+id1, sqLiteDatabase1);
        if (cursor.moveToFirst()) {
            col_1 = cursor.getString(0);
            col_2 = cursor.getString(1);
            col_3 = cursor.getString(2);
            col_4 = cursor.getString(3);
            col_5 = cursor.getString(4);
            col_6 = cursor.getString(5);
            col_7 = cursor.getString(6);
            col_8 = cursor.getString(7);
            col_9 = cursor.getString(8);
            Log.w("Robin", col_9);
            if (col_9.equals("1")) {
                // favourite
                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                tv_bookmark.setText("REMOVE");
            } else {
                // not favourite
                Imbtn_fav.setImageResource(R.drawable.bookmark);
                tv_bookmark.setText("BOOK MARK");

            }

            question.setText(col_2);


            optionAtext.setText(col_3);
            optionBtext.setText(col_4);
            optionCtext.setText(col_5);
            optionDtext.setText(col_6);

            // Same equality test against col_7 as in the goto handlers. Each option whose text
            // matches gets #3D9140 with white text, except that B is skipped whenever A already
            // matched.
            if (col_3.equals(col_7)) {
                optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                optionA.setTextColor(Color.parseColor("#FFFFFF"));

            } else if (col_4.equals(col_7)) {
                optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                optionB.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (col_5.equals(col_7)) {
                optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                optionC.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (col_6.equals(col_7)) {
                optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                optionD.setTextColor(Color.parseColor("#FFFFFF"));
            }
            presentindex.setText(""+pindex);
            // The total is written only here, because findex never changes after onCreate.
            totalindex.setText("/ "+findex);

            // Moves forward by one row id. The question is loaded offline or only with a
            // connection, depending on the range's first id.
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The connection state is read on every click, even when the offline branch
                    // ignores it. The threshold is tested against start, the first id of the
                    // range, not against id1. So with start 150, every forward step works offline
                    // even past id 172, while with start 173 every step needs a connection.
                    boolean isNetworkAvailable= isNetworkAvailable();
                    // topics starting after id 172 can only be browsed while online
                     if (Integer.parseInt(start) <=172) {
                        // Returns to the top so the new question is not shown at the scroll offset
                        // of the previous one.
                        questionScrollView.scrollTo(0, 0);

                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){

                            optionA.setBackgroundResource(R.drawable.border_options);
                            optionA.setTextColor(Color.parseColor("#002060"));
                            optionB.setBackgroundResource(R.drawable.border_options);
                            optionB.setTextColor(Color.parseColor("#002060"));
                            optionC.setBackgroundResource(R.drawable.border_options);
                            optionC.setTextColor(Color.parseColor("#002060"));
                            optionD.setBackgroundResource(R.drawable.border_options);
                            optionD.setTextColor(Color.parseColor("#002060"));

                        } else {

                            optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionA.setTextColor(Color.parseColor("#002060"));
                            optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionB.setTextColor(Color.parseColor("#002060"));
                            optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionC.setTextColor(Color.parseColor("#002060"));
                            optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            optionD.setTextColor(Color.parseColor("#002060"));
                        }
                        dbManager = new DBManager(getApplicationContext());
                        sqLiteDatabase1 = dbManager.getReadableDatabase();
                        // Both counters advance before the query. Next becomes invisible once
                        // pindex reaches findex, and that is what keeps forward steps inside the
                        // range.
                        id1++;
                        pindex++;

                        cursor = dbManager.getmcq("" + id1, sqLiteDatabase1);
                        if (cursor.moveToFirst()) {
                            col_1 = cursor.getString(0);
                            col_2 = cursor.getString(1);
                            col_3 = cursor.getString(2);
                            col_4 = cursor.getString(3);
                            col_5 = cursor.getString(4);
                            col_6 = cursor.getString(5);
                            col_7 = cursor.getString(6);
                            col_8 = cursor.getString(7);
                            col_9 = cursor.getString(8);
                            Log.w("Robin", col_9);

                            if (col_9.equals("1")) {
                                // favourite
                                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                tv_bookmark.setText("REMOVE");
                            } else {
                                // not favourite
                                Imbtn_fav.setImageResource(R.drawable.bookmark);
                                tv_bookmark.setText("BOOK MARK");

                            }


                            question.setText(col_2);



                            optionAtext.setText(col_3);
                            optionBtext.setText(col_4);
                            optionCtext.setText(col_5);
                            optionDtext.setText(col_6);

                            if (col_3.equals(col_7)) {
                                optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionA.setTextColor(Color.parseColor("#FFFFFF"));

                            } else if (col_4.equals(col_7)) {
                                optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionB.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            if (col_5.equals(col_7)) {
                                optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionC.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            if (col_6.equals(col_7)) {
                                optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                                optionD.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            presentindex.setText(""+pindex);
                            // Only the hiding case is handled here, because moving forward can
                            // never bring pindex back below findex.
                            if(pindex==findex){
                                btn_next.setVisibility(View.INVISIBLE);
                            }

                            // Any position after the first re-enables back, for example after
                            // leaving position 1 where onCreate or back had hidden it.
                            if(pindex!=1){
                                btn_back.setVisibility(View.VISIBLE);
                            }

                        }
                        cursor.close();
                        dbManager.close();

                        // After the new question is painted, the interstitial is offered at
                        // fourteen fixed positions, counted by pindex within the topic rather than
                        // by database id. For example, stepping from position 3 to 4 triggers a
                        // check.
                        if(pindex== 4 || pindex== 11 || pindex== 18 || pindex== 26 || pindex== 33 || pindex== 40 || pindex== 47 || pindex== 53 || pindex== 61 || pindex== 69 || pindex== 76 || pindex== 82 || pindex== 89|| pindex== 96) {

                        // After an ad is shown, a fresh InterstitialAd is built and starts
                        // loading, so a later listed position has one ready. When the current ad
                        // is not loaded yet, nothing is shown, it goes on loading for a later
                        // position and only a log line is written.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            Log.w("RobinIAd", "IAd Shown");
                            adRequest1 = new AdRequest.Builder().build();
                            interstitialAd = new InterstitialAd(SolvedMCQsActivity.this);
                            interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                            interstitialAd.loadAd(adRequest1);


                        } else {
                            Log.w("RobinIAd", "IAd NOT successfully Loaded");
                        }

                        }


                    }

                     else{
                            // Online branch for ranges whose first id is above 172. Apart from
                            // requiring a connection, it repeats the offline steps exactly,
                            // including the ad positions.
                            if (isNetworkAvailable) {
                                questionScrollView.scrollTo(0, 0);

                                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){

                                    optionA.setBackgroundResource(R.drawable.border_options);
                                    optionA.setTextColor(Color.parseColor("#002060"));
                                    optionB.setBackgroundResource(R.drawable.border_options);
                                    optionB.setTextColor(Color.parseColor("#002060"));
                                    optionC.setBackgroundResource(R.drawable.border_options);
                                    optionC.setTextColor(Color.parseColor("#002060"));
                                    optionD.setBackgroundResource(R.drawable.border_options);
                                    optionD.setTextColor(Color.parseColor("#002060"));

                                } else {

                                    optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                    optionA.setTextColor(Color.parseColor("#002060"));
                                    optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                    optionB.setTextColor(Color.parseColor("#002060"));
                                    optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                    optionC.setTextColor(Color.parseColor("#002060"));
                                    optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));
                                    optionD.setTextColor(Color.parseColor("#002060"));
                                }
                                dbManager = new DBManager(getApplicationContext());
                                sqLiteDatabase1 = dbManager.getReadableDatabase();
                                id1++;
                                pindex++;

                                cursor = dbManager.getmcq("" + id1, sqLiteDatabase1);
                                if (cursor.moveToFirst()) {
                                    col_1 = cursor.getString(0);
                                    col_2 = cursor.getString(1);
                                    col_3 = cursor.getString(2);
                                    col_4 = cursor.getString(3);
                                    col_5 = cursor.getString(4);
                                    col_6 = cursor.getString(5);
                                    col_7 = cursor.getString(6);
                                    col_8 = cursor.getString(7);
                                    col_9 = cursor.getString(8);
                                    Log.w("Robin", col_9);


                                    if (col_9.equals("1")) {
                                        // favourite
                                        Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                        tv_bookmark.setText("REMOVE");
                                    } else {
                                        // not favourite
                                        Imbtn_fav.setImageResource(R.drawable.bookmark);
                                        tv_bookmark.setText("BOOK MARK");

                                    }

                                    question.setText(col_2);



                                    optionAtext.setText(col_3);
                                    optionBtext.setText(col_4);
                                    optionCtext.setText(col_5);
                                    optionDtext.setText(col_6);

                                    if (col_3.equals(col_7)) {
                                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                                        optionA.setTextColor(Color.parseColor("#FFFFFF"));

                                    } else if (col_4.equals(col_7)) {
                                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                                        optionB.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                    if (col_5.equals(col_7)) {
                                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                                        optionC.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                    if (col_6.equals(col_7)) {
                                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                                        optionD.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                    presentindex.setText(""+pindex);
                                    if(pindex==findex){
                                        btn_next.setVisibility(View.INVISIBLE);
                                    }

                                    if(pindex!=1){
                                        btn_back.setVisibility(View.VISIBLE);
                                    }

                                }
                                cursor.close();
                                dbManager.close();

                                if(pindex== 4 || pindex== 11 || pindex== 18 || pindex== 26 || pindex== 33 || pindex== 40 || pindex== 47 || pindex== 53 || pindex== 61 || pindex== 69 || pindex== 76 || pindex== 82 || pindex== 89|| pindex== 96) {

                                    // Same show-and-replace handling as the offline branch. A
                                    // shown ad is swapped for a fresh instance that starts loading
                                    // right away.
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                        Log.w("RobinIAd", "IAd Shown");
                                        adRequest1 = new AdRequest.Builder().build();
                                        interstitialAd = new InterstitialAd(SolvedMCQsActivity.this);
                                        interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                        interstitialAd.loadAd(adRequest1);


                                    } else {
                                        Log.w("RobinIAd", "IAd NOT successfully Loaded");
                                    }

                                }



                            } else {
                                // Without a connection nothing moves. id1 and pindex are
                                // untouched, so the same question stays on screen and the next
                                // click tries again.
                                Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                                       }

                    }


                }



            });


            // Steps back by one row id. Unlike next, it has no connection check and never shows an
            // interstitial.
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls to the top and resets the option colours, so the previous highlight
                    // does not carry over to the earlier question.
                    questionScrollView.scrollTo(0, 0);

                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){

                        optionA.setBackgroundResource(R.drawable.border_options);
                        optionA.setTextColor(Color.parseColor("#002060"));
                        optionB.setBackgroundResource(R.drawable.border_options);
                        optionB.setTextColor(Color.parseColor("#002060"));
                        optionC.setBackgroundResource(R.drawable.border_options);
                        optionC.setTextColor(Color.parseColor("#002060"));
                        optionD.setBackgroundResource(R.drawable.border_options);
                        optionD.setTextColor(Color.parseColor("#002060"));

                    } else {

                        optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionA.setTextColor(Color.parseColor("#002060"));
                        optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionB.setTextColor(Color.parseColor("#002060"));
                        optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionC.setTextColor(Color.parseColor("#002060"));
                        optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));
                        optionD.setTextColor(Color.parseColor("#002060"));
                    }

                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getReadableDatabase();
                    // Both counters drop before the query. For example, from id 175 at position 3
                    // it loads id 174 at position 2. The button is hidden at position 1, which
                    // keeps id1 at or above start_id.
                    id1--;
                    pindex--;


                    cursor = dbManager.getmcq(""+id1, sqLiteDatabase1);
                    if (cursor.moveToFirst()) {
                        col_1 = cursor.getString(0);
                        col_2 = cursor.getString(1);
                        col_3 = cursor.getString(2);
                        col_4 = cursor.getString(3);
                        col_5 = cursor.getString(4);
                        col_6 = cursor.getString(5);
                        col_7 = cursor.getString(6);
                        col_8 = cursor.getString(7);
                        col_9 = cursor.getString(8);
                        Log.w("Robin", col_9);
                        if (col_9.equals("1")) {
                            // favourite
                            Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                            tv_bookmark.setText("REMOVE");
                        } else {
                            // not favourite
                            Imbtn_fav.setImageResource(R.drawable.bookmark);
                            tv_bookmark.setText("BOOK MARK");

                        }

                        question.setText(col_2);


                        optionAtext.setText(col_3);
                        optionBtext.setText(col_4);
                        optionCtext.setText(col_5);
                        optionDtext.setText(col_6);

                        if (col_3.equals(col_7)) {
                            optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                            optionA.setTextColor(Color.parseColor("#FFFFFF"));

                        } else if (col_4.equals(col_7)) {
                            optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                            optionB.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        if (col_5.equals(col_7)) {
                            optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                            optionC.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        if (col_6.equals(col_7)) {
                            optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                            optionD.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        presentindex.setText(""+pindex);
                        // Leaving the last position always brings next back, since any earlier
                        // position has a question after it.
                        if(pindex!=findex){
                            btn_next.setVisibility(View.VISIBLE);
                        }

                        // Reaching position 1 hides back again, restoring the state the screen had
                        // at launch.
                        if(pindex==1){
                            btn_back.setVisibility(View.INVISIBLE);
                        }

                    }
                    cursor.close();
                    dbManager.close();


                }

            });


        } else {
            // Shown when the first id of the range returns no row. The col_ fields stay null in
            // that case, and the next and back listeners are never registered.
            Toast.makeText(getApplicationContext(), "No Readings Taken", Toast.LENGTH_SHORT).show();
        }
        // Closes the cursor and helper opened for the first question. The navigation handlers open
        // and close their own later.
        cursor.close();
        dbManager.close();
    }

    /**
     * Checks a picked option against col_7. A correct pick paints that option #3D9140. A wrong
     * pick paints it #CD0000 and then paints the first matching option among the others #3D9140.
     * Either way, all four option text views are made unclickable so the answer is fixed after one
     * try.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.optionAtext:

                if (col_3.equals(col_7)) {
                    Log.w("Robin", "OnClick View Method accessed, true");
                    optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionA.setTextColor(Color.parseColor("#FFFFFF"));
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                } else {
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Robin", "OnClick View Method accessed, false");
                    optionA.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionA.setTextColor(Color.parseColor("#FFFFFF"));

                    // The else-if chain marks only the first other option whose text equals col_7,
                    // checked in the order B, C, D.
                    if (col_4.equals(col_7)) {
                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionB.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_5.equals(col_7)) {
                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionC.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_6.equals(col_7)) {
                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionD.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
                break;
            case R.id.optionBtext:
                if (col_4.equals(col_7)) {
                    Log.w("Robin", "OnClick View Method accessed, true");
                    optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionB.setTextColor(Color.parseColor("#FFFFFF"));
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                } else {
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
               Log.w("Robin", "OnClick View Method accessed, false");
                    optionB.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionB.setTextColor(Color.parseColor("#FFFFFF"));


                    // For a wrong B, the search for the correct option runs A, then C, then D.
                    if (col_3.equals(col_7)) {
                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionA.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_5.equals(col_7)) {
                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionC.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_6.equals(col_7)) {
                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionD.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
                break;
            case R.id.optionCtext:
                if (col_5.equals(col_7)) {
                    Log.w("Robin", "OnClick View Method accessed, true");
                    optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionC.setTextColor(Color.parseColor("#FFFFFF"));
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                } else {
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Robin", "OnClick View Method accessed, false");
                    optionC.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionC.setTextColor(Color.parseColor("#FFFFFF"));


                    // For a wrong C, the search order is B, then A, then D.
                    if (col_4.equals(col_7)) {

                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionB.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_3.equals(col_7)) {
                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionA.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_6.equals(col_7)) {
                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionD.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
                break;
            case R.id.optionDtext:
                if (col_6.equals(col_7)) {
                    Log.w("Robin", "OnClick View Method accessed, true");
                    optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionD.setTextColor(Color.parseColor("#FFFFFF"));
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                } else {
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Robin", "OnClick View Method accessed, false");
                    optionD.setBackgroundColor(Color.parseColor("#CD0000"));
                    optionD.setTextColor(Color.parseColor("#FFFFFF"));

                    // For a wrong D, the search order is B, then C, then A.
                    if (col_4.equals(col_7)) {
                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionB.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_5.equals(col_7)) {
                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionC.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (col_3.equals(col_7)) {
                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionA.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                }
                break;
        }
    }

    /**
     * Replaces the default back navigation. It finishes this screen and opens the topic list, the
     * same as the top-bar back button.
     */
    @Override
    public void onBackPressed(){

            Intent intent = new Intent(this,TopicsListActivity.class);
            finish();
            startActivity(intent);

    }

    /**
     * True only when the connectivity service reports an active network and that network is
     * connected. getActiveNetworkInfo returns null when there is no default network, which gives
     * false here.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
