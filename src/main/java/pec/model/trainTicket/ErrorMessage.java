/*
 * Describes an error returned by the service, mapped from JSON by Gson through the SerializedName
 * keys. The Object-typed fields take whatever JSON shape arrives: Gson turns a string into String,
 * a number into Double, an object into a LinkedTreeMap and null into null, so callers must check
 * the runtime type before casting.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class ErrorMessage {

    @SerializedName("ErrorCode")
    private Object errorCode;
    @SerializedName("Title")
    private String title;
    @SerializedName("TitlePersian")
    private Object titlePersian;
    /**
     * Title and Description are typed String, so a JSON object or array under those keys makes
     * Gson throw JsonSyntaxException instead of accepting it as the Object fields would.
     */
    @SerializedName("Description")
    private String description;
    @SerializedName("DescriptionPersian")
    private Object descriptionPersian;
    @SerializedName("ErrorDetail")
    private Object errorDetail;
    /**
     * Boxed, so an absent ErrorID reads as null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("ErrorID")
    private Integer errorID;
    @SerializedName("ExceptionLink")
    private Object exceptionLink;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTitlePersian() {
        return titlePersian;
    }

    public void setTitlePersian(Object titlePersian) {
        this.titlePersian = titlePersian;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDescriptionPersian() {
        return descriptionPersian;
    }

    public void setDescriptionPersian(Object descriptionPersian) {
        this.descriptionPersian = descriptionPersian;
    }

    public Object getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(Object errorDetail) {
        this.errorDetail = errorDetail;
    }

    public Integer getErrorID() {
        return errorID;
    }

    public void setErrorID(Integer errorID) {
        this.errorID = errorID;
    }

    public Object getExceptionLink() {
        return exceptionLink;
    }

    public void setExceptionLink(Object exceptionLink) {
        this.exceptionLink = exceptionLink;
    }
}
