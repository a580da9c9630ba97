/*
 * Shows a list of albums read from the local database through MankolistaDAO, where the user ticks
 * three per-album flags, opens a cover screen, or adds, updates and deletes a note with a long
 * press. The options menu switches between the full list and the list of missing albums. It can
 * also export the collection to a timestamped CSV in a folder on external storage, or import such
 * a file back into the database. onCreate must run first: it opens the DAO and configures the
 * static image loader and display options that the adapter's getView relies on, and onDestroy
 * closes the DAO. Every change of list content builds a new adapter from a fresh query instead of
 * changing the old one.
 */
package com.fennevex.mankolista;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.dataelement.AlboViewHolder;
import com.fennevex.mankolista.dataelement.ExportDataElement;
import com.fennevex.mankolista.db.MankolistaDAO;
import com.fennevex.mankolista.db.MankolistaMetadata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ListaAlbi extends ActivityGroup
{
	
 private static final long serialVersionUID = 1L;

 /**
  * Alias of this for the anonymous listener classes below, where a bare this would mean the
  * listener.
  */
 final Context context = this;
 
 final Activity activity = this;
 
 /**
  * True while the list shows only missing albums; filterMissingBooklet flips it, and the import
  * reload reads it to keep showing the same kind of list.
  */
 private boolean flagFilterButtonPressed = false;
 
 /**
  * Opened in onCreate and closed in onDestroy; the same instance goes to every adapter, which
  * queries it for each row it draws.
  */
 private MankolistaDAO dao;
 
 private ArrayAdapter<AlboDataElement> listaAlbiAdapter;
 
 private ListView listaAlbi;
 
 /**
  * File name picked in the import dialog, relative to the export folder; it is set on the UI
  * thread before the loader thread reads it.
  */
 private String mChosenFile;
 
 /**
  * Names found by loadFileList; null until the first import, and null again if File.list cannot
  * read the folder.
  */
 private String[] mFileList = null;
 
 private static final int DIALOG_LOAD_FILE = 1000;
 
 /**
  * Static so the static adapter class can reach it; it is only set in onCreate, so no adapter may
  * draw a row before that runs.
  */
 private static ImageLoader imageLoader;
 
 private static DisplayImageOptions options;
 
 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.lista_albi_all);
  
  checkFirstRun();
   
  listaAlbi = (ListView ) findViewById(R.id.listaAlbi);
  
  listaAlbi.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
  
  dao = new MankolistaDAO(this);
  // Must be opened before the first query below and before any long press, since the listener
  // reads note flags from it.
  dao.open();
  
  // Memory cache for the cover images: one eighth of the available app memory
  int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
  // Worked example: a memory class of 64 MB gives 1024 * 1024 * 64 / 8 = 8,388,608 bytes, i.e. 8
  // MB for the frequency-limited cache.
  int cacheSize = 1024 * 1024 * memClass / 8;
  
  imageLoader = ImageLoader.getInstance();
  
  ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
    .memoryCache(new UsingFreqLimitedMemoryCache(cacheSize))
    .tasksProcessingOrder(QueueProcessingType.FIFO)
    .build();
  imageLoader.init( config );
  
  // The no_cover drawable stands in while a cover loads and when its URL is empty; bitmaps are
  // kept in the memory and disc caches and drawn with a corner radius of 20.
  options = new DisplayImageOptions.Builder()
  .showStubImage(R.drawable.no_cover)
  .showImageForEmptyUri(R.drawable.no_cover)
  .cacheInMemory()
  .cacheOnDisc()
  .displayer(new RoundedBitmapDisplayer(20))
  .build();
  
  listaAlbi.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
  {
   
   // Re-reads the note flag from the database instead of trusting the cached element, so the first
   // entry reads "update" only when a note exists now.
   public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id)
   {
    AlboDataElement singoloAlbo = listaAlbiAdapter.getItem(position);

    final int dataUscitaInt = singoloAlbo.getDataUscitaInt();
    final String titoloAlbo = singoloAlbo.getTitoloAlbo();
    final int flagNota = dao.getFlagNota(dataUscitaInt);
    singoloAlbo.setIntFlagNotaAlbo(flagNota);
    
    String addUpdMemo = null;
    
    if (singoloAlbo.isNotaAlbo())
     addUpdMemo = getResources().getString(R.string.label_nota_upd);
    else
     addUpdMemo = getResources().getString(R.string.label_nota_add);
    
    String delMemo = getResources().getString(R.string.label_nota_del);
    
    final CharSequence[] items =
    { addUpdMemo, delMemo };
    
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(titoloAlbo);
    
    builder.setItems(items, new DialogInterface.OnClickListener()
    {
     
     public void onClick(DialogInterface dialog, int item)
     {
      // The chosen entry is matched by its label text against the string resources, not by index;
      // both the add and the update label open NotaAlbo.
      if (items[item].toString().equals(getResources().getString(R.string.label_nota_add)) || items[item].toString().equals(getResources().getString(R.string.label_nota_upd)))
      {
       // Show Note
       Intent intent = new Intent(context, NotaAlbo.class);
       intent.putExtra("titoloAlbo", titoloAlbo);
       intent.putExtra("flagNota", flagNota);
       intent.putExtra("dataUscitaInt", dataUscitaInt);
       startActivityForResult(intent, 0);
      }
      else if (items[item].toString().equals(getResources().getString(R.string.label_nota_del)))
      {
       // Delete Note
       dao.eliminaNota(dataUscitaInt);
       // Resetting the flag to 0 makes the next long press offer "add"; getView re-reads the flag
       // for each row it draws, so redrawn rows pick up the change.
       dao.aggiornaFlagNota(dataUscitaInt, 0);
      }
     }
    });

    AlertDialog alert = builder.create();
    alert.show();
    
    return true;
   }
  });

  ArrayList<AlboDataElement> listaAlbiFromDb = dao.getElencoAlbi();
  listaAlbiAdapter = new ListaAlbiArrayAdapter(this, listaAlbiFromDb, dao); 
  listaAlbi.setAdapter(listaAlbiAdapter);
 }

 public void checkFirstRun() 
 {
  // Defaults to true when the key has never been written, so the disclaimer appears on the first
  // launch or after the app data is cleared.
  boolean  isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true);

  if (isFirstRun) 
  {
   new AlertDialog.Builder(this)
      .setTitle(getResources().getString(R.string.label_avviso_importante))
      .setMessage(getResources().getString(R.string.label_disclaimer_img))
      .setNeutralButton(getResources().getString(R.string.label_agree), null)
      .show();
      
   // The flag is cleared as soon as the dialog is shown, not when the user agrees; apply() writes
   // it asynchronously.
   getSharedPreferences("PREFERENCE", MODE_PRIVATE)
     .edit()
     .putBoolean("isFirstRun", false)
     .apply();
  }
 }

 @Override
 public void onBackPressed()
 {
  // Not cancelable, so the user must answer; "no" only closes the dialog and the activity stays
  // open.
  new AlertDialog.Builder(this).setMessage(R.string.label_exit).setCancelable(false).setPositiveButton(R.string.label_si, new DialogInterface.OnClickListener()
  {
   public void onClick(DialogInterface dialog, int id)
   {
    ListaAlbi.this.finish();
   }
  }).setNegativeButton(R.string.label_no, null).show();
 }

 @Override
 protected void onDestroy()
 {
  if (dao != null)
  {
   dao.close();
  }

  super.onDestroy();
 }

 @Override
 public boolean onMenuItemSelected(int featureId, MenuItem item)
 {

  Log.d("ListaAlbi - onMenuItemSelected", "DENTRO onMenuItemSelected");

  Log.d("onMenuItemSelected", "PRIMA di SWITCH");

  switch (item.getItemId())
  {
   case R.id.menuEsci:
    // When this activity is embedded in a parent, the exit item is passed up to it; with no parent
    // it falls through to break and is simply consumed.
    if (getParent() != null)
    {
     return getParent().onMenuItemSelected(featureId, item);
    }
   break;
   case R.id.menuFiltro:
    Log.d("ListaAlbi - onMenuItemSelected", "DENTRO menuFiltro");
    filterMissingBooklet();
   break;
   case R.id.menuExport:
    exportCollection();
   break;
   case R.id.menuImport:
    importCollection();
   break;
  }

  // Every item, including unknown ids, is reported as handled, so the superclass handler never
  // runs.
  return true;
 }
 
 public void exportCollection()
 {
  // Export data to a CSV file ExportData.<yyyyMMdd_kkmmss>.csv stored in the DiabolikMankolista folder of the external storage
  SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_kkmmss");
  // The kk field is the 1–24 hour of the day, so a time just after midnight is written with hour
  // 24 rather than 00.
  String dateString = sdf.format(new Date());

  File sdCard = Environment.getExternalStorageDirectory();
  File dir = new File(sdCard.getAbsolutePath() + "/" + MankolistaMetadata.APP_NAME);
  if (!dir.exists())
   dir.mkdirs();
  try
  {
   // The name has one-second resolution, so two exports within the same second target the same
   // file; FileOutputStream then truncates it.
   File exportFile = new File(dir, MankolistaMetadata.EXPORT_FILE_NAME + "." + dateString + MankolistaMetadata.EXPORT_FILE_EXT);
   exportFile.createNewFile();
    
   FileOutputStream fOut = new FileOutputStream(exportFile);
   // No charset is given, so the platform default encoding is used, the same default that
   // FileReader uses in loadExportFile.
   OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
    
   Iterator<ExportDataElement> iterExp = dao.getExportAlbi().iterator();
   ExportDataElement tmpExportDE;
    
   while (iterExp.hasNext())
   {
    tmpExportDE  = iterExp.next();
     
    // One record per line ending in \n; loadExportFile reads it back with readLine and splits each
    // line on ExportDataElement.SEP.
    myOutWriter.write(tmpExportDE.getExportCsvRecord() + "\n");
    
   }
   myOutWriter.close();
     
   fOut.close();
   
   Toast.makeText(getApplicationContext(),
   getText(R.string.label_done_writing_sd) + " '" + exportFile + "'",
   Toast.LENGTH_SHORT).show();
  } 
  catch (Exception e)
  {
   // Any failure, from creating the folder or file to writing the records, ends here and only its
   // message is shown.
   Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
  }
 }
 
 public void importCollection()
 {
  // Lists the CSV files in the DiabolikMankolista folder of the external storage and lets the user choose one to load into the device's sqlite db

  File sdCard = Environment.getExternalStorageDirectory();
  File dirPath = new File(sdCard.getAbsolutePath() + "/" + MankolistaMetadata.APP_NAME);
  
  if (dirPath.exists())
  {
   mFileList = loadFileList(dirPath);
   // This is the class's own three-argument onCreateDialog, called directly; it builds and shows
   // the chooser at once.
   onCreateDialog(DIALOG_LOAD_FILE, dirPath, mFileList);
  }
  else
  {
   Toast.makeText(getApplicationContext(), getText(R.string.label_dkdir_not_present), Toast.LENGTH_LONG).show();
  }
 }   
  
 public void filterMissingBooklet()
 {
  ArrayList<AlboDataElement> listaAlbiMancantiFromDb;

  // Each call flips between the missing-albums query and the full list, rebuilding the adapter
  // from the chosen query.
  if (!flagFilterButtonPressed)
  {
   // Filter active
   // Sign that the filter is active
   listaAlbiMancantiFromDb = dao.getElencoAlbiMancanti();
   listaAlbiAdapter = new ListaAlbiArrayAdapter(this, listaAlbiMancantiFromDb, dao); 
   listaAlbi.setAdapter(listaAlbiAdapter);
   flagFilterButtonPressed = true;
  }
  else
  {
   // Filter NOT active
   // Sign that the filter is NOT active
   listaAlbiMancantiFromDb = dao.getElencoAlbi();
   listaAlbiAdapter = new ListaAlbiArrayAdapter(this, listaAlbiMancantiFromDb, dao); 
   listaAlbi.setAdapter(listaAlbiAdapter);
   flagFilterButtonPressed = false;
  }
 }
 
 /**
  * The filter keeps any name that contains the export extension anywhere, not only at the end, and
  * keeps subdirectories too; picking a directory makes FileReader fail, which loadExportFile
  * reports with a toast.
  */
 private String[] loadFileList(File dirPath)
 {
  String[] locFileList;

  if (dirPath.exists())
  {
   FilenameFilter filter = new FilenameFilter()
   {
    
    public boolean accept(File dir, String filename)
    {
     File sel = new File(dir, filename);
     return filename.contains(MankolistaMetadata.EXPORT_FILE_EXT) || sel.isDirectory();
    }
   };
   
   // File.list returns null when the folder cannot be read, a case onCreateDialog handles
   // separately.
   locFileList = dirPath.list(filter);
  }
  else
  {
   locFileList = new String[0];
  }
  return locFileList;
 }
    
 protected Dialog onCreateDialog(int id, final File dirPath, final String[] locFileList)
 {
  Dialog dialog = null;
  AlertDialog.Builder builder = new AlertDialog.Builder(this);

  switch (id)
  {
   case DIALOG_LOAD_FILE:

   builder.setTitle(getResources().getString(R.string.label_choose_file));
  
   // With no file list, the dialog is only created and returned without being shown, so nothing
   // appears.
   if (locFileList == null)
   {
    dialog = builder.create();
    return dialog;
   }
   
   // Labels come from the mFileList field while clicks index locFileList; importCollection passes
   // that same array, so the indices match.
   builder.setItems(mFileList, new DialogInterface.OnClickListener()
   {
    public void onClick(DialogInterface dialog, int which)
    {
     mChosenFile = locFileList[which];
    
     // Shown on the UI thread before the worker starts; it is indeterminate because the row count
     // is not known in advance.
     final ProgressDialog progDailog = ProgressDialog.show(context, getResources().getString(R.string.label_wait_please), getResources().getString(R.string.label_loading_data), true);
     // File parsing and database writes run on a plain thread so the UI stays responsive during a
     // long import.
     new Thread()
     {
      public void run()
      {
       String errore = null;
       try
       {
        // loadExportFile is called here off the UI thread, so the Toast it shows on IOException
        // is handed to the UI thread.
        loadExportFile(new File(dirPath, mChosenFile));
       }
       catch (Exception e)
       {
        // Runtime failures such as a non-numeric field or a line with fewer than 13 fields reach
        // here; their message is kept for the toast.
        Log.e("onCreateDialog", "Errore durante il caricamento del file di backup " + e.getMessage() + " - " + e.toString()); 
        errore = e.getMessage();
       }
       // Dialog.dismiss may be called from this worker thread because it posts itself to the
       // dialog's own thread.
       progDailog.dismiss();
       // A final copy, because the anonymous Runnable can only capture final or effectively final
       // locals.
       final String msgErrore = errore;
       runOnUiThread(new Runnable()
       {
        public void run()
        {
         // Rows before a failing line are written too, so the list is reloaded in both cases.
         listaAlbiAdapter = new ListaAlbiArrayAdapter(context, flagFilterButtonPressed ? dao.getElencoAlbiMancanti() : dao.getElencoAlbi(), dao);
         listaAlbi.setAdapter(listaAlbiAdapter);
         if (msgErrore != null)
          Toast.makeText(getApplicationContext(), msgErrore, Toast.LENGTH_LONG).show();
        }
       });
      }
     }.start();
    }
   });
   break;
  }
  dialog = builder.show();
  return dialog;
 }
  
 /**
  * Starts or brings back the embedded activity registered under id, with CLEAR_TOP, and makes its
  * window's decor view this activity's whole content, replacing the list layout.
  */
 public void replaceContentView(String id, Intent newIntent)
 {
  LocalActivityManager mLocalActivityManager = getLocalActivityManager();

  View view = mLocalActivityManager.startActivity(id, newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();

  setContentView(view);
 }

 /**
  * Each line must hold at least 13 fields: index 4 is the album id, 8 to 10 the three flags, 11
  * the note flag and 12 the note text. Rows are applied one by one without a transaction, so rows
  * before a failing line stay written.
  */
 private void loadExportFile(File inputFile)
 {
  // try-with-resources closes the reader on success and on failure; only IOException is caught
  // here, and anything else propagates to the caller.
  try (BufferedReader br = new BufferedReader(new FileReader(inputFile)))
  {
    
   String line = "";
   while ((line = br.readLine()) != null)
   {
    // A limit of -1 keeps trailing empty strings, so a line whose final note column is empty still
    // yields index 12.
    String[] strings = line.split(ExportDataElement.SEP, -1);
     
    // The id and the flags go through Integer.parseInt, so a non-numeric value throws
    // NumberFormatException and stops the import at that line.
    String updIdAlbo = strings[4];
    String updFlagI = strings[8];
    String updFlagR = strings[9];
    String updFlagS = strings[10];
    String updFlagNota = strings[11];
    String updDescNota = strings[12];
      
    /* Concepts
     * 1) UPDATE row with this Id_Albo in table Albi
     * 2) If Flag_Nota = "1"
     *   2.1) COUNT row in Note with this Id_Albo
     *     2.1.1) If count = 0 --> INSERT
     *     2.1.2) Otherwise --> UPDATE
     */
      
    dao.aggiornaAlboImport(Integer.parseInt(updIdAlbo), Integer.parseInt(updFlagI), Integer.parseInt(updFlagR), Integer.parseInt(updFlagS), Integer.parseInt(updFlagNota));
      
    // Insert-or-update: only a note flag of exactly "1" touches the note table, counting rows for
    // the album to choose between insert and update. Other values leave any existing note row as
    // it is, though the flag in Albi is still written.
    if (updFlagNota.equals("1"))
    {
     int cntNotaTabNote = dao.countNota(Integer.parseInt(updIdAlbo));
     if (cntNotaTabNote == 0)
     {
      dao.inserisciNota(Integer.parseInt(updIdAlbo), updDescNota);
     }
     else
     {
      dao.aggiornaNota(Integer.parseInt(updIdAlbo), updDescNota);
     }
    }
   }
  }
  catch (final IOException e)
  {
   // This method can run off the UI thread, so the toast is posted back to it.
   runOnUiThread(new Runnable()
   {
    public void run()
    {
     Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
   });
  }
 }
  
 
 /**
  * Static nested class, so it holds no reference to the activity; it reaches the loader and
  * options through the outer static fields.
  */
 static class ListaAlbiArrayAdapter extends ArrayAdapter<AlboDataElement>
 {
  
  private LayoutInflater inflater;
  MankolistaDAO daoLoc;
  
  public ListaAlbiArrayAdapter(Context context, List<AlboDataElement> listaAlbiFromDb, MankolistaDAO dao)
  {
   super(context, R.layout.item_albo3, R.id.listaAlbi, listaAlbiFromDb);
   this.daoLoc = dao;
   this.inflater = LayoutInflater.from(context);
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
   final AlboDataElement singoloAlbo = getItem(position);
   
   // Last rpub and spub values
   singoloAlbo.setLastRpub(MankolistaMetadata.LAST_R_PUB);
   singoloAlbo.setLastSpub(MankolistaMetadata.LAST_S_PUB);
   
   // A database query for every row each time it is drawn, so the note flag reflects changes made
   // elsewhere, such as a note deletion from the long-press menu.
   final int flagNotaLoc = daoLoc.getFlagNota(singoloAlbo.getDataUscitaInt());
   singoloAlbo.setIntFlagNotaAlbo(flagNotaLoc);
   
   TextView titoloAlbo;
   TextView dataUscita;
   TextView numeroAlbo;
   CheckBox cbInedito;
   CheckBox cbRistampa;
   CheckBox cbSwiiss;
   TextView descAnnataAlbo;
   TextView descAster;
   ImageView smallImageCover;

   // View-holder pattern: children are looked up and listeners attached only when a row view is
   // first inflated; recycled views reuse the AlboViewHolder stored in their tag.
   if (convertView == null)
   {
    convertView = inflater.inflate(R.layout.item_albo3, null);
    
    titoloAlbo = (TextView) convertView.findViewById(R.id.titoloAlbo);
    dataUscita = (TextView) convertView.findViewById(R.id.dataUscita);
    numeroAlbo = (TextView) convertView.findViewById(R.id.numeroAlbo);
    cbInedito = (CheckBox) convertView.findViewById(R.id.checkInedito);
    cbRistampa = (CheckBox) convertView.findViewById(R.id.checkRistampa);
    cbSwiiss = (CheckBox) convertView.findViewById(R.id.checkSwiiss);
    descAnnataAlbo = (TextView) convertView.findViewById(R.id.descAnnataAlbo);
    descAster = (TextView) convertView.findViewById(R.id.descAster);
    smallImageCover = (ImageView) convertView.findViewById(R.id.smallCoverImg);

    convertView.setTag(new AlboViewHolder(titoloAlbo, dataUscita, numeroAlbo, cbInedito, cbRistampa, cbSwiiss, descAnnataAlbo, descAster, smallImageCover));
    
    cbInedito.setOnClickListener(new View.OnClickListener()
    {
     public void onClick(View v)
     {
      CheckBox cbI = (CheckBox) v;
      AlboDataElement unAlboI = (AlboDataElement) cbI.getTag();
            
      // The element is updated first, then all three flags are written; the other two come from
      // the element so they are kept. For example, unchecking the first flag of an album with the
      // other two at 1 and 0 writes 0, 1, 0.
      unAlboI.setFlagI(cbI.isChecked());
      if (cbI.isChecked())
      {
       daoLoc.aggiornaAlbo(unAlboI.getNumeroAlbo(), unAlboI.getDataUscitaInt(), 1, unAlboI.getIntFlagR(), unAlboI.getIntFlagS());
      }
      else
      {
       daoLoc.aggiornaAlbo(unAlboI.getNumeroAlbo(), unAlboI.getDataUscitaInt(), 0, unAlboI.getIntFlagR(), unAlboI.getIntFlagS());
      }
     }
    });
    
    cbRistampa.setOnClickListener(new View.OnClickListener()
    {
     public void onClick(View v)
     {
      CheckBox cbR = (CheckBox) v;
      AlboDataElement unAlboR = (AlboDataElement) cbR.getTag();
           
      // Same scheme as the first checkbox, writing the second flag and keeping the first and
      // third.
      unAlboR.setFlagR(cbR.isChecked());
      if (cbR.isChecked())
      {
       daoLoc.aggiornaAlbo(unAlboR.getNumeroAlbo(), unAlboR.getDataUscitaInt(), unAlboR.getIntFlagI(), 1, unAlboR.getIntFlagS());
      }
      else
      {
       daoLoc.aggiornaAlbo(unAlboR.getNumeroAlbo(), unAlboR.getDataUscitaInt(), unAlboR.getIntFlagI(), 0, unAlboR.getIntFlagS());
      }
     }
    });

    cbSwiiss.setOnClickListener(new View.OnClickListener()
    {
     public void onClick(View v)
     {
      CheckBox cbS = (CheckBox) v;
      AlboDataElement unAlboS = (AlboDataElement) cbS.getTag();
            
      // Same scheme, writing the third flag and keeping the first two.
      unAlboS.setFlagS(cbS.isChecked());
      if (cbS.isChecked())
      {
       daoLoc.aggiornaAlbo(unAlboS.getNumeroAlbo(), unAlboS.getDataUscitaInt(), unAlboS.getIntFlagI(), unAlboS.getIntFlagR(), 1);
      }
      else
      {
       daoLoc.aggiornaAlbo(unAlboS.getNumeroAlbo(), unAlboS.getDataUscitaInt(), unAlboS.getIntFlagI(), unAlboS.getIntFlagR(), 0);
      }
     }
    });
    
    smallImageCover.setOnClickListener(new View.OnClickListener()
    {
     public void onClick(View v)
     {
      // The listener was attached once, so it finds the current album through the image's tag,
      // which every bind resets.
      AlboDataElement unAlboImg = (AlboDataElement) v.getTag();
             
      // Show Cover
      Intent intent = new Intent(v.getContext(), Copertina.class);
      intent.putExtra("urlCopertina", unAlboImg.getUrlCover());
      intent.putExtra("urlRetroCopertina", unAlboImg.getUrlBackCover());
      intent.putExtra("idDataUscita", unAlboImg.getDataUscitaInt());
      intent.putExtra("flagGDK", unAlboImg.isGDK());
      v.getContext().startActivity(intent);
     }
    });
   }
   else
   {
    AlboViewHolder viewHolder = (AlboViewHolder) convertView.getTag();
      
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
 
   // Tags are reset on every bind because a recycled view may have shown another album; the click
   // listeners read the album from them.
   titoloAlbo.setTag(singoloAlbo);
   cbInedito.setTag(singoloAlbo);
   cbRistampa.setTag(singoloAlbo);
   cbSwiiss.setTag(singoloAlbo);
   
   titoloAlbo.setText(singoloAlbo.getTitoloAlbo());
   titoloAlbo.setTextColor(singoloAlbo.getTitoloAlboColor());
   titoloAlbo.setBackgroundColor(singoloAlbo.getTitoloAlboBgColor());
   
   dataUscita.setText(singoloAlbo.getDataUscita());
   
   numeroAlbo.setText(singoloAlbo.getNumeroAlboString());
   numeroAlbo.setVisibility(singoloAlbo.getVisibilityNumAlbo());
   
   if (!singoloAlbo.getAnnoPub().equals("9999"))
    descAnnataAlbo.setText(singoloAlbo.getDescAnnata() + " - " + singoloAlbo.getNumProgAnnumString());
   else
    descAnnataAlbo.setText("");
   
   descAster.setText(getContext().getResources().getString(R.string.label_desc_aster));
   descAster.setVisibility(singoloAlbo.getVisibilityAster());
 
   // setChecked does not fire an OnClickListener, so binding a row never writes to the database.
   cbInedito.setChecked(singoloAlbo.getFlagI());
   cbInedito.setVisibility(singoloAlbo.getVisibilityFlagI());
   // Enabled state is set on every bind because recycled views keep whatever an earlier album
   // left.
   cbInedito.setEnabled(true);

   cbRistampa.setChecked(singoloAlbo.getFlagR());
   cbRistampa.setVisibility(singoloAlbo.getVisibilityFlagR());
   // The second and third flags can be edited only for albums before the last publication limits
   // set at the top of this method.
   cbRistampa.setEnabled(singoloAlbo.isBeforeLastRpub());
   
   cbSwiiss.setChecked(singoloAlbo.getFlagS());
   cbSwiiss.setVisibility(singoloAlbo.getVisibilityFlagS());
   cbSwiiss.setEnabled(singoloAlbo.isBeforeLastSpub());
   
   // Set icons
   smallImageCover.setTag(singoloAlbo);
   // Both limits are in pixels.
   smallImageCover.setMaxWidth(73);
   smallImageCover.setMaxHeight(105);
   // Loads asynchronously with the stub image shown meanwhile; a repeat request for a cover is
   // served from the memory or disc cache.
   imageLoader.displayImage(singoloAlbo.getUrlCover(), smallImageCover, options);

   return convertView;
  }
 }
 
 /**
  * AsyncTask form of the import: it runs loadExportFile in the background behind a cancelable
  * progress dialog. It is an inner class so it can call the activity's loadExportFile and
  * getResources.
  */
 private class UpdateDb extends AsyncTask<String, Integer, String>
 {
  private File fileToLoad;
  private Context context;
  private ProgressDialog dialog;
  
  public UpdateDb(File fileToLoad, Context context)
  {
   this.fileToLoad = fileToLoad;
   this.context = context;
   // Placeholder only; onPreExecute replaces it with the dialog actually shown.
   dialog = new ProgressDialog(this.context);
  }
  
  @Override
  protected String doInBackground(String... params)
  {
   String result = null;
   
   try
   {
    // Runtime failures are only logged here; an IOException is already reported with a toast
    // inside loadExportFile, and the result is always null.
    loadExportFile(fileToLoad);
   }
   catch (Exception e)
   {
    Log.e("onCreateDialog", "Errore durante il caricamento del file di backup " + e.getMessage() + " - " + e.toString());   
   }
   return result;
  }

  @Override
  protected void onPreExecute()
  {
   dialog = ProgressDialog.show(context, getResources().getString(R.string.label_wait_please),
       getResources().getString(R.string.label_loading_data), true, true, new DialogInterface.OnCancelListener()
   {
    @Override
    public void onCancel(DialogInterface dialog)
    {
     // cancel(true) asks for the worker thread to be interrupted, and AsyncTask then calls
     // onCancelled instead of onPostExecute.
     UpdateDb.this.cancel(true);
    }
   });
  }

  @Override
  protected void onPostExecute(String result)
  {
   try
   {
    if (dialog.isShowing())
     dialog.dismiss();
   }
   catch (Exception e)
   {
    e.printStackTrace();
   }
   finally
   {
    dialog.dismiss();
   }
  }
 }

}
