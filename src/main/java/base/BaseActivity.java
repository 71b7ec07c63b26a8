package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import config.AppLinks;

/**
 * The app's activity base: an AppCompatActivity (a FragmentActivity, so pages and view models can
 * be hosted on it). Each screen's activity loads AppLinks' click animation before its views exist.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLinks.init(this);
    }
}
