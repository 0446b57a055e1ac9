package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

/**
 * Holds a status id with a title and a separate latin title. Nothing in this class links one to
 * the other.
 */
public class TransactionStatus implements Serializable {

	@o.rz("Id")
	int id;

	@o.rz("Title")
	String title;

	@o.rz("LatinTitle")
	String latinTitle;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLatinTitle() {
		return latinTitle;
	}
}
