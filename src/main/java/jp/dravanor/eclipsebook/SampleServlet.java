/*
 * Serves /sample over JPA. Building the servlet seeds three MyData rows. GET lists every MyData
 * row as plain text. POST deletes the row whose id matches the findtext parameter, then redirects
 * back to the listing. Each call opens and closes its own EntityManager, and only the factory is
 * shared.
 */
package jp.dravanor.eclipsebook;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/sample")
public class SampleServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers run before the constructor body, so the factory exists when
	 * createDummyData is called.
	 */
	EntityManagerFactory factory = Persistence.createEntityManagerFactory("derby-access");

	public SampleServlet() {
		super();

		// Runs once per servlet instance and adds three more rows each time an instance is built.
		createDummyData();
	}

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/plain");
		PrintWriter out = response.getWriter();

		EntityManager manager = factory.createEntityManager();


		Query query = manager.createQuery("select i from MyData i", MyData.class);
		List<MyData> result = query.getResultList();
		// The result list is already loaded, so the manager can be closed before printing.
		manager.close();

		out.println("**database**\n");
		out.println("count:" + result.size() + "\n");
		for (Object obj: result) {
			out.println(obj + "\n");
		}

		out.println("--- finish ---");
	}

	void createDummyData() {
		EntityManager manager = factory.createEntityManager();

		MyData data1 = new MyData("ichiro", "ichiro@sample", "090-999-999");
		MyData data2 = new MyData("taro", "taro@yamada", "03-555-555");
		MyData data3 = new MyData("hanako", "hanako@flower", "070-777-777");


		EntityTransaction transaction = manager.getTransaction();
		transaction.begin();
		try {
			manager.persist(data1);
			manager.persist(data2);
			manager.persist(data3);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Commits in finally, so rows persisted before a failure are still written.
			transaction.commit();
			manager.close();
		}
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		response.getWriter();
		String fstr = request.getParameter("findtext");
		int fnum = 0;
		try {
			// A missing or non-numeric findtext makes parseInt throw, which leaves fnum at 0, so
			// the lookup uses id 0.
			fnum = Integer.parseInt(fstr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		EntityManager manager = factory.createEntityManager();
		MyData result = manager.find(MyData.class, fnum);
		if (result != null) {
			EntityTransaction transaction = manager.getTransaction();
			transaction.begin();
			try {
				manager.remove(result);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				transaction.commit();
			}

		}
		manager.close();
		// The relative redirect sends the browser to GET /sample, which shows the list after the
		// delete.
		response.sendRedirect("sample");

	}

}
