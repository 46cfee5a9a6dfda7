/*
 * Runs one level of a card-matching game in which each question card holds two values and the
 * player must pick the answer card whose value equals their sum. load() reads the level's value
 * pairs from GameDataBase, shuffles the question cards and the answer pool, and shows a few answer
 * cards at a time; both adapters' click listeners feed the current selection into matchValues(),
 * which removes matched cards, refills answers from the pool and finishes the level. A chronometer
 * times each level, and pauseDialog() saves the elapsed time so that resuming, restoring or
 * reopening continues the timer. The best time per level is kept, and completion is broadcast and
 * recorded in the database.
 */
package com.dramerix;

import adapter.AdapterCardViewAns;
import adapter.AdapterCardViewQue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.BeanCardViewAns;
import bean.BeanCardViewQue;

import com.ScreenReceiver;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hanks.htextview.rainbow.RainbowTextView;

import common.AdapterLinearLayout;
import common.GameDataBase;
import common.MyChronometer;
import common.OnClickAdapterView;
import common.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Multiplication extends AppBaseActivity {

	/**
	 * Tapping this area moves the front question card to the back of the list, so the player can
	 * cycle through the questions.
	 */
	private View layoutNextCard;
	MediaPlayer tapsound;
	MediaPlayer OnPausMusic;
	MediaPlayer wronganssound;
	MediaPlayer cardvaluematch;
	MediaPlayer Sucess;
	private TextView txtTopScore,txtstaticmsg,txtscore,txtdemo,txtmsg;
	private ImageView imgViewNext,imgCongrets;
	private ImageButton btnReset, btnPlayPause,btnPreviousLevel,btnNextLevel,mute;
	private MyChronometer chronometer;
	private TextView txtMsg;
	private RainbowTextView RtxtMsg;
	private GameDataBase db;
	private InterstitialAd interstitialAd;
	private AdapterCardViewQue adapterCardQue;
	private AdapterCardViewAns adapterAns;
	private AdapterLinearLayout listViewAdapterQue;
	private AdapterLinearLayout listViewAdapterAns;

	/**
	 * Top and bottom values of the level's question cards; entry i of each array forms one pair.
	 */
	private Integer[] queUpValues;
	private Integer[] queDownValue;
	private ArrayList<BeanCardViewQue> listQue = new ArrayList<BeanCardViewQue>();
	/**
	 * Answer cards not yet on screen; matchValues() takes the next replacement from index 0.
	 */
	private ArrayList<BeanCardViewAns> tempAnsValues = new ArrayList<BeanCardViewAns>();
	/**
	 * Answer cards currently shown, at most CARD_TO_DISPLAY of them.
	 */
	private ArrayList<BeanCardViewAns> listAns = new ArrayList<BeanCardViewAns>();
	/**
	 * The selected question card. A zero-valued placeholder means none is selected, which
	 * matchValues() detects through its sum being 0.
	 */
	private BeanCardViewQue _beanCardViewQue = new BeanCardViewQue(0, 0);
	/**
	 * The selected answer card; a zero-valued placeholder means none is selected.
	 */
	private BeanCardViewAns _beanAnsTempRemove = new BeanCardViewAns(0);
	/**
	 * Index in listAns of the last answer tapped; matchValues() replaces the card at this index
	 * after a match.
	 */
	private int position_ans = -1;
	private boolean isGameRunning = false;
	private int CARD_TO_DISPLAY = 4;
	private boolean isSelectedQue = false;
	private boolean isSelectedAns = false;
	private int step = 0;
	/**
	 * Mute toggle state: 1 means sound is on and the next tap mutes, 2 means muted and the next
	 * tap unmutes.
	 */
	private int count=1;
	private final ScreenReceiver screenReceiver = new ScreenReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multiplication);
		IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		// Listens for screen on and off; the matching unregister is in onDestroy().
		registerReceiver(screenReceiver, screenFilter);
		
		// The interstitial is requested up front so it has time to load before onBackPressed()
		// checks it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest=new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		
		
		db = new GameDataBase(getApplicationContext());
		OnPausMusic = MediaPlayer.create(getApplicationContext(), R.raw.obpausbackgroundmusic);

		listViewAdapterQue = (AdapterLinearLayout) findViewById(R.id.listViewAdapterQue);
		listViewAdapterAns = (AdapterLinearLayout) findViewById(R.id.listViewAdapterAns);

		layoutNextCard = findViewById(R.id.layoutNextCard);
		imgViewNext = (ImageView) findViewById(R.id.imgViewNext);
		btnReset = (ImageButton) findViewById(R.id.btnReset);
		btnPlayPause = (ImageButton) findViewById(R.id.btnPlayPause);
		btnNextLevel =(ImageButton) findViewById(R.id.btnNextLevel);
		btnPreviousLevel =(ImageButton) findViewById(R.id.btnPreviousLevel);
		mute =(ImageButton) findViewById(R.id.mute);
		
		imgCongrets=(ImageView)findViewById(R.id.imgCongrets);
		imgCongrets.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Animation myAnim = AnimationUtils.loadAnimation(Multiplication.this, R.anim.bounce);
		        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		        myAnim.setInterpolator(interpolator);
		        imgCongrets.startAnimation(myAnim);
				
			}
		});
		
		
		RtxtMsg = (RainbowTextView) findViewById(R.id.Rtextmsg);
		txtMsg = (TextView) findViewById(R.id.txtMsg);
		//Font for topscore
		txtTopScore = (TextView) findViewById(R.id.txtTopScore);
		
		//Font For Dynamic message
		 txtdemo=(TextView)findViewById(R.id.textView3);
		
		//Font for score
		txtscore=(TextView)findViewById(R.id.textView1);
		
		//Font for dynamic message
		txtmsg=(TextView)findViewById(R.id.txtMsg);
		
		//Font for static messaage
		txtstaticmsg=(TextView)findViewById(R.id.textView2);
		Typeface typeface2 =  Typeface.createFromAsset(getAssets(), "fonts/grinchedregular.otf");
		txtstaticmsg.setTypeface(typeface2);
		
		Typeface typeface =  Typeface.createFromAsset(getAssets(), "fonts/grinchedregular.otf");
		txtmsg.setTypeface(typeface);
		
		//Font for score
		Typeface typeface3 =  Typeface.createFromAsset(getAssets(), "fonts/grinchedregular.otf");
		txtscore.setTypeface(typeface3);
		
		//Font For Dynamic message 
		Typeface typeface4 =  Typeface.createFromAsset(getAssets(), "fonts/grinchedregular.otf");
		 txtdemo.setTypeface(typeface4);
		 
		 //Font For topscore
		 Typeface typeface5 =  Typeface.createFromAsset(getAssets(), "fonts/chocolatebardemo.otf");
		 txtTopScore.setTypeface(typeface5);
			
				

		chronometer = (MyChronometer) findViewById(R.id.chronometer);
		// Font Imnplement In Chronometer
		Typeface typeface6 =  Typeface.createFromAsset(getAssets(), "fonts/chocolatebardemo.otf");
		chronometer.setTypeface(typeface6);
		chronometer.stop();
		chronometer.setFormat("HH:MM:SS");
		chronometer.setText("HH:MM:SS");
		chronometer.setOnChronometerTickListener(chronometerTickListener);
		// After recreation the lists, step and running flag come from the bundle written by
		// onSaveInstanceState(), so the same card layout returns instead of a freshly shuffled
		// level.
		if (savedInstanceState != null) {
			step = savedInstanceState.getInt("step");
			listQue = savedInstanceState.getParcelableArrayList("listQue");
			tempAnsValues = savedInstanceState.getParcelableArrayList("tempAnsValues");
			listAns = savedInstanceState.getParcelableArrayList("listAns");
			isGameRunning = savedInstanceState.getBoolean("isGameRunning");
			loadAfterSavedIn();
		} else {
			// With no extra, the activity starts at step 0.
			step = getIntent().getIntExtra("step", 0);
			load();
		}
		
		
		//Onclick listner for next step button
		btnNextLevel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    final  Animation myAnim = AnimationUtils.loadAnimation(Multiplication.this, R.anim.bounce);
		        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		        myAnim.setInterpolator(interpolator);
		        btnNextLevel.startAnimation(myAnim);
		        
				// The step is advanced first and checked against the database; if the level does
				// not exist it is put back, so step never points at a missing level.
				step++;
				if (db.isLevelExist(step))
					load();
				else {
					step--;
					showToast("No more levels.");
					((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(500);
				}
			}
		});
		
		
		mute.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final  Animation myAnim = AnimationUtils.loadAnimation(Multiplication.this, R.anim.bounce);
		        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		        myAnim.setInterpolator(interpolator);
		        mute.startAnimation(myAnim);
				
				if(count==1)
				{
					
					mute.setImageResource(R.drawable.soundoff);
					AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
					// This mutes the device's music stream as a whole, not just this screen's
					// players.
					amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
					Toast.makeText(getApplicationContext(), "Sound Off",Toast.LENGTH_SHORT).show();
					count++;
				}
				else if(count==2)
				{
					mute.setImageResource(R.drawable.sound);
					AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
					amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
					Toast.makeText(getApplicationContext(), "Sound On",Toast.LENGTH_SHORT).show();
					count--;
				}
			}
		});
		
		//onclick listner for previous step button 
		
		btnPreviousLevel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Animation myAnim = AnimationUtils.loadAnimation(Multiplication.this, R.anim.bounce);
		        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		        myAnim.setInterpolator(interpolator);
		        btnPreviousLevel.startAnimation(myAnim);
				
				
				// Same check-and-revert pattern as the next-level button, without the vibration.
				step--;
				if (db.isLevelExist(step))
					load();
				else {
					step++;
					showToast("No more levels.");
				}
							
			}
		});	
		
		// Posted so it runs after layout, when getWidth() returns the measured width; the
		// next-card area is then given the image's width.
		imgViewNext.post(new Runnable() {
			
			@Override
			public void run() {
				ViewGroup.LayoutParams params = layoutNextCard.getLayoutParams();
				params.width = imgViewNext.getWidth();
				layoutNextCard.setLayoutParams(params);
			}
		});
		// Looks up the theme's selectable background so the next-card area shows touch feedback;
		// the TypedArray must be recycled after reading.
		TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
		int backgroundResource = a.getResourceId(0, 0);
		a.recycle();
		layoutNextCard.setBackgroundResource(backgroundResource);

		btnReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
final  Animation myAnim = AnimationUtils.loadAnimation(Multiplication.this, R.anim.bounce);
		        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		        myAnim.setInterpolator(interpolator);
		        btnReset.startAnimation(myAnim);
				// Reset reloads the current step, which reshuffles the cards and restarts the
				// timer from zero.
				load();
			}
		});

		btnPlayPause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pause button does nothing unless the timer is running, so it is inactive
				// after a level is completed.
				if (chronometer.isRunning()) {
					
					final  Animation myAnim1 = AnimationUtils.loadAnimation(Multiplication.this, R.anim.bounce);
			        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
			        myAnim1.setInterpolator(interpolator);
			        btnPlayPause.startAnimation(myAnim1);
					
					
					if (tapsound != null)
						tapsound.release();
					tapsound=MediaPlayer.create(getApplicationContext(), R.raw.tapsound);
					tapsound.start();
					// The background player is released and created again each time, so the pause
					// music starts from a fresh player.
					OnPausMusic.release();
					OnPausMusic= MediaPlayer.create(getApplicationContext(), R.raw.obpausbackgroundmusic);
					OnPausMusic.start();
					
					pauseDialog();
				}
			}
		});

		layoutNextCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rotation on a list of one card leaves it unchanged; an empty list is skipped.
				if (listQue.size() > 0) {
					BeanCardViewQue beanCardViewQue = listQue.get(0);
					listQue.remove(0);
					listQue.add(beanCardViewQue);
					adapterCardQue.notifyDataSetChanged();
				}
				deselectCardViewQue();
				deselectCardViewAns();
				// Any half-made selection is dropped so it cannot be matched against a card that
				// has moved.
				_beanCardViewQue = new BeanCardViewQue(0, 0);
				_beanAnsTempRemove = new BeanCardViewAns(0);
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Keys here must match the ones read back in onCreate().
		outState.putInt("step", step);
		outState.putParcelableArrayList("listQue", listQue);
		outState.putParcelableArrayList("tempAnsValues", tempAnsValues);
		outState.putParcelableArrayList("listAns", listAns);
		outState.putBoolean("isGameRunning", isGameRunning);
		super.onSaveInstanceState(outState);
	}

	private void load() {
		RtxtMsg.setText(" ");
		// Shows the stored best time for this step before the new run starts.
		txtTopScore.setText(getScroreFromMiliSec(getTopScore(getApplicationContext(), step)));
		isGameRunning = true;
		chronometer.setBase(SystemClock.elapsedRealtime());
		// Taken right after setBase, so the stored value is about zero; a pause before any tick
		// therefore resumes near 00:00:00.
		long timeSpentOnLevel = chronometer.getBase() - SystemClock.elapsedRealtime();
		SharedPreferenceManager.instance(getApplicationContext()).persistTimeSpentOnLevel(timeSpentOnLevel);
		chronometer.start();
	

		queUpValues = null;
		queDownValue = null;
		queUpValues = db.getQueUpValue(step);
		queDownValue = db.getQueDownValue(step);

		

		// Each list is replaced with a new one so the adapters built below bind to fresh lists.
		if (listQue != null) {
			listQue.clear();
			listQue = new ArrayList<BeanCardViewQue>();
		}
		if (tempAnsValues != null) {
			tempAnsValues.clear();
			tempAnsValues = new ArrayList<BeanCardViewAns>();
		}
		if (listAns != null) {
			listAns.clear();
			listAns = new ArrayList<BeanCardViewAns>();
		}
		// Each answer value is the sum of its pair, so every question card has exactly one answer
		// card of the same value, possibly shared with other pairs of equal sum. queDownValue is
		// expected to be at least as long as queUpValues.
		for (int i = 0; i < queUpValues.length; i++) {
			BeanCardViewQue beanCardViewQue = new BeanCardViewQue(queUpValues[i], queDownValue[i]);
			listQue.add(beanCardViewQue);
			BeanCardViewAns beanCardViewAns = new BeanCardViewAns(queUpValues[i] + queDownValue[i]);
			tempAnsValues.add(beanCardViewAns);
		}

		long seed = System.nanoTime();
		// The two lists are shuffled separately, so shown answers do not line up with question
		// order.
		Collections.shuffle(listQue, new Random(seed));

		adapterCardQue = new AdapterCardViewQue(this, listQue);
		listViewAdapterQue.setAdapter(adapterCardQue);
		adapterCardQue.setOnClickAdapterView(new OnClickAdapterView() {

			@Override
			public void onClickAdadpter(BaseAdapter baseAdapter, int position) {
				// Re-tapping the selected card skips the redraw but still runs matchValues().
				if (adapterCardQue.getSelectedPosition() != position) {
					adapterCardQue.setSelectedPosition(position);
					adapterCardQue.notifyDataSetChanged();
				}
				isSelectedQue = true;
				_beanCardViewQue = (BeanCardViewQue) baseAdapter.getItem(position);
				matchValues(_beanCardViewQue, _beanAnsTempRemove, position_ans);
			}
		});

		long seed1 = System.nanoTime();
		Collections.shuffle(tempAnsValues, new Random(seed1));

		adapterAns = new AdapterCardViewAns(this, listAns);
		listViewAdapterAns.setAdapter(adapterAns);

		// With 6 pairs, 4 answers are shown and 2 stay in tempAnsValues; with 3 pairs all 3 are
		// shown and the pool is empty.
		int cardsToDisplay = CARD_TO_DISPLAY;
		if (tempAnsValues.size() < cardsToDisplay)
			cardsToDisplay = tempAnsValues.size();
		for (int i = 0; i < cardsToDisplay; i++) {
			listAns.add(tempAnsValues.get(0));
			tempAnsValues.remove(0);
			if (adapterAns != null) {
				adapterAns.notifyDataSetChanged();
			}
		}
		

		adapterAns.setOnClickAdapterView(new OnClickAdapterView() {

			@Override
			public void onClickAdadpter(BaseAdapter baseAdapter, int position) {
				isSelectedAns = true;
				if (adapterAns.getSelectedPosition() != position) {
					adapterAns.setSelectedPosition(position);
					adapterAns.notifyDataSetChanged();
				}
				// Records where the chosen answer sits so a match can replace it in place.
				position_ans = position;
				_beanAnsTempRemove = (BeanCardViewAns) baseAdapter.getItem(position);
				matchValues(_beanCardViewQue, _beanAnsTempRemove, position_ans);
			}

		});
	}

	private void loadAfterSavedIn() {
		txtTopScore.setText(getScroreFromMiliSec(getTopScore(getApplicationContext(), step)));

		// Only an unfinished level resumes its timer; the base is rebuilt from the stored offset
		// and the game opens paused.
		if (isGameRunning) {
			chronometer.setBase(SystemClock.elapsedRealtime() + SharedPreferenceManager.instance(this).getTimeSpentOnLevel());
			pauseDialog();
		}

		// Listeners are attached again because the adapters are new; they behave the same as those
		// in load().
		adapterCardQue = new AdapterCardViewQue(this, listQue);
		listViewAdapterQue.setAdapter(adapterCardQue);
		adapterCardQue.setOnClickAdapterView(new OnClickAdapterView() {

			@Override
			public void onClickAdadpter(BaseAdapter baseAdapter, int position) {
				if (adapterCardQue.getSelectedPosition() != position) {
					adapterCardQue.setSelectedPosition(position);
					adapterCardQue.notifyDataSetChanged();
				}
				isSelectedQue = true;
				_beanCardViewQue = (BeanCardViewQue) baseAdapter.getItem(position);
				matchValues(_beanCardViewQue, _beanAnsTempRemove, position_ans);
			}
		});

		adapterAns = new AdapterCardViewAns(this, listAns);
		listViewAdapterAns.setAdapter(adapterAns);
		adapterAns.setOnClickAdapterView(new OnClickAdapterView() {

			@Override
			public void onClickAdadpter(BaseAdapter baseAdapter, int position) {
				isSelectedAns = true;
				if (adapterAns.getSelectedPosition() != position) {
					adapterAns.setSelectedPosition(position);
					adapterAns.notifyDataSetChanged();
				}
				position_ans = position;
				_beanAnsTempRemove = (BeanCardViewAns) baseAdapter.getItem(position);
				matchValues(_beanCardViewQue, _beanAnsTempRemove, position_ans);
			}
		});
	}

	private void matchValues(BeanCardViewQue beanCardViewQue, BeanCardViewAns beanCardViewAns, int position) {
		// The question's value is the sum of its two values, matching how load() builds answer
		// values.
		int queValue = beanCardViewQue.getTop_circle() + beanCardViewQue.getBottom_circle();
		int ansValue = beanCardViewAns.getValue();
		// When both flags are set, this prompt is overwritten below by the match or mismatch
		// message.
		if (isSelectedQue)
		{
			txtMsg.setText("Select Answer card.");
			
		}
		else if (isSelectedAns)
		{
			txtMsg.setText("Select Question card.");
		}
		// Both values must be positive, meaning one card of each kind is selected; otherwise only
		// the prompt changes.
		if (queValue > 0 && ansValue > 0) {
			if (queValue == ansValue) {
				txtMsg.setText("Cards values matched select next cards.");
				if (cardvaluematch != null)
					cardvaluematch.release();
				cardvaluematch=MediaPlayer.create(getApplicationContext(), R.raw.cardvaluematch);
				cardvaluematch.start();
				
				// Removal uses the card object, so a reordering of listQue by the next-card button
				// does not matter.
				listQue.remove(beanCardViewQue);
				adapterCardQue.notifyDataSetChanged();

				// Example: with 4 shown answers and 2 in the pool, a match at position 1 puts the
				// pool's first card at position 1. When the pool is empty the matched card is
				// removed and the row shrinks.
				if (tempAnsValues.isEmpty()) {
					listAns.remove(beanCardViewAns);
					adapterAns.notifyDataSetChanged();
				} else {
					listAns.set(position, tempAnsValues.get(0));
					tempAnsValues.remove(0);
					adapterAns.notifyDataSetChanged();
				}
				
				
				_beanCardViewQue = new BeanCardViewQue(0, 0);
				_beanAnsTempRemove = new BeanCardViewAns(0);
			} else {
				// Both selections are cleared on a mismatch, so the player must pick two new
				// cards.
				_beanCardViewQue = new BeanCardViewQue(0, 0);
				_beanAnsTempRemove = new BeanCardViewAns(0);

				if (isSelectedQue && isSelectedAns) {
					
					txtMsg.setText("Cards values doesn't match.");
					if (wronganssound != null)
						wronganssound.release();
					wronganssound=MediaPlayer.create(getApplicationContext(), R.raw.wrongmove);
					wronganssound.start();
				
				}
			}
			
			// Since question and answer counts start equal and each match removes one of each, the
			// lists empty together at the end of the level.
			if (listQue.isEmpty() || listAns.isEmpty()) {
				isGameRunning = false;
				txtMsg.setText(" ");
				RtxtMsg.setText("Level completed");
				if (Sucess != null)
					Sucess.release();
				Sucess=MediaPlayer.create(getApplicationContext(), R.raw.sucess);
				Sucess.start();
				chronometer.stop();
				// Elapsed level time in milliseconds, measured from the chronometer base.
				long topScore = SystemClock.elapsedRealtime() - chronometer.getBase();
				// A stored value of zero or less counts as no best time yet. Example: a best time
				// of 90000 ms and a run of 75000 ms records 75000.
				if (topScore < getTopScore(this, step) || getTopScore(this, step) <= 0) {
					setTopScore(this, step, topScore);
					txtTopScore.setText(getScroreFromMiliSec(topScore));
					chronometer.setText(getScroreFromMiliSec(topScore));
				}

				// Other components can learn which step was finished from this broadcast's step
				// extra.
				Intent intent = new Intent("com.dramerix.step.complete");
				intent.putExtra("step", step);
				sendBroadcast(intent);
				new GameDataBase(getApplicationContext()).setCompletedStep(step);
			}
			// Selections are cleared only after a full question-and-answer attempt, so a single
			// tap stays highlighted.
			if (isSelectedQue && isSelectedAns) {
				deselectCardViewQue();
				deselectCardViewAns();
			}

			return;
		}
	}

	private void deselectCardViewQue() {
		// -1 means no card is highlighted. Both selection flags are cleared, as in
		// deselectCardViewAns().
		adapterCardQue.setSelectedPosition(-1);
		adapterCardQue.notifyDataSetChanged();
		isSelectedQue = false;
		isSelectedAns = false;
	}

	private void deselectCardViewAns() {
		adapterAns.setSelectedPosition(-1);
		adapterAns.notifyDataSetChanged();
		isSelectedQue = false;
		isSelectedAns = false;
	}

	// Formats milliseconds as HH:MM:SS with two-digit fields
	private String getScroreFromMiliSec(long miliSec) {
		// Example: 3725000 ms gives hour 1, remaining 125000, min 2, sec 5, so "01:02:05". Hours
		// of 100 or more print with three digits.
		int hour = (int) (miliSec / (3600 * 1000));
		long remaining = miliSec - 3600000 * hour;
		int min = (int) remaining / (60 * 1000);
		int sec = (int) (remaining - 60000 * min) / 1000;
		String hourText = hour < 10 ? "0" + hour : hour + "";
		String minText = min < 10 ? "0" + min : min + "";
		String secText = sec < 10 ? "0" + sec : sec + "";
		return hourText + ":" + minText + ":" + secText;
	}

	private Chronometer.OnChronometerTickListener chronometerTickListener = new Chronometer.OnChronometerTickListener() {
		@Override
		public void onChronometerTick(Chronometer chronometer) {
			// Each tick replaces the chronometer's own text with the same HH:MM:SS format used for
			// best times.
			long timeMilli = SystemClock.elapsedRealtime() - chronometer.getBase();
			chronometer.setText(getScroreFromMiliSec(timeMilli));
		}
	};
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver() in onCreate().
		unregisterReceiver(screenReceiver);
		OnPausMusic.stop();
	}
	
	@Override
	protected void onPause() {
		// Leaving the screen while the timer runs, other than by closing it, pauses the timer and
		// shows the dialog, so time in the background is not counted.
		if (chronometer.isRunning() && !isFinishing()) {
			// Leaving the screen while the timer runs, other than by closing it, pauses the timer
			// and shows the dialog, so time in the background is not counted.
			pauseDialog();
		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		 // The flag is static state of ScreenReceiver; only a console message follows from it
		 // here.
		 if (!ScreenReceiver.wasScreenOn) {
	            System.out.println("SCREEN TURNED ON");
	        }
		
		super.onResume();
	}
	private void pauseDialog() {
		// Stores base minus now, which is minus the elapsed time. Example: base 1000 and now 6000
		// store -5000; resuming when now is 20000 sets base 15000, so 5000 ms are shown again.
		long timeSpentOnLevel = chronometer.getBase() - SystemClock.elapsedRealtime();
		SharedPreferenceManager.instance(this).persistTimeSpentOnLevel(timeSpentOnLevel);
		chronometer.stop();
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_pause);
		// Touches outside the dialog do not close it, so the game stays paused until the dialog is
		// dismissed.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Button btnResume = (Button) dialog.findViewById(R.id.btnPlay);
		// Every dismissal, from the resume button or otherwise, passes through here, so the timer
		// always restarts from the saved offset.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface arg0) {
				chronometer.setBase(SystemClock.elapsedRealtime() + SharedPreferenceManager.instance(Multiplication.this).getTimeSpentOnLevel());
				chronometer.start();
				arg0.dismiss();
				OnPausMusic.stop();
			}
		});

		btnResume.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OnPausMusic.stop();
				
				// Dismissing triggers the listener above, which restarts the timer.
				dialog.dismiss();
			
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    public void onBackPressed() {
	
	
        // The base call handles back first; the ad is shown only if it finished loading, otherwise
        // the activity finishes with a toast.
        super.onBackPressed();
        
        if(interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}else 
		{
			finish();
			Toast.makeText(getApplicationContext(), "Ad not show",Toast.LENGTH_SHORT).show();
		}
        
    }
	

}
