/*
 * Second index page, built the same way as the first: the layout, a banner ad, then a button
 * lookup and click listener for each id. Its seven cipher buttons open their screens on top of
 * this page. Prev starts a new first page and next starts the third; both then finish this page,
 * so only one index page sits on the back stack at a time. The exit button just finishes this
 * activity.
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

public class indice2 extends Activity {
	
	/**
	 * Each field is bound to an id in R.layout.index2. A missing id leaves a null field, and
	 * setting its listener in onCreate then throws.
	 */
	Button btnBinaryNum,btnCaesarianShift,btnColumnarTrans,btnDoubleTrans,btnHexAscii,btnHexNum,
	btnKeyedCaesar,btnPrev,btnNext,btnEsci;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index2);
		
		AdView mAdView = (AdView)findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest());
		
		btnBinaryNum = (Button) findViewById(R.id.btnBinaryNum);
		btnCaesarianShift = (Button) findViewById(R.id.btnCaesarianShift);
		btnColumnarTrans = (Button) findViewById(R.id.btnColumnarTrans);
		btnDoubleTrans = (Button) findViewById(R.id.btnDoubleTrans);
		btnHexAscii = (Button) findViewById(R.id.btnHexAscii);
		btnHexNum = (Button) findViewById(R.id.btnHexNum);
		btnKeyedCaesar = (Button) findViewById(R.id.btnKeyedCaesar);
		btnPrev = (Button) findViewById(R.id.btnPrev);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnEsci = (Button) findViewById(R.id.tgBtnEsci);
		
		btnBinaryNum.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The cipher activity starts without finishing this page, so Back from the cipher
				// screen returns to this index.
				Intent intent = new Intent(getApplicationContext(), cpBinaryNum.class);
				startActivity(intent);
				
			}
		});
		btnCaesarianShift.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpCaesarianShift.class);
				startActivity(intent);
				
			}
		});
		btnColumnarTrans.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpColumnarTransposition.class);
				startActivity(intent);
				
			}
		});
		btnDoubleTrans.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpDoubleTransposition.class);
				startActivity(intent);
				
			}
		});
		btnHexAscii.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpHexAscii.class);
				startActivity(intent);
				
			}
		});
		btnHexNum.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpHexNumber.class);
				startActivity(intent);
				
			}
		});
		btnKeyedCaesar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), cpKeyedCaesar.class);
				startActivity(intent);
				
			}
		});
		
		btnEsci.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Only this activity closes. If this page was reached through the first page's
				// next button, that page had already finished, so no index page is left
				// underneath.
				finish();
			}
			
		});
		btnPrev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new first-page instance is needed because the first page finished itself on
				// the way here. Finishing afterwards removes this page, so the two pages trade
				// places.
				Intent intent = new Intent(getApplicationContext(), indice1.class);			
				startActivity(intent);
				finish();
			}
		});
		btnNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same swap toward the third page: start it, then finish this one.
				Intent intent = new Intent(getApplicationContext(), indice3.class);			
				startActivity(intent);
				
				finish();
			}
		});
	}
}
