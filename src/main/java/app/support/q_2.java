package app.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * SplashScreen's base: the AppCompat activity.
 */
public class q_2 extends AppCompatActivity {
}
