/*
 * Shared base for the app's screens that builds the toolbar, the navigation drawer and the content
 * container. It gives subclasses helpers to place their layout, send Volley requests and validate
 * fields. send blocks touches on the window and shows a progress bar, and the response or error
 * listener must then call onRequestComplete, or the screen stays untouchable. Tapping the
 * toolbar's home item returns to MainActivity.
 */
package com.obvania.dailyincome.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.Helper.AppController;
import com.obvania.dailyincome.Helper.NavDrawerView;
import com.obvania.dailyincome.R;

import java.util.Map;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected FrameLayout container;
    Toolbar toolbar;
    /**
     * Static, so it holds the drawer of whichever BaseActivity was created last and can be reached
     * without an instance.
     */
    public static DrawerLayout drawer;
    ImageView homeIcon, logoView, notifyIcon, searchIcon;
    SwipeRefreshLayout refreshLayout;
    CoordinatorLayout mainContent;
    NavDrawerView navDrawer;
    NavigationView navigationView;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {

            switch (item.getItemId()) {
                case android.R.id.home:
                    Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                    // CLEAR_TOP closes the screens above an existing MainActivity instead of
                    // stacking another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return true;
            }

            return super.onOptionsItemSelected(item);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when an exception was caught; the item is then reported as handled.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {

            // The layout must be set first: bindViews looks up views in it, and the setup below
            // uses those views.
            setContentView(R.layout.activity_base);

            bindViews();
            // The toolbar must be installed before getSupportActionBar is called, so that the
            // calls below configure this toolbar's bar.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setLogo(null);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);

            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            // The toggle's own icon is turned off, so the toolbar shows R.drawable.ic_menu and
            // taps go to the listener set below.
            toggle.setDrawerIndicatorEnabled(false);
            toolbar.setNavigationIcon(R.drawable.ic_menu);

            toolbar.setNavigationOnClickListener(this);
            // A toolbar keeps one navigation listener, so this replaces the one set just above,
            // and taps reach DrawerToggleListener.
            toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));

            drawer.addDrawerListener(toggle);

            // syncState makes the toggle match the drawer's current open or closed state.
            toggle.syncState();
            addNavDrawer();
            // Pull-to-refresh starts off.
            refreshLayout.setEnabled(false);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public void onClick(View v) {


    }

    // Puts a screen's own layout under the toolbar and names the screen there.
    View setScreen(int layout, int title) {
        ((TextView) findViewById(R.id.tvtitlebar)).setText(title);
        // With container as the root, inflate attaches the layout and returns container itself,
        // not the layout's own root.
        return getLayoutInflater().inflate(layout, container);
    }

    // Sends the request with its progress bar showing; touches wait until it completes,
    // so that nothing is sent twice.
    void send(ProgressBar progressBar, Request<?> request) {
        progressBar.setVisibility(View.VISIBLE);
        // The flag drops every touch on the window until onRequestComplete clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AppController.getInstance().addToRequestQueue(request);
    }

    // Sends a form of the given fields to the url.
    void sendForm(ProgressBar progressBar, String url, final Map<String, String> fields,
                  Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // getParams returns the caller's map itself, so entries changed before Volley builds the
        // body are the ones sent.
        send(progressBar, new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return fields;
            }
        });
    }

    void onRequestComplete() {
        // Touches come back, but hiding the progress bar is left to the caller.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    // A request that failed: the screen can be used again, and the user is told.
    void onRequestFailed(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
        onRequestComplete();
        Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    // An answer that could not be read: the user is told, as of a failed request.
    void onAnswerUnreadable() {
        Toast.makeText(this, R.string.error_response, Toast.LENGTH_LONG).show();
    }

    // Shows the field's error when it is empty; true when it is filled.
    boolean validateField(TextView field, int error) {
        // Trimming makes a field of only spaces count as empty; for example, "  " has length 0
        // after trim.
        boolean filled = field.getText().toString().trim().length() > 0;
        // setError(null) clears an error shown by an earlier check.
        field.setError(filled ? null : getString(error));
        return filled;
    }

    // A dialog listing the items, each click handed to the listener.
    Dialog showListDialog(String[] items, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(this);
        // Each item is shown with the platform's one-line text layout.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(listener);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(list);
        dialog.show();
        return dialog;
    }

    /**
     * A failed lookup or cast is only printed, and the fields after it are left unset.
     */
    private void bindViews() {
        try {

            container = (FrameLayout) findViewById(R.id.container);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            mainContent = (CoordinatorLayout) findViewById(R.id.main_content);
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
            navigationView = (NavigationView) findViewById(R.id.navigation_drawer_container);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    private void addNavDrawer() {
        try {

            // The drawer's content view is built in code and added to the NavigationView.
            navDrawer = new NavDrawerView(this);
            navigationView.addView(navDrawer);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }
}
