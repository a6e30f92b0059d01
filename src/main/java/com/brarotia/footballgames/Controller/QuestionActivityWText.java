/*
 * Runs one text-answer quiz question for a level, picking the question from the WText.json asset
 * by the level number and Id passed in the intent extras. onCreate binds the views, reads coin,
 * ball and no-ads values from SharedPreferences, fills the answer buttons, and then restores
 * per-question state (answered, tip shown, fifty-fifty used) before attaching the listener
 * classes. Those listeners receive this activity and work through its public fields and static
 * helpers to count answers, add points, record the answered id and raise result dialogs.
 * checkLevelUnlock checks the answered lists of all levels against fixed totals, and every path
 * through it ends in showTruthAnswerDialog, sometimes after an interstitial closes. The state
 * loaders read questionId, truthAnswerIndex and the fifty-fifty options, so they must run after
 * the JSON has been parsed.
 */
package com.brarotia.footballgames.Controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.util.ObjectSerializer;

import app.quiz.listeners.WrongAnswerDialogRunnable;
import app.quiz.listeners.OpenCoinDialogListener;
import app.quiz.listeners.TextBackClickListener;
import app.quiz.listeners.ShowHintAdListener;
import app.quiz.listeners.TextAnswerButton1Listener;
import app.quiz.listeners.TextAnswerButton2Listener;
import app.quiz.listeners.TextAnswerButton3Listener;
import app.quiz.listeners.CongratsDialogFragment;
import app.quiz.listeners.TextAnswerButton4Listener;
import app.quiz.listeners.TextTipsListener;
import app.quiz.listeners.FiftyFiftyListener;
import app.util.text.StringHelper;
import app.quiz.constants.DelayConstants;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.internal.games.LeaderboardsClientImpl;

import com.brarotia.footballgames.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public because the listener and dialog classes built with this activity read and
 * change them directly. Persistent state lives in SharedPreferences files, mostly named by a
 * prefix plus the level number, and the fields mirror what was last read or written.
 */
public class QuestionActivityWText extends AppCompatActivity {

    /**
     * Answer positions hidden by the fifty-fifty joker, read from fiftyfifty1 and fiftyfifty2.
     * disableTwoWrongAnswers maps 1, 2 and 3 to buttons A, B and C and any other value to D.
     */
    public int fiftyFiftyOption1;
    public int fiftyFiftyOption2;

    public TextView questionText;
    public Button answerAButton;
    public Button answerBButton;
    public Button answerCButton;
    public Button answerDButton;

    public Button tipsButton;
    public Button fiftyFiftyButton;

    public TextView ballAmountText;
    public TextView coinAmountText;
    /**
     * Each array holds one string per language, and languageIndex picks the entry used for the tip
     * and the four answer buttons.
     */
    public JSONArray tipsArray;
    public JSONArray answerAArray;
    public JSONArray answerBArray;
    public JSONArray answerCArray;
    public JSONArray answerDArray;

    public TextView questionNumberText;
    public TextView levelNumberText;

    public ProgressBar progressBar;

    public String tipText;
    public String answerAText;
    public String answerBText;
    public String answerCText;
    public String answerDText;


    /**
     * Position of the right answer, 1 to 4 for A to D. loadMainPageState highlights the matching
     * button, and any other value highlights none.
     */
    public int truthAnswerIndex;
    public String playerName;
    public TextView tipsText;
    public TextView tipValueText;
    public TextView playerNameText;

    public AdView bottomAdView;//banner
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;//Rewarded

    public InterstitialAd interstitialAd;
    /**
     * Mirrors the "ball" key of BallPreferences. At zero, checkNoBalls locks the question.
     * decrementBalls lowers it and saves it, but it is not re-read on restart.
     */
    public int ball;
    public int levelNumber;
    public ArrayList<String> fiftyFiftyQuestions;
    public ArrayList<String> tipsQuestions;
    public ArrayList<String> mainPageQuestions;
    public TextView resultText;

    /**
     * questionId is the index into the level's JSON array and the id stored, as a string, in the
     * answered, tips and fifty-fifty lists. questionNumber comes from the JSON and is only
     * displayed.
     */
    public int questionNumber;
    public int questionId;
    /**
     * Sent to CongratsDialogFragment under "pageQuestionType" so the dialog can tell which
     * question page raised it.
     */
    public int pageQuestionType=2;
    public ConstraintLayout contentLayout;

    /**
     * In-memory copies of the nine one-time unlock flags, each stored under key "m" in its own
     * messageWText file. They are loaded and tested only in checkLevelUnlock.
     */
    public Boolean firstMessageShown = false;
    public Boolean secondMessageShown = false;
    public Boolean thirdMessageShown = false;
    public Boolean fourthMessageShown = false;
    public Boolean fifthMessageShown = false;
    public Boolean sixthMessageShown = false;
    public Boolean seventhMessageShown = false;
    public Boolean eighthMessageShown = false;
    public Boolean ninthMessageShown = false;

    /**
     * Read from GoogleSignedInPreferences in updatePoints, and used only to decide whether the new
     * total is sent to the leaderboard.
     */
    public Boolean signedInToGoogle = false;
    public int coins;
    public int languageIndex;


    /**
     * Lifetime counters read from and written back to JokerCountText and FiftyFiftyCountText by
     * updateJokerCounts.
     */
    public int jokerCount;
    public int fiftyFiftyCount;

    public ImageView backImage;

    public ImageView marketImage;

    /**
     * Mirrors "totalpoints" in TotalPointsPreferences. updatePoints reads it, adds 1 to 3 and
     * saves it back.
     */
    public int totalPoints;

    public int rightAnswerCount;
    public int wrongAnswerCount;
    /**
     * Top-level key of WText.json for the current level, chosen from levelNumber in onCreate.
     */
    public String levelKey;
    public Boolean noAds = false;
    /**
     * Answered-id lists for levels 1 to 9. checkLevelUnlock reloads them on every call, so their
     * contents are only current inside that method.
     */
    public ArrayList<String> questionsPage1;
    public ArrayList<String> questionsPage2;
    public ArrayList<String> questionsPage3;
    public ArrayList<String> questionsPage4;
    public ArrayList<String> questionsPage5;
    public ArrayList<String> questionsPage6;
    public ArrayList<String> questionsPage7;
    public ArrayList<String> questionsPage8;
    public ArrayList<String> questionsPage9;

    public Button watchAdsButton;

    /**
     * The order matters: views are looked up before loadCoinCount and loadBallCount write into
     * them, and the JSON sets truthAnswerIndex and the fifty-fifty options before the state
     * loaders use them. checkNoBalls runs after loadBallCount has set ball.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_wtext);

        contentLayout = (ConstraintLayout)findViewById(R.id.consLText);

        answerAButton = (Button) findViewById(R.id.buttonAnswerA);
        answerBButton = (Button) findViewById(R.id.buttonAnswerB);
        answerCButton = (Button) findViewById(R.id.buttonAnswerC);
        answerDButton = (Button) findViewById(R.id.buttonAnswerD);

        resultText = (TextView) findViewById(R.id.textViewResult);

        marketImage =(ImageView) findViewById(R.id.imageViewMarketPageSecond);
        backImage = (ImageView) findViewById(R.id.imageViewBackPageSecond);

        tipsButton = (Button) findViewById(R.id.buttonTipsQuestionPageSecond);
        fiftyFiftyButton = (Button) findViewById(R.id.buttonFiftyFiftyQuestionPageSecond);
        watchAdsButton = (Button) findViewById(R.id.buttonWatchRewardedAdsSecond);

        ballAmountText = (TextView) findViewById(R.id.textViewBallAmountQuestionPageSecond);

        coinAmountText = (TextView) findViewById(R.id.textViewCoinAmountQuestionPageSecond);

        playerNameText = (TextView)findViewById(R.id.textViewPlayerName);

        tipsText = (TextView)findViewById(R.id.textViewTipsSecond);
        tipValueText = (TextView)findViewById(R.id.textViewTipValuePageSecond);

        bottomAdView = findViewById(R.id.adViewBottom);

        progressBar = (ProgressBar)findViewById(R.id.progressBarWText);

        questionNumberText=(TextView)findViewById(R.id.textViewQuestionNoWText);

        levelNumberText =(TextView)findViewById(R.id.textViewLevelNumberWText);
        questionText=(TextView)findViewById(R.id.textViewQuestionText);


        // The completion callback is empty, and the ad loads below start without waiting for it.
        com.google.android.gms.ads.MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {

            }
        });
        // The "noads" flag defaults to false, so ads load unless it was stored as true. It gates
        // the banner here and the interstitial in showInterstitialOrReward.
        SharedPreferences noAdsPreferences = this.getSharedPreferences("NoAdsPreferences", Context.MODE_PRIVATE);

        noAds = noAdsPreferences.getBoolean("noads",false);

        // The rewarded ad loads whatever noAds holds. Its load callback is what hides the progress
        // bar that checkNoBalls shows.
        loadRewardedAd();

        if(!noAds){
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            bottomAdView.loadAd(adRequest);
        }




        // Both methods also set their text views, so they need the lookups above.
        loadCoinCount();
        loadBallCount();
        // Bundle.getInt returns 0 for a missing key, so a missing "Id" selects the first question
        // of the level.
        Bundle extras = getIntent().getExtras();
        levelNumber = extras.getInt("levelNumber");
        questionId = extras.getInt("Id");

        // Only a Turkish locale gives index 1; every other language uses index 0. Each tips and
        // button array must therefore have an entry at index 1 for Turkish devices.
        String lang = getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        languageIndex=0;
        if(lang.equals("tr")){
            languageIndex =1;
        }


        // Any levelNumber outside 1 to 9, for example 10 or a missing extra read as 0, keeps
        // "levelTenth". These strings must match the keys in WText.json exactly as spelled.
        levelKey = "levelTenth";
        if(levelNumber==1){
            levelKey = "levelFirst";
        }else if(levelNumber==2){
            levelKey = "levelSecond";
        }else if(levelNumber==3){
            levelKey = "levelThird";
        }else if(levelNumber==4){
            levelKey = "levelFourth";
        }else if(levelNumber==5){
            levelKey = "levelFifth";
        }else if(levelNumber==6){
            levelKey = "levelSixth";
        }else if(levelNumber==7){
            levelKey = "levelSeventh";
        }else if(levelNumber==8){
            levelKey = "levelEighth";
        }else if(levelNumber==9){
            levelKey = "levelNineth";
        }


        try {
            JSONArray levelArray;
            String json = null;
            try {
                // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8
                // before parsing.
                InputStream is = getApplicationContext().getAssets().open("WText.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Expected shape: an object of level keys, each an array of question objects. For
            // example, levelNumber 3 and Id 5 read obj["levelThird"][5].
            JSONObject obj = new JSONObject(json);
            levelArray = obj.getJSONArray(levelKey);

            // getJSONObject throws JSONException when questionId is past the end of the array,
            // which skips everything else in this block.
            JSONObject questionDetails = levelArray.getJSONObject(questionId);
            fiftyFiftyOption1 = questionDetails.getInt("fiftyfifty1");
            fiftyFiftyOption2 = questionDetails.getInt("fiftyfifty2");

            tipsArray = questionDetails.getJSONArray("tips");
            answerAArray = questionDetails.getJSONArray("buttonA");
            answerBArray = questionDetails.getJSONArray("buttonB");
            answerCArray = questionDetails.getJSONArray("buttonC");
            answerDArray = questionDetails.getJSONArray("buttonD");

            // playerName is read as a single string, while tips and answers are chosen by
            // language.
            tipText = tipsArray.getString(languageIndex);
            playerName = questionDetails.getString("playerName");

            answerAText = answerAArray.getString(languageIndex);
            answerBText = answerBArray.getString(languageIndex);
            answerCText = answerCArray.getString(languageIndex);
            answerDText = answerDArray.getString(languageIndex);

            // "truthAnswer" must be 1 to 4 to line up with the button order A to D used in
            // loadMainPageState.
            truthAnswerIndex = questionDetails.getInt("truthAnswer");

            questionNumber = questionDetails.getInt("questionNo");

            answerAButton.setText(answerAText);
            answerBButton.setText(answerBText);
            answerCButton.setText(answerCText);
            answerDButton.setText(answerDText);
            tipValueText.setText(tipText);
            playerNameText.setText(playerName);

            // For example, a text_number of "No" and questionNo 7 show "No 7".
            String positionText=getString(R.string.text_number);
            questionNumberText.setText(positionText+" "+questionNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // checkNoBalls and the three loaders only ever disable or reveal views, so with zero balls
        // everything stays locked whatever the loaders find.
        checkNoBalls();
        loadMainPageState();
        loadTipsState();
        loadFiftyFiftyState();

        // Each listener gets this activity so it can call back into the fields and static helpers
        // here.
        marketImage.setOnClickListener(new OpenCoinDialogListener(this));
        backImage.setOnClickListener(new TextBackClickListener(this));
        watchAdsButton.setOnClickListener(new ShowHintAdListener(this));
        answerAButton.setOnClickListener(new TextAnswerButton1Listener(this));
        answerBButton.setOnClickListener(new TextAnswerButton2Listener(this));
        answerCButton.setOnClickListener(new TextAnswerButton3Listener(this));
        answerDButton.setOnClickListener(new TextAnswerButton4Listener(this));
        tipsButton.setOnClickListener(new TextTipsListener(this));
        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));


        // A new interstitial is built on each onCreate and loaded at once.
        // showInterstitialOrReward shows it only when it has loaded and noAds is false.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Runs after the user closes the interstitial. It reloads the ad for the next use,
            // then gives the same toast and delayed truth dialog as the no-ad path.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                Toast.makeText(getApplicationContext() , R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
                showTruthAnswerDialog();

            }
        });
        // For example, text_Level "Level" and levelNumber 4 show "Level 4".
        levelNumberText.setText(getString(R.string.text_Level)+" "+levelNumber);


    }

    /**
     * Acts only when ball is exactly 0. A positive count leaves the controls as they are, and
     * nothing here re-enables them. The watch-ads button is shown dimmed, and the progress bar
     * stays until the rewarded ad loads.
     */
    public final void checkNoBalls(){
        if(ball==0) {
            watchAdsButton.setVisibility(View.VISIBLE);
            watchAdsButton.setAlpha(0.2f);
            progressBar.setVisibility(View.VISIBLE);
            disableAllControls();
        }
    }

    /**
     * backImage and watchAdsButton are left enabled, so a locked question can still be left or
     * unlocked by an ad. Answer and joker views drop to 0.2 alpha, and the question text is hidden
     * with alpha 0.
     */
    public final void disableAllControls() {
        tipsButton.setEnabled(false);
        tipsButton.setAlpha(0.2f);
        fiftyFiftyButton.setEnabled(false);
        fiftyFiftyButton.setAlpha(0.2f);
        marketImage.setEnabled(false);
        marketImage.setAlpha(0.2f);

        answerAButton.setEnabled(false);
        answerAButton.setAlpha(0.2f);

        answerBButton.setEnabled(false);
        answerBButton.setAlpha(0.2f);

        answerCButton.setEnabled(false);
        answerCButton.setAlpha(0.2f);

        answerDButton.setEnabled(false);
        answerDButton.setAlpha(0.2f);
        playerNameText.setAlpha(0.2f);
        questionText.setAlpha(0);
    }
    /**
     * The two options are handled separately, and 0.1 alpha sets these apart from the 0.2 used in
     * disableAllControls. For example, options 2 and 4 disable B and D, and options 3 and 3
     * disable only C.
     */
    public final void disableTwoWrongAnswers() {
        if(fiftyFiftyOption1==1){
            answerAButton.setEnabled(false);
            answerAButton.setAlpha(0.1f);
        }else if(fiftyFiftyOption1==2){
            answerBButton.setEnabled(false);
            answerBButton.setAlpha(0.1f);
        }else if(fiftyFiftyOption1==3){
            answerCButton.setEnabled(false);
            answerCButton.setAlpha(0.1f);
        }else{
            answerDButton.setEnabled(false);
            answerDButton.setAlpha(0.1f);
        }

        if(fiftyFiftyOption2==1){
            answerAButton.setEnabled(false);
            answerAButton.setAlpha(0.1f);
        }else if(fiftyFiftyOption2==2){
            answerBButton.setEnabled(false);
            answerBButton.setAlpha(0.1f);
        }else if(fiftyFiftyOption2==3){
            answerCButton.setEnabled(false);
            answerCButton.setAlpha(0.1f);
        }else{
            answerDButton.setEnabled(false);
            answerDButton.setAlpha(0.1f);
        }
    }

    /**
     * With no stored value, ball is 0, so a first run starts locked by checkNoBalls.
     */
    public final void loadBallCount() {
        SharedPreferences sharedPref = this.getSharedPreferences("BallPreferences", Context.MODE_PRIVATE);

        ball = sharedPref.getInt("ball",0);//initially ball available ZERO
        ballAmountText.setText(String.valueOf(ball));
    }

    /**
     * The default comes from DelayConstants.startCoinAmount when no "coin" key exists.
     */
    public final void loadCoinCount() {
        SharedPreferences sharedPref = this.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);

        coins = sharedPref.getInt("coin",DelayConstants.startCoinAmount);//initially user has 15 coins
        coinAmountText.setText(String.valueOf(coins));
    }

    /**
     * Records questionId as answered for this level. The file name is the prefix plus levelNumber,
     * so level 3 gives "questionsMainPagefromWText3". loadMainPageState and checkLevelUnlock
     * read the same file and the key "questionsNo", so all three must keep the name in step.
     */
    public static void syncMainPageQuestions(QuestionActivityWText questionActivityWText) {

        // Reset first so the field holds an empty list if deserialize throws.
        questionActivityWText.mainPageQuestions = new ArrayList<>();

        SharedPreferences sharedPref = questionActivityWText.getSharedPreferences(StringHelper.newBuilder("questionsMainPagefromWText").append(questionActivityWText.levelNumber).toString(), Context.MODE_PRIVATE);

        try {//get index value array from shared prefs to add Id to array
            // The default is ObjectSerializer.serialize of an empty list, so a missing key goes through the same
            // decode as a stored one and yields an empty list.
            questionActivityWText.mainPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        // list is the same object as mainPageQuestions, so the id added through StringHelper shows
        // up in the list saved below.
        ArrayList<String> list = questionActivityWText.mainPageQuestions;
        // adds the question id to the list and starts the preferences name
        sharedPref = questionActivityWText.getSharedPreferences(StringHelper.addIntToListAndStart(questionActivityWText.questionId, list, "questionsMainPagefromWText").append(questionActivityWText.levelNumber).toString(), Context.MODE_PRIVATE);

        try {
            // save the updated id list
            sharedPref.edit().putString("questionsNo", ObjectSerializer.serialize(questionActivityWText.mainPageQuestions)).apply();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds DelayConstants.coinReward to the in-memory count and saves it under "coin".
     * coinAmountText is not refreshed here; only loadCoinCount sets it.
     */
    public final void addCoins() {
        SharedPreferences sharedPref = this.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        coins += DelayConstants.coinReward;
        editor.putInt("coin", coins);
        editor.apply();

    }

    /**
     * Replaces rewardedAd on each call. ShowHintAdListener reads this field, so it sees the most
     * recent instance.
     */
    public void loadRewardedAd() {
        // Load an ad.
        rewardedAd = new com.google.android.gms.ads.rewarded.RewardedAd(this, "YOUR_REWARDED_AD_UNIT_ID");

        // On load, the progress bar is hidden and the watch-ads button goes back to full alpha,
        // undoing what checkNoBalls did.
        com.google.android.gms.ads.rewarded.RewardedAdLoadCallback adLoadCallback = new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.

                progressBar.setVisibility(View.GONE);
                watchAdsButton.setAlpha(1f);
            }

            // Failure does nothing, so the progress bar stays visible and the watch-ads button
            // stays dimmed if checkNoBalls dimmed them.
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        rewardedAd.loadAd(adRequest, adLoadCallback);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on the main
     * thread. After DelayConstants.delay the content is hidden and the dialog is raised.
     */
    public final void showTruthAnswerDialog() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Hides the question screen behind the dialog. It is not restored here, so the
                // screen stays blank after the dialog is added.
                contentLayout.setAlpha(0);


                // questionNo carries questionId, the array index, not the displayed
                // questionNumber.
                Bundle bundle = new Bundle();

                bundle.putInt("levelNo",levelNumber);
                bundle.putInt("questionNo", questionId);
                bundle.putInt("pageQuestionType", pageQuestionType);




                CongratsDialogFragment truthFragment = new CongratsDialogFragment();
                truthFragment.setArguments(bundle);
                // Committed even when the screen was left during the delay; it shows on the return.
                getSupportFragmentManager().beginTransaction().add(truthFragment, "TruthAnswerDialog").commitAllowingStateLoss();


            }
        }, DelayConstants.delay);


    }

    /**
     * Opens QuestionMainActivity for the same level with a reversed slide animation.
     * super.onBackPressed is not called, so back does not finish this activity by itself.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, QuestionMainActivity.class);
        intent.putExtra("levelNo", levelNumber);
        startActivity(intent);
        overridePendingTransition(R.anim.left_out_reverse, R.anim.right_in_reverse);
    }

    /**
     * Re-applies the saved per-question state when the user returns. ball is not reloaded, so
     * checkNoBalls tests the in-memory count, which decrementBalls keeps in step.
     */
    @Override
    public void onRestart() {
        checkNoBalls();
        loadMainPageState();
        loadTipsState();
        loadFiftyFiftyState();
        super.onRestart();
    }

    /**
     * The list holds ids as strings, so questionId 5 matches "5". A used joker dims two answers
     * and leaves its own button disabled at 0.6 alpha.
     */
    public final void loadFiftyFiftyState() {
        fiftyFiftyQuestions = new ArrayList<>();

        SharedPreferences sharedPref = this.getSharedPreferences(StringHelper.newBuilder("questionsFiftyFiftyfromWText").append(levelNumber).toString(), Context.MODE_PRIVATE);

        try {
            fiftyFiftyQuestions = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        if(fiftyFiftyQuestions.contains(String.valueOf(questionId))){
            disableTwoWrongAnswers();
            fiftyFiftyButton.setEnabled(false);
            fiftyFiftyButton.setAlpha(0.6f);
        }
    }
    /**
     * A tip already bought for this question is shown again and its button stays disabled, so the
     * tip is not charged twice.
     */
    public final void loadTipsState() {
        tipsQuestions = new ArrayList<>();

        SharedPreferences sharedPref = this.getSharedPreferences(StringHelper.newBuilder("questionsTipsfromWText").append(levelNumber).toString(), Context.MODE_PRIVATE);

        try {
            tipsQuestions = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));


        } catch (IOException e) {
            e.printStackTrace();
        }

        if(tipsQuestions.contains(String.valueOf(questionId))){
            tipsText.setVisibility(View.VISIBLE);
            tipValueText.setVisibility(View.VISIBLE);
            tipsButton.setEnabled(false);
            tipsButton.setAlpha(0.6f);

        }
    }

    /**
     * An answered question is locked, and the right answer is marked with the answered-truth
     * background. Alpha is not changed here, unlike disableAllControls.
     */
    public final void loadMainPageState() {

        mainPageQuestions = new ArrayList<>();

        SharedPreferences sharedPref = this.getSharedPreferences(StringHelper.newBuilder("questionsMainPagefromWText").append(levelNumber).toString(), Context.MODE_PRIVATE);

        try {
            mainPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        if(mainPageQuestions.contains(String.valueOf(questionId))){
            marketImage.setEnabled(false);
            tipsButton.setEnabled(false);
            fiftyFiftyButton.setEnabled(false);
            answerAButton.setEnabled(false);
            answerBButton.setEnabled(false);
            answerCButton.setEnabled(false);
            answerDButton.setEnabled(false);

            if(truthAnswerIndex==1) {
                answerAButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);

            }else if(truthAnswerIndex==2){
                answerBButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);

            }else if(truthAnswerIndex==3){
                answerCButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);

            }else if(truthAnswerIndex==4){
                answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);

            }
        }


    }

    /**
     * Builds on the stored value rather than the field, so counts from other sessions carry over.
     * For example, a stored 9 becomes 10, and the field then holds 10.
     */
    public static void incrementRightAnswerCount(QuestionActivityWText questionActivityWText) {
        SharedPreferences sharedPref = questionActivityWText.getSharedPreferences("RightAnswerCountText", Context.MODE_PRIVATE);

        questionActivityWText.rightAnswerCount=sharedPref.getInt("rightAnswer",0);
        questionActivityWText.rightAnswerCount++;
        SharedPreferences.Editor editor = questionActivityWText.getSharedPreferences("RightAnswerCountText", Context.MODE_PRIVATE).edit();
        editor.putInt("rightAnswer", questionActivityWText.rightAnswerCount);
        editor.apply();
    }

    /**
     * Same read, add one, write pattern as incrementRightAnswerCount, on WrongAnswerCountText
     * under "wrongAnswer".
     */
    public static void incrementWrongAnswerCount(QuestionActivityWText questionActivityWText) {
        SharedPreferences sharedPref = questionActivityWText.getSharedPreferences("WrongAnswerCountText", Context.MODE_PRIVATE);

        questionActivityWText.wrongAnswerCount=sharedPref.getInt("wrongAnswer",0);
        questionActivityWText.wrongAnswerCount++;
        SharedPreferences.Editor editor = questionActivityWText.getSharedPreferences("WrongAnswerCountText", Context.MODE_PRIVATE).edit();
        editor.putInt("wrongAnswer", questionActivityWText.wrongAnswerCount);
        editor.apply();
    }

    /**
     * Each counter goes up by one only when its joker button is still enabled, that is, unused on
     * this question. Both stored values are read first, so an increment builds on them.
     */
    public static void updateJokerCounts(QuestionActivityWText questionActivityWText) {
        SharedPreferences sharedPref = questionActivityWText.getSharedPreferences("JokerCountText", Context.MODE_PRIVATE);
        questionActivityWText.jokerCount = sharedPref.getInt("jokerCount",0);


        sharedPref = questionActivityWText.getSharedPreferences("FiftyFiftyCountText", Context.MODE_PRIVATE);
        questionActivityWText.fiftyFiftyCount = sharedPref.getInt("fiftyFiftyCount",0);


        // disableClickables uses setClickable, not setEnabled, so calling it first does not change
        // the enabled state tested here.
        if(questionActivityWText.tipsButton.isEnabled()){
            questionActivityWText.jokerCount++;
            SharedPreferences.Editor editor = questionActivityWText.getSharedPreferences("JokerCountText", Context.MODE_PRIVATE).edit();
            editor.putInt("jokerCount", questionActivityWText.jokerCount);
            editor.apply();
        }

        if(questionActivityWText.fiftyFiftyButton.isEnabled()){
            questionActivityWText.fiftyFiftyCount++;
            SharedPreferences.Editor editor = questionActivityWText.getSharedPreferences("FiftyFiftyCountText", Context.MODE_PRIVATE).edit();
            editor.putInt("fiftyFiftyCount", questionActivityWText.fiftyFiftyCount);
            editor.apply();
        }
    }

    public static void showWrongAnswerDialogDelayed(QuestionActivityWText questionActivityWText) {
        // Uses the same DelayConstants.delay as showTruthAnswerDialog, so wrong- and right-answer dialogs
        // appear after the same pause.
        final Handler handler = new Handler();
        handler.postDelayed(new WrongAnswerDialogRunnable(questionActivityWText), DelayConstants.delay);

    }

    /**
     * Context.getColor(int) exists from API 23 (M), so on older devices the text keeps its default
     * color.
     */
    public static void showPlusTwoCoins(QuestionActivityWText questionActivityWText) {
        questionActivityWText.resultText.setText(R.string.text_plus_two_coins);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            questionActivityWText.resultText.setTextColor(questionActivityWText.getColor(R.color.colorForAnswerTruthAnswered));

        questionActivityWText.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors showPlusTwoCoins, with the wrong-answer string and color.
     */
    public static void showMinusOneCoin(QuestionActivityWText questionActivityWText) {
        questionActivityWText.resultText.setText(R.string.text_minus_one_coin);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            questionActivityWText.resultText.setTextColor(questionActivityWText.getColor(R.color.colorForAnswerWrongAnswered));

        questionActivityWText.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Awards 3 points when neither joker was used, 2 when exactly one was, and 1 when both were.
     * Use is judged by whether each button is enabled.
     */
    public static void updatePoints(QuestionActivityWText questionActivityWText) {

        questionActivityWText.signedInToGoogle = StringHelper.getTextFlag(questionActivityWText,"GoogleSignedInPreferences",MODE_PRIVATE,"signedGoogle",false);

        SharedPreferences sharedPref = questionActivityWText.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE);
        questionActivityWText.totalPoints=sharedPref.getInt("totalpoints",0);

        SharedPreferences.Editor editor;
        // For example, with tips used (tipsButton disabled) and fifty-fifty unused, the second
        // branch adds 2, so a stored 40 becomes 42.
        if(questionActivityWText.tipsButton.isEnabled()&&questionActivityWText.fiftyFiftyButton.isEnabled()){
            editor = questionActivityWText.getSharedPreferences("TotalPointsPreferences", Context.MODE_PRIVATE).edit();
            questionActivityWText.totalPoints=questionActivityWText.totalPoints+3;
        }else if((questionActivityWText.fiftyFiftyButton.isEnabled()&&!questionActivityWText.tipsButton.isEnabled())||(!questionActivityWText.fiftyFiftyButton.isEnabled()&&questionActivityWText.tipsButton.isEnabled())){
            editor = questionActivityWText.getSharedPreferences("TotalPointsPreferences", Context.MODE_PRIVATE).edit();
            questionActivityWText.totalPoints=questionActivityWText.totalPoints+2;
        }else{
            editor = questionActivityWText.getSharedPreferences("TotalPointsPreferences", Context.MODE_PRIVATE).edit();
            questionActivityWText.totalPoints=questionActivityWText.totalPoints+1;
        }
        editor.putInt("totalpoints", questionActivityWText.totalPoints);
        editor.apply();
        // The total just applied is read back before submitting. apply() updates the in-memory
        // preferences at once, so the read sees the new value.
        if(questionActivityWText.signedInToGoogle) {
            SharedPreferences totalPointsPref = questionActivityWText.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE);
            questionActivityWText.totalPoints = totalPointsPref.getInt("totalpoints", 0);
            // The leaderboard id comes from the leaderboard_total_points string resource, and the
            // submitted score is the full running total.
            LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(questionActivityWText, GoogleSignIn.getLastSignedInAccount(questionActivityWText));
            ((LeaderboardsClientImpl) leaderboardsClient).submitScore(questionActivityWText.getString(R.string.leaderboard_total_points), questionActivityWText.totalPoints);
        }

    }

    /**
     * Drops the player-name label to 0.1 alpha, lower than the 0.2 used in disableAllControls.
     */
    public static void dimPlayerName(QuestionActivityWText questionActivityWText) {
        questionActivityWText.playerNameText.setAlpha(0.1f);
    }

    /**
     * Blocks further taps while keeping every control enabled, so the buttons keep their look and
     * the isEnabled checks in updatePoints and updateJokerCounts still read joker use.
     */
    public static void disableClickables(QuestionActivityWText questionActivityWText) {
        questionActivityWText.marketImage.setClickable(false);
        questionActivityWText.tipsButton.setClickable(false);
        questionActivityWText.fiftyFiftyButton.setClickable(false);
        questionActivityWText.answerAButton.setClickable(false);
        questionActivityWText.answerBButton.setClickable(false);
        questionActivityWText.answerCButton.setClickable(false);
        questionActivityWText.answerDButton.setClickable(false);
    }

    /**
     * Lowers the in-memory count by one and saves it. ballAmountText is not updated here.
     */
    public static void decrementBalls(QuestionActivityWText questionActivityWText){
        SharedPreferences.Editor editor = questionActivityWText.getSharedPreferences("BallPreferences", Context.MODE_PRIVATE).edit();
        questionActivityWText.ball--;
        editor.putInt("ball", questionActivityWText.ball);
        editor.apply();
    }

    /**
     * Both paths end in the same toast and showTruthAnswerDialog. The direct path runs when noAds
     * is set or interstitialAd.isLoaded() is false; otherwise the onAdClosed() callback registered in onCreate
     * shows them.
     */
    public final void showInterstitialOrReward() {
        if(!noAds&&interstitialAd.isLoaded()) {

            interstitialAd.show();

        }else{
            Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
            showTruthAnswerDialog();

        }
    }
    /**
     * Grants a level unlock at most once per message. It reads the answered-id lists of levels 1
     * to 9 and the nine shown flags, then tests fixed count thresholds in order. The first branch
     * that matches with its flag unset decides, even if a later one would also match. If nothing
     * matches, only the truth dialog is shown. Otherwise the toast, flag write, coin reward and ad
     * follow.
     */
    public static void checkLevelUnlock(QuestionActivityWText questionActivityWText){
        // These are the same files syncMainPageQuestions writes, one per level. A missing file
        // gives an empty list through the serialized default.
        questionActivityWText.questionsPage1 = new ArrayList<>();
        SharedPreferences sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText1", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage1 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }


        questionActivityWText.questionsPage2 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText2", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage2 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWText.questionsPage3 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText3", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage3 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWText.questionsPage4 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText4", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage4 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }
        questionActivityWText.questionsPage5 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText5", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage5 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWText.questionsPage6 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText6", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage6 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWText.questionsPage7 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText7", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage7 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWText.questionsPage8 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText8", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage8 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWText.questionsPage9 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText9", Context.MODE_PRIVATE);

        try {
            questionActivityWText.questionsPage9 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList<String> questionsPage10 = new ArrayList<>();
        sharedPref = questionActivityWText.getSharedPreferences("questionsMainPagefromWText10", Context.MODE_PRIVATE);

        try {
            questionsPage10 = (ArrayList<String>) ObjectSerializer.deserialize(sharedPref.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each flag is key "m" in its own file, and the shared tail below sets it to true once
        // that message is shown.
        questionActivityWText.firstMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextFirst",MODE_PRIVATE,"m",false);

        questionActivityWText.secondMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextSecond",MODE_PRIVATE,"m",false);

        questionActivityWText.thirdMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextThird",MODE_PRIVATE,"m",false);

        questionActivityWText.fourthMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextFourth",MODE_PRIVATE,"m",false);

        questionActivityWText.fifthMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextFifth",MODE_PRIVATE,"m",false);

        questionActivityWText.sixthMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextSixth",MODE_PRIVATE,"m",false);

        questionActivityWText.seventhMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextSeventh",MODE_PRIVATE,"m",false);

        questionActivityWText.eighthMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextEighth",MODE_PRIVATE,"m",false);

        questionActivityWText.ninthMessageShown = StringHelper.getTextFlag(questionActivityWText,"messageWTextNineth",MODE_PRIVATE,"m",false);

        String message;
        // Tests use ==, so a message fires only on the call when the total equals its value
        // exactly. The first match whose flag is unset wins. For example, 4 answered in level 1
        // with the first flag unset gives "2." plus text_level_unlocked.
        if(questionActivityWText.questionsPage1.size()==4&&!questionActivityWText.firstMessageShown){//firstMessage
            if(questionActivityWText.firstMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                // sharedPref is left pointing at this message's file, so the shared tail below
                // sets the right flag.
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextFirst", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("2.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage1.size()+questionActivityWText.questionsPage2.size())==11&&!questionActivityWText.secondMessageShown){//secondMessage
            if(questionActivityWText.secondMessageShown){
                //if true go directly to truthanswerdialog
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextSecond", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("3.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage2.size()+questionActivityWText.questionsPage3.size())==12&&!questionActivityWText.thirdMessageShown){//thirdMessage
            if(questionActivityWText.thirdMessageShown){
                //if true go directly to truthanswerdialog
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextThird", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("4.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage2.size()+questionActivityWText.questionsPage3.size()+questionActivityWText.questionsPage4.size())==25&&!questionActivityWText.fourthMessageShown){//fourthMessage
            if(questionActivityWText.fourthMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextFourth", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("5.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage3.size()+questionActivityWText.questionsPage4.size()+questionActivityWText.questionsPage5.size())==25&&!questionActivityWText.fifthMessageShown){//fifthMessage
            if(questionActivityWText.fifthMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextFifth", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("6.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage5.size()+questionActivityWText.questionsPage6.size())==12&&!questionActivityWText.sixthMessageShown){//sixthMessage
            if(questionActivityWText.sixthMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextSixth", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("7.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage5.size()+questionActivityWText.questionsPage6.size()+questionActivityWText.questionsPage7.size())==21&&!questionActivityWText.seventhMessageShown){//seventhMessage
            if(questionActivityWText.seventhMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextSeventh", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("8.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else if((questionActivityWText.questionsPage7.size()+questionActivityWText.questionsPage8.size())==10&&!questionActivityWText.eighthMessageShown){//eighth
            if(questionActivityWText.eighthMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextEighth", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("9.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }else{//ninth
            // Reached when no earlier threshold is due. The "10." toast needs exactly 21 answered
            // across levels 7 to 9 with the flag unset; any other case goes straight to the truth
            // dialog.
            if((questionActivityWText.questionsPage7.size()+questionActivityWText.questionsPage8.size()+questionActivityWText.questionsPage9.size())!=21||questionActivityWText.ninthMessageShown){
                questionActivityWText.showTruthAnswerDialog();
                return;
            }else{
                sharedPref = questionActivityWText.getSharedPreferences("messageWTextNineth", Context.MODE_PRIVATE);
                message =StringHelper.newBuilder("10.").append(questionActivityWText.getApplicationContext().getString(R.string.text_level_unlocked)).toString();
            }
        }
        // Shared tail, reached only when a message was chosen: toast, mark its flag as shown, add
        // the coin reward, then an interstitial or the direct dialog.
        Toast.makeText(questionActivityWText.getApplicationContext(),message,Toast.LENGTH_SHORT).show();

        // The flag is saved before the reward, so the same message cannot be granted again on a
        // later call.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("m", true);
        editor.apply();

        // Saves the new coin total; the on-screen count stays as it was until loadCoinCount runs
        // again.
        questionActivityWText.addCoins();

        // Both outcomes end in the toast and showTruthAnswerDialog, either at once or from the
        // interstitial's onAdClosed.
        questionActivityWText.showInterstitialOrReward();
    }
}
