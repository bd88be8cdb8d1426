package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of both screens, an AppCompat activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
