/*
 * Shows the results of a search inside an activity group. onCreate reads the "searchString" entry
 * of the "dati" extra, queries the DAO, and either fills a multi-choice list through the nested
 * adapter or swaps in a message page when nothing matches. A long press on a row offers to add,
 * update or delete that item's note. A tick on a row's checkbox writes that item's three flags
 * back through the same DAO. The DAO is opened in onCreate, shared with the listener and the
 * adapter, and closed in onDestroy. The static image loader and options are set up in onCreate
 * before the adapter's getView reads them.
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

public class DettaglioRicerca extends ActivityGroup {
	private static final long serialVersionUID = 1L;
	Context context = this;
	/**
	 * Starts as this activity. The long-press handler walks it up to the topmost parent and leaves
	 * it there, so later dialogs reuse that root.
	 */
	Activity actSwap = this;
	private ListView listaAlbi;
	private ArrayAdapter<AlboDataElement> listaAlbiAdapter ;
	private MankolistaDAO	dao; 
	/**
	 * Static, so the static nested adapter can reach the loader and options without an outer
	 * instance. Both are reassigned each time onCreate runs.
	 */
	private static ImageLoader imageLoader;
	private static DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.lista_albi_all);
        this.listaAlbi = (ListView) this.findViewById(R.id.listaAlbi);
        this.listaAlbi.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        dao = new MankolistaDAO(this);
        dao.open();

		// ---------------------------------------------------------------
		//                  inizializzazione imageLoader
		// ---------------------------------------------------------------
        final int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // Gives an eighth of the app's memory class, in bytes, to the image cache. For example, a
        // memory class of 64 gives 1024*1024*64/8 = 8,388,608 bytes.
        final int cacheSize = 1024 * 1024 * memClass / 8;
		imageLoader = ImageLoader.getInstance();
		// Uses a frequency-limited memory cache of that size and loads queued images in FIFO
		// order.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
			.memoryCache(new UsingFreqLimitedMemoryCache(cacheSize))
			.tasksProcessingOrder(QueueProcessingType.FIFO)
			.build();
		ImageLoader.getInstance().init(config);
		// Shows no_cover while an image loads and when its URI is empty. Loaded images are cached
		// in memory and on disc and drawn with rounded corners of radius 20.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.no_cover) // resource or drawable
		.showImageForEmptyUri(R.drawable.no_cover) // resource or drawable
		.cacheInMemory()
		.cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(20))
		.build();

        this.listaAlbi.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> l, View v, int position, long id) {
				
				final AlboDataElement singoloAlbo = listaAlbiAdapter.getItem(position);
				final int dataUscitaInt = singoloAlbo.getDataUscitaInt ();
				final String		titoloAlbo = singoloAlbo.getTitoloAlbo();
				// Reads the note flag from the database on each long press, so the add or update
				// label below reflects what is stored now.
				final int	flagNota = dao.getFlagNota (dataUscitaInt);
				
				singoloAlbo.setIntFlagNotaAlbo(flagNota);
				String	addUpdMemo;
				
				if (singoloAlbo.isNotaAlbo()) {
					addUpdMemo = getResources().getString(R.string.label_nota_upd);
				} else {
					addUpdMemo = getResources().getString(R.string.label_nota_add);						
				}
				
				String delMemo = getResources().getString(R.string.label_nota_del);
				
				final CharSequence[] items = {addUpdMemo, delMemo};			
				
		    	// Dialogs are built on the outermost activity rather than on this child of the
		    	// group.
		    	while (actSwap.getParent()!= null)
		    		actSwap = actSwap.getParent();
		    	
				AlertDialog.Builder builder = new AlertDialog.Builder(actSwap);
				builder.setTitle (titoloAlbo);
				builder.setItems (items, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int item) {			        	    	
						// Matches the chosen entry by its label text against the same string
						// resources used to build the items. Both the add and the update labels
						// open the note screen.
						if (items[item].toString().equals(getResources().getString(R.string.label_nota_add))
						||	items[item].toString().equals(getResources().getString(R.string.label_nota_upd))) {
					    	
							Intent i = new Intent (context, NotaAlbo.class);
							i.putExtra ("titoloAlbo", titoloAlbo);
							i.putExtra ("flagNota", flagNota);
							i.putExtra ("dataUscitaInt", dataUscitaInt);
							
							// Starts the note screen with request code 0, passing the title, the
							// current flag and the date key it needs.
							startActivityForResult(i, 0); 			
						} else if (items[item].toString().equals(getResources().getString(R.string.label_nota_del))) {
					    	
							// Deletes the note first, then resets the stored flag to 0. getView
							// reads that flag again each time a row is bound.
							dao.eliminaNota (dataUscitaInt);
							

							dao.aggiornaFlagNota (dataUscitaInt, 0);
							
											
						}
				}});
				AlertDialog alert = builder.create();
				alert.show();				

				// Returning true consumes the long press.
				return true;
			}
		});
        

        // The caller must put a HashMap under "dati" with a "searchString" entry. A missing extra
        // leaves dati null, and the next line then fails.
        final HashMap<String, String> dati = (HashMap) getIntent().getSerializableExtra("dati");

        ArrayList<AlboDataElement> listaAlbiFromDb = dao.getElencoAlbiBySearchString(dati.get("searchString"));
        
        // With no results, the whole layout is replaced by the message page, and listaAlbiAdapter
        // stays null.
        if (listaAlbiFromDb.size() != 0) {
        
        listaAlbiAdapter = new ListaAlbiArrayAdapter(this, listaAlbiFromDb, dao);
        this.listaAlbi.setAdapter(listaAlbiAdapter);    
        } else {
    		setContentView(R.layout.msg_page);
    		TextView txtView = (TextView) findViewById(R.id.txtDisplayedTab);
    		txtView.setText(this.getResources().getString(R.string.label_noresult));
        }
	}


	@Override
	public void onBackPressed() {
		// Back reaches this inner screen first: the group that swapped it in takes it back.
		getParent().onBackPressed();
	}

	@Override
	protected void onDestroy () {
		
		// The null check guards against dao never having been assigned.
		if (dao != null) {
			dao.close();
		}
     	super.onDestroy ();
	}





    /**
     * Builds each result row from the item_albo3 layout. The adapter borrows the activity's DAO
     * and never closes it.
     */
    static class	ListaAlbiArrayAdapter extends ArrayAdapter<AlboDataElement> {

     	private LayoutInflater inflater;
     	MankolistaDAO 		daoLoc;

     	public ListaAlbiArrayAdapter(Context context, List<AlboDataElement> listaAlbiFromDb, MankolistaDAO dao) {
 			// The layout and text-view ids passed to super are not used by the overridden getView,
 			// which inflates item_albo3 itself.
 			super(context, R.layout.item_albo3, R.id.listaAlbi, listaAlbiFromDb);
 			daoLoc = dao;
 			inflater = LayoutInflater.from(context);
 		}  
 		
 		/**
 		 * On each bind, sets the publication limits on the item and reads its note flag from the
 		 * database, which is one query per bind. It then creates or reuses the row views through
 		 * an AlboViewHolder, fills them, and starts the cover load.
 		 */
 		public View getView(int position, View convertView, ViewGroup parent) {
 			AlboViewHolder	viewHolder;
 			final AlboDataElement singoloAlbo = getItem(position);
 			
 			// These limits must be set before isBeforeLastRpub and isBeforeLastSpub are called
 			// below to enable the checkboxes.
 			singoloAlbo.setLastRpub(MankolistaMetadata.LAST_R_PUB);
 			singoloAlbo.setLastSpub(MankolistaMetadata.LAST_S_PUB);
 			
 			int	flagNotaLoc = daoLoc.getFlagNota (singoloAlbo.getDataUscitaInt());
 			
 			singoloAlbo.setIntFlagNotaAlbo(flagNotaLoc);

			TextView 	titoloAlbo;
 			TextView	dataUscita;
 			TextView 	numeroAlbo;
 			TextView		descAnnataAlbo;
 			CheckBox 	cbInedito;
 			CheckBox 	cbRistampa;
 			CheckBox 	cbSwiiss;
 			TextView		descAster;
 			ImageView	smallImageCover;

 			
 			// A new row gets its listeners once. They read the item from the clicked view's tag
 			// instead of capturing singoloAlbo, because a recycled row later shows other
 			// positions.
 			if (convertView == null) {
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
 				convertView.setTag(new AlboViewHolder(titoloAlbo, dataUscita, numeroAlbo, cbInedito, cbRistampa, cbSwiiss, descAnnataAlbo, descAster, smallImageCover));

 				cbInedito.setOnClickListener(new View.OnClickListener() {
 					public void onClick(View v) {
 						CheckBox	cbI = (CheckBox) v;
 						AlboDataElement unAlboI = (AlboDataElement) cbI.getTag(); 						
 						unAlboI.setFlagI (cbI.isChecked());
 						if (cbI.isChecked())
 						daoLoc.aggiornaAlbo(unAlboI.getNumeroAlbo(), unAlboI.getDataUscitaInt (), 1, unAlboI.getIntFlagR (), unAlboI.getIntFlagS ());
 						else
 						daoLoc.aggiornaAlbo(unAlboI.getNumeroAlbo(), unAlboI.getDataUscitaInt (), 0, unAlboI.getIntFlagR (), unAlboI.getIntFlagS ());
 					}
 				});
 				
 				// Same pattern as above, for the R flag.
 				cbRistampa.setOnClickListener(new View.OnClickListener() {
 					public void onClick(View v) {
 						CheckBox	cbR = (CheckBox) v;
 						AlboDataElement unAlboR = (AlboDataElement) cbR.getTag(); 
 						
 						unAlboR.setFlagR (cbR.isChecked());
 						
 						if (cbR.isChecked())
 	 						daoLoc.aggiornaAlbo(unAlboR.getNumeroAlbo(), unAlboR.getDataUscitaInt (), unAlboR.getIntFlagI (), 1, unAlboR.getIntFlagS ());
 						else
 	 						daoLoc.aggiornaAlbo(unAlboR.getNumeroAlbo(), unAlboR.getDataUscitaInt (), unAlboR.getIntFlagI (), 0, unAlboR.getIntFlagS ());
 						
 					}
 				});
 				
 				// Same pattern again, for the S flag.
 				cbSwiiss.setOnClickListener(new View.OnClickListener() {
 					public void onClick(View v) {
 						CheckBox	cbS = (CheckBox) v;
 						AlboDataElement unAlboS = (AlboDataElement) cbS.getTag();
 						
 						unAlboS.setFlagS (cbS.isChecked());
 						
 						if (cbS.isChecked())
 	 						daoLoc.aggiornaAlbo(unAlboS.getNumeroAlbo(), unAlboS.getDataUscitaInt (), unAlboS.getIntFlagI (), unAlboS.getIntFlagR (), 1);
 						else
 	 						daoLoc.aggiornaAlbo(unAlboS.getNumeroAlbo(), unAlboS.getDataUscitaInt (), unAlboS.getIntFlagI (), unAlboS.getIntFlagR (), 0);
 						
 					}
 				});                                                                   
 				
 				// Uses the view's own context to start the cover screen, since the static adapter
 				// has no outer activity.
 				smallImageCover.setOnClickListener(new View.OnClickListener() {
 					public void onClick(View v) {
 						// un click sulla copertina apre la schermata Copertina dell'albo
 						
 						AlboDataElement unAlboImg = (AlboDataElement) v.getTag();                                                                                                   
 	 				
 	 			    	Intent i = new Intent (v.getContext(), Copertina.class); 
 	 			    	i.putExtra("urlCopertina", unAlboImg.getUrlCover ());
 	 			    	i.putExtra("urlRetroCopertina", unAlboImg.getUrlBackCover ());
 	 			    	i.putExtra ("idDataUscita", unAlboImg.getDataUscitaInt ());
 	 			    	i.putExtra ("flagGDK", unAlboImg.isGDK());
 	 			    	
 	 		            v.getContext().startActivity(i);    	
 					
 					}
 				});
 				
 			} else {
 				// A recycled row takes its views from the holder stored in its tag, which avoids
 				// repeated findViewById calls.
 				viewHolder = (AlboViewHolder) convertView.getTag();
 				titoloAlbo = viewHolder.getTitoloAlbo ();
 				dataUscita = viewHolder.getDataUscita ();
 				numeroAlbo = viewHolder.getNumeroAlbo ();
 				descAnnataAlbo = viewHolder.getDescAnnataAlbo ();
 				cbInedito = viewHolder.getCbInedito ();
 				cbRistampa = viewHolder.getCbRistampa ();
 				cbSwiiss = viewHolder.getCbSwiiss ();
 				descAster = viewHolder.getDescAster ();
 				smallImageCover = viewHolder.getSmallImageCover ();
 			}
 			// The tags are reassigned on every bind, so the listeners act on the item currently
 			// shown, not the one the row was created for.
 			cbInedito.setTag (singoloAlbo);
 			cbRistampa.setTag (singoloAlbo);
 			cbSwiiss.setTag (singoloAlbo);

			titoloAlbo.setText (singoloAlbo.getTitoloAlbo());   // setta titolo
			titoloAlbo.setTextColor (singoloAlbo.getTitoloAlboColor());
			titoloAlbo.setBackgroundColor (singoloAlbo.getTitoloAlboBgColor());

			dataUscita.setText (singoloAlbo.getDataUscita()); //  setta data di uscita
			numeroAlbo.setText (singoloAlbo.getNumeroAlboString());
			numeroAlbo.setVisibility (singoloAlbo.getVisibilityNumAlbo());
			descAnnataAlbo.setText (singoloAlbo.getDescAnnata() + " - " + singoloAlbo.getNumProgAnnumString());
			descAster.setText (getContext().getResources().getString(R.string.label_desc_aster));
			descAster.setVisibility (singoloAlbo.getVisibilityAster());
			cbInedito.setChecked (singoloAlbo.getFlagI());
			cbInedito.setVisibility (singoloAlbo.getVisibilityFlagI());
			// Inedito is always enabled. Ristampa and Swiiss are enabled only before the limits
			// set at the top of getView.
			cbInedito.setEnabled(true);
			cbRistampa.setChecked (singoloAlbo.getFlagR());
			cbRistampa.setVisibility (singoloAlbo.getVisibilityFlagR());
			cbRistampa.setEnabled (singoloAlbo.isBeforeLastRpub());
			cbSwiiss.setChecked (singoloAlbo.getFlagS());
			cbSwiiss.setVisibility (singoloAlbo.getVisibilityFlagS());
			cbSwiiss.setEnabled (singoloAlbo.isBeforeLastSpub ());
			
			smallImageCover.setTag (singoloAlbo);
			
 	 		// Caps the cover thumbnail at 73 by 105 pixels.
 	 		smallImageCover.setMaxWidth (73);
 	 		smallImageCover.setMaxHeight (105);
 			
 	 		// Loads asynchronously with the static options, so a recycled row shows the stub until
 	 		// its own cover arrives.
 	 		imageLoader.displayImage(singoloAlbo.getUrlCover(), smallImageCover, options);
			
 	 		return convertView;
 		}
 	}
}
