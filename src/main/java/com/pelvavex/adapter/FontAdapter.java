/*
 * Backs a Gallery with a private list of FontModel entries, replaced as a whole by addAll. For
 * each entry getView shows "Aa" in a 56 dp square, set in the entry's asset font, on one of two
 * colour resources chosen by isSelected.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import com.pelvavex.Object.FontModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * Font gallery: a sample of each font, the selected one on a highlighted background.
 */
public class FontAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<FontModel> fonts = new ArrayList<>();

    public FontAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list rather than appending to it, then asks the gallery to redraw.
     */
    public void addAll(ArrayList<FontModel> items) {
        fonts.clear();
        fonts.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public FontModel getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast on reuse holds because getView hands out only TextViews.
        TextView sample = convertView != null ? (TextView) convertView : new TextView(context);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        sample.setLayoutParams(new Gallery.LayoutParams(size, size));
        sample.setGravity(Gravity.CENTER);
        // This size is in scaled pixels, the TextView default unit.
        sample.setTextSize(22);
        sample.setText("Aa");
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), getItem(position).font));
        // Both branches set a background, so a recycled view never keeps the other state's colour.
        sample.setBackgroundColor(context.getResources().getColor(getItem(position).isSelected
                ? R.color.back_bottom_menu_selected : R.color.back_bottom_menu_unselected));
        return sample;
    }
}
