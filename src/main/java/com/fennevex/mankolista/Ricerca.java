/*
 * Hosts a search form as an ActivityGroup and swaps its own content for an embedded result
 * activity. A non-empty query is put in a HashMap under "searchString" and passed as the "dati"
 * extra to DettaglioRicerca. LocalActivityManager starts that activity inside this group, and its
 * window's decor view becomes the content. onAirClass records which embedded view is showing, so
 * Back returns from the results to the form and otherwise asks before closing. Menu events go to
 * the parent activity when there is one.
 */
package com.fennevex.mankolista;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;

public class Ricerca extends ActivityGroup implements OnClickListener {
	
	/**
	 * Static, so all instances share it. It holds the id last passed to replaceContentView, and
	 * only "dettaglioRicerca" changes what Back does.
	 */
	private static String onAirClass = "ricerca";
	
    EditText inputSearch;
    Button buttonSearch;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.ricerca_albi);
        
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        buttonSearch = (Button) findViewById(R.id.buttonSearch);
        buttonSearch.setOnClickListener(this);
    }

    public void onClick(View v) {
        String searchString = inputSearch.getText()+"";
        
        // Only a truly empty string is rejected, so a query made of spaces still goes on to the
        // results.
        if (searchString == null || searchString.equalsIgnoreCase("")) {
	        Toast msg = Toast.makeText(getApplicationContext(),
					this.getResources().getString(R.string.warn_search), 
					Toast.LENGTH_SHORT);
			msg.show();
        } else {
	        HashMap<String, String> dati = new HashMap<String, String>();
	        dati.put("searchString", searchString);
	        Intent dettaglioIntent = new Intent(getApplicationContext(), DettaglioRicerca.class);
			// HashMap is Serializable, so this uses the Serializable overload of putExtra.
			dettaglioIntent.putExtra("dati",dati);  
			replaceContentView("dettaglioRicerca", dettaglioIntent);	
        }
    }
    
    // cambia vista corrente (x inner activity)
    public void replaceContentView(String id, Intent newIntent) {
    	LocalActivityManager mLocalActivityManager = getLocalActivityManager();
    	View view = mLocalActivityManager.startActivity(id, newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
    	onAirClass = id;
        setContentView(view);
    }
    
    @Override
    public void onBackPressed() {
    	if (onAirClass.equals("dettaglioRicerca")) {
    		Intent ricercaIntent = new Intent(this,Ricerca.class);
    		replaceContentView("ricerca", ricercaIntent);
    	} else {
	    	new AlertDialog.Builder(this)
	        .setMessage(R.string.label_exit)
	        .setCancelable(false)
	        .setPositiveButton(R.string.label_si, 
	        new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int id) {
	        	 Ricerca.this.finish();
	          }
	         }
	        )
	          .setNegativeButton(R.string.label_no, null)
	          .show();
    	}
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Without a parent, returns true with no items added.
		return (getParent() != null)?getParent().onCreateOptionsMenu(menu):true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return (getParent() != null)?getParent().onMenuItemSelected(featureId,item):true;
	}
}
