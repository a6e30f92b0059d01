/*
 * Drives MainActivity and QuestionActivityWText under Robolectric and checks Google sign-in
 * through what they leave behind: the signedIn field, shared-preference values, dialogs shown and
 * activities started for result. An account is put into the sign-in Storage before start(), which
 * builds and resumes the activity and drains the main looper. Calling pause().resume() repeats the
 * resume-time check against a newly stored account. Interactive sign-in is expected as request
 * 9001 and the leaderboard as 9004, and submitted scores are read back from the
 * GamesLeaderboardScores preferences. The question screen grades answers off the main thread, so
 * answerRight polls the looper until grading ends.
 */
package com.brarotia.footballgames;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.internal.Storage;

import com.brarotia.footballgames.Controller.MainActivity;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

/** Google sign-in on the main menu, the leaderboard, and the question screens' score submit. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every scope the default games sign-in options ask for; an account built with all of these
     * counts as fully granted, as the first test shows.
     */
    private final List<Scope> gamesScope = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.getScopes();

    @Test
    public void resumeCountsAsSignedInWhenLastAccountGrantsEveryScope() {
        // Long.MAX_VALUE / 1000 serves as a far-future expiry, while the second test uses 0 for an
        // account about to expire.
        signIn(gamesScope, Long.MAX_VALUE / 1000);
        // start(false) marks the app as already run, so resume only checks the stored account and
        // launches no interactive sign-in.
        MainActivity main = start(false).get();
        assertTrue(main.signedIn);
        // With every scope granted, the flag is written true at once, unlike the silent path in
        // the next test, which leaves it false.
        assertTrue(prefs("GoogleSignedInPreferences").getBoolean("signedGoogle", false));
    }

    @Test
    public void silentSignInTaskReachesResultListener() {
        // The account lacks the games scope, but the stored options grant it and it is not about to
        // expire: the saved result is reused and its task succeeds on the main looper.
        signIn(Collections.emptyList(), Long.MAX_VALUE / 1000);
        ActivityController<MainActivity> controller = start(false);
        assertTrue(controller.get().signedIn);
        // Stored before the task's result arrived.
        assertFalse(prefs("GoogleSignedInPreferences").getBoolean("signedGoogle", true));

        // An account about to expire is not reused; the silent sign-in then fails.
        signIn(Collections.emptyList(), 0);
        // pause().resume() runs the resume-time check again, now against the account just stored.
        controller.pause().resume();
        // Idling lets the failed silent task deliver its result, which clears signedIn.
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().signedIn);

        // No account at all: it fails too, after an earlier success.
        signIn(gamesScope, Long.MAX_VALUE / 1000);
        controller.pause().resume();
        // No idling is needed here: a fully granted account sets signedIn during resume itself.
        assertTrue(controller.get().signedIn);
        // Saving a null account empties the Storage, so the next resume finds no account.
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(null, null);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().signedIn);
    }

    @Test
    public void firstRunStartsInteractiveSignIn() {
        // With firstRun true no firstrun flag is written, so the first screen launches the sign-in
        // intent for result right away.
        IntentForResult started = shadowOf(start(true).get()).getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.getAction());
    }

    @Test
    public void signInResultTakesAccountOrShowsAlert() {
        MainActivity main = start(true).get();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;

        // receiveResult feeds onActivityResult for the sign-in request, with the account carried
        // in the googleSignInAccount extra.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount(gamesScope, Long.MAX_VALUE / 1000)));
        assertTrue(main.signedIn);
        // Null means no dialog has been shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());

        // A cancel that carries a Status extra shows that status's message in the alert.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, new Intent()
                .putExtra("googleSignInStatus", new Status(12501, "Sign-in cancelled")));
        assertFalse(main.signedIn);
        assertEquals("Sign-in cancelled", alertMessage());

        // A cancel with no data falls back to the app's error_sign_in_game_play text.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.error_sign_in_game_play), alertMessage());
    }

    @Test
    public void profileImageWhenSignedInSubmitsPointsAndOpensLeaderboard() {
        signIn(gamesScope, Long.MAX_VALUE / 1000);
        // commit() writes synchronously, so the activity reads 42 when it starts.
        prefs("TotalPointsPreferences").edit().putInt("totalpoints", 42).commit();
        MainActivity main = start(false).get();

        main.findViewById(R.id.imageViewProfileMainPage).performClick();
        // Idling runs whatever the click posted to the main looper; the checks below depend on
        // that work.
        ShadowLooper.idleMainLooper();

        String board = main.getString(R.string.leaderboard_total_points);
        // The submitted score is stored in GamesLeaderboardScores under the leaderboard id, and
        // the default of -1 tells an absent entry from a stored one.
        assertEquals(42, prefs("GamesLeaderboardScores").getLong(board, -1));
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9004, started.requestCode);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", started.intent.getAction());
        assertEquals(board, started.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test
    public void profileImageWhenSignedOutAsksFirst() {
        MainActivity main = start(false).get();

        main.findViewById(R.id.imageViewProfileMainPage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When signed out, the click asks before signing in instead of opening the leaderboard.
        assertEquals(main.getString(R.string.text_full_google_signed_in_dialog), alertMessage());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The negative button dismisses the dialog without starting any activity.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        main.findViewById(R.id.imageViewProfileMainPage).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts interactive sign-in with request 9001.
        assertEquals(9001, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertFalse(dialog.isShowing());
        // -1 means no score was submitted while signed out.
        assertEquals(-1, prefs("GamesLeaderboardScores").getLong(main.getString(R.string.leaderboard_total_points), -1));
    }

    @Test
    public void questionScreenSubmitsNewTotalOnlyWhenSignedInFlagSet() {
        String board = context.getString(R.string.leaderboard_total_points);
        // With ball 5 and a total of 10, one right level-1 answer raises the total to 13, and a
        // second one raises it to 16.
        prefs("BallPreferences").edit().putInt("ball", 5).commit();
        prefs("TotalPointsPreferences").edit().putInt("totalpoints", 10).commit();

        answerRight(0);
        assertEquals(13, prefs("TotalPointsPreferences").getInt("totalpoints", 0));
        // The flag in GoogleSignedInPreferences decides the submit, and no account is stored here:
        // without the flag, no score is submitted.
        assertFalse(prefs("GamesLeaderboardScores").contains(board));

        prefs("GoogleSignedInPreferences").edit().putBoolean("signedGoogle", true).commit();
        answerRight(1);
        // The submitted value is the new total, 13 + 3 = 16, not the points of this answer.
        assertEquals(16, prefs("GamesLeaderboardScores").getLong(board, -1));
    }

    private ActivityController<MainActivity> start(boolean firstRun) {
        if (!firstRun) {
            // Without firstrun set to false in this preferences file, MainActivity launches
            // interactive sign-in on start, as firstRunStartsInteractiveSignIn shows.
            prefs("com.mycompany.FootballGames").edit().putBoolean("firstrun", false).commit();
        }
        // setup() runs create, start, postCreate, resume and visible; idling then runs what those
        // steps posted, such as sign-in task results.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** What the sign-in host stores when it answers with an account. */
    private void signIn(List<Scope> scopes, long expiresAt) {
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(new GoogleSignInAccount(scopes, expiresAt), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
    }

    /** Opens a text question of level 1 from its grid's intent and taps its right answer. */
    private void answerRight(int id) {
        QuestionActivityWText screen = Robolectric.buildActivity(QuestionActivityWText.class,
                new Intent(context, QuestionActivityWText.class).putExtra("levelNumber", 1).putExtra("Id", id)).setup().get();
        int[] buttons = {R.id.buttonAnswerA, R.id.buttonAnswerB, R.id.buttonAnswerC, R.id.buttonAnswerD};
        // truthAnswerIndex counts from 1, so a value of 1 picks buttons[0], answer A.
        Button right = screen.findViewById(buttons[screen.truthAnswerIndex - 1]);
        right.performClick();
        // The answer is graded on a Timer thread that posts back to the main looper.
        for (int i = 0; i < 100 && !right.isEnabled(); i++) {
            ((ShadowPausedLooper) shadowOf(getMainLooper())).poll(100);
            // poll(100) waits up to 100 ms for the Timer thread's post, and this call runs it; the
            // right button stays disabled until grading ends, so the loop gives up after about 10
            // seconds.
            ShadowLooper.idleMainLooper();
        }
        // Fails if grading did not finish within the loop's limit.
        assertTrue(right.isEnabled());
    }

    private String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the AlertDialog's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private android.content.SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
