/*
 * Mutable holder for one CAP info block while parseAlertXml walks it. Every text field starts as
 * "" so it can be read without a null check; areas collects the block's finished areas. Equality is
 * identity.
 */
package unnamed;

import java.util.ArrayList;

public final class AlertDraft {
    public String language = "";
    public String event = "";
    public String headline = "";
    public String description = "";
    public String instruction = "";
    public String web = "";
    public String severity = "";
    public String effective = "";
    public String onset = "";
    public String expires = "";
    public String senderName = "";
    public String awarenessLevel = "";
    public String awarenessType = "";
    public ArrayList<AffectedArea> areas = new ArrayList<>();
}
