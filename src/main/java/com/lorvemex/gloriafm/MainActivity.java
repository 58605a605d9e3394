/*
 * Runs the app's main screen: a two-page pager, a volume slider driven by the system music volume,
 * a headset receiver, a call-state listener, a hidden banner ad, a web page and a status
 * notification. Most views and helpers sit in static fields so that static methods such as
 * showTitle, announceTitle and refreshRadioList can be called from MetadataTask,
 * NoSwipeableViewPager and HeadsetReceiver. Setup is split in two. onCreate wires listeners and
 * services. The first window focus finds the list and title views, builds the list, starts
 * metadata updates, creates the notifier and loads the web page. Static methods that use those
 * later views depend on that first focus having happened.
 */
package com.lorvemex.gloriafm;

import android.support.v4.view.ViewPager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends android.support.v4.app.FragmentActivity
{
	AdView adView;
	private ImageView plusButton;
	/**
	 * Static so that nextPage, previousPage and the back key can turn pages; set in onCreate.
	 */
	static ViewPager pager;
	/**
	 * The title MetadataTask last announced. A difference from currentTitle triggers a new
	 * announcement, and onStart clears it after a destroy so the next title is announced again.
	 */
	String lastTitle="";
	private Typeface typeface;
	static TextView  titleText;
	LinearLayout volumeLayout;
	LinearLayout volumeButtonLayout;
	private static TableLayout radioListLayout;
	private static ScrollAnimator speakerAnimator;
	private static ImageView animatedView;
	private static TextView nameText;
	static TextView locationText;
	static ImageView speakerIcon;
	/**
	 * Static; the first showTitle call takes the start path, and every later call takes the toggle
	 * path.
	 */
	private static boolean isFirstTitle = true;
	/**
	 * True from onStart to onStop; passed to the notifier with each announcement.
	 */
	boolean isActive = true;
	/**
	 * onStop refreshes the notification only while this is true; onStart sets it.
	 */
	protected static boolean resumeOnStart=true;
	/**
	 * Shared with MetadataTask, which writes the processed stream title here; the first focus
	 * shows it, or the welcome text while it is empty.
	 */
	public static String currentTitle="";
	private String pendingText = "";
	boolean isPaused = false;
	static AudioManager audioManager;
	private static RadioNotifier notification;
	/**
	 * Static, so the value set in onDestroy is still there for the next instance's onStart;
	 * showTitle clears it, and MetadataTask's offline branch checks it.
	 */
	static boolean isDestroyed=false;
	ImageView nextScreenButton;
	/**
	 * NoSwipeableViewPager turns a release into a showTitle call only when pagerMode isn't 2 and
	 * swipeLock is 0.
	 */
	public static int pagerMode = 1;
	public static int swipeLock = 0;
	WebView webView;
	int savedVolume;
	private NotificationServiceConnection connection;
	private HeadsetReceiver myReceiver;
	private CallStateListener phoneStateListener;

    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// Created here, before anything can call refreshRadioList, which uses it.
		radioListBuilder = new RadioListBuilder(this);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
		titleText = (TextView) findViewById(R.id.radioTitle);
		titleText.setTypeface(typeface);
		Intent intent = new Intent(this, KillNotificationsService.class);
		connection = new NotificationServiceConnection(this);
		// Auto-create makes KillNotificationsService run its onCreate, which cancels any
		// notification left with its id; onDestroy unbinds.
		bindService(intent, connection, BIND_AUTO_CREATE);
		plusButton = (ImageView) findViewById(R.id.plus);
		plusButton.setOnClickListener(new PlusClickListener(this));
		RadioPagerAdapter adapter = new RadioPagerAdapter(getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new PagerChangeListener(this));
		nextScreenButton = (ImageView) findViewById(R.id.nextScreen);
		nextScreenButton.setOnClickListener(new PageToggleListener(this));
		speakerIcon = (ImageView) findViewById(R.id.speaker);
		speakerIcon.setOnTouchListener(new MuteTouchListener(this));
		volumeLayout = (LinearLayout) findViewById(R.id.linearLayout_t);
		volumeButtonLayout = (LinearLayout) findViewById(R.id.button_t);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Built on the application context, so its toasts use that context; unregistered in
		// onDestroy.
		myReceiver = new HeadsetReceiver(getApplicationContext());
		IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
		registerReceiver(myReceiver, filter);
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		// The ad still loads but stays hidden; INVISIBLE keeps its layout space.
		adView.setVisibility(View.INVISIBLE);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE);
        phoneStateListener = new CallStateListener();
        // Paired with LISTEN_NONE in onDestroy, after which the listener no longer receives call
        // states.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Undoes each registration made in onCreate and cancels the notification.
	 */
	protected void onDestroy(){
		unbindService(connection);
		unregisterReceiver(myReceiver);
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		RadioNotifier.cancelNotification();
		isDestroyed = true;
		super.onDestroy();
	}

	/**
	 * Clears isDestroyed and the call interruption flag before anything else. The first call
	 * writes the title into locationText and calls switchRadio with 1, then with 0 if nothing is
	 * playing. Later calls stop the player if it is playing. Otherwise they call switchRadio with
	 * 0, but only once the speaker animation has ended or was never started. Every exception,
	 * including one from views not yet found before first focus, is printed and swallowed.
	 */
	public static void showTitle(String title){
            try{
				isDestroyed = false;
				CallStateListener.interrupted = false;

                    if (isFirstTitle){
                        locationText.setText(title);
						currentTitle = title;
						RadioListView.switchRadio(1, locationText ,nameText);

						if(!RadioPlayer.isPlaying()){
							RadioListView.switchRadio(0, locationText ,nameText);	}

                        isFirstTitle=false;
                    }else{
						if(RadioPlayer.isPlaying()){
							RadioPlayer.stop();
						}else{
							if(ScrollAnimator.isAnimationEnded()){
								try{
									RadioListView.switchRadio(0, locationText ,nameText);
								}catch(Exception ex){
									ex.printStackTrace();
								}
							}
						}

					}

			}catch(Exception ex){
                ex.printStackTrace();
			}
	
		
	}
	
	/**
	 * Forwards to the notifier. Any failure, including a call made before the notifier is created
	 * on first focus, is dropped silently.
	 */
	public static void announceTitle(String title, boolean isActive){

			try{
					notification.showNotification(title, isActive);
			}catch(Exception ex){
			}

	}

	public static TextView getLocationText(){
	return locationText;
	}

	public static TextView getNameText() {


		return nameText;
	}

    public static void nextPage(){
        pager.setCurrentItem(1, true);
    }
    /**
     * Needs radioListBuilder from onCreate and the views found on first focus; radioNames is
     * passed along but buildRadioList doesn't read it.
     */
    public static void refreshRadioList(){
    radioListBuilder.buildRadioList(radioListLayout, radioNames, nameText, locationText);
    }
    public static void previousPage(){
        pager.setCurrentItem(0, true);
    }

    /**
     * Each start makes a new ScrollAnimator over MainFragment's loading view; stopSpeakerAnimation
     * stops the last one made, so it must follow a start.
     */
    public static void startSpeakerAnimation(){
        animatedView = MainFragment.getLoadingView();
        speakerAnimator  = new ScrollAnimator(animatedView);
        speakerAnimator.startAnimation();
    }

    public static void stopSpeakerAnimation(){
        animatedView = MainFragment.getLoadingView();
	speakerAnimator.stopAnimation();
	}

	/**
	 * Places the thumb in proportion to the music volume, e.g. volume 5 of 15 on a track 300 px
	 * wider than the thumb gives x = 100.
	 */
	public void updateVolumeIcon(AudioManager manager, LinearLayout track, LinearLayout thumb){
			float currentVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Widths are 0 until layout, which puts the thumb at 0 and shows the off icon
			// regardless of volume.
			float range = track.getWidth() - thumb.getWidth();
			float xPos = (currentVolume  / maxVolume) * range;

		thumb.setX(xPos);

			// Shows the off icon only when the thumb sits exactly at the left edge, that is when
			// volume is 0.
			if(thumb.getX() == 0) {
					speakerIcon.setImageResource(R.drawable.volume_off_light);
				}else{
					speakerIcon.setImageResource(R.drawable.volume_on_light);
				}
	}


	/**
	 * The slider listener gets the same manager, track and thumb that updateVolumeIcon uses.
	 */
	@SuppressLint({"ClickableViewAccessibility"})
	public void setVolumeTouchListener(LinearLayout track, LinearLayout thumb, AudioManager manager){
		track.setOnTouchListener(new VolumeSliderTouchListener(this, manager, track, thumb));
	}
		
	/**
	 * Does nothing when a network is available. Otherwise the dialog is sized from the main layout
	 * at 80% of its width and 35% of its height, truncated; a 1080 by 1920 layout gives 864 by
	 * 672. The layout must already be measured.
	 */
	public void showOfflineDialog(boolean isNetworkAvailable){
		if (!isNetworkAvailable) {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.without_internet);
			Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
			TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialogTitle);
			TextView dialogQuestion = (TextView) dialog.findViewById(R.id.dialogQuestion);
			TextView retryButton = (TextView) dialog.findViewById(R.id.retry);
			dialogTitle.setTypeface(typeface);
			dialogQuestion.setTypeface(typeface);
			retryButton.setTypeface(typeface);
			FrameLayout f = (FrameLayout) this.findViewById(R.id.mainLayout);
			Window window = dialog.getWindow();
			double OFF_DIALOG_WIDTH_PERC =  0.8;
			double width = OFF_DIALOG_WIDTH_PERC * f.getWidth();
			double height = 0.35 * f.getHeight();
			window.setLayout((int) width, (int) height);
			// Transparent, so only the dialog layout's own background shows.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));
			Button retry = dialog.getWindow().findViewById(R.id.retry);
			// Both the retry and cancel listeners get this activity and the dialog.
			retry.setOnClickListener(new RetryClickListener(this, dialog));
			dialog.setOnCancelListener(new RetryCancelListener(this, dialog));
			dialog.show();
	    }
    }	
				
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline; a connection still being made
		// counts as online.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Intent toHome;
		// Volume keys still reach super after the icon refresh, and onKeyUp refreshes it again.
		if( (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
			updateVolumeIcon(audioManager, volumeLayout, volumeButtonLayout );
		else if(keyCode==KeyEvent.KEYCODE_BACK){
            // Away from page 0, back walks the web view's history first and only then returns to
            // page 0; on page 0 it opens the home screen.
            if(pager.getCurrentItem()!=0) {
                if(webView.canGoBack()){
                    webView.goBack();
                } else {
                    pager.setCurrentItem(0);
                }
            }
            else {
				toHome = new Intent("android.intent.action.MAIN");
				toHome.addCategory("android.intent.category.HOME");
				toHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(toHome);
            }
        }else if(keyCode==KeyEvent.KEYCODE_HOME){
			toHome = new Intent("android.intent.action.MAIN");
			toHome.addCategory("android.intent.category.HOME");
			toHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(toHome);
		}
			return super.onKeyDown(keyCode, event);
	}
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if( (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
			updateVolumeIcon(audioManager, volumeLayout, volumeButtonLayout );

		return super.onKeyDown(keyCode, event);
	}
		
	
	/**
	 * After a destroy, marks the player disconnected, starts a new metadata thread and clears
	 * lastTitle so the first title read is announced.
	 */
	protected void onStart() {
		super.onStart();
		isActive = true;
		resumeOnStart = true;
		if (isDestroyed){
			RadioPlayer.setConnected(false);
			resumeOnStart = true;
			startMetadataUpdates();
			lastTitle = "";
		}
	}
	protected void onStop() {
		super.onStop();
		// Set before announcing, so the notifier is told the screen is no longer active.
		isActive=false;
		if (resumeOnStart)
				announceTitle(getResources().getString(R.string.radio_name), isActive);
	}



	/**
	 * Lets the one-time setup below run on the first focus only, when the layout has the sizes the
	 * dialog and slider need.
	 */
	private boolean firstFocus= true;

    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(firstFocus){
			radioListLayout = (TableLayout) findViewById(R.id.radioListUi);
			nameText = (TextView) findViewById(R.id.mainRadioName);
			locationText = (TextView) findViewById(R.id.mainRadioLocation);
            // Shows currentTitle, or the welcome string while it is still empty.
            MainFragment.setLocation((currentTitle.length()==0)?getResources().getString(R.string.welcome_small):currentTitle);
			refreshRadioList();


			setVolumeTouchListener(volumeLayout, volumeButtonLayout, audioManager);
			showOfflineDialog(isNetworkAvailable());
			startMetadataUpdates();
			// Created only here, so announceTitle calls made before this point fail quietly.
			notification = new RadioNotifier(this);
			notification.showNotification(getResources().getString(R.string.radio_name), true);
			webView = (WebView) findViewById(R.id.webView);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setAppCacheEnabled(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setBuiltInZoomControls(false);
			CookieManager.getInstance().setAcceptCookie(true);
			// Mixed-content mode and the third-party cookie setting exist only from Lollipop on.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
				CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
			}
			webView.setWebViewClient(new ExternalLinkClient(this));
			webView.loadUrl(getResources().getString(R.string.web_url));
			webView.refreshDrawableState();
			firstFocus=false;
            // Autostart runs only when nothing is playing and the resource parses as true,
            // case-insensitive; while isFirstTitle holds, showTitle takes its first-call path.
            if(!RadioPlayer.isPlaying()){
                if (Boolean.parseBoolean(getResources().getString(R.string.autostart_true_or_false)))
                    showTitle(getResources().getString(R.string.radio_location));
            }
		}
		// Runs on every focus change so the thumb follows volume changes made while the app was
		// away.
		updateVolumeIcon(audioManager, volumeLayout, volumeButtonLayout );
	}

	private static ArrayList<String> radioNames = new ArrayList<>();
    
	/**
	 * Static so the static refreshRadioList can use it; assigned in onCreate.
	 */
	private static RadioListBuilder radioListBuilder;


	/**
	 * Each call starts a separate PeriodicUpdateThread holding this activity; both the first focus
	 * and onStart after a destroy call it.
	 */
	public void startMetadataUpdates(){
	new PeriodicUpdateThread(this).start();
	}



}
