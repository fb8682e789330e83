/*
 * Runs Sample.main and polls up to 50 times, 200 ms apart, until obj[0..2] each reach num 5.
 */
package jp.dravanor.eclipsebook;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SampleTest {
	@Test
	void eachTimerCountsToFiveAndStops() throws Exception {
		Sample.main(new String[0]);
		for (int i = 0; i < 50 && !(Sample.obj[0].num == 5 && Sample.obj[1].num == 5 && Sample.obj[2].num == 5); i++) {
			Thread.sleep(200);
		}
		// The extra wait shows that no count goes past 5.
		Thread.sleep(1500);
		for (TimeObj o : Sample.obj) {
			assertEquals(5, o.num);
		}
	}
}
