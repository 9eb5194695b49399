/*
 * Last of the three index pages. After the layout and the banner ad, it binds seven cipher buttons
 * that each open their screen above this page. Prev starts a new second page and finishes this
 * one, which matches the swap done by the earlier pages. The next button is looked up only to be
 * hidden, because no page follows this one. The exit button finishes this activity alone.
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

public class indice3 extends Activity {
	
	/**
	 * btnNext never receives a listener; it is only bound so it can be hidden.
	 */
	Button btnLetterNumber,btnMorse,btnOneTimePad,btnPlayfair,btnRailfence,btnRot13,
	btnVigenere,btnPrev,btnNext,btnEsci;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index3);
		
		AdView mAdView = (AdView)findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest());
		
		btnLetterNumber = (Button) findViewById(R.id.btnLetterNumber);
		btnMorse = (Button) findViewById(R.id.btnMorse);
		btnOneTimePad = (Button) findViewById(R.id.btnOneTimePad);
		// The field name and the layout id differ in letter case (btnPlayFair). The id must keep
		// that exact spelling, or findViewById returns null.
		btnPlayfair = (Button) findViewById(R.id.btnPlayFair);
		btnRailfence = (Button) findViewById(R.id.btnRailfence);
		btnRot13 = (Button) findViewById(R.id.btnRot13);
		btnVigenere = (Button) findViewById(R.id.btnVigenere);
		btnPrev = (Button) findViewById(R.id.btnPrev);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnEsci = (Button) findViewById(R.id.tgBtnEsci);
		// GONE hides the button and also frees its layout space, so neighbouring views close the
		// gap.
		btnNext.setVisibility(View.GONE);
		
		btnLetterNumber.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No finish call follows, so Back from the cipher screen lands on this page again.
				Intent intent = new Intent(getApplicationContext(), cpLetterNumber.class);
				startActivity(intent);
				
			}
		});
		btnMorse.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpMorse.class);
				startActivity(intent);
				
			}
		});
		btnOneTimePad.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpOneTimePad.class);
				startActivity(intent);
				
			}
		});
		btnPlayfair.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpPlayfair.class);
				startActivity(intent);
				
			}
		});
		btnRailfence.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpRailfence.class);
				startActivity(intent);
				
			}
		});
		btnRot13.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpRot13.class);
				startActivity(intent);
				
			}
		});
		btnVigenere.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpVigenere.class);
				startActivity(intent);
				
			}
		});
		
		btnEsci.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Closes only this page. The second page finished itself when it opened this one,
				// so it is not underneath.
				finish();
			}
			
		});
		btnPrev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts a new second page and then finishes this one. This mirrors the second
				// page's next button, so the pages swap instead of stacking.
				Intent intent = new Intent(getApplicationContext(), indice2.class);			
				startActivity(intent);
				finish();
			}
		});
	}
}
