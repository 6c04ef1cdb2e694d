/*
 * Shows the splash screen and, once the phone permission is granted or not needed, waits 1800 ms
 * on a Timer before SplashStartTask opens MainActivity. On Android M and later the start waits for
 * onRequestPermissionsResult, and a refusal closes the splash with a toast; earlier versions
 * schedule the start at once. The device id is read after scheduling and kept in the
 * ConnectionHelper's deviceId field. onDestroy cancels the timer so that a pending start does not
 * fire after the splash is gone.
 */
package com.obvania.dailyincome.Activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvania.dailyincome.Helper.AppUtils;
import com.obvania.dailyincome.Helper.ConnectionHelper;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.model.Keys;

import java.util.Timer;

public class SplashActivity extends AppCompatActivity {
    RelativeLayout splashLayout;
    TextView titleView;
    ImageView splashImage;
    Timer splashTimer;
    Animation slideAnimation;
    ConnectionHelper deviceInfo;

    /**
     * Request id sent with the permission request and checked when the result arrives.
     */
    private int permissionRequestCode = 777;

    /**
     * getDeviceId needs the phone permission; any exception, including a missing permission, is
     * caught and only printed.
     */
    @SuppressLint("MissingPermission")
    public void logDeviceId() {
        try {

            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Keys.decode((Object) ""));
            deviceInfo.deviceId = telephonyManager.getDeviceId();
            Log.e(AppUtils.decode(""), deviceInfo.deviceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // An empty grantResults array, which arrives when the request is interrupted, is treated
        // as a refusal.
        if (requestCode == permissionRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scheduleMainStart();
            logDeviceId();
        } else {
            Toast.makeText(SplashActivity.this, Keys.decode((Object) ""), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void requestPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{AppUtils.decode("")},
                permissionRequestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_splash);
            deviceInfo = new ConnectionHelper(SplashActivity.this);
            Log.e(AppUtils.decode(""), Keys.decode((Object) "") + Build.VERSION.SDK_INT);
            splashLayout = (RelativeLayout) findViewById(R.id.rlvMainSplash);
            titleView = (TextView) findViewById(R.id.tvtitle);
            splashImage = (ImageView) findViewById(R.id.ivSplash);
            // The timer must exist before either branch below runs, since scheduleMainStart uses
            // it.
            splashTimer = new Timer();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPhonePermission();
            } else {
                scheduleMainStart();
                logDeviceId();
            }

            slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops a task that is still waiting, so MainActivity is not opened after the
        // splash was closed.
        splashTimer.cancel();
        super.onDestroy();
    }

    public void scheduleMainStart() {
        // The delay is in milliseconds, and the task then runs on the timer's own thread.
        splashTimer.schedule(new SplashStartTask(this), 1800);
    }

}
