/*
 * Converts Roman numerals to an int in one left-to-right pass, and formats that result as a string
 * of at least two digits.
 */
package com.fennevex.mankolista.utils;

public class ConvertUtils {
	/**
	 * Only IV, IX and XL are treated as subtractive; other letters add their value and unknown
	 * characters add nothing. Example: XLIV gives X 10, L 10-10+40=40, I 41, V 41-1+4=44. Null
	 * throws from toUpperCase. An empty string throws StringIndexOutOfBoundsException, because
	 * charAt(0) is read before the length is checked.
	 */
	public static int romanToDecimal(String romanNum) {
		String roman = romanNum.toUpperCase();
		int decimal = 0;
		int x = 0;
		char precChar;
		char convertToDecimal;
        
        do{
        	if(x > 0){
        		precChar = roman.charAt(x - 1);	
        	}else{
        		// A space stands for no previous letter at index 0.
        		precChar = ' ';
        	}
        	convertToDecimal = roman.charAt(x);
        	
            switch (convertToDecimal) {
               case 'M':
                  decimal += 1000;
                  break;
               case 'D':
                  decimal += 500;
                  break;
               case 'C':
                  decimal += 100;
                  break;
               case 'L':
            	  if(precChar ==  'X'){
            		  //XL: undo the 10, add 40
            		  decimal -= 10;
            		  decimal +=  40;
            	  }else{
            		  decimal += 50;
            	  }                  
                  break;
               case 'X':
            	  if(precChar ==  'I'){
            		  //IX: undo the 1, add 9
            		  decimal -= 1;
            		  decimal +=  9;
            	  }else{
            		  decimal += 10;
            	  }
                  break;
               case 'V':
            	  if(precChar ==  'I'){
            		  //IV: undo the 1, add 4
            		  decimal -= 1;
            		  decimal += 4;
            	  }else{
            	      decimal += 5;
            	  }
                  break;
               case 'I':
                  decimal += 1;
                  break;
               default:
                  break;
            }
        }while(++x < roman.length());
        
       return decimal;
	}
	
	/**
	 * Pads single digits with one zero: V gives 05, XII gives 12, and a result of 0 gives 00.
	 */
	public static String romanToDecFillerStr(String romanNum){
		String retDecimalFillStr;
		int decNum = romanToDecimal(romanNum);
		if(decNum < 10){
			retDecimalFillStr = "0" + Integer.toString(decNum);
		}else{
			retDecimalFillStr = Integer.toString(decNum);
		}
		return retDecimalFillStr;
	}
}
