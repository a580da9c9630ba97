/*
 * Gathers the values the app shares: the database name and schema version, three table names, the
 * column names used in them, cover image URL prefixes, the export file name and extension, and two
 * last issue numbers. All of them are compile-time constants, so Java inlines them into the
 * classes that read them, and those classes must be recompiled after any change here.
 */
package com.fennevex.mankolista.db;

/* A contract class containing constants to access the database. */
public class MankolistaMetadata{
  public static final String APP_NAME="DiabolikMankolista";
  public static final String DATABASE="mankolista";
  public static final int VERSION = 17;
  public static final String TABLE_ALBI = "t_dk_albi";
  public static final String TABLE_ANNATE = "t_dk_annate";
  public static final String TABLE_NOTE = "t_dk_albi_note";  
  
  /**
   * Column names are shared by the tables; for example, both ID and DESC_ANNATA are plain strings
   * with no link to a specific table.
   */
  public static final String ID = "_id";
  public static final String DESC_ANNATA = "desc_annata";
  public static final String NUM_ANNATA = "num_annata";
  public static final String ANNO_PUB = "anno_pub";
  public static final String ANNO_NUM = "anno_num";
  public static final String DATA_USCITA = "data_uscita";  
  public static final String DATA_USCITA_INT = "data_uscita_int";  
  public static final String TITOLO_ALBO = "titolo_albo";
  public static final String NUMERO_ALBO = "numero_albo";
  public static final String NUM_PROG_ANNATA = "num_prog_annata";
  public static final String FLAGI = "flagi";
  public static final String FLAGR = "flagr";
  public static final String FLAGS = "flags";
  public static final String FLAG_NOTA = "flag_nota";
  public static final String ID_ANNATA = "id_annata";
  public static final String DESC_NOTA = "desc_nota";
  /**
   * Base URLs ending in a slash, so a file name can be appended directly.
   */
  public static final String URL_BASE_COVER_GDK = "http://www.diabolik.it/img/pubblicazioni/gdk/";
  public static final String URL_BASE_COVER = "http://www.diabolik.it/img/pubblicazioni/inedito/";
  /**
   * Extension includes its leading dot.
   */
  public static final String EXPORT_FILE_EXT=".csv";
  public static final String EXPORT_FILE_NAME = "ExportData";
  /**
   * Last publication numbers for the R and S editions, kept as fixed values rather than read from
   * the database.
   */
  public static final int LAST_R_PUB = 655;
  public static final int LAST_S_PUB = 260;
}
