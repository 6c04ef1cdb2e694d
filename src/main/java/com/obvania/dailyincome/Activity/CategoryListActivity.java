/*
 * Builds the shared list screen and at once fetches the user's categories with a GET to the
 * category list URL plus the user id. Subclasses call loadCategories from onCreate after setting
 * categoryType and pass the listeners that handle the reply. The screen's views are found here, so
 * none of them exist before that call.
 */
package com.obvania.dailyincome.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.obvania.dailyincome.Helper.AppConstants;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.model.CategoryItem;

import java.util.ArrayList;

/** The user's categories, for the listeners to fill; categoryType says who asked for them. */
abstract class CategoryListActivity extends BaseActivity {

    ProgressBar progressBar;
    TextView totalView;
    View emptyView, addView;
    RecyclerView categoryList;
    ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    String categoryType;

    void loadCategories(int title, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        View view = setScreen(R.layout.activity_list, title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        totalView = (TextView) view.findViewById(R.id.tvtotal);
        emptyView = view.findViewById(R.id.ll_empty);
        addView = view.findViewById(R.id.btnadd);
        categoryList = (RecyclerView) view.findViewById(R.id.rc_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // The user id is appended with no separator, and the request goes out before the
        // subclass's onCreate finishes, so any setup the listeners need must come before this
        // call.
        send(progressBar, new StringRequest(Request.Method.GET, AppConstants.CATEGORY_LIST_URL + MainActivity.userId, listener, errorListener));
    }
}
