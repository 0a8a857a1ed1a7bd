package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for androidx.appcompat (not served by the registries here): the support action bar is
 * the framework's action bar of the window, wrapped.
 */
public class AppCompatActivity extends FragmentActivity {

    /** Null where the theme gives the window no action bar. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // New wrapper per call; AppCompat keeps one instance.
        return bar == null ? null : new ActionBar(bar);
    }
}
