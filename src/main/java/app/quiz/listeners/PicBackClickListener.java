package app.quiz.listeners;

import android.view.View;

import com.brarotia.footballgames.Controller.QuestionActivityWPic;

/**
 * PIC sorusunda geri butonuna tıklandığında çalışır.
 * Android'in back button zorla tıklar.
 */
public class PicBackClickListener implements View.OnClickListener {

    public final QuestionActivityWPic picQuestion;

    public PicBackClickListener(QuestionActivityWPic activity) {
        this.picQuestion = activity;
    }

    @Override
    public void onClick(View v) {
        // Routes the on-screen back button through onBackPressed, so it acts the same as the
        // system back key.
        picQuestion.onBackPressed();
    }
}
