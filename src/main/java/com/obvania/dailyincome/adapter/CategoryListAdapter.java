/*
 * Binds CategoryItem values into adapter_category rows through CategoryListViewHolder, in the same
 * way as CategoryAdapter but for the transaction-update flow. A title tap goes to
 * CategoryItemClickListener, which uses this adapter's activity and items and takes its branch
 * from UpdateTransactionActivity's static state. A tap elsewhere on the row goes to an empty
 * listener.
 */
package com.obvania.dailyincome.adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.obvania.dailyincome.R;
import com.obvania.dailyincome.model.CategoryItem;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListViewHolder> {

    /**
     * Package-private so that CategoryItemClickListener can read the tapped item and finish the
     * hosting activity.
     */
    final AppCompatActivity activity;
    final List<CategoryItem> items;
    private final String categoryType;

    public CategoryListAdapter(AppCompatActivity activity, List<CategoryItem> items, String categoryType) {
        this.activity = activity;
        this.items = items;
        this.categoryType = categoryType;
    }

    @Override
    public CategoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.adapter_category, parent, false);
        return new CategoryListViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(CategoryListViewHolder holder, final int position) {

        // Failures while binding, such as a null icon URL, are printed and swallowed, so that one
        // bad item does not break the list.
        try {

            String iconurl = (items.get(position).getIconUrl().toString().trim());
            holder.titleView.setText(items.get(position).getName());

            try {
                if (iconurl != null && !iconurl.equals("")) {
                    Picasso.with(activity)
                            .load(iconurl)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(holder.iconView);
                } else {
                    // Without the cancel, a pending load started for this view's previous item
                    // could still fill the cleared icon.
                    Picasso.with(activity).cancelRequest(holder.iconView);
                    holder.iconView.setImageDrawable(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position is captured at bind time, so a tap acts on the item that was at that
            // index when the row was bound.
            holder.titleView.setOnClickListener(new CategoryItemClickListener(this, position));
            holder.rowLayout.setOnClickListener(new CategoryListNoopClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<CategoryItem> getItems() {
        return items;
    }
}
