package com.fennolin.torletra.ui.kids_mode;

import android.os.Bundle;

import com.fennolin.torletra.tv.nl.R;

import app.kids.addnew.AddNewKidFragment;
import app.valranix.ValraNixBaseActivity;

/**
 * Kids mode ("ValraNix"), started from home. Its screens take turns in valraNixFragmentContainer:
 * first the kid profiles (choose a kid or add one), then the kids' home; leaving kids mode goes
 * through the exit code screens, which finish this activity.
 */
public final class ValraNixActivity extends ValraNixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valra_nix);
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.valraNixFragmentContainer, new AddNewKidFragment())
                    .commit();
        }
    }
}
