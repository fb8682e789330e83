/*
 * Starts three TimeObj counters, each printing on its own timer thread.
 */
package jp.dravanor.eclipsebook;

public class Sample {
	static TimeObj[] obj = new TimeObj[3];
	public static void main(String[] arg) {
		for(int i=0;i<obj.length;i++) {
			obj[i] = new TimeObj(i);
		}
	}

}
