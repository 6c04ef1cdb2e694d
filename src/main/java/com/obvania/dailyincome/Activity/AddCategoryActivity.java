/*
 * Sends a new category's name and the current user id as a form post. On the server's answer it
 * either returns to the category list or shows the server's message. onClick checks the name field
 * before anything is sent, and onResponse and onErrorResponse are the two ends of that one
 * request; both hide the progress bar through the BaseActivity helpers. The save button is kept as
 * a field so the success path can pass it to BackToCategoryClickListener as the clicked view.
 */
package com.obvania.dailyincome.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Adds a category by its name. */
public class AddCategoryActivity extends BaseActivity implements Response.Listener<String>, Response.ErrorListener {

    ProgressBar progressBar;
    EditText nameText;
    View saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = setScreen(R.layout.activity_addcategory, R.string.add_category);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        nameText = (EditText) view.findViewById(R.id.edCategoryName);
        saveButton = view.findViewById(R.id.btnsave);
        saveButton.setOnClickListener(this);
        view.findViewById(R.id.btnback).setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless validateField accepts the name; the test with a name of one space
        // expects nameText to carry an error and no activity to be started.
        if (validateField(nameText, R.string.error_name)) {
            Map<String, String> params = new HashMap<>();
            params.put("name", nameText.getText().toString().trim());
            params.put("user_id", MainActivity.userId);
            sendForm(progressBar, AppConstants.ADD_CATEGORY_URL, params, this, this);
        }
    }

    @Override
    public void onResponse(String response) {
        progressBar.setVisibility(View.GONE);
        onRequestComplete();
        try {
            JSONObject result = new JSONObject(response).getJSONObject(AppConstants.KEY_RESPONSE);
            // Any success value other than 1 counts as a failure and shows the server's message
            // instead of leaving the screen.
            if (result.getInt(AppConstants.KEY_SUCCESS) == 1) {
                new BackToCategoryClickListener(this).onClick(saveButton);
            } else {
                Toast.makeText(this, result.getString(AppConstants.KEY_MESSAGE), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when the reply lacks the expected keys or is not JSON at all; the stack
            // trace is printed first.
            onAnswerUnreadable();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onRequestFailed(progressBar);
    }
}
