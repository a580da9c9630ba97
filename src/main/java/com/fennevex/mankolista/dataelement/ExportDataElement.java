/*
 * Holds one issue's data for export, filled through setters and flattened by getExportCsvRecord
 * into one semicolon-separated line. Its field names match column constants in MankolistaMetadata.
 * The class keeps no other state and applies no checks, so every value is written exactly as it
 * was set.
 */
package com.fennevex.mankolista.dataelement;

public class ExportDataElement {
	/**
	 * No quoting or escaping is applied, so a text value that contains this character produces an
	 * extra field when the line is split.
	 */
	public static final String SEP = ";";
	private String descAnnata;
	private String annoPub;
	private int annoNum;
	private String dataUscita;
	/**
	 * Integer form kept next to the dataUscita text; both go into the record.
	 */
	private int dataUscitaInt;
	private String titoloAlbo;
	private int numeroAlbo;
	private int numProgAnnata;
	/**
	 * Flags are written as their int values, not converted to words or booleans.
	 */
	private int flagI;
	private int flagR;
	private int flagS;
	private int flagNota;
	private String descNota;
	
	/**
	 * Builds 13 fields in a fixed order with no trailing separator and no header. A null String
	 * field is written as the text null, and an unset int is written as 0. Example: a record with
	 * every field unset gives null;null;0;null;0;null;0;0;0;0;0;0;null.
	 */
	public String getExportCsvRecord(){
		String retRecord = 
				getDescAnnata() + SEP +
				getAnnoPub() + SEP +
				getAnnoNum() + SEP +
				getDataUscita() + SEP +
				getDataUscitaInt() + SEP +
				getTitoloAlbo() + SEP +
				getNumeroAlbo() + SEP +
				getNumProgAnnata() + SEP +
				getFlagI() + SEP +
				getFlagR() + SEP +
				getFlagS() + SEP +
				getFlagNota() + SEP +
				getDescNota(); 
		
		return retRecord;
	}

	public String getDescAnnata() {
		return descAnnata;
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

	public int getAnnoNum() {
		return annoNum;
	}

	public void setAnnoNum(int annoNum) {
		this.annoNum = annoNum;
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

	public String getTitoloAlbo() {
		return titoloAlbo;
	}

	public void setTitoloAlbo(String titoloAlbo) {
		this.titoloAlbo = titoloAlbo;
	}

	public int getNumeroAlbo() {
		return numeroAlbo;
	}

	public void setNumeroAlbo(int numeroAlbo) {
		this.numeroAlbo = numeroAlbo;
	}

	public int getNumProgAnnata() {
		return numProgAnnata;
	}

	public void setNumProgAnnata(int numProgAnnata) {
		this.numProgAnnata = numProgAnnata;
	}
	
	public int getFlagI() {
		return flagI;
	}

	public void setFlagI(int flagI) {
		this.flagI = flagI;
	}

	public int getFlagR() {
		return flagR;
	}

	public void setFlagR(int flagR) {
		this.flagR = flagR;
	}

	public int getFlagS() {
		return flagS;
	}

	public void setFlagS(int flagS) {
		this.flagS = flagS;
	}

	public int getFlagNota() {
		return flagNota;
	}

	public void setFlagNota(int flagNota) {
		this.flagNota = flagNota;
	}

	public String getDescNota() {
		return descNota;
	}

	public void setDescNota(String descNota) {
		this.descNota = descNota;
	}
	
	

}
