/*
 * Shows the level list together with the coin and ball counts stored in shared preferences.
 * onCreate binds the views and wires the coin and back listeners. It also builds ten level labels
 * and hands them to a LevelPageAdapter in a single-column vertical grid. onResume and onRestart
 * read both counts again so changes made on other screens appear here. Pressing back opens
 * MainActivity and closes this screen.
 */
package com.brarotia.footballgames.Controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.levels.LevelPageAdapter;
import app.quiz.constants.DelayConstants;
import app.quiz.listeners.LevelBackClickListener;
import app.quiz.listeners.LevelCoinClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.brarotia.footballgames.R;

import java.util.ArrayList;
import java.util.List;

public class LevelActivity extends AppCompatActivity {
    public ImageView coinImage;
    public ImageView backImage;
    public TextView coinAmountText;
    public TextView ballAmountText;
    public int ballCount,coinCount;
    public RecyclerView recyclerView;
    /**
     * Passed to LevelPageAdapter together with the context.
     */
    public Activity activity = this;
    public LevelPageAdapter adapter;
    public List<String> levelNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_level);

        coinImage = findViewById(R.id.imageViewCoinLevelPage);
        ImageView ballImage = findViewById(R.id.imageViewBallLevelPage);
        backImage = findViewById(R.id.imageViewBackLevelPage);
        coinAmountText = findViewById(R.id.textViewCoinAmountLevelPage);
        ballAmountText = findViewById(R.id.textViewBallAmountLevelPage);
        recyclerView = (findViewById(R.id.level_page_recyclerview));

        coinImage.setOnClickListener(new LevelCoinClickListener(this));

        backImage.setOnClickListener(new LevelBackClickListener(this));
        levelNames = new ArrayList<>();

        // Runs for i = 1 through 10, giving ten labels: the R.string.text_Level text, a space,
        // then the number, e.g. the text followed by " 3" for i = 3.
        for (int i = 1; i < 11;i++){
            levelNames.add(getString(R.string.text_Level) + " " + i);
        }


        adapter = new LevelPageAdapter(this,levelNames,activity);

        GridLayoutManager layoutManager =
                new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Fills both counters once the text views are bound; both update methods use those views.
        updateCoinAmount();
        updateBallAmount();
    }

    @Override
    public void onResume() {

        updateCoinAmount();
        updateBallAmount();
        // Rows are rebound, and the adapter is then attached again, so every level row is redrawn
        // with current data on return to this screen.
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        final Intent mainIntent = new Intent(this,MainActivity.class);
        // Opens MainActivity explicitly and finishes this one, so the level screen is not left on
        // the back stack; the reverse slide animation is applied after finish.
        startActivity(mainIntent);
        finish();
        overridePendingTransition(R.anim.left_out_reverse,R.anim.right_in_reverse);
    }

    @Override
    public void onRestart() {
        updateCoinAmount();
        updateBallAmount();

        super.onRestart();
    }

    public final void updateCoinAmount(){
        final SharedPreferences settings = getSharedPreferences("CoinPreferences",Context.MODE_PRIVATE);
        // Falls back to DelayConstants.startCoinAmount when the key is missing; MainActivity
        // writes this same key on first run.
        coinCount  = settings.getInt("coin",DelayConstants.startCoinAmount);
        coinAmountText.setText(String.valueOf(coinCount));
    }
    public final void updateBallAmount(){
        final SharedPreferences settings = getSharedPreferences("BallPreferences",Context.MODE_PRIVATE);
        // Falls back to 0 when the key is missing, while MainActivity.updateBallAmount falls back
        // to 5 for the same key.
        ballCount = settings.getInt("ball",0);
        ballAmountText.setText(String.valueOf(ballCount));
    }
}
