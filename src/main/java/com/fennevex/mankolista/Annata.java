/*
 * Shows the list of annate read from the database and, inside the same window, swaps in a detail
 * activity for the clicked row. The list and detail screens are child activities run through the
 * group's LocalActivityManager by replaceContentView, which records the current child id in
 * onAirClass. onBackPressed reads that id to decide between returning to the list and asking to
 * exit. Static fields keep that id and the last clicked position across instances.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fennevex.mankolista.db.MankolistaDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Annata extends ActivityGroup {

	private static final long serialVersionUID = 1L;
	private ListView listaSerie;
	private MankolistaDAO dao;	
	/**
	 * Static, so a new Annata started as a child under "annata" sees the same value; back
	 * navigation compares it with "dettaglioAnnata".
	 */
	private static String onAirClass = "annata";
	/**
	 * Last clicked row, reapplied in onCreate when the list is rebuilt after coming back from the
	 * detail.
	 */
	private static int listPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_annate);			
		listaSerie = (ListView) findViewById(R.id.listaSerie);

		// Opened here and closed only in onDestroy.
		dao = new MankolistaDAO(this);
		dao.open();
		
		List<HashMap<String, String>> listToDisplay = new ArrayList<HashMap<String, String>>();
		List<Map<String, String>> listaFromDb = dao.getElencoAnnate();
		
		// Each row map must carry the "descAnnata" and "annoPub" keys, which are bound to the two
		// TextViews of item_annata.
		SimpleAdapter adapter = new SimpleAdapter(this, listaFromDb,			
				R.layout.item_annata,
				new String[] {"descAnnata", "annoPub"}, 
				new int[] {R.id.descAnnata, R.id.annoPub});

		listaSerie.setAdapter(adapter);			
		listaSerie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {	

				// The cast assumes the DAO's rows are HashMap instances; the whole map goes to the
				// detail as a Serializable extra.
				HashMap<String, String> dati = (HashMap<String, String>)adapterView.getItemAtPosition(position);

				listPosition = position;
				Intent intent = new Intent(getApplicationContext(), DettaglioAnnata.class);
				intent.putExtra("dati", dati);

				replaceContentView("dettaglioAnnata", intent);	

			}
		});
		
		// Row 0 is already at the top, so only a later row needs reselecting; after a click on row
		// 7, returning selects row 7.
		if (listPosition > 0) listaSerie.setSelection(listPosition);
	}

	public void replaceContentView(String id, Intent newIntent) {
		LocalActivityManager mLocalActivityManager = getLocalActivityManager();
		// CLEAR_TOP makes the manager destroy and restart a child already registered under the
		// same id instead of resuming it, so the detail shows the newly clicked row.
		View view = mLocalActivityManager.startActivity(id, newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		onAirClass = id;
		this.setContentView(view);		
	}  

	public void onBackPressed() {

		// From the detail, back starts a fresh Annata child under "annata", which rebuilds the
		// list and reselects listPosition; from the list it asks before finishing.
		if (onAirClass.equals("dettaglioAnnata")) {
			Intent intent = new Intent(this, Annata.class);			
			replaceContentView("annata",intent);	
		} else {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)

			.setMessage(R.string.label_exit)                    
			.setCancelable(false)                    
			.setPositiveButton(R.string.label_si, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					finish();
				}
			})
			.setNegativeButton(R.string.label_no, null);
			alertDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		if (dao != null)
			dao.close();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu creation and selection go to the hosting parent when there is one; without a parent
		// the activity returns true and adds no items.
		return (getParent() != null) ? getParent().onCreateOptionsMenu(menu) : true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return (getParent() != null) ? getParent().onMenuItemSelected(featureId, item) : true;
	}
}
