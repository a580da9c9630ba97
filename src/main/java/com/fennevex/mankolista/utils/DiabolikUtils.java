/*
 * Takes the Roman numeral part of a year description. Three fixed names map to I, II and XX, and
 * any other text loses its first five characters.
 */
package com.fennevex.mankolista.utils;

public class DiabolikUtils {
	public static String getNumRomanoFromDescAnnata(String descAnnata){
		String romanNum;
		
		//Gestione casistica particolare
		if(descAnnata.equals("PRIMA SERIE")){
			romanNum = "I";					
		}else if(descAnnata.equals("SECONDA SERIE")){
			romanNum = "II";
		}else if(descAnnata.equals("IL GRANDE DIABOLIK")){
			romanNum = "XX";
		}else{
			// Text shorter than five characters throws StringIndexOutOfBoundsException.
			romanNum = descAnnata.substring(5);
		}
		return romanNum;
	}
}
