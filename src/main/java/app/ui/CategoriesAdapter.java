/*
 * Shows a list of strings as MaterialButton rows and reports taps and long presses through the
 * constructor's callbacks. Each bind alternates row colors by position and wires listeners that
 * capture the row's text and position. It then styles the row by mode and style: mode "Fonts"
 * shows plain text, while any other mode renders HTML and, for style 1 or 3, turns one position
 * into a backspace key. fabTop is not set by the constructor and must be assigned before the first
 * bind in "Fonts" mode or in styles 1 and 3, which show or hide it.
 */
package app.ui;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.za.nickname.generator.free.nickname.finder.R;

import java.util.List;

import app.callbacks.ItemLongClickCallback;

public final class CategoriesAdapter extends RecyclerView.Adapter {

    public final List items;
    /**
     * Shown once the bound position passes a threshold and hidden otherwise; binds outside "Fonts"
     * mode with a style other than 1 or 3 leave it alone.
     */
    public FloatingActionButton fabTop;
    public final Activity activity;
    public final String mode;
    public final int style;
    public final ItemClickCallback clickCallback;
    public final LongClickCallback longClickCallback;

    public CategoriesAdapter(Activity activity, String mode, List items, int style, ItemClickCallback clickCallback, ItemLongClickCallback longClickCallback) {
        this.activity = activity;
        this.mode = mode;
        this.items = items;
        this.style = style;
        this.clickCallback = clickCallback;
        this.longClickCallback = longClickCallback;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(activity).inflate(R.layout.recyclerview_row_categories, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(v);
        // The inflated row layout must contain the tv_row_cat button, since every bind
        // dereferences it.
        holder.button = v.findViewById(R.id.tv_row_cat);
        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Items must be Strings; any other element type fails this cast.
        final String text = (String) items.get(position);
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // Mode 0 makes ItemClickListener call clickCallback.onItemClicked with this position and
        // text.
        holder.button.setOnClickListener(new ItemClickListener(clickCallback, text, position, 0));
        holder.button.setOnLongClickListener(new ItemLongClickListener(longClickCallback, text, position, 0));

        // Even positions get the color_dead background with a white ripple and odd ones the
        // reverse, so rows 0, 1 and 2 read dark, white, dark.
        if (position % 2 == 0) {
            holder.button.setBackgroundColor(activity.getResources().getColor(R.color.color_dead));
            holder.button.setRippleColorResource(R.color.white);
        } else {
            holder.button.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.button.setRippleColorResource(R.color.color_dead);
        }

        if (mode.equals("Fonts")) {
            // Positions 9 and up show fabTop, and 0 to 8 hide it.
            if (position > 8) {
                fabTop.show();
            } else {
                fabTop.hide();
            }
            holder.button.setText(text);
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                    android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                    android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.button.setLayoutParams(params);

        } else {

            // Outside "Fonts" mode the item is parsed as HTML, so markup in the string is rendered
            // rather than shown literally, and the row gets 5-pixel margins instead of none.
            holder.button.setText(Html.fromHtml(text));
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                    android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                    android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            holder.button.setLayoutParams(params);

            switch (style) {
                case 1:
                    if (position > 8) {
                        fabTop.show();
                    } else {
                        fabTop.hide();
                    }
                    // Style 1 turns position 0 into a backspace key; because this runs after the
                    // alternating colors, its white background and error-colored ripple replace
                    // them.
                    if (position == 0) {
                        holder.button.setText("⌫");
                        holder.button.setTextColor(activity.getResources().getColor(R.color.design_default_color_error));
                        holder.button.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        holder.button.setRippleColorResource(R.color.design_default_color_error);
                    }
                    break;
                case 3:
                    // Style 3 uses a later threshold, showing fabTop from position 22, and puts
                    // the backspace key at position 2.
                    if (position > 21) {
                        fabTop.show();
                    } else {
                        fabTop.hide();
                    }
                    if (position == 2) {
                        holder.button.setText("⌫");
                        holder.button.setTextColor(activity.getResources().getColor(R.color.design_default_color_error));
                        holder.button.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        holder.button.setRippleColorResource(R.color.design_default_color_error);
                    }
                    break;
            }
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
