/*
 * Draws topic rows for the list screen, keeping its own list of TopicsListDataProvider items
 * beside the base adapter's storage and reading counts and items only from that list. getView
 * reuses recycled rows through a tagged holder and colours each topic's text from the row's serial
 * number and its stored connectivity flag.
 */
package braritix.com.materialstrength;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TopicsListAdapter extends ArrayAdapter {
    /**
     * Parallel store; add keeps it in step with the base storage, while getCount and getItem read
     * only this one.
     */
    List list = new ArrayList();
    public TopicsListAdapter(Context context, int resource) {
        super(context, resource);
    }
    @Override
    public void add(Object object) {
        // Calling super.add also fires the base adapter's change notification when
        // notify-on-change is on.
        super.add(object);
        list.add(object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        row = convertView;

        LayoutHandler layoutHandler;
        // Only a new row is inflated and has its text views looked up; a recycled row brings its
        // holder back through the tag.
        if (row == null) {

            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.row_layout, parent, false);
            layoutHandler = new LayoutHandler();
            layoutHandler.tv_srno             = (TextView) row.findViewById(R.id.tv_srno);
            layoutHandler.tv_topics              = (TextView) row.findViewById(R.id.tv_topics);

            row.setTag(layoutHandler);
        } else {
            layoutHandler = (LayoutHandler) row.getTag();
        }

        TopicsListDataProvider dataProvider = (TopicsListDataProvider) this.getItem(position);

        layoutHandler.tv_srno.setText(dataProvider.getsr_no());
        layoutHandler.tv_topics.setText(dataProvider.gettopic());
        // Rows numbered "1" or "2" are always dark; any other row is dark when its flag is the
        // string "true" and grey otherwise, e.g. row "5" with "false" turns grey.
        if(dataProvider.getsr_no().equals("1") || dataProvider.getsr_no().equals("2")){
            layoutHandler.tv_topics.setTextColor(Color.parseColor("#393939"));
        }
        else if(dataProvider.getinternet_flag().equals("true")){
            layoutHandler.tv_topics.setTextColor(Color.parseColor("#393939"));
        }
        else{
            layoutHandler.tv_topics.setTextColor(Color.parseColor("#878787"));
        }
        return row;
    }
    static class LayoutHandler {
        TextView tv_srno;
        TextView tv_topics;
        ProgressBar progressbar;
    }

}
