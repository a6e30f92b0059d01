/*
 * Shows one four-picture quiz question: it reads the question's level and index from the launching
 * intent, parses that entry from the WFourPic.json asset, fills four club logos, four club names
 * and four answer buttons, and restores from SharedPreferences whether the question was already
 * answered or had its tips or fifty-fifty joker used. onCreate loads stored coin and ball counts,
 * builds the views, starts the ad loads and attaches click listeners that receive this activity,
 * and onRestart reapplies the stored question state. The static helpers take the activity as a
 * parameter and work on its public fields, persisting answered-question ids per level, right and
 * wrong answer counts, joker counts, balls and total points. checkLevelUnlock reads the answered
 * lists of all levels and either shows a one-time level-unlocked toast with a coin reward and an
 * interstitial, or goes straight to showTruthAnswerDialog, which adds a CongratsDialogFragment
 * after a delay.
 */
package com.brarotia.footballgames.Controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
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

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.FourPicClubLogo1Listener;
import app.quiz.listeners.FourPicClubLogo2Listener;
import app.quiz.listeners.FourPicClubLogo3Listener;
import app.quiz.listeners.FourPicClubLogo4Listener;
import app.quiz.listeners.ShowWrongAnswerDialogTask;
import app.quiz.listeners.CoinDialogClickListener;
import app.quiz.listeners.BackClickListener;
import app.quiz.listeners.HintRewardAdClickListener;
import app.quiz.listeners.FourPicAnswerButton1Listener;
import app.quiz.listeners.FourPicAnswerButton2Listener;
import app.quiz.listeners.FourPicAnswerButton3Listener;
import app.quiz.listeners.CongratsDialogFragment;
import app.quiz.listeners.FourPicAnswerButton4Listener;
import app.quiz.listeners.FourPicTipsListener;
import app.quiz.listeners.FourPicFiftyFiftyListener;
import app.quiz.constants.DelayConstants;
import app.util.ObjectSerializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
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

public class QuestionActivityWFourPic extends AppCompatActivity {

    /**
     * Score read from TotalPointsPreferences and written back by addTotalPoints; the field only
     * matches storage after that method has run.
     */
    public int totalPoints;
    public String answerBTextValue;
    public String answerCTextValue;
    public String answerDTextValue;
    public String tipText;
    /**
     * Display number taken from the JSON "questionNo" entry and shown in questionNoText; it is
     * separate from questionId, which selects the JSON entry and keys the stored progress.
     */
    public int questionNumber;
    /**
     * Loaded by loadCoinCount and raised in memory and in storage by addCoins.
     */
    public int coinCount;
    public ProgressBar loadingProgressBar;
    /**
     * Loaded by loadBallCount and lowered by decrementBallCount; showWatchAdsIfNoBalls reads this
     * field, not storage.
     */
    public int ballCount;
    public Button watchAdsButton;
    /**
     * Name of the level array in WFourPic.json, derived from levelNumber in onCreate.
     */
    public String levelKey;
    public AdView bottomAdView;
    public ConstraintLayout rootLayout;
    public int wrongAnswerCount;
    public int rightAnswerCount;
    public int jokerCount;
    public int fiftyFiftyCount;
    /**
     * Button numbers 1 to 4 (A to D) that the fifty-fifty joker disables;
     * disableWrongAnswerButtons treats any value other than 1, 2 or 3 as D.
     */
    public int fiftyFiftyOption1;
    public int fiftyFiftyOption2;
    /**
     * Right answer as 1 to 4 for A to D, read from the JSON "truthAnswer" entry;
     * loadMainQuestionState highlights nothing for other values.
     */
    public int truthAnswerIndex;
    public Button tipsButton;
    public Button fiftyFiftyButton;
    /**
     * Serialized string ids of answered questions for the current level; the same preferences file
     * is written by saveAnsweredQuestion and read by loadMainQuestionState.
     */
    public ArrayList<String> mainQuestionIds;
    public ArrayList<String> tipsQuestionIds;
    public ArrayList<String> fiftyFiftyQuestionIds;
    public TextView levelNumberText;
    public String answerATextValue;
    public String clubImageUrl1;
    public String clubImageUrl2;
    public String clubImageUrl3;
    public String clubImageUrl4;
    public String clubNameValue1;
    public String clubNameValue2;
    public String clubNameValue3;
    public String clubNameValue4;
    public Button answerButtonA;
    public Button answerButtonB;
    public Button answerButtonC;
    public Button answerButtonD;
    public TextView clubNameText1;
    public TextView clubNameText2;
    public TextView clubNameText3;
    public TextView clubNameText4;
    public TextView resultText;
    public TextView coinAmountText;
    public TextView ballAmountText;
    public ImageView clubLogoImage1;
    public ImageView clubLogoImage2;
    public ImageView clubLogoImage3;
    public ImageView clubLogoImage4;
    /**
     * JSON arrays from the question entry: tips is indexed by languageIndex, and the club picture
     * and name arrays each need at least four entries.
     */
    public JSONArray tipsArray;
    public JSONArray clubImageUrlArray;
    public JSONArray clubNameArray;
    public ImageView backImage;
    public ImageView marketImage;
    public TextView tipsLabelText;
    public TextView tipValueText;
    public TextView questionNoText;
    public InterstitialAd interstitialAd;
    /**
     * Answered-question lists for levels one to nine, filled only by checkLevelUnlock to test the
     * unlock thresholds.
     */
    public ArrayList<String> levelOneQuestions;
    public ArrayList<String> levelTwoQuestions;
    public ArrayList<String> levelThreeQuestions;
    public ArrayList<String> levelFourQuestions;
    public ArrayList<String> levelFiveQuestions;
    public ArrayList<String> levelSixQuestions;
    public ArrayList<String> levelSevenQuestions;
    public ArrayList<String> levelEightQuestions;
    public ArrayList<String> levelNineQuestions;
    /**
     * Each flag mirrors a stored "m" boolean that checkLevelUnlock sets once the matching unlock
     * toast has been shown.
     */
    public Boolean firstUnlockShown = false;
    public Boolean secondUnlockShown = false;
    public Boolean thirdUnlockShown = false;
    public Boolean fourthUnlockShown = false;
    public Boolean fifthUnlockShown = false;
    public Boolean sixthUnlockShown = false;
    public Boolean seventhUnlockShown = false;
    public Boolean eighthUnlockShown = false;
    public Boolean ninthUnlockShown = false;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /**
     * Passed to CongratsDialogFragment in the bundle; no code here changes it from 1.
     */
    public int pageQuestionType = 1;
    public TextView questionText;
    /**
     * 1 when the locale language is "tr", otherwise 0; used to pick the tip text from tipsArray.
     */
    public int languageIndex;
    public Boolean googleSignedIn = false;
    public Boolean noAds = false;
    /**
     * Level taken from the "levelNumber" intent extra; it selects levelKey and is appended to the
     * per-level preference file names.
     */
    public int levelNumber;
    /**
     * Zero-based index into the level's JSON array taken from the "Id" extra; stored progress
     * lists hold it as a string, so lookups use String.valueOf(questionId).
     */
    public int questionId;

    /**
     * Only clickability is switched off for these eight controls; enabled state and alpha stay as
     * they are, so isEnabled() checks in addUnusedJokers and addTotalPoints are not affected.
     * watchAdsButton and the club logos are left alone.
     */
    public static void disableAllClicks(QuestionActivityWFourPic activity) {
        activity.marketImage.setClickable(false);
        activity.backImage.setClickable(false);
        activity.tipsButton.setClickable(false);
        activity.fiftyFiftyButton.setClickable(false);
        activity.answerButtonA.setClickable(false);
        activity.answerButtonB.setClickable(false);
        activity.answerButtonC.setClickable(false);
        activity.answerButtonD.setClickable(false);
    }

    /**
     * Uses 0.1 alpha, fainter than the 0.2 that disableAllAnswerButtons applies to the same
     * images.
     */
    public static void dimClubLogos(QuestionActivityWFourPic activity) {
        activity.clubLogoImage1.setAlpha(0.1f);
        activity.clubLogoImage2.setAlpha(0.1f);
        activity.clubLogoImage3.setAlpha(0.1f);
        activity.clubLogoImage4.setAlpha(0.1f);
    }

    public static void showRightAnswerResult(QuestionActivityWFourPic activity) {
        activity.resultText.setText(R.string.text_plus_two_coins);
        // Context.getColor(int) exists from API 23, so older devices keep the text color set in
        // the layout while the text still changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.resultText.setTextColor(activity.getColor(R.color.colorForAnswerTruthAnswered));
        }
        activity.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Read-modify-write of the serialized id list for the current level: the stored list is
     * deserialized, this question's id is appended, and the list is serialized back into
     * "questionsNo".
     */
    public static void saveAnsweredQuestion(QuestionActivityWFourPic activity) {
        // Starts empty so that, if deserialization throws IOException, the id is still added, and
        // the list written back then holds only this id.
        activity.mainQuestionIds = new ArrayList<>();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic" + activity.levelNumber, Context.MODE_PRIVATE);
        try {
            // The default for a missing key is a serialized empty list, so a level with no saved
            // answers deserializes to an empty list rather than failing.
            activity.mainQuestionIds = (ArrayList<String>) ObjectSerializer.deserialize(sharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // No contains check is made, so calling this twice for the same question stores the id
        // twice, and the list sizes that checkLevelUnlock compares count both.
        activity.mainQuestionIds.add(String.valueOf(activity.questionId));
        // Opens the same preferences file as above; apply() writes asynchronously but updates the
        // in-memory copy at once, so a following read already sees the new list.
        SharedPreferences answeredSharedPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic" + activity.levelNumber, Context.MODE_PRIVATE);
        try {
            answeredSharedPreferences.edit().putString("questionsNo", ObjectSerializer.serialize(activity.mainQuestionIds)).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void incrementRightAnswerCount(QuestionActivityWFourPic activity) {
        // Reads the stored count rather than the field, so an unset key gives 0 + 1 = 1 on the
        // first right answer.
        activity.rightAnswerCount = activity.getSharedPreferences("RightAnswerCountFourPic", Context.MODE_PRIVATE).getInt("rightAnswer", 0) + 1;
        SharedPreferences.Editor editor = activity.getSharedPreferences("RightAnswerCountFourPic", Context.MODE_PRIVATE).edit();
        editor.putInt("rightAnswer", activity.rightAnswerCount);
        editor.apply();
    }

    // Jokers that were not used on this question are added to the stored joker counts
    public static void addUnusedJokers(QuestionActivityWFourPic activity) {
        // Both counts are reloaded from storage first, so whatever the fields held before does not
        // affect the stored result.
        activity.jokerCount = activity.getSharedPreferences("JokerCountFourPic", Context.MODE_PRIVATE).getInt("jokerCount", 0);
        activity.fiftyFiftyCount = activity.getSharedPreferences("FiftyFiftyCountFourPic", Context.MODE_PRIVATE).getInt("fiftyFiftyCount", 0);
        // An enabled joker button counts as unused; loadTipsState, loadFiftyFiftyState,
        // loadMainQuestionState and disableAllAnswerButtons disable them. For example, with stored
        // counts 2 and 5 and only the tips button enabled, jokerCount becomes 3 and
        // fiftyFiftyCount stays 5.
        if (activity.tipsButton.isEnabled()) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("JokerCountFourPic", Context.MODE_PRIVATE).edit();
            editor.putInt("jokerCount", ++activity.jokerCount);
            editor.apply();
        }
        if (activity.fiftyFiftyButton.isEnabled()) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("FiftyFiftyCountFourPic", Context.MODE_PRIVATE).edit();
            editor.putInt("fiftyFiftyCount", ++activity.fiftyFiftyCount);
            editor.apply();
        }
    }

    // Shows the level unlocked message once per level, otherwise goes straight to the answer dialog
    public static void checkLevelUnlock(QuestionActivityWFourPic activity) {
        // Each level list starts empty so that an IOException during deserialization leaves an
        // empty list for the size checks below; the ten blocks differ only in the level number in
        // the file name.
        activity.levelOneQuestions = new ArrayList<>();
        SharedPreferences levelOnePreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic1", Context.MODE_PRIVATE);
        try {
            activity.levelOneQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelOnePreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelTwoQuestions = new ArrayList<>();
        SharedPreferences levelTwoPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic2", Context.MODE_PRIVATE);
        try {
            activity.levelTwoQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelTwoPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelThreeQuestions = new ArrayList<>();
        SharedPreferences levelThreePreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic3", Context.MODE_PRIVATE);
        try {
            activity.levelThreeQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelThreePreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelFourQuestions = new ArrayList<>();
        SharedPreferences levelFourPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic4", Context.MODE_PRIVATE);
        try {
            activity.levelFourQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelFourPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelFiveQuestions = new ArrayList<>();
        SharedPreferences levelFivePreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic5", Context.MODE_PRIVATE);
        try {
            activity.levelFiveQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelFivePreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelSixQuestions = new ArrayList<>();
        SharedPreferences levelSixPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic6", Context.MODE_PRIVATE);
        try {
            activity.levelSixQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelSixPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelSevenQuestions = new ArrayList<>();
        SharedPreferences levelSevenPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic7", Context.MODE_PRIVATE);
        try {
            activity.levelSevenQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelSevenPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelEightQuestions = new ArrayList<>();
        SharedPreferences levelEightPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic8", Context.MODE_PRIVATE);
        try {
            activity.levelEightQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelEightPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.levelNineQuestions = new ArrayList<>();
        SharedPreferences levelNinePreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic9", Context.MODE_PRIVATE);
        try {
            activity.levelNineQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelNinePreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> levelTenQuestions = new ArrayList<>();
        SharedPreferences levelTenPreferences = activity.getSharedPreferences("questionsMainPagefromWFourPic10", Context.MODE_PRIVATE);
        try {
            levelTenQuestions = (ArrayList<String>) ObjectSerializer.deserialize(levelTenPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each flag defaults to false, so a toast that was never shown is still eligible.
        activity.firstUnlockShown = activity.getSharedPreferences("messageWFourPicFirst", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.secondUnlockShown = activity.getSharedPreferences("messageWFourPicSecond", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.thirdUnlockShown = activity.getSharedPreferences("messageWFourPicThird", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.fourthUnlockShown = activity.getSharedPreferences("messageWFourPicFourth", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.fifthUnlockShown = activity.getSharedPreferences("messageWFourPicFifth", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.sixthUnlockShown = activity.getSharedPreferences("messageWFourPicSixth", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.seventhUnlockShown = activity.getSharedPreferences("messageWFourPicSeventh", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.eighthUnlockShown = activity.getSharedPreferences("messageWFourPicEighth", Context.MODE_PRIVATE).getBoolean("m", false);
        activity.ninthUnlockShown = activity.getSharedPreferences("messageWFourPicNineth", Context.MODE_PRIVATE).getBoolean("m", false);

        // The unlock text is prefixed with the number of the unlocked level, for example "2." for
        // the first threshold.
        String levelUnlockedText = activity.getApplicationContext().getString(R.string.text_level_unlocked);
        SharedPreferences messagePreferences;
        // Thresholds are checked in order and compared with ==, so only the first matching branch
        // is considered. A count past its threshold no longer matches. For example, 4 answered on
        // level one unlocks level 2, and levels one and two summing to 11 (such as 4 + 7) unlocks
        // level 3. A threshold whose flag is already set is passed over, so later thresholds are
        // still checked.
        if (activity.levelOneQuestions.size() == 4 && !activity.firstUnlockShown) {
            if (activity.firstUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "2." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicFirst", Context.MODE_PRIVATE);
        } else if (activity.levelOneQuestions.size() + activity.levelTwoQuestions.size() == 11 && !activity.secondUnlockShown) {
            if (activity.secondUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "3." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicSecond", Context.MODE_PRIVATE);
        } else if (activity.levelTwoQuestions.size() + activity.levelThreeQuestions.size() == 12 && !activity.thirdUnlockShown) {
            if (activity.thirdUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "4." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicThird", Context.MODE_PRIVATE);
        } else if (activity.levelTwoQuestions.size() + activity.levelThreeQuestions.size() + activity.levelFourQuestions.size() == 25 && !activity.fourthUnlockShown) {
            if (activity.fourthUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "5." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicFourth", Context.MODE_PRIVATE);
        } else if (activity.levelThreeQuestions.size() + activity.levelFourQuestions.size() + activity.levelFiveQuestions.size() == 25 && !activity.fifthUnlockShown) {
            if (activity.fifthUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "6." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicFifth", Context.MODE_PRIVATE);
        } else if (activity.levelFiveQuestions.size() + activity.levelSixQuestions.size() == 12 && !activity.sixthUnlockShown) {
            if (activity.sixthUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "7." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicSixth", Context.MODE_PRIVATE);
        } else if (activity.levelFiveQuestions.size() + activity.levelSixQuestions.size() + activity.levelSevenQuestions.size() == 21 && !activity.seventhUnlockShown) {
            if (activity.seventhUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "8." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicSeventh", Context.MODE_PRIVATE);
        } else if (activity.levelSevenQuestions.size() + activity.levelEightQuestions.size() == 10 && !activity.eighthUnlockShown) {
            if (activity.eighthUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "9." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicEighth", Context.MODE_PRIVATE);
        } else {
            // This last branch is reached when no earlier threshold is due. It shows the message
            // only when levels seven to nine sum to 21 and the ninth flag is unset.
            if (activity.levelSevenQuestions.size() + activity.levelEightQuestions.size() + activity.levelNineQuestions.size() != 21 || activity.ninthUnlockShown) {
                activity.showTruthAnswerDialog();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "10." + levelUnlockedText, Toast.LENGTH_SHORT).show();
            messagePreferences = activity.getSharedPreferences("messageWFourPicNineth", Context.MODE_PRIVATE);
        }
        // Runs only after a branch showed its toast and chose its preference file; the stored true
        // keeps that toast from being shown again.
        SharedPreferences.Editor editor = messagePreferences.edit();
        editor.putBoolean("m", true);
        editor.apply();
        // Adds the coin reward to the in-memory coin count and stores it; coinAmountText is not
        // refreshed here.
        activity.addCoins();
        // Either shows the interstitial, whose onAdClosed callback opens the dialog, or shows the
        // coin-gift toast and opens the dialog directly, so each branch reaches
        // showTruthAnswerDialog.
        activity.showInterstitialOrReward();
    }

    public static void showWrongAnswerResult(QuestionActivityWFourPic activity) {
        activity.resultText.setText(R.string.text_minus_one_coin);
        // Same API 23 guard as showRightAnswerResult, here with the wrong-answer color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.resultText.setTextColor(activity.getColor(R.color.colorForAnswerWrongAnswered));
        }
        activity.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the in-memory field, so the stored value follows whatever ballCount held; for example,
     * 3 becomes and stores 2. No lower bound is applied in this method.
     */
    public static void decrementBallCount(QuestionActivityWFourPic activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("BallPreferences", Context.MODE_PRIVATE).edit();
        editor.putInt("ball", --activity.ballCount);
        editor.apply();
    }

    public static void incrementWrongAnswerCount(QuestionActivityWFourPic activity) {
        // Reads the stored count rather than the field, so the first wrong answer stores 1.
        activity.wrongAnswerCount = activity.getSharedPreferences("WrongAnswerCountFourPic", Context.MODE_PRIVATE).getInt("wrongAnswer", 0) + 1;
        SharedPreferences.Editor editor = activity.getSharedPreferences("WrongAnswerCountFourPic", Context.MODE_PRIVATE).edit();
        editor.putInt("wrongAnswer", activity.wrongAnswerCount);
        editor.apply();
    }

    /**
     * The no-argument Handler is bound to the calling thread's looper, so the task runs on that
     * thread after DelayConstants.delay milliseconds.
     */
    public static void showWrongAnswerDialogDelayed(QuestionActivityWFourPic activity) {
        new Handler().postDelayed(new ShowWrongAnswerDialogTask(activity), DelayConstants.delay);
    }

    // Points depend on how many jokers were left unused; the total is also submitted to the leaderboard
    public static void addTotalPoints(QuestionActivityWFourPic activity) {
        // Sign-in state comes from a stored flag, not from a live check with the sign-in API.
        activity.googleSignedIn = activity.getSharedPreferences("GoogleSignedInPreferences", Context.MODE_PRIVATE).getBoolean("signedGoogle", false);
        activity.totalPoints = activity.getSharedPreferences("TotalPointsPreferences", Context.MODE_PRIVATE).getInt("totalpoints", 0);
        SharedPreferences.Editor editor = activity.getSharedPreferences("TotalPointsPreferences", Context.MODE_PRIVATE).edit();
        // Worked example: with 10 stored points, both jokers unused gives 13, exactly one unused
        // gives 12, and both used or disabled gives 11.
        if (activity.fiftyFiftyButton.isEnabled() && activity.tipsButton.isEnabled()) {
            activity.totalPoints += 3;
        } else if (activity.tipsButton.isEnabled() && !activity.fiftyFiftyButton.isEnabled() || !activity.tipsButton.isEnabled() && activity.fiftyFiftyButton.isEnabled()) {
            activity.totalPoints += 2;
        } else {
            activity.totalPoints += 1;
        }
        editor.putInt("totalpoints", activity.totalPoints);
        editor.apply();
        if (activity.googleSignedIn) {
            // Re-reads the total just stored; apply() has already updated the in-memory
            // preferences, so this is the same value computed above.
            activity.totalPoints = activity.getSharedPreferences("TotalPointsPreferences", Context.MODE_PRIVATE).getInt("totalpoints", 0);
            // Uses the last signed-in Google account for the leaderboard client and submits the
            // running total, not the points gained on this question.
            LeaderboardsClient scoreClient = Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity));
            ((LeaderboardsClientImpl) scoreClient).submitScore(activity.getString(R.string.leaderboard_total_points), activity.totalPoints);
        }
    }

    /**
     * Disables and dims the joker, market and answer controls, dims the logos and names, and hides
     * the question text with alpha 0. backImage and watchAdsButton stay usable. Because the joker
     * buttons end up disabled, a later addUnusedJokers or addTotalPoints treats them as used.
     */
    public final void disableAllAnswerButtons() {
        fiftyFiftyButton.setEnabled(false);
        fiftyFiftyButton.setAlpha(0.2f);
        tipsButton.setEnabled(false);
        tipsButton.setAlpha(0.2f);
        marketImage.setEnabled(false);
        marketImage.setAlpha(0.2f);
        answerButtonA.setEnabled(false);
        answerButtonA.setAlpha(0.2f);
        answerButtonB.setEnabled(false);
        answerButtonB.setAlpha(0.2f);
        answerButtonC.setEnabled(false);
        answerButtonC.setAlpha(0.2f);
        answerButtonD.setEnabled(false);
        answerButtonD.setAlpha(0.2f);
        clubLogoImage1.setAlpha(0.2f);
        clubLogoImage2.setAlpha(0.2f);
        clubLogoImage3.setAlpha(0.2f);
        clubLogoImage4.setAlpha(0.2f);
        clubNameText1.setAlpha(0.2f);
        clubNameText2.setAlpha(0.2f);
        clubNameText3.setAlpha(0.2f);
        clubNameText4.setAlpha(0.2f);
        questionText.setAlpha(0f);
    }

    /**
     * Disables the two answer buttons named by fiftyFiftyOption1 and fiftyFiftyOption2; if both
     * hold the same number, only one button is disabled.
     */
    public final void disableWrongAnswerButtons() {
        if (fiftyFiftyOption1 == 1) {
            answerButtonA.setEnabled(false);
            answerButtonA.setAlpha(0.1f);
        } else if (fiftyFiftyOption1 == 2) {
            answerButtonB.setEnabled(false);
            answerButtonB.setAlpha(0.1f);
        } else if (fiftyFiftyOption1 == 3) {
            answerButtonC.setEnabled(false);
            answerButtonC.setAlpha(0.1f);
        } else {
            answerButtonD.setEnabled(false);
            answerButtonD.setAlpha(0.1f);
        }

        if (fiftyFiftyOption2 == 1) {
            answerButtonA.setEnabled(false);
            answerButtonA.setAlpha(0.1f);
        } else if (fiftyFiftyOption2 == 2) {
            answerButtonB.setEnabled(false);
            answerButtonB.setAlpha(0.1f);
        } else if (fiftyFiftyOption2 == 3) {
            answerButtonC.setEnabled(false);
            answerButtonC.setAlpha(0.1f);
        } else {
            answerButtonD.setEnabled(false);
            answerButtonD.setAlpha(0.1f);
        }
    }

    /**
     * Relies on ballCount loaded by loadBallCount. The button stays dimmed with the progress bar
     * visible until the rewarded ad callback onRewardedAdLoaded() in loadRewardedAd restores it.
     */
    public final void showWatchAdsIfNoBalls() {
        // Only an exact count of zero shows the button; the answer controls are disabled and
        // dimmed at the same time.
        if (ballCount == 0) {
            watchAdsButton.setVisibility(View.VISIBLE);
            disableAllAnswerButtons();
            watchAdsButton.setAlpha(0.2f);
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void showInterstitialOrReward() {
        // With noAds set, or an interstitial not yet loaded, no ad is shown and the dialog opens
        // directly. interstitialAd must already be created by onCreate before this runs.
        if (!noAds && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
            showTruthAnswerDialog();
        }
    }

    public final void loadCoinCount() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
        // A first run with no stored coins starts from DelayConstants.startCoinAmount.
        coinCount = sharedPreferences.getInt("coin", DelayConstants.startCoinAmount);
        coinAmountText.setText(String.valueOf(coinCount));
    }

    public final void loadBallCount() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("BallPreferences", Context.MODE_PRIVATE);
        // Defaults to 0, so with no stored balls showWatchAdsIfNoBalls shows the watch-ads button.
        ballCount = sharedPreferences.getInt("ball", 0);
        ballAmountText.setText(String.valueOf(ballCount));
    }

    public final void loadFiftyFiftyState() {
        fiftyFiftyQuestionIds = new ArrayList<>();
        // The fifty-fifty ids are stored per level, like the answered ids, under the same
        // "questionsNo" key in their own preference file.
        SharedPreferences sharedPreferences = this.getSharedPreferences("questionsFiftyFiftyfromWFourPic" + levelNumber, Context.MODE_PRIVATE);
        try {
            fiftyFiftyQuestionIds = (ArrayList<String>) ObjectSerializer.deserialize(sharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When the joker was already used on this question, the two wrong answers are disabled
        // again and the joker button is dimmed to 0.6, lighter than the 0.2 that
        // disableAllAnswerButtons uses.
        if (fiftyFiftyQuestionIds.contains(String.valueOf(questionId))) {
            disableWrongAnswerButtons();
            fiftyFiftyButton.setEnabled(false);
            fiftyFiftyButton.setAlpha(0.6f);
        }
    }

    public final void loadTipsState() {
        tipsQuestionIds = new ArrayList<>();
        SharedPreferences sharedPreferences = this.getSharedPreferences("questionsTipsfromWFourPic" + levelNumber, Context.MODE_PRIVATE);
        try {
            tipsQuestionIds = (ArrayList<String>) ObjectSerializer.deserialize(sharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When a tip was already bought for this question, the tip label and text are shown again
        // and the tips button is disabled at 0.6 alpha.
        if (tipsQuestionIds.contains(String.valueOf(questionId))) {
            tipsLabelText.setVisibility(View.VISIBLE);
            tipValueText.setVisibility(View.VISIBLE);
            tipsButton.setEnabled(false);
            tipsButton.setAlpha(0.6f);
        }
    }

    public final void loadMainQuestionState() {
        mainQuestionIds = new ArrayList<>();
        SharedPreferences sharedPreferences = this.getSharedPreferences("questionsMainPagefromWFourPic" + levelNumber, Context.MODE_PRIVATE);
        try {
            mainQuestionIds = (ArrayList<String>) ObjectSerializer.deserialize(sharedPreferences.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Unlike disableAllAnswerButtons, this path changes no alpha; the controls look normal but
        // ignore input, and backImage stays usable.
        if (mainQuestionIds.contains(String.valueOf(questionId))) {
            //question has been answered
            marketImage.setEnabled(false);
            tipsButton.setEnabled(false);
            fiftyFiftyButton.setEnabled(false);
            answerButtonA.setEnabled(false);
            answerButtonB.setEnabled(false);
            answerButtonC.setEnabled(false);
            answerButtonD.setEnabled(false);

            // truthAnswerIndex must already be parsed from JSON, which onCreate does before
            // calling this; otherwise it is 0 and the default case highlights nothing.
            switch (truthAnswerIndex) {
                case 1:
                    answerButtonA.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                    break;
                case 2:
                    answerButtonB.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                    break;
                case 3:
                    answerButtonC.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                    break;
                case 4:
                    answerButtonD.setBackgroundResource(R.drawable.button_color_for_truth_answered);
                    break;
                default:
                    break;
            }
        }
    }

    public final void addCoins() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("CoinPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Adds to the in-memory count loaded earlier rather than re-reading storage, then stores
        // the result.
        coinCount += DelayConstants.coinReward;
        editor.putInt("coin", coinCount);
        editor.apply();
    }

    /**
     * Runs after DelayConstants.delay on a Handler bound to the calling thread's looper. The root layout is
     * hidden before the dialog is added. The bundle carries levelNo, questionNo and
     * pageQuestionType, which is always 1 in this class.
     */
    public final void showTruthAnswerDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hides every view in the root layout so only the dialog is visible over the
                // screen.
                rootLayout.setAlpha(0f);
                Bundle bundle = new Bundle();
                // Keys "levelNo", "questionNo" and "pageQuestionType" are what the dialog fragment
                // receives; questionNo is the JSON index questionId, not the displayed
                // questionNumber.
                bundle.putInt("levelNo", levelNumber);
                bundle.putInt("questionNo", questionId);
                bundle.putInt("pageQuestionType", pageQuestionType);
                CongratsDialogFragment congratsDialogFragment = new CongratsDialogFragment();
                congratsDialogFragment.setArguments(bundle);
                // Committed even when the screen was left during the delay; it shows on the return.
                getSupportFragmentManager().beginTransaction().add(congratsDialogFragment, "TruthAnswerDialog").commitAllowingStateLoss();
            }
        }, DelayConstants.delay);
    }

    @Override
    public void onBackPressed() {
        // Opens QuestionMainActivity with the level under the "levelNo" extra.
        // super.onBackPressed() and finish() are not called, so this activity stays in the back
        // stack.
        Intent mainIntent = new Intent(QuestionActivityWFourPic.this, QuestionMainActivity.class);
        mainIntent.putExtra("levelNo", levelNumber);
        QuestionActivityWFourPic.this.startActivity(mainIntent);
        // Reverse slide animations for the transition to the level screen.
        QuestionActivityWFourPic.this.overridePendingTransition(R.anim.left_out_reverse, R.anim.right_in_reverse);
    }

    public void loadRewardedAd() {
        // A new RewardedAd is created on each call, replacing any earlier instance in the field.
        rewardedAd = new com.google.android.gms.ads.rewarded.RewardedAd(this, "REWARDED_AD_UNIT_ID");
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The onRewardedAdFailedToLoad() callback does nothing, so if it is the one that fires, the progress bar stays
        // visible and watchAdsButton stays at 0.2 alpha.
        rewardedAd.loadAd(adRequest, new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {

            }

            @Override
            public void onRewardedAdLoaded() {
                // Hides the loading spinner and restores the watch-ads button to full alpha once
                // an ad is ready.
                loadingProgressBar.setVisibility(View.GONE);
                watchAdsButton.setAlpha(1f);
            }
        });
    }

    @Override
    public void onRestart() {
        // Reapplies the stored question, tips and fifty-fifty state when the activity comes back
        // to the front. The zero-ball check uses the ballCount field, since loadBallCount is not
        // called here.
        showWatchAdsIfNoBalls();
        loadMainQuestionState();
        loadTipsState();
        loadFiftyFiftyState();
        super.onRestart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before the findViewById lookups below.
        setContentView(R.layout.activity_question_wfour_pic);

        answerButtonA = findViewById(R.id.buttonAnswerA);
        answerButtonB = findViewById(R.id.buttonAnswerB);
        answerButtonC = findViewById(R.id.buttonAnswerC);
        answerButtonD = findViewById(R.id.buttonAnswerD);
        clubLogoImage1 = findViewById(R.id.imageViewClub1);
        clubLogoImage2 = findViewById(R.id.imageViewClub2);
        clubLogoImage3 = findViewById(R.id.imageViewClub3);
        clubLogoImage4 = findViewById(R.id.imageViewClub4);
        clubNameText1 = findViewById(R.id.textViewClub1);
        clubNameText2 = findViewById(R.id.textViewClub2);
        clubNameText3 = findViewById(R.id.textViewClub3);
        clubNameText4 = findViewById(R.id.textViewClub4);
        resultText = findViewById(R.id.textViewResult);
        coinAmountText = findViewById(R.id.textViewCoinAmountQuestionPageThird);
        ballAmountText = findViewById(R.id.textViewBallAmountQuestionPageThird);
        tipsLabelText = findViewById(R.id.textViewTipsPageThird);
        tipValueText = findViewById(R.id.textViewTipValuePageThird);
        marketImage = findViewById(R.id.imageViewMarketPageThird);
        backImage = findViewById(R.id.imageViewBackPageThird);
        fiftyFiftyButton = findViewById(R.id.buttonFiftyFiftyQuestionPageThird);
        tipsButton = findViewById(R.id.buttonTipsQuestionPageThird);
        watchAdsButton = findViewById(R.id.buttonWatchRewardedAdsThird);
        rootLayout = findViewById(R.id.consLFourPic);
        bottomAdView = findViewById(R.id.adViewBottom);

        loadingProgressBar = findViewById(R.id.progressBarWFourPic);
        questionNoText = findViewById(R.id.textViewQuestionNoWFourPic);
        levelNumberText = findViewById(R.id.textViewLevelNumberWFourPic);
        questionText = findViewById(R.id.textViewQuestionTextWFourPic);

        // Starts Mobile Ads with an empty completion listener; the ad requests below are issued
        // without waiting for it.
        com.google.android.gms.ads.MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        SharedPreferences noAdsPreferences = this.getSharedPreferences("NoAdsPreferences", Context.MODE_PRIVATE);
        // When the stored "noads" flag is true, the bottom banner is not requested and
        // showInterstitialOrReward skips the interstitial.
        noAds = noAdsPreferences.getBoolean("noads", false);

        // The rewarded ad is loaded regardless of noAds.
        loadRewardedAd();

        if (!noAds) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            bottomAdView.loadAd(adRequest);
        }

        // Coins and balls are read from storage before the question is parsed, so their counters
        // show even if parsing fails.
        loadCoinCount();
        loadBallCount();

        // Both extras are required: a missing extras bundle makes getExtras() return null and
        // getInt throw, while a missing key reads as 0.
        levelNumber = this.getIntent().getExtras().getInt("levelNumber");
        questionId = this.getIntent().getExtras().getInt("Id");

        Configuration configuration = this.getApplicationContext().getResources().getConfiguration();
        // Selects tipsArray index 1 for the "tr" language and index 0 for every other language.
        languageIndex = configuration.locale.getLanguage().equals("tr") ? 1 : 0;

        // Maps 1 to 9 to their level names, for example 3 to "levelThird"; every other value,
        // including 10, 0 and negatives, maps to "levelTenth".
        levelKey = levelNumber == 1 ? "levelFirst" : levelNumber == 2 ? "levelSecond" : levelNumber == 3 ? "levelThird" :
                levelNumber == 4 ? "levelFourth" : levelNumber == 5 ? "levelFifth" : levelNumber == 6 ? "levelSixth" :
                        levelNumber == 7 ? "levelSeventh" : levelNumber == 8 ? "levelEighth" : levelNumber == 9 ? "levelNineth" : "levelTenth";
        try {
            String json;
            try {
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8.
                InputStream is = getApplicationContext().getAssets().open("WFourPic.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }

            // Any JSONException, such as a missing key or a questionId past the end of the level
            // array, jumps to the catch below and leaves the remaining fields at null or 0.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(levelKey);
            // questionId is used directly as the array position, so question 0 is the first entry
            // of the level array.
            JSONObject questionDetails = jsonArray.getJSONObject(questionId);
            // Debug log of the first answer text; it also throws JSONException early when
            // "buttonA" is missing.
            Log.d("Details-->", questionDetails.getString("buttonA"));

            fiftyFiftyOption1 = questionDetails.getInt("fiftyfifty1");
            fiftyFiftyOption2 = questionDetails.getInt("fiftyfifty2");
            tipsArray = questionDetails.getJSONArray("tips");
            clubImageUrlArray = questionDetails.getJSONArray("clubPicUrl");
            clubNameArray = questionDetails.getJSONArray("clubName");
            // The tips array needs at least languageIndex + 1 entries.
            tipText = tipsArray.getString(languageIndex);

            // Logos and names are read by fixed positions 0 to 3, pairing entry i of the picture
            // array with entry i of the name array.
            clubImageUrl1 = clubImageUrlArray.getString(0);
            clubImageUrl2 = clubImageUrlArray.getString(1);
            clubImageUrl3 = clubImageUrlArray.getString(2);
            clubImageUrl4 = clubImageUrlArray.getString(3);

            clubNameValue1 = clubNameArray.getString(0);
            clubNameValue2 = clubNameArray.getString(1);
            clubNameValue3 = clubNameArray.getString(2);
            clubNameValue4 = clubNameArray.getString(3);

            answerATextValue = questionDetails.getString("buttonA");
            answerBTextValue = questionDetails.getString("buttonB");
            answerCTextValue = questionDetails.getString("buttonC");
            answerDTextValue = questionDetails.getString("buttonD");
            // Parsed here so that loadMainQuestionState, called later in onCreate, can highlight
            // the right button.
            truthAnswerIndex = questionDetails.getInt("truthAnswer");
            questionNumber = questionDetails.getInt("questionNo");

            answerButtonA.setText(answerATextValue);
            answerButtonB.setText(answerBTextValue);
            answerButtonC.setText(answerCTextValue);
            answerButtonD.setText(answerDTextValue);
            tipValueText.setText(tipText);
            clubNameText1.setText(clubNameValue1);
            clubNameText2.setText(clubNameValue2);
            clubNameText3.setText(clubNameValue3);
            clubNameText4.setText(clubNameValue4);
            // Shows the display number from JSON, prefixed by the localized "number" text.
            questionNoText.setText(getString(R.string.text_number) + " " + questionNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each of the four logos is loaded the same way: the URL from JSON, default request
        // options, a cross-fade transition and a listener object that receives this activity, then
        // the target ImageView.
        RequestBuilder<Drawable> firstRequest = Glide
                .with(this)
                .load(clubImageUrl1)
                .apply(new RequestOptions());
        firstRequest.listener(new FourPicClubLogo1Listener(this));
        firstRequest.transition(DrawableTransitionOptions.withCrossFade());
        firstRequest.into(clubLogoImage1);

        RequestBuilder<Drawable> secondRequest = Glide
                .with(this)
                .load(clubImageUrl2)
                .apply(new RequestOptions());
        secondRequest.listener(new FourPicClubLogo2Listener(this));
        secondRequest.transition(DrawableTransitionOptions.withCrossFade());
        secondRequest.into(clubLogoImage2);

        RequestBuilder<Drawable> thirdRequest = Glide
                .with(this)
                .load(clubImageUrl3)
                .apply(new RequestOptions());
        thirdRequest.listener(new FourPicClubLogo3Listener(this));
        thirdRequest.transition(DrawableTransitionOptions.withCrossFade());
        thirdRequest.into(clubLogoImage3);

        RequestBuilder<Drawable> fourthRequest = Glide
                .with(this)
                .load(clubImageUrl4)
                .apply(new RequestOptions());
        fourthRequest.listener(new FourPicClubLogo4Listener(this));
        fourthRequest.transition(DrawableTransitionOptions.withCrossFade());
        fourthRequest.into(clubLogoImage4);

        // Runs after parsing so that the fifty-fifty options and truthAnswerIndex are set when the
        // stored state is applied; the same three loads run again in onRestart.
        showWatchAdsIfNoBalls();

        loadMainQuestionState();
        loadTipsState();
        loadFiftyFiftyState();

        // Each listener gets this activity; the answer buttons A to D get listeners numbered 1 to
        // 4, matching the numbering of truthAnswerIndex and the fifty-fifty options.
        marketImage.setOnClickListener(new CoinDialogClickListener(this));
        backImage.setOnClickListener(new BackClickListener(this));
        watchAdsButton.setOnClickListener(new HintRewardAdClickListener(this));
        answerButtonA.setOnClickListener(new FourPicAnswerButton1Listener(this));
        answerButtonB.setOnClickListener(new FourPicAnswerButton2Listener(this));
        answerButtonC.setOnClickListener(new FourPicAnswerButton3Listener(this));
        answerButtonD.setOnClickListener(new FourPicAnswerButton4Listener(this));
        tipsButton.setOnClickListener(new FourPicTipsListener(this));
        fiftyFiftyButton.setOnClickListener(new FourPicFiftyFiftyListener(this));

        // The interstitial is created after the click listeners are attached;
        // showInterstitialOrReward dereferences this field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("INTERSTITIAL_AD_UNIT_ID");
        com.google.android.gms.ads.AdRequest interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        // The onAdClosed() callback requests a new interstitial and then shows the same toast and dialog as
        // the direct path in showInterstitialOrReward.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh interstitial is requested on close so that a later unlock can show one
                // again.
                interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                Toast.makeText(getApplicationContext(), R.string.text_level_unlocked_coin_gift, Toast.LENGTH_SHORT).show();
                showTruthAnswerDialog();
            }
        });

        // Shows the level number prefixed by the localized "Level" text.
        levelNumberText.setText(getString(R.string.text_Level) + " " + levelNumber);
    }

}
