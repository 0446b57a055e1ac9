/*
 * Holds a flat record of 63 String values, with a plain getter and setter for each and no other
 * behavior. Apart from NoeBelit and Token, the fields form three parallel sets: 20 unprefixed
 * names, the same 20 with the prefix raft, and those 20 plus bargashtNameInstgahMaghsad with the
 * prefix bargasht. Callers fill an instance through the setters in any order and read it back
 * through the getters. Nothing ties one field to another, and each value stays null until its
 * setter is called.
 */
package pec.model.trainTicket;

/**
 * Has only the implicit no-argument constructor and no annotations. A reflection-based mapper such
 * as Gson with default settings would therefore match JSON keys to these field names exactly as
 * written, case included, so renaming a field changes the key it reads. Unlike TrainTicket,
 * TrainViewTicketPrice and Travel in this package, it does not implement Serializable.
 */
public class TicketResult {
    /**
     * NoeBelit and Token start with a capital letter, so in code-point order they come before
     * every lowercase name. The fields below follow that same order, which is why the unprefixed
     * bahayebelit sits ahead of the bargasht block and the three sets interleave.
     */
    private String NoeBelit;
    /**
     * Token is stored as a String, while TrainTicket and Travel in this package hold their token
     * fields as int. Any copy between them needs explicit conversion, and Integer.parseInt throws
     * NumberFormatException on an empty or non-digit string.
     */
    private String Token;
    private String bahayebelit;
    /**
     * bargashtNameInstgahMaghsad is the only field of the bargasht set with no unprefixed or raft
     * twin, and the only one written with inner capitals. It falls outside the 20 shared suffixes
     * and has to be handled on its own whenever the three sets are copied or compared side by
     * side.
     */
    private String bargashtNameInstgahMaghsad;
    /**
     * bargashtbahayebelit through bargashttedadbelit carry the same 20 suffixes as the unprefixed
     * and raft sets, one for one. Adding a suffix to one set does not add it to the others.
     */
    private String bargashtbahayebelit;
    private String bargashtcoderahgiri;
    private String bargashtdaraje;
    private String bargashthazineyekhadamatistgahi;
    private String bargashtmablaghtakhfif;
    private String bargashtmasiras;
    private String bargashtmasirbe;
    private String bargashtnamemosafer;
    private String bargashtnamesherkat;
    private String bargashtnoeghatar;
    private String bargashtnoesalon;
    private String bargashtsaatharekat;
    private String bargashtsaatvorodbemaghsad;
    private String bargashtserial;
    private String bargashtshomarebelit;
    private String bargashtshomareghatar;
    private String bargashtshomaresalon;
    private String bargashtshomaresandalihayeentekhabshode;
    private String bargashttarikhharekat;
    private String bargashttedadbelit;
    /**
     * coderahgiri and the unprefixed names after it, together with bahayebelit above, make up the
     * unprefixed set. They are separate storage from their raft and bargasht twins, so
     * setSerial("A1") leaves getRaftserial() and getBargashtserial() returning whatever they held
     * before, or null if never set.
     */
    private String coderahgiri;
    private String daraje;
    private String hazineyekhadamatistgahi;
    private String mablaghtakhfif;
    private String masiras;
    private String masirbe;
    private String namemosafer;
    private String namesherkat;
    private String noeghatar;
    private String noesalon;
    /**
     * raftbahayebelit through rafttedadbelit form the raft set. Their place between noesalon and
     * saatharekat follows from the code-point order of the names, and the code sets no link
     * between neighbouring fields.
     */
    private String raftbahayebelit;
    private String raftcoderahgiri;
    private String raftdaraje;
    private String rafthazineyekhadamatistgahi;
    private String raftmablaghtakhfif;
    private String raftmasiras;
    private String raftmasirbe;
    private String raftnamemosafer;
    private String raftnamesherkat;
    private String raftnoeghatar;
    private String raftnoesalon;
    private String raftsaatharekat;
    private String raftsaatvorodbemaghsad;
    private String raftserial;
    private String raftshomarebelit;
    private String raftshomareghatar;
    private String raftshomaresalon;
    private String raftshomaresandalihayeentekhabshode;
    private String rafttarikhharekat;
    private String rafttedadbelit;
    /**
     * saatharekat to tedadbelit close the unprefixed set. Every field here is a String, so values
     * keep the exact text they were given: "2" and "02" are different values, and nothing in this
     * class parses, trims or validates them.
     */
    private String saatharekat;
    private String saatvorodbemaghsad;
    private String serial;
    private String shomarebelit;
    private String shomareghatar;
    private String shomaresalon;
    private String shomaresandalihayeentekhabshode;
    private String tarikhharekat;
    private String tedadbelit;

    /**
     * Accessors come in getter-setter pairs but not in field order, and each of the 63 fields has
     * exactly one getter and one setter. A getter returns the stored reference unchanged, or null
     * until the matching setter runs.
     */
    public String getRafttarikhharekat() {
        return rafttarikhharekat;
    }

    /**
     * Each setter assigns its argument without checks. Null, empty or whitespace strings are
     * stored as given, and a later call overwrites the earlier value.
     */
    public void setRafttarikhharekat(String rafttarikhharekat) {
        this.rafttarikhharekat = rafttarikhharekat;
    }

    public String getBargashtmablaghtakhfif() {
        return bargashtmablaghtakhfif;
    }

    public void setBargashtmablaghtakhfif(String bargashtmablaghtakhfif) {
        this.bargashtmablaghtakhfif = bargashtmablaghtakhfif;
    }

    public String getRaftshomarebelit() {
        return raftshomarebelit;
    }

    public void setRaftshomarebelit(String raftshomarebelit) {
        this.raftshomarebelit = raftshomarebelit;
    }

    public String getRaftshomaresandalihayeentekhabshode() {
        return raftshomaresandalihayeentekhabshode;
    }

    public void setRaftshomaresandalihayeentekhabshode(String raftshomaresandalihayeentekhabshode) {
        this.raftshomaresandalihayeentekhabshode = raftshomaresandalihayeentekhabshode;
    }

    public String getRaftshomareghatar() {
        return raftshomareghatar;
    }

    public void setRaftshomareghatar(String raftshomareghatar) {
        this.raftshomareghatar = raftshomareghatar;
    }

    public String getRafthazineyekhadamatistgahi() {
        return rafthazineyekhadamatistgahi;
    }

    public void setRafthazineyekhadamatistgahi(String rafthazineyekhadamatistgahi) {
        this.rafthazineyekhadamatistgahi = rafthazineyekhadamatistgahi;
    }

    public String getRaftnoeghatar() {
        return raftnoeghatar;
    }

    public void setRaftnoeghatar(String raftnoeghatar) {
        this.raftnoeghatar = raftnoeghatar;
    }

    public String getBargashttedadbelit() {
        return bargashttedadbelit;
    }

    public void setBargashttedadbelit(String bargashttedadbelit) {
        this.bargashttedadbelit = bargashttedadbelit;
    }

    /**
     * By JavaBeans naming rules, getNoeBelit and setNoeBelit describe a property called noeBelit,
     * while the field itself is NoeBelit. Tools that bind by property see the lowercase form, and
     * tools that bind by field see the capitalised one.
     */
    public String getNoeBelit() {
        return NoeBelit;
    }

    /**
     * The parameter's lowercase n keeps it distinct from the field, so the explicit this is not
     * needed to reach NoeBelit.
     */
    public void setNoeBelit(String noeBelit) {
        this.NoeBelit = noeBelit;
    }

    public String getRaftserial() {
        return raftserial;
    }

    public void setRaftserial(String raftserial) {
        this.raftserial = raftserial;
    }

    public String getRaftbahayebelit() {
        return raftbahayebelit;
    }

    public void setRaftbahayebelit(String raftbahayebelit) {
        this.raftbahayebelit = raftbahayebelit;
    }

    public String getRaftdaraje() {
        return raftdaraje;
    }

    public void setRaftdaraje(String raftdaraje) {
        this.raftdaraje = raftdaraje;
    }

    public String getRaftnamesherkat() {
        return raftnamesherkat;
    }

    public void setRaftnamesherkat(String raftnamesherkat) {
        this.raftnamesherkat = raftnamesherkat;
    }

    public String getBargashtshomareghatar() {
        return bargashtshomareghatar;
    }

    public void setBargashtshomareghatar(String bargashtshomareghatar) {
        this.bargashtshomareghatar = bargashtshomareghatar;
    }

    public String getBargashtnamesherkat() {
        return bargashtnamesherkat;
    }

    public void setBargashtnamesherkat(String bargashtnamesherkat) {
        this.bargashtnamesherkat = bargashtnamesherkat;
    }

    public String getBargashtnamemosafer() {
        return bargashtnamemosafer;
    }

    public void setBargashtnamemosafer(String bargashtnamemosafer) {
        this.bargashtnamemosafer = bargashtnamemosafer;
    }

    public String getBargashtsaatharekat() {
        return bargashtsaatharekat;
    }

    public void setBargashtsaatharekat(String bargashtsaatharekat) {
        this.bargashtsaatharekat = bargashtsaatharekat;
    }

    public String getBargashtnoeghatar() {
        return bargashtnoeghatar;
    }

    public void setBargashtnoeghatar(String bargashtnoeghatar) {
        this.bargashtnoeghatar = bargashtnoeghatar;
    }

    public String getBargashttarikhharekat() {
        return bargashttarikhharekat;
    }

    public void setBargashttarikhharekat(String bargashttarikhharekat) {
        this.bargashttarikhharekat = bargashttarikhharekat;
    }

    public String getBargashtserial() {
        return bargashtserial;
    }

    public void setBargashtserial(String bargashtserial) {
        this.bargashtserial = bargashtserial;
    }

    public String getBargashtcoderahgiri() {
        return bargashtcoderahgiri;
    }

    public void setBargashtcoderahgiri(String bargashtcoderahgiri) {
        this.bargashtcoderahgiri = bargashtcoderahgiri;
    }

    public String getBargashtsaatvorodbemaghsad() {
        return bargashtsaatvorodbemaghsad;
    }

    public void setBargashtsaatvorodbemaghsad(String bargashtsaatvorodbemaghsad) {
        this.bargashtsaatvorodbemaghsad = bargashtsaatvorodbemaghsad;
    }

    /**
     * Worked case: after setRafttedadbelit("3"), this returns the text "3". Any arithmetic needs a
     * parse first, which fails on an empty or non-digit value.
     */
    public String getRafttedadbelit() {
        return rafttedadbelit;
    }

    public void setRafttedadbelit(String rafttedadbelit) {
        this.rafttedadbelit = rafttedadbelit;
    }

    public String getRaftcoderahgiri() {
        return raftcoderahgiri;
    }

    public void setRaftcoderahgiri(String raftcoderahgiri) {
        this.raftcoderahgiri = raftcoderahgiri;
    }

    public String getBargashtnoesalon() {
        return bargashtnoesalon;
    }

    public void setBargashtnoesalon(String bargashtnoesalon) {
        this.bargashtnoesalon = bargashtnoesalon;
    }

    public String getRaftnoesalon() {
        return raftnoesalon;
    }

    public void setRaftnoesalon(String raftnoesalon) {
        this.raftnoesalon = raftnoesalon;
    }

    public String getRaftnamemosafer() {
        return raftnamemosafer;
    }

    public void setRaftnamemosafer(String raftnamemosafer) {
        this.raftnamemosafer = raftnamemosafer;
    }

    public String getBargashtbahayebelit() {
        return bargashtbahayebelit;
    }

    public void setBargashtbahayebelit(String bargashtbahayebelit) {
        this.bargashtbahayebelit = bargashtbahayebelit;
    }

    public String getRaftmablaghtakhfif() {
        return raftmablaghtakhfif;
    }

    public void setRaftmablaghtakhfif(String raftmablaghtakhfif) {
        this.raftmablaghtakhfif = raftmablaghtakhfif;
    }

    public String getBargashtNameInstgahMaghsad() {
        return bargashtNameInstgahMaghsad;
    }

    public void setBargashtNameInstgahMaghsad(String bargashtNameInstgahMaghsad) {
        this.bargashtNameInstgahMaghsad = bargashtNameInstgahMaghsad;
    }

    public String getRaftsaatvorodbemaghsad() {
        return raftsaatvorodbemaghsad;
    }

    public void setRaftsaatvorodbemaghsad(String raftsaatvorodbemaghsad) {
        this.raftsaatvorodbemaghsad = raftsaatvorodbemaghsad;
    }

    public String getBargashthazineyekhadamatistgahi() {
        return bargashthazineyekhadamatistgahi;
    }

    public void setBargashthazineyekhadamatistgahi(String bargashthazineyekhadamatistgahi) {
        this.bargashthazineyekhadamatistgahi = bargashthazineyekhadamatistgahi;
    }

    public String getBargashtshomaresandalihayeentekhabshode() {
        return bargashtshomaresandalihayeentekhabshode;
    }

    public void setBargashtshomaresandalihayeentekhabshode(String bargashtshomaresandalihayeentekhabshode) {
        this.bargashtshomaresandalihayeentekhabshode = bargashtshomaresandalihayeentekhabshode;
    }

    public String getRaftsaatharekat() {
        return raftsaatharekat;
    }

    public void setRaftsaatharekat(String raftsaatharekat) {
        this.raftsaatharekat = raftsaatharekat;
    }

    public String getBargashtdaraje() {
        return bargashtdaraje;
    }

    public void setBargashtdaraje(String bargashtdaraje) {
        this.bargashtdaraje = bargashtdaraje;
    }

    public String getRaftshomaresalon() {
        return raftshomaresalon;
    }

    public void setRaftshomaresalon(String raftshomaresalon) {
        this.raftshomaresalon = raftshomaresalon;
    }

    public String getBargashtshomaresalon() {
        return bargashtshomaresalon;
    }

    public void setBargashtshomaresalon(String bargashtshomaresalon) {
        this.bargashtshomaresalon = bargashtshomaresalon;
    }

    public String getRaftmasiras() {
        return raftmasiras;
    }

    public void setRaftmasiras(String raftmasiras) {
        this.raftmasiras = raftmasiras;
    }

    public String getRaftmasirbe() {
        return raftmasirbe;
    }

    public void setRaftmasirbe(String raftmasirbe) {
        this.raftmasirbe = raftmasirbe;
    }

    public String getBargashtshomarebelit() {
        return bargashtshomarebelit;
    }

    public void setBargashtshomarebelit(String bargashtshomarebelit) {
        this.bargashtshomarebelit = bargashtshomarebelit;
    }

    public String getCoderahgiri() {
        return coderahgiri;
    }

    public void setCoderahgiri(String coderahgiri) {
        this.coderahgiri = coderahgiri;
    }

    public String getDaraje() {
        return daraje;
    }

    public void setDaraje(String daraje) {
        this.daraje = daraje;
    }

    public String getBahayebelit() {
        return bahayebelit;
    }

    public void setBahayebelit(String bahayebelit) {
        this.bahayebelit = bahayebelit;
    }

    public String getSaatharekat() {
        return saatharekat;
    }

    public void setSaatharekat(String saatharekat) {
        this.saatharekat = saatharekat;
    }

    public String getSaatvorodbemaghsad() {
        return saatvorodbemaghsad;
    }

    public void setSaatvorodbemaghsad(String saatvorodbemaghsad) {
        this.saatvorodbemaghsad = saatvorodbemaghsad;
    }

    public String getTedadbelit() {
        return tedadbelit;
    }

    public void setTedadbelit(String tedadbelit) {
        this.tedadbelit = tedadbelit;
    }

    /**
     * Writes the field Token directly. The parameter token differs in case, so it does not shadow
     * the field and no this qualifier is needed. Its getter is the last method in the class, away
     * from this setter.
     */
    public void setToken(String token) {
        Token = token;
    }

    public String getBargashtmasiras() {
        return bargashtmasiras;
    }

    public void setBargashtmasiras(String bargashtmasiras) {
        this.bargashtmasiras = bargashtmasiras;
    }

    public String getBargashtmasirbe() {
        return bargashtmasirbe;
    }

    public void setBargashtmasirbe(String bargashtmasirbe) {
        this.bargashtmasirbe = bargashtmasirbe;
    }

    public String getNamesherkat() {
        return namesherkat;
    }

    public void setNamesherkat(String namesherkat) {
        this.namesherkat = namesherkat;
    }

    public String getMablaghtakhfif() {
        return mablaghtakhfif;
    }

    public void setMablaghtakhfif(String mablaghtakhfif) {
        this.mablaghtakhfif = mablaghtakhfif;
    }

    public String getShomarebelit() {
        return shomarebelit;
    }

    public void setShomarebelit(String shomarebelit) {
        this.shomarebelit = shomarebelit;
    }

    public String getShomareghatar() {
        return shomareghatar;
    }

    public void setShomareghatar(String shomareghatar) {
        this.shomareghatar = shomareghatar;
    }

    public String getShomaresalon() {
        return shomaresalon;
    }

    public void setShomaresalon(String shomaresalon) {
        this.shomaresalon = shomaresalon;
    }

    public String getNamemosafer() {
        return namemosafer;
    }

    public void setNamemosafer(String namemosafer) {
        this.namemosafer = namemosafer;
    }

    public String getMasiras() {
        return masiras;
    }

    public void setMasiras(String masiras) {
        this.masiras = masiras;
    }

    public String getMasirbe() {
        return masirbe;
    }

    public void setMasirbe(String masirbe) {
        this.masirbe = masirbe;
    }

    public String getShomaresandalihayeentekhabshode() {
        return shomaresandalihayeentekhabshode;
    }

    public void setShomaresandalihayeentekhabshode(String shomaresandalihayeentekhabshode) {
        this.shomaresandalihayeentekhabshode = shomaresandalihayeentekhabshode;
    }

    public String getNoesalon() {
        return noesalon;
    }

    public void setNoesalon(String noesalon) {
        this.noesalon = noesalon;
    }

    public String getTarikhharekat() {
        return tarikhharekat;
    }

    public void setTarikhharekat(String tarikhharekat) {
        this.tarikhharekat = tarikhharekat;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getNoeghatar() {
        return noeghatar;
    }

    public void setNoeghatar(String noeghatar) {
        this.noeghatar = noeghatar;
    }

    public String getHazineyekhadamatistgahi() {
        return hazineyekhadamatistgahi;
    }

    public void setHazineyekhadamatistgahi(String hazineyekhadamatistgahi) {
        this.hazineyekhadamatistgahi = hazineyekhadamatistgahi;
    }

    /**
     * Returns Token as stored. Because it is a String, an empty string and null are different
     * results, so a check for a missing token has to test both.
     */
    public String getToken() {
        return Token;
    }
}
