/*
 * Launch screen that gates entry to the main screen. On Android 6.0 and later it requests storage
 * and phone-state permissions through RxPermissions. When they are granted it runs
 * FirstRunInitTask on the first launch and navigates at once otherwise. On refusal it shows a
 * dialog, and every way out of that dialog finishes the activity. Older versions skip the request
 * and navigate after 500 ms.
 */
package sr.daiv.sls.fr.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import sr.daiv.sls.fr.R;

public class SplashActivity extends BaseAppCompatActivity {
    TextView tipView;
    /**
     * firstRun stays true until FirstRunInitTask clears the firstInSplash preference.
     */
    boolean firstRun;

    final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_right_out);
        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        tipView = (TextView) findViewById(R.id.tip);
        firstRun = prefs.getBoolean("firstInSplash", true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (granted) {
                            if (firstRun) {
                                new FirstRunInitTask(this).execute(new String[0]);
                            } else {
                                navigateToMain();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("授权");
                            builder.setMessage("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
                            builder.setPositiveButton("前往授权", new PermissionSettingsClickListener(this));
                            builder.setNegativeButton("取消", new SplashExitClickListener(this));
                            builder.setOnDismissListener(new SplashExitDismissListener(this));
                            builder.create().show();
                        }
                    });
        } else {
            new Handler().postDelayed(new SplashNavigateTask(this), 500);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed on the splash, so it cannot be left before the permission step
        // resolves.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
