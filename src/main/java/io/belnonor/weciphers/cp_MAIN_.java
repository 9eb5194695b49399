/*
 * Start screen with one button that opens the indice1 activity.
 */
package io.belnonor.weciphers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import io.belnonor.weciphersgen.R;

public class cp_MAIN_ extends Activity {
		Button btnIndex;
	@Override
	protected void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
		// The theme is set before setContentView so the layout inflates with AppTheme.
		setTheme(R.style.AppTheme);
		setContentView(R.layout.cp__main__);
		btnIndex = (Button) findViewById(R.id.btnIndice);
		btnIndex.setOnClickListener(new View.OnClickListener(){
		    @Override
			   public void onClick(View v) {
		        Intent intent = new Intent(getApplicationContext(), indice1.class);
		        startActivity(intent);
			  }
			  });
		
	}
}
