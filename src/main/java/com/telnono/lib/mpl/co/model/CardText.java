/*
 * Holds a subject id with its title and description, each readable and writable through getters
 * and setters. It adds no checks or derived values of its own.
 */
package com.telnono.lib.mpl.co.model;

public class CardText {
    private String SubjectDesc;
    private int SubjectID;
    private String SubjectTitle;

    public String getSubjectDesc() {
        return SubjectDesc;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectDesc(String subjectDesc) {
        SubjectDesc = subjectDesc;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }
}
