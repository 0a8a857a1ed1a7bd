/*
 * Gives each screen two public fields, both set at construction to the screen itself, typed as
 * Activity and as Context.
 */
package com.net.app.supervpn.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. activity and context are the screen itself, for the helpers that
 * hold a screen.
 */
public class BaseActivity extends AppCompatActivity {

    public Activity activity = this;
    public Context context = this;
}
