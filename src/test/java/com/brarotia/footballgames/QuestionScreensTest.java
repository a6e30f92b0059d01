/*
 * Parameterized Robolectric tests that run every case once per question screen. The parameters
 * give the kind, the activity class and the page suffix. The kind names the JSON asset, the
 * preference files and some view ids, and the page suffix names the help, shop and back buttons.
 * open() and start() keep the newest controller and activity in fields that every helper reads.
 * Expected texts and answers come from the kind's asset through question(), so the checks follow
 * the data. Grading runs on a timer and dialogs appear after delays, so the helpers advance the
 * main looper with idle() and waitFor() before asserting.
 */
package com.brarotia.footballgames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.quiz.listeners.CoinShopDialog;
import app.util.ObjectSerializer;

import com.brarotia.footballgames.Controller.*;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The four question screens, each started the way QuestionPageAdapter starts it (extras
 * "levelNumber" and the 0-based "Id"), driven through the listeners it registers.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuestionScreensTest {
    /**
     * Level n's questions sit under LEVEL_KEYS[n - 1] in each asset; the spellings must match the
     * asset keys exactly, including "levelNineth".
     */
    private static final String[] LEVEL_KEYS = {"levelFirst", "levelSecond", "levelThird", "levelFourth",
            "levelFifth", "levelSixth", "levelSeventh", "levelEighth", "levelNineth", "levelTenth"};

    // Screen, its preference/asset name and the suffix of its tips, fifty-fifty, watch-ad, market and back ids.
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // The name pattern "{0}" labels each run by its kind.
        return Arrays.asList(new Object[][]{
                {"WPic", QuestionActivityWPic.class, "First"},
                {"WText", QuestionActivityWText.class, "Second"},
                {"WFourPic", QuestionActivityWFourPic.class, "Third"},
                {"WTextQuestion", QuestionActivityWTextQuestion.class, "Fourth"}});
    }

    private final String kind;
    private final Class<? extends Activity> type;
    private final String page;
    /**
     * Replaced on every start(), so the lifecycle calls and the helpers always act on the most
     * recently opened screen.
     */
    private ActivityController<? extends Activity> controller;
    private Activity screen;

    public QuestionScreensTest(String kind, Class<? extends Activity> type, String page) {
        this.kind = kind;
        this.type = type;
        this.page = page;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void showsTheQuestionOfTheChosenLevelAndIndex() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        // Level 3, with the 0-based question id 4.
        open(3, 4);
        // On a 1080×1920 phone the banner leaves the answers and the helps on the screen.
        Rect phone = new Rect(0, 0, 1080, 1920);
        for (String id : new String[]{"buttonAnswerA", "buttonAnswerB", "buttonAnswerC", "buttonAnswerD",
                "buttonTipsQuestionPage" + page, "buttonFiftyFiftyQuestionPage" + page}) {
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when the view is fully clipped; contains() then
            // requires its visible part to lie inside the phone frame.
            assertTrue(id, view(id).getGlobalVisibleRect(shown) && phone.contains(shown));
        }
        JSONObject q = question(3, 4);
        for (char x = 'A'; x <= 'D'; x++) {
            // The asset keys "buttonA" to "buttonD" hold the texts expected on the answer buttons.
            assertEquals(text(q, "button" + x), text("buttonAnswer" + x));
        }
        assertEquals("Question " + q.getInt("questionNo"), text("textViewQuestionNo" + kind));
        assertEquals("Level 3", text("textViewLevelNumber" + kind));
        assertEquals("15", text("textViewCoinAmountQuestionPage" + page));
        assertEquals("5", text("textViewBallAmountQuestionPage" + page));
        // The tip text is already in the layout but stays hidden until the tip is bought.
        assertNotEquals(View.VISIBLE, find(text(q, "tips")).getVisibility());
        for (String key : new String[]{"playerName", "questionText"}) {
            if (q.has(key)) {
                assertEquals(View.VISIBLE, find(text(q, key)).getVisibility());
            }
        }
        if (kind.equals("WPic")) {
            assertNotNull(loaded((ImageView) view("imageViewPlayerPic")).getDrawable());
        }
        if (kind.equals("WFourPic")) {
            // Each logo's request listener shows that logo's club name when it fails to load.
            for (int i = 1; i <= 4; i++) {
                ImageView logo = loaded((ImageView) view("imageViewClub" + i));
                assertNotNull(logo.getDrawable());
                TextView name = (TextView) view("textViewClub" + i);
                assertEquals(q.getJSONArray("clubName").getString(i - 1), name.getText().toString());
                assertNotEquals(View.VISIBLE, name.getVisibility());
                ((SingleRequest<?>) new DrawableImageViewTarget(logo).getRequest()).onLoadFailed(new GlideException("no logo"));
                assertEquals(View.VISIBLE, name.getVisibility());
            }
        }
    }

    @Test
    public void rightAnswerScoresSavesCountsAndOpensCongratulations() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        open(1, 0);
        answer(truth(1, 0));
        // The shadow reports which drawable resource the background was created from.
        assertEquals(R.drawable.button_color_for_truth_answered, background("buttonAnswer" + truth(1, 0)));
        assertEquals(screen.getString(R.string.text_plus_two_coins), text("textViewResult"));
        // A right answer with no help used scores 3. Other tests here show 2 points with only a
        // tip used and 1 with both tip and fifty-fifty used.
        assertEquals(3, prefs("TotalPointsPreferences").getInt("totalpoints", 0));
        // Answered ids are stored as strings in a serialized list whose preference name ends in
        // kind and level, for example "questionsMainPagefromWText1".
        assertEquals(Arrays.asList("0"), stored("questionsMainPagefrom" + kind + 1));
        // substring(1) drops the leading "W", so "WText" counts under "RightAnswerCountText".
        assertEquals(1, prefs("RightAnswerCount" + kind.substring(1)).getInt("rightAnswer", 0));
        // Right after grading the dialog is not yet added; it appears only once the one-second
        // idle has run.
        assertNull(dialog("TruthAnswerDialog"));
        idle(1);
        assertTrue(dialog("TruthAnswerDialog").getDialog().isShowing());
        assertEquals(0f, view("consL" + kind.substring(1)).getAlpha(), 0f);
        // leaving before the delay ends: the dialog waits for the screen to come back
        open(1, 2);
        answer(truth(1, 2));
        awayAndBack();
        assertTrue(dialog("TruthAnswerDialog").getDialog().isShowing());
    }

    @Test
    public void congratulationsNextGoesOnAsFarAsTheStoredAnswersAllow() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        // next unsolved question of the level
        solve(1, 0);
        next();
        assertStarted(type, 1, 1);
        assertTrue(screen.isFinishing());
        // the level's last question: first question of the next level
        solve(1, 9, 9);
        next();
        assertStarted(type, 2, 0);
        // the next level is still locked
        solve(2, 9, 0, 9);
        next();
        assertEquals(screen.getString(R.string.text_message_locked_level), ShadowToast.getTextOfLatestToast());
        assertStarted(type, 2, 0);
        // the last question of the last level, with other levels open
        solve(10, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9);
        next();
        assertEquals(screen.getString(R.string.text_message_last_end_level), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // every question answered: final congratulations, then the main menu
        solve(10, 9, 10, 10, 10, 10, 10, 10, 10, 10, 10, 9);
        next();
        assertEquals(screen.getString(R.string.text_message_congratz), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The switch to MainActivity happens only after a delay, which five idle seconds cover.
        idle(5);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelUnlockThresholdsAnnounceGiveCoinsAndShowTheInterstitialUnlessNoAds() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        String unlocked = RuntimeEnvironment.getApplication().getString(R.string.text_level_unlocked);
        // 4 answered on level 1 opens level 2; the interstitial shows before the gift and congratulations
        solve(1, 3, 3);
        assertTrue(ShadowToast.showedToast("2." + unlocked));
        assertEquals(25, prefs("CoinPreferences").getInt("coin", 0));
        // The interstitial is the latest dialog; the gift toast and the congratulations follow
        // only after it is dismissed.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(dialog("TruthAnswerDialog"));
        ad.dismiss();
        idle(1);
        assertEquals(screen.getString(R.string.text_level_unlocked_coin_gift), ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog("TruthAnswerDialog"));
        // 11 on levels 1 and 2 opens level 3, with level 1 still at its announced 4; no
        // interstitial once no-ads was bought
        prefs("NoAdsPreferences").edit().putBoolean("noads", true).commit();
        // Level 1 keeps 4 answered ids and level 2 goes from 6 to 7, giving 11, which opens level
        // 3.
        solve(2, 6, 4, 6);
        assertTrue(ShadowToast.showedToast("3." + unlocked));
        assertEquals(35, prefs("CoinPreferences").getInt("coin", 0));
        // The latest dialog is the congratulations itself, which shows that no interstitial came
        // with it.
        assertSame(dialog("TruthAnswerDialog").getDialog(), ShadowDialog.getLatestDialog());
        assertEquals(screen.getString(R.string.text_level_unlocked_coin_gift), ShadowToast.getTextOfLatestToast());
        // an unlock already announced gives nothing again
        int toasts = ShadowToast.shownToastCount();
        // solve() resets level 1 to 3 ids, so the answer reaches 4 again; the unlock was already
        // announced, so neither the toast count nor the coins change.
        solve(1, 3, 3);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(35, prefs("CoinPreferences").getInt("coin", 0));
        assertNotNull(dialog("TruthAnswerDialog"));
    }

    @Test
    public void wrongAnswerCostsABallAndItsDialogRetriesOrGoesBack() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        open(1, 1);
        // A local mirror of the stored ball count, lowered once per wrong answer.
        int balls = 5;
        // The test relies on question (1, 1) having B as its right answer in every kind's asset.
        for (char wrong : new char[]{'A', 'C', 'D'}) {
            answer(wrong);
            assertEquals(R.drawable.button_color_for_wrong_answered, background("buttonAnswer" + wrong));
            assertEquals(--balls, prefs("BallPreferences").getInt("ball", 0));
            assertEquals(5 - balls, prefs("WrongAnswerCount" + kind.substring(1)).getInt("wrongAnswer", 0));
            // A wrong answer never adds the question to the answered list.
            assertTrue(stored("questionsMainPagefrom" + kind + 1).isEmpty());
            idle(1);
            View dialog = dialog("WrongAnswerDialog").getDialog().getWindow().getDecorView();
            if (wrong != 'D') {
                dialog.findViewById(R.id.buttonRetryFragmentWrongAnswer).performClick();
                idle(0);
                assertTrue(screen.isFinishing());
                // Retry finishes the screen and starts the same question again; start() builds
                // that intent so the lowered ball count can be checked.
                screen = start(assertStarted(type, 1, 1));
                assertEquals(String.valueOf(balls), text("textViewBallAmountQuestionPage" + page));
            } else {
                dialog.findViewById(R.id.buttonBackFragmentWrongAnswer).performClick();
                idle(0);
                // Back starts the level grid, passing the current level as "levelNo".
                assertEquals(1, assertStarted(QuestionMainActivity.class, -1, -1).getIntExtra("levelNo", 0));
            }
        }
        // One more wrong answer on a fresh screen, stopped while the dialog's delay runs out; the
        // dialog must be showing once the screen resumes.
        open(1, 1);
        answer('A');
        awayAndBack();
        assertTrue(dialog("WrongAnswerDialog").getDialog().isShowing());
    }

    @Test
    public void tipAndFiftyFiftyAskFirstCostCoinsAndAreStoredPerLevelAndQuestion() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        open(2, 1);
        JSONObject q = question(2, 1);
        TextView tip = find(text(q, "tips"));
        // The click only asks first; nothing changes until confirm() presses the dialog's positive
        // button.
        view("buttonTipsQuestionPage" + page).performClick();
        assertNotEquals(View.VISIBLE, tip.getVisibility());
        confirm();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertFalse(view("buttonTipsQuestionPage" + page).isEnabled());
        // From the 15 coins a fresh screen shows in the first test, the tip takes 2 here and the
        // fifty-fifty 3, leaving 13 and then 10.
        assertEquals("13", text("textViewCoinAmountQuestionPage" + page));
        assertEquals(Arrays.asList("1"), stored("questionsTipsfrom" + kind + 2));

        view("buttonFiftyFiftyQuestionPage" + page).performClick();
        assertTrue(view("buttonAnswerA").isEnabled());
        confirm();
        for (int i = 1; i <= 4; i++) {
            // fiftyfifty1 and fiftyfifty2 are the 1-based positions of the two answers it
            // disables.
            boolean removed = i == q.getInt("fiftyfifty1") || i == q.getInt("fiftyfifty2");
            assertEquals(!removed, view("buttonAnswer" + (char) ('A' + i - 1)).isEnabled());
        }
        assertEquals("10", text("textViewCoinAmountQuestionPage" + page));
        assertEquals(10, prefs("CoinPreferences").getInt("coin", 0));
        assertEquals(Arrays.asList("1"), stored("questionsFiftyFiftyfrom" + kind + 2));
        // both helps used: a right answer adds 1 point
        answer(truth(2, 1));
        assertEquals(1, prefs("TotalPointsPreferences").getInt("totalpoints", 0));

        // with too few coins only the toasts show
        prefs("CoinPreferences").edit().putInt("coin", 1).commit();
        open(2, 2);
        view("buttonTipsQuestionPage" + page).performClick();
        confirm();
        assertEquals(screen.getString(R.string.text_not_enough_coin_for_tips), ShadowToast.getTextOfLatestToast());
        view("buttonFiftyFiftyQuestionPage" + page).performClick();
        confirm();
        assertEquals(screen.getString(R.string.text_not_enough_coin_for_fiftyfifty), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, find(text(question(2, 2), "tips")).getVisibility());
        assertTrue(view("buttonAnswerA").isEnabled() && view("buttonAnswerD").isEnabled());
        assertEquals(1, prefs("CoinPreferences").getInt("coin", 0));
        // Level 2's tip list still holds only the earlier "1"; id 2 was not added.
        assertEquals(Arrays.asList("1"), stored("questionsTipsfrom" + kind + 2));
    }

    @Test
    public void noBallsLockTheQuestionUntilARewardedAdGivesTwo() throws Exception {
        // No balls are stored in this test, so the screen opens locked.
        open(1, 0);
        View watch = view("buttonWatchRewardedAds" + page);
        assertEquals(View.VISIBLE, watch.getVisibility());
        for (String id : new String[]{"buttonAnswerA", "buttonAnswerB", "buttonAnswerC", "buttonAnswerD",
                "buttonTipsQuestionPage" + page, "buttonFiftyFiftyQuestionPage" + page, "imageViewMarketPage" + page}) {
            assertFalse(id, view(id).isEnabled());
        }
        watch.performClick();
        // The reward arrives asynchronously, so the test waits until the watch button hides.
        waitFor(() -> watch.getVisibility() != View.VISIBLE);
        assertEquals(2, prefs("BallPreferences").getInt("ball", 0));
        assertEquals("2", text("textViewBallAmountQuestionPage" + page));
        assertEquals(screen.getString(R.string.text_one_ball_rewarded), ShadowToast.getTextOfLatestToast());
        for (String id : new String[]{"buttonAnswerA", "buttonAnswerD", "buttonTipsQuestionPage" + page,
                "buttonFiftyFiftyQuestionPage" + page, "imageViewMarketPage" + page}) {
            assertTrue(id, view(id).isEnabled());
        }
    }

    @Test
    public void coinImageOpensTheShopAndBackReturnsToTheLevelGrid() {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        open(4, 2);
        view("imageViewMarketPage" + page).performClick();
        idle(0);
        // The shop opens as a dialog fragment tagged "CoinDialog".
        assertTrue(dialog("CoinDialog") instanceof CoinShopDialog);
        assertTrue(dialog("CoinDialog").getDialog().isShowing());
        view("imageViewBackPage" + page).performClick();
        assertEquals(4, assertStarted(QuestionMainActivity.class, -1, -1).getIntExtra("levelNo", 0));
    }

    @Test
    public void comingBackRestoresSolvedTipAndFiftyFiftyState() throws Exception {
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        for (String list : new String[]{"questionsMainPagefrom", "questionsTipsfrom", "questionsFiftyFiftyfrom"}) {
            // Marks level 2's id 1 as solved, with its tip and fifty-fifty used.
            store(list + kind + 2, "1");
        }
        // a new start of the stored question; the same index on another level stays fresh
        open(3, 1);
        // The lists are kept per level, so the same id on level 3 still opens with every control
        // enabled.
        assertTrue(view("buttonTipsQuestionPage" + page).isEnabled() && view("buttonAnswerA").isEnabled());
        open(2, 1);
        assertRestored(question(2, 1));
        // onRestart re-reads what was stored while the screen was away
        open(2, 3);
        assertTrue(view("buttonTipsQuestionPage" + page).isEnabled());
        for (String list : new String[]{"questionsMainPagefrom", "questionsTipsfrom", "questionsFiftyFiftyfrom"}) {
            // These lists are written while the screen is running, so only a restart can show
            // them.
            store(list + kind + 2, "1", "3");
        }
        // Stopping and restarting through the controller makes the screen read the lists again.
        controller.pause().stop().restart().start().resume();
        assertRestored(question(2, 3));
        // a used tip alone: a right answer adds 2 points
        store("questionsTipsfrom" + kind + 2, "2");
        open(2, 2);
        answer(truth(2, 2));
        assertEquals(2, prefs("TotalPointsPreferences").getInt("totalpoints", 0));
    }

    /**
     * A restored solved question has every control disabled, both helps dimmed to 0.6, one removed
     * answer at 0.1 and the right answer's truth background.
     */
    private void assertRestored(JSONObject q) throws Exception {
        assertEquals(View.VISIBLE, find(text(q, "tips")).getVisibility());
        for (String id : new String[]{"buttonAnswerA", "buttonAnswerB", "buttonAnswerC", "buttonAnswerD",
                "buttonTipsQuestionPage" + page, "buttonFiftyFiftyQuestionPage" + page, "imageViewMarketPage" + page}) {
            assertFalse(id, view(id).isEnabled());
        }
        assertEquals(0.6f, view("buttonTipsQuestionPage" + page).getAlpha(), 0.001f);
        assertEquals(0.6f, view("buttonFiftyFiftyQuestionPage" + page).getAlpha(), 0.001f);
        assertEquals(0.1f, view("buttonAnswer" + (char) ('A' + q.getInt("fiftyfifty1") - 1)).getAlpha(), 0.001f);
        assertEquals(R.drawable.button_color_for_truth_answered, background("buttonAnswer" + (char) ('A' + q.getInt("truthAnswer") - 1)));
    }

    // Answers (level, id) rightly after storing counts[i] answered ids for level i + 1 (others none).
    private void solve(int level, int id, int... counts) throws Exception {
        for (int l = 1; l <= 10; l++) {
            String[] ids = new String[l <= counts.length ? counts[l - 1] : 0];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = String.valueOf(i);
            }
            store("questionsMainPagefrom" + kind + l, ids);
        }
        open(level, id);
        answer(truth(level, id));
        idle(1);
    }

    // The user leaves the screen before the answer's dialog is due, and comes back.
    private void awayAndBack() {
        controller.pause().stop();
        // The delay runs out while the screen is stopped.
        idle(1);
        controller.restart().start().resume();
        // Runs the work posted on resume, which is when the waiting dialog shows.
        idle(0);
    }

    private void next() {
        dialog("TruthAnswerDialog").getDialog().findViewById(R.id.buttonNextFragmentTruthAnswer).performClick();
        idle(0);
    }

    private Activity open(int level, int id) {
        // Drops intents recorded by earlier steps, so assertStarted sees only those started after
        // this open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("levelNumber", level).putExtra("Id", id));
    }

    private Activity start(Intent intent) {
        // setup() runs the full lifecycle from create to resume and makes the activity visible.
        controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted while the screen started, before any assertion reads its views.
        idle(0);
        return screen = controller.get();
    }

    private Intent assertStarted(Class<?> target, int level, int id) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // A level of 0 or less skips the extras check, as the level-grid callers do by passing -1.
        if (level > 0) {
            assertEquals(level, intent.getIntExtra("levelNumber", 0));
            assertEquals(id, intent.getIntExtra("Id", -1));
        }
        return intent;
    }

    // Clicks an answer and waits for the answer listener's timer to grade it.
    private void answer(char button) {
        view("buttonAnswer" + button).performClick();
        // The button is re-enabled once the timer has graded the answer.
        waitFor(() -> view("buttonAnswer" + button).isEnabled());
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private char truth(int level, int id) throws Exception {
        // truthAnswer is 1-based, so 1 maps to 'A'.
        return (char) ('A' + question(level, id).getInt("truthAnswer") - 1);
    }

    private JSONObject question(int level, int id) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(kind + ".json")) {
            // The "\\A" delimiter makes next() return the whole asset as one token.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(LEVEL_KEYS[level - 1]).getJSONObject(id);
        }
    }

    private static String text(JSONObject q, String key) throws Exception {
        Object value = q.get(key);
        // For an array value the first element is taken, as with tips or club names.
        return value instanceof JSONArray ? ((JSONArray) value).getString(0) : value.toString();
    }

    private View view(String name) {
        // Ids are looked up by name because their names are built from kind and page.
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int background(String id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Breadth-first search from the decor view that returns the first TextView whose text matches
     * exactly, and fails the test if there is none.
     */
    private TextView find(String text) {
        List<View> views = new ArrayList<>(Arrays.asList(screen.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return (TextView) v;
            }
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
                views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    // Glide loads on its own threads and delivers on the main looper.
    private ImageView loaded(ImageView image) {
        // The target reads the request Glide stored on the view.
        Request request = new DrawableImageViewTarget(image).getRequest();
        waitFor(request::isComplete);
        return image;
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 200 polls of 100 ms each, idling after each one so posted results are delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(int seconds) {
        // idle() runs the tasks that are due now; idleFor() then advances the clock, running
        // delayed tasks that fall within it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static void store(String name, String... ids) throws Exception {
        // Saves the ids as a serialized ArrayList under "questionsNo", the key stored() reads
        // back.
        prefs(name).edit().putString("questionsNo", ObjectSerializer.serialize(new ArrayList<>(Arrays.asList(ids)))).commit();
    }

    private static List<String> stored(String name) throws Exception {
        String value = prefs(name).getString("questionsNo", null);
        // A missing preference reads as an empty list.
        return value == null ? new ArrayList<>() : (List<String>) ObjectSerializer.deserialize(value);
    }
}
