/*
 * Holds three intro texts, an electionEnabled flag and the list of Subject items, all as public
 * fields.
 */
package com.valsatix.data.api.model.response.subjects;

import java.util.List;

public final class SubjectCatalog {
    public String introDescription;
    public String introAdditionalDescription;
    public String introMessage;
    public boolean electionEnabled;
    public List<Subject> items;
}
