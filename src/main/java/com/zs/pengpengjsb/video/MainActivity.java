/*
 * Launcher activity that places a PersonFragment in main_content.
 */
package com.zs.pengpengjsb.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvirel.video.comp.task.fragment.PersonFragment;

/**
 * The launcher page: shows the task center page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs only on first creation; after a recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, new PersonFragment()).commit();
        }
    }
}
