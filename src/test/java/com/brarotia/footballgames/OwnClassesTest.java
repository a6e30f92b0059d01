/*
 * Robolectric tests that run real activities against shared preferences and check three things:
 * the social icons start view intents, a question solved on its own screen shows ticked in the
 * level grid, and the last question of level 10 ends play for two question kinds. Each test seeds
 * preferences before any activity is built, because the screens read them as they start. open()
 * also stores five balls so the answer buttons are enabled. answerRight() pumps the main looper
 * until grading finishes, and assertLastLevelEnded() then brings up the delayed congratulations
 * dialog and presses its Next button.
 */
package com.brarotia.footballgames;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.listeners.CongratsDialogFragment;
import app.util.ObjectSerializer;

import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.Controller.QuestionMainActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/** The project's own classes, through the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class OwnClassesTest {

    /**
     * The application context, so preferences written here are the same ones the activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void facebookAndInstagramIconsOpenTheirPages() {
        // The first-run flag is cleared before MainActivity is built, so the test starts from the
        // already-run state.
        prefs("com.mycompany.FootballGames").edit().putBoolean("firstrun", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.imageViewFacebook).performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // read fresh below.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/", page.getDataString());

        main.findViewById(R.id.imageViewInstagram).performClick();
        page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.instagram.com/", page.getDataString());
    }

    @Test
    public void questionSolvedOnItsScreenShowsTickedInTheGrid() {
        prefs("QuestionTypePreferences").edit().putInt("questionTypeId", 2).commit();
        // Level 1 with the 0-based id 3, so adapter position 3 must be the only ticked cell in the
        // grid.
        QuestionActivityWText screen = open(QuestionActivityWText.class, 1, 3);
        answerRight(screen, screen.truthAnswerIndex);
        screen.findViewById(R.id.imageViewBackPageSecond).performClick();

        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionMainActivity.class.getName(), back.getComponent().getClassName());
        Activity grid = Robolectric.buildActivity(QuestionMainActivity.class, back).setup().get();
        View root = grid.getWindow().getDecorView();
        // RecyclerView binds holders only for children it has laid out. Measuring the decor view
        // at 1080×4000 px and laying it out gets all ten positions bound, so
        // findViewHolderForAdapterPosition does not return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        RecyclerView cells = grid.findViewById(R.id.question_main_page_recyclerview);
        for (int i = 0; i < 10; i++) {
            View tick = cells.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageViewDoneTick);
            assertEquals("cell " + i, i == 3, tick.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void levelTenAnswerOnTextKindsCountsInCongratulations() throws Exception {
        // The ids "0" to "8" are stored, so answering id 9 makes all ten of level 10 solved.
        ArrayList<String> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            nine.add(String.valueOf(i));
        }
        prefs("questionsMainPagefromWText10").edit().putString("questionsNo", ObjectSerializer.serialize(nine)).commit();
        // Answered ids are stored separately for each kind and level, so each kind needs its own
        // list.
        prefs("questionsMainPagefromWTextQuestion10").edit().putString("questionsNo", ObjectSerializer.serialize(nine)).commit();

        QuestionActivityWText text = open(QuestionActivityWText.class, 10, 9);
        answerRight(text, text.truthAnswerIndex);
        assertLastLevelEnded(text);

        QuestionActivityWTextQuestion textQuestion = open(QuestionActivityWTextQuestion.class, 10, 9);
        answerRight(textQuestion, textQuestion.truthAnswer);
        assertLastLevelEnded(textQuestion);
    }

    /** The congratulations dialog's Next: with all ten of level 10 solved, no further question opens. */
    private void assertLastLevelEnded(AppCompatActivity screen) {
        // The congratulations dialog appears after a delay; idling one second lets it be added.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        CongratsDialogFragment congrats = (CongratsDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TruthAnswerDialog");
        congrats.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.text_message_last_end_level), ShadowToast.getTextOfLatestToast());
        // A null here shows that neither a next question nor a next level was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private <T extends Activity> T open(Class<T> type, int level, int id) {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        return Robolectric.buildActivity(type, new Intent(context, type).putExtra("levelNumber", level).putExtra("Id", id)).setup().get();
    }

    /** Taps the right answer; it is graded on a Timer thread that posts back to the main looper. */
    private static void answerRight(Activity screen, int truth) {
        int[] buttons = {R.id.buttonAnswerA, R.id.buttonAnswerB, R.id.buttonAnswerC, R.id.buttonAnswerD};
        // truth is 1-based (1 is A), hence the minus one.
        Button right = screen.findViewById(buttons[truth - 1]);
        right.performClick();
        // The clicked button stays disabled while a timer grades the answer. Up to 100 polls of
        // 100 ms each, about ten seconds, wait for the grading result to be posted back.
        for (int i = 0; i < 100 && !right.isEnabled(); i++) {
            ((ShadowPausedLooper) shadowOf(getMainLooper())).poll(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(right.isEnabled());
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
