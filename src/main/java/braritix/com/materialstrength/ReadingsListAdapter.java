/*
 * Binds solved quiz questions to the rows of a ListView, showing each question with its four
 * options and marking the correct option in green. Items arrive through add, which stores them
 * both in the base ArrayAdapter and in a private list. getCount and getItem read only that private
 * list, and getView casts each item to ReadingsListProvider and fills either a recycled row or a
 * newly inflated one. Each row keeps its child views in a LayoutHandler stored as the row's tag,
 * so lookups by id happen only when a row is first inflated.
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

// Retrieve Data added in List and display in ListView
public class ReadingsListAdapter extends ArrayAdapter
{
    /**
     * Backing store read by getCount and getItem. Only objects passed through add below end up
     * here, so items put into the base adapter any other way are neither counted nor shown.
     */
    List list = new ArrayList();

    /**
     * Calls the base add as well as appending here, so the ArrayAdapter's own storage stays in
     * step with list.
     */
    public void add(Object object) {
        super.add(object);
        list.add(object);
    }

    /**
     * The ListView asks for rows 0 to size minus one, so three added items give three rows.
     */
    public int getCount() {
        return this.list.size();
    }

    public ReadingsListAdapter(Context context, int resource) {
        super(context, resource);
    }


    /**
     * The ListView passes positions within 0 to getCount() minus one; anything outside that range
     * throws IndexOutOfBoundsException from the ArrayList.
     */
    public Object getItem(int position) {
        return this.list.get(position);
    }

    /**
     * View holder stored in each row's tag, so a recycled row reuses its looked-up child views
     * instead of calling findViewById again.
     */
    static class LayoutHandler {

        TextView tv_question_no;
        TextView tv_question;
        TextView tv_correct_answer;
        TextView tv_OptionA;
        TextView tv_OptionB;
        TextView tv_OptionC;
        TextView tv_OptionD;
        ProgressBar progressbar;
    }

    // Called to Display the Data in each ListItem.
    public View getView(int position, View view, ViewGroup parent) {

        View row;
        row = view;
        LayoutHandler handler;

        // A null view means no recycled row is available. The row is inflated with attachToRoot
        // false because the ListView adds the row itself and only the parent's layout params are
        // wanted.
        if (row == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.solved_quiz_rowlayout, parent, false);
            handler = new LayoutHandler();
            handler.tv_question_no = (TextView) row.findViewById(R.id.question_no);
            handler.tv_question = (TextView) row.findViewById(R.id.tv_question);
            handler.tv_correct_answer = (TextView) row.findViewById(R.id.tv_correct_answer);
            handler.tv_OptionA = (TextView) row.findViewById(R.id.optionAtext);
            handler.tv_OptionB = (TextView) row.findViewById(R.id.optionBtext);
            handler.tv_OptionC = (TextView) row.findViewById(R.id.optionCtext);
            handler.tv_OptionD = (TextView) row.findViewById(R.id.optionDtext);

            row.setTag(handler);
        } else {
            // A recycled row's tag is a LayoutHandler, because the branch above sets the tag on
            // every row this adapter inflates.
            handler = (LayoutHandler) row.getTag();
        }
        // Every item must be a ReadingsListProvider, otherwise this cast throws
        // ClassCastException.
        ReadingsListProvider dataProvider = (ReadingsListProvider) this.getItem(position);

        handler.tv_question_no.setText(dataProvider.getQuestion_no());
        handler.tv_question.setText(dataProvider.getQuestion());
        handler.tv_OptionA.setText("A. " + dataProvider.getOptionA());
        handler.tv_OptionB.setText("B. " + dataProvider.getOptionB());
        handler.tv_OptionC.setText("C. " + dataProvider.getOptionC());
        handler.tv_OptionD.setText("D. " + dataProvider.getOptionD());



        // The correct answer is stored as option text, not as a letter, so it is matched against
        // each option by string equality, and it must not be null because equals is called on it.
        // Every option gets a colour on every call, since a recycled row keeps the background from
        // its previous question. Example: with correct answer "200 MPa" and option B "200 MPa", B
        // turns green and A, C and D turn white; if two options had the same text, both would turn
        // green.
        String correctAnswer = dataProvider.getCorrect_Answer();
        if (correctAnswer.equals(dataProvider.getOptionA())){
            handler.tv_OptionA.setBackgroundColor(Color.parseColor("#98fd7f")); // Green Colour
        }
        else if(!correctAnswer.equals(dataProvider.getOptionA())){
            handler.tv_OptionA.setBackgroundColor(Color.parseColor("#ffffff")); // White Colour
        };

        if (correctAnswer.equals(dataProvider.getOptionB())){
            handler.tv_OptionB.setBackgroundColor(Color.parseColor("#98fd7f"));   // Green Colour
        }
        else if(!correctAnswer.equals(dataProvider.getOptionB())){
            handler.tv_OptionB.setBackgroundColor(Color.parseColor("#ffffff"));  // White Colour
        }

        if (correctAnswer.equals(dataProvider.getOptionC())){
            handler.tv_OptionC.setBackgroundColor(Color.parseColor("#98fd7f"));   // Green Colour
        }
        else if(!correctAnswer.equals(dataProvider.getOptionC())){
            handler.tv_OptionC.setBackgroundColor(Color.parseColor("#ffffff"));  // White Colour
        }

        if (correctAnswer.equals(dataProvider.getOptionD())){
            handler.tv_OptionD.setBackgroundColor(Color.parseColor("#98fd7f"));   // Green Colour
        }
        else if(!correctAnswer.equals(dataProvider.getOptionD())){
            handler.tv_OptionD.setBackgroundColor(Color.parseColor("#ffffff"));  // White Colour
        }

        return row;
    }
}
