/*
 * Static helpers for activities: rendering a view to a bitmap, measuring the screen, hiding the
 * soft keyboard, checking the active network and posting dialogs. The network checks reach
 * ConnectivityManager through decoded service names. The two dialog methods hand a Runnable to
 * runOnUiThread, so they can be called from any thread.
 */
package com.obvania.dailyincome.Helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@SuppressLint("SimpleDateFormat")
public class AppUtils {

    public static Bitmap captureView(View v) {
        // The bitmap takes the view's current size, so the view must already be laid out.
        // Bitmap.createBitmap throws on a zero width or height.
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = v.getBackground();
        // The background is drawn first so a view with a transparent background still gets a solid
        // backdrop, white when it has none.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return returnedBitmap;
    }

    public static double getScreenDiagonalInches(AppCompatActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixels divided by dots per inch gives inches on each axis. For example, 1080 px at 480
        // dpi is 2.25 and 1920 px is 4.0, so the diagonal is the square root of 5.0625 + 16, about
        // 4.59.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        double diagonalInches = Math.sqrt(Math.pow(width, 2.0) + Math.pow(height, 2.0));
        Log.d(ChartStyle.decode(""), new StringBuilder().insert(0, decode((Object) "")).append(diagonalInches).toString());
        return diagonalInches;
    }


    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            // With no focused view there is no window token, so nothing is hidden.
            if (view != null) {
                @SuppressLint("ServiceCast") InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(decode((Object) ""));
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


    @SuppressLint("ServiceCast")
    public static boolean isWifiConnected(Context context) {
        final NetworkInfo activeInfo = getActiveNetworkInfo(context);
        // Requires an active network that is fully connected and of Wi-Fi type; any failing check
        // gives false.
        return (activeInfo != null)
                && (activeInfo.isConnected())
                && (activeInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isNetworkAvailable(AppCompatActivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(decode((Object) ""));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Unlike the Wi-Fi and mobile checks, this one also counts a network that is still
        // connecting.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @SuppressLint("ServiceCast")
    public static boolean isMobileConnected(Context context) {
        final NetworkInfo activeInfo = getActiveNetworkInfo(context);
        return (activeInfo != null)
                && (activeInfo.isConnected())
                && (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isOnline(Activity activity) {
        // A null activity gives false, and so does a connected network that is neither Wi-Fi nor
        // mobile.
        return ((activity != null) && (isWifiConnected(activity) || isMobileConnected(activity)));
    }

    public static void showRestartDialog(Activity activity) {
        activity.runOnUiThread(new ShowRestartDialog(activity));
    }

    @SuppressLint("ServiceCast")
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        return ((ConnectivityManager) context.getSystemService(ChartStyle.decode(""))).getActiveNetworkInfo();
    }

    public static void showSettingsDialog(Activity activity) {
        activity.runOnUiThread(new ShowNetworkSettingsDialog(activity));
    }

    // Reverses the alternating per-character XOR used on the app's encoded string literals.
    public static String decode(Object obj) {
        // The cast throws ClassCastException on a non-String, and a null argument throws
        // NullPointerException.
        String s1 = (String) obj;
        char[] temp = new char[s1.length()];
        // Walks from the last index down two places per pass, with the inner decrement taking the
        // second place. For four characters, index 3 uses 77, 2 uses 84, 1 uses 77 and 0 uses 84,
        // so each position's key depends on its distance from the end.
        for (int i = s1.length() - 1; i >= 0; i--) {
            temp[i] = (char) (s1.charAt(i) ^ 77);
            if (i-- <= 0)
                break;
            temp[i] = (char) (s1.charAt(i) ^ 84);
        }
        return new String(temp);
    }
}
