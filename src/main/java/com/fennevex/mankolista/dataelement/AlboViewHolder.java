/*
 * Groups the nine views that make up one issue row in one object: three text fields for title,
 * date and number, three checkboxes, two more text fields and a small cover image. Each view is
 * set once through the constructor and can be replaced or read through its own setter and getter.
 * The holder keeps references only and does no drawing or data work.
 */
package com.fennevex.mankolista.dataelement;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class AlboViewHolder {
	
	private TextView titoloAlbo;
	private TextView dataUscita;
	private TextView numeroAlbo;
	
	private CheckBox cbInedito;
	private CheckBox cbRistampa;
	private CheckBox cbSwiiss;
	
	private TextView descAnnataAlbo;
	private TextView descAster;
	
	private ImageView smallImageCover;
	
	/**
	 * Five parameters are TextView and three are CheckBox, so passing two of the same type in the
	 * wrong order still compiles but binds the wrong views.
	 */
	public AlboViewHolder (
			TextView titoloAlbo, 
			TextView dataUscita,
			TextView numeroAlbo, 
			CheckBox cbInedito, 
			CheckBox cbRistampa,
			CheckBox cbSwiiss,
			TextView descAnnataAlbo,
			TextView descAster,
			ImageView smallImageCover) {
		super();
		this.titoloAlbo = titoloAlbo;
		this.dataUscita = dataUscita;
		this.numeroAlbo = numeroAlbo;
		this.cbInedito = cbInedito;
		this.cbRistampa = cbRistampa;
		this.cbSwiiss = cbSwiiss;
		this.descAnnataAlbo = descAnnataAlbo;
		this.descAster = descAster;
		this.smallImageCover = smallImageCover;
	}
	
	public TextView getTitoloAlbo() {
		return titoloAlbo;
	}
	
	public void setTitoloAlbo(TextView titoloAlbo) {
		this.titoloAlbo = titoloAlbo;
	}
	
	public TextView getDataUscita() {
		return dataUscita;
	}
	
	public void setDataUscita(TextView dataUscita) {
		this.dataUscita = dataUscita;
	}
	
	public TextView getNumeroAlbo() {
		return numeroAlbo;
	}
	
	public void setNumeroAlbo(TextView numeroAlbo) {
		this.numeroAlbo = numeroAlbo;
	}
	
	public TextView getDescAster() {
		return descAster;
	}
	
	public void setDescAster(TextView descAster) {
		this.descAster = descAster;
	}
	
	public TextView getDescAnnataAlbo() {
		return descAnnataAlbo;
	}
	
	/**
	 * The parameter name differs from the field, but it sets descAnnataAlbo.
	 */
	public void setDescAnnataAlbo(TextView annataAlbo) {
		this.descAnnataAlbo = annataAlbo;
	}
	
	public CheckBox getCbInedito() {
		return cbInedito;
	}
	
	public void setCbInedito(CheckBox cbInedito) {
		this.cbInedito = cbInedito;
	}
	
	public CheckBox getCbRistampa() {
		return cbRistampa;
	}
	
	public void setCbRistampa(CheckBox cbRistampa) {
		this.cbRistampa = cbRistampa;
	}
	
	public CheckBox getCbSwiiss() {
		return cbSwiiss;
	}
	
	public void setCbSwiiss(CheckBox cbSwiiss) {
		this.cbSwiiss = cbSwiiss;
	}

	public ImageView getSmallImageCover() {
		return smallImageCover;
	}

	public void setSmallImageCover(ImageView smallImageCover) {
		this.smallImageCover = smallImageCover;
	}
	
	
}
