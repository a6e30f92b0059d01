/*
 * The click dismisses the WrongAnswerDialog, picks the question activity that matches
 * host.pageQuestionType, passes it host.levelNo and host.questionNo, and starts it with a slide
 * transition.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

public class QuestionLauncherListener implements View.OnClickListener {

    public final WrongAnswerDialog host;

    public QuestionLauncherListener(WrongAnswerDialog host) {
        this.host = host;}


    @Override
    public void onClick(View v) {

        host.getDialog().dismiss();
        Intent startNewActivityOpen = null;
        // Types 0, 1 and 2 select QuestionActivityWPic, QuestionActivityWFourPic and
        // QuestionActivityWText; any other value, negatives included, falls back to
        // QuestionActivityWTextQuestion, so startNewActivityOpen is never null below.
        if (host.pageQuestionType ==0){
            startNewActivityOpen = new Intent(host.getContext(), QuestionActivityWPic.class);

        }
        else if (host.pageQuestionType ==1){
            startNewActivityOpen = new Intent(host.getContext(), QuestionActivityWFourPic.class);

        }
        else if (host.pageQuestionType ==2){
            startNewActivityOpen = new Intent(host.getContext(), QuestionActivityWText.class);

        }
        else{
            startNewActivityOpen = new Intent(host.getContext(), QuestionActivityWTextQuestion.class);

        }

        // The extras use the keys levelNumber and Id, and the started activity has to read them
        // under these exact names.
        startNewActivityOpen.putExtra("levelNumber", host.levelNo);
        startNewActivityOpen.putExtra("Id", host.questionNo);
        startNewActivityOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.startActivity(startNewActivityOpen);
        // Slide-in animation for the launch just requested through startActivity.
        host.getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

    }
}
