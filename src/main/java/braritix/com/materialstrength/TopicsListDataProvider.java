/*
 * Holds one list row's three string values, the serial number, topic text and connectivity flag,
 * set by the constructor or the setters and read by the adapter when it draws the row.
 */
package braritix.com.materialstrength;

import android.util.Log;

public class TopicsListDataProvider {
    private String sr_no;
    private String topic;
    private String internet_flag;

    public String getinternet_flag() {
        return internet_flag;
    }

    public void setinternet_flag(String internet_flag) {
        this.internet_flag = internet_flag;
    }

    public String getsr_no() {
        return sr_no;
    }

    public void setsr_no(String sr_no) {
        this.sr_no = sr_no;
    }

    public String gettopic() {
        return topic;
    }

    public void settopic(String topic) {
        this.topic = topic;
    }

    public TopicsListDataProvider(String sr_no, String topic,String internet_flag)
    {
        this.sr_no = sr_no;
        this.topic = topic;
        this.internet_flag = internet_flag;
        // Logs a warning on every construction, so building the list or running a search writes
        // one line per row.
        Log.w("Tamsin", "ReadingsListProvider Class accessed");
    }
}
