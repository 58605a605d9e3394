/*
 * Turns RadioPlayer's stream title into the text that MainFragment shows and
 * MainActivity.currentTitle holds, and refreshes the notification when that text changes. A
 * PeriodicUpdateThread runs it and supplies, through its activity, lastTitle, isActive and the
 * string resources. While a call interruption is flagged, it only shows the resume text.
 */
package com.lorvemex.gloriafm;

class MetadataTask implements Runnable {
    final PeriodicUpdateThread owner;

    MetadataTask(PeriodicUpdateThread owner) {
        this.owner = owner;
    }

    public void run() {
        if (!CallStateListener.interrupted) {
            if (RadioPlayer.isConnected()) {
                // getStreamTitle must not return null here, or trim throws.
                if (!RadioPlayer.getStreamTitle().trim().equals("")) {
                    // Cleaning runs in order: trim, replace titles containing ~+ or ad| with
                    // COMMERCIAL BREAK, drop one trailing dash, then break the line before a
                    // parenthesis; for example "Artist - Song -" becomes "Artist - Song".
                    MainActivity.currentTitle = RadioPlayer.getStreamTitle().trim();

                    if (MainActivity.currentTitle.contains("~+") || MainActivity.currentTitle.contains("ad|")) {
                        MainActivity.currentTitle = "COMMERCIAL BREAK";
                    }
                    if(MainActivity.currentTitle.length()>0) {
                        if (MainActivity.currentTitle.charAt(MainActivity.currentTitle.length() - 1) == '-')
                            MainActivity.currentTitle = MainActivity.currentTitle.substring(0, MainActivity.currentTitle.length() - 1).trim();
                    }
                    String[] parts;
                    // Escaped because split takes a regular expression, in which a bare ( is
                    // invalid.
                    String delimiter = "\\(";
                    parts = MainActivity.currentTitle.split(delimiter);
                    // Only a title with exactly one parenthesis is reformatted: "Song (Live)"
                    // becomes "Song " and "(Live)" on two lines. "Song(" splits to one part,
                    // because split drops trailing empty strings, so it stays as it is.
                    if (parts.length == 2) {
                        MainFragment.setLocation(parts[0] + "\n(" + parts[1]);
                        MainActivity.currentTitle = parts[0] + "\n(" + parts[1];
                    } else
                        MainFragment.setLocation(MainActivity.currentTitle);

                    // Announces only on change, so a steady title doesn't refresh the notification
                    // on every run.
                    if (!owner.activity.lastTitle.equals(MainActivity.currentTitle)) {

                        MainActivity.announceTitle(owner.activity.getResources().getString(R.string.radio_name), owner.activity.isActive);
                        owner.activity.lastTitle = MainActivity.currentTitle;
                    }
                } else if (RadioPlayer.getStreamTitle().trim().equals("") && RadioPlayer.isPlaying() && !MainActivity.locationText.getText().toString().equals(owner.activity.getResources().getString(R.string.radio_location))) {
                    MainActivity.currentTitle = owner.activity.getResources().getString(R.string.radio_website);
                    MainFragment.setLocation(MainActivity.currentTitle);
                    MainActivity.announceTitle(owner.activity.getResources().getString(R.string.radio_name), owner.activity.isActive);
                }
            } else if (!MainActivity.locationText.getText().toString().equals(MainActivity.currentTitle) && !MainActivity.isDestroyed) {
                MainActivity.currentTitle = owner.activity.getResources().getString(R.string.radio_offline);
                MainFragment.setLocation(MainActivity.currentTitle);
                MainActivity.announceTitle(owner.activity.getResources().getString(R.string.radio_name), owner.activity.isActive);
            } else {
                MainActivity.currentTitle = owner.activity.getResources().getString(R.string.welcome_small);
                MainFragment.setLocation(MainActivity.currentTitle);
                MainActivity.announceTitle(owner.activity.getResources().getString(R.string.radio_name), owner.activity.isActive);
            }
        } else
            MainFragment.setLocation(owner.activity.getResources().getString(R.string.resume));
    }
}
