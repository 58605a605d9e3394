/*
 * Holds the station rows and moves the selection among them. The list and one RadioPlayer are
 * static, shared by all instances and by the static methods. The constructor replaces the list, so
 * the static methods need a RadioListView to be built first. switchRadio moves the selection and
 * plays the new station, and populate adds the rows to the table and marks the one matching the
 * shown name.
 */
package com.lorvemex.gloriafm;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class RadioListView extends LinearLayout
{
    private static ArrayList<RadioItemView> radios;
    private static RadioPlayer radioPlayer;
    private TableLayout table;

    static {
        // Created once when the class loads; every station switch reuses it.
        radioPlayer = new RadioPlayer();
    }

    public RadioListView(Context context, ArrayList<RadioItemView> items, TableLayout table)
    {
        super(context);
        inflate(context, R.layout.fragment_radios, this);
        radios = items;
        this.table = table;
    }

    public static void resetSelection() {
        for (RadioItemView radio : radios) {
            if(radio.isCurrent()) {
                radio.deselect();
            }
        }
    }

    public static void switchRadio(int direction, TextView firstView, TextView secondView) {

        int index = -1;

        // Ends with the index of the last selected row, or -1 when none is selected.
        for (RadioItemView radio : radios)
            if(radio.isCurrent()) {
                index = radios.indexOf(radio);
            }

        // Example with three rows and row 1 selected: direction 1 selects and plays row 2, -1
        // plays row 0, and 0 replays row 1. A move past either end returns with nothing changed.
        switch(direction) {
            case -1:
                --index;
                if(index < 0) {
                    return;
                }

                resetSelection();
                radios.get(index).select();
                firstView.setText(radios.get(index).getName());
                secondView.setText(radios.get(index).getFrequency());
                break;
            case 0:
                // With nothing selected, direction 0 turns to the next page instead of playing.
                if(index == -1) {
                    MainActivity.nextPage();
                    return;
                }
                break;
            case 1:
                ++index;
                if(index >= radios.size()) {
                    return;
                }

                resetSelection();
                radios.get(index).select();
                firstView.setText(radios.get(index).getFrequency());
                secondView.setText(radios.get(index).getName());
                break;
            default:
                return;
        }

        radioPlayer.play(radios.get(index));
    }

    public static void selectByName(TextView nameView) {
        int index = -1;

        for(RadioItemView radio: radios) {
            // String.equals is given the view's CharSequence, so a match needs getText to return a
            // String with the same characters.
            if(radio.getName().equals(nameView.getText())) {
                index = radios.indexOf(radio);
            }
        }
        // If nothing matches, index stays -1 and get throws IndexOutOfBoundsException, which
        // populate catches.
        radios.get(index).select();
    }

    public void populate(TextView nameView, TextView frequencyView) {
        for (RadioItemView radio : radios)
            this.table.addView(radio);

        try {
            selectByName(nameView);
        }
        catch (Exception e) {
            e.getMessage();
        }

    }
}
