package com.fennevex.mankolista;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fennevex.mankolista.db.MankolistaDAO;

/**
 * Screen for writing or editing the note of one issue, keyed by the "dataUscitaInt" extra;
 * "flagNota" 1 means a note already exists.
 */
public class NotaAlbo extends Activity {
	
	TextView titoloNota;
	EditText testoNota;
	Button buttonSalva;
	Button buttonAnnulla;
	
	MankolistaDAO dao;
	int dataUscitaInt;
	int flagNota;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nota_albo);
		
		titoloNota = (TextView) findViewById(R.id.titoloNota);
		testoNota = (EditText) findViewById(R.id.testoNota);
		buttonSalva = (Button) findViewById(R.id.buttonSalva);
		buttonAnnulla = (Button) findViewById(R.id.buttonAnnulla);
		
		dao = new MankolistaDAO(this);
		// The DAO stays open for the whole life of the activity and is closed only in onDestroy.
		dao.open();
		
		Intent i = getIntent();
		dataUscitaInt = i.getIntExtra("dataUscitaInt", 0);
		titoloNota.setText(i.getCharSequenceExtra("titoloAlbo"));
		flagNota = i.getIntExtra("flagNota", 0);
		// Only flag 1 loads the stored text and switches to update; any other value, including a
		// missing extra (0), inserts.
		if (flagNota == 1) {
			buttonSalva.setText(getResources().getString(R.string.label_aggiorna));
			testoNota.setText(dao.getNota(dataUscitaInt));
		} else {
			buttonSalva.setText(getResources().getString(R.string.label_salva));
		}
		buttonAnnulla.setText(getResources().getString(R.string.label_annulla));
		
		buttonSalva.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
    			if (flagNota == 1) {
    				// aggiornamento
    				dao.aggiornaNota(dataUscitaInt, testoNota.getText().toString());
    			} else {
    				// inserimento
    				dao.inserisciNota(dataUscitaInt, testoNota.getText().toString());
    				// After a first insert the note flag is set to 1, so the next opening
    				// of this screen updates instead of inserting again.
    				dao.aggiornaFlagNota(dataUscitaInt, 1);
    			}
				finish();
			}
		});
		
		buttonAnnulla.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Guard in case onCreate did not reach the DAO creation.
		if (dao != null) {
			dao.close();
		}
		super.onDestroy();
	}
	
}
