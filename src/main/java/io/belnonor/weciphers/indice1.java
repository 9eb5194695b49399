/*
 * Shows the first of three index pages that list cipher screens. onCreate inflates the layout,
 * requests a banner ad, looks up each button by id and then attaches a click listener to each.
 * Every cipher button opens its own activity and leaves this page open beneath it. The exit button
 * closes this page, and the next button replaces this page with the second one.
 */
package io.belnonor.weciphers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import io.belnonor.weciphersgen.R;

public class indice1 extends Activity {

	/**
	 * All of these are set in onCreate, and each id must exist in R.layout.index. Otherwise
	 * findViewById returns null and the setOnClickListener call that follows throws.
	 */
	Button btnAffine, btnAscii, btnAtbash1,btnBaconian ,btnBase64, btnBifid ,btnBinaryAscii, btnNext , btnEsci;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
		
		// A fresh AdRequest is sent every time the activity is created, so a recreated activity
		// asks for a new ad.
		AdView mAdView = (AdView)findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest());
		
		btnAffine = (Button) findViewById(R.id.btnAffine);
		btnAscii = (Button) findViewById(R.id.btnAscii);
		btnAtbash1 = (Button) findViewById(R.id.btnAtbash);
		btnBaconian = (Button) findViewById(R.id.btnBaconian);
		btnBase64 = (Button) findViewById(R.id.btnBase64);
		btnBifid = (Button) findViewById(R.id.btnBifid);
		btnBinaryAscii = (Button) findViewById(R.id.btnBinaryAscii);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnEsci = (Button) findViewById(R.id.tgBtnEsci);
		
		btnAffine.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The application context only names the target class here. startActivity runs on
				// this activity, so the cipher screen is stacked above this page and Back returns
				// here.
				Intent intent = new Intent(getApplicationContext(), cpAffine.class);
				startActivity(intent);
			}
		});
		btnAscii.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpAscii.class);
				startActivity(intent);		
			}
		});
		btnAtbash1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpAtbash.class);
				startActivity(intent);
			}
		});
		btnBaconian.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpBaconian.class);
				startActivity(intent);
				
			}
		});
		btnBase64.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpBase64.class);
				startActivity(intent);
				
			}
		});
		btnBifid.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpBifid.class);
				startActivity(intent);
				
			}
		});
		btnBinaryAscii.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpBinaryAscii.class);
				startActivity(intent);
				
			}
		});
		
		btnEsci.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		
		btnNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Calling finish after startActivity drops this page from the back stack. Moving
				// forward therefore swaps index pages instead of stacking them.
				Intent intent = new Intent(getApplicationContext(), indice2.class);			
				startActivity(intent);
				
				finish();
			}
		});
	}
}
