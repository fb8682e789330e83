/*
 * Spring Boot integration tests on a random port that call the root and /sample endpoints through
 * TestRestTemplate. They share one application and database, which starts with three rows
 * including taro's. Only sampleListsAndDeletes changes that data.
 */
package jp.dravanor.eclipsebook;

import static org.junit.jupiter.api.Assertions.*;

import org.hibernate.SessionFactory;
import org.hibernate.stat.Statistics;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class AppTest {
	@Autowired
	TestRestTemplate rest;
	@Autowired
	ServletRegistrationBean<SampleServlet> sample;

	@Test
	void index() {
		assertEquals("Hello Spring Boot!", rest.getForObject("/", String.class));
	}

	@Test
	void sampleListsAndDeletes() {
		String list = rest.getForObject("/sample", String.class);
		assertTrue(list.startsWith("**database**") && list.contains("count:3") && list.endsWith("--- finish ---\n"), list);
		assertTrue(list.contains("name=taro, mail=taro@yamada, tel=03-555-555"), list);
		// Posting "abc" as findtext must leave the listing unchanged.
		assertEquals(list, postThenList("abc"));
		// Element 2 of the split follows the second "id=" in the listing; cutting at the comma
		// leaves that row's id, whose deletion must remove taro.
		String id = list.split("id=")[2].split(",")[0];
		list = postThenList(id);
		assertTrue(list.contains("count:2") && !list.contains("taro"), list);
	}

	@Test
	void sampleListClosesEntityManager() {
		// Enables Hibernate statistics on the servlet's factory just before the request, so the
		// counters cover that request.
		Statistics stats = sample.getServlet().factory.unwrap(SessionFactory.class).getStatistics();
		stats.setStatisticsEnabled(true);
		rest.getForObject("/sample", String.class);
		// Equal counts mean every session opened was also closed.
		assertEquals(stats.getSessionOpenCount(), stats.getSessionCloseCount());
	}

	String postThenList(String findtext) {
		LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("findtext", findtext);
		ResponseEntity<String> post = rest.postForEntity("/sample", form, String.class);
		// The servlet must answer with a 302 redirect back to /sample.
		assertEquals(HttpStatus.FOUND, post.getStatusCode());
		assertTrue(post.getHeaders().getLocation().getPath().endsWith("/sample"));
		return rest.getForObject("/sample", String.class);
	}
}
