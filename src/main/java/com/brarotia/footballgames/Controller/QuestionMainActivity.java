/*
 * Shows the question grid for one level. It takes levelNo from the launching intent, titles the
 * page with it, and fills a three-column RecyclerView with the labels 1 to 10 through a
 * QuestionPageAdapter. The coin and ball totals are read from their own preference stores into
 * both the public fields and the header text. onCreate, onRestart and onResume each refresh these
 * totals, so changes made while another screen was in front show on return. Back opens
 * LevelActivity and finishes this one.
 */
package com.brarotia.footballgames.Controller;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.levels.QuestionPageAdapter;

import app.quiz.listeners.QuestionMainBackClickListener;
import app.quiz.listeners.QuestionMainCoinDialogListener;

import androidx.appcompat.app.AppCompatActivity;

import com.brarotia.footballgames.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionMainActivity extends AppCompatActivity {

    public ImageView coinImage, backImage;
    public TextView coinAmountText, ballAmountText, levelText;

    public RecyclerView questionRecyclerView;
    public QuestionPageAdapter questionAdapter;

    /**
     * Same object as this; passed to the adapter as its Activity argument.
     */
    public Activity activity = this;

    /**
     * Copies of the stored totals, valid only after updateCoinCount and updateBallCount have run.
     */
    public int coinCount, ballCount;
    public int levelNo;

    public String levelTitle;

    public List<String> questionNumbers;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_main);

        //Find by View Id
        coinImage = (ImageView)findViewById(R.id.imageViewCoinQuestionMainPage);
        ImageView ballImage = (ImageView)findViewById(R.id.imageViewBallQuestionMainPage);
        backImage = (ImageView)findViewById(R.id.imageViewBackQuestionMainPage);

        coinAmountText = (TextView)findViewById(R.id.textViewCoinAmountQuestionMainPage);
        ballAmountText = (TextView)findViewById(R.id.textViewBallAmountQuestionMainPage);
        questionRecyclerView = (RecyclerView)findViewById(R.id.question_main_page_recyclerview);
        levelText = (TextView)findViewById(R.id.textViewLevel);

        //Listeners
        coinImage.setOnClickListener(new QuestionMainCoinDialogListener(this));
        backImage.setOnClickListener(new QuestionMainBackClickListener(this));

        //Get levelNo
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras levelNo keeps its default 0, and getInt also gives 0 when the "levelNo"
        // key is absent, so the title would read the level text followed by 0.
        if(bundle != null)
        {
            levelNo = bundle.getInt("levelNo");
        }

        //Level Text dd to Page
        levelTitle = getString(R.string.text_Level) + " " + levelNo;
        levelText.setText(levelTitle);

        //Question Adapter For Each Level
        questionNumbers = new ArrayList<>();

        //getQuestionTypeIdFromSharedPref
        SharedPreferences questionTypeSharedPref = getSharedPreferences("QuestionTypePreferences",MODE_PRIVATE);
        questionTypeSharedPref.getInt("questionTypeId", 0);

        // j runs from 1 to 10 inclusive, giving exactly ten labels, "1" through "10".
        for(int j=1; j < 11; j++)
            questionNumbers.add(String.valueOf(j));

        questionAdapter = new QuestionPageAdapter(this, questionNumbers, levelNo, activity);

        //Set Layout For QuestionRecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // With three cells per row, the ten entries fill four rows, and the last row holds a
        // single cell.
        questionRecyclerView.setLayoutManager(layoutManager);
        questionRecyclerView.setAdapter(questionAdapter);


        // Both text views must already be found above, since each update sets their text.
        updateCoinCount();
        updateBallCount();
    }
    @Override
    public void onResume()
    {
        updateCoinCount();
        updateBallCount();

        // Rebinds every cell so the grid reflects any change made while the activity was paused.
        questionAdapter.notifyDataSetChanged();
        questionRecyclerView.setAdapter(questionAdapter);
        super.onResume();
    }
    @Override
    public void onBackPressed()
    {
        // Opens LevelActivity explicitly instead of relying on the back stack, then finishes so
        // this screen is not left behind it.
        Intent levelIntent = new Intent(this, LevelActivity.class);
        startActivity(levelIntent);
        finish();
        overridePendingTransition(R.anim.left_out_reverse,R.anim.right_in_reverse);
    }
    public final void updateCoinCount()
    {
        SharedPreferences coinSharedPref = getSharedPreferences("CoinPreferences",MODE_PRIVATE);
        // Shows 5 when no "coin" value has been saved yet.
        int currentCoin = coinSharedPref.getInt("coin", 5);
        coinCount = currentCoin;
        String amount = String.valueOf(currentCoin);
        coinAmountText.setText(amount);
    }

    public final void updateBallCount()
    {
        SharedPreferences ballSharedPref = getSharedPreferences("BallPreferences",MODE_PRIVATE);
        // Shows 0 when no "ball" value has been saved yet.
        int currentBall = ballSharedPref.getInt("ball", 0);
        ballCount = currentBall;
        String amount = String.valueOf(currentBall);
        ballAmountText.setText(amount);
    }

    @Override
    public void onRestart()
    {
        updateCoinCount();
        updateBallCount();
        super.onRestart();
    }
}
