/*
 * Shows one picture question from a level. onCreate reads the coin and ball balances from
 * SharedPreferences and takes the question object from the bundled WPic.json asset by level key
 * and index. It fills the four answer buttons, the tip and the picture, then restores per-question
 * state from serialized id lists kept in per-level preference files. The JSON must be parsed
 * before applyNoBallsState and the three check methods run, because they read truthAnswer and the
 * fifty-fifty options. Click listeners and the public static helpers receive the activity and work
 * through its public fields, updating counts, points and solved lists. checkLevelUnlock compares
 * solved-list sizes with fixed thresholds, may grant coins and an interstitial, and leads to a
 * delayed CongratsDialogFragment, directly or after the interstitial closes.
 */
package com.brarotia.footballgames.Controller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quiz.listeners.PicAnswerThirdClickListener;
import app.quiz.listeners.PicAnswerFourthClickListener;
import app.quiz.listeners.PicTipsDialogClickListener;
import app.quiz.listeners.PicFiftyFiftyDialogClickListener;
import app.quiz.listeners.PicWrongAnswerTask;
import app.quiz.listeners.PicCoinDialogListener;
import app.quiz.listeners.PicBackClickListener;
import app.quiz.listeners.PicRewardClickListener;
import app.quiz.listeners.PicQuestionAnswerOneListener;
import app.quiz.listeners.PicQuestionAnswerTwoListener;
import app.quiz.listeners.CongratsDialogFragment;
import app.quiz.constants.DelayConstants;
import app.util.ObjectSerializer;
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
 * All state is held in public fields so the listener classes and the static helpers below, which
 * take the activity as a parameter, can read and change it.
 */
public class QuestionActivityWPic extends androidx.appcompat.app.AppCompatActivity  {
    public ConstraintLayout constraintLayout;
    public TextView coinAmountText, ballAmountText, tipsText, tipValueText, questionNoText, levelNumberText, resultText, questionText;
    public Button answerAButton, answerBButton, answerCButton, answerDButton, fiftyFiftyButton, tipsButton, watchAdsButton;
    public ImageView marketImage, backImage, playerPicImage;
    /**
     * truthAnswer, fiftyFiftyOption1 and fiftyFiftyOption2 number the answers 1 to 4 for buttons A
     * to D. questionId is the index into the level's JSON array and the value stored in the
     * solved, tips and fifty-fifty lists; questionNo is only shown on screen. coinCount and
     * ballCount are in-memory copies of preference values and are written back from here.
     */
    public int levelNumber, languageIndex, coinCount, ballCount, fiftyFiftyOption1, fiftyFiftyOption2, truthAnswer, jokerCount, fiftyFiftyCount, wrongAnswerCount,
            rightAnswerCount, questionNo, totalPoints, questionId;
    public String playerPicUrl, levelKey, tipText, buttonAText, buttonBText, buttonCText, buttonDText;
    public JSONArray tipsArray;
    /**
     * Question ids are kept as strings, so every lookup converts questionId with String.valueOf
     * before calling contains.
     */
    public ArrayList<String> mainQuestionIds, tipsQuestionIds, fiftyFiftyQuestionIds, solvedPage1Ids, solvedPage2Ids, solvedPage3Ids, solvedPage4Ids, solvedPage5Ids,
            solvedPage6Ids, solvedPage7Ids, solvedPage8Ids, solvedPage9Ids;
    /**
     * The nine message flags mirror the files messageWPicFirst to messageWPicNineth and are reread
     * from them on each evaluateLevelUnlock call; noAds comes from NoAdsPreferences and gates both
     * the banner and the interstitial.
     */
    public Boolean firstMessageShown=false, secondMessageShown=false, thirdMessageShown=false, fourthMessageShown=false, fifthMessageShown=false, sixthMessageShown=false,
    seventhMessageShown=false, eighthMessageShown=false, ninthMessageShown=false, signedInToGoogle =false, noAds=false;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /**
     * Created in onCreate; showInterstitialOrGift checks isLoaded before showing it.
     */
    public InterstitialAd interstitialAd;
    public AdView adViewBottom;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_wpic);
        // Every view is looked up before any helper runs, since applyNoBallsState, the check
        // methods and the ad callbacks all touch these fields.
        constraintLayout= findViewById(R.id.consLPic);
        coinAmountText = findViewById(R.id.textViewCoinAmountQuestionPageFirst);
        ballAmountText = findViewById(R.id.textViewBallAmountQuestionPageFirst);
        tipsText = findViewById(R.id.textViewTipsFirst);
        tipValueText = findViewById(R.id.textViewTipValuePageFirst);
        resultText = findViewById(R.id.textViewResult);
        answerAButton = findViewById(R.id.buttonAnswerA);
        answerBButton = findViewById(R.id.buttonAnswerB);
        answerCButton = findViewById(R.id.buttonAnswerC);
        answerDButton = findViewById(R.id.buttonAnswerD);
        marketImage = findViewById(R.id.imageViewMarketPageFirst);
        backImage = findViewById(R.id.imageViewBackPageFirst);
        fiftyFiftyButton = findViewById(R.id.buttonFiftyFiftyQuestionPageFirst);
        tipsButton = findViewById(R.id.buttonTipsQuestionPageFirst);
        watchAdsButton= findViewById(R.id.buttonWatchRewardedAdsFirst);
        playerPicImage= findViewById(R.id.imageViewPlayerPic);
        adViewBottom= findViewById(R.id.adViewBottom);
        progressBar =findViewById(R.id.progressBarWPic);
        questionNoText= findViewById(R.id.textViewQuestionNoWPic);
        levelNumberText= findViewById(R.id.textViewLevelNumberWPic);
        questionText= findViewById(R.id.textViewQuestionTextWPic);


            // The listener is empty, so the banner and ad requests below are issued without
            // waiting for initialization to finish.
            com.google.android.gms.ads.MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) { }
            });

        SharedPreferences noAdsPreferences = getSharedPreferences("NoAdsPreferences",  MODE_PRIVATE);
        noAds = (noAdsPreferences.getBoolean("noads", false));

            // Requested whether or not noAds is set. Its load callback hides progressBar and sets
            // watchAdsButton back to full alpha, reversing the dimming that applyNoBallsState
            // applies when the ball count is 0.
            loadRewardedAd();
            //BANNER REKLAM
        if (noAds==false) {
            final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewBottom.loadAd(adRequest);
            //BANNER SON
        }
        // coinCount must be loaded here because addCoins adds to the in-memory value and writes
        // that sum back.
        loadCoinCount();

        loadBallCount();

        // Both extras are read with getInt, which returns 0 when a key is missing; getExtras()
        // returns null when the intent carries no extras at all.
        levelNumber = getIntent().getExtras().getInt("levelNumber");
        questionId = getIntent().getExtras().getInt("Id");

        // languageIndex selects the tip translation: a Turkish locale reads tipsArray[1] and any
        // other language reads tipsArray[0]. If a tips array has only one entry, Turkish users hit
        // a JSONException there and the button texts below are not set.
        if (getApplicationContext().getResources().getConfiguration().locale.getLanguage().equals("tr")) {
        languageIndex = 1;
    } else {
        languageIndex = 0;
    }
        // Levels 1 to 9 map to their own keys; every other value, 0 and negatives included, falls
        // to "levelTenth". The keys must match WPic.json exactly, with "levelNineth" spelled as
        // written.
        if(levelNumber==1){
        levelKey = "levelFirst";}else if(levelNumber==2){
        levelKey="levelSecond";}else if(levelNumber==3){
        levelKey= "levelThird";}else if(levelNumber==4){
        levelKey= "levelFourth";}else if(levelNumber==5){
        levelKey="levelFifth";}else if (levelNumber==6){
        levelKey="levelSixth";}else if (levelNumber==7){
        levelKey="levelSeventh";}else if (levelNumber==8){
        levelKey="levelEighth";}else if (levelNumber==9){
        levelKey="levelNineth";}else{
        levelKey="levelTenth";
    }
        // json stays null when the asset cannot be opened or read; the IOException is only
        // printed.
        String json = null;
        try {
        InputStream is = getApplicationContext().getAssets().open("WPic.json");

        // The buffer is sized from available() and filled by a single read call, and the bytes are
        // then decoded as UTF-8.
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();

        json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
        ex.printStackTrace();
    }




        try {

        // The question is found as allData[levelKey][questionId]; for example, level 3 with Id 5
        // reads element 5 of "levelThird". A missing key or index throws JSONException, which
        // skips every later line of this block, leaving the fields at 0 or null and the button
        // texts unset.
        JSONObject allData = new JSONObject(json);
        JSONArray levelArray = allData.getJSONArray(levelKey);
        JSONObject questionDetails = levelArray.getJSONObject(questionId);
        Log.d("Details-->", questionDetails.getString("buttonA"));

        // These two answer numbers are the ones disableWrongAnswers greys out once fifty-fifty has
        // been used for this question.
        fiftyFiftyOption1 = questionDetails.getInt("fiftyfifty1");
        fiftyFiftyOption2 = questionDetails.getInt("fiftyfifty2");

        tipsArray = questionDetails.getJSONArray("tips");
        tipText = tipsArray.getString(languageIndex);
        buttonAText = questionDetails.getString("buttonA");
        buttonBText = questionDetails.getString("buttonB");
        buttonCText = questionDetails.getString("buttonC");
        buttonDText = questionDetails.getString("buttonD");
        truthAnswer = questionDetails.getInt("truthAnswer");

        // Glide loads the picture from playerPicUrl asynchronously into playerPicImage.
        playerPicUrl = questionDetails.getString("playerPicUrl");
        questionNo = questionDetails.getInt("questionNo");

            com.bumptech.glide.Glide.with(this).load(playerPicUrl).into(playerPicImage);

            answerAButton.setText(buttonAText);
            answerBButton.setText(buttonBText);
            answerCButton.setText(buttonCText);
            answerDButton.setText(buttonDText);

            tipValueText.setText(tipText);
            // questionNo from the JSON is only the label shown here; saving and lookups use
            // questionId instead.
            questionNoText.setText(getString(R.string.text_number) + " " + questionNo);

    } catch (JSONException e) {
        e.printStackTrace();
    }

        // Runs only after the parse so that truthAnswer and the fifty-fifty options are set;
        // onRestart repeats the same four calls in the same order.
        applyNoBallsState();
        checkMainQuestionAnswered();
        checkTipsUsed();
        checkFiftyFiftyUsed();


        // Each listener receives this activity and works on its public fields.
        marketImage.setOnClickListener(new PicCoinDialogListener(this));

        backImage.setOnClickListener(new PicBackClickListener(this));

        watchAdsButton.setOnClickListener(new PicRewardClickListener(this));

        answerAButton.setOnClickListener(new PicQuestionAnswerOneListener(this));
        answerBButton.setOnClickListener(new PicQuestionAnswerTwoListener(this));
        answerCButton.setOnClickListener(new PicAnswerThirdClickListener(this));
        answerDButton.setOnClickListener(new PicAnswerFourthClickListener(this));

        tipsButton.setOnClickListener(new PicTipsDialogClickListener(this));

        fiftyFiftyButton.setOnClickListener(new PicFiftyFiftyDialogClickListener(this));

        // The interstitial is loaded now so that showInterstitialOrGift can use it later. When it
        // is closed, the listener requests a fresh ad, shows the gift toast and opens the truth
        // dialog, so the ad path ends the same way as the no-ad path.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        final com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
                showTruthAnswerDialog();
            }
        });

        levelNumberText.setText(getString(R.string.text_Level) + " " + levelNumber);

    }

    /**
     * Only an exact count of 0 triggers this: the watch-ads button appears at 0.2 alpha beside a
     * visible progress bar until the rewarded ad's load callback restores it. Nothing here
     * re-enables the controls when balls remain.
     */
    public final void applyNoBallsState() {
        if (ballCount == 0) {
            watchAdsButton.setVisibility(View.VISIBLE);
            disableAllButtons();
            watchAdsButton.setAlpha(0.2f);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the market, both helpers and all four answers and dims them to 0.2, dims the
     * picture, and hides the question text entirely. backImage and watchAdsButton are not touched,
     * so they stay usable.
     */
    public final void disableAllButtons() {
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
        playerPicImage.setAlpha(0.2f);
        questionText.setAlpha(0.0f);
    }

    /**
     * When the key is missing the count is 0, which makes applyNoBallsState lock the page.
     */
    public final void loadBallCount () {
        SharedPreferences sharedPref = getSharedPreferences("BallPreferences",  MODE_PRIVATE);
        ballCount = (sharedPref.getInt("ball", 0 ));
        ballAmountText.setText(String .valueOf(ballCount));
    }

    /**
     * When the key is missing, DelayConstants.startCoinAmount is shown and becomes the base that
     * addCoins adds to.
     */
    public final void loadCoinCount () {
        SharedPreferences sharedPref = getSharedPreferences("CoinPreferences",  MODE_PRIVATE);
        coinCount = (sharedPref.getInt("coin", DelayConstants.startCoinAmount ));
        coinAmountText.setText(String .valueOf(coinCount));
    }

    /**
     * The interstitial is used only when noAds is false and interstitialAd.isLoaded() returns true;
     * otherwise the gift toast and truth dialog follow at once.
     */
    public final void showInterstitialOrGift(){
        if(noAds==false && interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {
            Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
            showTruthAnswerDialog();
        }
    }

    /**
     * The per-level file name ends with levelNumber, for example "questionsFiftyFiftyfromWPic3"
     * for level 3. The list is stored under "questionsNo" through ObjectSerializer, with a
     * serialized empty list as the default. If deserializing throws IOException, the empty list
     * assigned first is kept. A used fifty-fifty hides the same two answers again and leaves the
     * button disabled at 0.6 alpha, distinct from the 0.2 of the locked state.
     */
    public final void checkFiftyFiftyUsed() {
        fiftyFiftyQuestionIds= new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences("questionsFiftyFiftyfromWPic"+levelNumber, MODE_PRIVATE);
        try {
            fiftyFiftyQuestionIds = (ArrayList<String>) ObjectSerializer .deserialize(prefs.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fiftyFiftyQuestionIds.contains(String.valueOf(questionId))) {
            disableWrongAnswers();
            fiftyFiftyButton.setEnabled(false);
            fiftyFiftyButton.setAlpha(0.6f);
        }
    }

    /**
     * Uses the same storage pattern as checkFiftyFiftyUsed under "questionsTipsfromWPic" plus the
     * level. A used tip shows the tip label and text again and leaves the tips button disabled at
     * 0.6 alpha.
     */
    public final void checkTipsUsed() {
        tipsQuestionIds= new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences("questionsTipsfromWPic"+levelNumber, MODE_PRIVATE);
        try {
            tipsQuestionIds = (ArrayList<String>) ObjectSerializer .deserialize(prefs.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tipsQuestionIds.contains(String.valueOf(questionId))) {
            tipsText.setVisibility(View.VISIBLE);
            tipValueText.setVisibility(View.VISIBLE);
            tipsButton.setEnabled(false);
            tipsButton.setAlpha(0.6f);
        }
    }

    /**
     * A question already listed as solved for this level has all answers, helpers and the market
     * disabled without dimming. The correct button is coloured by truthAnswer 1 to 4; any other
     * value, such as 0 after a failed parse, colours none.
     */
    public final void checkMainQuestionAnswered() {
        mainQuestionIds= new ArrayList<>();
        SharedPreferences prefs =  getSharedPreferences("questionsMainPagefromWPic"+levelNumber, MODE_PRIVATE);
        try {
            mainQuestionIds = (ArrayList<String>) ObjectSerializer .deserialize(prefs.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mainQuestionIds.contains(String .valueOf(questionId))) {
            marketImage.setEnabled(false);
            tipsButton.setEnabled(false);
            fiftyFiftyButton.setEnabled(false);
            answerAButton.setEnabled(false);
            answerBButton.setEnabled(false);
            answerCButton.setEnabled(false);
            answerDButton.setEnabled(false);
            if (truthAnswer == 1) {
                answerAButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            } else if (truthAnswer == 2) {
                answerBButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            } else if (truthAnswer == 3) {
                answerCButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            } else if (truthAnswer == 4) {
                answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            }
        }
    }

    /**
     * Adds DelayConstants.coinReward to the in-memory coinCount and stores the sum. coinCount must have
     * been loaded from preferences first, or the stored balance would be replaced. coinAmountText
     * is not refreshed.
     */
    public final void addCoins () {
        SharedPreferences sharedPref = getSharedPreferences("CoinPreferences",  MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The compound assignment updates coinCount before it is written, so repeated rewards
        // during one visit stack on the field.
        editor.putInt("coin",  (coinCount +=DelayConstants.coinReward));
        editor.apply();
    }

    /**
     * Each call creates a new RewardedAd and stores it in the public field rewardedAd. The failure
     * callback does nothing, so after a failed load the progress bar stays visible and the
     * watch-ads button keeps whatever alpha it had.
     */
    public void loadRewardedAd(){
        rewardedAd = new com.google.android.gms.ads.rewarded.RewardedAd(this,"YOUR_REWARDED_AD_UNIT_ID");
        com.google.android.gms.ads.rewarded.RewardedAdLoadCallback loadCallback = new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
            }
            @Override
            public void onRewardedAdLoaded() {
                progressBar.setVisibility(View.GONE);
                watchAdsButton.setAlpha(1.0f);
            }
        };
        rewardedAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build(), loadCallback);
    }

    /**
     * Handler() binds to the calling thread's looper, so this must be called on the main thread.
     * After DelayConstants.delay milliseconds the whole layout is made invisible and
     * CongratsDialogFragment opens with levelNo, questionNo and pageQuestionType 0. Nothing in
     * this class restores the layout's alpha.
     */
    public final void showTruthAnswerDialog () {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                constraintLayout.setAlpha(0.0f);
                Bundle bundle = new Bundle();
                bundle.putInt("levelNo", levelNumber);
                // The key "questionNo" carries questionId, the array index, not the questionNo
                // value read from the JSON.
                bundle.putInt("questionNo",questionId);
                bundle.putInt("pageQuestionType",0);
                CongratsDialogFragment dialog = new CongratsDialogFragment();
                dialog.setArguments(bundle);
                // Committed even when the screen was left during the delay; it shows on the return.
                getSupportFragmentManager().beginTransaction().add(dialog, "TruthAnswerDialog").commitAllowingStateLoss();
            }
        }, DelayConstants.delay);
    }

    /**
     * Reads the solved-question lists of all ten levels and the nine per-unlock message flags,
     * then tests the thresholds in order; only the first matching branch whose flag is unset runs.
     * Every test uses ==, so a threshold matches only at that exact count. For example, the "3."
     * toast needs levels 1 and 2 together to hold exactly 11 solved ids. Each branch sets its flag
     * before granting coins and the toast, so the reward comes once, and later passes skip that
     * threshold.
     */
    private void evaluateLevelUnlock() {
        // All ten levels' solved lists are read the same way as in checkMainQuestionAnswered. A
        // missing key or a failed deserialize gives an empty list, so each size below is at least
        // 0.
        solvedPage1Ids = new ArrayList<>();
        SharedPreferences prefs =  getSharedPreferences("questionsMainPagefromWPic1", MODE_PRIVATE);
        try {
            solvedPage1Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage2Ids = new ArrayList<>();
        SharedPreferences prefs2 =  getSharedPreferences("questionsMainPagefromWPic2", MODE_PRIVATE);
        try {
            solvedPage2Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs2.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage3Ids = new ArrayList<>();
        SharedPreferences prefs3 =  getSharedPreferences("questionsMainPagefromWPic3", MODE_PRIVATE);
        try {
            solvedPage3Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs3.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage4Ids = new ArrayList<>();
        SharedPreferences prefs4 =  getSharedPreferences("questionsMainPagefromWPic4", MODE_PRIVATE);
        try {
            solvedPage4Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs4.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage5Ids = new ArrayList<>();
        SharedPreferences prefs5 =  getSharedPreferences("questionsMainPagefromWPic5", MODE_PRIVATE);
        try {
            solvedPage5Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs5.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage6Ids = new ArrayList<>();
        SharedPreferences prefs6 =  getSharedPreferences("questionsMainPagefromWPic6", MODE_PRIVATE);
        try {
            solvedPage6Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs6.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage7Ids = new ArrayList<>();
        SharedPreferences prefs7 =  getSharedPreferences("questionsMainPagefromWPic7", MODE_PRIVATE);
        try {
            solvedPage7Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs7.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage8Ids = new ArrayList<>();
        SharedPreferences prefs8 =  getSharedPreferences("questionsMainPagefromWPic8", MODE_PRIVATE);
        try {
            solvedPage8Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs8.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        solvedPage9Ids = new ArrayList<>();
        SharedPreferences prefs9 =  getSharedPreferences("questionsMainPagefromWPic9", MODE_PRIVATE);
        try {
            solvedPage9Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs9.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> solvedPage10Ids = new ArrayList<>();
        SharedPreferences prefs10 =  getSharedPreferences("questionsMainPagefromWPic10", MODE_PRIVATE);
        try {
            solvedPage10Ids = (ArrayList<String>) ObjectSerializer .deserialize(prefs10.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each flag lives in its own preference file under key "m" and defaults to false, so a
        // threshold counts as unannounced until its branch has written true.
        SharedPreferences flagShared = getSharedPreferences("messageWPicFirst",  MODE_PRIVATE);
        firstMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicSecond",  MODE_PRIVATE);
        secondMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicThird",  MODE_PRIVATE);
        thirdMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicFourth",  MODE_PRIVATE);
        fourthMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicFifth",  MODE_PRIVATE);
        fifthMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicSixth",  MODE_PRIVATE);
        sixthMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicSeventh",  MODE_PRIVATE);
        seventhMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicEighth",  MODE_PRIVATE);
        eighthMessageShown = (flagShared.getBoolean("m", false));
        flagShared = getSharedPreferences("messageWPicNineth",  MODE_PRIVATE);
        ninthMessageShown = (flagShared.getBoolean("m", false));

        // Level 1 with exactly 4 solved ids announces level 2. Once announced, this test is passed
        // over, so later thresholds are still checked while level 1 stays at 4.
        if(solvedPage1Ids.size()==4&&!firstMessageShown){
            if(firstMessageShown){
                showTruthAnswerDialog();
            }else {
                // The toast puts the unlocked level's number, "2.", in front of the localized
                // unlock text.
                CharSequence text = "2." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicFirst", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                // apply() updates the in-memory preferences at once, so a later call finds the
                // flag set even before the disk write finishes. firstMessageShown itself is not
                // updated, because the next call rereads it.
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                // showInterstitialOrGift leads to showTruthAnswerDialog, either directly or once
                // the interstitial is closed, so rewarded passes also end in the congratulation
                // dialog.
                showInterstitialOrGift();
            }
        }else if (solvedPage1Ids.size()+solvedPage2Ids.size()==11&&!secondMessageShown){
            if(secondMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "3." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicSecond", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage2Ids.size()+solvedPage3Ids.size()==12&&!thirdMessageShown){
            if(thirdMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "4." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicThird", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage2Ids.size()+solvedPage3Ids.size()+solvedPage4Ids.size()==25&&!fourthMessageShown){
            if(fourthMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "5." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicFourth", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage3Ids.size()+solvedPage4Ids.size()+solvedPage5Ids.size()==25&&!fifthMessageShown){
            if(fifthMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "6." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicFifth", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage5Ids.size()+solvedPage6Ids.size()==12&&!sixthMessageShown){
            if(sixthMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "7." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicSixth", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage5Ids.size()+solvedPage6Ids.size()+solvedPage7Ids.size()==21&&!seventhMessageShown){
            if(seventhMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "8." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicSeventh", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage7Ids.size()+solvedPage8Ids.size()==10&&!eighthMessageShown){
            if(eighthMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "9." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicEighth", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else if (solvedPage7Ids.size()+solvedPage8Ids.size()+solvedPage9Ids.size()==21){
            if(ninthMessageShown){
                showTruthAnswerDialog();
            }else {
                CharSequence text = "10." + getApplicationContext().getString(R.string.text_level_unlocked);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                toast.show();
                flagShared = getSharedPreferences("messageWPicNineth", MODE_PRIVATE);
                SharedPreferences.Editor flagEditor = flagShared.edit();
                flagEditor.putBoolean("m", true);
                flagEditor.apply();
                addCoins();
                showInterstitialOrGift();
            }
        }else{
            // No threshold is due, so the dialog is shown without a reward.
            showTruthAnswerDialog();
        }


    }

    @Override
    public void onBackPressed () {
        // Opens QuestionMainActivity for the same level under the extra "levelNo" with a reverse
        // slide animation. Neither super.onBackPressed() nor finish() is called, so this activity
        // is not finished here.
        Intent intent = new Intent(this, QuestionMainActivity.class);
        intent.putExtra("levelNo",levelNumber);
        startActivity(intent);
        overridePendingTransition(R.anim.left_out_reverse, R.anim.right_in_reverse);
    }

    @Override
    public void onRestart() {
        // Reapplies the locked, solved, tip and fifty-fifty states from preferences, which
        // listeners or other screens may have changed while this one was stopped. coinCount and
        // ballCount are not reloaded, so applyNoBallsState sees the in-memory ball count.
        applyNoBallsState();
        checkMainQuestionAnswered();
        checkTipsUsed();
        checkFiftyFiftyUsed();
        super.onRestart();
    }

    /**
     * Each option disables one answer and dims it to 0.1: values 1 to 3 pick A to C, and any other
     * value picks D. With options 2 and 4, B and D are greyed out; with both at 0, as after a
     * failed parse, only D is.
     */
    public final void disableWrongAnswers() {
        if (fiftyFiftyOption1 == 1) {
            answerAButton.setEnabled(false);
            answerAButton.setAlpha(0.1f);
        } else if (fiftyFiftyOption1 == 2) {
            answerBButton.setEnabled(false);
            answerBButton.setAlpha(0.1f);
        } else if (fiftyFiftyOption1 == 3) {
            answerCButton.setEnabled(false);
            answerCButton.setAlpha(0.1f);
        } else {
            answerDButton.setEnabled(false);
            answerDButton.setAlpha(0.1f);
        }
        if (fiftyFiftyOption2 == 1) {
            answerAButton.setEnabled(false);
            answerAButton.setAlpha(0.1f);
        } else if (fiftyFiftyOption2 == 2) {
            answerBButton.setEnabled(false);
            answerBButton.setAlpha(0.1f);
        } else if (fiftyFiftyOption2 == 3) {
            answerCButton.setEnabled(false);
            answerCButton.setAlpha(0.1f);
        } else {
            answerDButton.setEnabled(false);
            answerDButton.setAlpha(0.1f);
        }
    }

    /**
     * Uses setClickable rather than setEnabled, so the views keep their look, and the isEnabled
     * tests in countHelpUsage and updateTotalPoints still see the helpers' enabled state.
     */
    public static void disableAnswerButtons(QuestionActivityWPic questionActivityWPic ) {
        questionActivityWPic.marketImage.setClickable(false);
        questionActivityWPic.tipsButton.setClickable(false);
        questionActivityWPic.fiftyFiftyButton.setClickable(false);
        questionActivityWPic.answerAButton.setClickable(false);
        questionActivityWPic.answerBButton.setClickable(false);
        questionActivityWPic.answerCButton.setClickable(false);
        questionActivityWPic.answerDButton.setClickable(false);
    }

    public static void fadePlayerPic (QuestionActivityWPic questionActivityWPic) {
        questionActivityWPic.playerPicImage.setAlpha(0.1f);
    }

    /**
     * Context.getColor exists from API 23 (M), so on older devices the text keeps its previous
     * colour; showMinusOneCoin follows the same rule.
     */
    public static void showTwoCoinsResult (QuestionActivityWPic questionActivityWPic) {
        questionActivityWPic.resultText.setText(R.string.text_plus_two_coins);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            questionActivityWPic.resultText.setTextColor(questionActivityWPic.getColor(R.color.colorForAnswerTruthAnswered));
        }
        questionActivityWPic.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the level's solved list, appends questionId and writes the whole list back. contains
     * is not checked first, so saving the same question twice stores its id twice and adds two to
     * the size that evaluateLevelUnlock compares. If deserializing fails, the list starts empty
     * and the write replaces the stored list with this id alone.
     */
    public static void saveMainQuestions (QuestionActivityWPic questionActivityWPic) {
        questionActivityWPic.mainQuestionIds = new ArrayList<>();
        SharedPreferences prefs = (questionActivityWPic.getSharedPreferences("questionsMainPagefromWPic"+questionActivityWPic.levelNumber, MODE_PRIVATE));

        try {
            questionActivityWPic.mainQuestionIds = (ArrayList<String>) ObjectSerializer .deserialize(prefs.getString("questionsNo", ObjectSerializer .serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        questionActivityWPic.mainQuestionIds.add(String.valueOf(questionActivityWPic.questionId));
        prefs = (questionActivityWPic.getSharedPreferences("questionsMainPagefromWPic"+questionActivityWPic.levelNumber, MODE_PRIVATE));
        try {
            prefs.edit().putString("questionsNo", ObjectSerializer .serialize(questionActivityWPic.mainQuestionIds)).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored count is reread before the prefix increment, so a stored 7 becomes 8 whatever the
     * field held before; incrementWrongAnswerCount works the same way under "WrongAnswerCountPic".
     */
    public static void incrementRightAnswerCount (QuestionActivityWPic questionActivityWPic) {
        SharedPreferences sharedPref = questionActivityWPic.getSharedPreferences("RightAnswerCountPic",  MODE_PRIVATE);
        questionActivityWPic.rightAnswerCount = (sharedPref.getInt("rightAnswer", 0 ));
        SharedPreferences.Editor editor;
        (editor = questionActivityWPic.getSharedPreferences("RightAnswerCountPic",  MODE_PRIVATE).edit()).putInt("rightAnswer", ++questionActivityWPic.rightAnswerCount);editor.apply();
    }

    public static void showMinusOneCoin (QuestionActivityWPic questionActivityWPic) {
        questionActivityWPic.resultText.setText(R.string.text_minus_one_coin);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            questionActivityWPic.resultText.setTextColor(questionActivityWPic.getColor(R.color.colorForAnswerWrongAnswered));
        }
        questionActivityWPic.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Decrements the in-memory ballCount loaded in onCreate rather than rereading the file, then
     * writes the result; ballAmountText is not refreshed here.
     */
    public static void decrementBallCount (QuestionActivityWPic questionActivityWPic) {
        SharedPreferences.Editor editor;
        (editor = (questionActivityWPic.getSharedPreferences("BallPreferences",  MODE_PRIVATE)).edit()).putInt("ball", --questionActivityWPic.ballCount);
        editor.apply();
    }

    public static void incrementWrongAnswerCount (QuestionActivityWPic questionActivityWPic) {
        SharedPreferences sharedPref = questionActivityWPic.getSharedPreferences("WrongAnswerCountPic",  MODE_PRIVATE);
        questionActivityWPic.wrongAnswerCount = (sharedPref.getInt("wrongAnswer", 0 ));
        SharedPreferences.Editor editor;
        (editor = questionActivityWPic.getSharedPreferences("WrongAnswerCountPic",  MODE_PRIVATE).edit()).putInt("wrongAnswer", ++questionActivityWPic.wrongAnswerCount);editor.apply();
    }

    /**
     * Both counters are reread first. Each one is incremented only while its helper button is
     * still enabled, so a helper that is already used or otherwise disabled for this question adds
     * nothing.
     */
    public static void countHelpUsage (QuestionActivityWPic questionActivityWPic) {
        SharedPreferences sharedPref = questionActivityWPic.getSharedPreferences("JokerCountPic",  MODE_PRIVATE);
        questionActivityWPic.jokerCount = (sharedPref.getInt("jokerCount", 0 ));

        SharedPreferences fiftyFiftyPref = questionActivityWPic.getSharedPreferences("FiftyFiftyCountPic",  MODE_PRIVATE);
        questionActivityWPic.fiftyFiftyCount = (fiftyFiftyPref.getInt("fiftyFiftyCount", 0 ));
        if (questionActivityWPic.tipsButton.isEnabled()) {
            SharedPreferences.Editor editor;
            (editor = questionActivityWPic.getSharedPreferences("JokerCountPic",  MODE_PRIVATE).edit()).putInt("jokerCount", ++questionActivityWPic.jokerCount);
            editor.apply();
        }
        if (questionActivityWPic.fiftyFiftyButton.isEnabled()) {
            SharedPreferences.Editor editor;
            (editor = questionActivityWPic.getSharedPreferences("FiftyFiftyCountPic",  MODE_PRIVATE).edit()).putInt("fiftyFiftyCount", ++questionActivityWPic.fiftyFiftyCount);
            editor.apply();
        }
    }

    /**
     * Public static entry point to the private evaluateLevelUnlock, taking the activity like the
     * other helpers.
     */
    public static void checkLevelUnlock (QuestionActivityWPic questionActivityWPic ) {
        questionActivityWPic .evaluateLevelUnlock();
    }

    /**
     * Has the same main-thread requirement as showTruthAnswerDialog; PicWrongAnswerTask runs after
     * DelayConstants.delay milliseconds.
     */
    public static void showWrongAnswerDialogDelayed (QuestionActivityWPic questionActivityWPic) {
        final Handler handler = new Handler();
        handler.postDelayed(new PicWrongAnswerTask(questionActivityWPic), DelayConstants.delay);
    }

    /**
     * Points depend on how many helpers are still enabled: both adds 3, exactly one adds 2, and
     * neither adds 1. For example, with tips used and fifty-fifty still enabled, a stored total of
     * 40 becomes 42. The middle condition is an exclusive or written out with && and ||, where &&
     * binds tighter.
     */
    public static void updateTotalPoints (QuestionActivityWPic questionActivityWPic) {

        SharedPreferences flagShared = questionActivityWPic.getSharedPreferences("GoogleSignedInPreferences",  MODE_PRIVATE);
        questionActivityWPic.signedInToGoogle = (flagShared.getBoolean("signedGoogle", false));
        SharedPreferences sharedPref = questionActivityWPic.getSharedPreferences("TotalPointsPreferences",  MODE_PRIVATE);
        questionActivityWPic.totalPoints = (sharedPref.getInt("totalpoints", 0 ));

        SharedPreferences.Editor editor;
        if (questionActivityWPic.fiftyFiftyButton.isEnabled() && questionActivityWPic.tipsButton.isEnabled()) {
            (editor = questionActivityWPic.getSharedPreferences("TotalPointsPreferences",  MODE_PRIVATE).edit()).putInt("totalpoints", questionActivityWPic.totalPoints +=3);
            editor.apply();
        } else if (questionActivityWPic.tipsButton.isEnabled() && !questionActivityWPic.fiftyFiftyButton.isEnabled() || !questionActivityWPic.tipsButton.isEnabled() && questionActivityWPic.fiftyFiftyButton.isEnabled())    {
            (editor = questionActivityWPic.getSharedPreferences("TotalPointsPreferences",  MODE_PRIVATE).edit()).putInt("totalpoints", questionActivityWPic.totalPoints +=2);
            editor.apply();
        } else {
            (editor = questionActivityWPic.getSharedPreferences("TotalPointsPreferences",  MODE_PRIVATE).edit()).putInt("totalpoints", questionActivityWPic.totalPoints +=1);
            editor.apply();
        }

        // Submission happens only when the stored "signedGoogle" flag is true. apply() has already
        // updated the in-memory preferences, so the reread gets the new total, which is sent to
        // the leaderboard whose id is the string resource leaderboard_total_points.
        if (questionActivityWPic .signedInToGoogle) {
            final SharedPreferences totalPointsPref = questionActivityWPic.getSharedPreferences("TotalPointsPreferences",  MODE_PRIVATE);
            questionActivityWPic.totalPoints = (totalPointsPref.getInt("totalpoints", 0 ));
            LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(
                    questionActivityWPic, GoogleSignIn.getLastSignedInAccount(questionActivityWPic));
            ((LeaderboardsClientImpl) leaderboardsClient).submitScore(questionActivityWPic.getString(R.string.leaderboard_total_points),
                    questionActivityWPic.totalPoints);
        }
    }
}
