/*
 * Public-field record of one version's log text, with its id, its version name and a seen marker
 * stored as a string.
 */
package com.telnono.lib.mpl.d.model;

public class UpdateLog {
    public int id;
    public String version_name;
    public String log;
    public String seen;
}
