/*
 * Rebuilds the radio list from scratch: clears the table, then has RadioListView fill it with one
 * entry made from the name, location and URL string resources.
 */
package com.lorvemex.gloriafm;

import android.content.Context;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class RadioListBuilder {
    private Context context;

    public RadioListBuilder(Context context) {
        this.context = context;
    }

    /**
     * radioNames is not read; the list always holds just the one resource entry.
     */
    public void buildRadioList(TableLayout radioListLayout, ArrayList<String> radioNames, TextView nameText, TextView locationText) {
        ArrayList<RadioItemView> list = new ArrayList<>();
        RadioItemView radio = new RadioItemView(
                context,
                context.getResources().getString(R.string.radio_name),
                context.getResources().getString(R.string.radio_location),
                context.getResources().getString(R.string.radio_url)
        );
        list.add(radio);
        // Clearing first keeps repeated calls from stacking rows.
        radioListLayout.removeAllViews();
        RadioListView radioListView = new RadioListView(context, list, radioListLayout);
        radioListView.populate(nameText, locationText);
    }
}
