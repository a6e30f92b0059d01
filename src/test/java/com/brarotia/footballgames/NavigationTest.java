/*
 * Walks the app's screens from SplashActivity under Robolectric: first run versus later runs,
 * coins, balls and the stored date, the daily gift, the category menu, level lists with progress
 * and locks, the question grid with its ticks and tap throttle, and back navigation. follow()
 * opens whatever activity a screen last started, using that intent, so the tests move between
 * screens the way a user would. open() measures and lays out the window so RecyclerView rows exist
 * for row(). All state lives in SharedPreferences. The solved questions for each kind and level
 * are serialized under "questionsMainPagefrom" plus the kind and level, and "questionTypeId" holds
 * the chosen kind.
 */
package com.brarotia.footballgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ObjectSerializer;

import com.brarotia.footballgames.Controller.LevelActivity;
import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.Controller.QuestionMainActivity;
import com.brarotia.footballgames.Controller.RulesActivity;
import com.brarotia.footballgames.Controller.SplashActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The screens and the ways between them, from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void splashOpensRulesOnFirstRunAndMainMenuAfterwards() {
        // Both splashes share one test's preferences, so the first run leaves a mark that sends
        // the second splash to the main menu.
        assertEquals(RulesActivity.class, follow(splash()).getClass());
        assertEquals(MainActivity.class, follow(splash()).getClass());
    }

    @Test
    public void rulesButtonOpensMainMenu() {
        Activity rules = follow(splash());
        rules.findViewById(R.id.buttonRules).performClick();
        assertEquals(MainActivity.class, follow(rules).getClass());
    }

    @Test
    public void mainMenuSeedsCoinsBallsAndTodayOnFirstRun() {
        Activity rules = follow(splash());
        rules.findViewById(R.id.buttonRules).performClick();
        MainActivity main = (MainActivity) follow(rules);
        Calendar today = Calendar.getInstance();
        // The first run seeds 15 coins, 5 balls and today's date, and shows no gift toast.
        assertEquals(15, prefs("CoinPreferences").getInt("coin", -1));
        assertEquals(5, prefs("BallPreferences").getInt("ball", -1));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), prefs("DateTimePreferences").getInt("day", -1));
        assertEquals(today.get(Calendar.MONTH), prefs("DateTimePreferences").getInt("month", -1));
        assertEquals(today.get(Calendar.YEAR), prefs("DateTimePreferences").getInt("year", -1));
        assertEquals("15", text(main, R.id.textViewCoinAmountMainPage));
        assertEquals("5", text(main, R.id.textViewBallAmountMainPage));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void mainMenuGivesDailyBallGiftWhenStoredDateDiffers() {
        // With a stored date of yesterday, the single ball is reset to 5 rather than increased by
        // 5, and today's date is stored.
        laterRun(20, 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        storeDate(yesterday);
        MainActivity main = mainMenu();
        assertEquals("5", text(main, R.id.textViewBallAmountMainPage));
        assertEquals(5, prefs("BallPreferences").getInt("ball", -1));
        assertEquals(main.getString(R.string.text_daily_ball_gift), ShadowToast.getTextOfLatestToast());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), prefs("DateTimePreferences").getInt("day", -1));
    }

    @Test
    public void dailyGiftOnlyForAnEarlierStoredDate() {
        laterRun(20, 1);
        // Each case gives the Calendar field, the amount moved and whether a gift is expected. For
        // example, a date one year ahead gives no gift, so the ball count stays at 1.
        int[][] cases = {{Calendar.MONTH, -1, 1}, {Calendar.YEAR, -1, 1}, {Calendar.YEAR, 0, 0}, {Calendar.YEAR, 1, 0}};
        for (int[] c : cases) {
            Calendar stored = Calendar.getInstance();
            stored.add(c[0], c[1]);
            storeDate(stored);
            prefs("BallPreferences").edit().putInt("ball", 1).commit();
            int toasts = ShadowToast.shownToastCount();
            // The main menu is built directly, skipping the splash, so each case reads only the
            // date and balls stored just before.
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals("stored " + stored.getTime(), c[2] == 1 ? 5 : 1, prefs("BallPreferences").getInt("ball", -1));
            assertEquals(toasts + c[2], ShadowToast.shownToastCount());
        }
    }

    @Test
    public void mainMenuShowsFiguresAndCategoriesWithTick() {
        laterRun(40, 3);
        // With 120 total points the text reads "Total: 120 points". The 100 right answers counted
        // under RightAnswerCountFourPic tick only the row at position 1.
        prefs("TotalPointsPreferences").edit().putInt("totalpoints", 120).commit();
        prefs("RightAnswerCountFourPic").edit().putInt("rightAnswer", 100).commit();
        MainActivity main = mainMenu();
        assertEquals("40", text(main, R.id.textViewCoinAmountMainPage));
        assertEquals("3", text(main, R.id.textViewBallAmountMainPage));
        assertEquals("Total: 120 points", text(main, R.id.textViewTtPoints));
        int[] titles = {R.string.guess_player_from_pic, R.string.guess_player_from_career, R.string.guess_player_team, R.string.history_football};
        int[] icons = {R.drawable.ic_soccer_player, R.drawable.ic_career_path, R.drawable.ic_position, R.drawable.ic_gold_cup};
        assertEquals(4, recycler(main).getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View item = row(main, i);
            assertEquals(main.getString(titles[i]), text(item, R.id.textViewMainItem));
            ImageView icon = item.findViewById(R.id.imageViewMainItem);
            // getCreatedFromResId gives the drawable resource each icon was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(i == 1, item.findViewById(R.id.imageViewTick).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void categoryOpensLevelListOfItsKind() throws Exception {
        laterRun(15, 5);
        // Four questions solved in WText level 1 show up as "4 / 10" after menu row 2 is opened,
        // which also stores 2 as the question type.
        solved("WText", 1, 4);
        MainActivity main = mainMenu();
        row(main, 2).performClick();
        Activity levels = follow(main);
        assertEquals(LevelActivity.class, levels.getClass());
        assertEquals(2, levels.getIntent().getIntExtra("Id", -1));
        assertEquals(2, prefs("QuestionTypePreferences").getInt("questionTypeId", -1));
        assertEquals("4 / 10", text(row(levels, 0), R.id.textViewProcess));
    }

    @Test
    public void levelListShowsTenLevelsWithProgressAndLocks() throws Exception {
        // Level 1 is full at 10, level 2 has 3 solved, and the rest have none.
        solved("WPic", 1, 10);
        solved("WPic", 2, 3);
        Activity levels = levelList(0);
        assertEquals(10, recycler(levels).getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View item = row(levels, i);
            assertEquals("Level " + (i + 1), text(item, R.id.textView_level));
            assertEquals((i == 0 ? 10 : i == 1 ? 3 : 0) + " / 10", text(item, R.id.textViewProcess));
            assertEquals("level " + (i + 1), i > 2, item.findViewById(R.id.imageViewLock).getVisibility() == View.VISIBLE);
            // A completed level is dimmed to 0.8, a locked one to 0.2, and open unfinished levels
            // stay at full alpha.
            assertEquals(i == 0 ? .8f : i > 2 ? .2f : 1f, item.getAlpha(), 0.001f);
        }
    }

    @Test
    public void unlockedLevelOpensItsGridLockedOneDoesNot() throws Exception {
        // Four solved questions in level 1 unlock level 2 (position 1) but not level 3 (position
        // 2).
        solved("WPic", 1, 4);
        Activity levels = levelList(0);
        row(levels, 2).performClick();
        // Tapping a locked row starts nothing.
        assertNull(shadowOf(levels).getNextStartedActivity());
        row(levels, 1).performClick();
        Activity grid = follow(levels);
        assertEquals(QuestionMainActivity.class, grid.getClass());
        assertEquals("Level 2", text(grid, R.id.textViewLevel));
        assertEquals(10, recycler(grid).getAdapter().getItemCount());
        // The grid for a level has 10 cells, numbered 1 to 10.
        assertEquals("10", text(row(grid, 9), R.id.textViewQuestionNumber));
    }

    @Test
    public void levelUnlockThresholdsOverEarlierLevels() throws Exception {
        // position, solved needed, first and last level counted
        int[][] rules = {{1, 4, 1, 1}, {2, 11, 1, 2}, {3, 12, 2, 3}, {4, 25, 2, 4}, {5, 25, 3, 5},
                {6, 12, 5, 6}, {7, 22, 5, 7}, {8, 10, 7, 8}, {9, 21, 7, 9}};
        // Kind 3 is the one whose solved lists are stored under "WTextQuestion" below.
        prefs("QuestionTypePreferences").edit().putInt("questionTypeId", 3).commit();
        for (int[] rule : rules) {
            // Each rule is checked one below its threshold and at it. For {3, 12, 2, 3} at 11,
            // levels 2 and 3 get 10 and 1 while every other level is full at 10, so only the
            // counted levels decide the lock.
            for (int total = rule[1] - 1; total <= rule[1]; total++) {
                int left = total;
                for (int level = 1; level <= 10; level++) {
                    boolean counted = level >= rule[2] && level <= rule[3];
                    int n = counted ? Math.min(10, left) : 10;
                    left -= counted ? n : 0;
                    solved("WTextQuestion", level, n);
                }
                // With no intent the level list relies on the question type stored above.
                Activity levels = open(LevelActivity.class, null);
                boolean unlocked = total == rule[1];
                String at = "position " + rule[0] + " with " + total;
                assertEquals(at, !unlocked, row(levels, rule[0]).findViewById(R.id.imageViewLock).getVisibility() == View.VISIBLE);
                row(levels, rule[0]).performClick();
                Intent started = shadowOf(levels).getNextStartedActivity();
                // An unlocked row opens the level at its position plus one; -1 marks that nothing
                // was started.
                assertEquals(at, unlocked ? rule[0] + 1 : -1, started == null ? -1 : started.getIntExtra("levelNo", 0));
            }
        }
    }

    @Test
    public void gridTicksSolvedAndOpensQuestionOfStoredKindOncePer500ms() throws Exception {
        // Questions 0 and 4 of the first WFourPic level are stored as solved; menu row 1 leads to
        // that kind.
        prefs("questionsMainPagefromWFourPic1").edit().putString("questionsNo", ObjectSerializer.serialize(list("0", "4"))).commit();
        Activity levels = levelList(1);
        row(levels, 0).performClick();
        Activity grid = follow(levels);
        for (int i = 0; i < 10; i++) {
            assertEquals(i == 0 || i == 4, row(grid, i).findViewById(R.id.imageViewDoneTick).getVisibility() == View.VISIBLE);
        }
        // a ticked card's holder reused for an unsolved question loses its tick and dimming
        RecyclerView.ViewHolder reused = recycler(grid).findViewHolderForAdapterPosition(0);
        // Rebinding the holder of position 0 with the data of position 1 shows that binding resets
        // the tick and the alpha.
        recycler(grid).getAdapter().onBindViewHolder(reused, 1);
        assertNotEquals(View.VISIBLE, reused.itemView.findViewById(R.id.imageViewDoneTick).getVisibility());
        assertEquals(1f, reused.itemView.getAlpha(), 0f);
        View cell = row(grid, 4);
        tap(cell);
        // Two quick taps start only one question screen.
        tap(cell);
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(QuestionActivityWFourPic.class.getName(), started.getComponent().getClassName());
        // The question id is the cell position, 4, and the level number comes from the row tapped,
        // 1.
        assertEquals(4, started.getIntExtra("Id", -1));
        assertEquals(1, started.getIntExtra("levelNumber", -1));
        assertNull(shadowOf(grid).getNextStartedActivity());
        // 499 ms after the first tap the cell still ignores taps; one more millisecond, 500 in
        // total, lets the next tap through.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        tap(cell);
        assertNull(shadowOf(grid).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        tap(cell);
        assertEquals(4, shadowOf(grid).getNextStartedActivity().getIntExtra("Id", -1));
    }

    @Test
    public void eachKindTicksItsOwnSolvedListAndOpensItsOwnScreen() throws Exception {
        Class<?>[] screens = {QuestionActivityWPic.class, QuestionActivityWFourPic.class, QuestionActivityWText.class, QuestionActivityWTextQuestion.class};
        String[] kinds = {"WPic", "WFourPic", "WText", "WTextQuestion"};
        for (int kind = 0; kind < 4; kind++) {
            // Each kind's level 2 list holds only that kind's own index, so the grid for kind k
            // ticks cell k and no other.
            prefs("questionsMainPagefrom" + kinds[kind] + "2").edit().putString("questionsNo", ObjectSerializer.serialize(list(String.valueOf(kind)))).commit();
        }
        for (int kind = 0; kind < 4; kind++) {
            prefs("QuestionTypePreferences").edit().putInt("questionTypeId", kind).commit();
            // The grid is opened directly with levelNo 2 and the kind stored just before.
            Activity grid = open(QuestionMainActivity.class, new Intent().putExtra("levelNo", 2));
            for (int i = 0; i < 4; i++) {
                assertEquals(i == kind, row(grid, i).findViewById(R.id.imageViewDoneTick).getVisibility() == View.VISIBLE);
            }
            row(grid, 0).performClick();
            assertEquals(screens[kind].getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backKeysAndBackImagesGoWhereTheCodeSends() throws Exception {
        Activity rules = follow(splash());
        // Back on the rules screen finishes it and opens the main menu.
        rules.onBackPressed();
        assertTrue(rules.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());

        Activity levels = levelList(0);
        row(levels, 0).performClick();
        Activity grid = follow(levels);
        // The grid's back image finishes the grid and starts the level list again.
        grid.findViewById(R.id.imageViewBackQuestionMainPage).performClick();
        assertTrue(grid.isFinishing());
        assertEquals(LevelActivity.class, follow(grid).getClass());

        levels.findViewById(R.id.imageViewBackLevelPage).performClick();
        assertTrue(levels.isFinishing());
        MainActivity main = (MainActivity) follow(levels);

        // Back on the main menu starts the home screen and leaves the menu running.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertFalse(main.isFinishing());
    }

    private static Activity splash() {
        // The splash starts nothing at first; after three seconds it has started its next screen
        // and is finishing.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return splash;
    }

    /** A later run (rules seen, main menu seeded today) with the given coins and balls. */
    private static void laterRun(int coins, int balls) {
        // Clears both first-run flags and stores today's date, so no seeding and no gift happen on
        // the next main menu.
        prefs("com.mycompany.FootballGames").edit().putBoolean("firstr", false).putBoolean("firstrun", false).commit();
        prefs("CoinPreferences").edit().putInt("coin", coins).commit();
        prefs("BallPreferences").edit().putInt("ball", balls).commit();
        storeDate(Calendar.getInstance());
    }

    private static MainActivity mainMenu() {
        return (MainActivity) follow(splash());
    }

    /**
     * kind is the main-menu row to open; the run is set up with 40 coins and 3 balls.
     */
    private static Activity levelList(int kind) {
        laterRun(40, 3);
        MainActivity main = mainMenu();
        row(main, kind).performClick();
        return follow(main);
    }

    private static void storeDate(Calendar date) {
        prefs("DateTimePreferences").edit().putInt("year", date.get(Calendar.YEAR))
                .putInt("month", date.get(Calendar.MONTH)).putInt("day", date.get(Calendar.DAY_OF_MONTH)).commit();
    }

    /**
     * Stores the ids "0" to count minus 1 as solved for that kind and level, in the serialized
     * form the screens read.
     */
    private static void solved(String kind, int level, int count) throws Exception {
        ArrayList<String> questions = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            questions.add(String.valueOf(i));
        }
        prefs("questionsMainPagefrom" + kind + level).edit().putString("questionsNo", ObjectSerializer.serialize(questions)).commit();
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Opens the screen the given one started last, as Android would. */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Laying out the window at 1080 by 4000 gives the lists room for all their rows, so
     * findViewHolderForAdapterPosition finds a holder for each of up to ten rows.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return screen;
    }

    /**
     * Returns whichever of the three app lists the screen contains.
     */
    private static RecyclerView recycler(Activity screen) {
        View content = screen.findViewById(android.R.id.content);
        for (int id : new int[] {R.id.main_page_recyclerview, R.id.level_page_recyclerview, R.id.question_main_page_recyclerview}) {
            if (content.findViewById(id) != null) {
                return content.findViewById(id);
            }
        }
        throw new AssertionError("no list on " + screen);
    }

    /**
     * Depends on open() having laid out the list; a row that was never laid out has no holder.
     */
    private static View row(Activity screen, int position) {
        return recycler(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Accepts either an activity or a view to search in.
     */
    private static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** A finger tap (down and up), which a disabled view ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }
}
