/*
 * Draws a fixed collection chart on a black background: a grey grid, white labels marking four
 * ranges of 250 from 1 to 1000, green row separators, one thick coloured bar per ChartPoint, and a
 * legend with a count for each of three kinds. Every coordinate is given in dp and turned into
 * pixels by getRatioVal, so the drawing reaches x 320 dp and y 333 dp. onDraw reads both cpList
 * and numAlbiPoss, and only the three-argument constructor sets numAlbiPoss.
 */
package com.fennevex.mankolista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.fennevex.mankolista.dataelement.ChartPoint;

public class VisualCollection extends View {
	private ChartPoint[] cpList;
	private int[] numAlbiPoss;
	private Paint paint = new Paint();
	
	/**
	 * Field initialisers run after super(context), so getResources is available here. Density is 1
	 * on a baseline screen and, for example, 1.5 on a denser one.
	 */
	final float scale = getResources().getDisplayMetrics().density;
	
	public VisualCollection(Context context) {
		super(context);
	}
	
	public VisualCollection(Context context, ChartPoint[] cp) {
		super(context);
		cpList = cp;
	}
	
	public VisualCollection(Context context, ChartPoint[] cp, int[] numAlbiPoss) {
		super(context);
		cpList = cp;
		this.numAlbiPoss = numAlbiPoss;
	}
	
	/**
	 * Converts dp to pixels: 35 dp at density 1.5 gives 35 × 1.5 + 0.5 = 53.0.
	 */
	private float getRatioVal(float drawVal) {
		return ((drawVal * scale) + 0.5f);
	}
	
	/**
	 * Matches case-insensitively. Codes other than I, R and S give 0, which is Color.TRANSPARENT,
	 * so such bars do not show.
	 */
	private int getColorChart(String ed) {
		int retVal = 0;
		if (ed.equalsIgnoreCase("I")) {retVal = Color.RED;}
		else if (ed.equalsIgnoreCase("R")) {retVal = Color.YELLOW;}
		else if (ed.equalsIgnoreCase("S")) {retVal = Color.BLUE;}
		return retVal;
	}
	
	
	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		
		// Counts are read in the order I, R, S, so the array needs at least three entries.
		int numAlbiI = this.numAlbiPoss[0];
		int numAlbiR = this.numAlbiPoss[1];
		int numAlbiS = this.numAlbiPoss[2];
		
		int dimFont;
		// Exactly 1 gives 12 px, above 1 and below 2 gives 16, and anything else (for example 0.75
		// or 2) gives 20.
		if (scale == 1) {dimFont = 12;}
		else if (scale > 1 && scale < 2) {dimFont = 16;}
		else {dimFont = 20;}
		
		canvas.drawColor(Color.BLACK);
		paint.setAntiAlias(true);
	    paint.setStyle(Paint.Style.FILL_AND_STROKE);
	    paint.setStrokeWidth(1);
	    paint.setColor(Color.LTGRAY);
	    canvas.drawLine(getRatioVal(35), getRatioVal(5), getRatioVal(35), getRatioVal(300), paint);
	    canvas.drawLine(getRatioVal(85), getRatioVal(5), getRatioVal(85), getRatioVal(300), paint);
	    canvas.drawLine(getRatioVal(135), getRatioVal(5), getRatioVal(135), getRatioVal(300), paint);
	    canvas.drawLine(getRatioVal(185), getRatioVal(5), getRatioVal(185), getRatioVal(300), paint);
	    canvas.drawLine(getRatioVal(235), getRatioVal(5), getRatioVal(235), getRatioVal(300), paint);
	    canvas.drawLine(getRatioVal(285), getRatioVal(5), getRatioVal(285), getRatioVal(300), paint);
	    
	    paint.setColor(Color.WHITE);
	    paint.setTextSize(dimFont);
	    // Each row shows its first number at the left and its last at the right, with rows 70 dp
	    // apart.
	    canvas.drawText("1", getRatioVal(5), getRatioVal(33), paint);
	    canvas.drawText("250", getRatioVal(295), getRatioVal(33), paint);
	    canvas.drawText("251", getRatioVal(5), getRatioVal(103), paint);
	    canvas.drawText("500", getRatioVal(295), getRatioVal(103), paint);
	    canvas.drawText("501", getRatioVal(5), getRatioVal(173), paint);
	    canvas.drawText("750", getRatioVal(295), getRatioVal(173), paint);
	    canvas.drawText("751", getRatioVal(5), getRatioVal(243), paint);
	    canvas.drawText("1000", getRatioVal(295), getRatioVal(243), paint);
	    
	    paint.setColor(Color.GREEN);
	    canvas.drawLine(0, getRatioVal(65), getRatioVal(320), getRatioVal(65), paint);
	    canvas.drawLine(0, getRatioVal(135), getRatioVal(320), getRatioVal(135), paint);
	    canvas.drawLine(0, getRatioVal(205), getRatioVal(320), getRatioVal(205), paint);
	    canvas.drawLine(0, getRatioVal(275), getRatioVal(320), getRatioVal(275), paint);
	    
	    paint.setStrokeWidth(10);
	    ChartPoint cpTmp;
	    // Each ChartPoint is drawn as a 10 px wide segment between its start and end points,
	    // coloured by its edition code.
	    for(int cntColl = 0; cntColl < cpList.length; cntColl++) {
	    	cpTmp = cpList[cntColl];
	    	paint.setColor(getColorChart(cpTmp.getEdizione()));
	    	canvas.drawLine(getRatioVal(cpTmp.getStartX()), getRatioVal(cpTmp.getStartY()), getRatioVal(cpTmp.getEndX()), getRatioVal(cpTmp.getEndY()), paint);
	    }
	    
	    
	    // STAMPO INFO GRAFICO (RED LEGEND)
	    paint.setStrokeWidth(10);
	    paint.setColor(getColorChart("I"));
		canvas.drawLine(0, getRatioVal(315), getRatioVal(15), getRatioVal(315), paint);
		
		// With FILL_AND_STROKE the stroke width also thickens text, so it is reset to 1 before the
		// labels.
		paint.setStrokeWidth(1);
		canvas.drawText("INEDITO", getRatioVal(20), getRatioVal(319), paint);
		canvas.drawText(String.valueOf(numAlbiI), getRatioVal(20), getRatioVal(333), paint);
		
		// STAMPO INFO GRAFICO (YELLOW LEGEND)
	    paint.setStrokeWidth(10);
	    paint.setColor(getColorChart("R"));
		canvas.drawLine(getRatioVal(100), getRatioVal(315), getRatioVal(115), getRatioVal(315), paint);
		paint.setStrokeWidth(1);
		canvas.drawText("RISTAMPA", getRatioVal(120), getRatioVal(319), paint);
		canvas.drawText(String.valueOf(numAlbiR), getRatioVal(120), getRatioVal(333), paint);
		
		// STAMPO INFO GRAFICO (BLUE LEGEND)
		paint.setStrokeWidth(10);
	    paint.setColor(getColorChart("S"));
		canvas.drawLine(getRatioVal(200), getRatioVal(315), getRatioVal(215), getRatioVal(315), paint);
		paint.setStrokeWidth(1);
		canvas.drawText("SWIISS", getRatioVal(220), getRatioVal(319), paint);
		canvas.drawText(String.valueOf(numAlbiS), getRatioVal(220), getRatioVal(333), paint);
	}
	
}
