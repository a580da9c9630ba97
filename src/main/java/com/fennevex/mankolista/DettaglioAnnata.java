/*
 * Lists the albums of one annata, loaded through the DAO with the "idAnnata" entry of the HashMap
 * extra "dati", and lets the user flag each album and manage its note. onCreate opens the DAO,
 * sets up the shared image loader and display options, attaches a long-press dialog for the note,
 * and binds the nested adapter. The adapter reads and writes per-album flags through the same DAO,
 * so the DAO must stay open until onDestroy closes it. Every row's check boxes and cover image
 * carry the bound AlboDataElement as their tag, and their listeners read it back from there.
 */
package com.fennevex.mankolista;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.dataelement.AlboViewHolder;
import com.fennevex.mankolista.db.MankolistaDAO;
import com.fennevex.mankolista.db.MankolistaMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs inside a parent activity: back presses go to getParent(), and dialogs are built on the
 * topmost ancestor.
 */
public class DettaglioAnnata extends ActivityGroup{

	Context context = this;
	/**
	 * Starts as this activity; the long-press handler moves it up to the topmost ancestor, and as
	 * a field it stays there for later presses.
	 */
	Activity actSwap = this;
	
	
	private static final long serialVersionUID = 1L;
	private static String onAirClass = "dettaglioAnnata";
	
	private ListView listaAlbi;
	private ArrayAdapter<AlboDataElement> listaAlbiAdapter;

	private MankolistaDAO dao;
	/**
	 * Static so the static nested adapter can use the loader and options without an outer
	 * instance; onCreate must set them before any row binds.
	 */
	private static ImageLoader imageLoader;
	private static DisplayImageOptions options;
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_albi_all);

		listaAlbi = (ListView) findViewById(R.id.listaAlbi);
		listaAlbi.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		// Opened here and closed in onDestroy; the long-press handler and the adapter both query
		// this one connection.
		dao = new MankolistaDAO(this);        
        dao.open();
		
		int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		// One eighth of the app's memory class, in bytes; for example, a memory class of 64 gives
		// 1024*1024*64/8 = 8,388,608 bytes (8 MB) for the bitmap cache.
		int cacheSize = 1024 * 1024 * memClass / 8;
		imageLoader = ImageLoader.getInstance();
    	ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
    	.memoryCache(new UsingFreqLimitedMemoryCache(cacheSize))
    	.tasksProcessingOrder(QueueProcessingType.FIFO)
    	.build();
		imageLoader.init(config);
		

		// no_cover shows both while a cover loads and when its URL is empty; loaded covers are
		// kept in memory and on disc and drawn with corners of radius 20.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.no_cover)
		.showImageForEmptyUri(R.drawable.no_cover)
		.cacheInMemory()
		.cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(20))
		.build();

        		
		listaAlbi.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> l, View v, int position, long id) {
				final AlboDataElement singoloAlbo = listaAlbiAdapter.getItem(position);
				
				final int dataUscitaInt = singoloAlbo.getDataUscitaInt();
				final String titoloAlbo = singoloAlbo.getTitoloAlbo();
				// Reads the note flag from the database on each press rather than trusting the
				// list copy, so the add/update label matches the stored state even after a delete.
				final int flagNota = dao.getFlagNota(dataUscitaInt);
				singoloAlbo.setIntFlagNotaAlbo(flagNota);
				
				String addUpdMemo;
				if(singoloAlbo.isNotaAlbo()){
					addUpdMemo = getResources().getString(R.string.label_nota_upd);
				}else{
					addUpdMemo = getResources().getString(R.string.label_nota_add);
				}
				String delMemo = getResources().getString(R.string.label_nota_del);
				// Index 0 is add or update depending on the flag, index 1 is delete.
				final CharSequence[] items = {addUpdMemo, delMemo};

				//il dialog va aperto sull'activity di livello più alto
		        while (actSwap.getParent() != null)
		            actSwap = actSwap.getParent();
		        // After the first walk actSwap already has no parent, so on later presses the loop
		        // exits at once.
		        AlertDialog.Builder builder = new AlertDialog.Builder(actSwap);
		        builder.setTitle(titoloAlbo);
		        builder.setItems(items, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int item) {
		            	// The tapped entry is identified by comparing its text with the resource
		            	// strings, not by index; both the add and the update labels open the note
		            	// screen.
		            	if(items[item].toString().equals(getResources().getString(R.string.label_nota_add)) || items[item].toString().equals(getResources().getString(R.string.label_nota_upd))){
		            		Intent intent = new Intent(context,  NotaAlbo.class);
		            		intent.putExtra("titoloAlbo", titoloAlbo);
		            		intent.putExtra("flagNota", flagNota);
		            		intent.putExtra("dataUscitaInt", dataUscitaInt);
		                    startActivityForResult(intent, 0);
		            	}else if(items[item].toString().equals(getResources().getString(R.string.label_nota_del))){
		            		// The note row is removed and then the flag is reset to 0, so the next
		            		// long press offers add again.
		            		dao.eliminaNota(dataUscitaInt);
			            	//Aggiorna il flag nota
			            	dao.aggiornaFlagNota(dataUscitaInt, 0);
		            	}
		            }
		        });
		        AlertDialog alert = builder.create();
		        alert.show();
				// Returning true consumes the press so it is not also handled as a normal item
				// click.
				return true;
			}});

		@SuppressWarnings("unchecked")
		HashMap<String, String> dati =
		        (HashMap<String, String>)getIntent().getSerializableExtra("dati");

		ArrayList<AlboDataElement> listaAlbiFromDb;

		// Requires the "dati" extra with an "idAnnata" key; if the extra is absent, dati is null
		// and this line throws.
		listaAlbiFromDb = dao.getElencoAlbiByAnnata(dati.get("idAnnata"));
		
		listaAlbiAdapter = new ListaAlbiArrayAdapter(this, listaAlbiFromDb, dao);

		
		listaAlbi.setAdapter(listaAlbiAdapter);		
	}

	@Override
	public void onBackPressed() {
		// Back reaches this inner screen first: the group that swapped it in takes it back.
		getParent().onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The null check covers a destroy that happens before onCreate assigned the DAO.
		if(dao != null){
	        dao.close();  		
		}
		
		super.onDestroy();
	}

	
	/**
	 * Static, so it takes the DAO as a constructor argument instead of reaching the activity's
	 * field.
	 */
	static class ListaAlbiArrayAdapter extends ArrayAdapter<AlboDataElement> {

		MankolistaDAO daoLoc;
        
		public ListaAlbiArrayAdapter(Context context, List<AlboDataElement> listaAlbiFromDb, MankolistaDAO dao) {
			super(context, R.layout.item_albo3, R.id.listaAlbi, listaAlbiFromDb);
			daoLoc = dao;
			this.inflater = LayoutInflater.from(context);
		}

		private LayoutInflater inflater; 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
	    	AlboDataElement singoloAlbo = getItem(position);
	    	//limiti fissi usati per abilitare ristampa ed esclusiva
	    	singoloAlbo.setLastRpub(MankolistaMetadata.LAST_R_PUB);
	    	// These limits decide whether the reprint and S check boxes are enabled further down.
	    	singoloAlbo.setLastSpub(MankolistaMetadata.LAST_S_PUB);
	    	
	        TextView titoloAlbo, dataUscita, numeroAlbo, descAnnataAlbo, descAster;
	        CheckBox cbInedito, cbRistampa, cbSwiiss;
	        ImageView smallImageCover;

	        // One query per bind, so a row shows the stored note flag rather than the value loaded
	        // with the list.
	        int flagNotaLoc = daoLoc.getFlagNota(singoloAlbo.getDataUscitaInt());
	        singoloAlbo.setIntFlagNotaAlbo(flagNotaLoc);
	        
	    	// A row view is inflated and given listeners only when none is recycled. The listeners
	    	// find their album through the view tag, which is rebound on every call, so a recycled
	    	// row acts on the album it currently shows.
	    	if(convertView == null){
		        convertView = inflater.inflate(R.layout.item_albo3, null);
		        titoloAlbo = (TextView) convertView.findViewById(R.id.titoloAlbo);
		        dataUscita = (TextView) convertView.findViewById(R.id.dataUscita);
		        numeroAlbo = (TextView) convertView.findViewById(R.id.numeroAlbo);
		        descAnnataAlbo = (TextView) convertView.findViewById(R.id.descAnnataAlbo);
		        cbInedito = (CheckBox) convertView.findViewById(R.id.checkInedito);
		        cbRistampa = (CheckBox) convertView.findViewById(R.id.checkRistampa);
		        cbSwiiss = (CheckBox) convertView.findViewById(R.id.checkSwiiss);
		        descAster = (TextView) convertView.findViewById(R.id.descAster);
		        smallImageCover = (ImageView) convertView.findViewById(R.id.smallCoverImg);
		        
		        // The holder keeps the looked-up views so recycled rows skip findViewById.
		        convertView.setTag(new AlboViewHolder(titoloAlbo, dataUscita, numeroAlbo, cbInedito, cbRistampa, cbSwiiss, descAnnataAlbo, descAster, smallImageCover));
		    
		        cbInedito.setOnClickListener(new View.OnClickListener(){
		 
		        	@Override
		            public void onClick(View v) {
		                CheckBox cbI = (CheckBox) v;
		                AlboDataElement unAlboI = (AlboDataElement) cbI.getTag();
		                unAlboI.setFlagI(cbI.isChecked());
		                
		                if(cbI.isChecked()){
				        	//setta il flag degli albi selezionati nel database
				        	daoLoc.aggiornaAlbo(unAlboI.getNumeroAlbo(), unAlboI.getDataUscitaInt(), 1, unAlboI.getIntFlagR(), unAlboI.getIntFlagS());
		                }else{
				        	//setta il flag degli albi deselezionati nel database
				        	daoLoc.aggiornaAlbo(unAlboI.getNumeroAlbo(), unAlboI.getDataUscitaInt(), 0, unAlboI.getIntFlagR(), unAlboI.getIntFlagS());
		                }
		            }
		        });
		        
		        cbRistampa.setOnClickListener(new View.OnClickListener(){
					 
		        	@Override
		            public void onClick(View v) {
		                CheckBox cbR = (CheckBox) v;
		                AlboDataElement unAlboR = (AlboDataElement) cbR.getTag();
		                unAlboR.setFlagR(cbR.isChecked());
		                
		                if(cbR.isChecked()){
				        	//setta il flag degli albi selezionati nel database
				        	daoLoc.aggiornaAlbo(unAlboR.getNumeroAlbo(), unAlboR.getDataUscitaInt(), unAlboR.getIntFlagI(), 1, unAlboR.getIntFlagS());
		                }else{
				        	//setta il flag degli albi deselezionati nel database
				        	daoLoc.aggiornaAlbo(unAlboR.getNumeroAlbo(), unAlboR.getDataUscitaInt(), unAlboR.getIntFlagI(), 0, unAlboR.getIntFlagS());
		                }
		            }
				});

		        cbSwiiss.setOnClickListener(new View.OnClickListener(){
					 
		        	@Override
		            public void onClick(View v) {
		                CheckBox cbS = (CheckBox) v;
		                AlboDataElement unAlboS = (AlboDataElement) cbS.getTag();
		                unAlboS.setFlagS(cbS.isChecked());

		                if(cbS.isChecked()){
				        	//setta il flag degli albi selezionati nel database
		                	daoLoc.aggiornaAlbo(unAlboS.getNumeroAlbo(), unAlboS.getDataUscitaInt(), unAlboS.getIntFlagI(), unAlboS.getIntFlagR(), 1);

		                }else{
				        	//setta il flag degli albi deselezionati nel database
		                	daoLoc.aggiornaAlbo(unAlboS.getNumeroAlbo(), unAlboS.getDataUscitaInt(), unAlboS.getIntFlagI(), unAlboS.getIntFlagR(), 0);
		                }
		            }
		        });

		        smallImageCover.setOnClickListener(new View.OnClickListener(){
		            public void onClick(View v) {
		                AlboDataElement unAlboImg = (AlboDataElement) v.getTag();
		        		// v.getContext() is used because the static adapter holds no activity
		        		// reference; the extras pass both cover URLs, the date key and the GDK
		        		// flag.
		        		Intent intent1 = new Intent(v.getContext(),  Copertina.class);
		        		intent1.putExtra("urlCopertina", unAlboImg.getUrlCover());
		        		intent1.putExtra("urlRetroCopertina", unAlboImg.getUrlBackCover());
		        		intent1.putExtra("idDataUscita", unAlboImg.getDataUscitaInt());
		        		intent1.putExtra("flagGDK", unAlboImg.isGDK());
		                v.getContext().startActivity(intent1);
		            }
		        });	        
	    	}else{
	    		AlboViewHolder viewHolder = (AlboViewHolder)convertView.getTag();
	    		titoloAlbo = viewHolder.getTitoloAlbo();
	    		dataUscita = viewHolder.getDataUscita();
	    		numeroAlbo = viewHolder.getNumeroAlbo();
	    		descAnnataAlbo = viewHolder.getDescAnnataAlbo();
	    		cbInedito = viewHolder.getCbInedito();
	    		cbRistampa = viewHolder.getCbRistampa();
	    		cbSwiiss = viewHolder.getCbSwiiss();
	    		descAster = viewHolder.getDescAster();
	    		smallImageCover = viewHolder.getSmallImageCover();
	    	}
		
	    	// The tags must be set on every bind, after the holder branch, or the click listeners
	    	// would update the album previously shown in this recycled row.
	    	cbInedito.setTag(singoloAlbo);
	    	cbRistampa.setTag(singoloAlbo);
	    	cbSwiiss.setTag(singoloAlbo);
	    	
	    	//set the data
	    	titoloAlbo.setText(singoloAlbo.getTitoloAlbo());
	    	titoloAlbo.setTextColor(singoloAlbo.getTitoloAlboColor());
	    	titoloAlbo.setBackgroundColor(singoloAlbo.getTitoloAlboBgColor());
	    	
	    	dataUscita.setText(singoloAlbo.getDataUscita());
	    	numeroAlbo.setText(singoloAlbo.getNumeroAlboString());
	    	numeroAlbo.setVisibility(singoloAlbo.getVisibilityNumAlbo());
	    	
	    	// An annoPub of "9999" blanks the annata line; any other value shows the description,
	    	// " - ", and the progressive number, for example "Annata X - 3".
	    	if(singoloAlbo.getAnnoPub().equals("9999")){
	    		descAnnataAlbo.setText("");
	    	}else{
		    	descAnnataAlbo.setText(singoloAlbo.getDescAnnata() + " - " + singoloAlbo.getNumProgAnnumString());
	    	}
	    	descAster.setText(getContext().getResources().getString(R.string.label_desc_aster));
	    	descAster.setVisibility(singoloAlbo.getVisibilityAster());

			cbInedito.setChecked(singoloAlbo.getFlagI());
	    	cbInedito.setVisibility(singoloAlbo.getVisibilityFlagI());
			// Inedito is always enabled, while reprint and S are enabled only for albums before
			// the fixed limits set above.
			cbInedito.setEnabled(true);

			cbRistampa.setChecked(singoloAlbo.getFlagR());
			cbRistampa.setVisibility(singoloAlbo.getVisibilityFlagR());
			cbRistampa.setEnabled(singoloAlbo.isBeforeLastRpub());

			cbSwiiss.setChecked( singoloAlbo.getFlagS());
			cbSwiiss.setVisibility(singoloAlbo.getVisibilityFlagS());
			cbSwiiss.setEnabled(singoloAlbo.isBeforeLastSpub());

			smallImageCover.setTag(singoloAlbo);
			// Caps the thumbnail at 73 by 105 pixels.
			smallImageCover.setMaxWidth(73);
			smallImageCover.setMaxHeight(105);
			// Called on every bind, so a recycled image view is reloaded with this album's cover,
			// showing the stub until it arrives.
			imageLoader.displayImage(singoloAlbo.getUrlCover(), smallImageCover, options);
	    	 
	    	return convertView;
	    }
	}
	
}
