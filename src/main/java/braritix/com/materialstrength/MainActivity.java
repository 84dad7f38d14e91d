package braritix.com.materialstrength;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

/**
 * The practice topic list: lists R.array.topics as TopicsListActivity does and opens the tapped
 * topic's question range in DisplayData.
 */
public class MainActivity extends AppCompatActivity {
    // The first id of each topic's range, in the order of R.array.topics. A range ends one before
    // the next one starts; the last entry is one past the final id.
    static final int[] RANGE_STARTS = {1, 86, 173, 224, 259, 306, 365, 407, 479, 568, 639, 724, 753,
            883, 927, 1045, 1076, 1126, 1166, 1220};
    /**
     * Read once in onCreate. Its order must match RANGE_STARTS, which holds one entry more than
     * there are topics.
     */
    String[] topics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        topics = getResources().getStringArray(R.array.topics);

        TopicsListAdapter topicsListAdapter = new TopicsListAdapter(getApplicationContext(), R.layout.row_layout);
        // Checked once, so the rows' connection mark does not follow later changes. Each tap
        // checks again.
        boolean internet_flag = isNetworkAvailable();
        for (int r = 0; r < topics.length; r++) {
            topicsListAdapter.add(new TopicsListDataProvider("" + (r + 1), topics[r], "" + internet_flag));
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(topicsListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first two topics open offline; the rest need a connection
                if (position > 1 && !isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), "Please First Turn On Internet Connection", Toast.LENGTH_LONG).show();
                    return;
                }
                // RANGE_STARTS[position + 1] exists for every topic. Position 1 sends start "86"
                // and end "172".
                Intent i = new Intent(MainActivity.this, DisplayData.class);
                i.putExtra("topic", topics[position]);
                i.putExtra("start", "" + RANGE_STARTS[position]);
                i.putExtra("end", "" + (RANGE_STARTS[position + 1] - 1));
                // This list leaves the back stack, so DisplayData's back button has to start
                // MainActivity again, as PracticeTest checks.
                finish();
                startActivity(i);
            }
        });
    }

    private boolean isNetworkAvailable() {
        // With no active network the info is null, which counts as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
