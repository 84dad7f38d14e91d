package braritix.com.materialstrength;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter of the goto grid: count cells numbered 1 to count. A tapped cell reaches the screen's
 * item listener with its position, one less than its number.
 */
public class TextViewAdapter extends BaseAdapter {
    private Context context;
    private int count;

    public TextViewAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text, so the number is set again on every call.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setText("" + (position + 1));
        textView.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the 24 above and below do not scale with screen density.
        textView.setPadding(0, 24, 0, 24);
        return textView;
    }
}
