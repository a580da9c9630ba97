/*
 * Gives the app's screens their access to the SQLite data on albi, annate and albo notes. An
 * instance is built with a Context, and open() must run before any other method, because every
 * query and update goes through the database field that open() sets; close() releases the helper
 * afterwards. Read methods run SQL over t_dk_albi joined to t_dk_annate and step a Cursor from the
 * first row to past the last. They copy each row's columns by position into AlboDataElement,
 * ExportDataElement, ChartPoint or map objects, then close the cursor before returning. Write
 * methods change the flagi, flagr, flags and flag_nota columns of t_dk_albi, or the rows of
 * t_dk_albi_note, matched on data_uscita_int. Navigation methods return the albo just after or
 * before a given data_uscita_int and wrap around at either end, with one set for rows whose
 * id_annata is 'A9999' and one for all other rows.
 */
package com.fennevex.mankolista.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.dataelement.AnnataDataElement;
import com.fennevex.mankolista.dataelement.ChartPoint;
import com.fennevex.mankolista.dataelement.ExportDataElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MankolistaDAO {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Assigned in open(); close() dereferences it, so calling close() before open() throws a
		 * NullPointerException.
		 */
		DatabaseHelper helper;
		/**
		 * Writable handle obtained in open(). It stays null until then, so any query or update
		 * method called before open() throws a NullPointerException.
		 */
		SQLiteDatabase database;
		/**
		 * Kept from the constructor and handed to a new DatabaseHelper on each open() call.
		 */
		Context context;
																	
		/**
		 *  Classe principale ed unica per le operazioni del database
		 *  
		 * @param appContext
		 */
		public MankolistaDAO (Context appContext) {	
			
			// Only the context is stored; no database work happens until open() is called.
			context = appContext;
		}
		
		/**
		 * Apertura connessione database writable (crea/aggiorna DB se necessario)
		 */
		public void open () {
					
			// Each call builds a new helper and overwrites the field, so close() acts only on the
			// helper created by the most recent open().
			helper = new DatabaseHelper (context);
			database = helper.getWritableDatabase ();
			
		}
		
		/**
		 * Chiusura connessione database
		 */
		public void close () {
			
			// Only the helper is closed here; the database field keeps its previous reference.
			helper.close ();
		}
		
		/**
		 * Estrae l'elenco degli albi per il grafico dei progressi
		 */
		public ChartPoint[] getChartPoint() {
			
			// Points are collected in row order, and a single albo can add up to three points, one
			// for each flag equal to 1.
			ArrayList<ChartPoint> chartPointArray = new ArrayList<ChartPoint>();
			
			// Only rows with at least one flag equal to 1, a positive numero_albo and an id_annata
			// other than 'A9999' are read, sorted so the points come out in ascending albo number.
			String stringaQuery = "SELECT numero_albo,flagi,flagr,flags " +
					                  "FROM t_dk_albi " +
					                  "WHERE (flagi = 1 OR flagr = 1 OR flags = 1 ) AND numero_albo > 0  AND id_annata <> 'A9999' " +
					                  " ORDER BY numero_albo ASC";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [0] );				
						
			
			// On an empty result, moveToFirst leaves the cursor after the last row, so the loop
			// body never runs and an empty array is returned.
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
							
				int numeroAlbo= cursor.getInt(0);
					
				// Columns 1 to 3 are flagi, flagr and flags, and only the value 1 counts, so a
				// flag of 2 adds no point. Example: numero_albo 7 with flagi 1, flagr 0 and flags
				// 1 yields an "I" point for 7 and then an "S" point for 7.
				if (cursor.getInt(1) == 1) {				
					ChartPoint cp = new ChartPoint("I",numeroAlbo);
					chartPointArray.add(cp);				
				}	
				if (cursor.getInt(2) == 1) {
					ChartPoint cp = new ChartPoint("R",numeroAlbo);
					chartPointArray.add(cp);					
				}	
				if (cursor.getInt(3) == 1) {											
					ChartPoint cp = new ChartPoint("S",numeroAlbo);
					chartPointArray.add(cp);
				}
								
				cursor.moveToNext();
			}
			
			cursor.close();
			
			// Sizing the target array to the list size lets toArray fill that array directly
			// instead of allocating a new one.
			return chartPointArray.toArray(new ChartPoint[chartPointArray.size()]) ;
		}
		
		
		/**
		 * Estrae la lista degli albi, con le eventuali note, per l'esportazione
		 */
		public ArrayList<ExportDataElement> getExportAlbi() {
			
			ArrayList<ExportDataElement> retExportLista = new ArrayList<ExportDataElement>();
			
			// Albi are matched to their annata by id_annata, and the LEFT OUTER JOIN on
			// data_uscita_int brings in notes. An albo with no note still appears, with desc_nota
			// null, while an albo with two note rows appears twice. The sort is on anno_num alone,
			// so the query sets no order among rows of the same annata. The column is written
			// A.data_uscita_int because t_dk_albi_note has a column with the same name, and an
			// unqualified reference would be ambiguous.
			String stringaQuery = "SELECT desc_annata,anno_pub,anno_num,data_uscita,A.data_uscita_int,titolo_albo,numero_albo,num_prog_annata,flagi,flagr,flags,flag_nota,desc_nota " +
					                  "FROM t_dk_albi A,t_dk_annate B  " +
					                  "LEFT OUTER JOIN t_dk_albi_note C " +
					                  " ON A.data_uscita_int = C.data_uscita_int " +
					                  "WHERE A.id_annata = B.id_annata ORDER BY B.anno_num ASC";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [0] );				
						
			
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
							
				// Each getter index follows the SELECT list order exactly, so adding or moving a
				// column in the query means renumbering every get call below.
				ExportDataElement exportElement = new ExportDataElement();
					
				exportElement.setDescAnnata(cursor.getString(0));
				exportElement.setAnnoPub(cursor.getString(1));
				exportElement.setAnnoNum(cursor.getInt(2));
				exportElement.setDataUscita(cursor.getString(3));
				exportElement.setDataUscitaInt(cursor.getInt(4));	
				exportElement.setTitoloAlbo(cursor.getString(5));
				exportElement.setNumeroAlbo(cursor.getInt(6));
				exportElement.setNumProgAnnata(cursor.getInt(7));
				exportElement.setFlagI(cursor.getInt(8));
				exportElement.setFlagR(cursor.getInt(9));
				exportElement.setFlagS(cursor.getInt(10));
				exportElement.setFlagNota(cursor.getInt(11));
				// desc_nota is null when the outer join found no note row for this albo.
				exportElement.setDescNota(cursor.getString(12));
								
				retExportLista.add(exportElement);
				
				cursor.moveToNext();
			}
			
			cursor.close();
			
			return retExportLista;
		}
		
		
		/**
		 * Estrae l'elenco degli albi per la listview
		 */
		public ArrayList<AlboDataElement> getElencoAlbi () {
						
			ArrayList<AlboDataElement> retAlboListaElement = new ArrayList<AlboDataElement>();
			
			// Rows whose anno_pub is '9999' are dropped, and the list follows data_uscita_int in
			// ascending order.
			String stringaQuery = "SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND anno_pub <> '9999' " +
					                  " ORDER BY data_uscita_int ASC";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [0] );				
						
			
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
											
				// Positions 0 to 11 match the SELECT list. The same mapping is repeated in every
				// AlboDataElement reader in this class, so a change to the column list must be
				// made in each query and in each mapping.
				AlboDataElement alboElement = new AlboDataElement();
					
				alboElement.setTitoloAlbo(cursor.getString(0));
				alboElement.setDataUscita(cursor.getString(1));
				alboElement.setNumeroAlbo(cursor.getInt(2));				
				alboElement.setIntFlagI(cursor.getInt(3));
				alboElement.setIntFlagR(cursor.getInt(4));
				alboElement.setIntFlagS(cursor.getInt(5));				
				alboElement.setDescAnnata(cursor.getString(6));
				alboElement.setAnnoPub(cursor.getString(7));	
				alboElement.setNumProgAnnum(cursor.getInt(8));
				alboElement.setDataUscitaInt(cursor.getInt(9));				
				alboElement.setIntFlagNotaAlbo(cursor.getInt(10));
				// id_annata is qualified with t_dk_albi because both joined tables have a column
				// of that name.
				alboElement.setIdAnnata(cursor.getString(11));
								
				retAlboListaElement.add(alboElement);
				
				cursor.moveToNext();
			}
			
			cursor.close();
			
			return retAlboListaElement;
		}
		
		
		/**
		 * Estrae l'elenco dei soli albi mancanti per la listview
		 */
		public ArrayList<AlboDataElement> getElencoAlbiMancanti () {
						
			ArrayList<AlboDataElement> retAlboListaElement = new ArrayList<AlboDataElement>();
			
			// An albo counts as missing when all three flags are 0, or when flagi is 0 and flagr
			// and flags are both 2; any flag equal to 1 excludes it. Example: flags (0,2,2) are
			// listed, while (0,2,0) match neither branch and are not listed.
			String stringaQuery = "SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata " +
					                  "AND ((t_dk_albi.flagi = 0 " +
					                  "           AND t_dk_albi.flagr = 0 " +
					                  "           AND t_dk_albi.flags = 0 ) " +
					                  "      OR (t_dk_albi.flagi = 0 " +
					                  "           AND t_dk_albi.flagr = 2 " +
					                  "           AND t_dk_albi.flags = 2 )) " +
					                  " AND anno_pub <> '9999' " +
					                  " ORDER BY data_uscita_int ASC";								
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [0] );				
						
			
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
											
				AlboDataElement alboElement = new AlboDataElement();
					
				alboElement.setTitoloAlbo(cursor.getString(0));
				alboElement.setDataUscita(cursor.getString(1));
				alboElement.setNumeroAlbo(cursor.getInt(2));				
				alboElement.setIntFlagI(cursor.getInt(3));
				alboElement.setIntFlagR(cursor.getInt(4));
				alboElement.setIntFlagS(cursor.getInt(5));				
				alboElement.setDescAnnata(cursor.getString(6));
				alboElement.setAnnoPub(cursor.getString(7));	
				alboElement.setNumProgAnnum(cursor.getInt(8));
				alboElement.setDataUscitaInt(cursor.getInt(9));				
				alboElement.setIntFlagNotaAlbo(cursor.getInt(10));
				alboElement.setIdAnnata(cursor.getString(11));
							
				retAlboListaElement.add(alboElement);
				
				cursor.moveToNext();
			}
			
			cursor.close();
			
			return retAlboListaElement;
		}
		
		
		
		/**
		 * Estrae l'elenco degli albi per la listview filtrati per stringa 'search'
		 */
		public ArrayList<AlboDataElement> getElencoAlbiBySearchString (String searchString) {
						
			ArrayList<AlboDataElement> retAlboListaElement = new ArrayList<AlboDataElement>();
			
			// The same pattern is bound to all five placeholders, so a row matches when the term
			// appears anywhere in the title, the release date text, the publication year, the albo
			// number or the annata description. Example: the term 12 becomes %12% and matches
			// numero_albo 112 as well as any date text containing 12.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
				 				"FROM t_dk_albi,t_dk_annate " +
				 				"WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND " +
				 				"( titolo_albo like ? " +
				 				"      OR data_uscita like ? " +
				 				"      OR anno_pub like ? " +
				 				"      OR numero_albo like ? " +
				 				"      OR desc_annata like ? ) " +
				 				" AND anno_pub <> '9999' " +
				 				" ORDER BY data_uscita_int ASC";			
			
			// The term is wrapped with % by string concatenation, so % and _ typed by the user
			// still act as LIKE wildcards, and a null searchString becomes the literal pattern
			// %null%.
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {"%"+searchString+"%","%"+searchString+"%","%"+searchString+"%","%"+searchString+"%","%"+searchString+"%"} );				
						
			
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
											
				AlboDataElement alboElement = new AlboDataElement();
					
				alboElement.setTitoloAlbo(cursor.getString(0));
				alboElement.setDataUscita(cursor.getString(1));
				alboElement.setNumeroAlbo(cursor.getInt(2));				
				alboElement.setIntFlagI(cursor.getInt(3));
				alboElement.setIntFlagR(cursor.getInt(4));
				alboElement.setIntFlagS(cursor.getInt(5));				
				alboElement.setDescAnnata(cursor.getString(6));
				alboElement.setAnnoPub(cursor.getString(7));	
				alboElement.setNumProgAnnum(cursor.getInt(8));
				alboElement.setDataUscitaInt(cursor.getInt(9));				
				alboElement.setIntFlagNotaAlbo(cursor.getInt(10));
				alboElement.setIdAnnata(cursor.getString(11));
							
				retAlboListaElement.add(alboElement);
				
				cursor.moveToNext();
			}
			
			cursor.close();
			
			return retAlboListaElement;
		}
		
		
		/**
		 * Estrae l'elenco degli albi per la listview filtrati per annata
		 */
		public ArrayList<AlboDataElement> getElencoAlbiByAnnata (String idAnnata) {
						
			ArrayList<AlboDataElement> retAlboListaElement = new ArrayList<AlboDataElement>();
			
			
			// Unlike the other list queries, this one has no anno_pub <> '9999' condition, so
			// every albo whose id_annata equals the argument is returned.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
				 				"FROM t_dk_albi,t_dk_annate " +
				 				"WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND " +
				 				"t_dk_albi.id_annata = ? " +				 				
				 				" ORDER BY data_uscita_int ASC";			
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {idAnnata} );				
						
			
			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {
											
				AlboDataElement alboElement = new AlboDataElement();
					
				alboElement.setTitoloAlbo(cursor.getString(0));
				alboElement.setDataUscita(cursor.getString(1));
				alboElement.setNumeroAlbo(cursor.getInt(2));				
				alboElement.setIntFlagI(cursor.getInt(3));
				alboElement.setIntFlagR(cursor.getInt(4));
				alboElement.setIntFlagS(cursor.getInt(5));				
				alboElement.setDescAnnata(cursor.getString(6));
				alboElement.setAnnoPub(cursor.getString(7));	
				alboElement.setNumProgAnnum(cursor.getInt(8));
				alboElement.setDataUscitaInt(cursor.getInt(9));				
				alboElement.setIntFlagNotaAlbo(cursor.getInt(10));
				alboElement.setIdAnnata(cursor.getString(11));
							
				retAlboListaElement.add(alboElement);
				
				cursor.moveToNext();
			}
			
			cursor.close();
			
			return retAlboListaElement;
		}
		
		
		/**
		 * Aggiornamento albi
		 */
		public boolean aggiornaAlbo(int numeroAlbo,int dataUscitaAlboInt, int flagI, int flagR, int flagS) {
			
			// The result is true only when exactly one row changed. No match returns false; if
			// several rows shared both keys, all of them would be updated and false would still be
			// returned.
			boolean retFlag = false;
			
			ContentValues values = new ContentValues ();
			values.put ("flagi", flagI);
			values.put ("flagr", flagR);
			values.put ("flags", flagS);			
			
			// Both the release key and numero_albo must match. The ints are turned into strings by
			// concatenating them with an empty string so they can serve as selection arguments.
			if (database.update ("t_dk_albi", values, "data_uscita_int = ? and numero_albo = ? ", new String [] {""+dataUscitaAlboInt, ""+numeroAlbo}) == 1)
				retFlag = true;
					
			return retFlag;
		}
		
		
		/**
		 * Aggiornamento albi per importazione
		 */
		public boolean aggiornaAlboImport(int dataUscitaAlboInt, int flagI, int flagR, int flagS,int flagNota) {
			
			boolean retFlag = false;
			
			ContentValues values = new ContentValues ();
			values.put ("flagi", flagI);
			values.put ("flagr", flagR);
			values.put ("flags", flagS);
			values.put ("flag_nota", flagNota);
			
			// Matches on data_uscita_int alone, unlike aggiornaAlbo, which also requires
			// numero_albo; it also writes flag_nota. The same exactly-one-row rule decides the
			// return value.
			if (database.update ("t_dk_albi", values, "data_uscita_int = ? ", new String [] {""+dataUscitaAlboInt}) == 1)
				retFlag = true;
					
			return retFlag;
		}
		
		
		/**
		 * Estrae elenco Annate da popola spinner
		 */
		public List<Map<String, String>> getElencoAnnate () {
						
			List<Map<String, String>> retListaAnnate = new ArrayList<Map<String, String>>();

			// Annate are ordered by anno_num, and each becomes a map with the keys idAnnata,
			// descAnnata and annoPub, so code reading the maps must use those exact key strings.
			String stringaQuery = "SELECT id_annata,desc_annata,anno_pub FROM t_dk_annate ORDER BY anno_num ASC";

			Cursor cursor = database.rawQuery( stringaQuery , new String [0] );
						
			cursor.moveToFirst();		
					
			while (!cursor.isAfterLast()) {
											
				// Declared final because the anonymous HashMap below reads it inside its instance
				// initializer.
				final AnnataDataElement annataElement = new AnnataDataElement();
					
				annataElement.setIdAnnata(cursor.getString(0));
				annataElement.setDescAnnata(cursor.getString(1));
				annataElement.setAnnoPub(cursor.getString(2));

				// The double-brace form creates an anonymous HashMap subclass for each row and
				// fills it in its initializer block, taking the values from the AnnataDataElement
				// just filled.
				retListaAnnate.add(new HashMap<String, String>(){
					{
						put("idAnnata",annataElement.getIdAnnata());
						put("descAnnata",annataElement.getDescAnnata());
						put("annoPub",annataElement.getAnnoPub());
					}
				});
				
				cursor.moveToNext();
			}
			
			cursor.close();
			
			return retListaAnnate;
		}

		
		
		/**
		 * Inserimento nota albo
		 * 
		 * @param dataUscitaInt
		 * @param nota
		 */
		public long inserisciNota(int dataUscitaInt, String nota) {
				
			ContentValues values = new ContentValues ();		
							
			values.put ("data_uscita_int", dataUscitaInt);				
			values.put ("desc_nota", nota);				
					
			// SQLiteDatabase.insert returns the new row id, or -1 on failure. No check for an
			// existing note is made here, so calling it twice with the same dataUscitaInt adds a
			// second row unless the table's schema rejects it.
			return database.insert ("t_dk_albi_note", null, values);
		}
		
		
		/**
		 * Estrazione nota albo
		 * 
		 * @param dataUscitaInt
		 */
		public String getNota(int dataUscitaInt) {
				
			// Stays null when the albo has no note row.
			String retNote = null;
		
			
			Cursor cursor = database.query ("t_dk_albi_note", new String [] {"desc_nota"}, "data_uscita_int = ?", new String []{ String.valueOf(dataUscitaInt)}, null, null, null, null);
				
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				// Each matching row overwrites retNote, so when there is more than one note row
				// the last one read is returned.
				while (!cursor.isAfterLast ()) {
										
					retNote = cursor.getString (0);
					
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retNote; 
		}
		
		
		/**
		 * Aggiornamento nota albo
		 * 
		 * @param dataUscitaInt
		 * @param nota
		 */
		public boolean aggiornaNota(int dataUscitaInt, String nota) {
			
			boolean retFlag = false;
					
			ContentValues values = new ContentValues ();	
			
			values.put ("desc_nota", nota);
			
			// Returns true only when exactly one note row has that key. When there is no row,
			// nothing is created and false is returned, so a first note has to go through
			// inserisciNota.
			if (database.update ("t_dk_albi_note", values, "data_uscita_int = ?",	 new String [] {""+dataUscitaInt}) == 1)
				retFlag = true;
					
			return retFlag;
		}

		
		/**
		 * Eliminazione nota
		 * 
		 * @param dataUscitaInt
		 */
		public void eliminaNota(int dataUscitaInt) {
			
			// Removes every note row with this key. flag_nota in t_dk_albi is left unchanged here;
			// aggiornaFlagNota sets it.
			database.delete ("t_dk_albi_note", "data_uscita_int = ?" , new String [] {""+dataUscitaInt});
			
		}
		
		
		/**
		 * Aggiornamento flag nota
		 */
		public boolean aggiornaFlagNota(int dataUscitaInt,int flagNota) {
			
			boolean retFlag = false;
		
					
			ContentValues values = new ContentValues ();	
			
			values.put ("flag_nota", flagNota);			
			
			// flag_nota is stored on the albo row in t_dk_albi, not in the note table, and is
			// matched by data_uscita_int only; true means exactly one albo row changed.
			if (database.update ("t_dk_albi", values, "data_uscita_int = ? ",	 new String [] {""+dataUscitaInt}) == 1)
				retFlag = true;
					
			return retFlag;
		}
		
		
		/**
		 * Estrazione flag nota albo
		 * 
		 * @param dataUscitaInt
		 */
		public int getFlagNota(int dataUscitaInt) {
				
			// Returned unchanged when no albo has the key, so an unknown albo reads as flag 0.
			int retFlagNota = 0;
			String [] colonne = {"flag_nota"};
					
			Cursor cursor = database.query ("t_dk_albi", colonne, "data_uscita_int = ? ", new String []{ String.valueOf(dataUscitaInt)}, null, null, null, null);
				
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
										
					// If several rows share the key, the value from the last row read is returned.
					retFlagNota = cursor.getInt (0);
					
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retFlagNota; 
		}
		
		
		/**
		 * Conteggio note albo
		 * 
		 * @param dataUscitaInt
		 */
		public int countNota(int dataUscitaInt) {
				
			int retCountNota = 0;
			String [] colonne = {"data_uscita_int"};
					
			Cursor cursor = database.query ("t_dk_albi_note", colonne, "data_uscita_int = ? ", new String []{ String.valueOf(dataUscitaInt)}, null, null, null, null);
				
			if(cursor != null) {
			
				// getCount gives the number of note rows for the key without stepping the cursor:
				// 0 when there are none, and more than 1 if duplicate notes were inserted.
				retCountNota = cursor.getCount();													
																	
				cursor.close ();							
			}
							
			return retCountNota; 
		}
		

		/**
		 * Estrae il prossimo albo valido dal punto di visto temporale in base ad un'altra data
		 * 
		 * @param idDataUscita
		 */
		public AlboDataElement getNextAlbo (int idDataUscita) {
						
			boolean retFlagRow = false;
			AlboDataElement retNextAlbo = new AlboDataElement ();
			
			
			// Finds the row with the smallest data_uscita_int strictly greater than the argument,
			// among rows whose id_annata is not 'A9999'. Because of LIMIT 1 the loop runs at most
			// once.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND t_dk_albi.data_uscita_int > ? " +
					                  " AND t_dk_albi.id_annata <> 'A9999' " +
					                  " ORDER BY data_uscita_int ASC " +
					                  " LIMIT 1 ";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {String.valueOf(idDataUscita)} );				
						
			if (cursor != null) {
				
				cursor.moveToFirst ();
			
				while (!cursor.isAfterLast()) {
										
					// A row counts as found only when titolo_albo, column 0, is non-null. A row
					// with a null title is treated like no row and leads to the wraparound below.
					retFlagRow = stringNullToBoolean (cursor.getString (0)); 	
					if (retFlagRow == true) {						
					
						retNextAlbo.setTitoloAlbo(cursor.getString(0));
						retNextAlbo.setDataUscita(cursor.getString(1));
						retNextAlbo.setNumeroAlbo(cursor.getInt(2));				
						retNextAlbo.setIntFlagI(cursor.getInt(3));
						retNextAlbo.setIntFlagR(cursor.getInt(4));
						retNextAlbo.setIntFlagS(cursor.getInt(5));				
						retNextAlbo.setDescAnnata(cursor.getString(6));
						retNextAlbo.setAnnoPub(cursor.getString(7));	
						retNextAlbo.setNumProgAnnum(cursor.getInt(8));
						retNextAlbo.setDataUscitaInt(cursor.getInt(9));				
						retNextAlbo.setIntFlagNotaAlbo(cursor.getInt(10));
						retNextAlbo.setIdAnnata(cursor.getString(11));				
					
							
					}			
										
					cursor.moveToNext();
				}
			
				cursor.close();
			}
			
			// caso di arrivo a fine circolo delle uscite, ritorna il primo albo
			if (retFlagRow == false) {
				
				// When no later albo exists, the result is the albo stored under this fixed key,
				// looked up through getSingoloAlbo, rather than the value from getPrimoAlbo. If no
				// such row exists, getSingoloAlbo returns an element with no fields set.
				int idPrimoAlbo = 19621101;
				retNextAlbo = getSingoloAlbo(idPrimoAlbo);
			}
						
			return retNextAlbo;
		}
		
		
		/**
		 * Estrae il precedente albo valido dal punto di visto temporale in base ad un'altra data
		 * 
		 * @param idDataUscita
		 */
		public AlboDataElement getPrevAlbo (int idDataUscita) {
						
			boolean retFlagRow = false;
			AlboDataElement retPrevAlbo = new AlboDataElement ();
			
			
			// Mirror of getNextAlbo: it takes a strictly smaller data_uscita_int, sorted in
			// descending order so that LIMIT 1 keeps the nearest earlier row.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND t_dk_albi.data_uscita_int < ? " +
					                  " AND t_dk_albi.id_annata <> 'A9999' " +
					                  " ORDER BY data_uscita_int DESC " +
					                  " LIMIT 1 ";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {String.valueOf(idDataUscita)} );				
						
			if (cursor != null) {
				
				cursor.moveToFirst ();
			
				while (!cursor.isAfterLast()) {
										
					retFlagRow = stringNullToBoolean (cursor.getString (0)); 	
					if (retFlagRow == true) {						
					
						retPrevAlbo.setTitoloAlbo(cursor.getString(0));
						retPrevAlbo.setDataUscita(cursor.getString(1));
						retPrevAlbo.setNumeroAlbo(cursor.getInt(2));				
						retPrevAlbo.setIntFlagI(cursor.getInt(3));
						retPrevAlbo.setIntFlagR(cursor.getInt(4));
						retPrevAlbo.setIntFlagS(cursor.getInt(5));				
						retPrevAlbo.setDescAnnata(cursor.getString(6));
						retPrevAlbo.setAnnoPub(cursor.getString(7));	
						retPrevAlbo.setNumProgAnnum(cursor.getInt(8));
						retPrevAlbo.setDataUscitaInt(cursor.getInt(9));				
						retPrevAlbo.setIntFlagNotaAlbo(cursor.getInt(10));
						retPrevAlbo.setIdAnnata(cursor.getString(11));				
					
							
					}			
										
					cursor.moveToNext();
				}
			
				cursor.close();
			}
			
			// caso di arrivo a inizio circolo delle uscite, ritorna l'ultimo albo
			if (retFlagRow == false) {				
				// The wraparound target comes from the MAX query in getUltimoAlbo. Example: with
				// keys 100, 200 and 300, getPrevAlbo(100) finds no row and returns the albo with
				// key 300.
				int idUltimoAlbo = getUltimoAlbo();
				retPrevAlbo = getSingoloAlbo(idUltimoAlbo);				
			}
						
			return retPrevAlbo;
		}
		
		
		/**
		 * Estrae l'albo in base alla data di uscita passata
		 * 
		 * @param idDataUscita
		 */
		public AlboDataElement getSingoloAlbo(int idDataUscita) {
			
			// Returned as it is when no row matches, so callers get an element whose fields were
			// never set rather than null.
			AlboDataElement retSingoloAlbo = new AlboDataElement();
		
			// Exact match on data_uscita_int with 'A9999' rows excluded, so a key that belongs
			// only to an 'A9999' row gives the same empty element as an unknown key.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND t_dk_albi.data_uscita_int = ? " +					                  
					                  " AND t_dk_albi.id_annata <> 'A9999' " +
					                  " ORDER BY data_uscita_int ASC LIMIT 1 ";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {String.valueOf(idDataUscita)} );				
					
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
										
					retSingoloAlbo.setTitoloAlbo(cursor.getString(0));
					retSingoloAlbo.setDataUscita(cursor.getString(1));
					retSingoloAlbo.setNumeroAlbo(cursor.getInt(2));				
					retSingoloAlbo.setIntFlagI(cursor.getInt(3));
					retSingoloAlbo.setIntFlagR(cursor.getInt(4));
					retSingoloAlbo.setIntFlagS(cursor.getInt(5));				
					retSingoloAlbo.setDescAnnata(cursor.getString(6));
					retSingoloAlbo.setAnnoPub(cursor.getString(7));	
					retSingoloAlbo.setNumProgAnnum(cursor.getInt(8));
					retSingoloAlbo.setDataUscitaInt(cursor.getInt(9));				
					retSingoloAlbo.setIntFlagNotaAlbo(cursor.getInt(10));
					retSingoloAlbo.setIdAnnata(cursor.getString(11));
					
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retSingoloAlbo; 
		}
		
		
		
		
		
		/**
		 * Estrae il prossimo albo valido della GDK dal punto di visto temporale in base ad un'altra data
		 * 
		 * @param idDataUscita
		 */
		public AlboDataElement getNextAlboGDK (int idDataUscita) {
						
			boolean retFlagRow = false;
			AlboDataElement retNextAlbo = new AlboDataElement ();
			
			
			// Same step as getNextAlbo but limited to rows whose id_annata is 'A9999', so the two
			// groups of albi are navigated separately and never cross into each other.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND t_dk_albi.data_uscita_int > ? " +					                  
					                  " AND t_dk_albi.id_annata = 'A9999' " +
					                  " ORDER BY data_uscita_int ASC " +
					                  " LIMIT 1 ";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {String.valueOf(idDataUscita)} );				
					
			if (cursor != null) {
				
				cursor.moveToFirst ();
			
				while (!cursor.isAfterLast()) {
										
					retFlagRow = stringNullToBoolean (cursor.getString (0)); 	
					if (retFlagRow == true) {						
					
						retNextAlbo.setTitoloAlbo(cursor.getString(0));
						retNextAlbo.setDataUscita(cursor.getString(1));
						retNextAlbo.setNumeroAlbo(cursor.getInt(2));				
						retNextAlbo.setIntFlagI(cursor.getInt(3));
						retNextAlbo.setIntFlagR(cursor.getInt(4));
						retNextAlbo.setIntFlagS(cursor.getInt(5));				
						retNextAlbo.setDescAnnata(cursor.getString(6));
						retNextAlbo.setAnnoPub(cursor.getString(7));	
						retNextAlbo.setNumProgAnnum(cursor.getInt(8));
						retNextAlbo.setDataUscitaInt(cursor.getInt(9));				
						retNextAlbo.setIntFlagNotaAlbo(cursor.getInt(10));
						retNextAlbo.setIdAnnata(cursor.getString(11));				
					
							
					}			
										
					cursor.moveToNext();
				}
			
				cursor.close();
			}
			
			// caso di arrivo a fine circolo delle uscite, ritorna il primo albo
			if (retFlagRow == false) {
				
				// Wraps to a fixed key, looked up through getSingoloAlboGDK, which can only find
				// it among 'A9999' rows.
				int idPrimoAlbo = 19970715;
				retNextAlbo = getSingoloAlboGDK(idPrimoAlbo);
			}
						
			return retNextAlbo;
		}
		
		
		
		/**
		 * Estrae il precedente albo valido della GDK dal punto di visto temporale in base ad un'altra data
		 * 
		 * @param idDataUscita
		 */
		public AlboDataElement getPrevAlboGDK (int idDataUscita) {
						
			boolean retFlagRow = false;
			AlboDataElement retPrevAlbo = new AlboDataElement ();
			
			
			// Same step backwards within the 'A9999' rows: a strictly smaller key, in descending
			// order, limited to one row.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND t_dk_albi.data_uscita_int < ? " +
					                  " AND t_dk_albi.id_annata = 'A9999' " +
					                  " ORDER BY data_uscita_int DESC " +
					                  " LIMIT 1 ";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {String.valueOf(idDataUscita)} );				
						
			if (cursor != null) {
				
				cursor.moveToFirst ();
			
				while (!cursor.isAfterLast()) {
										
					retFlagRow = stringNullToBoolean (cursor.getString (0)); 	
					if (retFlagRow == true) {						
					
						retPrevAlbo.setTitoloAlbo(cursor.getString(0));
						retPrevAlbo.setDataUscita(cursor.getString(1));
						retPrevAlbo.setNumeroAlbo(cursor.getInt(2));				
						retPrevAlbo.setIntFlagI(cursor.getInt(3));
						retPrevAlbo.setIntFlagR(cursor.getInt(4));
						retPrevAlbo.setIntFlagS(cursor.getInt(5));				
						retPrevAlbo.setDescAnnata(cursor.getString(6));
						retPrevAlbo.setAnnoPub(cursor.getString(7));	
						retPrevAlbo.setNumProgAnnum(cursor.getInt(8));
						retPrevAlbo.setDataUscitaInt(cursor.getInt(9));				
						retPrevAlbo.setIntFlagNotaAlbo(cursor.getInt(10));
						retPrevAlbo.setIdAnnata(cursor.getString(11));				
					
							
					}			
										
					cursor.moveToNext();
				}
			
				cursor.close();
			}
			
			// caso di arrivo a inizio circolo delle uscite, ritorna l'ultimo albo
			if (retFlagRow == false) {				
				// Wraps to the highest data_uscita_int among the 'A9999' rows, so going back from
				// the earliest of them lands on the latest.
				int idUltimoAlbo = getUltimoAlboGDK();
				retPrevAlbo = getSingoloAlboGDK(idUltimoAlbo);				
			}
						
			return retPrevAlbo;
		}
		
		
			
		/**
		 * Estrae l'albo della GDK in base alla data di uscita passata
		 * 
		 * @param idDataUscita
		 */
		public AlboDataElement getSingoloAlboGDK(int idDataUscita) {
			
			AlboDataElement retSingoloAlbo = new AlboDataElement();
					
			// Only rows with id_annata 'A9999' can match, the reverse of the filter in
			// getSingoloAlbo.
			String stringaQuery = " SELECT titolo_albo,data_uscita,numero_albo,flagi,flagr,flags,desc_annata,anno_pub,num_prog_annata,data_uscita_int,flag_nota,t_dk_albi.id_annata " +
					                  "FROM t_dk_albi,t_dk_annate " +
					                  "WHERE t_dk_albi.id_annata = t_dk_annate.id_annata AND t_dk_albi.data_uscita_int = ? " +					                  
					                  " AND t_dk_albi.id_annata = 'A9999' " +
					                  " ORDER BY data_uscita_int ASC LIMIT 1 ";
			
			Cursor cursor = database.rawQuery( stringaQuery , new String [] {String.valueOf(idDataUscita)} );				
					
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
										
					retSingoloAlbo.setTitoloAlbo(cursor.getString(0));
					retSingoloAlbo.setDataUscita(cursor.getString(1));
					retSingoloAlbo.setNumeroAlbo(cursor.getInt(2));				
					retSingoloAlbo.setIntFlagI(cursor.getInt(3));
					retSingoloAlbo.setIntFlagR(cursor.getInt(4));
					retSingoloAlbo.setIntFlagS(cursor.getInt(5));				
					retSingoloAlbo.setDescAnnata(cursor.getString(6));
					retSingoloAlbo.setAnnoPub(cursor.getString(7));	
					retSingoloAlbo.setNumProgAnnum(cursor.getInt(8));
					retSingoloAlbo.setDataUscitaInt(cursor.getInt(9));				
					retSingoloAlbo.setIntFlagNotaAlbo(cursor.getInt(10));
					retSingoloAlbo.setIdAnnata(cursor.getString(11));
					
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retSingoloAlbo; 
		}
		

		
		/**
		 * Conversione da stringa in booleano (true se non nulla)
		 */
		private boolean stringNullToBoolean(String inputStr) {
			
			// The navigation methods use this to tell whether the fetched row's first column,
			// titolo_albo, holds a value.
			boolean valRet = false;
			
			if (inputStr != null) 
				valRet = true;
			
			return valRet;
		}
		
		
		/**
		 * Conteggio inediti
		 */
		public int countInediti() {
				
			int retCountInediti = 0;
			String [] colonne = {"flagi"};
					
			// Counts every t_dk_albi row with flagi equal to 1, including 'A9999' rows and rows
			// whose numero_albo is not positive, which getChartPoint skips; getCount is read
			// without stepping the cursor.
			Cursor cursor = database.query ("t_dk_albi", colonne, "flagi = ? ", new String []{ String.valueOf(1)}, null, null, null, null);
				
			if(cursor != null) {
							
				retCountInediti = cursor.getCount();																						
									
				cursor.close ();							
			}
							
			return retCountInediti; 
		}
		
		
		/**
		 * Conteggio ristampe
		 */
		public int countRistampe() {
				
			int retCountRistampe = 0;
			String [] colonne = {"flagr"};
					
			// Same counting rule applied to flagr; rows where flagr is 2 are not counted.
			Cursor cursor = database.query ("t_dk_albi", colonne, "flagr = ? ", new String []{ String.valueOf(1)}, null, null, null, null);
				
			if(cursor != null) {
				
				retCountRistampe = cursor.getCount();									
																	
				cursor.close ();							
			}
							
			return retCountRistampe; 
		}
		
		/**
		 * Conteggio swiss
		 */
		public int countSwiiss() {
				
			int retCountSwiiss = 0;
			String [] colonne = {"flags"};
							
			// Same counting rule applied to flags; only the value 1 is counted.
			Cursor cursor = database.query ("t_dk_albi", colonne, "flags = ? ", new String []{ String.valueOf(1)}, null, null, null, null);
				
			if(cursor != null) {	
				
				retCountSwiiss = cursor.getCount();							
													
								
				cursor.close ();							
			}
							
			return retCountSwiiss; 
		}
		
		
		/**
		 * Estrae il primo albo, escludendo i fuori collana.
		 * E' la data piu' antica presente nel database.
		 */
		public int getPrimoAlbo() {
				
			int retIdPrimoAlbo = 0;			
			// The MIN aggregate returns a single row, so the loop reads one value; the result is a
			// data_uscita_int key that getSingoloAlbo accepts.
			String [] colonne = {"MIN(data_uscita_int)"};
					
			// Limited to rows whose id_annata is not 'A9999', the same group that getNextAlbo and
			// getPrevAlbo step through.
			Cursor cursor = database.query ("t_dk_albi", colonne, "id_annata <> ? ", new String []{ "A9999"}, null, null, null, null);
				
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
					
					retIdPrimoAlbo = cursor.getInt(0); 
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retIdPrimoAlbo; 
		}
		
		
		/**
		 * Estrae l'ultimo albo, escludendo i fuori collana.
		 * E' la data piu' recente presente nel database.
		 */
		public int getUltimoAlbo() {
				
			int retIdUltimoAlbo = 0;			
			// MAX over the same rows as getPrimoAlbo; getPrevAlbo uses this key as its wraparound
			// target.
			String [] colonne = {"MAX(data_uscita_int)"};
					
			Cursor cursor = database.query ("t_dk_albi", colonne, "id_annata <> ? ", new String []{ "A9999"}, null, null, null, null);
				
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
					
					retIdUltimoAlbo = cursor.getInt(0); 
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retIdUltimoAlbo; 
		}
		
		
			
		/**
		 * Estrae il primo albo GDK
		 */
		public int getPrimoAlboGDK() {
				
			int retIdPrimoAlbo = 0;			
			String [] colonne = {"MIN(data_uscita_int)"};
					
			// Same aggregate limited to 'A9999' rows, matching the filter used by the GDK
			// navigation methods.
			Cursor cursor = database.query ("t_dk_albi", colonne, "id_annata = ? ", new String []{ "A9999"}, null, null, null, null);
				
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
					
					retIdPrimoAlbo = cursor.getInt(0); 
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retIdPrimoAlbo; 
		}
		
		
		/**
		 * Estrae l'ultimo albo GDK
		 */
		public int getUltimoAlboGDK() {
				
			int retIdUltimoAlbo = 0;			
			String [] colonne = {"MAX(data_uscita_int)"};
					
			// getPrevAlboGDK uses this key when it steps back past the earliest 'A9999' row.
			Cursor cursor = database.query ("t_dk_albi", colonne, "id_annata = ? ", new String []{ "A9999"}, null, null, null, null);
				
			if(cursor != null) {
			
				cursor.moveToFirst ();																
		
				while (!cursor.isAfterLast ()) {
					
					retIdUltimoAlbo = cursor.getInt(0); 
					cursor.moveToNext ();
				}
																	
				cursor.close ();							
			}
							
			return retIdUltimoAlbo; 
		}
}
