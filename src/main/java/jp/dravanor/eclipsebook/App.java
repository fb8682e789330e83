/*
 * Launches the Spring application; servlet component scanning registers @WebServlet classes from
 * this package next to the Spring controllers.
 */
package jp.dravanor.eclipsebook;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;

@SpringBootApplication
@ServletComponentScan
public class App
{
    public static void main( String[] args )
    {
        SpringApplication.run(App.class, args);
    }
}
