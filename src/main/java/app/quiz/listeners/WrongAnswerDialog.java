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

import b.k.a.c_2;

/**
 * Offers retry or back after a wrong answer. Every dismissal also finishes the host screen.
 */
public class WrongAnswerDialog extends c_2 {
    public int levelNo ;
    public int questionNo;
    public int pageQuestionType;
    public Button retryButton;
    public Button backButton;

    @Override
    public View H(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_wrong_answer_intent, null);
        retryButton = view.findViewById(R.id.buttonRetryFragmentWrongAnswer);
        backButton = view.findViewById(R.id.buttonBackFragmentWrongAnswer);
        backButton.setOnClickListener(new WrongAnswerBackClickListener(this));
        retryButton.setOnClickListener(new QuestionLauncherListener(this));

        return view;
    }



    @Override
    public void N(){
        // Each value is read only when this.g is set. Without arguments, or with a missing key,
        // the field stays 0, because Bundle.getInt defaults to 0.
        b0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle mArgs = this.g;
        if (mArgs != null){
            levelNo = mArgs.getInt("levelNo");
        }
        Bundle mArgs1 = this.g;
        if (mArgs1 != null){
            questionNo = mArgs1.getInt("questionNo");
        }
        Bundle mArgs2 = this.g;
        if (mArgs2 != null){
            pageQuestionType = mArgs2.getInt("pageQuestionType");
        }
        E=true;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        i().finish();
    }
}
