/*
 * Holds the text of one solved question for ReadingsListAdapter: its number, the question, four
 * options and the correct answer, all as strings set in the constructor and readable or
 * replaceable through getters and setters.
 */
package braritix.com.materialstrength;

import android.util.Log;

// Provide Data to Readings List View
public class ReadingsListProvider {

    /**
     * No value is checked, so nulls are stored as given. The adapter needs Correct_Answer to be
     * non-null and equal to one option's text for that option to be highlighted.
     */
    private String Question,OptionA,OptionB,OptionC,OptionD,Correct_Answer,Question_no;

    public String getQuestion_no() {
        return Question_no;
    }

    public void setQuestion_no(String question_no) {
        this.Question_no = question_no;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        this.Question = question;
    }

    public String getOptionA() {
        return OptionA;
    }

    public void setOptionA(String optionA) {
        this.OptionA = optionA;
    }

    public String getOptionB() {
        return OptionB;
    }

    public void setOptionB(String optionB) {
        this.OptionB = optionB;
    }

    public String getOptionC() {
        return OptionC;
    }

    public void setOptionC(String optionC) {
        this.OptionC = optionC;
    }

    public String getOptionD() {
        return OptionD;
    }

    public void setOptionD(String optionD) {
        this.OptionD = optionD;
    }

    public String getCorrect_Answer() {
        return Correct_Answer;
    }

    public void setCorrect_Answer(String correct_Answer) {
        this.Correct_Answer = correct_Answer;
    }

    /**
     * Argument order is number, question, correct answer, then options A to D, which differs from
     * the field order above. Swapping two string arguments still compiles but shows the wrong
     * text.
     */
    public ReadingsListProvider(String question_no,String question,String correct_Answer, String optionA, String optionB, String optionC, String optionD) {
        this.Question = question;
        this.Correct_Answer = correct_Answer;
        this.Question_no = question_no;
        this.OptionA = optionA;
        this.OptionB = optionB;
        this.OptionC = optionC;
        this.OptionD = optionD;
        // A warning-level log line is written for every instance, so a list of n questions logs n
        // lines.
        Log.w("Alex","ReadingsListProvider Class accessed");
    }
}
