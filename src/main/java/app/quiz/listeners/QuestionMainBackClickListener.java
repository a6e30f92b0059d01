package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionMainActivity;

/**
 * Ana soru sayfasında geri butonuna tıklandığında çalışır.
 * Android'in back button zorla tıklar.
 */
public class QuestionMainBackClickListener implements View.OnClickListener {

    public final QuestionMainActivity questionMainActivity;

    public QuestionMainBackClickListener(QuestionMainActivity activity) {
        this.questionMainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        questionMainActivity.onBackPressed();
    }
}
