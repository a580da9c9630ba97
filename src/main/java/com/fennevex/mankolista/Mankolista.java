/*
 * Runs the main tabbed screen. onCreate opens the DAO and creates the app folder on external
 * storage when it is mounted. It then loads a banner ad, adds four tabs that each host an activity
 * through an intent, and selects the first tab. The options menu is rebuilt every time it is
 * shown, according to the current tab. Filter, export and import are forwarded to the ListaAlbi
 * activity hosted under the tab_1 tag.
 */
package com.fennevex.mankolista;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.db.MankolistaDAO;
import com.fennevex.mankolista.db.MankolistaMetadata;

import java.io.File;

public class Mankolista extends TabActivity  {
	private MankolistaDAO	dao;

	private String[] mFileList = null;
	private String mChosenFile;
	private static final int DIALOG_LOAD_FILE = 1000;

	final Context context = this;
	final Activity activity = this;
	private ListView listaAlbi;  
	private ArrayAdapter<AlboDataElement> listaAlbiAdapter ;
	private boolean flagFilterButtonPressed=false;
	private static ImageLoader imageLoader;
	private static DisplayImageOptions options;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.homepage);

		dao = new MankolistaDAO(this);
		dao.open();
		
		// ------------------------------------
		// verifica se la cartella mankolista 
		// esiste e se non esiste la crea
		// ------------------------------------
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getApplicationContext(), getText(R.string.label_sdcard_not_mounted),Toast.LENGTH_LONG).show();			
		} else {
			File sdCard = Environment.getExternalStorageDirectory();
			// The folder is external storage root + "/" + APP_NAME. mkdirs also creates any
			// missing parents, and its result is ignored.
			File dir = new File(sdCard.getAbsolutePath() + "/" + MankolistaMetadata.APP_NAME);
			if (!dir.exists( )) {
				dir.mkdirs();
			}
		}
	
	    final TabHost tabHost = getTabHost();
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    Intent intent;  // Reusable Intent for each tab
	    
	    // Creare la tab1 con le relative istanze, alla tab
	    // vengono assegnate delle labels (stringhe dichiarate su res/values/string.xml)
	    intent = new Intent().setClass(this, ListaAlbi.class);
	    // Each tab intent carries FLAG_ACTIVITY_CLEAR_TOP.
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    // The tag "tab_1" is the id that onMenuItemSelected uses to fetch this tab's activity, so
	    // the two must stay in sync.
	    TabHost.TabSpec spec = tabHost.newTabSpec("tab_1").setIndicator(getResources().getString(R.string.menu_label_albi)).setContent(intent);
	    tabHost.addTab(spec);
	 
	    // Creare la tab2 con le relative istanze, alla tab
	    // vengono assegnate delle labels (stringhe dichiarate su res/values/string.xml)
	    intent = new Intent().setClass(this, Annata.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    spec = tabHost.newTabSpec("tab_2").setIndicator(getResources().getString(R.string.menu_label_annate))
	                  .setContent(intent);
	    tabHost.addTab(spec);
	    
	    // Creare la tab3 con le relative istanze, alla tab
	    // vengono assegnate delle labels (stringhe dichiarate su res/values/string.xml)
	    intent = new Intent().setClass(this, Collezione.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    spec = tabHost.newTabSpec("tab_3").setIndicator(getResources().getString(R.string.menu_label_collezione))
	                  .setContent(intent);
	    tabHost.addTab(spec);


	    // Creare la tab4 con le relative istanze, alla tab
	    // vengono assegnate delle labels (stringhe dichiarate su res/values/string.xml)
	    intent = new Intent().setClass(this, Ricerca.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    spec = tabHost.newTabSpec("tab_4").setIndicator(getResources().getString(R.string.menu_label_ricerca))
	                  .setContent(intent);
	    tabHost.addTab(spec);

	    tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

	        public void onTabChanged(String tabId) {
	        	tabHost.getCurrentTab();
	        }
	    });

	    
	    // Selecting tab 0 here starts the ListaAlbi activity that the first-tab menu actions
	    // depend on.
	    tabHost.setCurrentTab(0);

	}
	
	
	@Override
	protected void onDestroy() {
		
		if (dao != null) {
			dao.close();
		}
		super.onDestroy();
	}

	
	//----------------------------------------------------------------------------------
	// in base alla tab correntemente esposta all'utente
	// viene presentato un menu personalizzato 
	// tab1 : esci - filtro - export - import 
	// altre tab: esci
	// ---------------------------------------------------------------------------------
  @Override 
  public boolean onPrepareOptionsMenu(Menu menu)
  {
	  // Runs before each menu display, so the menu is cleared and refilled for whichever tab is
	  // current.
	  MenuInflater inflater = getMenuInflater();

      TabHost tabHost = getTabHost();

      // Detect the tab being used by the user by checking the index
      int pos = tabHost.getCurrentTab ();
  	  
      switch (pos) {
      	// Position 0 is the first tab added, tab_1.
      	case 0	:
      		menu.clear();
	  		inflater.inflate(R.menu.menu_exit_filter_export_import, menu);
      		break;
      	default:
      		menu.clear();
	  		inflater.inflate(R.menu.menu_exit, menu);
      		break;
      }
      
      return super.onPrepareOptionsMenu(menu);
  }

	/**
	 * Exit asks first and calls finish only on yes. The dialog cannot be dismissed with back.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
	    switch (item.getItemId()) {
	    	case R.id.menuEsci:		
				new AlertDialog.Builder(this)
				.setMessage(R.string.label_exit)
				.setCancelable(false)
				.setPositiveButton(R.string.label_si,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								finish();
							}
						})
				.setNegativeButton(R.string.label_no, null)
				.show();			
	    		break;
	    	case R.id.menuFiltro:
	            // Fetches the activity started under "tab_1". The cast holds only while that tab's
	            // intent targets ListaAlbi.
	            ListaAlbi activity = (ListaAlbi) getLocalActivityManager().getActivity ("tab_1");
	            activity.filterMissingBooklet ();

	    		break;
	    	case R.id.menuExport:
	            activity = (ListaAlbi) getLocalActivityManager().getActivity ("tab_1");
	            activity.exportCollection ();

	    		break;
	    	case R.id.menuImport:
	            activity = (ListaAlbi) getLocalActivityManager().getActivity ("tab_1");
	            activity.importCollection ();
	    		break;
		    case R.id.menuCondividi:
		    		Toast.makeText (getApplicationContext(), "Work in Progress", Toast.LENGTH_SHORT).show();
	    		break;
	    }
		// Returns true for every id, including unmatched ones, without calling super.
		return true;
	}
}
