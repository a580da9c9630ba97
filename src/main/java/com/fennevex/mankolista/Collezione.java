/*
 * Reads collection totals and chart data from the database and draws them with a VisualCollection
 * view set as the whole content. Back asks for confirmation before finishing, and menu handling is
 * forwarded to a parent activity when one exists.
 */
package com.fennevex.mankolista;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.fennevex.mankolista.dataelement.ChartPoint;
import com.fennevex.mankolista.db.MankolistaDAO;

public class Collezione extends Activity {
	
	/**
	 * Counts in fixed order, index 0 inediti, 1 ristampe and 2 swiiss, which is the order
	 * VisualCollection receives them in.
	 */
	private int[] numAlbiPoss = new int[3];
	private ChartPoint []chartPointArray;
	private MankolistaDAO dao;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/* Take the number of inediti, ristampe and swiiss from the DAO */
		dao = new MankolistaDAO(this);
		// All queries run synchronously on the UI thread during onCreate; the DAO stays open until
		// onDestroy.
		dao.open();
		int cntI = dao.countInediti();
		int cntR = dao.countRistampe();
		int cntS = dao.countSwiiss();

		numAlbiPoss[0] = cntI;
		numAlbiPoss[1] = cntR;
		numAlbiPoss[2] = cntS;
		
		chartPointArray = dao.getChartPoint();
		setContentView(new VisualCollection(this,chartPointArray,numAlbiPoss));

	}
	
	public void onBackPressed() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)

		.setMessage(R.string.label_exit)                    
		.setCancelable(false)                    
		.setPositiveButton(R.string.label_si, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Collezione.this.finish();
			}
		})
		.setNegativeButton(R.string.label_no, null);

		alertDialog.show();
	}

	protected void onDestroy() {
		super.onDestroy();
		if (dao != null)
			dao.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return (getParent() != null) ? getParent().onCreateOptionsMenu(menu) : true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return (getParent() != null) ? getParent().onMenuItemSelected(featureId, item) : true;
	}
}
