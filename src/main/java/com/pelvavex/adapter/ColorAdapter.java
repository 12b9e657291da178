/*
 * Backs a Gallery with a private list of ColorModel entries, replaced as a whole by addAll. For
 * each entry getView paints a 40 dp oval in the entry's colour and adds a 4 dp ring in a fixed
 * colour when isSelected is set.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.pelvavex.Object.ColorModel;

import java.util.ArrayList;

/**
 * Colour gallery: a swatch of each colour, the selected one ringed.
 */
public class ColorAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ColorModel> colors = new ArrayList<>();

    public ColorAdapter(Context context) {
        this.context = context;
    }

    public void addAll(ArrayList<ColorModel> items) {
        // Clearing first makes addAll a replacement rather than an append. notifyDataSetChanged
        // then makes the gallery redraw.
        colors.clear();
        colors.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public ColorModel getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view gets a new background every time, so a ring left by an earlier selected
        // item is not carried over.
        View swatch = convertView != null ? convertView : new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        swatch.setLayoutParams(new Gallery.LayoutParams((int) (40 * density), (int) (40 * density)));
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // parseColor needs text such as "#RRGGBB", and the stored string is passed to it
        // unchanged.
        shape.setColor(Color.parseColor(getItem(position).color));
        if (getItem(position).isSelected) {
            shape.setStroke((int) (4 * density), Color.parseColor("#FFC107"));
        }
        swatch.setBackground(shape);
        return swatch;
    }
}
