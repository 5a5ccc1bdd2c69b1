package com.fennolin.torletra.ui.intro.view;

import android.os.Bundle;

import com.fennolin.torletra.tv.nl.R;

import app.intro.base.IntroActivityBase;
import app.intro.listeners.IntroFirstPageFragment;

/**
 * First-run walk through: welcome, Wi-Fi, then sign-in (or skip), each page in
 * introFragmentContainer. The last page clears the first-run flag and opens HomeActivity.
 */
public final class IntroActivity extends IntroActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.introFragmentContainer, new IntroFirstPageFragment())
                    .commit();
        }
    }
}
