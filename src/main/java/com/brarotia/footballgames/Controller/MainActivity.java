/*
 * Runs the home screen: the game menu, coin, ball and total-point counters, a daily ball refill,
 * and Google Play Games sign-in with leaderboard calls. onCreate binds views, sets click listeners
 * and fills a two-column menu of four entries. onResume works in a fixed order. First-run setup
 * seeds coins, balls and today's date and opens the sign-in screen. Then the stored date is
 * compared with today for the daily gift, the counters are refreshed, and the last account is
 * checked for the games scopes, falling back to a silent sign-in. signedIn is set by onResume and
 * onActivityResult, and saveSignInState stores it. The two static methods submit to and open the
 * total-points leaderboard for the last signed-in account.
 */
package com.brarotia.footballgames.Controller;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.constants.DelayConstants;
import app.levels.MainPageAdapter;
import app.quiz.listeners.MainCoinClickListener;
import app.quiz.football.listeners.MainFacebookClickListener;
import app.quiz.listeners.MainGoogleSignInClickListener;
import app.quiz.football.listeners.MainInstagramClickListener;
import app.quiz.listeners.MainRulesClickListener;
import app.quiz.listeners.SignInIntentStarter;
import app.quiz.listeners.SignInResultListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInCommon;
import com.google.android.gms.auth.api.signin.internal.SilentSignInCall;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.internal.PendingResultTaskBridge;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.internal.games.LeaderboardsClientImpl;
import com.google.android.gms.internal.games.LeaderboardIntentCall;
import com.google.android.gms.internal.games.TaskApiCalls;
import com.google.android.gms.tasks.OnCompleteListenerEntry;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import com.brarotia.footballgames.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.ImplementationModeSwitchMap;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ImmediatePendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity{

    public ImageView coinImage;
    public ImageView profileImage;
    public ImageView rulesImage;
    public ImageView facebookImage;
    public ImageView instagramImage;
    public TextView coinAmountText;
    public TextView ballAmountText;
    public TextView totalPointsText;
    public Activity activity = this;
    public RecyclerView recyclerView;
    public MainPageAdapter menuAdapter;
    /**
     * year, month and day hold today's date from Calendar (month counts from 0), and the saved
     * fields hold the date read back from DateTimePreferences.
     */
    public int day, year, month, savedDay, savedYear, savedMonth;
    /**
     * Request code passed with the sign-in intent and matched in onActivityResult to pick out that
     * result.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Passed as the first argument of doRead in fetchTotalPoints.
     */
    public static final int ZERO_VALUE = 0;
    public int ballCount,coinCount,totalPoints;
    public Calendar calendar;
    /**
     * Holds the "firstrun" flag; it is assigned in onCreate, which runs before onResume reads it.
     */
    public SharedPreferences prefs = null;
    public List<String> menuTitles;
    public List<Integer> menuIcons;
    /**
     * Stored by saveSignInState under "signedGoogle".
     */
    public Boolean signedIn = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        coinImage = findViewById(R.id.imageViewCoinMainPage);
        ImageView ballImage = findViewById(R.id.imageViewBallMainPage);
        profileImage = findViewById(R.id.imageViewProfileMainPage);
        ballAmountText = findViewById(R.id.textViewBallAmountMainPage);
        coinAmountText = findViewById(R.id.textViewCoinAmountMainPage);
        rulesImage = findViewById(R.id.imageViewRules);
        recyclerView = (findViewById(R.id.main_page_recyclerview));
        totalPointsText = findViewById(R.id.textViewTtPoints);
        instagramImage = findViewById(R.id.imageViewInstagram);
        facebookImage = findViewById(R.id.imageViewFacebook);


        coinImage.setOnClickListener(new MainCoinClickListener(this));

        profileImage.setOnClickListener(new MainGoogleSignInClickListener(this));

        rulesImage.setOnClickListener(new MainRulesClickListener(this));

        facebookImage.setOnClickListener(new MainFacebookClickListener(this));

        instagramImage.setOnClickListener(new MainInstagramClickListener(this));

        menuTitles = new ArrayList<>();
        menuIcons = new ArrayList<>();

        // Titles and icons are parallel lists: index i of each forms one menu entry, so both must
        // be added in the same order and have equal length.
        menuTitles.add(getString(R.string.guess_player_from_pic));
        menuTitles.add(getString(R.string.guess_player_from_career));
        menuTitles.add(getString(R.string.guess_player_team));
        menuTitles.add(getString(R.string.history_football));

        menuIcons.add(R.drawable.ic_soccer_player);
        menuIcons.add(R.drawable.ic_career_path);
        menuIcons.add(R.drawable.ic_position);
        menuIcons.add(R.drawable.ic_gold_cup);



        menuAdapter = new MainPageAdapter(this,menuTitles,menuIcons,activity);
        // A span count of 2 places the four entries in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(menuAdapter);

        prefs = getSharedPreferences("com.mycompany.FootballGames", MODE_PRIVATE);
    }

    @Override
    public void onResume() {
        // Defaults to true, so a new install enters this block once; the flag is written with
        // commit, which stores it synchronously before the sign-in screen is started.
        if (prefs.getBoolean("firstrun", true)) {
            final SharedPreferences settings = getSharedPreferences("CoinPreferences",Context.MODE_PRIVATE);
            // The starting coins and the daily balls are written as the initial stored values.
            coinCount  = DelayConstants.startCoinAmount;
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("coin",coinCount);
            editor.apply();

            final SharedPreferences ballSettings = getSharedPreferences("BallPreferences",Context.MODE_PRIVATE);
            ballCount = DelayConstants.dailyBallAmount;
            SharedPreferences.Editor editorNew = ballSettings.edit();
            editorNew.putInt("ball",ballCount);
            editorNew.apply();
            prefs.edit().putBoolean("firstrun", false).commit();

            calendar = Calendar.getInstance();

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            Log.d("current day : ", String.valueOf(day + month + year));

            // Today's date is stored here so the gift check below finds no difference on the first
            // day and gives no extra gift.
            final SharedPreferences dateTimeSettings = getSharedPreferences("DateTimePreferences",Context.MODE_PRIVATE);
            SharedPreferences.Editor timeEditor = dateTimeSettings.edit();
            timeEditor.putInt("year",year);
            timeEditor.putInt("month",month);
            timeEditor.putInt("day",day);
            timeEditor.apply();
            // The sign-in result only arrives later in onActivityResult, so saveSignInState here
            // stores signedIn as it is now.
            startSignIn();
            saveSignInState();
        }

        final SharedPreferences settings = getSharedPreferences("DateTimePreferences",Context.MODE_PRIVATE);
        // These defaults apply only if the date keys are missing, which the first-run block
        // prevents.
        savedYear = settings.getInt("year",2020);
        savedMonth = settings.getInt("month",1);
        savedDay = settings.getInt("day",1);
        // Logs the sum of the three numbers, not the date itself.
        Log.d("current day : ", String.valueOf(savedDay + savedMonth + savedYear));


        calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.d("current day : ", String.valueOf(day + month + year));

        // Give the daily ball gift once the stored date differs from today
        if ((year - savedYear) > -1){
            // A gift is given when the year is not earlier and the day numbers differ, with
            // today's day later or the month or year changed. For example, saved day 10 and today
            // day 12 in the same month gives a gift. Saved day 20 of month 3 and day 5 of month 4
            // also gives one. Saved day 12 and today day 10 in the same month gives none. saveDate
            // then stores today, so a second resume on the same day matches and skips.
            if (day != savedDay && (day > savedDay || !(savedMonth == month) || !(savedYear == year))){
                giveDailyBallGift();
                saveDate();
            }else if  (day == savedDay && (month != savedMonth)){
                giveDailyBallGift();
                saveDate();
            }else if  (day == savedDay && (month == savedMonth) && !(savedYear == year)){
                giveDailyBallGift();
                saveDate();
            }
        }

        // Refreshes the ball counter after any gift, so the view shows the newly stored value.
        updateBallAmount();

        final SharedPreferences coinSettings = getSharedPreferences("CoinPreferences",Context.MODE_PRIVATE);
        // Falls back to 5 when the key is missing; the first-run block writes this key before this
        // point.
        coinCount  = coinSettings.getInt("coin",5);
        coinAmountText.setText(String.valueOf(coinCount));

        final SharedPreferences totalPointsSettings = getSharedPreferences("TotalPointsPreferences",Context.MODE_PRIVATE);
        totalPoints  = totalPointsSettings.getInt("totalpoints",0);
        // The label is text_total_points, a space, the number, a space, then text_points.
        totalPointsText.setText(activity.getString(R.string.text_total_points) + " " + totalPoints + " " + activity.getString(R.string.text_points));


        GoogleSignInOptions signInOptions =
        GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        // alreadySignedIn is true only when a last account exists and its granted scopes contain
        // every scope of DEFAULT_GAMES_SIGN_IN. Example: requested {A} with granted {A, B} gives
        // true; granted {B} gives false.
        final GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(MainActivity.this);
        ArrayList<Scope> requestedScopes = signInOptions.scopes;
        final Scope[] scopeArray = requestedScopes.toArray(new Scope[requestedScopes.size()]);
        boolean alreadySignedIn;
        if (signInAccount == null){
            alreadySignedIn = false;
        }else {
            HashSet<Scope> scopeSet = new HashSet<>();

            Collections.addAll(scopeSet, scopeArray);
            List grantedScopeList   = signInAccount.grantedScopes;
            Set<Scope> grantedScopes = new HashSet<>(grantedScopeList);
            alreadySignedIn =grantedScopes.containsAll(scopeSet);
        }

        if (alreadySignedIn){

            signedIn = true;
        }else {

            // Silent sign-in: reuse a saved result when it matches, otherwise ask the sign-in service
            GoogleSignInClient client = new GoogleSignInClient(this, signInOptions);
            // The client supplies the API client, context and options that the silent sign-in
            // below uses.
            final GoogleApiClient apiClient = client.asGoogleApiClient();
            final Context context = client.getApplicationContext();
            final GoogleSignInOptions options = client.getApiOptions();
            // Chooses the immediate-failure branch further down.
            boolean noSignInImplementation = client.getImplementationMode() == 3;
            GoogleSignInCommon.LOGGER.d("silentSignIn()");
            GoogleSignInCommon.LOGGER.d("getEligibleSavedSignInResult()");
            Objects.requireNonNull(options, "null reference");
            Storage signInStore = Storage.getInstance(context);
            GoogleSignInOptions storedOptions;
            // The saved options are read under the store's own lock.
            synchronized(signInStore) {
                storedOptions = signInStore.savedOptions;
            }

            GoogleSignInResult signInResult = null;
            // A saved result is reused only when saved options exist and name the same account,
            // where two null accounts also count as the same. No server auth code may be
            // requested. Any requested ID token must also have been requested before with the same
            // server client id.
            if (storedOptions != null) {
                Account storedAccount = storedOptions.account;
                Account requestedAccount = options.account;
                if (storedAccount == null ? requestedAccount == null : storedAccount.equals(requestedAccount)) {
                    if (!options.serverAuthCodeRequested && (!options.idTokenRequested || storedOptions.idTokenRequested && com.google.android.gms.common.internal.Objects.equal(options.serverClientId, storedOptions.serverClientId))) {
                        ArrayList<Scope> grantedScopes = storedOptions.getScopes();
                        Set<Scope> grantedScopeSet = new HashSet(grantedScopes);
                        ArrayList<Scope> requiredScopes = options.getScopes();
                        // The scopes saved earlier must cover every requested scope.
                        if (grantedScopeSet.containsAll(new HashSet(requiredScopes))) {
                            Storage accountStore = Storage.getInstance(context);
                            GoogleSignInAccount savedAccount;
                            synchronized(accountStore) {
                                savedAccount = accountStore.savedAccount;
                            }

                            // Only use the saved account while it is not about to expire
                            if (savedAccount != null && System.currentTimeMillis() / 1000L < savedAccount.expirationTimeSecs - 300L) {
                                // Expiry and the current time are compared in seconds with a
                                // 300-second margin. For example, with expiry 10,000 a time of
                                // 9,650 passes (9,650 < 9,700), but 9,750 does not, and the code
                                // falls back to a silent sign-in.
                                signInResult = new GoogleSignInResult(savedAccount, Status.RESULT_SUCCESS);
                            }
                        }
                    }
                }
            }

            OptionalPendingResultImpl result;
            // Three ways to fill result: a saved account, an immediate failure, or an enqueued
            // silent sign-in whose result arrives later.
            if (signInResult != null) {
                GoogleSignInCommon.LOGGER.d("Eligible saved sign in result found");
                Preconditions.checkNotNull(signInResult, "Result must not be null");
                // The immediate pending result already holds its value, so its status listeners
                // can complete at once.
                BasePendingResult pendingResult = new ImmediatePendingResult<>(apiClient);
                pendingResult.setResult(signInResult);
                result = new OptionalPendingResultImpl<>(pendingResult);
            } else if (noSignInImplementation) {
                Status status =
                        new Status(4, (String)null);
                // Failure result with no account and the status built above.
                GoogleSignInResult failureResult = new GoogleSignInResult(null, status);
                Preconditions.checkNotNull(failureResult, "Result must not be null");
                BasePendingResult pendingResult = new ImmediatePendingResult<>(apiClient);
                pendingResult.setResult(failureResult);
                result = new OptionalPendingResultImpl<>(pendingResult);
            } else {
                GoogleSignInCommon.LOGGER.d("trySilentSignIn()");
                SilentSignInCall signInImpl = new SilentSignInCall(apiClient, context, options);



                // The call is queued on the API client, and its result is delivered later through
                // the same pending result.
                BaseImplementation.ApiMethodImpl pendingCall = apiClient.enqueue(signInImpl);
                result = new OptionalPendingResultImpl<>(pendingCall);
            }

            GoogleSignInClient.ResultConverter resultConverter = GoogleSignInClient.RESULT_CONVERTER;
            PendingResultUtil.StatusConverter statusConverter = PendingResultUtil.STATUS_CONVERTER;
            // The pending result is bridged into a task, and SignInResultListener receives its
            // outcome on the executor TaskExecutors.MAIN_THREAD.
            TaskCompletionSource tcs = new TaskCompletionSource<>();
            // When the pending result reports its status, the bridge completes tcs, using the two
            // converters to turn the sign-in result or a failed status into the task's outcome.
            PendingResultTaskBridge callback = new PendingResultTaskBridge(result, tcs, resultConverter, statusConverter);
            result.pendingResult.addStatusListener(callback);
            TaskImpl signInTask = tcs.task;
            SignInResultListener resultListener = new SignInResultListener(this);
            Executor executor = TaskExecutors.MAIN_THREAD;
            OnCompleteListenerEntry listenerEntry = new OnCompleteListenerEntry<>(executor, resultListener);
            // The listener entry goes straight onto the task's queue, with delivery on the main
            // thread.
            signInTask.listenerQueue.add(listenerEntry);
            // Tie the listener to this activity so it is dropped when the activity stops
            LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(this));
            // Reuses the stop callback already held by the activity's lifecycle fragment, or
            // creates one if there is none.
            TaskImpl.TaskOnStopCallback onStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
            if (onStopCallback == null) {
                onStopCallback = new TaskImpl.TaskOnStopCallback(fragment);
            }

            synchronized(onStopCallback.listeners) {
                // Held through a weak reference, so the callback list does not keep the listener
                // entry alive.
                onStopCallback.listeners.add(new WeakReference(listenerEntry));
            }

            // Needed because in the two immediate branches the task can already be complete before
            // the listener is queued; this call delivers it then.
            signInTask.flushIfComplete();


        }
        // Stores true when the account already held the scopes, otherwise whatever signedIn held
        // before this resume.
        saveSignInState();

        // Called last, after all counters and sign-in state are set up.
        super.onResume();
    }



    public final void startSignIn() {
        GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        Objects.requireNonNull(signInOptions, "null reference");
        final GoogleSignInClient signInClient;
        signInClient = new GoogleSignInClient(this, signInOptions);


        final Intent intent;
        Context applicationContext = signInClient.getApplicationContext();
        // The value from getImplementationMode() is shifted down by one to index the table. Any entry
        // that is neither 1 nor 2 takes the default branch.
        switch(ImplementationModeSwitchMap.CASE_BY_MODE[signInClient.getImplementationMode() - 1]) {
            // All three branches build the intent with getSignInIntent from the same options and
            // differ only in the action set on it afterwards; case 2 keeps the default action.
            case 1:
                GoogleSignInCommon.LOGGER.d("getFallbackSignInIntent()");
                intent = GoogleSignInCommon.getSignInIntent(applicationContext, signInClient.getApiOptions());
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 2:
                intent = GoogleSignInCommon.getSignInIntent(applicationContext, signInClient.getApiOptions());
                break;
            default:
                GoogleSignInCommon.LOGGER.d("getNoImplementationSignInIntent()");
                intent = GoogleSignInCommon.getSignInIntent(applicationContext, signInClient.getApiOptions());
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
        }
        // The outcome returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(intent, RC_SIGN_IN);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result;
            // With no data the result is failure Status.RESULT_INTERNAL_ERROR. With an account
            // present it is success Status.RESULT_SUCCESS, whatever status extra came with it.
            if (data == null) {
                result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                // Status and account are read from these two extras of the returned intent.
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    // With no account, the returned status is used, or an internal error when that
                    // is also missing.
                    result = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    result = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            if (result.getStatus().isSuccess()){
                signedIn = true;

            }else {
                String message = result.getStatus().getStatusMessage();
                // A null or empty status message is replaced by R.string.error_sign_in_game_play
                // before the dialog is shown.
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.error_sign_in_game_play);
                }
                // Not saved here; the next onResume's saveSignInState stores it, since onResume
                // follows onActivityResult.
                signedIn = false;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setMessage(message).setPositiveButton(android.R.string.ok, null);
                dialogBuilder.create().show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen in a new task and leaves this activity in place
        // instead of finishing it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @Override
    public void onRestart() {
        super.onRestart();

    }

    /**
     * Reloads the stored total into activity.totalPoints, then submits it to the leaderboard named
     * by R.string.leaderboard_total_points for the last signed-in account.
     */
    public static void submitTotalPoints(MainActivity activity) {

        final SharedPreferences totalPointsSettings = activity.getSharedPreferences("TotalPointsPreferences",Context.MODE_PRIVATE);
        activity.totalPoints  = totalPointsSettings.getInt("totalpoints", 0);

        LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity));
        ((LeaderboardsClientImpl) leaderboardsClient).submitScore(activity.getString(R.string.leaderboard_total_points), activity. totalPoints);
    }

    public static void fetchTotalPoints(MainActivity activity) {
        // Games.getLeaderboardsClient is given the last signed-in account, as in
        // submitTotalPoints.
        LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity));

        // Loads the total points leaderboard, and SignInIntentStarter handles the completed task
        // on TaskExecutors.MAIN_THREAD.
        Task task =
                ((LeaderboardsClientImpl) leaderboardsClient).doRead(ZERO_VALUE,
                        TaskApiCalls.forIntent(new LeaderboardIntentCall(activity.getString(R.string.leaderboard_total_points)
                                , -1, -1)));
        ((TaskImpl) task).addOnSuccessListener(TaskExecutors.MAIN_THREAD,new SignInIntentStarter(activity));

    }
    /**
     * Falls back to 5 when the key is missing, unlike LevelActivity, which falls back to 0.
     */
    public final void updateBallAmount(){
        final SharedPreferences settings = getSharedPreferences("BallPreferences",Context.MODE_PRIVATE);
        ballCount = settings.getInt("ball",5);
        ballAmountText.setText(String.valueOf(ballCount));
    }
    /**
     * Replaces the stored count instead of adding to it: with 2 balls left, the stored count
     * becomes DelayConstants.dailyBallAmount, not 2 plus that amount. The view keeps the old count
     * until the caller refreshes it.
     */
    public final void giveDailyBallGift(){
        updateBallAmount();
        final SharedPreferences settings = getSharedPreferences("BallPreferences",Context.MODE_PRIVATE);
        ballCount  = DelayConstants.dailyBallAmount;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("ball",ballCount);
        editor.apply();

        Toast.makeText(getApplicationContext(), R.string.text_daily_ball_gift,
                Toast.LENGTH_SHORT).show();

    }
    /**
     * Stores the year, month and day fields, so the caller must fill them from Calendar first, as
     * onResume does before each call.
     */
    public final void saveDate(){
        final SharedPreferences dateTimeSettings = getSharedPreferences("DateTimePreferences",Context.MODE_PRIVATE);
        SharedPreferences.Editor timeEditor = dateTimeSettings.edit();
        timeEditor.putInt("year",year);
        timeEditor.putInt("month",month);
        timeEditor.putInt("day",day);
        timeEditor.apply();
    }

    public final void saveSignInState(){
        final SharedPreferences googleSignInSettings = getSharedPreferences("GoogleSignedInPreferences",Context.MODE_PRIVATE);
        SharedPreferences.Editor signInEditor = googleSignInSettings.edit();
        signInEditor.putBoolean("signedGoogle",signedIn);
        signInEditor.apply();
    }


}
