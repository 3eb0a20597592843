/*
 * Launch screen that sets the activity to start next and the start image, then runs the
 * StartScreen onCreate.
 */
package com.elvevel.qs.aiyou;

import android.os.Bundle;

import com.elvevel.inner.jjqsGame.egame.R;
import com.elvevel.lib.view.StartScreen;

public class startGame extends StartScreen
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Both fields are assigned before super.onCreate so they are set when the base onCreate
        // runs.
        startClass = jjqsGame.class;
        startImgId = R.drawable.startimg;
        super.onCreate(savedInstanceState);
    }
}
