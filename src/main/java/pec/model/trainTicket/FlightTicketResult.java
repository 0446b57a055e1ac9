/*
 * Holds one flight ticket's details as 21 String fields, each read through a plain getter. Nine
 * fields describe the ticket as a whole, and two parallel groups of six, prefixed Raft and
 * Bargasht, repeat the same set of values for each of the two groups.
 */
package pec.model.trainTicket;

/**
 * With no constructor or setters, nothing in this class assigns a field, so every value stays null
 * until set from outside by reflection, such as a JSON mapper that matches the capitalised field
 * names exactly.
 */
public class FlightTicketResult {
	private String NoeBelit;
	private String NameMosafer;
	private String NameKhanevadegi;
	/**
	 * Gheymat, Takhfif and GheymatNahaei are Strings, so any arithmetic on them needs parsing
	 * first, and parsing fails on null or non-numeric text.
	 */
	private String Gheymat;
	private String Takhfif;
	private String GheymatNahaei;
	private String ShomareResid;
	private String Mabda;
	private String MaghsadeNahaei;
	private String RaftTedadBelit;
	private String RaftShomareParvaz;
	private String RaftShomareMarja;
	private String RaftNameSherkateHavapeymaei;
	private String RaftTarikheHarkat;
	private String RaftSaateHarkat;
	private String BargashtTedadBelit;
	private String BargashtShomareParvaz;
	private String BargashtShomareMarja;
	private String BargashtNameSherkateHavapeymaei;
	private String BargashtTarikheHarkat;
	private String BargashtSaateHarkat;

	public String getNoeBelit() {
		return NoeBelit;
	}

	public String getNameMosafer() {
		return NameMosafer;
	}

	public String getNameKhanevadegi() {
		return NameKhanevadegi;
	}

	public String getGheymat() {
		return Gheymat;
	}

	public String getTakhfif() {
		return Takhfif;
	}

	public String getGheymatNahaei() {
		return GheymatNahaei;
	}

	public String getMabda() {
		return Mabda;
	}

	public String getMaghsadeNahaei() {
		return MaghsadeNahaei;
	}

	public String getRaftTedadBelit() {
		return RaftTedadBelit;
	}

	public String getRaftShomareParvaz() {
		return RaftShomareParvaz;
	}

	public String getRaftShomareMarja() {
		return RaftShomareMarja;
	}

	public String getRaftNameSherkateHavapeymaei() {
		return RaftNameSherkateHavapeymaei;
	}

	public String getRaftTarikheHarkat() {
		return RaftTarikheHarkat;
	}

	public String getRaftSaateHarkat() {
		return RaftSaateHarkat;
	}

	public String getBargashtTedadBelit() {
		return BargashtTedadBelit;
	}

	public String getBargashtShomareParvaz() {
		return BargashtShomareParvaz;
	}

	public String getBargashtShomareMarja() {
		return BargashtShomareMarja;
	}

	public String getBargashtNameSherkateHavapeymaei() {
		return BargashtNameSherkateHavapeymaei;
	}

	public String getBargashtTarikheHarkat() {
		return BargashtTarikheHarkat;
	}

	public String getBargashtSaateHarkat() {
		return BargashtSaateHarkat;
	}

	public String getShomareResid() {
		return ShomareResid;
	}

}
