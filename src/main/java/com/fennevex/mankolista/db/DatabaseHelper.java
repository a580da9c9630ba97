/*
 * Creates and upgrades, through SQLiteOpenHelper, a SQLite catalogue of album issues grouped by
 * year, plus a notes table keyed by release date. A new install gets two base tables and three
 * seed rows in onCreate, which then calls onUpgrade as if the file were at version 2, so new and
 * old installs get their later rows from the same inserts. For an existing file, onUpgrade runs at
 * most one branch, picked by equality with the stored version. Each branch repeats a tail of the
 * version 2 branch ending at album 825, and no statement checks for rows already present, so a
 * file's stored version must match the rows it holds.
 */
package com.fennevex.mankolista.db;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema upgrades: runs the SQL statements that create the note table, add the
 * note flag column and insert the issue and year rows missing from each older
 * database version.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper only keeps the name and version given here; the file is not opened yet. The
     * first getReadableDatabase or getWritableDatabase call opens or creates it and reads its
     * stored version. It calls onCreate when that version is 0, or onUpgrade when it is below
     * MankolistaMetadata.VERSION, and then records VERSION in the file. A stored version above
     * VERSION goes to onDowngrade, which this class does not override, and the platform default
     * for that method throws.
     */
    public DatabaseHelper(Context context) {
        // The null third argument selects the default CursorFactory, so queries on this database
        // return the platform's standard cursors. The DATABASE value names the file. If that name
        // changes, the helper treats the device as a new install: a file under the old name is
        // left as it is, and a new file goes through onCreate and then the version 2 branch of
        // onUpgrade.
        super(context, MankolistaMetadata.DATABASE, null, MankolistaMetadata.VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the file's stored version is 0. The call runs inside
     * the same transaction in which the helper then records VERSION. If any statement here, or in
     * the nested onUpgrade call, throws, the transaction rolls back and the file keeps version 0.
     * The next open then runs onCreate again from an empty schema, so a half-built catalogue is
     * never left behind.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema as it stood at version 2: no note table and no flag_nota yet, since the
        // version 2 branch of onUpgrade adds both.
        db.execSQL("create table t_dk_annate ( _id integer primary key autoincrement, id_annata text, desc_annata text, anno_pub text, anno_num number );");
        // The type name 'number' contains none of the keywords SQLite maps to INTEGER, TEXT, REAL
        // or BLOB, so these columns get NUMERIC affinity and values such as 19621101 are stored
        // and compared as integers. id_annata is plain text with no foreign key to t_dk_annate.
        // Only _id is unique, so numero_albo is not a key on its own: A1962 and A9999 each end up
        // with an album numbered 1.
        db.execSQL("create table t_dk_albi ( _id integer primary key autoincrement, titolo_albo text, numero_albo number, data_uscita text, data_uscita_int number, id_annata text, num_prog_annata number, flagi number, flagr number, flags number );");

        // The rows a version 2 database holds that the version 2 branch and the DAO rely on: the
        // A2012 year of issue 789, and the first album, 19621101, that getNextAlbo wraps to.
        String insertAnnata = "insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( ?,?,?,? );";
        // The four bound values fill the placeholders in column order. Binding 1962 as an Integer
        // lets anno_num's NUMERIC affinity store an integer, while anno_pub keeps the text '1962'.
        // The key 'A1962' is the value that album rows repeat in their own id_annata column to say
        // which year they belong to.
        db.execSQL(insertAnnata, new Object[] {"A1962", "PRIMA SERIE", "1962", 1962});
        db.execSQL(insertAnnata, new Object[] {"A2012", "ANNO LI", "2012", 2012});
        // This row sets the date rule that every later insert follows. data_uscita '01/11/1962' is
        // stored beside data_uscita_int 19621101, which is year 1962, month 11, day 01.
        // num_prog_annata 11 equals that month. flag_nota is left out of the column list because
        // the column does not exist until the version 2 branch adds it, and the update inside that
        // branch then gives this row 0.
        db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags) values ( ?,?,?,?,?,?,?,?,? );",
                new Object[] {"IL RE DEL TERRORE", 1, "01/11/1962", 19621101, "A1962", 11, 0, 0, 0});

        // From version 2 on, the upgrade adds the note table, flag_nota and every later row.
        onUpgrade(db, 2, MankolistaMetadata.VERSION);
    }

    /**
     * SQLiteOpenHelper passes the file's stored version as oldVersion, inside a transaction that
     * also records the new version. A thrown SQLException therefore undoes all of a branch's
     * inserts and leaves the old version for the next attempt. Each test below compares oldVersion
     * with ==, and none uses <, so at most one branch runs per call and branches never chain. Each
     * branch must itself hold every row the file lacks. Rows for a later version have to be
     * appended to the end of every branch, the version 2 one included, because new installs also
     * pass through it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Reached by a file stored at version 2 and by every new install through onCreate; in both
        // cases the file lacks the note table and flag_nota. All schema work happens in this
        // branch and comes first. Most inserts below name flag_nota and would fail with a 'no such
        // column' error if they ran before the ALTER. The branch adds 74 albums and four year
        // rows: A9999, A2013, A2014 and A2015.
        if ( oldVersion == 2 ) {
            // Notes hold a data_uscita_int in the same yyyymmdd form as t_dk_albi, not an album
            // _id, and the NOT NULL rule means a note cannot be stored without that date. No
            // statement here inserts a note. Regular albums use day 01 and specials day 15, so no
            // two albums this class inserts share a data_uscita_int. For example, album 794 is
            // 20130401 and special 30 is 20130415.
            db.execSQL("create table t_dk_albi_note ( _id integer primary key autoincrement, data_uscita_int number not null, desc_nota text );");
            // ALTER TABLE ADD without a DEFAULT gives NULL in flag_nota to every row already
            // present; at this point that is album 1 from onCreate. SQLite accepts ADD without the
            // optional COLUMN keyword. The new column is typed 'number', so it takes the same
            // NUMERIC affinity as the other flag columns.
            db.execSQL("alter table t_dk_albi add flag_nota number ; ");

            // This year row groups the numbered specials, which keep their own count starting at
            // 1. Its anno_num 9999 puts it after every real year when years are sorted on
            // anno_num, for example after 2015. It is inserted before the first row naming 'A9999'
            // only by the order of statements; no foreign key makes SQLite check this.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A9999','IL GRANDE DIABOLIK','9999',9999);");
            // Album 789 belongs to A2012 and carries date 20121101, with num_prog_annata 11
            // matching the month as for album 1. Its column list omits flag_nota, so it holds NULL
            // there until the update below. It is inserted before any special, so its _id is lower
            // than that of special 1, even though 19970715 comes long before 20121101.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags) values ( 'IL SEGRETO DI DIABOLIK',789,'01/11/2012',20121101,'A2012',11,0,0,0);");

            // Specials carry id_annata 'A9999', num_prog_annata 0 in place of a month, and flags
            // 0, 2, 2 where regular rows use 0, 0, 0. Their data_uscita holds only month and year,
            // with no leading zero, for example '7/1997'. data_uscita_int fills in day 15, giving
            // 19970715. Because of this the text does not sort by date: as strings '11/2010' comes
            // before '4/2006'. Date order must therefore come from data_uscita_int.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UN TESORO ROSSO SANGUE',1,'7/1997',19970715,'A9999',0,0,2,2,0);");
            // Titles repeat across rows. This one returns as special 26, and the title of special
            // 1 returns as special 23, so a lookup by titolo_albo can match two rows. The
            // numero_albo and id_annata pair is what tells such rows apart.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VENDETTA HA LA MEMORIA LUNGA',2,'7/1998',19980715,'A9999',0,0,2,2,0);");
            // The accented letter in this title is part of the Java string literal. It reaches
            // SQLite correctly only if the compiler reads this source file in the encoding it was
            // saved in, so changing the build's source encoding can change the stored title.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'EVA MORIRÀ TRA SESSANTA SECONDI',3,'7/1999',19990715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',4,'7/2000',20000715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',5,'7/2001',20010715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MATRIMONIO IN NERO',6,'7/2002',20020715,'A9999',0,0,2,2,0);");
            // Inside SQL string literals a single quote is written twice. This title is stored as
            // EVA KANT 'QUANDO DIABOLIK NON C'ERA', with three real quote marks. The March date
            // '3/2003' becomes 20030315, so specials 7 and 8 in the same year still get distinct
            // int dates, 20030315 and 20030715.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'EVA KANT ''QUANDO DIABOLIK NON C''ERA''',7,'3/2003',20030315,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER LA TESTA DI DIABOLIK',8,'7/2003',20030715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RE DEL TERRORE: IL REMAKE',9,'4/2004',20040415,'A9999',0,0,2,2,0);");
            // The doubled quote is stored as one quote, so the title reads L'OMBRA DEL
            // GIUSTIZIERE. A single unescaped quote would end the literal early, and execSQL would
            // throw a syntax error that rolls back the whole upgrade.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''OMBRA DEL GIUSTIZIERE',10,'7/2004',20040715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'GINKO PRIMA DI DIABOLIK',11,'3/2005',20050315,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'QUINDICI MINUTI PER MORIRE',12,'7/2005',20050715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'GLI ANNI PERDUTI NEL SANGUE',13,'4/2006',20060415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL VOLTO DELL''ODIO',14,'7/2006',20060715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'I MISTERI DI VALLENBERG',15,'4/2007',20070415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK CONTRO EVA',16,'7/2007',20070715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'GLI OCCHI DELLA PANTERA',17,'4/2008',20080415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UN KILLER PER GINKO',18,'7/2008',20080715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IO SONO DIABOLIK',19,'4/2009',20090415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TESORO DI DIABOLIK',20,'7/2009',20090715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''OMBRA DELLA LUNA',21,'4/2010',20100415,'A9999',0,0,2,2,0);");
            // Here the quote comes before a space, and the stored title is GIU' LA MASCHERA!. The
            // same doubling rule applies wherever it appears in the literal.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'GIU'' LA MASCHERA!',22,'7/2010',20100715,'A9999',0,0,2,2,0);");
            // Special 23 reuses the title of special 1. Its two-digit month '11/2010' gives
            // 20101115, so the int date keeps the month in the same two places as for single-digit
            // months such as 19970715.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UN TESORO ROSSO SANGUE',23,'11/2010',20101115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'NEI SOTTERRANEI DI CLERVILLE',24,'4/2011',20110415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALLA RICERCA DELLA STELLA DI AMPUR',25,'7/2011',20110715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VENDETTA HA LA MEMORIA LUNGA',26,'11/2011',20111115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''ARRESTO DI DIABOLIK: IL REMAKE',27,'4/2012',20120415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RITORNO DI GUSTAVO GARIAN',28,'7/2012',20120715,'A9999',0,0,2,2,0);");
            // Special 29 (20121115) falls between album 789 (20121101) and album 790 (20121201) in
            // date order. With this statement before the 790 insert, _id order and date order
            // agree for these three rows. They do not agree for specials 1 to 28, which were all
            // released earlier than 789.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'EVA MORIRÀ TRA SESSANTA SECONDI',29,'11/2012',20121115,'A9999',0,0,2,2,0);");
            // The update has no WHERE clause, so it writes 0 to every row present. In a file that
            // came from onCreate it changes only two rows: album 1, which got NULL from the ALTER,
            // and album 789, whose insert left the column out. The 29 specials already hold 0.
            // Every insert after this line sets flag_nota itself, so no later branch needs the
            // update.
            db.execSQL("update t_dk_albi set flag_nota = 0 ; ");

            // Album 790, dated 20121201 with num_prog_annata 12, completes A2012. From here on,
            // every insert in this method names flag_nota with 0. The version 3 branch starts with
            // this same statement.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'A PROVA DI FUGA',790,'01/12/2012',20121201,'A2012',12,0,0,0,0);");

            // Each year row comes just before the first album that names it, and the pattern
            // repeats for A2014 and A2015. desc_annata is only a label; albums refer to the year
            // solely through the text id_annata.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2013','ANNO LII','2013',2013);");

            // Regular A2013 albums run from 791 to 802 for months 1 to 12. Within one year,
            // numero_albo minus num_prog_annata is therefore constant: 791 - 1 = 790, and 802 - 12
            // = 790 as well. For A2014 the offset is 802, and for A2015 it is 814.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TU UCCIDERAI EVA',791,'01/01/2013',20130101,'A2013',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER DUE',792,'01/02/2013',20130201,'A2013',2,0,0,0,0);");
            // The version 5 branch starts here at album 793, dated 20130301. A version 5 file is
            // therefore taken to hold the A2013 year and albums 790 to 792 already.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'I SEGRETI DI MORBEN',793,'01/03/2013',20130301,'A2013',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE NELLA GIUNGLA',794,'01/04/2013',20130401,'A2013',4,0,0,0,0);");
            // The version 6 branch starts at album 795, dated 20130501, so a file at that version
            // needs rows through 794.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RISCHIO CALCOLATO',795,'01/05/2013',20130501,'A2013',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL POTERE DELLE TIGRI',796,'01/06/2013',20130601,'A2013',6,0,0,0,0);");
            // _id follows statement order, not release order. Special 30 (20130415) is inserted
            // after album 796 (20130601), so it gets the larger _id. Any list that must show
            // release order has to sort on data_uscita_int.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IO SO CHI NON SONO',30,'4/2013',20130415,'A9999',0,0,2,2,0);");
            // The version 7 branch starts at album 797, so a version 7 file already holds special
            // 30 and all albums up to 796.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SENTENZE DI MORTE',797,'01/07/2013',20130701,'A2013',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COLPO SU COLPO',798,'01/08/2013',20130801,'A2013',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''ULTIMO COLPO',799,'01/09/2013',20130901,'A2013',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'OTTOCENTO LACRIME DI GHIACCIO',800,'01/10/2013',20131001,'A2013',10,0,0,0,0);");
            // The version 8 branch starts at special 31. Special 31 (20130715) is inserted after
            // album 800 (20131001), and special 32 (20131115) before album 801 (20131101). Their
            // _id order, 800, 31, 32, 801, therefore differs from date order, which is 31, 800,
            // 801, 32.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ADDIO, MIA AMATA COMPLICE',31,'7/2013',20130715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',32,'11/2013',20131115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''INGANNO VINCE',801,'01/11/2013',20131101,'A2013',11,0,0,0,0);");
            // Album 802 closes A2013 with num_prog_annata 12. The version 9 branch begins right
            // after this statement, with the A2014 year row.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RICATTO SENZA FINE',802,'01/12/2013',20131201,'A2013',12,0,0,0,0);");

            // The A2014 year row is inserted before album 803, which is the first row naming it.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            // Albums 803 (20140101) and 804 (20140201) open A2014. A version 10 file already holds
            // both, because that branch begins at the next statement.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            // Special 33 is dated 4/2014, stored as 20140415. It is inserted before albums 805 and
            // 806, although those are dated 20140301 and 20140401. This is the first statement of
            // the version 10 branch.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            // The version 11 branch starts at album 807 (20140501), so a file at that version
            // needs special 33 and albums through 806.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            // The version 12 branch starts at album 809 (20140701). Only albums 807 and 808
            // separate it from the version 11 branch.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            // Special 35 repeats the title of special 5. This statement is the first of the
            // version 13 branch.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            // Album 814 closes A2014 at num_prog_annata 12, and 814 - 12 = 802, the offset shared
            // by every A2014 album.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // The A2015 year row is the last year row inserted anywhere in this class, and the
            // version 14 branch starts with it.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            // Albums 815 to 817 open A2015 with num_prog_annata 1 to 3. A version 15 file already
            // holds them, along with this year row.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            // The version 15 branch starts at album 818 (20150401). It inserts no year row, so
            // A2015 must already be present in a file at that version.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            // Special 36, dated '4/2015', is stored as 20150415. It sorts between albums 818
            // (20150401) and 819 (20150501), although it is inserted after album 820.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            // The version 16 branch starts at special 37 (20150715). Its six statements, from here
            // to album 825, close every branch.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            // Album 825 carries num_prog_annata 11, so A2015 stops at month 11 on every path.
            // After a new install the tables hold 75 albums, 38 regular and 37 special, spread
            // over six years: A1962, A2012, A9999, A2013, A2014 and A2015.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // A version 3 file is taken to have passed through the version 2 branch up to the
        // flag_nota update. Nothing is created or altered here, and every insert names flag_nota,
        // so a file without that column would throw and roll back. The branch adds 44 albums and
        // the A2013, A2014 and A2015 year rows. These are the same statements, in the same order,
        // as the version 2 branch from album 790 onwards.
        if ( oldVersion == 3 ) {
            // Only _id is unique, so if a file already held album 790 this insert would add a
            // second row numbered 790 in A2012. The branch runs once per file because
            // SQLiteOpenHelper records the new version after a successful upgrade.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'A PROVA DI FUGA',790,'01/12/2012',20121201,'A2012',12,0,0,0,0);");

            // This is the only year row this branch adds before album 791, the first row naming
            // 'A2013'. Branches for version 5 and later omit this statement and take the year as
            // already present.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2013','ANNO LII','2013',2013);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TU UCCIDERAI EVA',791,'01/01/2013',20130101,'A2013',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER DUE',792,'01/02/2013',20130201,'A2013',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'I SEGRETI DI MORBEN',793,'01/03/2013',20130301,'A2013',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE NELLA GIUNGLA',794,'01/04/2013',20130401,'A2013',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RISCHIO CALCOLATO',795,'01/05/2013',20130501,'A2013',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL POTERE DELLE TIGRI',796,'01/06/2013',20130601,'A2013',6,0,0,0,0);");
            // Special 30 takes the same place as in the version 2 branch, after album 796. A file
            // that comes through this branch therefore gets the same relative _id order as a new
            // install.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IO SO CHI NON SONO',30,'4/2013',20130415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SENTENZE DI MORTE',797,'01/07/2013',20130701,'A2013',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COLPO SU COLPO',798,'01/08/2013',20130801,'A2013',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''ULTIMO COLPO',799,'01/09/2013',20130901,'A2013',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'OTTOCENTO LACRIME DI GHIACCIO',800,'01/10/2013',20131001,'A2013',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ADDIO, MIA AMATA COMPLICE',31,'7/2013',20130715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',32,'11/2013',20131115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''INGANNO VINCE',801,'01/11/2013',20131101,'A2013',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RICATTO SENZA FINE',802,'01/12/2013',20131201,'A2013',12,0,0,0,0);");

            // The A2014 year insert recurs in every branch up to the version 9 one. That branch
            // starts with it, and the branches after it leave it out.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // Every branch up to and including the version 14 one has this statement; the version
            // 15 and 16 branches do not. Inserting it twice would leave two t_dk_annate rows with
            // id_annata 'A2015', since that column has no unique constraint.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            // As in every branch, album 825 is the last insert. Whichever branch runs, the newest
            // regular album is therefore 825 (20151101) and the newest special is 37 (20150715).
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at album 793 (20130301), so a version 5 file must already hold the
        // A2013 year and albums 790 to 792; none of these is inserted again. It adds 41 albums and
        // two year rows, A2014 and A2015. Compared with the version 3 branch, it lacks only that
        // branch's first four statements: album 790, the A2013 year, and albums 791 and 792.
        if ( oldVersion == 5 ) {
            // As a check on the numbering rule, 793 - 3 = 790, the same offset as every other
            // A2013 album.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'I SEGRETI DI MORBEN',793,'01/03/2013',20130301,'A2013',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE NELLA GIUNGLA',794,'01/04/2013',20130401,'A2013',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RISCHIO CALCOLATO',795,'01/05/2013',20130501,'A2013',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL POTERE DELLE TIGRI',796,'01/06/2013',20130601,'A2013',6,0,0,0,0);");
            // Special 30 comes after album 796 here too. So whether a file reached this point
            // through the version 2, 3 or 5 branch, this row's _id lands after 796.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IO SO CHI NON SONO',30,'4/2013',20130415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SENTENZE DI MORTE',797,'01/07/2013',20130701,'A2013',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COLPO SU COLPO',798,'01/08/2013',20130801,'A2013',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''ULTIMO COLPO',799,'01/09/2013',20130901,'A2013',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'OTTOCENTO LACRIME DI GHIACCIO',800,'01/10/2013',20131001,'A2013',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ADDIO, MIA AMATA COMPLICE',31,'7/2013',20130715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',32,'11/2013',20131115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''INGANNO VINCE',801,'01/11/2013',20131101,'A2013',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RICATTO SENZA FINE',802,'01/12/2013',20131201,'A2013',12,0,0,0,0);");

            // The A2014 year row must come before album 803 two statements below, the first row in
            // this branch naming it.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // The A2015 year row is inserted ahead of album 815, which is the first A2015 album in
            // this branch.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at album 795 (20130501), so a version 6 file must hold every row
        // through album 794, the A2013 year included. It adds 39 albums and the A2014 and A2015
        // year rows. It equals the version 5 branch without that branch's first two inserts,
        // albums 793 and 794.
        if ( oldVersion == 6 ) {
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RISCHIO CALCOLATO',795,'01/05/2013',20130501,'A2013',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL POTERE DELLE TIGRI',796,'01/06/2013',20130601,'A2013',6,0,0,0,0);");
            // Special 30 is the first special in this branch. All specials have num_prog_annata 0,
            // so sorting on that column ties every A9999 row. numero_albo, here 30, or
            // data_uscita_int is what orders them.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IO SO CHI NON SONO',30,'4/2013',20130415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SENTENZE DI MORTE',797,'01/07/2013',20130701,'A2013',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COLPO SU COLPO',798,'01/08/2013',20130801,'A2013',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''ULTIMO COLPO',799,'01/09/2013',20130901,'A2013',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'OTTOCENTO LACRIME DI GHIACCIO',800,'01/10/2013',20131001,'A2013',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ADDIO, MIA AMATA COMPLICE',31,'7/2013',20130715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',32,'11/2013',20131115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''INGANNO VINCE',801,'01/11/2013',20131101,'A2013',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RICATTO SENZA FINE',802,'01/12/2013',20131201,'A2013',12,0,0,0,0);");

            // A2014 is inserted just before its first album, 803, as in every branch that contains
            // this year row.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at album 797 (20130701), so a version 7 file must hold special 30 and
        // all albums up to 796. It adds 36 albums and two year rows. It lacks only the first three
        // statements of the version 6 branch: albums 795 and 796 and special 30.
        if ( oldVersion == 7 ) {
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SENTENZE DI MORTE',797,'01/07/2013',20130701,'A2013',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COLPO SU COLPO',798,'01/08/2013',20130801,'A2013',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''ULTIMO COLPO',799,'01/09/2013',20130901,'A2013',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'OTTOCENTO LACRIME DI GHIACCIO',800,'01/10/2013',20131001,'A2013',10,0,0,0,0);");
            // In date order this special, 20130715, comes right after album 797 (20130701). In
            // this branch it is inserted after album 800 (20131001), so its _id is higher than
            // those of albums 797 to 800.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ADDIO, MIA AMATA COMPLICE',31,'7/2013',20130715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',32,'11/2013',20131115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''INGANNO VINCE',801,'01/11/2013',20131101,'A2013',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RICATTO SENZA FINE',802,'01/12/2013',20131201,'A2013',12,0,0,0,0);");

            // This year row again precedes its first album, 803. The version 8 branch below
            // carries the same statement after its four A2013 and A9999 rows.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at special 31, so a version 8 file must hold albums through 800. It
        // adds 32 albums and two year rows. Only four inserts come before the A2014 year row here:
        // specials 31 and 32 and albums 801 and 802.
        if ( oldVersion == 8 ) {
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ADDIO, MIA AMATA COMPLICE',31,'7/2013',20130715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'DIABOLIK E GINKO: TEMPESTA DI RICORDI',32,'11/2013',20131115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''INGANNO VINCE',801,'01/11/2013',20131101,'A2013',11,0,0,0,0);");
            // After album 802, A2013 holds twelve regular albums with num_prog_annata 1 to 12, one
            // for each month.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'RICATTO SENZA FINE',802,'01/12/2013',20131201,'A2013',12,0,0,0,0);");

            // The A2014 year insert recurs here because a version 8 file does not yet have it; the
            // branch then continues exactly as the version 9 branch does.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts with the A2014 year row, so a version 9 file must hold all of A2013,
        // including album 802 and special 32. It is the first branch with no A2013 statement. It
        // adds 28 albums and two year rows.
        if ( oldVersion == 9 ) {
            // Every album in this branch names A2014, A2015 or A9999. The first two years are
            // inserted within the branch before their first album, so the only year row it relies
            // on already being present is A9999.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2014','ANNO LIII','2014',2014);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TRAPPOLA PER TOPI',803,'01/01/2014',20140101,'A2014',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCOMPARSI',804,'01/02/2014',20140201,'A2014',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // A2015 arrives after the last A2014 album, 814, the same point at which it appears in
            // every other branch that includes it.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at special 33 (20140415), so a version 10 file must hold the A2014
        // year and albums 803 and 804. It adds 26 albums and one year row, A2015. A2014 is not
        // inserted again, which keeps a single t_dk_annate row for that key.
        if ( oldVersion == 10 ) {
            // This special's date, 20140415, comes after album 806 (20140401) in date order, but
            // the statement puts it before albums 805 and 806, so its _id is the smaller one.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA VERA STORIA DELL''ISOLA DI KING',33,'4/2014',20140415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOLO PER AMORE',805,'01/03/2014',20140301,'A2014',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'CONTRO OGNI REGOLA',806,'01/04/2014',20140401,'A2014',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // This is the only year row the branch adds, and it comes before album 815, the first
            // row that names it.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at album 807 (20140501), so a version 11 file must hold special 33 and
        // albums up to 806. It adds 23 albums and the A2015 year. It lacks only three inserts of
        // the version 10 branch: special 33 and albums 805 and 806.
        if ( oldVersion == 11 ) {
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNA DONNA MOLTO PERICOLOSA',807,'01/05/2014',20140501,'A2014',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'VENDETTA SENZA LIMITI',808,'01/06/2014',20140601,'A2014',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            // Special 34 (20140715) follows album 810 (20140801) in statement order, although its
            // date is earlier.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // The A2015 year insert is the only statement in this branch that is not an album.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at album 809 (20140701), so a version 12 file must hold albums through
        // 808. It adds 21 albums and the A2015 year. It differs from the version 11 branch only by
        // that branch's first two inserts, albums 807 and 808.
        if ( oldVersion == 12 ) {
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IMPOSSIBILE PER DIABOLIK',809,'01/07/2014',20140701,'A2014',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL REGALO',810,'01/08/2014',20140801,'A2014',8,0,0,0,0);");
            // Specials 34 and 35 (20140715 and 20141115) sit between albums 810 and 811 in
            // statement order. By date, special 35 comes after album 813 (20141101).
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL TRADIMENTO DI BETTINA',34,'7/2014',20140715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // This year row must precede album 815, the next statement after it, because that
            // album names 'A2015'.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at special 35, so a version 13 file must hold albums through 810 and
        // special 34. It adds 18 albums and the A2015 year row.
        if ( oldVersion == 13 ) {
            // Special 35 repeats the title of special 5. Its numero_albo 35 within 'A9999' is what
            // tells the two rows apart.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL NEMICO RITROVATO',35,'11/2014',20141115,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO TORTURA',811,'01/09/2014',20140901,'A2014',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL CORAGGIO DI ALTEA',812,'01/10/2014',20141001,'A2014',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'ALL''ULTIMO RESPIRO',813,'01/11/2014',20141101,'A2014',11,0,0,0,0);");
            // Album 814 closes A2014: 814 - 12 = 802, the offset shared by every A2014 album.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL RUBINO SCOMPARSO',814,'01/12/2014',20141201,'A2014',12,0,0,0,0);");

            // Even in this short branch the year row comes before any album that names it.
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts with the A2015 year row, so a version 14 file must hold all of A2014
        // and specials through 35, and nothing from A2015. It adds 13 albums and one year row.
        // This is the last branch that inserts a year.
        if ( oldVersion == 14 ) {
            db.execSQL("insert into t_dk_annate ( id_annata,desc_annata,anno_pub,anno_num) values ( 'A2015','ANNO LIV','2015',2015);");

            // Album 815 opens A2015 with num_prog_annata 1, and 815 - 1 = 814 gives the year's
            // offset.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SCRITTO NEL SANGUE',815,'01/01/2015',20150101,'A2015',1,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'COSTRETTO A UCCIDERE',816,'01/02/2015',20150201,'A2015',2,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'PER POCHE ORE',817,'01/03/2015',20150301,'A2015',3,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            // Special 36 (20150415) sorts after album 818 (20150401) by date but is inserted after
            // album 820.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // The branch starts at album 818 (20150401), so a version 15 file must hold the A2015 year
        // and albums 815 to 817. It adds 10 albums and no year row. Each of them names A2015 or
        // A9999, and nothing checks that those year rows exist.
        if ( oldVersion == 15 ) {
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'IL BRACCIALE PERDUTO',818,'01/04/2015',20150401,'A2015',4,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'TUTTO DA RIFARE',819,'01/05/2015',20150501,'A2015',5,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SOTTO ASSEDIO',820,'01/06/2015',20150601,'A2015',6,0,0,0,0);");
            // Special 36, dated '4/2015', is stored as 20150415, so by date it falls between
            // albums 818 and 819.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA COLPA DI GUSTAVO GARIAN',36,'4/2015',20150415,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            // This is the same closing statement as in every branch, so a version 15 file ends
            // with album 825 as its highest regular number.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
        // This is the shortest branch. It starts at special 37, so a version 16 file must hold
        // albums through 820 and special 36. It adds six rows and no year. Its six statements are
        // the final six of every other branch, the block all branches share.
        if ( oldVersion == 16 ) {
            // Special 37 (20150715) comes after album 821 (20150701) in date order, although it is
            // inserted before it.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'L''UOMO CHE NON CONOSCEVA DIABOLIK',37,'7/2015',20150715,'A9999',0,0,2,2,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'LA MORTE IN CORPO',821,'01/07/2015',20150701,'A2015',7,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'UNO DEI TRE',822,'01/08/2015',20150801,'A2015',8,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'MORTE IN ALTO MARE',823,'01/09/2015',20150901,'A2015',9,0,0,0,0);");
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'HO UCCISO EVA KANT',824,'01/10/2015',20151001,'A2015',10,0,0,0,0);");
            // Album 825, dated 20151101 with num_prog_annata 11, ends this branch and onUpgrade. A
            // file at a version with no branch, such as 1 or 17, gets no rows at all, though
            // SQLiteOpenHelper still records the new version.
            db.execSQL("insert into t_dk_albi ( titolo_albo,numero_albo,data_uscita,data_uscita_int,id_annata,num_prog_annata,flagi,flagr,flags,flag_nota ) values ( 'SANGUE SUL FIUME',825,'01/11/2015',20151101,'A2015',11,0,0,0,0);");
        }
    }
}
