/*
 * Shows a short toast centred on screen. Its view is a horizontal row, built in code from the
 * stored context, with an image followed by the message text.
 */
package com.lorvemex.gloriafm;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ImageToast {
    private Context context;

    public ImageToast(Context context) {
        this.context = context;
    }

    public void showImageToast(int imageResId, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The toast gets a layout of its own with the message, as its default view may be null.
        LinearLayout toastLayout = new LinearLayout(context);
        TextView textView = new TextView(context);
        textView.setText(message);
        toastLayout.addView(textView);
        toast.setView(toastLayout);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageResId);
        // Index 0 places the image before the text added earlier; a LinearLayout lays out
        // horizontally by default.
        toastLayout.addView(imageView, 0);
        toast.show();
    }
}
