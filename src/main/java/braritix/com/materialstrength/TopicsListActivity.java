/*
 * Shows a banner ad and a list of topics read from a string array resource, lets the user filter
 * that list by typing, and turns a tap on a topic into a launch of SolvedMCQsActivity carrying the
 * topic text and a start and end number as string extras. Each row is built as a
 * TopicsListDataProvider and drawn by TopicsListAdapter, which colours rows by the connectivity
 * flag they carry. Connectivity is checked again through isNetworkAvailable when the list is
 * built, on each search edit and on each tap. The home button and the back key both start
 * SelectOptionActivity and finish this one, and the bookmark button opens BookmarkActivity only
 * when the bookmark query returns a row.
 */
package braritix.com.materialstrength;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicsListActivity extends Activity {
    DBManager dbManager;
    SQLiteDatabase sqLiteDatabase1;
    SQLiteDatabase sqLiteDatabase2;
    TopicsListAdapter topicsListAdapter;
    private static final String TAG = "TopicsListActivity";
    ListView listView;
    TextView tv_topics;
    EditText edt_search;
    ImageView Imbtn_home;
    ImageButton Imbtn_info;
    ImageView Imbtn_quiz;
    ImageView Imbtn_bookmark;
    ImageView Imbtn_share;
    Context context;
    int start;
    int end;
    /**
     * Full topic list from resources; its index order decides both the default numbering and which
     * case of the tap switch a topic reaches.
     */
    String[] topics;
    String topic;
    Cursor cursor;
    /**
     * Length of the search text after the latest edit, compared against each topic's length to
     * skip topics too short to contain it.
     */
    int textlength = 0;
    /**
     * Reused buffer of matching topics; it is cleared at the start of every search edit and
     * refilled in the order of the topics array.
     */
    ArrayList<String> array_sort = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicslist);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(getApplicationContext(),
                getString(R.string.admob_app_id));
        // Find the AdView as defined in the layout
        AdView adView = (AdView) findViewById(R.id.adView);
        // Load the AdView with an ad request
        adView.loadAd(new AdRequest.Builder().build());

        edt_search=(EditText)findViewById(R.id.edt_search);
        // Shows the text cursor once the user taps the search box.
        edt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_search.setCursorVisible(true);
            }
        });
        // Rebuilds the list from scratch on every edit: matches are collected from the full topics
        // array, not from the rows now shown, so deleting characters widens the results again.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



                textlength = edt_search.getText().length();
                array_sort.clear();
                for (int i = 0; i < topics.length; i++)
                {
                    // A topic shorter than the query can't contain it, so it is skipped; e.g.
                    // typing "stress" (6 characters) never matches a 5-letter topic.
                    if (textlength <= topics[i].length())
                    {
                        Log.d("ertyyy",topics[i].toLowerCase().trim());
                        // Matching is a case-insensitive substring test after trimming both sides,
                        // so typing "BEAM " finds a topic containing "beam"; an empty query
                        // matches every topic and restores the full list.
                        if(topics[i].toLowerCase().trim().contains(
                                edt_search.getText().toString().toLowerCase().trim()))
                        {
                            array_sort.add(topics[i]);
                        }
                    }
                }
                // Copies the matches into an array so they can be indexed by the same counter that
                // numbers the rows.
                String[] matchedTopics = array_sort.toArray(new String[array_sort.size()]);

                // Detaching the old adapter first means a search with no matches leaves the list
                // empty instead of showing the previous rows.
                listView.setAdapter(null);
                // A new adapter is made for every edit; the previous one and its rows are dropped.
                topicsListAdapter=new TopicsListAdapter(getApplicationContext(),R.layout.row_layout);
                boolean internet_flag = isNetworkAvailable();

                for(int r=0;r<array_sort.size();r++)
                {
                    // Serial numbers restart at 1 for the filtered results, so they give a row's
                    // place in the shown list, not in topics; e.g. if only the fourth topic
                    // matches it is numbered "1". The boolean is stored as the string "true" or
                    // "false".
                    TopicsListDataProvider topicsListDataProvider = new TopicsListDataProvider(""+(r+1),matchedTopics[r],""+internet_flag);
                    topicsListAdapter.add(topicsListDataProvider);
                    // The adapter is attached only once at least one match exists; with none, the
                    // list keeps the null adapter set above.
                    listView.setAdapter(topicsListAdapter);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {}
            @Override
            public void afterTextChanged(Editable arg0) {}

        });
        Imbtn_bookmark = (ImageView)findViewById(R.id.Imbtn_bookmark);
        Imbtn_home = (ImageView)findViewById(R.id.Imbtn_home);
        Imbtn_share = (ImageView)findViewById(R.id.Imbtn_share);
        // Hands a fixed promotional message to the system share chooser as plain text.
        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Prepare for all kinds of MCQs Based Material Strength tests and improve your score with the latest Android app 'Material Strength MCQs' : http://play.google.com/store/apps/details?id=braritix.com.materialstrength");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));

            }
        });
        // Home starts SelectOptionActivity and finishes this activity so it is not kept
        // underneath.
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Opens the bookmark screen only if the bookmark query returns at least one row; otherwise
        // it shows a toast and stays on this screen.
        Imbtn_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DBManager and readable database are made on each tap and closed again
                // before the handler returns.
                dbManager = new DBManager(getApplicationContext());
                sqLiteDatabase1 = dbManager.getReadableDatabase();
                cursor = dbManager.getbookmarkedmcqs(sqLiteDatabase1);
                if (cursor.moveToFirst()) {

                    Intent intent = new Intent(TopicsListActivity.this, BookmarkActivity.class);
                    // This activity is finished so it is not kept under the bookmark screen.
                    finish();
                    startActivity(intent);

                } else {
                    Toast.makeText(TopicsListActivity.this, "No BookMarked MCQs Available", Toast.LENGTH_SHORT).show();
                }
                // The cursor and the database helper are closed on both branches, once the
                // first-row test has decided the outcome.
                cursor.close();
                dbManager.close();

            }
        });
        this.listView = (ListView) findViewById(R.id.lv_topics);

        // Must be loaded before the fill loop below and before any search, since both iterate this
        // array.
        topics = getResources().getStringArray(R.array.topics);

        topicsListAdapter=new TopicsListAdapter(getApplicationContext(),R.layout.row_layout);

        // Checked once here; rows built now keep this value until a search rebuilds them, even if
        // connectivity changes in the meantime.
        boolean internet_flag = isNetworkAvailable();

        // With notify-on-change on, each add below makes the attached list refresh, so the adapter
        // can be attached before it is filled.
        topicsListAdapter.setNotifyOnChange(true);
        listView.setAdapter(topicsListAdapter);
        for(int r=0;r<topics.length;r++)
        {
            // Rows are numbered from 1 in resource order, so topics[0] shows as "1"; the adapter
            // keys its colour on "1" and "2".
            TopicsListDataProvider topicsListDataProvider = new TopicsListDataProvider(""+(r+1),topics[r],""+internet_flag);
            topicsListAdapter.add(topicsListDataProvider);

        }

        // A tap is resolved by the row's visible topic text, not its position, so the same handler
        // serves both the full list and a filtered one.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trimmed row text must equal an entry of topics exactly; otherwise indexOf
                // returns -1 and no case runs, so the tap does nothing.
                String item = ((TextView)view.findViewById(R.id.tv_topics)).getText().toString().trim();
                Intent i;
                // Connectivity is sampled again at tap time, so a row's dark or grey colour may
                // not match what happens on the tap.
                boolean internet_flag = isNetworkAvailable();
                // The first two topics open offline; the rest need a connection
                switch(Arrays.asList(topics).indexOf(item)){
                    // Index 0 and 1 launch without a connectivity check. Each case passes its own
                    // start and end, and the ranges run on without gaps, each start one past the
                    // previous end, from 1 up to 1219.
                    case 0:
                        i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                        i.putExtra("topic", item);
                        i.putExtra("start", "1");
                        i.putExtra("end", "85");
                        finish();
                        startActivity(i);
                        break;
                    case 1:
                        i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                        i.putExtra("topic", item);
                        i.putExtra("start", "86");
                        i.putExtra("end", "172");
                        finish();
                        startActivity(i);
                        break;
                    // From index 2 on, a launch needs a connection at tap time; without one a
                    // toast is shown and this screen stays open. Here start 173 and end 223 cover
                    // 51 numbers, counting both ends.
                    case 2:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "173");
                            i.putExtra("end", "223");
                            // This list is finished so it is not kept under the opened screen.
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "224");
                            i.putExtra("end", "258");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 4:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "259");
                            i.putExtra("end", "305");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 5:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "306");
                            i.putExtra("end", "364");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 6:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "365");
                            i.putExtra("end", "406");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 7:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "407");
                            i.putExtra("end", "478");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 8:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "479");
                            i.putExtra("end", "567");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 9:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "568");
                            i.putExtra("end", "638");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 10:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "639");
                            i.putExtra("end", "723");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 11:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "724");
                            i.putExtra("end", "752");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 12:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "753");
                            i.putExtra("end", "882");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 13:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "883");
                            i.putExtra("end", "926");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // The widest range of the switch: 927 to 1044 spans 118 numbers, counting both
                    // ends.
                    case 14:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "927");
                            i.putExtra("end", "1044");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 15:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "1045");
                            i.putExtra("end", "1075");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 16:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "1076");
                            i.putExtra("end", "1125");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 17:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "1126");
                            i.putExtra("end", "1165");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Index 18 is the last case; a topic found at any higher index would match no
                    // case, and tapping it would do nothing.
                    case 18:
                        if (internet_flag) {
                            i = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            i.putExtra("topic", item);
                            i.putExtra("start", "1166");
                            i.putExtra("end", "1219");
                            finish();
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        });

    }
    /**
     * Back is handled by going to SelectOptionActivity explicitly and finishing this screen,
     * instead of the default back behaviour.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Returns true only when the system reports an active network that is connected; no active
     * network gives false. getActiveNetworkInfo needs the network-state permission.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
