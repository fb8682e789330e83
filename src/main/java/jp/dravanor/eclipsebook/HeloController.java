/*
 * Answers requests to the root path with a fixed greeting as the response body.
 */
package jp.dravanor.eclipsebook;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class HeloController {
	@RequestMapping("/")
	public String index() {
		return "Hello Spring Boot!";
	}
}
