/*
 * JavaFX controller that, after FXML injection, paints a classpath image onto the injected canvas
 * at its top-left corner.
 */
package jp.dravanor.eclipsebook;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;

public class WindowController implements Initializable {
	@FXML private Canvas canvas;
	@FXML private Image img;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		draw(canvas.getGraphicsContext2D());
	}

	public void draw(GraphicsContext gc) {
		// Loads a new local Image on each call; the injected img field is not used.
		Image img = new Image("/jp/dravanor/eclipsebook/image.jpg");
		gc.drawImage(img, 0, 0);
	}
}
