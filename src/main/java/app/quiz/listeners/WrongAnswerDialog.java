/*
 * Shows the wrong-answer dialog with retry and back buttons and closes the host activity when the
 * dialog goes away. onCreateView wires both buttons to listeners that each receive this fragment.
 * onStart copies levelNo, questionNo and pageQuestionType from the arguments into public fields.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarotia.footballgames.R;

import androidx.fragment.app.DialogFragment;

public class WrongAnswerDialog extends DialogFragment {
    public int levelNo ;
    public int questionNo;
    public int pageQuestionType;
    public Button retryButton;
    public Button backButton;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState){
        // Inflating with a null root means no parent is used to resolve the layout parameters of
        // the layout's root element.
        View view = inflater.inflate(R.layout.fragment_wrong_answer_intent, null);
        retryButton = view.findViewById(R.id.buttonRetryFragmentWrongAnswer);
        backButton = view.findViewById(R.id.buttonBackFragmentWrongAnswer);
        backButton.setOnClickListener(new WrongAnswerBackClickListener(this));
        retryButton.setOnClickListener(new QuestionLauncherListener(this));

        return view;
    }



    @Override
    public void onStart(){
        super.onStart();
        // Each value is read only when the arguments are set. Without arguments, or with a missing key,
        // the field stays 0, because Bundle.getInt defaults to 0.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle mArgs = this.getArguments();
        if (mArgs != null){
            levelNo = mArgs.getInt("levelNo");
        }
        Bundle mArgs1 = this.getArguments();
        if (mArgs1 != null){
            questionNo = mArgs1.getInt("questionNo");
        }
        Bundle mArgs2 = this.getArguments();
        if (mArgs2 != null){
            pageQuestionType = mArgs2.getInt("pageQuestionType");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Every dismissal finishes the host activity, whichever button or other action caused it,
        // so the user leaves the question screen as well.
        getActivity().finish();
    }
}
