package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx.fragment (not served by the registries here): the framework's Activity,
 * which already has every member the app calls.
 */
public class FragmentActivity extends Activity {
}
