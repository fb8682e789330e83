/*
 * Prints a counter from a private Timer thread, starting at once; when the count reaches end, the
 * timer cancels itself.
 */
package jp.dravanor.eclipsebook;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

class TimeObj {
	private int id;
	int num = 0;
	int end = 5;
	int delay = 100;
	Timer t;

	TimeObj(int id) {
		this.id = id;
		Random rnd = new Random();
		// nextInt(700) gives 0 to 699, so delay is 300 to 999 ms.
		delay = rnd.nextInt(700) + 300;
		t = new Timer();
		t.schedule(new TimerTask() {
			public void run() {
				System.out.println(id + ": count " + num++);
				if (num == end) {
					System.out.println("ID:" + id + " count " + num + " [End]");
					t.cancel();
				}
			}
		}, 0, delay);
	}
}
