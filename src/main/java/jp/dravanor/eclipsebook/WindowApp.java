/*
 * JavaFX launcher: main calls launch, which runs start to load Window.fxml into a scene and show
 * it on the primary stage.
 */
package jp.dravanor.eclipsebook;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class WindowApp extends Application {
	@Override
	public void start(Stage stage) throws Exception {
		// The path resolves relative to this class's package.
		Parent root = FXMLLoader.load(getClass().getResource("Window.fxml"));
		stage.setScene(new Scene(root));
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
