/*
 * Presents the first game's menu: five buttons each start a separate activity with a plain Intent,
 * and five surrounding layouts are animated as the screen opens. Layouts 1, 3 and 5 run the bounce
 * animation and layouts 2 and 4 the effect animation. Both are driven by MyBounceInterpolator,
 * which replaces the animation's linear time with a damped oscillation that overshoots and then
 * settles at the end value.
 */
package com.app.slotsmaniaclub.slotsgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.funclube.GameBord;
import com.app.slotsmaniaclub.funclube.GamePlay;
import com.app.slotsmaniaclub.funclube.GameReport;
import com.app.slotsmaniaclub.game.JackpotGameWin;

public class FirstGameMaster extends AppCompatActivity {
    Button sloat_1st_game_play,sloat_1st_game_report,sloat_1st_game_board,sloat_1st_game_status,sloat_1st_game_Winner;
    String url;
    TextView show_income;
    String ewallet1;
    RelativeLayout layout1,layout2,layout3,layout4,layout5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_game_master);
        sloat_1st_game_play = (Button)findViewById(R.id.sloat_1st_game_play);
        sloat_1st_game_report = (Button)findViewById(R.id.sloat_1st_game_report);
        sloat_1st_game_board = (Button)findViewById(R.id.sloat_1st_game_board);
        sloat_1st_game_status = (Button)findViewById(R.id.sloat_1st_game_status);
        sloat_1st_game_Winner = (Button)findViewById(R.id.sloat_1st_game_Winner);
        //layout
        layout1 = (RelativeLayout)findViewById(R.id.f_layout1);
        layout2 = (RelativeLayout)findViewById(R.id.f_layout2);
        layout3 = (RelativeLayout)findViewById(R.id.f_layout3);
        layout4 = (RelativeLayout)findViewById(R.id.f_layout4);
        layout5 = (RelativeLayout)findViewById(R.id.f_layout5);


        // Layouts 1, 3 and 5 all start this one Animation instance, so they share its settings and
        // interpolator.
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

// Use bounce interpolator with amplitude 0.2 and frequency 20
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        // The interpolator is set before any startAnimation call, so every layout using myAnim
        // follows the bounce curve from its first frame.
        myAnim.setInterpolator(interpolator);
        layout1.startAnimation(myAnim);

        layout3.startAnimation(myAnim);
        layout5.startAnimation(myAnim);

        final Animation myAnim2 = AnimationUtils.loadAnimation(this, R.anim.effect);

// Use bounce interpolator with amplitude 0.2 and frequency 20
        MyBounceInterpolator interpolator2 = new MyBounceInterpolator(0.2, 20);
        myAnim2.setInterpolator(interpolator2);
        layout2.startAnimation(myAnim2);


        layout4.startAnimation(myAnim2);

        sloat_1st_game_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FirstGameMaster.this,GamePlay.class);
                startActivity(i);
            }
        });

        sloat_1st_game_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report button opens FirstGameReport from this package, while play, board and
                // status open screens from the funclube package and the winner button opens
                // JackpotGameWin from the game package.
                Intent i = new Intent(FirstGameMaster.this,FirstGameReport.class);
                startActivity(i);
            }
        });

        sloat_1st_game_board.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FirstGameMaster.this,GameBord.class);
                startActivity(i);
            }
        });

        sloat_1st_game_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FirstGameMaster.this,GameReport.class);
                startActivity(i);
            }
        });

        sloat_1st_game_Winner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(FirstGameMaster.this,JackpotGameWin.class);
                startActivity(i);
            }
        });
    }
    /**
     * Maps the elapsed fraction t to 1 - e^(-t/mAmplitude) * cos(mFrequency * t); a smaller
     * mAmplitude damps faster and a larger mFrequency swings more often.
     */
    class MyBounceInterpolator implements Interpolator {
        /**
         * These defaults are always replaced, since the only constructor assigns both fields.
         */
        private double mAmplitude = 1;
        private double mFrequency = 10;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        @Override
        public float getInterpolation(float time) {
            // With amplitude 0.2 and frequency 20: t=0 gives 1 - 1*1 = 0; t≈0.157, where cos is
            // -1, gives 1 + e^(-0.785) ≈ 1.456, an overshoot; t=1 gives 1 - e^(-5)*cos(20) ≈ 1 -
            // 0.0067*0.408 ≈ 0.997, nearly at rest.
            return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }
}
