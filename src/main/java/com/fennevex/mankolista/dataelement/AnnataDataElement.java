/*
 * Holds one series' id, description and publication year as strings.
 */
package com.fennevex.mankolista.dataelement;

public class AnnataDataElement {
	
	private String idAnnata;
	private String descAnnata;
	private String annoPub;
	
	public String getIdAnnata() {
		return idAnnata;
	}
	
	public void setIdAnnata(String idAnnata) {
		this.idAnnata = idAnnata;
	}
	
	public String getDescAnnata() {
		return descAnnata;
	}
	
	public void setDescAnnata(String descAnnata) {
		this.descAnnata = descAnnata;
	}
	
	public String getAnnoPub() {
		// A stored value of "9999" is returned as an empty string and any other value is returned
		// as it is; a null value throws.
		return (this.annoPub.equals("9999")?"":this.annoPub);
	}
	
	public void setAnnoPub(String annoPub) {
		this.annoPub = annoPub;
	}
}
