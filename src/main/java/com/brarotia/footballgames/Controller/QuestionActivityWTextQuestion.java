/*
 * Shows one four-option text question of a level and keeps its per-question progress in
 * SharedPreferences. onCreate binds the views, starts ads, loads coin and ball counts, and reads
 * the entry for the level key and question id from the WTextQuestion.json asset in the device's
 * language. It then restores the solved, tip and fifty-fifty states and locks the screen when no
 * balls are left. Click handling goes to listener objects built with this activity, and the public
 * static helpers read and write its public fields and preference files. The unlock check reaches
 * showTruthAnswerDialog on every path, either directly or after a toast, a coin reward and, when
 * one is ready, a closed interstitial.
 */
package com.brarotia.footballgames.Controller;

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

import app.quiz.constants.DelayConstants;
import app.util.ObjectSerializer;
import app.quiz.listeners.CongratsDialogFragment;
import app.quiz.listeners.TextQuestionAnswerButton3Listener;
import app.quiz.listeners.TextQuestionAnswerButton4Listener;
import app.quiz.listeners.TipsClickListener;
import app.quiz.listeners.TextFiftyFiftyClickListener;
import app.quiz.listeners.TextWrongAnswerTask;
import app.quiz.listeners.TextCoinClickListener;
import app.quiz.listeners.TextQuestionBackClickListener;
import app.quiz.listeners.TextQuestionRewardClickListener;
import app.quiz.listeners.TextQuestionAnswerOneListener;
import app.quiz.listeners.TextQuestionAnswerTwoListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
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

public class QuestionActivityWTextQuestion extends AppCompatActivity {
    // Yetenekler (jokerler, çark vb.) için butonlar: ipucu, %50-50, watch rewarded ads
    public Button tipsButton, fiftyFiftyButton, watchAdsButton;
    // Soru cevap seçenekleri: A, B, C, D ve orta alanda sonuç gösterimi için button ve text bileşenleri
    public Button answerAButton, answerBButton, answerCButton, answerDButton;
    public TextView resultTextView;
    /**
     * One flag per unlock branch in loadPageQuestionsAndCheckUnlock, refreshed there from the "m"
     * key of a matching messageWTextQuestion preference file; true means that branch's toast and
     * reward were already given.
     */
    public Boolean firstUnlockMessageShown = false,secondUnlockMessageShown = false, thirdUnlockMessageShown = false,
            fourthUnlockMessageShown = false, fifthUnlockMessageShown = false, sixthUnlockMessageShown = false, seventhUnlockMessageShown = false,
            eighthUnlockMessageShown = false, ninthUnlockMessageShown = false;
    /**
     * noAdsPurchased is read once in onCreate and blocks the banner and the interstitial but not
     * the rewarded ad; signedInToGoogle is re-read in awardLeaderboardPoints before each possible
     * score submission.
     */
    public Boolean noAdsPurchased = false, signedInToGoogle = false;
    /**
     * In-memory copy of "totalpoints" in TotalPointsPreferences, reloaded from storage before each
     * change in awardLeaderboardPoints.
     */
    public int totalPoints;
    /**
     * Each array holds one string per language and is read at languageIndex: element 0 for any
     * non-Turkish locale, element 1 for Turkish.
     */
    public JSONArray tipsArray, questionTextArray, buttonAArray, buttonBArray, buttonCArray, buttonDArray;
    public String levelKey, tipText, questionText, buttonAText, buttonBText, buttonCText, buttonDText;
    /**
     * Correct option as 1 to 4 for A to D; it only selects which button loadMainPageState colors,
     * and the default 0, left when parsing stops early, colors none.
     */
    public int truthAnswer;
    public TextView coinTextView, ballTextView, questionTextView, tipsTextView, tipValueTextView, questionNoText, levelNumberText;
    public ImageView marketImageView, backImageView;
    /**
     * Ids of questions in the current level that are solved, were given a tip, or were given
     * fifty-fifty, stored as strings, so every lookup uses String.valueOf(questionId).
     */
    public ArrayList<String> mainQuestions, tipsQuestions, fiftyFiftyQuestions;
    /**
     * Solved-id lists for levels 1 to 9, filled only by loadPageQuestionsAndCheckUnlock to build
     * its unlock sums.
     */
    public ArrayList<String> firstPageQuestions, secondPageQuestions, thirdPageQuestions, fourthPageQuestions, fifthPageQuestions, sixthPageQuestions, seventhPageQuestions, eighthPageQuestions, ninthPageQuestions;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public ConstraintLayout constraintLayout;
    public ProgressBar progressBar;
    /**
     * questionId indexes the level's JSON array and keys the stored lists, while questionNo is
     * only the number shown on screen. fiftyFifty1 and fiftyFifty2 name the two options removed by
     * fifty-fifty: 1 to 3 for A to C and any other value for D. pageQuestionType stays 3 and is
     * passed to the congrats dialog.
     */
    public int fiftyFifty1, fiftyFifty2, ballCount, coinCount, languageIndex, wrongAnswerCount, rightAnswerCount, questionNo, questionId, levelNumber, pageQuestionType=3, jokerCount, fiftyFiftyCount;

    /**
     * Builds the screen in a fixed order: views first, because every loader below writes to them;
     * coin and ball counts before updateBallState, which tests ballCount; question data before the
     * state loaders, which use truthAnswer and the fifty-fifty options.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // --- Temel bileşenlerin bağlanması ---
        // Ekran düzeni ve UI elemanlarına referansların alınması
        setContentView(R.layout.activity_question_wtext_question);
        constraintLayout = findViewById(R.id.consLTextQuestion);
        answerAButton = findViewById(R.id.buttonAnswerA);
        answerBButton = findViewById(R.id.buttonAnswerB);
        answerCButton = findViewById(R.id.buttonAnswerC);
        answerDButton = findViewById(R.id.buttonAnswerD);
        resultTextView = findViewById(R.id.textViewResult);
        marketImageView = findViewById(R.id.imageViewMarketPageFourth);
        backImageView = findViewById(R.id.imageViewBackPageFourth);
        fiftyFiftyButton = findViewById(R.id.buttonFiftyFiftyQuestionPageFourth);
        tipsButton = findViewById(R.id.buttonTipsQuestionPageFourth);
        coinTextView = findViewById(R.id.textViewCoinAmountQuestionPageFourth);
        ballTextView = findViewById(R.id.textViewBallAmountQuestionPageFourth);
        questionTextView = findViewById(R.id.textViewQuestion);
        tipsTextView = findViewById(R.id.textViewTipsFourth);
        tipValueTextView = findViewById(R.id.textViewTipValue);
        watchAdsButton = findViewById(R.id.buttonWatchRewardedAdsFourth);
        adView = findViewById(R.id.adViewBottom);
        progressBar = findViewById(R.id.progressBarWTextQuestion);
        questionNoText = findViewById(R.id.textViewQuestionNoWTextQuestion);
        levelNumberText = findViewById(R.id.textViewLevelNumberWTextQuestion);

        // --- Reklamların başlatılması ---
        com.google.android.gms.ads.MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        // Reklamların satın alınıp alınmadığının kontrolü
        noAdsPurchased = getSharedPreferences("NoAdsPreferences", MODE_PRIVATE).getBoolean("noads", false);

        // Ödüllü reklamın yüklenmesi
        loadRewardedAd();

        // Eğer reklamsız satın alınmadıysa banner reklamı yükle
        if(!noAdsPurchased) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // --- Oyuncunun bakiye ve envanter durumunun yüklenmesi ---
        // Mevcut coin ve top miktarlarının yüklenmesi
        loadCoinCount();
        loadBallCount();

        // --- Intent üzerinden gelen bilgilerin alınması ---
        // Hangi level ve soru olduğunun bilgisi
        levelNumber = getIntent().getExtras().getInt("levelNumber");
        questionId = getIntent().getExtras().getInt("Id");

        // Dil seçimi belirleme (Türkçe ya da Başka)
        languageIndex = getApplicationContext().getResources().getConfiguration().locale.getLanguage().equals("tr") ? 1 : 0;

        // --- Level ismini belirleme ---
        // Level numarasına göre JSON anahtarının atanması
        levelKey = levelNumber == 1 ? "levelFirst" :
                levelNumber == 2 ? "levelSecond" :
                        levelNumber == 3 ? "levelThird" :
                                levelNumber == 4 ? "levelFourth" :
                                        levelNumber == 5 ? "levelFifth" :
                                                levelNumber == 6 ? "levelSixth" :
                                                        levelNumber == 7 ? "levelSeventh" :
                                                                levelNumber == 8 ? "levelEighth" :
                                                                        levelNumber == 9 ? "levelNineth" : "levelTenth";

        // --- Soru ve şıkların JSON dosyasından alınması ---
        try {
            // JSON verisi okuma
            String jsonString = null;
            // The asset is read with a single read call into a buffer sized by available(); if
            // opening or reading throws, jsonString stays null.
            try {
                InputStream is = getApplicationContext().getAssets().open("WTextQuestion.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                // Decoding as UTF-8 keeps non-ASCII text, such as Turkish letters, intact.
                jsonString = new String(buffer, "UTF-8");


            } catch (IOException e) {
                e.printStackTrace();
            }

            // İlgili leveldeki soru verilerinin çekilmesi
            JSONObject questionDetails = new JSONObject(jsonString).getJSONArray(levelKey).getJSONObject(questionId);
            fiftyFifty1 = questionDetails.getInt("fiftyfifty1");
            fiftyFifty2 = questionDetails.getInt("fiftyfifty2");
            tipsArray = questionDetails.getJSONArray("tips");
            questionTextArray = questionDetails.getJSONArray("questionText");
            buttonAArray = questionDetails.getJSONArray("buttonA");
            buttonBArray = questionDetails.getJSONArray("buttonB");
            buttonCArray = questionDetails.getJSONArray("buttonC");
            buttonDArray = questionDetails.getJSONArray("buttonD");
            tipText = tipsArray.getString(languageIndex);
            questionText = questionTextArray.getString(languageIndex);
            buttonAText = buttonAArray.getString(languageIndex);
            buttonBText = buttonBArray.getString(languageIndex);
            buttonCText = buttonCArray.getString(languageIndex);
            buttonDText = buttonDArray.getString(languageIndex);
            truthAnswer = questionDetails.getInt("truthAnswer");
            questionNo = questionDetails.getInt("questionNo");

            // Şıkların textView'lara yerleştirilmesi
            answerAButton.setText(buttonAText);
            answerBButton.setText(buttonBText);
            answerCButton.setText(buttonCText);
            answerDButton.setText(buttonDText);
            tipValueTextView.setText(tipText);
            questionTextView.setText(questionText);
            // Shows questionNo from the JSON after the localized label, not questionId.
            questionNoText.setText(getString(R.string.text_number) + " "+ questionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // --- Oyuncunun topunun kontrolü ---
        // Eğer topu kalmadıysa reklam izleme ekranı gösterilir
        updateBallState(); // ball state güncelleme ayrı bir metotta
        loadMainPageState();
        loadTipsState();
        loadFiftyFiftyState();

        // --- Buton etkileşimlerinin fonksiyonlara bağlanması ---

        // Market ve geri butonları
        marketImageView.setOnClickListener(new TextCoinClickListener(this));
        backImageView.setOnClickListener(new TextQuestionBackClickListener(this));

        // Ödüllü reklam
        watchAdsButton.setOnClickListener(new TextQuestionRewardClickListener(this));

        // Şıklara tıklama işlevleri
        answerAButton.setOnClickListener(new TextQuestionAnswerOneListener(this));
        answerBButton.setOnClickListener(new TextQuestionAnswerTwoListener(this));
        answerCButton.setOnClickListener(new TextQuestionAnswerButton3Listener(this));
        answerDButton.setOnClickListener(new TextQuestionAnswerButton4Listener(this));

        // Tips ve %50-50 işlev butonları
        tipsButton.setOnClickListener(new TipsClickListener(this));
        fiftyFiftyButton.setOnClickListener(new TextFiftyFiftyClickListener(this));

        // --- İnterstitial (geçiş) reklam ayarları ---
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Reklamın yüklenmesi
        com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        // Reklam kapandığında yeni reklam yükleme, hediye mesajı gösterme ve doğru cevap diyaloğunu açma
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

                Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
                showTruthAnswerDialog();
            }
        });

        // --- Level numarasının başlıkta gösterilmesi ---
        levelNumberText.setText(getString(R.string.text_Level) + " " +levelNumber);
    }

    /**
     * Locks the screen only when ballCount is exactly 0, showing the watch-ads button and
     * disabling every play control. With any other count it changes nothing, so it does not
     * re-enable views disabled earlier.
     */
    public final void updateBallState() {
        if (ballCount == 0) {
            watchAdsButton.setVisibility(View.VISIBLE);
            // Topun sıfır olması durumunda kullanıcıya hat verebilecek ve etkileşime açık olan view'ların kapatılması
            disableAllButtons();

            // Reklam yüklenene kadar Watch Ads butonunu soluk gösterme ve yükleniyor çubuğunu gösterme
            watchAdsButton.setAlpha(0.2f);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables and dims to 0.2 the tip, fifty-fifty, market and four answer views; the question
     * text is only dimmed, and the back image and watch-ads button stay active, so the player can
     * still leave or watch an ad.
     */
    public final void disableAllButtons() {
        tipsButton.setEnabled(false);
        tipsButton.setAlpha(0.2f);

        fiftyFiftyButton.setEnabled(false);
        fiftyFiftyButton.setAlpha(0.2f);

        marketImageView.setEnabled(false);
        marketImageView.setAlpha(0.2f);

        answerAButton.setEnabled(false);
        answerAButton.setAlpha(0.2f);

        answerBButton.setEnabled(false);
        answerBButton.setAlpha(0.2f);

        answerCButton.setEnabled(false);
        answerCButton.setAlpha(0.2f);

        answerDButton.setEnabled(false);
        answerDButton.setAlpha(0.2f);

        questionTextView.setAlpha(0.2f);
    }

    /**
     * Each of fiftyFifty1 and fiftyFifty2 removes one option: 1 is A, 2 is B, 3 is C and any other
     * value is D. With 2 and 4, B and D are disabled at alpha 0.1; with equal values only one
     * option is removed.
     */
    public final void disableWrongFiftyFiftyAnswers() {
        if(fiftyFifty1 == 1) {
            answerAButton.setEnabled(false);
            answerAButton.setAlpha(0.1f);
        } else if (fiftyFifty1 == 2) {
            answerBButton.setEnabled(false);
            answerBButton.setAlpha(0.1f);
        } else if (fiftyFifty1 == 3) {
            answerCButton.setEnabled(false);
            answerCButton.setAlpha(0.1f);
        } else {
            answerDButton.setEnabled(false);
            answerDButton.setAlpha(0.1f);
        }

        if(fiftyFifty2 == 1) {
            answerAButton.setEnabled(false);
            answerAButton.setAlpha(0.1f);
        } else if (fiftyFifty2 == 2) {
            answerBButton.setEnabled(false);
            answerBButton.setAlpha(0.1f);
        } else if (fiftyFifty2 == 3) {
            answerCButton.setEnabled(false);
            answerCButton.setAlpha(0.1f);
        } else {
            answerDButton.setEnabled(false);
            answerDButton.setAlpha(0.1f);
        }
    }

    // --- Yardımcı Metotlar (Kod tekrarını önlemek için) ---
    public final void loadBallCount() {
        // Sets both the field and its label; decrementBalls later changes the field and storage
        // but not this label.
        ballCount = getSharedPreferences("BallPreferences", MODE_PRIVATE).getInt("ball", 0);
        ballTextView.setText(String.valueOf(ballCount));
    }

    public final void loadCoinCount() {
        // The field is the base that addCoinsReward adds to, so a change made to the stored coin
        // value after this read and before a reward is replaced by that reward's write.
        coinCount = getSharedPreferences("CoinPreferences", MODE_PRIVATE).getInt("coin", DelayConstants.startCoinAmount);
        coinTextView.setText(String.valueOf(coinCount));
    }

    /**
     * Both branches end in the gift toast and showTruthAnswerDialog; when an interstitial is ready
     * and ads were not bought off, those two wait for onAdClosed. An ad still loading counts as
     * not ready, so the player gets the toast and dialog straight away.
     */
    public final void showInterstitialOrReward() {
        if (!noAdsPurchased && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
            showTruthAnswerDialog();
        }
    }

    /**
     * Restores fifty-fifty use for this question from a per-level preference file, for example
     * "questionsFiftyFiftyfromWTextQuestion3" for level 3, whose "questionsNo" entry is a
     * serialized list of ids as strings. A used fifty-fifty removes the same two options again and
     * leaves the button disabled at alpha 0.6.
     */
    public final void loadFiftyFiftyState() {
        // --- Bu soruda 50-50 daha önce kullanılmışsa, elenen şıkların ve harcanan hakkın gösterilmesi ---
        fiftyFiftyQuestions = new ArrayList<>();
        SharedPreferences questionSharedPreferences = getSharedPreferences("questionsFiftyFiftyfromWTextQuestion"+levelNumber, MODE_PRIVATE);
        try {
            // The fallback is a serialized empty list, so a missing entry deserializes to an empty
            // list; an IOException leaves the new empty list in place and the question counts as
            // never helped.
            fiftyFiftyQuestions = (ArrayList<String>) ObjectSerializer.deserialize(questionSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Ids are matched as strings, so questionId 5 is found only as the entry "5".
        if(fiftyFiftyQuestions.contains(String.valueOf(questionId))) {
            // Yanlış iki şıkkın devre dışı bırakılması
            disableWrongFiftyFiftyAnswers();

            fiftyFiftyButton.setEnabled(false);
            fiftyFiftyButton.setAlpha(0.6f);
        }
    }

    /**
     * Same stored-list pattern with the level's "questionsTipsfromWTextQuestion" file: if this id
     * is listed, the tip label and tip text are shown and the tip button is disabled at alpha 0.6.
     */
    public final void loadTipsState() {
        // --- Bu soru için ipucu daha önce alınmışsa ipucunu göster
        tipsQuestions = new ArrayList<>();
        SharedPreferences questionSharedPreferences = getSharedPreferences("questionsTipsfromWTextQuestion"+levelNumber, MODE_PRIVATE);
        try {
            tipsQuestions = (ArrayList<String>) ObjectSerializer.deserialize(questionSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(tipsQuestions.contains(String.valueOf(questionId))) {
            tipsTextView.setVisibility(View.VISIBLE);
            tipValueTextView.setVisibility(View.VISIBLE);
            tipsButton.setEnabled(false);
            tipsButton.setAlpha(0.6f);
        }
    }

    /**
     * Disables the play controls without dimming them, unlike disableAllButtons, so a solved
     * question stays readable; the back image and watch-ads button are left untouched.
     */
    public final void loadMainPageState() {
        // --- Soru zaten çözülmüşse, doğru cevabın gösterilmesi ---
        mainQuestions = new ArrayList<>();
        // This is the solved list that saveAnsweredQuestion appends to. On IOException the list
        // stays empty and the question is treated as unsolved.
        SharedPreferences questionSharedPreferences = getSharedPreferences("questionsMainPagefromWTextQuestion"+levelNumber, MODE_PRIVATE);
        try {
            mainQuestions = (ArrayList<String>) ObjectSerializer.deserialize(questionSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With truthAnswer outside 1 to 4, all controls are still disabled but no button gets the
        // correct-answer background.
        if(mainQuestions.contains(String.valueOf(questionId))) {
            // Kullanıcı şıkları kullanamayacak, sadece doğru cevabı görecek
            // ve başka hiçbir buton tıklanabilir olmamalı
            marketImageView.setEnabled(false);
            tipsButton.setEnabled(false);
            fiftyFiftyButton.setEnabled(false);
            answerAButton.setEnabled(false);
            answerBButton.setEnabled(false);
            answerCButton.setEnabled(false);
            answerDButton.setEnabled(false);

            // Doğru şıkkın arka planını doğru cevap rengine boyama
            if (truthAnswer == 1) // truth answer button A ise
                answerAButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            else if (truthAnswer == 2) // truth answer button B ise
                answerBButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            else if (truthAnswer == 3) // truth answer button C ise
                answerCButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
            else if (truthAnswer == 4) // truth answer button D ise
                answerDButton.setBackgroundResource(R.drawable.button_color_for_truth_answered);
        }
    }

    // Doğru cevap verildiğinde başarı ekranı açmak için kullanılan metot
    public final void showTruthAnswerDialog() {
        // Gecikmeli olarak ekranı gizleyip doğru cevap diyaloğunu gösterme
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                constraintLayout.setAlpha(0);

                Bundle bundle = new Bundle();
                bundle.putInt("levelNo", levelNumber);
                bundle.putInt("questionNo", questionId);
                bundle.putInt("pageQuestionType", pageQuestionType);
                CongratsDialogFragment congratsDialog = new CongratsDialogFragment();
                congratsDialog.setArguments(bundle);
                // Committed even when the screen was left during the delay; it shows on the return.
                getSupportFragmentManager().beginTransaction().add(congratsDialog, "TruthAnswerDialog").commitAllowingStateLoss();
            }
        },DelayConstants.delay);
    }

    /**
     * Adds DelayConstants.coinReward to the in-memory coinCount and stores the sum without
     * re-reading storage or updating coinTextView; with coinCount 40 both the field and the stored
     * value become 40 plus the reward.
     */
    public final void addCoinsReward() {
        SharedPreferences.Editor editor = getSharedPreferences("CoinPreferences", MODE_PRIVATE).edit();
        editor.putInt("coin", coinCount = DelayConstants.coinReward + coinCount);
        editor.apply();
    }

    /**
     * Each call replaces rewardedAd with a new instance and starts its load. Success undims the
     * watch-ads button and hides the progress bar; failure does nothing, so the bar stays visible
     * and the button stays dim.
     */
    public void loadRewardedAd() {
        rewardedAd = new com.google.android.gms.ads.rewarded.RewardedAd(this, "YOUR_REWARDED_AD_UNIT_ID");
        com.google.android.gms.ads.rewarded.RewardedAdLoadCallback adLoadCallback = new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                progressBar.setVisibility(View.GONE);
                watchAdsButton.setAlpha(1f);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                // Ad failed to load.
            }
        };
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        rewardedAd.loadAd(adRequest, adLoadCallback);
    }

    /**
     * Shows the win text; setting the color needs Context.getColor, which exists from API 23, so
     * older devices keep the layout's text color. Coins are not changed here.
     */
    public static void showPlusTwoCoins(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        questionActivityWTextQuestion.resultTextView.setText(R.string.text_plus_two_coins);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            questionActivityWTextQuestion.resultTextView.setTextColor(questionActivityWTextQuestion.getColor(R.color.colorForAnswerTruthAnswered));
        }
        questionActivityWTextQuestion.resultTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Re-reads the lifetime count from storage before adding one, so the field's previous value
     * does not matter; from a stored 9 it writes 10.
     */
    public static void incrementRightAnswers(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        questionActivityWTextQuestion.rightAnswerCount = questionActivityWTextQuestion.getSharedPreferences("RightAnswerCountTextQuestion", MODE_PRIVATE).getInt("rightAnswer", 0);
        questionActivityWTextQuestion.rightAnswerCount++;

        SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("RightAnswerCountTextQuestion", MODE_PRIVATE).edit();
        editor.putInt("rightAnswer", questionActivityWTextQuestion.rightAnswerCount);
        editor.apply();
    }

    /**
     * Scores a correct answer by how many aids are still enabled: tip and fifty-fifty both enabled
     * give 3 points, exactly one gives 2, neither gives 1. With the tip taken and fifty-fifty
     * unused, 2 is added. disableAnswerButtons only clears clickability and so does not lower the
     * score, while views disabled by the state loaders count as used.
     */
    public static void awardLeaderboardPoints(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        // Bütün doğru cevaba göre puan verilmesi
        questionActivityWTextQuestion.signedInToGoogle = questionActivityWTextQuestion.getSharedPreferences("GoogleSignedInPreferences",MODE_PRIVATE).getBoolean("signedGoogle", false);

        questionActivityWTextQuestion.totalPoints = questionActivityWTextQuestion.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE).getInt("totalpoints", 0);
        if(questionActivityWTextQuestion.fiftyFiftyButton.isEnabled() && questionActivityWTextQuestion.tipsButton.isEnabled()) {
            SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE).edit();
            // The += updates the field and hands the new total to putInt in one step, so field and
            // storage match.
            editor.putInt("totalpoints", questionActivityWTextQuestion.totalPoints += 3);
            editor.apply();
        } else if((questionActivityWTextQuestion.tipsButton.isEnabled() && !questionActivityWTextQuestion.fiftyFiftyButton.isEnabled()) || (!questionActivityWTextQuestion.tipsButton.isEnabled() && questionActivityWTextQuestion.fiftyFiftyButton.isEnabled())) {
            SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE).edit();
            editor.putInt("totalpoints", questionActivityWTextQuestion.totalPoints += 2);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE).edit();
            editor.putInt("totalpoints", questionActivityWTextQuestion.totalPoints += 1);
            editor.apply();
        }

        // Submitted only when the stored sign-in flag is true; the total is re-read after apply,
        // which updates the in-memory preferences at once, so the submitted score includes the
        // points just added.
        if(questionActivityWTextQuestion.signedInToGoogle) {
            questionActivityWTextQuestion.totalPoints = questionActivityWTextQuestion.getSharedPreferences("TotalPointsPreferences", MODE_PRIVATE).getInt("totalpoints", 0);
            ((LeaderboardsClientImpl) Games.getLeaderboardsClient(questionActivityWTextQuestion, GoogleSignIn.getLastSignedInAccount(questionActivityWTextQuestion))).submitScore(questionActivityWTextQuestion.getString(R.string.leaderboard_total_points), questionActivityWTextQuestion.totalPoints);
        }
    }

    /**
     * Loads both aid counters, then adds one to each whose button is still enabled, each checked
     * on its own; with stored counts 4 and 7, an unused tip and a used fifty-fifty, it stores 5
     * and leaves 7. The pre-increment makes the field and the stored value both hold the new
     * count.
     */
    public static void loadJokerAndFiftyFiftyCounts(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        // Joker sayısını arttırma
        questionActivityWTextQuestion.jokerCount = questionActivityWTextQuestion.getSharedPreferences("JokerCountTextQuestion", MODE_PRIVATE).getInt("jokerCount", 0);
        questionActivityWTextQuestion.fiftyFiftyCount = questionActivityWTextQuestion.getSharedPreferences("FiftyFiftyCountTextQuestion", MODE_PRIVATE).getInt("fiftyFiftyCount", 0);

        // İpucu satın almadan sorunun bilinmesi durumunda userın "joker" sayısının arttırılması
        if(questionActivityWTextQuestion.tipsButton.isEnabled()) {
            SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("JokerCountTextQuestion", MODE_PRIVATE).edit();
            editor.putInt("jokerCount", ++questionActivityWTextQuestion.jokerCount);
            editor.apply();
        }

        // %50-50 satın almadan sorunun bilinmesi durumunda userın "fifty-fifty" sayısını arttırılması
        if(questionActivityWTextQuestion.fiftyFiftyButton.isEnabled()) {
            SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("FiftyFiftyCountTextQuestion", MODE_PRIVATE).edit();
            editor.putInt("fiftyFiftyCount", ++questionActivityWTextQuestion.fiftyFiftyCount);
            editor.apply();
        }
    }

    /**
     * Only the question text's alpha is changed; the answer buttons keep theirs.
     */
    public static void dimQuestionText(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        // Soru metnini dimme
        questionActivityWTextQuestion.questionTextView.setAlpha(0.1f);
    }

    /**
     * Appends questionId to the level's solved list by reading, adding and writing it back. There
     * is no duplicate check, so two calls for the same id store it twice, and each copy counts
     * toward the unlock sums. If reading fails, the list starts empty and the write replaces the
     * stored list with this id alone.
     */
    public static void saveAnsweredQuestion(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        // Seçilen soruyu main sayfa için latest preferences'a ekleme
        questionActivityWTextQuestion.mainQuestions = new ArrayList<>();
        SharedPreferences questionSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion"+ questionActivityWTextQuestion.levelNumber, MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.mainQuestions = (ArrayList<String>) ObjectSerializer.deserialize(questionSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.mainQuestions.add(String.valueOf(questionActivityWTextQuestion.questionId));
        // Fetched again under the same name, so this is the same preference file as the read
        // above.
        questionSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion"+ questionActivityWTextQuestion.levelNumber, MODE_PRIVATE);
        try {
            questionSharedPreferences.edit().putString("questionsNo", ObjectSerializer.serialize(questionActivityWTextQuestion.mainQuestions)).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-decrements the in-memory ballCount and stores the result with no lower bound; neither
     * ballTextView nor updateBallState is touched, so the label and the lock change only when
     * those run.
     */
    public static void decrementBalls(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        // Top sayısını azaltma ve preferences'a kaydetme
        SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("BallPreferences", MODE_PRIVATE).edit();
        editor.putInt("ball", --questionActivityWTextQuestion.ballCount);
        editor.apply();
    }

    /**
     * Every threshold below is an exact equality, so a branch acts only on the call where its sum
     * hits that value; once a sum passes its value without the flag being set, that branch does
     * not act at the larger count.
     */
    public static void loadPageQuestionsAndCheckUnlock(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        // --- Her levelde çözülen soruların yüklenmesi ---
        // Yeni bir levelin kilidi açıldıysa mesaj gösterilir, coin verilir ve reklam gösterilir;
        // aksi halde doğrudan doğru cevap diyaloğu açılır
        questionActivityWTextQuestion.firstPageQuestions = new ArrayList<>();
        // All nine level lists are re-read from storage on each call, so the sums include every
        // solve stored so far, including the one just added by saveAnsweredQuestion if it ran
        // first.
        SharedPreferences firstPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion1", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.firstPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(firstPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.secondPageQuestions = new ArrayList<>();
        SharedPreferences secondPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion2", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.secondPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(secondPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.thirdPageQuestions = new ArrayList<>();
        SharedPreferences thirdPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion3", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.thirdPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(thirdPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.fourthPageQuestions = new ArrayList<>();
        SharedPreferences fourthPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion4", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.fourthPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(fourthPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.fifthPageQuestions = new ArrayList<>();
        SharedPreferences fifthPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion5", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.fifthPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(fifthPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.sixthPageQuestions = new ArrayList<>();
        SharedPreferences sixthPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion6", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.sixthPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(sixthPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.seventhPageQuestions = new ArrayList<>();
        SharedPreferences seventhPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion7", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.seventhPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(seventhPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.eighthPageQuestions = new ArrayList<>();
        SharedPreferences eighthPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion8", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.eighthPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(eighthPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        questionActivityWTextQuestion.ninthPageQuestions = new ArrayList<>();
        SharedPreferences ninthPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion9", MODE_PRIVATE);
        try {
            questionActivityWTextQuestion.ninthPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(ninthPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList<String> tenthPageQuestions = new ArrayList<>();
        SharedPreferences tenthPageSharedPreferences = questionActivityWTextQuestion.getSharedPreferences("questionsMainPagefromWTextQuestion10", MODE_PRIVATE);
        try {
            tenthPageQuestions = (ArrayList<String>) ObjectSerializer.deserialize(tenthPageSharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each flag comes from its own preference file under the key "m" and is false when never
        // written.
        questionActivityWTextQuestion.firstUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionFirst", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.secondUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionSecond", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.thirdUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionThird", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.fourthUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionFourth", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.fifthUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionFifth", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.sixthUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionSixth", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.seventhUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionSeventh", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.eighthUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionEighth", MODE_PRIVATE).getBoolean("m", false);
        questionActivityWTextQuestion.ninthUnlockMessageShown = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionNineth", MODE_PRIVATE).getBoolean("m", false);

        // The checks run top to bottom and only the first matching branch whose flag is unset
        // acts. For example, 4 solved entries in level 1 take this branch, until its message is
        // shown, even if levels 2 and 3 together hold 12. Each sum counts entries in the per-level
        // solved lists, and each toast is prefixed with the number written in its branch, "2." here.
        if(questionActivityWTextQuestion.firstPageQuestions.size() == 4 && !questionActivityWTextQuestion.firstUnlockMessageShown) {
            if(questionActivityWTextQuestion.firstUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "2."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                // Bu mesajın bir daha kullanıcı için gösterilmemesi gerektiği için ilgili sharedPreferences yapma
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionFirst", MODE_PRIVATE).edit();
                // The flag is stored before the coin reward below, so later solves pass this branch
                // over with no second reward.
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.firstPageQuestions.size() + questionActivityWTextQuestion.secondPageQuestions.size() == 11 && !questionActivityWTextQuestion.secondUnlockMessageShown) {
            if(questionActivityWTextQuestion.secondUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "3."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                // Bu mesajın bir daha kullanıcı için gösterilmemesi gerektiği için ilgili sharedPreferences yapma
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionSecond", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.secondPageQuestions.size() + questionActivityWTextQuestion.thirdPageQuestions.size() == 12 && !questionActivityWTextQuestion.thirdUnlockMessageShown) {
            if(questionActivityWTextQuestion.thirdUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "4."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                // Bu mesajın bir daha kullanıcı için gösterilmemesi gerektiği için ilgili sharedPreferences yapma
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionThird", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.secondPageQuestions.size() + questionActivityWTextQuestion.thirdPageQuestions.size() + questionActivityWTextQuestion.fourthPageQuestions.size() == 25 && !questionActivityWTextQuestion.fourthUnlockMessageShown) {
            if(questionActivityWTextQuestion.fourthUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "5."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                // Bu mesajın bir daha kullanıcı için gösterilmemesi gerektiği için ilgili sharedPreferences yapma
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionFourth", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.thirdPageQuestions.size() + questionActivityWTextQuestion.fourthPageQuestions.size() + questionActivityWTextQuestion.fifthPageQuestions.size() == 25 && !questionActivityWTextQuestion.fifthUnlockMessageShown) {
            if(questionActivityWTextQuestion.fifthUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "6."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionFifth", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.fifthPageQuestions.size() + questionActivityWTextQuestion.sixthPageQuestions.size() == 12 && !questionActivityWTextQuestion.sixthUnlockMessageShown) {
            if(questionActivityWTextQuestion.sixthUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "7."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionSixth", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        }  else if(questionActivityWTextQuestion.fifthPageQuestions.size() + questionActivityWTextQuestion.sixthPageQuestions.size() + questionActivityWTextQuestion.seventhPageQuestions.size() == 21 && !questionActivityWTextQuestion.seventhUnlockMessageShown) {
            if(questionActivityWTextQuestion.seventhUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "8."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionSeventh", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.seventhPageQuestions.size() + questionActivityWTextQuestion.eighthPageQuestions.size() == 10 && !questionActivityWTextQuestion.eighthUnlockMessageShown) {
            if(questionActivityWTextQuestion.eighthUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "9."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionEighth", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else if(questionActivityWTextQuestion.seventhPageQuestions.size() + questionActivityWTextQuestion.eighthPageQuestions.size() + questionActivityWTextQuestion.ninthPageQuestions.size() == 21) {
            if(questionActivityWTextQuestion.ninthUnlockMessageShown) {
                questionActivityWTextQuestion.showTruthAnswerDialog();
                return;
            } else {
                String unlocked = "10."+questionActivityWTextQuestion.getApplicationContext().getString(R.string.text_level_unlocked);
                Toast.makeText(questionActivityWTextQuestion.getApplicationContext(), unlocked, Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("messageWTextQuestionNineth", MODE_PRIVATE).edit();
                editor.putBoolean("m", true);
                editor.apply();
            }
        } else {
            questionActivityWTextQuestion.showTruthAnswerDialog();
            return;
        }

        // Reached only after a toast branch: coins are added first, then showInterstitialOrReward
        // gives the gift toast and the dialog, so every path through this method leads to
        // showTruthAnswerDialog once.
        questionActivityWTextQuestion.addCoinsReward();
        questionActivityWTextQuestion.showInterstitialOrReward();
    }

    /**
     * Same read-increment-write as incrementRightAnswers, kept in its own
     * WrongAnswerCountTextQuestion file.
     */
    public static void incrementWrongAnswers(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        questionActivityWTextQuestion.wrongAnswerCount = questionActivityWTextQuestion.getSharedPreferences("WrongAnswerCountTextQuestion", MODE_PRIVATE).getInt("wrongAnswer", 0);
        questionActivityWTextQuestion.wrongAnswerCount++;

        SharedPreferences.Editor editor = questionActivityWTextQuestion.getSharedPreferences("WrongAnswerCountTextQuestion", MODE_PRIVATE).edit();
        editor.putInt("wrongAnswer", questionActivityWTextQuestion.wrongAnswerCount);
        editor.apply();
    }

    /**
     * Shows the loss text, colored only on API 23 and later; the coin count is not changed here.
     */
    public static void showMinusOneCoin(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        questionActivityWTextQuestion.resultTextView.setText(R.string.text_minus_one_coin);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            questionActivityWTextQuestion.resultTextView.setTextColor(questionActivityWTextQuestion.getColor(R.color.colorForAnswerWrongAnswered));
        }
        questionActivityWTextQuestion.resultTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Posts a TextWrongAnswerTask after the same DelayConstants.delay that showTruthAnswerDialog
     * uses, on a Handler for the calling thread's looper.
     */
    public static void showWrongAnswerDialogDelayed(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        new Handler().postDelayed(new TextWrongAnswerTask(questionActivityWTextQuestion), DelayConstants.delay);
    }

    /**
     * Clears only clickability, not the enabled state, so the views keep their look and isEnabled
     * still reports unused aids to awardLeaderboardPoints and loadJokerAndFiftyFiftyCounts; the
     * back image and watch-ads button stay clickable.
     */
    public static void disableAnswerButtons(QuestionActivityWTextQuestion questionActivityWTextQuestion) {
        questionActivityWTextQuestion.marketImageView.setClickable(false);
        questionActivityWTextQuestion.tipsButton.setClickable(false);
        questionActivityWTextQuestion.fiftyFiftyButton.setClickable(false);
        questionActivityWTextQuestion.answerAButton.setClickable(false);
        questionActivityWTextQuestion.answerBButton.setClickable(false);
        questionActivityWTextQuestion.answerCButton.setClickable(false);
        questionActivityWTextQuestion.answerDButton.setClickable(false);
    }

    /**
     * Replaces the default back behavior: super is not called, so the back press does not finish
     * this activity; instead a new QuestionMainActivity is started with the level as "levelNo" and
     * custom transition animations.
     */
    @Override
    public void onBackPressed() {
        // Seçilen seviye main activity bildirilmesi

        Intent intent = new Intent(QuestionActivityWTextQuestion.this, QuestionMainActivity.class);
        intent.putExtra("levelNo", levelNumber);
        startActivity(intent);

        overridePendingTransition(R.anim.left_out_reverse, R.anim.right_in_reverse);
    }

    /**
     * On return from the stopped state, re-runs the four view-state loaders but not loadCoinCount
     * or loadBallCount, so updateBallState tests the in-memory ballCount. The loaders only
     * disable, dim or reveal views, so nothing locked before is unlocked here.
     */
    @Override
    public void onRestart() {
        // Ball statusunu kontrol edip ona göre etkileşim verilip verilmeyeceğini kontrol etme
        updateBallState();
        loadMainPageState();
        loadTipsState();
        loadFiftyFiftyState();

        super.onRestart();
    }
}
