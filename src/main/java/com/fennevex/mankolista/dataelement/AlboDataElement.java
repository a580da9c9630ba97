/*
 * Holds one issue's data and derives the values a list row and a cover loader need. Three edition
 * flags (I, R, S) and a note flag are kept as ints, where 1 means set and 0 unset. For I, R and S
 * a value of 2 also hides the checkbox, and the boolean getters and setters translate to and from
 * 1 and 0. Other getters give colours, View visibility constants, two-digit padded numbers, the
 * series number from descAnnata, and cover URLs built from MankolistaMetadata base strings.
 */
package com.fennevex.mankolista.dataelement;

import android.graphics.Color;
import android.view.View;

import com.fennevex.mankolista.db.MankolistaMetadata;
import com.fennevex.mankolista.utils.ConvertUtils;

public class AlboDataElement {
	
	private String titoloAlbo;
	private int numeroAlbo;
	private String dataUscita;
	private int dataUscitaInt;
	private int flagI;
	private int flagR;
	private int flagS;
	private int flagNotaAlbo;
	private String descAnnata;
	private String idAnnata;
	private String annoPub;
	private int numProgAnnum;
	private String urlCover;
	private String urlBackCover;
	/**
	 * Both limits start at 0, so until they are set isBeforeLastRpub and isBeforeLastSpub are true
	 * only for numbers of 0 or less.
	 */
	private int lastRpub = 0;
	private int lastSpub = 0;

	// GETTER e SETTER
	public String getTitoloAlbo() {
		return titoloAlbo;
	}
	
	public void setTitoloAlbo(String titoloAlbo) {
		this.titoloAlbo = titoloAlbo;
	}
	
	/**
	 * With a note the title is black text on yellow; without one it is yellow text on a
	 * transparent background.
	 */
	public int getTitoloAlboColor() {
		return (isNotaAlbo()?Color.BLACK:Color.YELLOW);
	}
	
	public int getTitoloAlboBgColor() {
		return (isNotaAlbo()?Color.YELLOW:Color.TRANSPARENT);
	}
	
	public int getNumeroAlbo() {
		return numeroAlbo;
	}
	
	public String getNumeroAlboString() {
		return Integer.toString(this.numeroAlbo);
	}
	
	/**
	 * Pads to two digits: 7 gives "07", while 12 stays "12".
	 */
	public String getNumeroAlboFillerStr() {
		String rtnNumAlboStr = null;
		if (this.numeroAlbo < 10) {
			rtnNumAlboStr = "0" + Integer.toString(this.numeroAlbo);
		} else {
			rtnNumAlboStr = Integer.toString(this.numeroAlbo); 
		}
		return rtnNumAlboStr;
	}
	
	/**
	 * Number 0 hides the number but keeps its space and shows the asterisk instead. Other numbers
	 * are shown, and the asterisk is removed from the layout.
	 */
	public int getVisibilityNumAlbo() {
		return (numeroAlbo == 0?View.INVISIBLE:View.VISIBLE);
	}
	
	public int getVisibilityAster() {
		return (numeroAlbo == 0?View.VISIBLE:View.GONE);
	}
	
	public void setNumeroAlbo(int numeroAlbo) {
		this.numeroAlbo = numeroAlbo;
	}
	
	public String getDataUscita() {
		return dataUscita;
	}
	
	public void setDataUscita(String dataUscita) {
		this.dataUscita = dataUscita;
	}
	
	public int getDataUscitaInt() {
		return dataUscitaInt;
	}
	
	public void setDataUscitaInt(int dataUscitaInt) {
		this.dataUscitaInt = dataUscitaInt;
	}
	
	public int getIntFlagI() {
		return flagI;
	}
	
	public boolean getFlagI() {
		return (this.flagI == 1?true:false );
	}
	
	public int getVisibilityFlagI() {
		return (this.flagI == 2?View.INVISIBLE:View.VISIBLE );
	}
	
	public void setIntFlagI(int flagI) {
		this.flagI = flagI;
	}
	
	/**
	 * Writes only 1 or 0, so a stored 2 is lost.
	 */
	public void setFlagI(boolean logicFlagI) {
		if (logicFlagI) {this.flagI = 1;}
		else            {this.flagI = 0;}
	}
	
	/**
	 * Flips between 0 and 1 only; 2 or any other value is left as it is.
	 */
	public void toggleChecked() {
		if (this.flagI == 0)      {this.flagI = 1;}
		else if (this.flagI == 1) {this.flagI = 0;}
	}
	
	public int getIntFlagR() {
		return flagR;
	}
	
	public boolean getFlagR() {
		return (this.flagR == 1?true:false );
	}
	
	public int getVisibilityFlagR() {
		return (this.flagR == 2?View.INVISIBLE:View.VISIBLE );
	}
	
	public void setIntFlagR(int flagR) {
		this.flagR = flagR;
	}
	
	public void setFlagR(boolean logicFlagR) {
		if (logicFlagR) {this.flagR = 1;}
		else            {this.flagR = 0;}
	}
	
	public int getIntFlagS() {
		return flagS;
	}
	
	public boolean getFlagS() {
		return (this.flagS == 1?true:false );
	}
	
	public int getVisibilityFlagS() {
		return (this.flagS == 2?View.INVISIBLE:View.VISIBLE );
	}
	
	public void setIntFlagS(int flagS) {
		this.flagS = flagS;
	}
	
	public void setFlagS(boolean logicFlagS) {
		if (logicFlagS) {this.flagS = 1;}
		else            {this.flagS = 0;}
	}
	
	public String getDescAnnata() {
		return descAnnata;
	}
	
	/**
	 * Three fixed names map to I, II and XX. Any other text loses its first five characters, the
	 * length of "ANNO ", so "ANNO XII" gives "XII". A text shorter than five characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getAnnataNumRomano() {
		String valorNumRom;
		if (this.descAnnata.equals("PRIMA SERIE")) {
			valorNumRom = "I";
		} else if (this.descAnnata.equals("SECONDA SERIE")) {
			valorNumRom = "II";
		} else if (this.descAnnata.equals("IL GRANDE DIABOLIK")) {
			valorNumRom = "XX";
		}
		else {
			valorNumRom = this.descAnnata.substring("ANNO ".length());
		}
		return valorNumRom;
	}
	
	public String getAnnataNumAraboStr() {
		return ConvertUtils.romanToDecFillerStr(this.getAnnataNumRomano());
	}
	
	public void setDescAnnata(String descAnnata) {
		this.descAnnata = descAnnata;
	}
	
	public String getAnnoPub() {
		return annoPub;
	}
	
	public void setAnnoPub(String annoPub) {
		this.annoPub = annoPub;
	}
	
	public int getNumProgAnnum() {
		return numProgAnnum;
	}
	
	public String getNumProgAnnumString() {
		// 0 gives an empty string rather than "0".
		return (this.numProgAnnum == 0?"":Integer.toString(this.numProgAnnum));
	}
	
	public String getNumProgAnnumFillerStr() {
		String rtnNumProg = null;
		if (this.numProgAnnum < 10) {
			rtnNumProg = "0" + Integer.toString(this.numProgAnnum);
		} else {
			rtnNumProg = Integer.toString(this.numProgAnnum); 
		}
		return rtnNumProg;
	}
	
	public void setNumProgAnnum(int numProgAnnum) {
		this.numProgAnnum = numProgAnnum;
	}
	
	public String getIdAnnata() {
		return idAnnata;
	}
	
	public void setIdAnnata(String idAnnata) {
		this.idAnnata = idAnnata;
	}
	
	public boolean isBeforeLastRpub() {
		return (this.numeroAlbo <= this.lastRpub?true:false);
	}
	
	public void setLastRpub(int lastRpub) {
		this.lastRpub = lastRpub;
	}
	
	public boolean isBeforeLastSpub() {
		return (this.numeroAlbo <= this.lastSpub?true:false);
	}
	
	public void setLastSpub(int lastSpub) {
		this.lastSpub = lastSpub;
	}
	
	public boolean isNotaAlbo() {
		return this.getFlagNotaAlbo();
	}
	
	public int getIntFlagNotaAlbo() {
		return flagNotaAlbo;
	}
	
	public boolean getFlagNotaAlbo() {
		return (this.flagNotaAlbo == 1?true:false );
	}
	
	/**
	 * Any non-zero value shows the marker, while getFlagNotaAlbo needs exactly 1.
	 */
	public int getVisibilityFlagNotaAlbo() {
		return (this.flagNotaAlbo == 0?View.INVISIBLE:View.VISIBLE );
	}
	
	public void setIntFlagNotaAlbo(int flagNotaAlbo) {
		this.flagNotaAlbo = flagNotaAlbo;
	}
	
	public void setFlagNotaAlbo(boolean logicFlagNotaAlbo) {
		if (logicFlagNotaAlbo) {this.flagNotaAlbo = 1;}
		else            {this.flagNotaAlbo = 0;}
	}
	
	/**
	 * The same "A9999" test selects the first URL scheme in calcUrlCover.
	 */
	public boolean isGDK() {
		return this.idAnnata.equals("A9999");
	}

	public String getUrlCover() {
		return calcUrlCover("f");
	}

	public void setUrlCover(String urlCover) {
		this.urlCover = urlCover;
	}

	public String getUrlBackCover() {
		return calcUrlCover("r");
	}

	public void setUrlBackCover(String urlBackCover) {
		this.urlBackCover = urlBackCover;
	}
	
	
	private String calcUrlCover(String flagCover) {
		String retUrlCover = null;
		
		// GRANDE DIABOLIK
		if (this.idAnnata.equals("A9999")) {
			// NUM TO STRING
			String annoString = Integer.toString(this.dataUscitaInt).substring(0, 4);
			
			String meseString = Integer.toString(this.dataUscitaInt).substring(4, 6);
			
			// Issue 27 always uses month "01", whatever its date.
			if (numeroAlbo == 27) {
				meseString = "01";
			}
			retUrlCover = MankolistaMetadata.URL_BASE_COVER_GDK + annoString + "-" + meseString;
		} else { // INEDITO
			// For example, numProgAnnum 5 ends the URL in "-05".
			retUrlCover = MankolistaMetadata.URL_BASE_COVER + this.getAnnataNumAraboStr() + "-" + this.getNumProgAnnumFillerStr();
		}
		
		// "f" appends "f.jpg" and "r" appends "r.jpg"; any other flag leaves no suffix.
		if (flagCover.equalsIgnoreCase("f")) {
			retUrlCover += "f.jpg";
		} else if (flagCover.equalsIgnoreCase("r")) {
			retUrlCover += "r.jpg";
		}
		
		return retUrlCover;
	}
}
