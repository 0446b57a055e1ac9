package activity.old;

import android.app.Activity;

/**
 * Base of the old layer's screens.
 */
public class BaseActivity extends Activity {
}
