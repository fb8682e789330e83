/*
 * Starts the JavaFX platform, loads Window.fxml on the FX thread and snapshots the node with id
 * canvas. The test thread waits for that image and checks that two pixels are fully opaque.
 */
package jp.dravanor.eclipsebook;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class WindowTest {
	@Test
	void canvasHoldsTheImage() throws Exception {
		CompletableFuture<WritableImage> shot = new CompletableFuture<>();
		Platform.startup(() -> {
			try {
				Parent root = FXMLLoader.load(WindowApp.class.getResource("Window.fxml"));
				SnapshotParameters params = new SnapshotParameters();
				// With a transparent fill, an opaque pixel can only come from the canvas's own
				// drawing.
				params.setFill(Color.TRANSPARENT);
				shot.complete(((Canvas) root.lookup("#canvas")).snapshot(params, null));
			} catch (Exception e) {
				// Passing the failure on makes get throw at once instead of waiting out the
				// timeout.
				shot.completeExceptionally(e);
			}
		});
		// Waits up to 20 seconds for the FX thread to deliver the snapshot.
		WritableImage image = shot.get(20, TimeUnit.SECONDS);
		assertEquals(1.0, image.getPixelReader().getColor(100, 75).getOpacity());
		assertEquals(1.0, image.getPixelReader().getColor(199, 149).getOpacity());
	}
}
