/*
 * Builds its layout in code as a single frame and loads the named fragment class into it; the
 * intent must carry a fragment class name.
 */
package com.menu;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows a menu entry whose page is a fragment that no screen of the app hosts (商学院,
 * ShangXueyuanFragment): the fragment class named by the extra "fragment" fills the screen.
 */
public class FragmentScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
        // After re-creation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The class must exist and have a public no-argument constructor, or instantiate
            // throws.
            Fragment page = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, page).commitNow();
        }
    }
}
