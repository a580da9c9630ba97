/*
 * Turns an edition letter and an issue number into a short horizontal segment for plotting. The
 * constructor computes x from the number and y from both, and the getters expose the stored
 * result. Numbers 1 to 1000 fall into four bands of 250; each band restarts x at 35 and has its
 * own strip of three y rows, one for each of I, R and S.
 */
package com.fennevex.mankolista.dataelement;

public class ChartPoint {
	private String edizione;
	private int numAlbo;
	private float startX;
	private float endX;
	private float startY;
	private float endY;
	
	public ChartPoint(String edizione, int numAlbo) {
		this.edizione = edizione;
		this.numAlbo = numAlbo;
		//punto x
		this.startX = getStartXpoint(numAlbo);
		// Each point spans one unit on x, so consecutive numbers in a band sit end to end.
		this.endX = this.startX + 1; 
		
		//punto y
		this.startY = getStartYpoint(edizione, numAlbo);
		// endY equals startY, so the segment is always horizontal.
		this.endY= this.startY; 		
	}
	
	/**
	 * Example: 620 lies in 501..750, so x = 620 - 500 + 34 = 154. Numbers outside 1..1000,
	 * including zero and negatives, leave x at 0.
	 */
	private float getStartXpoint(int numAlbo){
		float posX = 0;
		if(numAlbo >= 1 && numAlbo <= 250){
			posX = numAlbo + 34;
		}else if(numAlbo >= 251 && numAlbo <= 500){
			posX = numAlbo - 250 + 34;
		}else if (numAlbo >= 501 && numAlbo <= 750) {
			posX = numAlbo - 500 + 34;
		}else if (numAlbo >= 751 && numAlbo <= 1000) {
			posX = numAlbo - 750 + 34;
		}
		return posX;
	}

	private float getStartYpoint(String edizione, int numAlbo) {
		float posY = 0;
		if(numAlbo >= 1 && numAlbo <= 250){
			if (edizione.equalsIgnoreCase("I")) {
				posY = 15;
			}else if (edizione.equalsIgnoreCase("R")) {
				posY = 30;
			}else if (edizione.equalsIgnoreCase("S")) {
				posY = 45;
			}			
		}else if(numAlbo >= 251 && numAlbo <= 500){
			if (edizione.equalsIgnoreCase("I")) {
				posY = 85;
			}else if (edizione.equalsIgnoreCase("R")) {
				posY = 100;
			}else if (edizione.equalsIgnoreCase("S")) {
				posY = 115;
			}			
		}else if(numAlbo >= 501 && numAlbo <= 750){
			if (edizione.equalsIgnoreCase("I")) {
				posY = 155;
			}else if (edizione.equalsIgnoreCase("R")) {
				posY = 170;
			}else if (edizione.equalsIgnoreCase("S")) {
				posY = 185;
			}			
		}else if(numAlbo >= 751 && numAlbo <= 1000){
			if (edizione.equalsIgnoreCase("I")) {
				posY = 225;
			}else if (edizione.equalsIgnoreCase("R")) {
				posY = 240;
			}else if (edizione.equalsIgnoreCase("S")) {
				posY = 255;
			}			
		}
		return posY;
	}

	public String getEdizione() {
		return edizione;
	}

	public int getNumAlbo() {
		return numAlbo;
	}
	
	public float getStartX(){
		return this.startX;
	}
	
	public float getEndX(){
		return this.endX;
	}
	
	public float getStartY(){
		return this.startY;
	}
	
	public float getEndY(){
		return this.endY;
	}
	
	

}
