/*
 * JPA entity holding a name, mail address and phone number under an integer id that the
 * persistence provider generates.
 */
package jp.dravanor.eclipsebook;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class MyData {
	/**
	 * Until the provider assigns it on persist, id keeps the int default 0, which toString prints
	 * as id=0.
	 */
	@Id
	@GeneratedValue
	private int id;
	private String name;
	private String mail;
	private String tel;

	public MyData() {
	}

	public MyData(String name, String mail, String tel) {
		this.name = name;
		this.mail = mail;
		this.tel = tel;
	}

	public String toString() {
		return "MyData [id=" + id + ", name=" + name + ", mail=" + mail + ", tel=" + tel + "]";
	}
}
