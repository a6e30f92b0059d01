/*
 * Displays the rules layout and hands its single button to a RulesBackToMainListener built with
 * this activity.
 */
package com.brarotia.footballgames.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.quiz.listeners.RulesBackToMainListener;

import androidx.appcompat.app.AppCompatActivity;

import com.brarotia.footballgames.R;

/**
 * Opened by SplashActivity on first launch only; the button's listener and Back both open the
 * main menu.
 */
public class RulesActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public Button rulesButton;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);

        rulesButton = (Button)findViewById(R.id.buttonRules);

        rulesButton.setOnClickListener(new RulesBackToMainListener(this));
    }

    @Override
    public void onBackPressed()
    {
        // Finishing after the start removes this screen from the back stack, so pressing Back on
        // the main menu does not return here.
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

}
