/*
 * Shows one multiple-choice question at a time from a contiguous range of database row ids passed
 * in by the launching intent. The user can step forward, step back or jump within that range,
 * answer, bookmark, share, report or open an explanation. onCreate wires every listener and loads
 * the first row. Each navigation handler then repeats the same steps: reset the four option badges
 * to their neutral style, open a DBManager, move id1 and pindex together, read the row with
 * getmcq, copy its columns into col_1 to col_9 and refresh the views. onClick(View) grades a tap
 * against the row last loaded, and id1 stays equal to start_id plus pindex minus one throughout.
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
import android.os.Build;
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
 * Implements View.OnClickListener so the four option labels can share one grading handler,
 * onClick(View), which onCreate registers on each of them.
 */
public class DisplayData extends AppCompatActivity implements View.OnClickListener {
    /**
     * Share, write-us and goto each have an image button plus a text label, and the fav button
     * pairs with tv_bookmark; both members of each pair get listeners doing the same work, so
     * either one can be tapped.
     */
    ImageButton btn_next,btn_back, Imbtn_home, Imbtn_fav,Imbtn_bookmark, Imbtn_goto, Imbtn_writeus, Imbtn_share, Imbtn_key;
    /**
     * optionA to optionD are the letter badges that are colored on grading and reset on
     * navigation; optionAtext to optionDtext hold the option text and receive the taps;
     * presentindex shows pindex and totalindex shows findex.
     */
    TextView question, optionA, optionB, optionC, optionD, optionAtext, optionBtext, optionCtext, optionDtext, presentindex, totalindex,tv_topicname,
            tv_goto,tv_share,tv_writeus;
    private TextView tv_bookmark;
    /**
     * Replaced with a new DBManager before each read or write and closed right after, so no
     * database stays open between user actions.
     */
    public DBManager dbManager;
    /**
     * Columns of the row last read by getmcq, by cursor index 0 to 8: col_2 is the question, col_3
     * to col_6 the four option texts, col_7 the text an option must equal to be graded correct,
     * col_8 the text passed on as the explanation, and col_9 the bookmark flag, "1" when
     * bookmarked and "0" otherwise.
     */
    String col_1;
    String col_2;
    String col_3;
    String col_4;
    String col_5;
    String col_6;
    String col_7;
    String col_8;
    String col_9;
    private ImageButton imgbtn_back;
    /**
     * Handle taken from the current dbManager and used only between that manager's creation and
     * its close.
     */
    SQLiteDatabase sqLiteDatabase1;
    SQLiteDatabase sqLiteDatabase2;
    /**
     * Raw intent extras: start and end are decimal strings for the first and last row id of the
     * range, both inclusive, and start is parsed again on every next tap for the network gate.
     */
    String topic,start,end;
    ScrollView questionScrollView;
    /**
     * id1 is the row id on screen; start_id and temp_id keep the range's first id; total is the
     * parsed last id; findex is the range size; id2 is the target id of a goto jump.
     */
    int id2,id1,total,findex,start_id,temp_id,start1;
    /**
     * Replaced by a newly built and loaded instance after each show in the next handler.
     */
    private InterstitialAd interstitialAd;
    /**
     * Request used for the interstitial, rebuilt each time a new interstitial is loaded.
     */
    AdRequest adRequest1;
    /**
     * Reassigned to the grid of whichever goto dialog was opened most recently.
     */
    GridView gridView;
    Integer [] s_no;
    Integer [] id;
    /**
     * Shared by all handlers; each handler assigns it and closes it within the same call.
     */
    Cursor cursor;
    /**
     * 1-based position of the shown question inside the range. It is displayed in presentindex and
     * compared with 1 and findex to hide the back and next buttons.
     */
    int pindex=1;
    /**
     * Activity context used to build the goto Dialog and its grid adapter from inside anonymous
     * listeners, where this would refer to the listener itself.
     */
    Context context = this;


    /**
     * Runs once per launch: starts ad loading, wires the listeners, reads the range from the
     * intent and then shows its first row. Listeners are attached before the range is parsed, but
     * none of them can run until onCreate returns, so they see id1, findex and pindex already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_data);

        // The interstitial is loaded here so it may be ready by the time a listed position is
        // reached in the next handler; the banner gets its own separate request below.
        adRequest1 = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(DisplayData.this);
        interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
        interstitialAd.loadAd(adRequest1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(getApplicationContext(),getString(R.string.admob_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Imbtn_share   = (ImageButton) findViewById(R.id.Imbtn_share);
        tv_share      = (TextView)    findViewById(R.id.tv_share);
        // Builds a plain-text summary of the question from the views rather than from the col_
        // fields, so it reflects the text on screen, and lets the user pick the target app through
        // a chooser.
        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                String Question_details = "Topic: "+tv_topicname.getText()+" MCQs\nMCQs No.: "+
                        presentindex.getText()+"\n\nQuestion:\n"+question.getText()+"\n\nA. "+optionAtext.getText()+
                        "\nB. "+optionBtext.getText()+"\nC. "+optionCtext.getText()+"\nD. "+optionDtext.getText()+"\n\nDownload Free Android Application containing more than 1000 Material Strength MCQs with Answer keys."+"Link: https://play.google.com/store/apps/details?id=braritix.com.materialstrength";

                intent.putExtra(Intent.EXTRA_TEXT, Question_details);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        // Same message and chooser as the share icon, so either the icon or its label starts
        // sharing.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                String Question_details = "Topic: "+tv_topicname.getText()+" MCQs\nMCQs No.: "+
                        presentindex.getText()+"\n\nQuestion:\n"+question.getText()+"\n\nA. "+optionAtext.getText()+
                        "\nB. "+optionBtext.getText()+"\nC. "+optionCtext.getText()+"\nD. "+optionDtext.getText()+"\n\nDownload Free Android Application containing more than 1000 Material Strength MCQs with Answer keys."+"Link: https://play.google.com/store/apps/details?id=braritix.com.materialstrength";

                intent.putExtra(Intent.EXTRA_TEXT, Question_details);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        Imbtn_writeus = (ImageButton) findViewById(R.id.Imbtn_writeus);
        tv_writeus    = (TextView)    findViewById(R.id.tv_writeus);
        imgbtn_back   = (ImageButton) findViewById(R.id.imgbtn_back);

        // Finishes this screen before starting MainActivity, so the question screen is not left on
        // the back stack beneath it.
        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DisplayData.this,MainActivity.class);
                    finish();
                    startActivity(intent);
            }
        });

        Imbtn_writeus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the body lists
                // the current question and options, followed by a prompt for feedback.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@mcqsapp.example", null));
                String Question_details = "Topic: "+tv_topicname.getText()+"\nMCQs No.: "+
                        presentindex.getText()+"\n\nQuestion:\n"+question.getText()+"\n\nA. "+optionAtext.getText()+
                        "\nB. "+optionBtext.getText()+"\nC. "+optionCtext.getText()+"\nD. "+optionDtext.getText()+"\n\nYour FEEDBACK/SUGGESTIONS:\n";
                intent.putExtra(Intent.EXTRA_SUBJECT, "Material Strength MCQs Application");
                intent.putExtra(Intent.EXTRA_TEXT, "Report MCQs: \n"+Question_details);
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });

        // Same email as the icon, except that the option lines are separated by blank lines.
        tv_writeus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@mcqsapp.example", null));
            String Question_details = "Topic: "+tv_topicname.getText()+"\nMCQs No.: "+
                        presentindex.getText()+"\n\nQuestion:\n"+question.getText()+"\n\nA. "+optionAtext.getText()+
                        "\n\nB. "+optionBtext.getText()+"\n\nC. "+optionCtext.getText()+
                        "\n\nD. "+optionDtext.getText()+"\n\nYour FEEDBACK/SUGGESTIONS:\n";
                intent.putExtra(Intent.EXTRA_SUBJECT, "Material Strength MCQs Application");
                intent.putExtra(Intent.EXTRA_TEXT, "Report MCQs: \n"+Question_details);
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });

        // Provisional value, overwritten a few lines below once the range is known.
        findex      = 10;
        // topic is shown in tv_topicname and reaches the share and email text only through that
        // view.
        topic       = getIntent().getStringExtra("topic");
        start       = getIntent().getStringExtra("start");
        end         = getIntent().getStringExtra("end");
        // Integer.parseInt throws NumberFormatException when an extra is missing or not a decimal
        // number, which ends onCreate at this point.
        id1         = Integer.parseInt(start); start_id = id1; temp_id = id1;
        total       = Integer.parseInt(end);
        // Range size, counting both ends; for example start "10" and end "19" give findex = 19 -
        // 10 + 1 = 10.
        findex      = total - id1 +1;
        questionScrollView = (ScrollView) findViewById(R.id.questionScrollView);
        // ScrollingMovementMethod lets a long question scroll inside its TextView; the surrounding
        // questionScrollView is reset to the top on every next and back tap.
        question    = (TextView) findViewById(R.id.question); question.setMovementMethod(new ScrollingMovementMethod());

        btn_next    = (ImageButton) findViewById(R.id.btn_next);
        btn_back    = (ImageButton) findViewById(R.id.btn_back);
        Imbtn_home  = (ImageButton) findViewById(R.id.Imbtn_home);
        tv_bookmark = (TextView) findViewById(R.id.tv_bookmark);
        Imbtn_fav   = (ImageButton) findViewById(R.id.Imbtn_fav);
        Imbtn_bookmark = (ImageButton) findViewById(R.id.Imbtn_bookmark);
        Imbtn_goto  = (ImageButton) findViewById(R.id.Imbtn_goto);
        tv_goto     = (TextView) findViewById(R.id.tv_goto);
        Imbtn_key   = (ImageButton) findViewById(R.id.Imbtn_key);
        tv_topicname= (TextView) findViewById(R.id.tv_topic);
        tv_topicname.setText(topic);
        optionA     = (TextView) findViewById(R.id.optionA);
        optionB     = (TextView) findViewById(R.id.optionB);
        optionC     = (TextView) findViewById(R.id.optionC);
        optionD     = (TextView) findViewById(R.id.optionD);
        optionAtext = (TextView) findViewById(R.id.optionAtext);
        optionBtext = (TextView) findViewById(R.id.optionBtext);
        optionCtext = (TextView) findViewById(R.id.optionCtext);
        optionDtext = (TextView) findViewById(R.id.optionDtext);
        presentindex = (TextView) findViewById(R.id.presentindex);
        totalindex  = (TextView) findViewById(R.id.totalindex);
        // All four option labels route to this activity's onClick(View), which tells them apart by
        // view id.
        optionAtext.setOnClickListener(this);
        optionBtext.setOnClickListener(this);
        optionCtext.setOnClickListener(this);
        optionDtext.setOnClickListener(this);

        // Finishes this screen and then opens SelectOptionActivity, in the same order as the back
        // icon.
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DisplayData.this,SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });

        // Toggles the bookmark flag of row id1. It first reads the stored flag rather than
        // trusting the label, then writes the opposite value with updateinfo and changes the icon
        // and label to match. A stored "0" becomes "1" and shows REMOVE; any other stored value
        // becomes "0" and shows BOOK MARK.
        Imbtn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-----------For Reading Data------------
                dbManager = new DBManager(getApplicationContext());
                sqLiteDatabase1 = dbManager.getReadableDatabase();
                // Separate read and write connections are opened and closed in turn, so the read
                // cursor is already closed before the update runs.
                cursor = dbManager.getmcq("" + id1, sqLiteDatabase1);
                if (cursor.moveToFirst()) {
                    col_9 = cursor.getString(8);
                    Log.w("IvoCol_9Todaypic", col_9);
                }
                cursor.close();
                dbManager.close();

                // col_9 now holds the flag just read for id1, replacing whatever the last
                // navigation stored.
                if(col_9.equals("0"))
                {
                    tv_bookmark.setText("REMOVE");
                    Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                    //-----------For Updating Data--------------
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    // updateinfo writes the new flag for row id1; the label and icon were changed
                    // just above, before this write.
                    dbManager.updateinfo("" + id1, "1", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(),"This MCQ is added to bookmarks!",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    tv_bookmark.setText("BOOK MARK");
                    Imbtn_fav.setImageResource(R.drawable.bookmark);
                    //-----------For Updating Data--------------
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo("" + id1, "0", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(),"This MCQ is removed from bookmarks!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same read-then-toggle sequence as Imbtn_fav; only the toast text differs.
        tv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-----------For Reading Data------------
                dbManager = new DBManager(getApplicationContext());
                sqLiteDatabase1 = dbManager.getReadableDatabase();
                cursor = dbManager.getmcq("" + id1, sqLiteDatabase1);
                if (cursor.moveToFirst()) {
                    col_9 = cursor.getString(8);
                    Log.w("IvoCol_9Todaytv", col_9);
                }
                cursor.close();
                dbManager.close();

                if(col_9.equals("0"))
                {
                    tv_bookmark.setText("REMOVE");
                    Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                    //-----------For Updating Data--------------
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo("" + id1, "1", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(),"Added to Bookmarks!",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    tv_bookmark.setText("BOOK MARK");
                    Imbtn_fav.setImageResource(R.drawable.bookmark);
                    //-----------For Updating Data--------------
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getWritableDatabase();
                    dbManager.updateinfo("" + id1, "0", sqLiteDatabase1);
                    dbManager.close();
                    Toast.makeText(getApplicationContext(),"Removed From Bookmarks!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens a dialog whose grid has findex cells, one per position in the range, so picking a
        // cell jumps straight to that question.
        Imbtn_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);
                gridView = (GridView) dialog.findViewById(R.id.gridview);
                // setting dialog box item's value
                gridView.setAdapter(new TextViewAdapter(context, findex));
                dialog.setTitle("Goto");
                dialog.show();
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Unlocks the options, because grading the previous question leaves all
                        // four unclickable.
                        dialog.dismiss();
                        optionAtext.setClickable(true);
                        optionBtext.setClickable(true);
                        optionCtext.setClickable(true);
                        optionDtext.setClickable(true);

                        // Below JELLY_BEAN a flat background color takes the place of the border
                        // drawable; both branches return the badges to their ungraded look.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            optionA.setBackgroundResource(R.drawable.border_options);
                            optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionB.setBackgroundResource(R.drawable.border_options);
                            optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionC.setBackgroundResource(R.drawable.border_options);
                            optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionD.setBackgroundResource(R.drawable.border_options);
                            optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                        } else {
                            optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                        }
                        //-----For Reading Data---------------
                        dbManager = new DBManager(getApplicationContext());
                        sqLiteDatabase1 = dbManager.getReadableDatabase();
                        // Grid position is 0-based. With temp_id 10, tapping the fourth cell
                        // (position 3) gives id2 = 13 and pindex = 4, which keeps id1 and pindex
                        // in step for later next and back taps.
                        id2 = temp_id+position;
                        id1 = id2;      // Resetting value of Id1 after Goto
                        pindex = 1+position;
                        cursor = dbManager.getmcq("" + id2, sqLiteDatabase1);

                        // When no row matches, the views and col_ fields keep their previous
                        // content, while id1 and pindex already point at the new position.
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
                            // Icon and label follow the stored flag, so a bookmark set earlier is
                            // shown again when its question is revisited.
                            if(col_9.equals("1"))
                            {
                                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                tv_bookmark.setText("REMOVE");
                            }
                            else{
                                Imbtn_fav.setImageResource(R.drawable.bookmark);
                                tv_bookmark.setText("BOOK MARK");
                            }
                            question.setText(col_2);
                            optionAtext.setText(col_3);
                            optionBtext.setText(col_4);
                            optionCtext.setText(col_5);
                            optionDtext.setText(col_6);
                            // totalindex is not touched here; it keeps the value set in onCreate.
                            presentindex.setText("" + pindex);

                            // A jump can land on any position, so both buttons' visibility is set
                            // explicitly in each direction, unlike next and back, which each only
                            // change one case.
                            if (pindex == findex) {
                                btn_next.setVisibility(View.INVISIBLE);
                            } else {
                                btn_next.setVisibility(View.VISIBLE);
                            }
                            if (pindex == 1) {
                                btn_back.setVisibility(View.INVISIBLE);
                            } else {
                                btn_back.setVisibility(View.VISIBLE);
                            }

                        }
                        cursor.close();
                        dbManager.close();
                    }
                });
            }

        });

        // Same dialog and jump as Imbtn_goto, opened from the text label.
        tv_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);
                gridView = (GridView) dialog.findViewById(R.id.gridview);
                // setting dialog box item's value
                gridView.setAdapter(new TextViewAdapter(context, findex));
                dialog.setTitle("Goto");
                dialog.show();
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        optionAtext.setClickable(true);
                        optionBtext.setClickable(true);
                        optionCtext.setClickable(true);
                        optionDtext.setClickable(true);

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            optionA.setBackgroundResource(R.drawable.border_options);
                            optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionB.setBackgroundResource(R.drawable.border_options);
                            optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionC.setBackgroundResource(R.drawable.border_options);
                            optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionD.setBackgroundResource(R.drawable.border_options);
                            optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                        } else {
                            optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                        }
                        //-----For Reading Data---------------
                        dbManager = new DBManager(getApplicationContext());
                        sqLiteDatabase1 = dbManager.getReadableDatabase();
                        id2 = temp_id+position;
                        id1 = id2;      // Resetting value of Id1 after Goto
                        pindex = 1+position;
                        cursor = dbManager.getmcq("" + id2, sqLiteDatabase1);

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
                            if(col_9.equals("1"))
                            {
                                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                tv_bookmark.setText("REMOVE");
                            }
                            else{
                                Imbtn_fav.setImageResource(R.drawable.bookmark);
                                tv_bookmark.setText("BOOK MARK");
                            }
                            question.setText(col_2);
                            optionAtext.setText(col_3);
                            optionBtext.setText(col_4);
                            optionCtext.setText(col_5);
                            optionDtext.setText(col_6);
                            presentindex.setText("" + pindex);

                            if (pindex == findex) {
                                btn_next.setVisibility(View.INVISIBLE);
                            } else {
                                btn_next.setVisibility(View.VISIBLE);
                            }
                            if (pindex == 1) {
                                btn_back.setVisibility(View.INVISIBLE);
                            } else {
                                btn_back.setVisibility(View.VISIBLE);
                            }

                        }
                        cursor.close();
                        dbManager.close();
                    }
                });
            }

        });


        // Passes the question and explanation of the row last loaded; col_2 and col_8 are
        // refreshed by every successful navigation read.
        Imbtn_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DisplayData.this,ExplanationActivity.class);
                intent.putExtra("question",col_2);
                intent.putExtra("explanation",col_8);
                startActivity(intent);
            }
        });
        
        // On first entry id1 equals start_id, so back starts hidden. pindex begins at 1, and
        // next starts hidden when that is already the last position.
        if(id1 == start_id)
        {
            btn_back.setVisibility(View.INVISIBLE);
        }
        // For example start "30" and end "30" give findex 1, so both back and next start hidden.
        if(pindex == findex)
        {
            btn_next.setVisibility(View.INVISIBLE);
        }

        //-----For Reading Data---------------
        dbManager = new DBManager(getApplicationContext());
        // Initial read of the first row of the range; the next and back listeners are registered
        // only when that row exists.
        sqLiteDatabase1 = dbManager.getReadableDatabase();
        Log.w("Pakistan","Display data Activity accessed");
        // id1 is turned into a string because getmcq takes the row id as text, as in every other
        // call in this class.
        cursor = dbManager.getmcq(""+id1, sqLiteDatabase1);

        if(cursor.moveToFirst())
        {
            col_1 = cursor.getString(0);
            col_2 = cursor.getString(1);
            col_3 = cursor.getString(2);
            col_4 = cursor.getString(3);
            col_5 = cursor.getString(4);
            col_6 = cursor.getString(5);
            col_7 = cursor.getString(6);
            col_8 = cursor.getString(7);
            col_9 = cursor.getString(8);   // 8 for bookmark flag column
            Log.w("Ivo",col_9);
            // Sets the icon and label for the first row from its stored flag.
            if(col_9.equals("1"))
            {
                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                tv_bookmark.setText("REMOVE");
            }
            else{
                Imbtn_fav.setImageResource(R.drawable.bookmark);
                tv_bookmark.setText("BOOK MARK");
            }

            question.setText(col_2);
            optionAtext.setText(col_3);
            optionBtext.setText(col_4);
            optionCtext.setText(col_5);
            optionDtext.setText(col_6);
            presentindex.setText(""+pindex);
            // The total is written only here, since the range size does not change while this
            // screen is open.
            totalindex.setText("/ "+findex);

            // Advances one row. For ranges whose start id is above 172 it only advances while a
            // network connection is present; otherwise it shows a toast and leaves id1, pindex and
            // the screen as they were. Both branches then run the same reset, read, refresh and
            // interstitial check.
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isconnected = isNetworkAvailable();
                    // start is parsed again on each tap. The test uses the range's first id, not
                    // the current id1, so the whole range is gated alike: start "173" gates every
                    // question in its range, while start "172" gates none.
                    int rangeStart = Integer.parseInt(start);
                    if(rangeStart > 172)    // ranges starting after id 172 need an internet connection
                    {
                        if (isconnected) {
                            // Scrolls back to the top so the new question is read from its start.
                            questionScrollView.scrollTo(0, 0);
                            optionAtext.setClickable(true);
                            optionBtext.setClickable(true);
                            optionCtext.setClickable(true);
                            optionDtext.setClickable(true);

                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                optionA.setBackgroundResource(R.drawable.border_options);
                                optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                                optionB.setBackgroundResource(R.drawable.border_options);
                                optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                                optionC.setBackgroundResource(R.drawable.border_options);
                                optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                                optionD.setBackgroundResource(R.drawable.border_options);
                                optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                            } else {
                                optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                                optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                                optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                                optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                                optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                                optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                                optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                                optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                            }
                            //-----For Reading Data---------------
                            dbManager = new DBManager(getApplicationContext());
                            sqLiteDatabase1 = dbManager.getReadableDatabase();

                            // Incremented before the read so the cursor fetches the following row;
                            // because next is hidden once pindex reaches findex, this button does
                            // not take pindex past the end.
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
                                Log.w("Ivo", col_9);
                                if(col_9.equals("1"))
                                {
                                    Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                    tv_bookmark.setText("REMOVE");
                                }
                                else{
                                    Imbtn_fav.setImageResource(R.drawable.bookmark);
                                    tv_bookmark.setText("BOOK MARK");
                                }
                                question.setText(col_2);
                                optionAtext.setText(col_3);
                                optionBtext.setText(col_4);
                                optionCtext.setText(col_5);
                                optionDtext.setText(col_6);
                                presentindex.setText("" + pindex);

                                // Only hides next here, since next was visible to be tapped; back
                                // becomes visible from position 2 onward.
                                if (pindex == findex) {
                                    btn_next.setVisibility(View.INVISIBLE);
                                }
                                if (pindex != 1) {
                                    btn_back.setVisibility(View.VISIBLE);
                                }
                            }
                            cursor.close();
                            dbManager.close();
                            // Positions that trigger an interstitial; for example the step from
                            // position 3 to 4 shows one if it has loaded. When no ad is ready,
                            // that position passes without one and the next listed position tries
                            // again.
                            if(pindex == 4 || pindex == 12 || pindex == 19 || pindex == 26 || pindex == 33 || pindex == 40 || pindex == 47 || pindex == 53 || pindex == 61 || pindex == 69 || pindex == 76 || pindex == 82 || pindex == 89 || pindex == 96) {
                                // isLoaded is checked first because the load started in onCreate,
                                // or after the last show, may still be running or may have failed.
                                if(interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                    Log.w("IvoIAd", "IAd Shown");
                                    // A new InterstitialAd is built and loaded right after
                                    // showing, so a later listed position has a fresh ad to show.
                                    adRequest1 = new AdRequest.Builder().build();
                                    interstitialAd = new InterstitialAd(DisplayData.this);
                                    interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                    interstitialAd.loadAd(adRequest1);
                                } else{ Log.w("IvoIAd", "IAd NOT successfully Loaded"); }
                            }
                        } else {
                            // Nothing moves while offline, so the same question stays on screen
                            // until the user connects and taps again.
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        // Ranges starting at id 172 or below advance without any network check;
                        // the steps below match the online branch.
                        questionScrollView.scrollTo(0,0);
                        optionAtext.setClickable(true);
                        optionBtext.setClickable(true);
                        optionCtext.setClickable(true);
                        optionDtext.setClickable(true);

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            optionA.setBackgroundResource(R.drawable.border_options);
                            optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionB.setBackgroundResource(R.drawable.border_options);
                            optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionC.setBackgroundResource(R.drawable.border_options);
                            optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionD.setBackgroundResource(R.drawable.border_options);
                            optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                        } else {
                            optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                            optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                            optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                        }
                        //-----For Reading Data---------------
                        dbManager = new DBManager(getApplicationContext());
                        sqLiteDatabase1 = dbManager.getReadableDatabase();

                        // Same increment-then-read as the online branch, keeping id1 and pindex in
                        // step.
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
                            Log.w("Ivo", col_9);
                            if(col_9.equals("1"))
                            {
                                Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                                tv_bookmark.setText("REMOVE");
                            }
                            else{
                                Imbtn_fav.setImageResource(R.drawable.bookmark);
                                tv_bookmark.setText("BOOK MARK");
                            }
                            question.setText(col_2);
                            optionAtext.setText(col_3);
                            optionBtext.setText(col_4);
                            optionCtext.setText(col_5);
                            optionDtext.setText(col_6);
                            presentindex.setText("" + pindex);

                            if (pindex == findex) {
                                btn_next.setVisibility(View.INVISIBLE);
                            }
                            if (pindex != 1) {
                                btn_back.setVisibility(View.VISIBLE);
                            }
                        }
                        cursor.close();
                        dbManager.close();
                        // Same positions and reload as the online branch, so ads appear at the
                        // same steps whether or not the range is gated.
                        if(pindex == 4 || pindex == 12 || pindex == 19 || pindex == 26 || pindex == 33 || pindex == 40 || pindex == 47 || pindex == 53 || pindex == 61 || pindex == 69 || pindex == 76 || pindex == 82 || pindex == 89 || pindex == 96) {
                            if(interstitialAd.isLoaded()) {
                                interstitialAd.show();
                                Log.w("IvoIAd", "IAd Shown");
                                adRequest1 = new AdRequest.Builder().build();
                                interstitialAd = new InterstitialAd(DisplayData.this);
                                interstitialAd.setAdUnitId(getString(R.string.displayact_interstitialadunitid5));
                                interstitialAd.loadAd(adRequest1);
                            } else{ Log.w("IvoIAd", "IAd NOT successfully Loaded"); }
                        }
                    }
                }
            });

            // Steps back one row with no network check and no interstitial. Back is hidden at
            // position 1, so this button keeps pindex at 1 or above.
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questionScrollView.scrollTo(0,0);
                    optionAtext.setClickable(true);
                    optionBtext.setClickable(true);
                    optionCtext.setClickable(true);
                    optionDtext.setClickable(true);

                    // Same neutral styling as next and goto, undoing any green or red left by
                    // grading.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        optionA.setBackgroundResource(R.drawable.border_options);
                        optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                        optionB.setBackgroundResource(R.drawable.border_options);
                        optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                        optionC.setBackgroundResource(R.drawable.border_options);
                        optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                        optionD.setBackgroundResource(R.drawable.border_options);
                        optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                    } else {
                        optionA.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                        optionA.setTextColor(Color.parseColor("#002060"));  // dark blue
                        optionB.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                        optionB.setTextColor(Color.parseColor("#002060"));  // dark blue
                        optionC.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                        optionC.setTextColor(Color.parseColor("#002060"));  // dark blue
                        optionD.setBackgroundColor(Color.parseColor("#DCDCDC"));  // light gray
                        optionD.setTextColor(Color.parseColor("#002060"));  // dark blue
                    }
                    //-----For Reading Data---------------
                    dbManager = new DBManager(getApplicationContext());
                    sqLiteDatabase1 = dbManager.getReadableDatabase();

                    // Decremented before the read; with temp_id 10 and pindex 4 (id1 13), a tap
                    // reads id 12 and shows position 3.
                    id1--;
                    pindex--;
                    cursor = dbManager.getmcq(""+id1, sqLiteDatabase1);

                    if(cursor.moveToFirst())
                    {
                        col_1 = cursor.getString(0);
                        col_2 = cursor.getString(1);
                        col_3 = cursor.getString(2);
                        col_4 = cursor.getString(3);
                        col_5 = cursor.getString(4);
                        col_6 = cursor.getString(5);
                        col_7 = cursor.getString(6);
                        col_8 = cursor.getString(7);
                        col_9 = cursor.getString(8);
                        Log.w("Ivo",col_9);
                        if(col_9.equals("1"))
                        {
                            Imbtn_fav.setImageResource(R.drawable.alreadyfav);
                            tv_bookmark.setText("REMOVE");
                        }
                        else{
                            Imbtn_fav.setImageResource(R.drawable.bookmark);
                            tv_bookmark.setText("BOOK MARK");
                        }
                        question.setText(col_2);
                        optionAtext.setText(col_3);
                        optionBtext.setText(col_4);
                        optionCtext.setText(col_5);
                        optionDtext.setText(col_6);
                        presentindex.setText(""+pindex);
                        // Next is shown again whenever the new position is not the last, which
                        // undoes the hiding done on reaching the end of the range.
                        if(pindex != findex)
                        {
                            btn_next.setVisibility(View.VISIBLE);
                        }
                        // Back hides itself on reaching position 1; for a range starting at id 10
                        // that is id1 10.
                        if(pindex == 1)
                        {
                            btn_back.setVisibility(View.INVISIBLE);
                        }

                    }
                    cursor.close();
                    dbManager.close();
                }
            });

        }
        else{
            // With no first row, no next or back listener is registered and the question views
            // keep their layout defaults.
            Toast.makeText(getApplicationContext(),"No Readings Taken",Toast.LENGTH_SHORT).show();
        }
        // The cursor and manager from the initial read are closed here in both cases.
        cursor.close();
        dbManager.close();
    }

    /**
     * Grades a tap on one of the four option labels by comparing that option's column with col_7.
     * A match paints its badge green; a miss paints it red and then paints green the first other
     * option whose column equals col_7, checked in a fixed order. In both cases all four labels
     * become unclickable, so only one answer counts until a navigation handler unlocks them.
     */
    @Override
    public void onClick(View view) {
        // Each case handles one option: its own column is col_3 for A, col_4 for B, col_5 for C
        // and col_6 for D.
        switch (view.getId()){
            case R.id.optionAtext:
            {
                // Example: if col_7 equals col_5, tapping A paints A red, finds col_4 different,
                // then paints C green.
                if(col_3.equals(col_7))
                {
                    Log.w("Ivo","OnClick View Method accessed, true");
                    // setBackgroundColor replaces the border drawable; the navigation handlers
                    // restore it with setBackgroundResource on newer platforms.
                    optionA.setBackgroundColor(Color.parseColor("#3D9140"));   // Green Color
                    optionA.setTextColor(Color.WHITE);
                    // Locking happens on both outcomes; next, back and goto set clickable back to
                    // true.
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                }else{
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Ivo","OnClick View Method accessed, false");
                    optionA.setBackgroundColor(Color.parseColor("#CD0000"));   // Red Color
                    optionA.setTextColor(Color.WHITE);

                    // The other options are checked in the order B, C, D; if none of them equals
                    // col_7, only the red mark is shown.
                    if(col_4.equals(col_7))
                    {
                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionB.setTextColor(Color.WHITE);
                    }else if(col_5.equals(col_7))
                    {
                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionC.setTextColor(Color.WHITE);
                    }else if(col_6.equals(col_7))
                    {
                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionD.setTextColor(Color.WHITE);
                    }
                }
            }break;
            case R.id.optionBtext:
            {
                if(col_4.equals(col_7))
                {
                    Log.w("Ivo","OnClick View Method accessed, true");
                    optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionB.setTextColor(Color.WHITE);
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                }else{
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Ivo","OnClick View Method accessed, false");
                    optionB.setBackgroundColor(Color.parseColor("#CD0000"));   // Red Color
                    optionB.setTextColor(Color.WHITE);

                    // For a wrong B the order is A, C, D.
                    if(col_3.equals(col_7))
                    {
                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionA.setTextColor(Color.WHITE);
                    }else if(col_5.equals(col_7))
                    {
                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionC.setTextColor(Color.WHITE);
                    }else if(col_6.equals(col_7))
                    {
                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionD.setTextColor(Color.WHITE);
                    }
                }
            }break;
            case R.id.optionCtext:
            {
                if(col_5.equals(col_7))
                {
                    Log.w("Ivo","OnClick View Method accessed, true");
                    optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionC.setTextColor(Color.WHITE);
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                }else{
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Ivo","OnClick View Method accessed, false");
                    optionC.setBackgroundColor(Color.parseColor("#CD0000"));   // Red Color
                    optionC.setTextColor(Color.WHITE);

                    // For a wrong C the order is B, A, D.
                    if(col_4.equals(col_7))
                    {
                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionB.setTextColor(Color.WHITE);
                    }else if(col_3.equals(col_7))
                    {
                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionA.setTextColor(Color.WHITE);
                    }else if(col_6.equals(col_7))
                    {
                        optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionD.setTextColor(Color.WHITE);
                    }
                }
            }break;
            case R.id.optionDtext:
            {
                if(col_6.equals(col_7))
                {
                    Log.w("Ivo","OnClick View Method accessed, true");
                    optionD.setBackgroundColor(Color.parseColor("#3D9140"));
                    optionD.setTextColor(Color.WHITE);
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);

                }else{
                    optionAtext.setClickable(false);
                    optionBtext.setClickable(false);
                    optionCtext.setClickable(false);
                    optionDtext.setClickable(false);
                    Log.w("Ivo","OnClick View Method accessed, false");
                    optionD.setBackgroundColor(Color.parseColor("#CD0000"));   // Red Color
                    optionD.setTextColor(Color.WHITE);

                    // For a wrong D the order is B, C, A.
                    if(col_4.equals(col_7))
                    {
                        optionB.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionB.setTextColor(Color.WHITE);
                    }else if(col_5.equals(col_7))
                    {
                        optionC.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionC.setTextColor(Color.WHITE);
                    }else if(col_3.equals(col_7))
                    {
                        optionA.setBackgroundColor(Color.parseColor("#3D9140"));
                        optionA.setTextColor(Color.WHITE);
                    }
                }
            }break;
        }
    }

    /**
     * Replaces the default back action: instead of returning to whatever launched this screen, it
     * finishes and opens MainActivity, the same as imgbtn_back.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DisplayData.this,MainActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; when there is
     * no active network the null result gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
