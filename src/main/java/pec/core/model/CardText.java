/*
 * Subject with an id, a title and a description, as a plain bean. It has no annotations, so under
 * Gson's default naming the JSON keys are the field names SubjectID, SubjectTitle and SubjectDesc.
 */
package pec.core.model;

public class CardText {
    private int SubjectID;
    private String SubjectTitle;
    private String SubjectDesc;

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public String getSubjectDesc() {
        return SubjectDesc;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }

    public void setSubjectDesc(String subjectDesc) {
        SubjectDesc = subjectDesc;
    }
}
