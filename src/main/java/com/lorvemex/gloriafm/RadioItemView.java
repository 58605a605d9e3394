/*
 * One row of the station list: it inflates list_item into itself, shows the name and frequency,
 * and keeps the stream URL. select and deselect change the name color, the play icon and the
 * selected flag together, so isCurrent matches what the row shows once either has run.
 */
package com.lorvemex.gloriafm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RadioItemView extends LinearLayout
{
    /**
     * Starts false, so a new row is not current until select runs, even though its color and icon
     * are left as inflated.
     */
    private boolean selected = false;
    private String url;
    private ImageView playIcon;
    private TextView frequencyView;
    private TextView nameView;

    public RadioItemView(Context context, String name, String frequency, String url)
    {
        super(context);
        inflate(context, R.layout.list_item, this);
        this.playIcon = (ImageView)this.findViewById(R.id.isPlay);
        this.frequencyView = (TextView)this.findViewById(R.id.radioListLocation);
        this.frequencyView.setText(frequency);
        this.nameView = (TextView)this.findViewById(R.id.radioListName);
        this.nameView.setText(name);
        this.url = url;
    }

    public boolean isCurrent() {
        return this.selected;
    }

    public void deselect() {
        this.nameView.setTextColor(Color.parseColor("#92798f"));
        // INVISIBLE hides the icon but keeps its space so rows stay aligned.
        this.playIcon.setVisibility(View.INVISIBLE);
        this.selected = false;
    }

    public void select() {
        this.nameView.setTextColor(Color.WHITE);
        this.playIcon.setVisibility(View.VISIBLE);
        this.selected = true;
    }

    /**
     * Returns the displayed text, so it reflects any later setText on this view.
     */
    public String getFrequency() {
        return this.frequencyView.getText().toString();
    }

    public String getName() {
        return this.nameView.getText().toString();
    }

    public String getUrl() {
        return this.url;
    }
}
