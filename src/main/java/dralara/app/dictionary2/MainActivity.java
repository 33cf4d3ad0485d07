/*
 * Inflates the screen layout, passes the banner view and this activity to MaxAdManager's setup
 * calls, forwards each button click to it, and calls its destroyAd before the activity is torn
 * down.
 */
package dralara.app.dictionary2;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // findViewById only finds these views once setContentView has inflated the layout, so
        // these calls must come after it.
        MaxAdManager.setUpBannerAd(findViewById(R.id.banner));
        MaxAdManager.setUpInterstitialAd(this);
        findViewById(R.id.button).setOnClickListener(view -> MaxAdManager.onClickInterstial(this));
    }

    @Override
    protected void onDestroy() {
        MaxAdManager.destroyAd();
        super.onDestroy();
    }
}
